<?xml version="1.0" encoding="UTF-8"?>
<!--
  Turns a template file (root DatabaseTemplate, no namespace; see template_schema.xsd and
  clone_template_schema.xsd) into bean XML: one DBConfigToolSettings bean whose DBConfigSettings /
  DBSettings hold the template's options, initialization parameters, miscellaneous settings and
  storage. Options and parameters are put into the beans' maps (a parameter replaces the entries of
  its name) and variables into the variable collection; the lists of files, tablespaces and redo
  log groups replace the beans' lists; other values are set on the beans the settings already hold.
  Data Vault (DV) and Label Security (OMS) options are held in their own settings classes.
  Sizes in the file carry a unit letter (K, M, G, T; none = bytes); clone data file
  sizes (attribute Size) are in megabytes.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="namespace"/>
  <xsl:key name="param" match="initParam" use="@name"/>

  <xsl:template match="/">
    <beans>
      <xsl:apply-templates select="DatabaseTemplate"/>
    </beans>
  </xsl:template>

  <xsl:template match="DatabaseTemplate">
    <xsl:variable name="misc" select="InitParamAttributes/MiscParams"/>
    <bean name="DBConfigToolSettings">
      <xsl:if test="Variables/variable">
        <property name="VariableCollection">
          <bean name="VariableCollection">
            <property name="oracle_assistants_common_variablecollection_variables">
              <map merge="true">
                <xsl:for-each select="Variables/variable">
                  <entry key="{@name}">
                    <bean name="VariableSettings">
                      <property name="oracle_assistants_common_variablesettings_name"><xsl:value-of select="@name"/></property>
                      <property name="oracle_assistants_common_variablesettings_value"><xsl:value-of select="@value"/></property>
                    </bean>
                  </entry>
                </xsl:for-each>
              </map>
            </property>
          </bean>
        </property>
      </xsl:if>
      <property name="DBConfigSettings">
        <bean name="DBConfigSettings">
          <property name="DBSettings">
            <bean name="DBSettings">
              <xsl:apply-templates select="$misc/*"/>
              <xsl:if test="$misc/characterSet or $misc/nationalCharacterSet">
                <property name="oracle_assistants_common_dbsettings_characterSettings">
                  <bean name="CharacterSetSettings">
                    <xsl:for-each select="$misc/characterSet">
                      <property name="oracle_assistants_common_charactersetsettings_characterSet"><xsl:value-of select="."/></property>
                    </xsl:for-each>
                    <xsl:for-each select="$misc/nationalCharacterSet">
                      <property name="oracle_assistants_common_charactersetsettings_nationalCharacterSet"><xsl:value-of select="."/></property>
                    </xsl:for-each>
                  </bean>
                </property>
              </xsl:if>
              <xsl:if test="CommonAttributes/option">
                <property name="oracle_assistants_common_dbsettings_dbOptionMap">
                  <map merge="true">
                    <xsl:for-each select="CommonAttributes/option">
                      <entry key="{@name}">
                        <bean name="DBOptionSettings">
                          <xsl:if test="@name = 'DV'">
                            <xsl:attribute name="class">oracle.assistants.common.bean.DataVaultSettings</xsl:attribute>
                          </xsl:if>
                          <xsl:if test="@name = 'OMS'">
                            <xsl:attribute name="class">oracle.assistants.common.bean.OLSDBOptionSettings</xsl:attribute>
                          </xsl:if>
                          <property name="oracle_assistants_common_dboptionsettings_optionName"><xsl:value-of select="@name"/></property>
                          <property name="oracle_assistants_common_dboptionsettings_enableOption"><xsl:value-of select="@value = 'true'"/></property>
                          <xsl:for-each select="tablespace/@id">
                            <property name="oracle_assistants_common_dboptionsettings_tablespaceId"><xsl:value-of select="."/></property>
                          </xsl:for-each>
                        </bean>
                      </entry>
                    </xsl:for-each>
                  </map>
                </property>
              </xsl:if>
              <property name="oracle_assistants_common_dbsettings_initParamCollection">
                <bean name="InitParamCollection">
                  <property name="oracle_assistants_common_initparamcollection_initParams">
                    <map merge="true">
                      <xsl:for-each select="InitParamAttributes/InitParams/initParam[generate-id() = generate-id(key('param', @name)[1])]">
                        <entry key="{@name}">
                          <list>
                            <xsl:for-each select="key('param', @name)">
                              <item><xsl:apply-templates select="." mode="param"/></item>
                            </xsl:for-each>
                          </list>
                        </entry>
                      </xsl:for-each>
                    </map>
                  </property>
                </bean>
              </property>
              <xsl:apply-templates select="StorageAttributes"/>
            </bean>
          </property>
          <xsl:for-each select="$misc/characterSet">
            <property name="ConfigPreferenceSettings">
              <bean name="ConfigPreferenceSettings">
                <property name="oracle_assistants_dbca_charSetInTemplate"><xsl:value-of select="."/></property>
              </bean>
            </property>
          </xsl:for-each>
        </bean>
      </property>
    </bean>
  </xsl:template>

  <xsl:template match="initParam" mode="param">
    <bean name="InitParamSettings">
      <property name="oracle_assistants_common_initparamsettings_name"><xsl:value-of select="@name"/></property>
      <property name="oracle_assistants_common_initparamsettings_value"><xsl:value-of select="@value"/></property>
      <property name="oracle_assistants_common_initparamsettings_include">true</property>
      <xsl:if test="@unit">
        <property name="oracle_assistants_common_initparamsettings_sizeParam">true</property>
        <property name="oracle_assistants_common_initparamsettings_unit"><xsl:call-template name="unit"/></property>
      </xsl:if>
      <xsl:if test="@instance">
        <property name="oracle_assistants_common_initparamsettings_instanceSpecific">true</property>
        <property name="oracle_assistants_common_initparamsettings_instanceName"><xsl:value-of select="@instance"/></property>
      </xsl:if>
    </bean>
  </xsl:template>

  <!-- Miscellaneous parameters -->
  <xsl:template match="MiscParams/*"/>
  <xsl:template match="MiscParams/databaseType">
    <property name="oracle_assistants_common_dbsettings_dbType"><xsl:value-of select="."/></property>
  </xsl:template>
  <xsl:template match="MiscParams/maxUserConn">
    <property name="oracle_assistants_common_dbsettings_maxUserConn"><xsl:value-of select="."/></property>
  </xsl:template>
  <xsl:template match="MiscParams/archiveLogMode">
    <property name="oracle_assistants_common_dbsettings_enableArchive"><xsl:value-of select="."/></property>
  </xsl:template>
  <xsl:template match="MiscParams/initParamFileName">
    <property name="oracle_assistants_common_dbsettings_initParamFile"><xsl:value-of select="."/></property>
  </xsl:template>
  <xsl:template match="MiscParams/percentageMemTOSGA">
    <property name="oracle_assistants_common_dbsettings_memorySettings">
      <bean name="MemorySettings">
        <property name="oracle_assistants_common_memorysettings_memoryPercentage"><xsl:value-of select="."/></property>
      </bean>
    </property>
  </xsl:template>
  <xsl:template match="MiscParams/spfile">
    <property name="oracle_assistants_common_dbsettings_spFileSettings">
      <bean name="SPFileSettings">
        <property name="oracle_assistants_common_spfilesettings_useSPFile">true</property>
        <property name="oracle_assistants_common_spfilesettings_spFileLocation"><xsl:value-of select="."/></property>
      </bean>
    </property>
  </xsl:template>

  <!-- Storage -->
  <xsl:template match="StorageAttributes">
    <property name="oracle_assistants_common_dbsettings_storageSettings">
      <bean name="StorageSettings">
        <xsl:apply-templates select="ControlfileAttributes"/>
        <property name="oracle_assistants_common_storagesettings_redologGroupSettings">
          <list>
            <xsl:for-each select="RedoLogGroupAttributes">
              <item><xsl:apply-templates select="."/></item>
            </xsl:for-each>
          </list>
        </property>
        <xsl:if test="not(DataFiles)">
          <property name="oracle_assistants_common_storagesettings_tablespaceSettings">
            <list>
              <xsl:for-each select="TablespaceAttributes">
                <item><xsl:apply-templates select="."/></item>
              </xsl:for-each>
            </list>
          </property>
          <property name="oracle_assistants_common_storagesettings_structOnlyDatafileSettings">
            <list>
              <xsl:for-each select="DatafileAttributes">
                <item><xsl:apply-templates select="."/></item>
              </xsl:for-each>
            </list>
          </property>
          <!-- no seed files, but whether the template is of a container database, as a clone's -->
          <property name="oracle_assistants_common_storagesettings_cloneDatafileSettings">
            <bean name="CloneDatafileSettings">
              <property name="oracle_assistants_common_clonedatafilesettings_cdb"><xsl:value-of select="../InitParamAttributes/MiscParams/isCDB = 'true'"/></property>
            </bean>
          </property>
        </xsl:if>
        <xsl:apply-templates select="DataFiles | TempFiles"/>
      </bean>
    </property>
  </xsl:template>

  <xsl:template match="ControlfileAttributes">
    <property name="oracle_assistants_common_storagesettings_controlfileSettings">
      <bean name="ControlfileSettings">
        <xsl:for-each select="maxDatafiles | maxInstance | maxLogfiles | maxLogMembers | maxLogHistory">
          <property name="oracle_assistants_common_controlfilesettings_{local-name()}"><xsl:value-of select="."/></property>
        </xsl:for-each>
        <property name="oracle_assistants_common_controlfilesettings_images">
          <list>
            <xsl:for-each select="image">
              <item>
                <bean name="ControlfileImage">
                  <property name="oracle_assistants_common_controlfilesettings_image_name"><xsl:value-of select="@name"/></property>
                  <property name="oracle_assistants_common_storagefile_location"><xsl:value-of select="@filepath"/></property>
                </bean>
              </item>
            </xsl:for-each>
          </list>
        </property>
      </bean>
    </property>
  </xsl:template>

  <xsl:template match="RedoLogGroupAttributes">
    <bean name="RedologGroupSettings">
      <property name="oracle_assistants_common_redologgroupsettings_id"><xsl:value-of select="@id"/></property>
      <xsl:for-each select="Thread">
        <property name="oracle_assistants_common_redologgroupsettings_thread"><xsl:value-of select="."/></property>
      </xsl:for-each>
      <xsl:for-each select="reuse">
        <property name="oracle_assistants_common_redologgroupsettings_reuse"><xsl:value-of select="."/></property>
      </xsl:for-each>
      <xsl:for-each select="fileSize">
        <property name="oracle_assistants_common_redologgroupsettings_fileSize"><xsl:call-template name="size"/></property>
      </xsl:for-each>
      <property name="oracle_assistants_common_redologgroupsettings_members">
        <list>
          <xsl:for-each select="member">
            <item>
              <bean name="RedologMember">
                <property name="oracle_assistants_common_redologgroupsettings_member_name"><xsl:value-of select="@memberName"/></property>
                <property name="oracle_assistants_common_redologgroupsettings_member_ordinal"><xsl:value-of select="@ordinal"/></property>
                <property name="oracle_assistants_common_storagefile_location"><xsl:value-of select="@filepath"/></property>
              </bean>
            </item>
          </xsl:for-each>
        </list>
      </property>
    </bean>
  </xsl:template>

  <xsl:template match="TablespaceAttributes">
    <xsl:variable name="id" select="@id"/>
    <bean name="TablespaceSettings">
      <property name="oracle_assistants_common_tablespacesettings_id"><xsl:value-of select="@id"/></property>
      <xsl:for-each select="temporary | defaultTemp | undo | local | bigFile | logging">
        <property name="oracle_assistants_common_tablespacesettings_{local-name()}"><xsl:value-of select="."/></property>
      </xsl:for-each>
      <xsl:for-each select="blockSize | initSize | increment">
        <property name="oracle_assistants_common_tablespacesettings_{local-name()}"><xsl:call-template name="size"/></property>
      </xsl:for-each>
      <property name="oracle_assistants_common_tablespacesettings_datafiles">
        <list>
          <xsl:for-each select="../DatafileAttributes[tablespace = $id]">
            <item><xsl:apply-templates select="."/></item>
          </xsl:for-each>
        </list>
      </property>
    </bean>
  </xsl:template>

  <xsl:template match="DatafileAttributes">
    <bean name="StructOnlyDatafileSettings">
      <property name="oracle_assistants_common_structonlydatafilesettings_id"><xsl:value-of select="@id"/></property>
      <xsl:call-template name="place">
        <xsl:with-param name="path" select="string(@id)"/>
        <xsl:with-param name="name" select="'oracle_assistants_common_structonlydatafilesettings_name'"/>
      </xsl:call-template>
      <xsl:for-each select="tablespace | temporary | reuse | autoExtend">
        <property name="oracle_assistants_common_structonlydatafilesettings_{local-name()}"><xsl:value-of select="."/></property>
      </xsl:for-each>
      <xsl:for-each select="size">
        <property name="oracle_assistants_common_storagefile_size"><xsl:call-template name="size"/></property>
      </xsl:for-each>
      <xsl:for-each select="increment | maxSize">
        <property name="oracle_assistants_common_structonlydatafilesettings_{local-name()}"><xsl:call-template name="size"/></property>
      </xsl:for-each>
    </bean>
  </xsl:template>

  <xsl:template match="DataFiles">
    <property name="oracle_assistants_common_storagesettings_cloneDatafileSettings">
      <bean name="CloneDatafileSettings">
        <xsl:for-each select="SourceDBName">
          <property name="oracle_assistants_common_clonedatafilesettings_sourceDBName"><xsl:value-of select="."/></property>
          <property name="oracle_assistants_common_clonedatafilesettings_cdb"><xsl:value-of select="@cdb = 'true'"/></property>
        </xsl:for-each>
        <xsl:for-each select="Location">
          <property name="oracle_assistants_common_clonedatafilesettings_jarFile"><xsl:value-of select="."/></property>
        </xsl:for-each>
        <property name="oracle_assistants_common_clonedatafilesettings_datafiles">
          <list>
            <xsl:for-each select="Name">
              <item><xsl:apply-templates select="."/></item>
            </xsl:for-each>
          </list>
        </property>
      </bean>
    </property>
  </xsl:template>

  <xsl:template match="TempFiles">
    <property name="oracle_assistants_common_storagesettings_cloneTempfileSettings">
      <bean name="CloneTempfileSettings">
        <property name="oracle_assistants_common_clonetempfilesettings_tempfiles">
          <list>
            <xsl:for-each select="Name">
              <item><xsl:apply-templates select="."/></item>
            </xsl:for-each>
          </list>
        </property>
      </bean>
    </property>
  </xsl:template>

  <xsl:template match="DataFiles/Name | TempFiles/Name">
    <bean name="StorageDataFile">
      <property name="oracle_assistants_common_storagedatafile_id"><xsl:value-of select="@id"/></property>
      <property name="oracle_assistants_common_storagedatafile_file"><xsl:value-of select="."/></property>
      <xsl:call-template name="place">
        <xsl:with-param name="path" select="normalize-space(.)"/>
        <xsl:with-param name="name" select="'oracle_assistants_common_storagedatafile_name'"/>
      </xsl:call-template>
      <property name="oracle_assistants_common_storagedatafile_tablespace"><xsl:value-of select="@Tablespace"/></property>
      <xsl:for-each select="@Contents">
        <property name="oracle_assistants_common_storagedatafile_storageFileContentType"><xsl:value-of select="."/></property>
      </xsl:for-each>
      <xsl:for-each select="@autoextend">
        <property name="oracle_assistants_common_storagedatafile_autoExtend"><xsl:value-of select="."/></property>
      </xsl:for-each>
      <xsl:for-each select="@Size">
        <property name="oracle_assistants_common_storagefile_size">
          <bean name="Size">
            <property name="oracle_assistants_common_size_value"><xsl:value-of select="."/></property>
            <property name="oracle_assistants_common_size_unit">MB</property>
          </bean>
        </property>
      </xsl:for-each>
      <xsl:for-each select="@blocksize">
        <property name="oracle_assistants_common_storagedatafile_blockSize">
          <bean name="Size">
            <property name="oracle_assistants_common_size_value"><xsl:value-of select="."/></property>
            <property name="oracle_assistants_common_size_unit">BYTES</property>
          </bean>
        </property>
      </xsl:for-each>
    </bean>
  </xsl:template>

  <!-- The file name (property $name) and folder (the storage file's location) of a file's path. -->
  <xsl:template name="place">
    <xsl:param name="path"/>
    <xsl:param name="name"/>
    <xsl:variable name="file">
      <xsl:call-template name="basename"><xsl:with-param name="path" select="$path"/></xsl:call-template>
    </xsl:variable>
    <property name="{$name}"><xsl:value-of select="$file"/></property>
    <xsl:if test="string-length($file) &lt; string-length($path)">
      <property name="oracle_assistants_common_storagefile_location">
        <xsl:value-of select="substring($path, 1, string-length($path) - string-length($file) - 1)"/>
      </property>
    </xsl:if>
  </xsl:template>

  <xsl:template name="basename">
    <xsl:param name="path"/>
    <xsl:choose>
      <xsl:when test="contains($path, '/')">
        <xsl:call-template name="basename"><xsl:with-param name="path" select="substring-after($path, '/')"/></xsl:call-template>
      </xsl:when>
      <xsl:when test="contains($path, '\')">
        <xsl:call-template name="basename"><xsl:with-param name="path" select="substring-after($path, '\')"/></xsl:call-template>
      </xsl:when>
      <xsl:otherwise><xsl:value-of select="$path"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <!-- A Size bean from the element's text and its unit attribute. -->
  <xsl:template name="size">
    <bean name="Size">
      <property name="oracle_assistants_common_size_value"><xsl:value-of select="normalize-space(.)"/></property>
      <property name="oracle_assistants_common_size_unit"><xsl:call-template name="unit"/></property>
    </bean>
  </xsl:template>

  <!-- The size unit of the unit attribute: K, M, G, T (with or without B), else bytes. -->
  <xsl:template name="unit">
    <xsl:variable name="u" select="translate(substring(@unit, 1, 1), 'kmgt', 'KMGT')"/>
    <xsl:choose>
      <xsl:when test="$u = 'K'">KB</xsl:when>
      <xsl:when test="$u = 'M'">MB</xsl:when>
      <xsl:when test="$u = 'G'">GB</xsl:when>
      <xsl:when test="$u = 'T'">TB</xsl:when>
      <xsl:otherwise>BYTES</xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
