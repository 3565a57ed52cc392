package inc.chaos.tag;

/**
 * The Chain Client Tag library codes for special functionalities.
 */
public interface TagLibCode
{
	/**
	 * Single quote for wrapping string literals in generated JavaScript; QUTATION_MARK is the
	 * double-quote counterpart.
	 */
	String SCRIPT_MARK = "'";
	String QUTATION_MARK = "\"";
	String DEFAULT_STYLE_HEADER = "InfoBoxHeader";
	String DEFAULT_STYLE_CONTENT = "InfoBoxContent";
	/**
	 * Base name passed to ResourceBundle.getBundle by TagLibUtils.getRes(Locale, String); the
	 * properties files are looked up as chain/client/taglib/ChainTag*.properties on the classpath.
	 */
	String BUNDLE_NAME_CHAIN_TAG = "chain.client.taglib.ChainTag";
	/**
	 * JSCRIPT_SWAP_SIZE_S and JSCRIPT_SWAP_SIZE_E bracket an id, e.g. "box1" gives
	 * "javascript:swapSize('box1');".
	 */
	String JSCRIPT_SWAP_SIZE_S = "javascript:swapSize('";
	String JSCRIPT_SWAP_SIZE_E = "');";
	String TREE_INPUT_SCRIPT_SUBS = "changeTreeSubInput";
	
	//	-----------------------------------
	//	Konstanten für den Zugriff auf die Resource Values
	/**
	 * Waring required field.
	 */
	String RES_KEY_REQUIRED_POP = "required.pop";
	/**
	 * Waring that there are subs.
	 */
	String RES_KEY_SWAP_SIZE_POP = "infobox.swapsize.pop";
	
	//	-----------------------------------
	//	Status values
	/**
	 * Closed status.
	 */
	String STATUS_CLOSED = "closed";
	/**
	 * Normal status.
	 */
	String STATUS_NORM = "normal";
	@Deprecated
	String STATUS_EXPANDED = "expanded";
	@Deprecated
	String STATUS_ROOT = "root";
	@Deprecated
	String STATUS_LEAF = "leaf";
	
	//	-----------------------------------
	//	Konstanten für den Zugriff auf die Properties
	/**
	 * Das FavIcon für eine Page.
	 */
	String KEY_FAV_ICON = "chain.tags.meta.favicon";
	
	// Konstanten für das Property Console.Logging
	String LOG_TO_PAGE = "page";
	String LOG_TO_SERVLET = "servlet";
	
	
	/**
	 * Session Scope (PageContext)
	 */
	String SCOPE_SESSION = "session";
	/**
	 * Request Scope.(PageContext)
	 */
	String SCOPE_REQUEST = "request";
	/**
	 * Page Scope.(PageContext)
	 */
	String SCOPE_PAGE = "page";
	/**
	 * Application Scope(PageContext)
	 */
	String SCOPE_APP = "application";
	
	//	-----------------------------------
	// Konstanten für das Elemente das gelöscht werden soll.
	
	/**
	 * Clear only at the end of the page.
	 */
	String CLEAR_RELEASE = "release";
	/**
	 * Clear at the end of the Tag.
	 */
	String CLEAR_TAG_END = "end";
	/*
	 * Clear earlier inside the Tag.
	 */
	String CLEAR_FINAL = "final";
	String CLEAR_NEVER = "never";
	
	//	--------------------------
	// Konstanten für das Iterate Tab
	String MODE_STRUTS = "struts";
	String MODE_REQUEST = "request";
	
	//	--------------------------
	// Konstanten für das ErrorHandler Tab
	String ERROR_HANDLER_IGNORE_ALL = "ignoreAll";
	String ERROR_HANDLER_IGNORE_SEC = "ignoreSecurity";
}
