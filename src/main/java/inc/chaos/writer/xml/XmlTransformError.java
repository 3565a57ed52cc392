package inc.chaos.writer.xml;

import inc.chaos.error.MsgResRuntimeEx;

/**
 * XSLT error class for signalling problems encountered while performing a transformation with an XSLT processor.
 * <p>
 *
 */
public class XmlTransformError extends MsgResRuntimeEx {

    public static final String ERR_TRANSFORM_FAILED = "err_transform_failed";
    public static final String ERR_TRANSFORM_CONFIG = "err_transform_config";
    public static final String ERR_COMPONENT_MISSING = "err_component_missing";
    public static final String ERR_INVALID_TARGET = "err_invalid_target";

    /**
     * Detail comes first, then the source, style and result descriptions built by XmlTransform.
     */
    public XmlTransformError(String msgKey, String detail, String source, String style, String result) {
        super(msgKey, detail, source, style, result);
    }

    /**
     * cause must not be null. It fills two detail slots, so source, style and result sit one
     * position later than in the other constructor.
     */
    public XmlTransformError(String msgKey, Exception cause, String source, String style, String result) {
        // Cause class name and message become message details
        super(msgKey, cause.getClass().getSimpleName(), cause.getMessage(), source, style, result);
    }
}
