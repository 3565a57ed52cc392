<%@ taglib uri="http://inc.chaos/tags/layout" prefix="layout" %>
<layout:template name="page" site="Shelf">
<h1>${page.site}: ${page.title} (${page.name})</h1>
<div><layout:part name="content"/></div>
<p><layout:part name="footer">default footer</layout:part></p>
<ul><layout:part name="books" mode="list"><li>${books}</li></layout:part></ul>
</layout:template>
