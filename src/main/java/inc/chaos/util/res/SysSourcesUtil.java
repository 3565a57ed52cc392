/*
 * An empty interface extended by SysResUtil and TextSourcesUtil as a shared type.
 */
package inc.chaos.util.res;

public interface SysSourcesUtil {
}
