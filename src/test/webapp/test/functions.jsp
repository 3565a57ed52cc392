<%@ page contentType="text/html;charset=UTF-8" isELIgnored="false" %><%@ taglib uri="http://inc.chaos/tags/functions" prefix="fn" %><%
  java.util.Map<String, Object> map = new java.util.HashMap<>();
  map.put("k", "v");
  request.setAttribute("map", map);
  request.setAttribute("list", java.util.Arrays.asList(1, 2, 3, 4, 5));
  request.setAttribute("ints", new int[] {1, 2, 3});
%>
value: ${fn:getSize(list)}/${fn:getSize(ints)} ${fn:mapValue(map, 'k')} ${fn:defaultValue(null, 'dflt')} [${fn:trim('  t  ')}] ${fn:blockList(list, 2)}
page: ${fn:toHtml('<a & b>', true)} ${fn:getContextPath(pageContext)}
msg: ${fn:res(pageContext, 'inc.chaos.tag.jsp.layout.CommandBean', 'save')} ${fn:res(pageContext, 'inc.chaos.tag.jsp.layout.CommandBean', 'nokey')} ${fn:res(pageContext, 'no.such.Bundle', 'key')}
mime: ${fn:findMimeByExtension('png')} ${fn:isImage('image/png')} ${fn:isText('image/png')}
log: ${fn:info('logged from the page', pageContext)}done
security: ${fn:checkRole(pageContext.request, 'user')} ${fn:checkRoles(pageContext.request, 'user,admin')}
