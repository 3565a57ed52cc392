package inc.chaos.tag.jsp.android.layout;

/**
 * <h1>Gallery</h1>
 * 
 * A view that shows items in a center-locked, horizontally scrolling list.
 */
public class GalleryLayoutTag extends ViewGroupTag
{
}
