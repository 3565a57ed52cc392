<?xml version="1.0"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
    <xsl:include href="part.xsl"/>
    <xsl:output method="text"/>
    <xsl:param name="greeting" select="'none'"/>
    <xsl:template match="/list">
        <xsl:value-of select="$greeting"/>
        <xsl:apply-templates select="item"/>
    </xsl:template>
</xsl:stylesheet>
