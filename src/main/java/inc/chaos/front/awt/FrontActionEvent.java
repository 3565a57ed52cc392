package inc.chaos.front.awt;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

/**
 * ActionEvent that carries a mutable map of extra parameters next to the command.
 */
public class FrontActionEvent extends ActionEvent{
	private final Map paras;

	/**
	 * Constructs a ActionEvent object.
	 * @param source	The object that originated the event
	 * @param id		An integer that identifies the event type. For information on allowable values, see the class description for ActionEvent
	 * @param command	A string that may specify a command (possibly one of several) associated with the event
	 */
	protected FrontActionEvent(Object source, int id, String command) {
		super(source, id, command);
		// createParas runs inside the constructor, so an override cannot rely on fields of its own
		// subclass yet.
		paras = createParas();
	}

	/**
	 * Constructs a ActionEvent object with modifier keys.
	 * @param source	The object that originated the event
	 * @param id		An integer that identifies the event type. For information on allowable values, see the class description for ActionEvent
	 * @param command	A string that may specify a command (possibly one of several) associated with the event
	 * @param modifiers	The modifier keys down during event (shift, ctrl, alt, meta). Passing a negative parameter is not recommended. Zero value means that no modifiers were passed
	 */
	protected FrontActionEvent(Object source, int id, String command, int modifiers) {
		super(source, id, command, modifiers);
		paras = createParas();
	}

	/**
	 * Constructs a ActionEvent object with the specified modifier keys and timestamp.
	 * @param source	The object that originated the event
	 * @param id		An integer that identifies the event type. For information on allowable values, see the class description for ActionEvent
	 * @param command	A string that may specify a command (possibly one of several) associated with the event
	 * @param when		A long that gives the time the event occurred. Passing negative or zero value is not recommended
	 * @param modifiers	The modifier keys down during event (shift, ctrl, alt, meta). Passing a negative parameter is not recommended. Zero value means that no modifiers were passed
	 */
	protected FrontActionEvent(Object source, int id, String command, long when, int modifiers) {
		super(source, id, command, when, modifiers);
		paras = createParas();
	}

	/**
	 * Constructs a ActionEvent object with source and command
	 * @param source
	 * @param command
	 */
	public FrontActionEvent(Object source, String command){
		// The public constructors always use ACTION_PERFORMED as the event id.
		super(source, ACTION_PERFORMED, command);
		paras = createParas();
	}

	/**
	 * Constructs a ActionEvent object with source, command and modifier keys.
	 * @param source
	 * @param command
	 * @param modifiers
	 */
	public FrontActionEvent(Object source, String command, int modifiers){
		super(source, ACTION_PERFORMED, command, modifiers);
		paras = createParas();
	}

	/**
	 * Constructs a ActionEvent object with source, command, modifier keys and timestamp.
	 * @param source
	 * @param command
	 * @param when
	 * @param modifiers
	 */
	public FrontActionEvent(Object source, String command, long when, int modifiers){
		super(source, ACTION_PERFORMED, command, when, modifiers);
		paras = createParas();
	}

	/**
	 * Constructs a ActionEvent object with source, command and initialized paras
	 * @param source
	 * @param command
	 * @param paras
	 */
	public FrontActionEvent(Object source, String command, Map paras){
		super(source, ACTION_PERFORMED, command);
		// The given map is kept by reference, so addPara writes into the caller's map; a null map
		// makes getParas return null and addPara throw.
		this.paras = paras;
	}

	/**
	 * Override to supply another map type; every constructor except the one taking a map calls
	 * this once.
	 */
	protected Map createParas() {
		return new HashMap();
	}

	public Map getParas() {
		return paras;
	}

	public void addPara(String key, Object value) {
		getParas().put(key, value);
	}

}
