/*
 * Holds an optional lower and upper bound of any type as a serializable Range. Either bound may be
 * null. getFrom and getTo return the same fields as getValueFrom and getValueTo, so both access
 * styles stay in step.
 */
package inc.chaos.data;

import java.io.Serializable;

@SuppressWarnings({"AccessingNonPublicFieldOfAnotherObject", "StringBufferReplaceableByString"})
public class DataRange<V> implements Range<V>, Serializable {


	private V valueFrom;
	private V valueTo;

	public DataRange() {
	}

	public DataRange(V valueFrom) {
		this.valueFrom = valueFrom;
	}

	public DataRange(V valueFrom, V valueTo) {
		this.valueFrom = valueFrom;
		this.valueTo = valueTo;
	}

	public V getValueFrom() {
		return valueFrom;
	}

	public void setValueFrom(V valueFrom) {
		this.valueFrom = valueFrom;
	}

	public V getValueTo() {
		return valueTo;
	}

	public void setValueTo(V valueTo) {
		this.valueTo = valueTo;
	}

	@Override
	public V getFrom() {
		return valueFrom;
	}

	@Override
	public V getTo() {
		return valueTo;
	}

	// True when at least one bound is present, so a range with only a start or only an end counts
	// as set.
	public boolean isSet() {
		return valueTo != null || valueFrom != null;
	}

	// Returns true only when the value is neither before the start nor after the end. It depends
	// entirely on the two boundary checks below, which in this class end in
	// UnsupportedOperationException.
	public boolean isInRange(V check) {
		return !(isBeforeStart(check) || isAfterEnd(check));
	}

	public boolean isBeforeStart(V check) {
		throw new UnsupportedOperationException("DataRange.isBefore: not supported");
	}

	public boolean isAfterEnd(V check) {
		throw new UnsupportedOperationException("DataRange.isAfter: not supported");
	}

	@Override
	public String toString() {
		// Uses the runtime class name so subclasses are labelled correctly, e.g. DataRange{from=1,
		// to=null}.
		StringBuilder sbr = new StringBuilder(getClass().getSimpleName());
		sbr.append("{from=").append(valueFrom).append(", to=").append(valueTo);
		return sbr.append('}').toString();
	}
}
