<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib uri="http://inc.chaos/tags/html" prefix="x" %>
<x:table tagId="t1" styleClass="grid" width="50%" cellPadding="2" cellSpacing="1" border="0">
<x:row styleClass="r">cell</x:row>
</x:table>
<x:center width="80%">centered</x:center>
<x:link href="/next" title="Next" styleClass="go">Go</x:link><x:nl/>end
