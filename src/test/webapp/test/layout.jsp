<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib uri="http://inc.chaos/tags/layout" prefix="layout" %><%
  request.setAttribute("books", java.util.Arrays.asList("Dune", "Emma"));
%>
before
<layout:view name="start" rendered="#{true}" template="/test/template.jsp" title="Welcome">
<layout:element name="content">Hello <b>world</b></layout:element>
<layout:element name="books" value="${books}" rendered="false"/>
</layout:view>
after
