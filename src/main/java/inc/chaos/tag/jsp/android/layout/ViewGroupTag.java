package inc.chaos.tag.jsp.android.layout;

import inc.chaos.tag.jsp.android.ViewTag;

/**
 * <h1>ViewGroup</h1>
 * 
 * A ViewGroup is a special view that can contain other views (called children.)
 * The view group is the base class for layouts and views containers. Also see
 * {@link RelativeLayoutTag}, {@link LinearLayoutTag}, {@link FrameLayoutTag},
 * {@link TableLayoutTag}
 */
public abstract class ViewGroupTag extends ViewTag
{
}
