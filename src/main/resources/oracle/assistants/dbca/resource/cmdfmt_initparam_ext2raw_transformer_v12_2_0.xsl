<?xml version="1.0" encoding="UTF-8"?>
<!--
  Init parameter format, ext2raw: turns the properties initParams ("name=value,name=value", a comma
  inside a value escaped by initParamsEscapeChar, backslash by default) and dbUniqueName into bean
  XML that merges the parameters into the InitParamCollection of DBSettings (on top of the
  template's parameters). A parameter is keyed by its name in lower case; "*.name" is the same as
  "name", and "inst.name" sets the parameter for instance "inst" only. A database-wide value
  replaces the parameter's entries (so the command line wins over the template); an instance value
  is added to them. Either is marked included.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="UTF-8"/>
  <xsl:param name="namespace"/>

  <xsl:variable name="lower" select="'abcdefghijklmnopqrstuvwxyz'"/>
  <xsl:variable name="upper" select="'ABCDEFGHIJKLMNOPQRSTUVWXYZ'"/>
  <xsl:variable name="esc">
    <xsl:choose>
      <xsl:when test="string(/properties/property[@name = 'initParamsEscapeChar']) != ''">
        <xsl:value-of select="substring(/properties/property[@name = 'initParamsEscapeChar'], 1, 1)"/>
      </xsl:when>
      <xsl:otherwise>\</xsl:otherwise>
    </xsl:choose>
  </xsl:variable>

  <xsl:template match="/">
    <xsl:variable name="uniqueName" select="normalize-space(/properties/property[@name = 'dbUniqueName'])"/>
    <beans>
      <bean name="DBConfigToolSettings">
        <property name="DBConfigSettings">
          <bean name="DBConfigSettings">
            <property name="DBSettings">
              <bean name="DBSettings">
                <xsl:if test="$uniqueName != ''">
                  <property name="oracle_assistants_common_dbsettings_dbUniqueName"><xsl:value-of select="$uniqueName"/></property>
                </xsl:if>
                <property name="oracle_assistants_common_dbsettings_initParamCollection">
                  <bean name="InitParamCollection">
                    <property name="oracle_assistants_common_initparamcollection_initParams">
                      <map merge="true">
                        <xsl:call-template name="params">
                          <xsl:with-param name="rest" select="/properties/property[@name = 'initParams']"/>
                        </xsl:call-template>
                        <xsl:if test="$uniqueName != ''">
                          <xsl:call-template name="param">
                            <xsl:with-param name="text" select="concat('db_unique_name=', $uniqueName)"/>
                          </xsl:call-template>
                        </xsl:if>
                      </map>
                    </property>
                  </bean>
                </property>
              </bean>
            </property>
          </bean>
        </property>
      </bean>
    </beans>
  </xsl:template>

  <!-- Splits the list at the commas that are not escaped; an escaped comma stays in the value. -->
  <xsl:template name="params">
    <xsl:param name="rest"/>
    <xsl:param name="done"/>
    <xsl:choose>
      <xsl:when test="contains($rest, ',')">
        <xsl:variable name="before" select="substring-before($rest, ',')"/>
        <xsl:choose>
          <xsl:when test="substring($before, string-length($before)) = $esc">
            <xsl:call-template name="params">
              <xsl:with-param name="rest" select="substring-after($rest, ',')"/>
              <xsl:with-param name="done" select="concat($done, substring($before, 1, string-length($before) - 1), ',')"/>
            </xsl:call-template>
          </xsl:when>
          <xsl:otherwise>
            <xsl:call-template name="param">
              <xsl:with-param name="text" select="concat($done, $before)"/>
            </xsl:call-template>
            <xsl:call-template name="params">
              <xsl:with-param name="rest" select="substring-after($rest, ',')"/>
            </xsl:call-template>
          </xsl:otherwise>
        </xsl:choose>
      </xsl:when>
      <xsl:otherwise>
        <xsl:call-template name="param">
          <xsl:with-param name="text" select="concat($done, $rest)"/>
        </xsl:call-template>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <!-- One "name=value": an entry of the parameter map holding the parameter's settings. -->
  <xsl:template name="param">
    <xsl:param name="text"/>
    <xsl:variable name="full" select="translate(normalize-space(substring-before($text, '=')), $upper, $lower)"/>
    <xsl:variable name="value" select="normalize-space(substring-after($text, '='))"/>
    <xsl:variable name="instance">
      <xsl:if test="contains($full, '.') and substring-before($full, '.') != '*'">
        <xsl:value-of select="substring-before($full, '.')"/>
      </xsl:if>
    </xsl:variable>
    <xsl:variable name="name">
      <xsl:choose>
        <xsl:when test="contains($full, '.')"><xsl:value-of select="substring-after($full, '.')"/></xsl:when>
        <xsl:otherwise><xsl:value-of select="$full"/></xsl:otherwise>
      </xsl:choose>
    </xsl:variable>
    <xsl:if test="$name != ''">
      <entry key="{$name}">
        <list>
          <xsl:if test="$instance != ''">
            <xsl:attribute name="merge">true</xsl:attribute>
          </xsl:if>
          <item>
            <bean name="InitParamSettings">
              <property name="oracle_assistants_common_initparamsettings_name"><xsl:value-of select="$name"/></property>
              <property name="oracle_assistants_common_initparamsettings_value"><xsl:value-of select="$value"/></property>
              <property name="oracle_assistants_common_initparamsettings_include">true</property>
              <xsl:if test="$instance != ''">
                <property name="oracle_assistants_common_initparamsettings_instanceSpecific">true</property>
                <property name="oracle_assistants_common_initparamsettings_instanceName"><xsl:value-of select="$instance"/></property>
              </xsl:if>
            </bean>
          </item>
        </list>
      </entry>
    </xsl:if>
  </xsl:template>
</xsl:stylesheet>
