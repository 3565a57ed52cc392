package inc.chaos.data;

/**
 * Something that was changed by a stamp item
 */
public interface Changed {



	/**
	 * The user stamp, holding user id and date, recorded for the change.
	 */
	public UserStamp getChangeStamp();


}
