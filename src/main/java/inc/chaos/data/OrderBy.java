/*
 * Sort clause pairing a property name with a column and an optional direction. toString renders
 * the column-based fragment.
 */
package inc.chaos.data;

import java.io.Serializable;

/**
 * Represents "order by x" clauses
 */
public class OrderBy implements Serializable {

	private static final String CLASS_SHORT = "OrderBy";


	private String property;
	private String column;
	private Boolean ascend;

	public OrderBy(String property) {
		this.property = property;
	}

	public OrderBy(String property, Boolean ascend) {
		this.property = property;
		this.ascend = ascend;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public Boolean getAscend() {
		return ascend;
	}

	public void setAscend(Boolean ascend) {
		this.ascend = ascend;
	}

	public String getColumn() {
		return column;
	}

	public void setColumn(String column) {
		this.column = column;
	}


	@Override
	public String toString() {
		// A null direction renders only the column, e.g. "name". true gives "name asc" and false
		// gives "name desc". column is set only through setColumn, not by either constructor.
		if (ascend == null) {
			return column;
		} else {
			return column+(ascend ? " asc" :" desc");
		}
	}

	public String getClassShort() {
		return CLASS_SHORT;
	}
}
