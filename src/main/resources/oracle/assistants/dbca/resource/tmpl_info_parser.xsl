<?xml version="1.0" encoding="UTF-8"?>
<!--
  Reads the summary of a template file (root DatabaseTemplate) into a TemplateSettings bean: its
  name, description and version, whether it is a clone template (it lists the backed-up data files,
  StorageAttributes/DataFiles) and whether it is the template of a container database
  (InitParamAttributes/MiscParams/isCDB; a clone template whose seed is a container database,
  DataFiles/SourceDBName/@cdb, without one, like the shipped ones, makes either kind). Any other
  document is not a template: the parse fails.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="namespace"/>
  <xsl:template match="/">
    <xsl:if test="not(DatabaseTemplate)">
      <xsl:message terminate="yes">Not a template: the root element is not DatabaseTemplate</xsl:message>
    </xsl:if>
    <beans>
      <xsl:for-each select="DatabaseTemplate">
        <bean name="TemplateSettings">
          <property name="oracle_assistants_dbca_template_name"><xsl:value-of select="@name"/></property>
          <property name="oracle_assistants_dbca_template_description"><xsl:value-of select="@description"/></property>
          <property name="oracle_assistants_dbca_template_version"><xsl:value-of select="@version"/></property>
          <property name="oracle_assistants_dbca_template_isClone"><xsl:value-of select="boolean(StorageAttributes/DataFiles)"/></property>
          <property name="oracle_assistants_dbca_template_isCDBTemplate"><xsl:value-of select="InitParamAttributes/MiscParams/isCDB = 'true'"/></property>
        </bean>
      </xsl:for-each>
    </beans>
  </xsl:template>
</xsl:stylesheet>
