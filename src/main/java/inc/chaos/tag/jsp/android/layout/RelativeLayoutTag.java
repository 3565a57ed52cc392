package inc.chaos.tag.jsp.android.layout;

/**
 * <h1>RelativeLayout</h1>
 * 
 * A Layout where the positions of the children can be described in relation to
 * each other or to the parent. Note that you cannot have a circular dependency
 * between the size of the RelativeLayout and the position of its children.
 */
public class RelativeLayoutTag extends ViewGroupTag
{
}
