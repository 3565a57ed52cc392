/*
 * Renders the footer part of an enclosing data table: its body is included only once that table
 * reports its row body has ended, and the end tag writes nothing itself.
 */
package inc.chaos.tag.jsp.xhtml.table;

import inc.chaos.tag.jsp.JspTagWriterBase;

import java.io.IOException;

import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public class DataTableFooterTag extends JspTagWriterBase implements Tag {

	private static final String CLASS_SHORT = "DataTableFooterTag";
	private static final String TAG_NAME = "dataFooter";

	/**
	 * @return int {@link #SKIP_BODY} or {@link #EVAL_BODY_INCLUDE}
	 */
	@Override
	public int _doStartTag() throws IOException {
		// The tag must sit inside a dataTable, because the ancestor lookup is cast and used
		// without a check.
		DataTableTag table =(DataTableTag) TagSupport.findAncestorWithClass(this, DataTableTag.class);
		if(table.isBodyEnded()){
			return EVAL_BODY_INCLUDE;
		} else {
			return SKIP_BODY;
		}
	}

	/**
	 * @see javax.servlet.jsp.tagext.Tag#doEndTag()
	 */
	@Override
	public int _doEndTag() throws IOException {
		return EVAL_PAGE;
	}

	@Override
	protected String getTagName() {
		return TAG_NAME;
	}

	@Override
	public Boolean getRender() {
		return super.getRender();
	}

	@Override
	public void setRender(Boolean render) {
		super.setRender(render);
	}

	/**
	 * @return String concrete implementation name
	 */
	public String getClassShort() {
		return CLASS_SHORT;
	}

}
