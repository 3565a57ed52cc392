/*
 * Serialisable bean holding a range of Integer values on top of DataRange; Jackson ignores unknown
 * JSON properties.
 */
package inc.chaos.base.data;

import inc.chaos.data.DataRange;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Java Bean implementation of DataRange object with {@literal int} 
 * range values.
 * @see DataRange
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IntRange extends DataRange<Integer> implements Serializable {

    public static final long serialVersionUID = -1689657336;

    public IntRange() {
        super();
    }

    public IntRange(Integer from, Integer to) {
        super(from, to);
    }

    /**
     * Hook for subclasses to append ", name=value" pairs; here it adds nothing.
     */
    protected StringBuilder toStringFields(StringBuilder buffer) {
        return buffer;
    }

    /**
     * Removes only the first ", ", the separator before the first field: fields ", a=1, b=2" give
     * "IntRange{a=1, b=2}".
     */
    @Override
    public String toString() {
        return toStringFields(new StringBuilder(getClass().
                getSimpleName()).append('{')).toString().replaceFirst(", ", "") + '}';
    }
}
