<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib uri="http://inc.chaos/tags/form" prefix="f" %><%
  java.util.Map<String, Object> person = new java.util.HashMap<>();
  person.put("name", "Ann");
  person.put("color", request.getParameter("color"));
  person.put("id", 7);
  request.setAttribute("person", person);
  request.setAttribute("colors", java.util.Arrays.asList("red", "green", "blue"));
%>
<f:input beanName="person" property="name" scope="request" size="20" styleClass="field"/>
<f:input name="age" value="31" type="text"/>
<f:input name="qty" idBean="person" idProp="id" scope="request" readonly="true"/>
<f:input property="count" idBean="person" idProp="id" scope="request"/>
<f:combo beanName="person" property="color" scope="request">
<f:option value="" label="none"/>
<f:option beanName="person" property="color" scope="request" label="asked"/>
<f:optionList beanName="colors" scope="request"/>
</f:combo>
