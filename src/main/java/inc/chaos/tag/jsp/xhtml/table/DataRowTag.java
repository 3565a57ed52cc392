package inc.chaos.tag.jsp.xhtml.table;

import inc.chaos.string.StringUtil;
import inc.chaos.tag.error.TagLibEx;
import inc.chaos.tag.jsp.JspTagStyledBase;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * &lt;dataRow&gt;..&lt;/dataRow&gt; <br>
 * Nested inside {@link DataTableTag}. <br>
 */
public class DataRowTag extends JspTagStyledBase implements Tag {

	private static final String TAG_NAME = "dataRow";
	private String styleEven = "even";
	private String styleOdd = "odd";

	private String onMouseOut;
	private String onMouseOver;
	private String onClick;



	@Override
	protected String getTagName() {
		return TAG_NAME;
	}

	@Override
	public void _release() {
		// Stripe names go back to their defaults so a reused handler does not keep values from an
		// earlier tag.
		styleEven = "even";
		styleOdd = "odd";
		super._release();
	}

	@Override
	public int _doStartTag() throws IOException, TagLibEx {
		PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
		HtmlWriter out = pcu.getHtmlWriter();
		//don't render if not in parent bodyIncluded
		DataTableTag table = getTableTag();
		// Rows are rendered only while the table body is running. After it has ended, the row body
		// is skipped.
		if (!table.isBodyEnded()) {
			// The first row opens the tbody; the table's index, unlike this handler, lasts for
			// all the rows.
			if (table.getIdx() == 0) {
				out.tag("tbody");
			}
			out.tagOpen("tr");
			//write attributes
			//-----------------------------------
			out.atribOpt("onmouseout", this.getOnMouseOut());
			out.atribOpt("onmouseover", this.getOnMouseOver());
			out.atribOpt("onclick", this.getOnClick());
			// Only a missing class or one of the two stripe classes is replaced. A custom
			// styleClass stays fixed, while stripes are recomputed on each row.
			if (styleClass == null || styleClass.equals(styleEven) || styleClass.equals(styleOdd)) {
				// match odd and even rows
				// -----------------------------------
				int idx = getTableTag().getIdx();
				// An even table index gets the odd style.
				if (idx % 2 == 0) {
					styleClass = styleOdd;
				} else {
					styleClass = styleEven;
				}
			}
			// -----------------------------------
			super.writeStyleAtribs(out);
			out.tagClose();
			pcu.saveWriter(out);
			return EVAL_BODY_INCLUDE;
		}
		return SKIP_BODY;
	}

	@Override
	public int _doEndTag() throws IOException, TagLibEx {
		PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
		HtmlWriter out = pcu.getHtmlWriter();
		//don't render if not in parent bodyIncluded
		if (!getTableTag().isBodyEnded()) {
			out.tagEnd("tr");
			//close tBody after the last row
			if (getTableTag().isLastRow()) {
				out.tagEnd("tbody");
			}
		}
		return EVAL_PAGE;
	}

	/**
	 * @return find tag for parent &lt;dataTable&gt;
	 * @throws TagLibEx if &lt;row&gt; body is not inside &lt;dataTable&gt;
	 */
	private DataTableTag getTableTag() throws TagLibEx {
		Object ref = TagSupport.findAncestorWithClass(this, DataTableTag.class);
		if (ref instanceof DataTableTag) {
			return (DataTableTag) ref;
		}
		// Used when the row is not nested inside a dataTable.
		super.throwWrongParentError("dataTable");
		return null;
	}

	public String getStyleEven() {
		return styleEven;
	}
	public void setStyleEven(String styleEven) {
		this.styleEven = StringUtil.trim(styleEven);
	}

	public String getStyleOdd() {
		return styleOdd;
	}
	public void setStyleOdd(String styleOdd) {
		this.styleOdd = StringUtil.trim(styleOdd);
	}

	public String getOnMouseOut() {
		return onMouseOut;
	}
	public void setOnMouseOut(String onMouseOut) {
		this.onMouseOut = StringUtil.trim(onMouseOut);
	}

	public String getOnMouseOver() {

		return this.onMouseOver;
	}
	public void setOnMouseOver(String onMouseOver) {
		this.onMouseOver = StringUtil.trim(onMouseOver);
	}

	public String getOnClick() {
		return onClick;
	}
	public void setOnClick(String onClick) {
		this.onClick = StringUtil.trim(onClick);
	}
}
