<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib uri="http://inc.chaos/tags/data" prefix="d" %><%
  java.util.List<java.util.Map<String, Object>> rows = new java.util.ArrayList<>();
  for (int i = 1; i <= 3; i++) {
      java.util.Map<String, Object> row = new java.util.HashMap<>();
      row.put("name", "Item " + i);
      row.put("size", i * 10);
      rows.add(row);
  }
  request.setAttribute("rows", rows);
%>
<d:dataTable rows="${rows}" beanId="item" indexId="idx" styleClass="list" href="data.jsp" sortName="sort">
<d:dataHeader><d:dataCol colName="name" colSpan="2" sortable="true">Name</d:dataCol></d:dataHeader>
<d:dataRow styleEven="even" styleOdd="odd"><td>${item.name}</td><td>${item.size}</td></d:dataRow>
<d:dataFooter><td>3 items</td></d:dataFooter>
</d:dataTable>
<d:dataPager href="data.jsp" maxRows="30" firstResult="10">[${pagerPage}]</d:dataPager>
