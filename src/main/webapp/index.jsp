<%@ page contentType="text/html;charset=UTF-8" %><%@
    taglib uri="http://inc.chaos/tags/head" prefix="h" %><%@
    taglib uri="http://inc.chaos/tags/html" prefix="x" %><%@
    taglib uri="http://inc.chaos/tags/data" prefix="d" %><%@
    taglib uri="http://inc.chaos/tags/functions" prefix="fn" %><%
    request.setAttribute("parts", java.util.Arrays.asList("Unicat REST service", "JSP tag libraries", "inc.chaos framework"));
%><!DOCTYPE html>
<html>
<h:metaHead title="Unicat" showFavIcon="false" showNoCache="false"/>
<body>
<x:center width="60%">
<h1>Unicat</h1>
<d:dataTable rows="${parts}" beanId="part" indexId="no" styleClass="parts">
<d:dataRow><td>${no + 1}</td><td>${part}</td></d:dataRow>
</d:dataTable>
<p>${fn:getSize(parts)} parts; the REST service answers at <x:link href="rest/mod">rest/mod</x:link>.</p>
</x:center>
</body>
</html>
