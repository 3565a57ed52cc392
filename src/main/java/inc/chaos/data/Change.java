/*
 * Deprecated read-only contract exposing which users changed and created a record, and when.
 */
package inc.chaos.data;

import java.sql.Timestamp;

@Deprecated
public interface Change {


	public abstract Long getChangeUserId();

	public abstract Timestamp getChangeDate();

	public abstract Long getInitUserId();

	public abstract Timestamp getInitDate();

}
