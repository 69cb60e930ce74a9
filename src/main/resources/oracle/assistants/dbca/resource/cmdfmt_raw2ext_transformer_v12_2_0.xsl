<?xml version="1.0" encoding="UTF-8"?>
<!--
  Command-line format, raw2ext: turns the bean XML of DBConfigToolSettings back into the
  command-line arguments, as <properties><property name="argument">value</property></properties>
  (the keys of a response file). It reads the mapping table of
  cmdfmt_ext2raw_transformer_v12_2_0.xsl and goes through it backwards:
  - a command is given back as "command=true" for the first command of the table all of whose
    values the beans hold; a flag argument whose entries all write fixed values likewise;
  - any other argument gets the value of the first of its properties that the beans hold (values
    mapped back through m:v, sizes as their number, lists joined with commas, maps as
    "key<kv>value" pairs).
  Entries marked rev="no" and the passwords are never written.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:m="urn:oracle:assistants:dbca:cmdfmt" xmlns:exsl="http://exslt.org/common"
                exclude-result-prefixes="m exsl">
  <xsl:output method="xml" encoding="UTF-8"/>
  <xsl:param name="namespace"/>

  <xsl:variable name="map" select="document('cmdfmt_ext2raw_transformer_v12_2_0.xsl')/*/m:map"/>
  <xsl:variable name="op" select="'oracle_assistants_dbca_dbOperationType'"/>

  <!-- The beans' values, flattened: <f c="bean code" n="property">text, <i p="item property"/> or <e k="key"/></f>. -->
  <xsl:variable name="flatTree">
    <xsl:for-each select="//*[local-name() = 'bean'][@name = $map/m:bean[not(@parent)]/@name][not(ancestor::*[local-name() = 'bean'])]">
      <xsl:call-template name="flatten">
        <xsl:with-param name="code" select="$map/m:bean[not(@parent)]/@code"/>
      </xsl:call-template>
    </xsl:for-each>
  </xsl:variable>
  <xsl:variable name="flat" select="exsl:node-set($flatTree)/f"/>

  <xsl:template match="/">
    <xsl:variable name="candidates">
      <!-- the command -->
      <xsl:variable name="commands">
        <xsl:for-each select="$map/m:p[@name = $op]">
          <xsl:variable name="arg" select="@arg"/>
          <xsl:variable name="missing">
            <xsl:call-template name="missing">
              <xsl:with-param name="entries" select="$map/m:p[@arg = $arg][not(@rev = 'no')]"/>
            </xsl:call-template>
          </xsl:variable>
          <xsl:if test="$missing = ''">
            <p name="{$arg}">true</p>
          </xsl:if>
        </xsl:for-each>
      </xsl:variable>
      <xsl:copy-of select="exsl:node-set($commands)/p[1]"/>
      <!-- the other arguments, each from its first entry -->
      <xsl:for-each select="$map/m:p[not(@rev = 'no')][not(@conv = 'map' and @key)]">
        <xsl:variable name="arg" select="@arg"/>
        <xsl:variable name="entries" select="$map/m:p[@arg = $arg][not(@rev = 'no')]"/>
        <xsl:choose>
          <xsl:when test="$entries[@name = $op]"/>
          <xsl:when test="not($entries[not(@value)])">
            <xsl:if test="generate-id(.) = generate-id($entries[1])">
              <xsl:variable name="missing">
                <xsl:call-template name="missing">
                  <xsl:with-param name="entries" select="$entries"/>
                </xsl:call-template>
              </xsl:variable>
              <xsl:if test="$missing = ''">
                <p name="{$arg}">true</p>
              </xsl:if>
            </xsl:if>
          </xsl:when>
          <xsl:when test="not(@value)">
            <xsl:apply-templates select="."/>
          </xsl:when>
        </xsl:choose>
      </xsl:for-each>
    </xsl:variable>
    <properties>
      <xsl:for-each select="exsl:node-set($candidates)/p[not(@name = preceding-sibling::p/@name)]">
        <property name="{@name}"><xsl:value-of select="."/></property>
      </xsl:for-each>
    </properties>
  </xsl:template>

  <!-- Writes "x" for each entry whose fixed value the beans do not hold. -->
  <xsl:template name="missing">
    <xsl:param name="entries"/>
    <xsl:for-each select="$entries">
      <xsl:variable name="e" select="."/>
      <xsl:if test="not($flat[@c = $e/@bean][@n = $e/@name][string(.) = $e/@value])">x</xsl:if>
    </xsl:for-each>
  </xsl:template>

  <!-- The argument of one entry, if the beans hold its property. -->
  <xsl:template match="m:p">
    <xsl:variable name="e" select="."/>
    <xsl:variable name="f" select="$flat[@c = $e/@bean][@n = $e/@name][1]"/>
    <xsl:if test="$f">
      <xsl:variable name="value">
        <xsl:choose>
          <xsl:when test="@conv = 'list'">
            <xsl:for-each select="$f/i[not($e/@item) or @p = $e/@item-prop]">
              <xsl:if test="position() > 1">,</xsl:if>
              <xsl:value-of select="."/>
            </xsl:for-each>
          </xsl:when>
          <xsl:when test="@conv = 'map'">
            <xsl:for-each select="$f/e">
              <xsl:if test="position() > 1">,</xsl:if>
              <xsl:value-of select="concat(@k, $e/@kv, .)"/>
            </xsl:for-each>
          </xsl:when>
          <xsl:when test="m:v[@out = string($f)]">
            <xsl:value-of select="m:v[@out = string($f)]/@in"/>
          </xsl:when>
          <xsl:otherwise><xsl:value-of select="$f"/></xsl:otherwise>
        </xsl:choose>
      </xsl:variable>
      <xsl:if test="string($value) != ''">
        <p name="{@arg}"><xsl:value-of select="$value"/></p>
      </xsl:if>
    </xsl:if>
  </xsl:template>

  <!-- Flattens the properties of a bean of the given code (see flatTree). -->
  <xsl:template name="flatten">
    <xsl:param name="code"/>
    <xsl:for-each select="*[local-name() = 'property']">
      <xsl:variable name="sub" select="$map/m:bean[@parent = $code][@prop = current()/@name]"/>
      <xsl:variable name="child" select="*[1]"/>
      <xsl:choose>
        <xsl:when test="$sub and local-name($child) = 'bean'">
          <xsl:for-each select="$child">
            <xsl:call-template name="flatten">
              <xsl:with-param name="code" select="$sub/@code"/>
            </xsl:call-template>
          </xsl:for-each>
        </xsl:when>
        <xsl:when test="not($child)">
          <f c="{$code}" n="{@name}"><xsl:value-of select="."/></f>
        </xsl:when>
        <xsl:when test="local-name($child) = 'bean' and $child/@name = 'Size'">
          <f c="{$code}" n="{@name}">
            <xsl:value-of select="$child/*[@name = 'oracle_assistants_common_size_value']"/>
          </f>
        </xsl:when>
        <xsl:when test="local-name($child) = 'list'">
          <f c="{$code}" n="{@name}">
            <xsl:for-each select="$child/*[local-name() = 'item']">
              <xsl:choose>
                <xsl:when test="*[local-name() = 'bean']">
                  <xsl:for-each select="*[local-name() = 'bean']/*[local-name() = 'property'][not(*)]">
                    <i p="{@name}"><xsl:value-of select="."/></i>
                  </xsl:for-each>
                </xsl:when>
                <xsl:otherwise><i><xsl:value-of select="."/></i></xsl:otherwise>
              </xsl:choose>
            </xsl:for-each>
          </f>
        </xsl:when>
        <xsl:when test="local-name($child) = 'map'">
          <f c="{$code}" n="{@name}">
            <xsl:for-each select="$child/*[local-name() = 'entry'][not(*)]">
              <e k="{@key}"><xsl:value-of select="."/></e>
            </xsl:for-each>
          </f>
        </xsl:when>
      </xsl:choose>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
