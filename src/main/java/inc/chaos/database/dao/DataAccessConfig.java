/*
 * A serializable holder for the RowCountMode setting, which defaults to AFTER.
 */
package inc.chaos.database.dao;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DataAccessConfig implements Serializable {

	/**
	 * Of the modes, findTable in DataAccessDaoBase handles only AFTER.
	 */
	private RowCountMode rowCountMode = RowCountMode.AFTER;

	public RowCountMode getRowCountMode() {
		return rowCountMode;
	}
	public void setRowCountMode(RowCountMode rowCountMode) {
		this.rowCountMode = rowCountMode;
	}

}
