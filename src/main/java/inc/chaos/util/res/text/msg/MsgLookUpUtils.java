/*
 * Factories for MsgLookUpUtil. The plain variants fetch a pattern and format it with the lookup's
 * parameters as given, while the deep variants first resolve parameters that are themselves
 * lookups. Unless told otherwise they use the shared ResBundleUtils text source and a new
 * locale-aware formatter from MsgUtils.
 */
package inc.chaos.util.res.text.msg;

import inc.chaos.util.res.text.TextSourcesUtil;
import inc.chaos.util.res.text.bundle.ResBundleUtils;

import java.util.Locale;

public class MsgLookUpUtils {
	//lazily created shared instance
	private static MsgLookUpUtil single=null;
	
	/**
	 * The shared instance holds one MessageFormat whose pattern and locale each call rewrites, so
	 * every caller of getInstance shares that state.
	 */
	public static MsgLookUpUtil getInstance(){
		if(single==null){
			single= getNewInstance();
		}
		return single;
	}
	public static MsgLookUpUtil getNewInstance(){
		return new MsgLookUpUtilsStatic(ResBundleUtils.getInstance(),MsgUtils.getLocaleInstance());
	}
	/**
	 * Despite the name, this overload builds a new object on every call.
	 */
	public static MsgLookUpUtil getInstance(Locale loc){
		return new MsgLookUpUtilsStatic(ResBundleUtils.getInstance(),MsgUtils.getLocaleInstance(loc));
	}
	public static MsgLookUpUtil getInstance(TextSourcesUtil textSource, Locale loc){
		return new MsgLookUpUtilsStatic(textSource,MsgUtils.getLocaleInstance(loc));
	}
	public static MsgLookUpUtil getInstance(TextSourcesUtil textSource, MsgUtil.MsgLocalUtil msgUtil){
		return new MsgLookUpUtilsStatic(textSource,msgUtil);
	}
	/**
	 * Fully nested support. LookUp within LookUp within...
	 */
	public static MsgLookUpUtil getDeepInstance(){
		return new MsgLookUpUtilsDeepFormat(ResBundleUtils.getInstance(),MsgUtils.getLocaleInstance());
	}
	public static MsgLookUpUtil getDeepInstance(TextSourcesUtil textSource, MsgUtil.MsgLocalUtil msgUtil){
		return new MsgLookUpUtilsDeepFormat(textSource,msgUtil);
	}
	public static MsgLookUpUtil getDeepInstance(Locale loc){
		return new MsgLookUpUtilsDeepFormat(ResBundleUtils.getInstance(),MsgUtils.getLocaleInstance(loc));
	}
}
