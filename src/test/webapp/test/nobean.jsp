<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib uri="http://inc.chaos/tags/data" prefix="d" %>
<d:dataTable bean="nothing" scope="request" skipEmpty="false">x</d:dataTable>
