/*
 * Renders one header cell of a data table and can wrap its body in a link that re-sorts the table
 * by this column. It must be nested inside a DataHeadTag, which supplies the cell element name,
 * and a DataTableTag, which supplies the current sort column and order, a fallback href and the
 * link target. The start phase works out the next sort order, writes the cell with its class,
 * style, align and colSpan, and opens the anchor when sorting is enabled and a URL is available.
 * The end phase repeats that URL test so it closes the anchor only when one was opened, then
 * closes the cell.
 */
package inc.chaos.tag.jsp.xhtml.table;

import chain.client.taglib.util.TagLibUtils;

import inc.chaos.tag.error.TagLibEx;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.tag.jsp.xhtml.ref.LinkTag;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public class DataColTag extends LinkTag{
	
    private static final String CLASS_SHORT = "DataColTag";
    public static final String TAG_NAME = "dataCol";
    private String colName;
    private String align;
    /**
     * Set through setSortable; any value other than the exact string "false" turns sorting on.
     */
    private boolean sort = false;
    private Integer colSpan;
    private Integer rowSpan;
    
    /**
     * Query parameter names that computeUrl appends to the link, one for the order and one for the
     * column.
     */
    private String orderParaName = "order";
    private String sortParaName = "sort";
    
	@Override
	protected void _release() {
		super._release();
	}

	@Override
	public int _doStartTag() throws IOException, TagLibEx {
		
		 final PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
         final HtmlWriter out = pcu.getHtmlWriter();
         
         // Both ancestor lookups run before anything is written, so a misplaced tag fails without
         // producing partial output.
         final DataHeadTag head = this.getDataHeadTag();
         
         final DataTableTag table = this.getDataTableTag();
         String curSort = table.getSort();
         String orderValue;
         boolean curSorted;
         // getSortable turns the sort flag into "true" or "false". Example: if the column is
         // "name", the table is sorted by "name" and the order is "asc", the next order is "desc".
         // Any other current order, including null, gives "asc", and so does a table sorted by a
         // different column.
         if ("true".equals(this.getSortable())){
        	 	// colName must be set on a sortable column, because a null colName throws
        	 	// NullPointerException here.
        	 	curSorted = colName.equals(curSort);        	 	
        	 	if (curSorted){
        	 		String curOrder = table.getOrder();
        	 		// reverse order
        	 		if ("asc".equals(curOrder)){        	 			
        	 			orderValue = "desc";
        	 		}else{
        	 			orderValue = "asc";
        	 		}        	 		
        	 	}else{
        	 		orderValue = "asc";
        	 	}
	        	 
         }else{
        	 orderValue = null;
        	 curSorted = false;
         }
	        // The next order is added to the class values only for the column that is currently
	        // sorted. Example: styleClass "hdr" on the sorted column with next order "desc" passes
	        // {"hdr", "desc"}.
	        out.tagOpen(head.getColTagType())
	        .atribOptValues("class", new String[]{styleClass, curSorted? orderValue : null})
	        .atribOpt("style", style)
	        .atribOpt("align", align)
	        .atribOpt("colSpan", colSpan)
	        .print('>');

         //wrap link around column
         String sortUrl;
         // The column's own href takes precedence over the table's href.
         if (href == null){	        	 
        	 sortUrl = table.getHref();	        	 
         }else{
        	 sortUrl = href;
         }
	        // The anchor is opened only when sorting is on and a URL exists, and _doEndTag has to
	        // test the same condition to keep the markup balanced.
	        if (sort && sortUrl != null){	            		            
	            String url = computeUrl(sortUrl, orderValue);
	            
	            // The target comes from the enclosing table, not from this tag's inherited target
	            // field.
	            out.print("<a").atribOpt("href", url)
	               .atribOpt("target",table.getTarget())
                   .atribOpt("onClick", onClick)
	               .atribOpt("title",title)
	               .print('>');
	        }
	        return Tag.EVAL_BODY_INCLUDE;
	}
	
	/**
	 * Copies baseUrl and then appends the sort parameter with colName, followed by the order
	 * parameter with orderValue.
	 */
	private String computeUrl(String baseUrl, String orderValue) throws TagLibEx{
		
		StringBuffer stb = new StringBuffer(baseUrl);
		TagLibUtils.appendParameter(stb, true, sortParaName, colName);		
		TagLibUtils.appendParameter(stb, orderParaName, orderValue);
		return stb.toString();
	}

	@Override
	public int _doEndTag() throws IOException, TagLibEx {
		final DataHeadTag head = this.getDataHeadTag();
		final PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
        final HtmlWriter out = pcu.getHtmlWriter();
        
        // Repeats the test from _doStartTag: sorting on and either this tag's href or the table's
        // href present.
        if (sort && (href != null || this.getDataTableTag().getHref() != null)){	            
	            writeEndTag(out,"a");
	    }
		// Closes the cell with the same element name that DataHeadTag supplied at the start.
		out.tagEnd(head.getColTagType());
		return Tag.EVAL_PAGE;
	}
	
	/**
	 * Finds the nearest enclosing DataTableTag and reports a wrong-parent error naming "dataTable"
	 * if there is none.
	 */
	private DataTableTag getDataTableTag() throws TagLibEx{		
		Object ref = TagSupport.findAncestorWithClass(this,DataTableTag.class);		
		if (ref == null){
			throwWrongParentError("dataTable");
		}				
		return (DataTableTag)ref;
	}

	private DataHeadTag getDataHeadTag() throws TagLibEx{		
		Object ref = TagSupport.findAncestorWithClass(this,DataHeadTag.class);		
		if (ref == null){ 
			throwWrongParentError("dataHeader");
		}				
		return (DataHeadTag)ref;
	}

	@Override
	protected String getTagName() {
		return DataColTag.TAG_NAME;
	}

	public String getColName() {
		return colName;
	}

	public void setColName(String colName) {
		this.colName = colName;
	}

	@Override
	public String getHref() {
		return super.getHref();
	}

	public String getSortable() {
		return String.valueOf(sort);
	}

	/**
	 * Only the exact string "false" disables sorting; null, "FALSE" or "no" all enable it.
	 */
	public void setSortable(String sortable) {
		if ("false".equals(sortable)){
    		sort = false;
    	}else{
    		sort = true;
    	}
	}

	public Integer getColSpan() {
		return colSpan;
	}

	public void setColSpan(Integer colSpan) {
		this.colSpan = colSpan;
	}

	public Integer getRowSpan() {
		return rowSpan;
	}

	public void setRowSpan(Integer rowSpan) {
		this.rowSpan = rowSpan;
	}

	public String getOrderParaName() {
		return orderParaName;
	}

	public void setOrderParaName(String orderParaName) {
		this.orderParaName = orderParaName;
	}

	public String getSortParaName() {
		return sortParaName;
	}

	public void setSortParaName(String sortParaName) {
		this.sortParaName = sortParaName;
	}

    public String getAlign() {
		return align;
	}

	public void setAlign(String align) {
		this.align = align;
	}
	
	@Override
	public String getClassShort() {    	
    	return CLASS_SHORT;
    }
    
    @Override
    public String toString() {
    	return toXML();
    }
    /**
     * Always yields the fixed element "<DataColTag />", whatever the attribute values.
     */
    @Override
    public String toXML() {
     	StringBuffer stb = new StringBuffer(); 
		stb.append('<').append(CLASS_SHORT).append(" />");
    	return stb.toString();
    }
}
