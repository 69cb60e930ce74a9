<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns tmplt_gen_initparam_exclusion.xml into the bean XML of InitParamInterpretationSettings. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="namespace"/>
  <xsl:variable name="p" select="'oracle_assistant_dbca_initparaminterpretor_'"/>
  <xsl:template match="/">
    <beans>
      <bean name="InitParamInterpretationSettings">
        <property name="{$p}InitParamDetails">
          <map>
            <xsl:for-each select="InitParamInterpretation/initParam">
              <entry key="{@name}">
                <bean name="InitParamInterpretationDetails">
                  <property name="{$p}initParamName"><xsl:value-of select="@name"/></property>
                  <xsl:if test="excludeForOperation">
                    <property name="{$p}operationTypesToExclude">
                      <list>
                        <xsl:for-each select="excludeForOperation"><item><xsl:value-of select="."/></item></xsl:for-each>
                      </list>
                    </property>
                  </xsl:if>
                  <xsl:if test="excludeForDBConfigType">
                    <property name="{$p}dbConfigTypesToExclude">
                      <list>
                        <xsl:for-each select="excludeForDBConfigType"><item><xsl:value-of select="."/></item></xsl:for-each>
                      </list>
                    </property>
                  </xsl:if>
                  <property name="{$p}includeInstanceSpecific"><xsl:value-of select="@includeInstanceSpecific = 'true'"/></property>
                  <property name="{$p}includeWithDefaultValue"><xsl:value-of select="@includeWithDefaultValue = 'true'"/></property>
                  <property name="{$p}includeWithEmptyValue"><xsl:value-of select="@includeWithEmptyValue = 'true'"/></property>
                </bean>
              </entry>
            </xsl:for-each>
          </map>
        </property>
      </bean>
    </beans>
  </xsl:template>
</xsl:stylesheet>
