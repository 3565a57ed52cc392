package inc.chaos.tag.jsp.xhtml.table;

import chain.client.taglib.util.TagLibUtils;

import inc.chaos.tag.error.TagLibEx;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * <p>Renders the HTML <code>&lt;table&gt;</code> element and evaluates its body
 * once for each element in the specified collection.</p>
 *
 */
public class DataTableTag extends TableTagBase implements Tag
{
  ///////////////////////////////////////
  // Misc
  ///////////////////////////////////////
  private final static String CLASS_SHORT = "DataTableTag";
  public final static String TAG_NAME = "dataTable";
  @Override
  protected String getTagName() { return TAG_NAME; }


  ///////////////////////////////////////
  // Attributes
  ///////////////////////////////////////
  private String bean;
  private String property;
  private String beanId;
  private String indexId;
  private String  beanClass;
  private Integer scopeID;

  private String  sortName;
  private String  sortProp;
  private String  sortPara;
  private Integer sortScopeID;

  private String  orderName;
  private String  orderProp;
  private String  orderPara;
  private Integer orderScopeID;

  private Boolean skipEmpty = true;

  private String href = null;
  private String target = null;
  private String sort = null;
  private String order = "asc";


  // only used to pre-set sort and order
  private String headerOrder = null;
  private String headerSort = null;

  ///////////////////////////////////////
  // Fields
  ///////////////////////////////////////
  private Object[] data;
  private List rows;
  private int idx = 0;

  private boolean headStarted = false;
  private boolean headEnded = false;
  private boolean skipTable = false;
  private boolean bodyEnded = false;


  ///////////////////////////////////////
  // Functionality
  ///////////////////////////////////////
  /**
   * Fetch data and render start of table, then call body (if any).
   */
  public int _doStartTag() throws IOException, TagLibEx
  {
    PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
    HtmlWriter out = pcu.getHtmlWriter();

    // Per-run state is reset before anything else, since a handler may be reused and _doEndTag
    // does not clear bodyEnded.
    data = initData();
    idx = 0;
    headStarted = false;
    headEnded = false;
    bodyEnded = false;

    // Runs before the empty check, so sort and order are read even when the table is skipped.
    initSortParas();

    // With skipEmpty on, a null or empty source renders nothing; skipTable tells _doEndTag not to
    // close a table that was never opened.
    if (skipEmpty && (data == null || data.length == 0)) //Don't render anything
    {
      skipTable = true;
      return Tag.SKIP_BODY;
    }
    else //We have data; Render table.
    {
      // With skipEmpty off and no rows, the table is still written and the body runs, but beanId
      // and indexId are left unset.
      if(data != null && data.length > 0)
      {
        // Row 0 is exposed before the first body pass so nested tags read the current bean.
        if(beanId != null)  //Set bean *before* execution body (for correct tag func.)
          pageContext.setAttribute(beanId, data[idx]);
        if(indexId != null)
          pageContext.setAttribute(indexId, idx);
      }


      out.tagOpen("table");
      writeTableAtribs(out);
      out.tagClose().newLine();
      out.tabIncrease();

      return Tag.EVAL_BODY_INCLUDE;
    }
  }

  /**
   * Runs the body once per element, then one extra time with bodyEnded true so sub-tags can write
   * closing markup. Three rows give four passes: idx 0, 1, 2, then idx 3 with bodyEnded set.
   */
  public int doAfterBody() throws JspException
  {
    idx++;
    if(data != null && idx < data.length) //If loop, render next index and execute body.
    {
      if(beanId != null) //Set bean *before* execution body (for correct tag func.)
        pageContext.setAttribute(beanId, data[idx]);
      if(indexId != null)
        pageContext.setAttribute(indexId, idx);

      return IterationTag.EVAL_BODY_AGAIN;
    }
    else
    {
      // During the extra pass idx equals data.length, so sub-tags must check isBodyEnded before
      // reading the current row.
      if(bodyEnded == false) //One more pass after the last row, flagged by bodyEnded
      {
        bodyEnded = true;
        return IterationTag.EVAL_BODY_AGAIN;
      }
      return Tag.SKIP_BODY;
    }
  }

  /**
   * Render closing tag.
   */
  public int _doEndTag() throws IOException
  {
    PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
    HtmlWriter out = pcu.getHtmlWriter();

    if(skipTable == false)
      out.tagEnd("table");

    //Reset State
    skipTable = false;
    idx = 0;
    data = null;
    headStarted = false;
    headEnded = false;
    // sort and order go back to their defaults, since initSortParas overwrites them on every run.
    sort = null;
    order = "asc";

    // Page variables live only for the loop and are removed once the table ends.
    if(beanId != null)
      pageContext.removeAttribute(beanId);
    if(indexId != null)
      pageContext.removeAttribute(indexId);

    return Tag.EVAL_PAGE;
  }
  
  @Override
  protected void _release()
  {
    super._release();
  }

  /**
   * <p>Reads the sort parameters, if sort is currently supported.</p>
   * @throws TagLibEx
   */
  private void initSortParas() throws TagLibEx
  {
    // headerSort wins over the bean lookup. order is looked up only for a non-blank sort;
    // otherwise it keeps its current value, "asc" after a reset. A failed lookup leaves the fields
    // as set so far.
    try
    {
      //Currently sorted by:
      if(headerSort != null)  // Allow app to pre-set sort
        sort  = headerSort;
      else
        sort  = (String) TagLibUtils.findBean(pageContext, sortScopeID, sortName, sortProp, sortPara);

      //Sorted in what order?
      if(sort != null && sort.trim().length() > 0)
      {
        if (headerOrder != null)
          order = headerOrder;
        else
          order = (String) TagLibUtils.findBean(pageContext, orderScopeID, orderName, orderProp, orderPara);
      }
    }
    catch(TagLibEx tle)
    {
      //Silently ignore bean lookups that fail. It just means
      // sorting may not be possible (depending on application).
    }
  }


  ///////////////////////////////////////
  // Expose state (for sub-tags)
  ///////////////////////////////////////
  public boolean isBodyEnded()
  {
    return bodyEnded;
  }
  
  /**
   * Indexes by the loop position; data is fetched here if called before _doStartTag.
   */
  public Object getCurrentData() throws TagLibEx
  {
    return getData()[idx];
  }

  private Object[] getData() throws TagLibEx
  {
    if(data == null)
      data = initData();
    return data;
  }

  /**
   * rows takes precedence over bean. A failed bean lookup yields null when skipEmpty is on and is
   * rethrown otherwise; with neither source the result is null.
   */
  private Object[] initData() throws TagLibEx
  {
    if(rows != null) //Given by rows="" attr
      return rows.toArray();

    if(bean != null) //Given by bean="" + scope="" + property=""
    {
      try
      {
        Object ref = TagLibUtils.findBean(pageContext, scopeID, bean, property);
        return TagLibUtils.convertToArray(ref, pageContext);
      }
	  catch (TagLibEx tagLibEx)
	  {
	    if(getSkipEmpty())
	      return null;
	    else
	      throw tagLibEx;
	  }
    }

    return null; //No data source given
  }

  /**
   * True on the final element, e.g. idx 2 of 3 rows, and on the one pass of an empty table. With
   * no data it is always true.
   */
  public boolean isLastRow()
  {
    if(data == null) //Skipping - tag will end here anyway -> yes, we're at the end
      return true;
    else
      return idx >= data.length - 1;
  }

  public int getIdx()
  {
    return idx;
  }

  public boolean isHeadStarted() {
    return headStarted;
  }

  public void setHeadStarted(boolean headStarted) {
    this.headStarted = headStarted;
  }

  public boolean isHeadEnded() {
    return headEnded;
  }

  public void setHeadEnded(boolean headEnded) {
    this.headEnded = headEnded;
  }

  ///////////////////////////////////////
  // Bean Accessors
  ///////////////////////////////////////
  public String getBean()
  {
    return bean;
  }
  public void setBean(String name)
  {
    this.bean = name;
  }

  public String getProperty()
  {
    return property;
  }
  public void setProperty(String property)
  {
    this.property = property;
  }

  public String getScope()
  {
    return TagLibUtils.convertScopeID(scopeID);
  }
  public void setScope(String scopeStr)
  {
    this.scopeID = new Integer(TagLibUtils.convertScope(scopeStr));
  }

  public String getBeanId() {
    return beanId;
  }
  public void setBeanId(String beanId) {
    this.beanId = beanId;
  }

  public String getSort()
  {
    return sort;
  }
  public void setSort(String sort)
  {
    this.sort = sort;
  }

  public String getOrder()
  {
    return order;
  }
  public void setOrder(String order)
  {
    this.order = order;
  }

  public String getHref()
  {
    return href;
  }
  public void setHref(String href)
  {
    this.href = href;
  }

  public String getSortName()
  {
    return sortName;
  }
  public void setSortName(String sortName)
  {
    this.sortName = sortName;
  }

  public String getSortProp()
  {
    return sortProp;
  }
  public void setSortProp(String sortProp)
  {
    this.sortProp = sortProp;
  }

  public String getSortPara()
  {
    return sortPara;
  }
  public void setSortPara(String sortPara)
  {
    this.sortPara = sortPara;
  }

  public String getOrderName()
  {
    return orderName;
  }
  public void setOrderName(String orderName)
  {
    this.orderName = orderName;
  }

  public String getOrderProp()
  {
    return orderProp;
  }
  public void setOrderProp(String orderProp)
  {
    this.orderProp = orderProp;
  }

  public String getOrderPara()
  {
    return orderPara;
  }
  public void setOrderPara(String orderPara)
  {
    this.orderPara = orderPara;
  }

  public String getSortScope()
  {
    return TagLibUtils.convertScopeID(sortScopeID);
  }
  public void setSortScope(String sortScope)
  {
    this.sortScopeID = TagLibUtils.convertScopeID(sortScope);
  }

  public String getOrderScope()
  {
    return TagLibUtils.convertScopeID(orderScopeID);
  }
  public void setOrderScope(String orderScope)
  {
    this.orderScopeID = TagLibUtils.convertScopeID(orderScope);
  }

  public String getBeanClass() {
    return beanClass;
  }
  public void setBeanClass(String beanClass) {
    this.beanClass = beanClass;
  }


  public String getIndexId() {
    return indexId;
  }
  public void setIndexId(String indexId) {
    this.indexId = indexId;
  }

  public Boolean getSkipEmpty() {
    return skipEmpty;
  }
  public void setSkipEmpty(Boolean skipEmpty) {
    this.skipEmpty = skipEmpty;
  }

  public List getRows()
  {
    return rows;
  }
  public void setRows(List rows)
  {
    this.rows = rows;
  }

  public String getHeaderSort()
  {
    return headerSort;
  }
  public void setHeaderSort(String headerSort)
  {
    this.headerSort = headerSort;
  }

  public String getHeaderOrder()
  {
    return headerOrder;
  }
  public void setHeaderOrder(String headerOrder)
  {
    this.headerOrder = headerOrder;
  }

  public String getTarget()
  {
    return target;
  }
  public void setTarget(String target)
  {
    this.target = target;
  }
}
