/*
 * Deprecated IntRange subclass that adds no fields of its own and builds its text the same way.
 */
package inc.chaos.base.data;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Java Bean implementation of DataRange int range
 * @see IntRange
 */
@Deprecated
@JsonIgnoreProperties(ignoreUnknown = true)
public class IntFilter extends IntRange implements Serializable {

    public static final long serialVersionUID = -1689653119;

    @Deprecated
    public IntFilter() {
        super();
    }

    /**
     * Calls the IntRange hook first so any range fields come before fields added here.
     */
    @Override
    protected StringBuilder toStringFields(StringBuilder buffer) {
        super.toStringFields(buffer);
        return buffer;
    }

    /**
     * The runtime simple name is used, so an empty instance prints "IntFilter{}".
     */
    @Override
    public String toString() {
        return toStringFields(new StringBuilder(getClass().
                getSimpleName()).append('{')).toString().replaceFirst(", ", "") + '}';
    }
}
