<?xml version="1.0" encoding="UTF-8"?>
<!--
  Writes a template file (root DatabaseTemplate, no namespace) from the bean XML of a
  DBConfigToolSettings bean: the reverse of tmpltfmt_ext2raw_transformer_v12_2_0.xsl. The new
  template's name, description and version come from TemplateConfigSettings' new template; it is
  a clone template (DataFiles/TempFiles with the backup in Location) when that template is marked
  clone, its path ends with ".dbc" or the seed is copied into it (copySeed, which makes the
  template manager's current template a clone), else a structure-only one (TablespaceAttributes and
  DatafileAttributes, each file named by its folder and name). With the standard file locations
  (createTemplateWithOFA), redo log members still in a plain folder of the source database go to
  the data folder. Only included initialization parameters and variables that are not predefined
  are written.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="namespace"/>
  <xsl:variable name="tool" select="/beans/bean[@name = 'DBConfigToolSettings'] | /bean[@name = 'DBConfigToolSettings']"/>
  <xsl:variable name="cfg" select="$tool/property[@name = 'DBConfigSettings']/bean"/>
  <xsl:variable name="db" select="$cfg/property[@name = 'DBSettings']/bean"/>
  <xsl:variable name="tc" select="$cfg/property[@name = 'TemplateConfigSettings']/bean"/>
  <xsl:variable name="new" select="$tc/property[@name = 'oracle_assistants_dbca_newTemplate']/bean"/>
  <xsl:variable name="st" select="$db/property[@name = 'oracle_assistants_common_dbsettings_storageSettings']/bean"/>
  <xsl:variable name="ofa" select="$tc/property[@name = 'oracle_assistants_dbca_createTemplateWithOFA'] = 'true'"/>
  <xsl:variable name="path" select="string($new/property[@name = 'oracle_assistants_dbca_template_path'])"/>
  <xsl:variable name="clone" select="$new/property[@name = 'oracle_assistants_dbca_template_isClone'] = 'true'
      or substring($path, string-length($path) - 3) = '.dbc' or $tool/property[@name = 'oracle_assistants_dbca_copySeed'] = 'true'"/>

  <xsl:template match="/">
    <xsl:variable name="version" select="string($new/property[@name = 'oracle_assistants_dbca_template_version'])"/>
    <DatabaseTemplate name="{$new/property[@name = 'oracle_assistants_dbca_template_name']}"
        description="{$new/property[@name = 'oracle_assistants_dbca_template_description']}">
      <xsl:attribute name="version">
        <xsl:value-of select="$version"/>
        <xsl:if test="$version = ''">12.2.0.1.0</xsl:if>
      </xsl:attribute>
      <CommonAttributes>
        <xsl:for-each select="$db/property[@name = 'oracle_assistants_common_dbsettings_dbOptionMap']/map/entry">
          <!-- an option chosen (from a template), or found in the source database -->
          <option name="{@key}" value="{bean/property[@name = 'oracle_assistants_common_dboptionsettings_enableOption'
              or @name = 'oracle_assistants_common_dboptionsettings_optionEnabled'] = 'true'}">
            <xsl:for-each select="bean/property[@name = 'oracle_assistants_common_dboptionsettings_tablespaceId'][. != '']">
              <tablespace id="{.}"/>
            </xsl:for-each>
          </option>
        </xsl:for-each>
      </CommonAttributes>
      <Variables>
        <xsl:for-each select="$tool/property[@name = 'VariableCollection']/bean/property/map/entry/bean
            [not(property[@name = 'oracle_assistants_common_variablesettings_predefined'] = 'true')]">
          <variable name="{property[@name = 'oracle_assistants_common_variablesettings_name']}"
              value="{property[@name = 'oracle_assistants_common_variablesettings_value']}"/>
        </xsl:for-each>
      </Variables>
      <InitParamAttributes>
        <InitParams>
          <xsl:for-each select="$db/property[@name = 'oracle_assistants_common_dbsettings_initParamCollection']/bean
              /property[@name = 'oracle_assistants_common_initparamcollection_initParams']/map/entry/list/item/bean
              [property[@name = 'oracle_assistants_common_initparamsettings_include'] = 'true']">
            <initParam name="{property[@name = 'oracle_assistants_common_initparamsettings_name']}"
                value="{property[@name = 'oracle_assistants_common_initparamsettings_value']}">
              <xsl:if test="property[@name = 'oracle_assistants_common_initparamsettings_sizeParam'] = 'true'">
                <xsl:call-template name="unit">
                  <xsl:with-param name="type" select="property[@name = 'oracle_assistants_common_initparamsettings_unit']"/>
                </xsl:call-template>
              </xsl:if>
              <xsl:for-each select="property[@name = 'oracle_assistants_common_initparamsettings_instanceName'][. != '']">
                <xsl:attribute name="instance"><xsl:value-of select="."/></xsl:attribute>
              </xsl:for-each>
            </initParam>
          </xsl:for-each>
        </InitParams>
        <MiscParams>
          <xsl:for-each select="$db/property[@name = 'oracle_assistants_common_dbsettings_dbType']">
            <databaseType><xsl:value-of select="."/></databaseType>
          </xsl:for-each>
          <xsl:for-each select="$db/property[@name = 'oracle_assistants_common_dbsettings_maxUserConn']">
            <maxUserConn><xsl:value-of select="."/></maxUserConn>
          </xsl:for-each>
          <xsl:for-each select="$db/property[@name = 'oracle_assistants_common_dbsettings_memorySettings']/bean
              /property[@name = 'oracle_assistants_common_memorysettings_memoryPercentage'][. != '0']">
            <percentageMemTOSGA><xsl:value-of select="."/></percentageMemTOSGA>
          </xsl:for-each>
          <archiveLogMode><xsl:value-of select="$db/property[@name = 'oracle_assistants_common_dbsettings_enableArchive'] = 'true'"/></archiveLogMode>
          <isCDB><xsl:value-of select="$db/property[@name = 'oracle_assistants_common_dbsettings_cdb'] = 'true'"/></isCDB>
          <xsl:variable name="cs" select="$db/property[@name = 'oracle_assistants_common_dbsettings_characterSettings']/bean"/>
          <xsl:for-each select="$cs/property[@name = 'oracle_assistants_common_charactersetsettings_characterSet']">
            <characterSet><xsl:value-of select="."/></characterSet>
          </xsl:for-each>
          <xsl:for-each select="$cs/property[@name = 'oracle_assistants_common_charactersetsettings_nationalCharacterSet']">
            <nationalCharacterSet><xsl:value-of select="."/></nationalCharacterSet>
          </xsl:for-each>
          <xsl:for-each select="$db/property[@name = 'oracle_assistants_common_dbsettings_initParamFile'][. != '']">
            <initParamFileName><xsl:value-of select="."/></initParamFileName>
          </xsl:for-each>
          <xsl:for-each select="$db/property[@name = 'oracle_assistants_common_dbsettings_spFileSettings']/bean
              [property[@name = 'oracle_assistants_common_spfilesettings_useSPFile'] = 'true']">
            <spfile><xsl:value-of select="property[@name = 'oracle_assistants_common_spfilesettings_spFileLocation']"/></spfile>
          </xsl:for-each>
        </MiscParams>
      </InitParamAttributes>
      <StorageAttributes>
        <xsl:apply-templates select="$st/property[@name = 'oracle_assistants_common_storagesettings_controlfileSettings']/bean"/>
        <xsl:choose>
          <xsl:when test="$clone">
            <xsl:variable name="cd" select="$st/property[@name = 'oracle_assistants_common_storagesettings_cloneDatafileSettings']/bean"/>
            <xsl:variable name="jar" select="string($tc/property[@name = 'oracle_assistants_dbca_jarFilePath'])"/>
            <DataFiles>
              <Location>
                <xsl:value-of select="$jar"/>
                <xsl:if test="$jar = ''">
                  <xsl:value-of select="$cd/property[@name = 'oracle_assistants_common_clonedatafilesettings_jarFile']"/>
                </xsl:if>
              </Location>
              <SourceDBName cdb="{$cd/property[@name = 'oracle_assistants_common_clonedatafilesettings_cdb'] = 'true'}">
                <xsl:value-of select="$cd/property[@name = 'oracle_assistants_common_clonedatafilesettings_sourceDBName']"/>
              </SourceDBName>
              <xsl:apply-templates select="$cd/property[@name = 'oracle_assistants_common_clonedatafilesettings_datafiles']/list/item/bean"
                  mode="clone"/>
            </DataFiles>
            <TempFiles>
              <xsl:apply-templates select="$st/property[@name = 'oracle_assistants_common_storagesettings_cloneTempfileSettings']/bean
                  /property/list/item/bean" mode="clone"/>
            </TempFiles>
          </xsl:when>
          <xsl:otherwise>
            <xsl:variable name="ts" select="$st/property[@name = 'oracle_assistants_common_storagesettings_tablespaceSettings']/list/item/bean"/>
            <xsl:variable name="tsFiles" select="$ts/property[@name = 'oracle_assistants_common_tablespacesettings_datafiles']/list/item/bean"/>
            <xsl:apply-templates select="$tsFiles"/>
            <xsl:apply-templates select="$st/property[@name = 'oracle_assistants_common_storagesettings_structOnlyDatafileSettings']/list/item/bean
                [not(property[@name = 'oracle_assistants_common_structonlydatafilesettings_id']
                     = $tsFiles/property[@name = 'oracle_assistants_common_structonlydatafilesettings_id'])]"/>
            <xsl:apply-templates select="$ts"/>
          </xsl:otherwise>
        </xsl:choose>
        <xsl:apply-templates select="$st/property[@name = 'oracle_assistants_common_storagesettings_redologGroupSettings']/list/item/bean"/>
      </StorageAttributes>
    </DatabaseTemplate>
  </xsl:template>

  <xsl:template match="bean[@name = 'ControlfileSettings']">
    <ControlfileAttributes id="Controlfile">
      <xsl:for-each select="property[starts-with(@name, 'oracle_assistants_common_controlfilesettings_max')][. != '0']">
        <xsl:element name="{substring-after(@name, 'oracle_assistants_common_controlfilesettings_')}">
          <xsl:value-of select="."/>
        </xsl:element>
      </xsl:for-each>
      <xsl:for-each select="property[@name = 'oracle_assistants_common_controlfilesettings_images']/list/item/bean">
        <image name="{property[@name = 'oracle_assistants_common_controlfilesettings_image_name']}"
            filepath="{property[@name = 'oracle_assistants_common_storagefile_location']}"/>
      </xsl:for-each>
    </ControlfileAttributes>
  </xsl:template>

  <xsl:template match="bean" mode="clone">
    <xsl:variable name="p" select="'oracle_assistants_common_storagedatafile_'"/>
    <Name id="{property[@name = concat($p, 'id')]}" Tablespace="{property[@name = concat($p, 'tablespace')]}"
        Contents="{property[@name = concat($p, 'storageFileContentType')]}"
        autoextend="{property[@name = concat($p, 'autoExtend')] = 'true'}">
      <xsl:for-each select="property[@name = 'oracle_assistants_common_storagefile_size']/bean">
        <xsl:attribute name="Size"><xsl:call-template name="megabytes"/></xsl:attribute>
      </xsl:for-each>
      <xsl:for-each select="property[@name = concat($p, 'blockSize')]/bean">
        <xsl:attribute name="blocksize"><xsl:call-template name="megabytes"><xsl:with-param name="scale" select="1048576"/></xsl:call-template></xsl:attribute>
      </xsl:for-each>
      <xsl:value-of select="property[@name = concat($p, 'file')]"/>
      <xsl:if test="not(property[@name = concat($p, 'file')])">
        <xsl:value-of select="property[@name = concat($p, 'name')]"/>
      </xsl:if>
    </Name>
  </xsl:template>

  <xsl:template match="bean[@name = 'StructOnlyDatafileSettings']">
    <xsl:variable name="p" select="'oracle_assistants_common_structonlydatafilesettings_'"/>
    <xsl:variable name="dir" select="string(property[@name = 'oracle_assistants_common_storagefile_location'])"/>
    <xsl:variable name="file" select="string(property[@name = concat($p, 'name')])"/>
    <DatafileAttributes>
      <!-- The file's place (it may have been moved since it was read): folder and name, else the id. -->
      <xsl:attribute name="id">
        <xsl:choose>
          <xsl:when test="$dir != '' and $file != ''">
            <xsl:value-of select="$dir"/>
            <xsl:if test="substring($dir, string-length($dir)) != '/'">/</xsl:if>
            <xsl:value-of select="$file"/>
          </xsl:when>
          <xsl:otherwise><xsl:value-of select="property[@name = concat($p, 'id')]"/></xsl:otherwise>
        </xsl:choose>
      </xsl:attribute>
      <xsl:for-each select="property[@name = concat($p, 'tablespace') or @name = concat($p, 'temporary')
          or @name = concat($p, 'reuse') or @name = concat($p, 'autoExtend')]">
        <xsl:element name="{substring-after(@name, $p)}"><xsl:value-of select="."/></xsl:element>
      </xsl:for-each>
      <xsl:for-each select="property[@name = 'oracle_assistants_common_storagefile_size']/bean">
        <size><xsl:call-template name="size"/></size>
      </xsl:for-each>
      <xsl:for-each select="property[@name = concat($p, 'increment') or @name = concat($p, 'maxSize')]">
        <xsl:element name="{substring-after(@name, $p)}">
          <xsl:for-each select="bean"><xsl:call-template name="size"/></xsl:for-each>
        </xsl:element>
      </xsl:for-each>
    </DatafileAttributes>
  </xsl:template>

  <xsl:template match="bean[@name = 'TablespaceSettings']">
    <xsl:variable name="p" select="'oracle_assistants_common_tablespacesettings_'"/>
    <TablespaceAttributes id="{property[@name = concat($p, 'id')]}">
      <xsl:for-each select="property[@name = concat($p, 'temporary') or @name = concat($p, 'defaultTemp')
          or @name = concat($p, 'undo') or @name = concat($p, 'local') or @name = concat($p, 'bigFile')
          or @name = concat($p, 'logging')]">
        <xsl:element name="{substring-after(@name, $p)}"><xsl:value-of select="."/></xsl:element>
      </xsl:for-each>
      <xsl:for-each select="property[@name = concat($p, 'blockSize') or @name = concat($p, 'initSize')
          or @name = concat($p, 'increment')]">
        <xsl:element name="{substring-after(@name, $p)}">
          <xsl:for-each select="bean"><xsl:call-template name="size"/></xsl:for-each>
        </xsl:element>
      </xsl:for-each>
    </TablespaceAttributes>
  </xsl:template>

  <xsl:template match="bean[@name = 'RedologGroupSettings']">
    <xsl:variable name="p" select="'oracle_assistants_common_redologgroupsettings_'"/>
    <RedoLogGroupAttributes id="{property[@name = concat($p, 'id')]}">
      <reuse><xsl:value-of select="property[@name = concat($p, 'reuse')] = 'true'"/></reuse>
      <xsl:for-each select="property[@name = concat($p, 'fileSize')]/bean">
        <fileSize><xsl:call-template name="size"/></fileSize>
      </xsl:for-each>
      <Thread><xsl:value-of select="property[@name = concat($p, 'thread')]"/></Thread>
      <xsl:for-each select="property[@name = concat($p, 'members')]/list/item/bean">
        <xsl:variable name="dir" select="string(property[@name = 'oracle_assistants_common_storagefile_location'])"/>
        <member ordinal="{property[@name = concat($p, 'member_ordinal')]}"
            memberName="{property[@name = concat($p, 'member_name')]}">
          <!-- with the standard file locations (OFA), a member still in the source database's own folder goes to
               the data folder; a template made from a template keeps its members' folders as its other files -->
          <xsl:attribute name="filepath">
            <xsl:choose>
              <xsl:when test="$ofa and not(starts-with($dir, '{'))
                  and not($tc/property[@name = 'oracle_assistants_dbca_templateCreationType'] = 'CREATE_TEMPLATE_FROM_TEMPLATE')">{ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}/</xsl:when>
              <xsl:otherwise><xsl:value-of select="$dir"/></xsl:otherwise>
            </xsl:choose>
          </xsl:attribute>
        </member>
      </xsl:for-each>
    </RedoLogGroupAttributes>
  </xsl:template>

  <!-- The text and unit attribute of a size, from a Size bean. -->
  <xsl:template name="size">
    <xsl:call-template name="unit">
      <xsl:with-param name="type" select="property[@name = 'oracle_assistants_common_size_unit']"/>
    </xsl:call-template>
    <xsl:value-of select="property[@name = 'oracle_assistants_common_size_value']"/>
  </xsl:template>

  <!-- The unit attribute (K, M, G, T; none for bytes) of a size unit type. -->
  <xsl:template name="unit">
    <xsl:param name="type"/>
    <xsl:if test="$type != 'BYTES' and $type != ''">
      <xsl:attribute name="unit"><xsl:value-of select="substring($type, 1, 1)"/></xsl:attribute>
    </xsl:if>
  </xsl:template>

  <!-- A Size bean in megabytes (times the scale), rounded down. -->
  <xsl:template name="megabytes">
    <xsl:param name="scale" select="1"/>
    <xsl:variable name="v" select="property[@name = 'oracle_assistants_common_size_value']"/>
    <xsl:variable name="u" select="string(property[@name = 'oracle_assistants_common_size_unit'])"/>
    <xsl:variable name="mb">
      <xsl:choose>
        <xsl:when test="$u = 'KB'"><xsl:value-of select="$v div 1024"/></xsl:when>
        <xsl:when test="$u = 'MB'"><xsl:value-of select="$v"/></xsl:when>
        <xsl:when test="$u = 'GB'"><xsl:value-of select="$v * 1024"/></xsl:when>
        <xsl:when test="$u = 'TB'"><xsl:value-of select="$v * 1048576"/></xsl:when>
        <xsl:otherwise><xsl:value-of select="$v div 1048576"/></xsl:otherwise>
      </xsl:choose>
    </xsl:variable>
    <xsl:value-of select="floor($mb * $scale)"/>
  </xsl:template>
</xsl:stylesheet>
