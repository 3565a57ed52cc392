<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib uri="http://inc.chaos/tags/data" prefix="d" %><% request.setAttribute("text", "abc"); %>
<d:dataTable bean="text" scope="request" beanId="row" skipEmpty="false">${row}</d:dataTable>
