/*
 * Declares look-up of a resource by key, with or without a fallback value.
 */
package inc.chaos.util.res;

public interface SysResUtil extends SysSourcesUtil {

  public Object getDefaultRes(Object resKey, Object defaultRes);

  public Object getRes(Object resKey) throws ResError;

}
