/*
 * Abstract ServiceCallTag subclass with no behaviour of its own; it only declares a logger.
 */
package inc.chaos.front.jsp.mvc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SelectTag extends ServiceCallTag {
    private static final Logger log               = LoggerFactory.getLogger(SelectTag.class);
}
