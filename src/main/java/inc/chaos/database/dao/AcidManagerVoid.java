/*
 * A do-nothing AcidManager: starting a transaction returns null or hands back the given
 * definition, and commit, rollback and end do nothing, so code can run without real transactions.
 */
package inc.chaos.database.dao;

public class AcidManagerVoid implements AcidManager {

	private static final String CLASS_SHORT = "AcidManagerVoid";

	@Override
	public Object startTransaction() {
		return null;
	}

	@Override
	public Object startTransaction(Object definition) {
		return definition;
	}

	@Override
	public void rollBackTransaction(Object transaction) {
	}

	@Override
	public void commitTransaction(Object transaction) {
	}

	@Override
	public void endTransaction(Object transaction) {
	}

	public String getClassShort() {
		return CLASS_SHORT;
	}

	@Override
	public Object getUnderlyingManager() {
		return null;
	}

}
