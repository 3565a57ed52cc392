<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib uri="http://inc.chaos/tags/head" prefix="h" %><h:xmlHeader version="1.0" encoding="UTF-8"/>
<html>
<h:metaHead title="Head page" styleName="site.css" javaScriptLib="lib.js" iconName="fav.ico"/>
<h:metaFavIcon iconName="other.ico"/>
<h:headNoCache/>
<h:script type="text/javascript" cdata="true">var x = 1;</h:script>
<h:script src="app.js" type="text/javascript"></h:script>
</html>
