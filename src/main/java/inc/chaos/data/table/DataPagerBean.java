/*
 * Holds the paging and sorting settings of a table request as plain bean properties, and JSON
 * binding skips unknown fields. firstResult and pageSize choose the slice, while sort, order and
 * sortCol describe sorting.
 */
package inc.chaos.data.table;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Java Bean implementation of DataPager: the base of table filters. A page size of 0 means no
 * paging; getMaxSize is the full count once a table query has run.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataPagerBean implements DataPager, Serializable {

	private int firstResult;
	private int pageSize;
	private int maxSize;
	private String sort;
	private String order;
	private String sortCol;

	@Override
	public boolean hasValues() {
		// True when paging or an order is set; pageSize 0 with order null gives false.
		return isPaging() || isOrdered();
	}

	@Override
	public boolean isOrdered() {
		// Only order counts, so a sort or sortCol set with a null order is not ordered.
		return order != null;
	}

	@Override
	public boolean isPaging() {
		return pageSize > 0;
	}

	@Override
	public int getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(int firstResult) {
		this.firstResult = firstResult;
	}

	@Override
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	public int getMaxSize() {
		return maxSize;
	}

	@Override
	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}

	@Override
	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	@Override
	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	@Override
	public String getSortCol() {
		return sortCol;
	}

	public void setSortCol(String sortCol) {
		this.sortCol = sortCol;
	}
}
