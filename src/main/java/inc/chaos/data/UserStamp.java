/*
 * Records which user id acted and on what date.
 */
package inc.chaos.data;

import java.util.Date;

public interface UserStamp {

	public long getUserId();

	public Date getDate();
}
