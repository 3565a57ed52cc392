/*
 * Bean holding a range of Date values on top of DataRange, serialisable and mapped to the XML type
 * DateRange; Jackson skips unknown JSON properties and, through the getters below, the from and to
 * values.
 */
package inc.chaos.base.data;

import inc.chaos.data.DataRange;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Java Bean implementation of DataRange object with {@literal Date} 
 * range values.
 * @see DataRange
 */
@XmlType(name = "DateRange")
@JsonIgnoreProperties(ignoreUnknown = true)
public class DateRange extends DataRange<Date> implements Serializable {

    public static final long serialVersionUID = -1689762764;

    public DateRange() {
        super();
    }

    public DateRange(Date from) {
        this(from, null);
    }

    public DateRange(Date from, Date to) {
        super(from, to);
    }

    protected StringBuilder toStringFields(StringBuilder buffer) {
        // Add own fields here
        return buffer;
    }

    /**
     * Opens with the simple name of the runtime class and a brace, lets toStringFields append ",
     * name=value" pairs, then drops the first ", "; with no fields this gives "DateRange{}".
     */
    @Override
    public String toString() {
        return toStringFields(new StringBuilder(getClass().getSimpleName()).
                append('{')).toString().replaceFirst(", ", "") + '}';
    }

    @Override
    @JsonIgnore
    public Date getValueFrom() {
        return super.getValueFrom();
    }

    @Override
    @JsonIgnore
    public Date getValueTo() {
        return super.getValueTo();
    }
}
