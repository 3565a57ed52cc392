/*
 * Tag that adds nothing to SelectTag, so it behaves exactly as a ServiceCallTag.
 */
package inc.chaos.front.jsp.mvc;

public class LoaderTag extends SelectTag {

}
