/*
 * A singleton renderer factory. It builds each renderer by reflectively instantiating the given
 * default class.
 */
package inc.chaos.tag.jsp.xhtml.ui;

import inc.chaos.bean.ClassUtil;
import inc.chaos.bean.ClassUtils;

/**
 * Creates the renderer by instantiating the given default render class.
 */
@Deprecated
public class UiRenderFactorySmart implements UiRenderFactory {

    private static final UiRenderFactorySmart SINGLE = new UiRenderFactorySmart();

    private ClassUtil clsUtil = ClassUtils.getUtil();

    public static UiRenderFactory getInstance() {
        return SINGLE;
    }

    @Override
    public JspTagRender createRender(Class tagClass, Class<? extends JspTagRender> defaultRender) {
        try {
            // Class.newInstance needs an accessible no-argument constructor. Any failure here is
            // wrapped in a RuntimeException whose message names the tag class and the cause.
            return defaultRender.newInstance();
        } catch (Exception beanEx) {
            throw new RuntimeException("Error creating JspTagRenderer for "
                    + tagClass.getName()
                    + ". " + beanEx.getMessage(), beanEx);
        }
    }
}
