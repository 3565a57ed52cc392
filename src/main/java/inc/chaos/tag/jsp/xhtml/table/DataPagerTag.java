/*
 * Renders a data table's page links as a single table row. The start tag resolves the page size,
 * the current offset, the total row count and a base link, each from tag attributes or page beans,
 * then optionally writes a caption and opens the first cell. The JSP body is then evaluated once
 * per page: doAfterBody closes each cell, advances idx by the page size and opens the next cell
 * until idx reaches the total. The selected page's cell has no link. Page attributes pagerIdx,
 * pagerPage and pagerSelected expose the current cell to the body, and the end tag closes the
 * markup and resets the per-run state.
 */
package inc.chaos.tag.jsp.xhtml.table;

import chain.client.taglib.util.TagLibUtils;

import inc.chaos.data.table.DataPager;
import inc.chaos.data.table.FilteredList;
import inc.chaos.data.table.PagedCollection;
import inc.chaos.front.ctrl.FrontCtrlUtil;
import inc.chaos.front.ctrl.FrontCtrlUtilDefault;
import inc.chaos.string.StringUtil;
import inc.chaos.tag.error.TagLibEx;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.web.wrapper.ServletRequestAttributeMap;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;
import java.text.MessageFormat;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <dataPager>...</dataPager>
 * Used as sub tag for dataTable for paging
 */
public class DataPagerTag extends TableTagBase implements Tag {

	private static final Logger log = LoggerFactory.getLogger(DataPagerTag.class);
	private static final String TAG_NAME = "dataPager";

	/**
	 * Rows per page; null falls back to 10 in getPageSize, and a pageSizeName bean replaces it in
	 * initValues.
	 */
	private Integer pageSize;
	private String pageSizeName;
	private String pageSizeProp;
	private Integer pageSizeScopeID;

	/**
	 * One-based number of the page whose cell is being rendered; compared with selectedPage to
	 * decide whether the cell gets a link.
	 */
	private int pageCount;
	/**
	 * Zero-based row offset of the current cell; it is appended to url as the firstResult value
	 * and grows by the page size per cell.
	 */
	private int idx;

	private String firstResultPara;
	private String firstResultName;
	private String firstResultProp;
	private Integer firstResultScopeID;

	/**
	 * One-based number of the page currently shown, derived from the first-result offset; it stays
	 * 1 when no offset is found.
	 */
	private int selectedPage = 1;
	/**
	 * Total rows to page over; zero suppresses all output, including the caption.
	 */
	private int fullSize;

	private Integer fullSizeScopeID;
	private String fullSizeName;
	private String fullSizeProp;
	/**
	 * Set by every early return of the start tag, so the end tag does not close table markup that
	 * was never opened.
	 */
	private boolean skip = false;
	private String onClick;
	private String href;
	private String titlePattern;
	private String captionPattern;

	private String sortName;
	private String sortProp;
	private String sortPara;
	private Integer sortScopeID;

	private String orderName;
	private String orderProp;
	private String orderPara;
	private Integer orderScopeID;

	/**
	 * Base link ending in "firstResult=", built once per run by computeURL.
	 */
	private String url = null;
	/**
	 * Built from titlePattern on the first linked cell and reused for the rest; cleared in the end
	 * tag.
	 */
	private MessageFormat titleFormat;
	private String orderParaName = "order";
	private String sortParaName = "sort";
	private DataPager pager;
	private FrontCtrlUtil ctrlUtil = new FrontCtrlUtilDefault();

	/** Number of first table row/resultSet */
	private Integer firstResult;
	private Integer maxRows;
	private String order;
	private String sort;
	private String target;


	@Override
	protected void _release() {
		// Clears the lookup attributes; counters, url and titleFormat are instead reset by
		// _doEndTag.
		this.pageSize = null;
		this.pageSizeName = null;
		this.pageSizeProp = null;
		this.pageSizeScopeID = null;
		this.titlePattern = null;
		this.captionPattern = null;
		this.firstResultPara = null;
		this.firstResultName = null;
		this.firstResultProp = null;
		this.firstResultScopeID = null;
		this.fullSizeName = null;
		this.fullSizeProp = null;
		this.fullSizeScopeID = null;
		this.sortName = null;
		this.sortProp = null;
		this.sortPara = null;
		this.sortScopeID = null;
		this.orderName = null;
		this.orderProp = null;
		this.orderPara = null;
		this.orderScopeID = null;
		this.href = null;
		this.titlePattern = null;
		super._release();
	}

	public DataPagerTag() {
		// Default class and padding for the pager table, which the page can override through the
		// setters.
		this.setStyleClass("pager-links");
		this.setCellPadding("2");
	}


	/**
	 * @see javax.servlet.jsp.tagext.TagSupport#doStartTag()
	 */
	@Override
	public int _doStartTag() throws IOException, JspException {
		PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
		HtmlWriter out = pcu.getHtmlWriter();
		//exec init values
		try {
			// A lookup failure is logged and added to the request error list rather than thrown,
			// so the rest of the page still renders; the pager itself is skipped.
			initValues();
		} catch (TagLibEx tagLibEx) {
			String msg = "Error while rendering dataPager : " + tagLibEx.getMessage();
			log.error(msg);
			//---------- Error ---------
			ServletRequestAttributeMap wrap = new ServletRequestAttributeMap(pageContext.getRequest());
			// The error is stored in request attributes through the wrapper, so the page can
			// report it later instead of failing.
			int count = ctrlUtil.addErrorMessage(wrap, tagLibEx);
			if (log.isDebugEnabled()) {
				log.debug("Added " + tagLibEx.getClass().getSimpleName() + " to ErrorList(" + count + ")\n\t " + tagLibEx);
			}
			skip = true;
			return SKIP_BODY;
		}
		// No rows, including a missing full-size bean that findFullSize maps to 0, means neither
		// caption nor table is written.
		if (fullSize == 0) {
			skip = true;
			return SKIP_BODY;
		}
		//write caption
		writeCaption(out);
		//write table
		if (getMaxSize() <= getPageSize()) {
			// One page or fewer needs no links, so only the caption is written; e.g. 8 rows at
			// page size 10.
			skip = true;
			return SKIP_BODY;
		}
		// The row stays open through the body loop; _doEndTag closes tr, tbody and table.
		this.writeTableTag(out);
		out.print("<tr>").newLine();
		out.tabIncrease();
		//write first <td> cell
		this.startCell(out);
		// The first body pass sees pagerIdx 0 and pagerPage 1, which initValues set.
		return EVAL_BODY_INCLUDE;
	}

	/**
	 * write <td> cell
	 * @param out
	 * @throws IOException
	 */
	private void startCell(HtmlWriter out) throws IOException {
		// The selected page's cell gets no anchor, so its body renders as plain text.
		out.tagOpen("td");
		out.atrib("class", styleClass);
		out.print(">");
		if (this.selectedPage != pageCount) {
			//not selected page: show hyperlink
			out.tagOpen("a");
			// url ends with "firstResult=", so the third page at page size 10 links to
			// "...firstResult=20".
			String curUrl = url + idx;
			out.atrib("href", curUrl);
			out.atribOpt("target", target);

			if (titlePattern != null) {
				if (titleFormat == null) {
					titleFormat = new MessageFormat(titlePattern);
				}
				// Title arguments are {0} page number, {1} first row, {2} last row; e.g. 3, 21, 25
				// for 25 rows at page size 10.
				out.atrib("title", titleFormat.format(new Object[] { pageCount, findStart(), findEnd() }));
			}
			out.atribOpt("onclick", onClick);
			out.print(">");
		}
	}

	/**
	 * @see javax.servlet.jsp.tagext.TagSupport#doAfterBody()
	 */
	@Override
	public int doAfterBody() throws JspException {
		PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
		HtmlWriter out = pcu.getHtmlWriter();
		try {
			//close last <td> cell
			//----------------------------------------
			if (this.selectedPage != pageCount) {
				//not selected page: close hyperlink
				out.tagEnd("a");
			}
			out.tagEnd("td");
			//----------------------------------------
			//prepare for next cycle
			this.idx += getPageSize();
			// pageCount moves with idx, so the two always describe the same cell.
			this.pageCount++;
			//check break condition
			if (this.idx >= getMaxSize()) {
				// With 25 rows at page size 10, cells are written for idx 0, 10 and 20; idx 30
				// ends the loop.
				return SKIP_BODY;
			}
			//----------------------------------------
			//open next <td> cell and reset some values befor next page item is rendered
			//----------------------------------------
			this.startCell(out);
			// Set after the cell opens so the next body pass sees the new offset and page number
			// and the matching selected flag.
			pageContext.setAttribute("pagerIdx", this.idx);
			pageContext.setAttribute("pagerPage", pageCount);
			this.switchSelected();
			//----------------------------------------
			return EVAL_BODY_AGAIN;
		} catch (IOException e) {
			// Writer failures are wrapped because doAfterBody may throw only JspException.
			throw new JspException(e);
		}
	}

	/**
	 * check if i matches selected page<br> Setup Flag "pagerSelected"
	 */
	private void switchSelected() {
		// pagerSelected is a string flag for the body only; startCell decides the link from the
		// fields directly.
		if (selectedPage == pageCount) {
			//selected page is pagerIdx==idx;
			pageContext.setAttribute("pagerSelected", "true");
		} else {
			pageContext.setAttribute("pagerSelected", "false");
		}
	}

	/**
	 * @see javax.servlet.jsp.tagext.TagSupport#doEndTag()
	 */
	@Override
	public int _doEndTag() throws IOException {
		PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
		HtmlWriter out = pcu.getHtmlWriter();
		// Markup is closed only when the start tag got as far as opening the table.
		if (!skip) {
			//1. write <tr/> <tbody/> <table/>
			//-----------------------
			out.tagEnd("tr").tabDecrease();
			out.tagEnd("tbody");
			out.tagEnd("table");
		}
		//release all field data
		//-----------------------
		this.idx = 0;
		// Paging state is reset here so the next use of this handler starts at page 1 with a fresh
		// url and title format.
		this.pageCount = 1;
		this.selectedPage = 1;
		this.skip = false;
		this.url = null;
		this.titleFormat = null;
		pageContext.removeAttribute("pagerIdx");
		pageContext.removeAttribute("pagerPage");
		pageContext.removeAttribute("pagerSelected");
		return Tag.EVAL_PAGE;
	}

	/**
	 * find fullSize
	 * find selectedPage
	 * compute url
	 */
	private void initValues() throws TagLibEx {
		// Counters are reset and the first cell's values published before any lookup can fail.
		this.idx = 0;
		this.pageCount = 1;
		pageContext.setAttribute("pagerIdx", this.idx);
		pageContext.setAttribute("pagerPage", pageCount);
		//check if pageSize is bean
		//---------------------------------
		if (this.pageSizeName != null) {
			//find bean
			Object ref = TagLibUtils.findBean(pageContext, this.pageSizeScopeID, this.pageSizeName, this.pageSizeProp);
			// A bean-supplied page size replaces the pageSize attribute.
			this.pageSize = TagLibUtils.convertToInt(pageContext, ref);
		}
		//----------------------------------
		//find currently selected page
		//----------------------------------
		Integer firstResult = findFirstResult();
		// Without an offset, selectedPage keeps its current value, which is 1 after construction
		// or after the previous end tag.
		if (firstResult != null) {
			if (getPageSize() != 0) {
				// Integer division maps an offset to its page, e.g. offset 25 at page size 10
				// gives 2, then 3 after the increment.
				this.selectedPage = firstResult / getPageSize();
			} else {
				// A zero page size can't be divided by, so page 1 is selected after the increment.
				this.selectedPage = 0;
			}
			this.selectedPage++;
		}

		//find fulSize
		//---------------------------
		this.fullSize = findFullSize();
		// Flags whether page 1 is selected before the first body pass.
		switchSelected();

		//get url for batching
		computeURL();
	}

	/**
	 * find firstResult value
	 * has priority over firstResultName
	 * 
	 * @return firstResult value
	 * @throws TagLibEx
	 */
	private Integer findFirstResult() throws TagLibEx {
		//priority for firstResult
		if (firstResult != null) {
			// An explicit firstResult attribute takes priority over the bean or request-parameter
			// lookup.
			return firstResult;
		}
		Object ref = TagLibUtils.findBean(pageContext, this.firstResultScopeID, this.firstResultName, this.firstResultProp,
				this.firstResultPara);
		//----------------------
		if (ref == null) {
			// Null means no offset, leaving the selected page unchanged.
			return null;
		}
		return TagLibUtils.convertToInt(pageContext, ref);
	}

	/**
	 * @return find how many rows is in table
	 * @throws TagLibEx
	 */
	private int findFullSize() throws TagLibEx {
		//priority for maxRows
		if (maxRows != null) {
			// maxRows takes priority over the bean lookup.
			return maxRows;
		}
		//search bean
		Object fullSizeRef = TagLibUtils.findBean(pageContext, this.fullSizeScopeID, this.fullSizeName, this.fullSizeProp);
		if (fullSizeRef == null) {
			// A missing bean counts as an empty table, which suppresses the pager.
			return 0;
		}
		return TagLibUtils.convertToInt(pageContext, fullSizeRef);
	}

	/**
	 * compute base url of the page links with sort, order and pageSize parameters
	 */
	private void computeURL() {
		StringBuilder stb = new StringBuilder(this.href);
		// A "?" after the first character means a query is already present, so the new parameters
		// are joined with "&".
		if (stb.indexOf("?") > 0) {
			stb.append("&");
		} else {
			stb.append("?");
		}
		try {
			String sort = findSort();
			stb.append(this.sortParaName);
			stb.append("=");
			// No sort found gives an empty value, which findBean reads as no sort.
			stb.append(sort == null ? "" : sort);
			try {
				// Order is added only after a non-blank sort; e.g. href list.jsp, sort name, order
				// asc and page size 10 give
				// "list.jsp?sort=name&order=asc&pageSize=10&firstResult=".
				if (sort != null && sort.trim().length() > 0) {
					String order = findOrder();
					stb.append("&");
					stb.append(this.orderParaName);
					stb.append("=");
					stb.append(order);
				}
			} catch (TagLibEx ex) {
			}
		} catch (TagLibEx ex) {
		}
		//----------------------------------
		stb.append("&pageSize=");
		// A failed sort lookup drops both sort and order from the link, and a failed order lookup
		// drops only order; pageSize is appended either way.
		stb.append(getPageSize());
		stb.append("&firstResult=");
		// firstResult is left without a value so that startCell can append each cell's offset.
		url = stb.toString();
	}

	private String findOrder() throws TagLibEx {
		if (this.order != null) {
			// An order attribute overrides the bean lookup, and the bean value is cast to String.
			return order;
		}
		return (String) TagLibUtils.findBean(pageContext, this.orderScopeID, this.orderName, this.orderProp, this.orderPara);
	}

	private String findSort() throws TagLibEx {
		// A sort attribute overrides the bean lookup, and the bean value is cast to String.
		if (this.sort != null) {
			return sort;
		}
		return (String) TagLibUtils.findBean(pageContext, this.sortScopeID, this.sortName, this.sortProp, this.sortPara);
	}

	@Override
	protected void validateSyntax() throws TagLibEx {
		// One of the two sources is required even though getPageSize has a default.
		if (this.pageSize == null && this.pageSizeName == null) {
			throw new TagLibEx(TagLibEx.ERR_SYNTAX, "Attribute pageSize or pageSizeName needed",
					new Object[] { "Attribute pageSize or pageSizeName needed" });
		}
	}




	/**
	 * @return int full size of collection
	 */
	private int getMaxSize() {
		return fullSize;
	}
	
	/**
	 * @return int compute start result
	 */
	private int findStart() {
		// One-based first row of the current cell, e.g. idx 20 gives row 21.
		return idx + 1;
	}

	/**
	 * @return compute last result
	 */
	private int findEnd() {
		// The last row is clamped to the total, e.g. idx 20, page size 10 and 25 rows give 25
		// instead of 30.
		int end = idx + getPageSize();
		if (end > fullSize) {
			return fullSize;
		}
		return end;
	}

	/**
	 * write div caption above data table
	 * @param out 
	 * @throws IOException 
	 * @throws JspException 
	 */
	private void writeCaption(HtmlWriter out) throws IOException, JspException {
		if (captionPattern == null) {
			return;
		}
		// The caption is written before the single-page check, so it appears even when no links
		// follow.
		out.tagOpen("div").atrib("class", "pager-caption").tagClose();
		// compute start and end items
		// ----------------
		int start = ((selectedPage - 1) * getPageSize()) + 1;
		int end = start + getPageSize() - 1;
		if (end > fullSize) {
			end = fullSize;
		}
		// ----------------
		Object[] paras = { fullSize, start, end };
		out.tagBody(MessageFormat.format(captionPattern, paras));
		out.tagEnd("div").newLine();
	}

	public String getHref() {
		return href;
	}
	public void setHref(String href) {
		this.href = href;
	}

	public String getTitlePattern() {
		return titlePattern;
	}
	public void setTitlePattern(String titlePattern) {
		this.titlePattern = titlePattern;
	}

	public Integer getPageSize() {
		if(this.pageSize == null){
			// Default page size used when neither the attribute nor a bean has set one.
			return 10;
		}
		return pageSize;
	}
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public String getPageSizeName() {
		return pageSizeName;
	}
	public void setPageSizeName(String pageSizeName) {
		this.pageSizeName = pageSizeName;
	}

	public String getPageSizeProp() {
		return pageSizeProp;
	}
	public void setPageSizeProp(String pageSizeProp) {
		this.pageSizeProp = pageSizeProp;
	}

	public String getPageSizeScope() {
		return TagLibUtils.convertScopeID(this.pageSizeScopeID);
	}
	public void setPageSizeScope(String pageSizeScope) {
		this.pageSizeScopeID = TagLibUtils.convertScopeID(pageSizeScope);
	}

	public String getFirstResultPara() {
		return firstResultPara;
	}
	public void setFirstResultPara(String firstResultPara) {
		this.firstResultPara = firstResultPara;
	}

	public String getFirstResultName() {
		return firstResultName;
	}
	public void setFirstResultName(String firstResultName) {
		this.firstResultName = firstResultName;
	}

	public String getFirstResultProp() {
		return firstResultProp;
	}
	public void setFirstResultProp(String firstResultProp) {
		this.firstResultProp = firstResultProp;
	}

	public String getFirstResultScope() {
		return TagLibUtils.convertScopeID(this.firstResultScopeID);
	}
	public void setFirstResultScope(String firstResultScopeID) {
		this.firstResultScopeID = TagLibUtils.convertScopeID(firstResultScopeID);
	}

	public String getFullSizeName() {
		return fullSizeName;
	}
	public void setFullSizeName(String fullSizeName) {
		this.fullSizeName = fullSizeName;
	}

	public String getFullSizeProp() {
		return fullSizeProp;
	}
	public void setFullSizeProp(String fullSizeProperty) {
		this.fullSizeProp = fullSizeProperty;
	}

	public String getFullSizeScope() {
		return TagLibUtils.convertScopeID(this.fullSizeScopeID);
	}
	public void setFullSizeScope(String fullSizeScope) {
		this.fullSizeScopeID = TagLibUtils.convertScopeID(fullSizeScope);
	}

	public String getSortName() {
		return sortName;
	}
	public void setSortName(String sortName) {
		this.sortName = sortName;
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public String getSortProp() {
		return sortProp;
	}
	public void setSortProp(String sortProp) {
		this.sortProp = sortProp;
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public String getSortPara() {
		return sortPara;
	}
	public void setSortPara(String sortPara) {
		this.sortPara = sortPara;
	}

	public String getOrderName() {
		return orderName;
	}
	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public String getOrderProp() {
		return orderProp;
	}
	public void setOrderProp(String orderProp) {
		this.orderProp = orderProp;
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public String getOrderPara() {
		return orderPara;
	}
	public void setOrderPara(String orderPara) {
		this.orderPara = orderPara;
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public String getSortScope() {
		return TagLibUtils.convertScopeID(this.sortScopeID);
	}
	/**
	 * @deprecated
	 */
	@Deprecated
	public void setSortScope(String sortScope) {
		this.sortScopeID = TagLibUtils.convertScopeID(sortScope);
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public String getOrderScope() {
		return TagLibUtils.convertScopeID(this.orderScopeID);
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public void setOrderScope(String orderScope) {
		this.orderScopeID = TagLibUtils.convertScopeID(orderScope);
	}

	public String getOrderParaName() {
		return orderParaName;
	}
	public void setOrderParaName(String orderParam) {
		this.orderParaName = orderParam;
	}

	public String getSortParaName() {
		return sortParaName;
	}
	public void setSortParaName(String sortParaName) {
		this.sortParaName = sortParaName;
	}

	public String getOnClick() {
		return onClick;
	}
	public void setOnClick(String js) {
		this.onClick = StringUtil.trim(js);
	}

	@Override
	protected String getTagName() {
		return TAG_NAME;
	}

	public String getCaptionPattern() {
		return captionPattern;
	}

	public void setCaptionPattern(String captionPattern) {
		this.captionPattern = captionPattern;
	}

	public DataPager getPager() {
		return pager;
	}

	public void setPager(DataPager pager) {
		this.pager = pager;
	}

	public void setFiltered(FilteredList filtered) {
		// The list's filter is cast to DataPager, so it must be one.
		this.pager = (DataPager) filtered.getFilter();
	}

	public void setPagedCol(PagedCollection pagedCol) {
		this.pager = pagedCol.getPager();
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = StringUtil.trim(order);
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public Integer getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(Integer maxRows) {
		this.maxRows = maxRows;
	}

	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = StringUtil.trim(target);
	}

}
