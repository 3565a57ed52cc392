<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib uri="http://inc.chaos/tags/security" prefix="s" %>
<s:checkRoles roles="user" var="isUser">[for users]</s:checkRoles>
<s:checkRoles roles="admin">[for admins]</s:checkRoles>
[role: ${isUser}]
