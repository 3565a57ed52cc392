<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib uri="http://inc.chaos/tags/tree" prefix="t" %><%
  java.util.Map<String, Object> leaf1 = new java.util.HashMap<>();
  leaf1.put("label", "Leaf 1"); leaf1.put("key", "l1"); leaf1.put("children", new java.util.ArrayList<>());
  java.util.Map<String, Object> leaf2 = new java.util.HashMap<>();
  leaf2.put("label", "Leaf 2"); leaf2.put("key", "l2"); leaf2.put("children", new java.util.ArrayList<>());
  java.util.Map<String, Object> root = new java.util.HashMap<>();
  root.put("label", "Root"); root.put("key", "r"); root.put("children", java.util.Arrays.asList(leaf1, leaf2));
  request.setAttribute("tree", java.util.Arrays.asList(root));
%>
<t:treeText name="tree" scope="request" labelProp="label" keyProp="key" childProp="children" imageBase="${pageContext.request.contextPath}/images/" nodeHref="tree.jsp?node="/>
<t:treeText name="tree" scope="request" labelProp="label" childProp="children" imageBase="${pageContext.request.contextPath}/images/"/>
