/*
 * Deprecated set of browser kinds, with UNDEFINED as the fallback.
 */
package inc.chaos.tag.jsp.base;

@Deprecated
public enum BrowserType { INTERNET_EXPLORER, FIRE_FOX, MODZILLA, UNDEFINED }
