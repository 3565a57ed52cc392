package inc.chaos.tag.jsp.android.text;

import inc.chaos.tag.jsp.android.ViewTag;

/**
 * <h1>TextView</h1>
 */
public class TextViewTag extends ViewTag
{
}
