package inc.chaos.front.ctrl;

/**
 * Control Codes for {@link FrontCtrl}
 * 
 */
public interface CtrlCode {

    // paras values:

    /** paras+model name for those commands that the controller handles */
    @Deprecated
    public static final String PARA_CMD = "cmd";
    
    /** return code if no exception and no forward is used */
    @Deprecated
    public static final String CMD_SUCCESS = "success";
    
    // ctrl model values:

    /** paras+model name for those commands that the controller handles */
    public static final String CTRL_CMD = "ctrlCmd";
    
    /** Allows passing logical view name */
    public static final String CTRL_VIEW = "ctrlView";
    
    /** Allows passing logical target name */
    public static final String CTRL_TARGET = "ctrlTarget";

    /** Main control mode: see MODE_* */
    public static final String CTRL_MODE = "ctrlMode";
    
    /** State of panel or of logical application area: see STATE_* */
    public static final String CTRL_STATE = "ctrlState";
    
    /** Last state of panel or of logical application area: see STATE_* */
    public static final String CTRL_LAST_STATE = "ctrlLastState";

    /** Acting Context name (Namespace) */
    public static final String CTRL_NS = "ns";

    /** Action Context name (Namespace) */
    public static final String CTRL_CTXP = "ctxp";
    
    /** true for partial request, false for full page request */
    public static final String CTRL_PART = "partialRequest";
    
    /** Selected Locale */
    public static final String CTRL_LOCALE = "locale";
    
    /** Phase: see PHASE_* */
    public static final String CTRL_PHASE = "ctrlPhase";
    
    /** Map name prefix: see CFG_* */
    public static final String CTRL_CONFIG = "ctrlConfig";

    /** Model name of the render paras map */
    public static final String CTRL_RENDER = "ctrlRender";
    
    /** Template to apply for rendering */
    public static final String CTRL_TEMPLATE = "ctrlTemplate";
    
    /** Navigation mode: see NAVI_* */
    public static final String CTRL_NAVI_MODE = "ctrlNaviMode";
    
    /** Control Debug flag */
    public static final String CTRL_DEBUG = "ctrlDebug";
    
    /** Control passes a general fallback view to use in case of error */
    public static final String CTRL_FALLBACK = "ctrlFallback";
    
    /** Control passes a view to use in case of success */
    public static final String CTRL_SUCCEES = "ctrlSuccess";
    
    /** Controller has File Uploads pending */
    public static final String CTRL_UPLOADS = "ctrlUploads";
        
    // model values (partially used by para+model): 

    public static final String NAVI_INCLUDE = "include";
    /**
     * Values for CTRL_NAVI_MODE.
     */
    public static final String NAVI_FORWARD = "forward";
    public static final String NAVI_REDIRECT = "redirect";

    /**
     * Values for CTRL_MODE. Strings repeat across groups ("view" is a mode, a phase, a command and
     * a view), so compare a value only against the constants of the key it was read from.
     */
    public static final String MODE_VIEW = "view";
    public static final String MODE_CONFIG = "config";
    public static final String MODE_HELP = "help";
    
    /**
     * Values for CTRL_PHASE, matching the two phases of FrontPhaseCtrl.
     */
    public static final String PHASE_VIEW = "view";
    public static final String PHASE_ACTION = "action";

    /**
     * Values for CTRL_STATE and CTRL_LAST_STATE.
     */
    public static final String STATE_MAX = "maximized";
    public static final String STATE_MIN = "minimized";
    public static final String STATE_NORM = "normal";
    
    /**
     * Holds a constant name rather than a lower-case value like the STATE_* entries. Interface
     * fields are public static final even without the modifiers.
     */
    static final String CONST_STATE_PARTIAL = "STATE_PARTIAL";


    // commands: 
    // info: 
    
    public static final String CMD_INFO = "info";

    // view related: 
    public static final String CMD_VIEW = "view";
    /**
     * CMD_VIEW above is also the command getCmd falls back to when none is passed.
     * MultiPhaseCtrl.execute calls executeCmd for every command except CMD_VIEW.
     */
    public static final String CMD_PREVIEW = "preview";
    public static final String CMD_EXPORT = "export";
    public static final String CMD_EDIT = "edit";
    public static final String CMD_CONFIG = "config";
    public static final String CMD_FILTER = "filter";
    public static final String CMD_SORT = "sort";
    public static final String CMD_RESET = "reset";
    
    public static final String CMD_PREFS = "prefs";

    // page related: 
    public static final String CMD_PAGE = "page";

    // list related: 
    public static final String CMD_ASSIGN = "assign";
    public static final String CMD_REMOVE = "remove";
    public static final String CMD_DELETE = "delete";
    public static final String CMD_CREATE = "create";
    
    // action related:
    public static final String CMD_CANCEL = "cancel";
    
    // File Upload handling
    public static final String CMD_UPLOAD = "upload";

    // administrative: 
    @Deprecated
    public static final String CMD_MAIN = "main";

    // views: 
    public static final String VIEW_ALL = "all";
    /**
     * Several views share their string with a command (edit, config, filter, preview, view). When
     * multiPhase is off, a command result is passed on unchanged as the view name.
     */
    public static final String VIEW_EDIT = "edit";
    public static final String VIEW_TABS = "tabs";
    public static final String VIEW_LIST = "list";
    public static final String VIEW_TABLE = "table";
    public static final String VIEW_FILTER = "filter";
    /**
     * Same string as the deprecated CMD_SUCCESS.
     */
    public static final String VIEW_DEFAULT = "success";
    public static final String VIEW_CONTENT = "content";    
    public static final String VIEW_VIEW = "view";    
    public static final String VIEW_PREVIEW = "preview";
    public static final String VIEW_EMPTY = "empty";
    public static final String VIEW_MESSAGE = "message";

    public static final String VIEW_INFO = "info";
    /**
     * VIEW_ERROR is returned for errors that are not ResLookUp. VIEW_FAIL is returned for
     * ResLookUp errors when no fallback, view or target para is given.
     */
    public static final String VIEW_ERROR = "error";
    public static final String VIEW_FAIL = "fail";
    public static final String VIEW_POP = "pop";
    public static final String VIEW_CONFIG = "config";
    public static final String VIEW_NEW = "new";

    public static final String VIEW_RESOURCE = "resource";

    /**
     * Configuration keys that go with CTRL_CONFIG. The dotted names group the filter settings.
     */
    public static final String CFG_DEBUG = "debug";
    public static final String CFG_FILTER_SORT = "filter.sort";
    public static final String CFG_FILTER_PAGE_SIZE = "filter.pageSize";
    public static final String CFG_FILTER_OWNING_USER = "filter.ownedByUser";
    public static final String CFG_FILTER_OWNING_GROUP = "filter.ownedByGroup";

}
