<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib uri="http://inc.chaos/tags/data" prefix="d" %><%@ taglib uri="http://inc.chaos/tags/functions" prefix="fn" %>
<d:dataPager href="errors.jsp" pageSizeName="noSuchBean" pageSizeScope="request" maxRows="30">never paged</d:dataPager>
error: ${requestScope.errors[0].msgKey}
text: ${fn:res(pageContext, 'inc.chaos.tag.jsp.layout.CommandBean', 'nokey')}
