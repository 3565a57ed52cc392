package inc.chaos.data.table;

/**
 * Paging and ordering state for a table query. findTable reads the first result and page size from
 * it, then writes the total row count back through setMaxSize. After a query, getMaxSize is the
 * full count, not the page length.
 */
public interface DataPager {

	public static final String KEY_PAGER_CURRENT_IDX = "pagerIdx";
	public static final String KEY_PAGER_CURRENT_PAGE = "pagerPage";
	public static final String KEY_PAGER_PAGE_SELECTED = "pagerSelected";
	public static final String KEY_PAGER_ORDER_BY = "order";
	public static final String KEY_PAGER_SORT = "sort";
	public static final String KEY_PAGER_ORDER_COL = "sortCol";

	/**
	 * @return true if the pager has information to hold
	 */
	public boolean hasValues();

	/**
	 * @return true if the table is going to be orderd
	 */
	public boolean isOrdered();

	/**
	 * @return true if the table is going to be pagged
	 */
	public boolean isPaging();

	/**
	 * @return the firstresult to return in the pagination
	 */
	public int getFirstResult();

	/**
	 * @return the size of pages of the pagination
	 */
	public int getPageSize();

	/**
	 * @return the max size of the recordset
	 */
	public int getMaxSize();

	/**
	 * Set max size of the recordset
	 * @param maxSize maximum size of the recordset
	 */
	public void setMaxSize(int maxSize);

	/**
	 * @return the sort order (Asc or Desc) 
	 */
	public String getSort();

	/**
	 * @return the column to order by 
	 */
	public String getOrder();
	
	/**
	 * @return the sort column
	 */
	public String getSortCol();

}
