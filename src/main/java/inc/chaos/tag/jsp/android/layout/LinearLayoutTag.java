package inc.chaos.tag.jsp.android.layout;

/**
 * <h1>LinearLayout</h1>
 * 
 * A Layout that arranges its children in a single column or a single row. The
 * direction of the row can be set by calling setOrientation(int). The default
 * orientation is horizontal.
 */
public class LinearLayoutTag extends ViewGroupTag
{
}
