package inc.chaos.tag.jsp.android.layout;

/**
 * <h1>FrameLayout</h1>
 * 
 * A view group that will display child views as a single stack. The size of the
 * FrameLayout is the size of the largest child, plus padding. Children are
 * drawn in a stack, with the most recently added child on top. The size of the
 * group is defined by the largest child, regardless of its visibility.
 */
public class FrameLayoutTag extends ViewGroupTag
{
}
