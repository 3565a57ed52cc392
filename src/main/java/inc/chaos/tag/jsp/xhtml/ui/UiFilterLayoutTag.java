/*
 * Lays out filter fields given as dynamic attributes. An outer table row holds a nested table with
 * one header row and one field row, next to a right-aligned cell for the navigation fragment.
 * setDynamicAttribute stores each attribute in dyna, and Render walks dyna's names twice, first
 * through printHeader and then through printField, so both rows get their columns in the same
 * order. Before each cell the current name is put in the page context under varAtrib, and it is
 * removed after each row.
 */
package inc.chaos.tag.jsp.xhtml.ui;

import inc.chaos.front.jsp.tag.OrderedDynAtribs;
import inc.chaos.tag.jsp.util.JspContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.DynamicAttributes;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.JspTag;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UiFilterLayoutTag extends UiSimpleTag implements UiLayout,DynamicAttributes  {
	
	private static final Logger log = LoggerFactory.getLogger(UiFilterLayoutTag.class);
	private String name;
	/**
	 * Name prefix: headers whose names start with it print emptyHeader instead of their label, and
	 * null turns this off.
	 */
	private String skipHeaders= null;
	/**
	 * Name prefix for fields, as skipHeaders is for headers; matching fields print emptyField.
	 */
	private String skipFields= null;
	/**
	 * Page-context attribute that holds the name of the column being printed.
	 */
	private String                     varAtrib= "filterField";
	/** fragment navigacie*/
	private JspFragment navigation;
	/** fragment nahlavia*/
	private JspFragment header;
	
	/** dinamicke atributy */
	private OrderedDynAtribs dyna = new OrderedDynAtribs();
	
	/** trieda ad-hoc sablony */
	private String tableClass = "filter-row";

	/** definicia prazdneho nemdzeria*/
	private Object emptyHeader="&#160;";

	/** definicia prazdnej polozky*/
	private Object emptyField="&#160;";
	
	/** definovanie hlavicky */
	private Boolean showFields=true;

	public UiFilterLayoutTag() {
		super(new Render());
	}

	/** ulozenie dynamickeho atributu (polozky filtra) */
	public void setDynamicAttribute(String uri, String localName, Object value) throws JspException {
		// Render iterates the names stored here for both rows; names with the header: prefix are
		// dropped only when showFields is false.
		dyna.setDynamicAttribute(uri, localName, value);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		dyna = null;
	}
	
	static class Render  implements JspTagRender{
		

		

		@Override
		public void doRender(final JspTag ref,final JspContext ctx) throws JspException, IOException {
			UiFilterLayoutTag tag = (UiFilterLayoutTag)ref;
			JspWriter writer = ctx.getOut();
			JspContextUtil pcu = JspContextUtil.getInstance(ctx);
			HtmlWriter out = pcu.getHtmlWriter();
			try{
			
				/** vypis hlavicky */
				String id = tag.findTagId();
				out.tableStart(null,id,tag.tableClass,null,null,null,"100%",null, null);
	
				// komplet hlavicka / filtre vertikalne
							
						// vypis hlavicky
						out.print("<tr>");
						out.print("<td align=\"left\" valign=\"top\" nowrap=\"nowrap\">");
						out.print("<table class=\"filter-layout\">");
						out.print("<tbody>");
						
						out.print("<tr>");
						for(String name:tag.dyna.getNames()) {
							printHeader(tag, ctx, writer, out, name);
						}
						// Removing the name here keeps the last header's name out of the page
						// context before the field row starts.
						if(tag.varAtrib!=null) ctx.removeAttribute(tag.varAtrib);
						out.print("</tr>");
							// komplet filtre do hlavicky
							out.print("<tr>");
							for(String name:tag.dyna.getNames()) {
								printField(tag, ctx, writer, out, name);
							}
							// Removed again so no field name stays in the page context after the
							// tag.
							if(tag.varAtrib!=null) ctx.removeAttribute(tag.varAtrib);
							out.print("</tr>");	
						out.print("</tbody>");
						out.print("</table>");
	
						out.print("</td>");
						out.print("<td align=\"right\"  valign=\"bottom\" nowrap=\"nowrap\">");
						if(tag.navigation!=null) 
							JspContextUtil.printElem(writer,tag.navigation,ctx);
						out.print("</td>");
						
						// end of componenty
						
					out.print("</tr>");
				out.print("</tbody>");
				out.print("</table>");
			}catch(IOException e){
				// Only IOException is wrapped; a JspException from the printed elements passes
				// through unchanged.
				throw new JspException(e);
			}
		}
		
		
		/**
		 * Returns true when skipElem drops the name and false after printing a cell; doRender
		 * ignores the result.
		 */
		protected boolean printField(UiFilterLayoutTag tag,JspContext ctx,JspWriter writer, HtmlWriter out,String name)
				throws IOException, JspException {
			if(skipElem(name,tag)) return true;
			
				if(tag.varAtrib!=null) ctx.setAttribute(tag.varAtrib,name);
				// filtrovanie
				Object field = tag.dyna.getAtribs().get(name);
					out.print("<td nowrap=\"nowrap\" class=\"filter-col\">");
					// With skipFields set to date, both date and dateTo print emptyField, a
					// non-breaking space by default, instead of their value.
					if (emptyElem(name, tag.skipFields)) {
						JspContextUtil.printElem(writer, tag.emptyField, ctx);
					} else {
						JspContextUtil.printElem(writer, field, ctx);
					}
				out.print("</td>");
			return false;
		}

		
		
		protected void printHeader(UiFilterLayoutTag tag,JspContext ctx,JspWriter writer,HtmlWriter out,String name)
				throws IOException, JspException {
			if(skipElem(name,tag)) return;
			
				if(tag.varAtrib!=null) ctx.setAttribute(tag.varAtrib,name);
				// ak nie je priamo
				out.print("<td nowrap=\"nowrap\" class=\"filter-head\">");
					if(emptyElem(name,tag.skipHeaders)) {
						JspContextUtil.printElem(writer,tag.emptyHeader,ctx);
					} else {
						// definicia hlavicky namiesto atributu 
						Object head = tag.dyna.getAtribs().get("header:"+name);
						// Labels are looked up in this order: a header:name attribute, then the
						// shared header fragment, then the raw name. For name from with only
						// header:from set to Od, the cell prints Od.
						if(head==null) head = tag.getHeader();
						if(head==null) head = name;
						JspContextUtil.printElem(writer,head,ctx);
					}
				out.print("</td>");
				
		}
		private boolean skipElem(String name,UiFilterLayoutTag tag) {
			// Names are dropped only when they carry the header: prefix and showFields is false;
			// every other name gets a cell.
			return name.startsWith("header:") && !tag.showFields;
		}
		private boolean emptyElem(String name,String skip) {
			// Prefix match, not equality; a null prefix never matches.
			return skip!=null && name.startsWith(skip);
		}
		
		
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the navigation
	 */
	public JspFragment getNavigation() {
		return navigation;
	}

	public String getTableClass() {
		return tableClass;
	}

	public void setTableClass(String tableClass) {
		this.tableClass = tableClass;
	}

	/**
	 * @param navigation the navigation to set
	 */
	public void setNavigation(JspFragment navigation) {
		this.navigation = navigation;
	}
	/**
	 * @return the header
	 */
	public JspFragment getHeader() {
		return header;
	}
	/**
	 * @param header the header to set
	 */
	public void setHeader(JspFragment header) {
		this.header = header;
	}







	/**
	 * @return the skipHeader
	 */
	public String getSkipHeaders() {
		return skipHeaders;
	}







	/**
	 * @param skipHeader the skipHeader to set
	 */
	public void setSkipHeaders(String skipHeader) {
		this.skipHeaders = skipHeader;
	}

	/**
	 * @return the skipFields
	 */
	public String getSkipFields() {
		return skipFields;
	}

	/**
	 * @param skipFields the skipFields to set
	 */
	public void setSkipFields(String skipFields) {
		this.skipFields = skipFields;
	}

	public Boolean getShowFields() {
		return showFields;
	}

	/**
	 * False hides the header: entries, which otherwise show up as their own columns.
	 */
	public void setShowFields(Boolean showFields) {
		this.showFields = showFields;
	}

	
}
