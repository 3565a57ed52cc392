/*
 * Search keyword holding text plus wildcard and case flags, tested against candidate strings by
 * match. By default there is no leading wildcard, the trailing wildcard is on and case is ignored,
 * so a fresh Keyword matches strings that start with its text in any case.
 */
package inc.chaos.data;

import java.io.Serializable;

public class Keyword implements Serializable {

	public static final long serialVersionUID = 862172694L;

	private String text;
	private boolean prependWildCard;
	private boolean appendWildCard = true;
	private boolean ignoreCase = true;


	public Keyword() {
	}

	public Keyword(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public boolean getPrependWildCard() {
		return prependWildCard;
	}

	public void setPrependWildCard(boolean prependWildCard) {
		this.prependWildCard = prependWildCard;
	}

	public boolean getAppendWildCard() {
		return appendWildCard;
	}

	public void setAppendWildCard(boolean appendWildCard) {
		this.appendWildCard = appendWildCard;
	}

	public boolean getIgnoreCase() {
		return ignoreCase;
	}

	public void setIgnoreCase(boolean ignoreCase) {
		this.ignoreCase = ignoreCase;
	}

	@Override
	@SuppressWarnings("StringBufferReplaceableByString")
	public String toString() {
		StringBuilder stb = new StringBuilder("Keyword {");
		toStringAddFields(stb).append("}");
		return stb.toString();
	}

	protected StringBuilder toStringAddFields(StringBuilder stb) {
		stb.append("text = '").append(text).append("', ");
		stb.append("prependWildCard = ").append(prependWildCard).append(", ");
		stb.append("appendWildCard = ").append(appendWildCard).append(", ");
		stb.append("ignoreCase = ").append(ignoreCase);
		return stb;
	}

	/**
	 * Compare this keyword to a given text
	 *
	 * @param compare text to compare against
	 * @return <code>true</code> if the text matches based on the wildcard and case settings
	 */
	@SuppressWarnings("SimplifiableIfStatement")
	public boolean match(String compare) {
		// Null on either side matches only when both are null, so a null text never matches a
		// non-null string and vice versa.
		if (getText() == null || compare == null) {
			return (compare == null && getText() == null);
		}

		String text, comp;
		// Both sides are upper-cased with the default locale, so "abc" and "ABC" compare equal
		// when case is ignored.
		if (getIgnoreCase()) {
			text = getText().toUpperCase();
			comp = compare.toUpperCase();
		} else {
			text = getText();
			comp = compare;
		}

		// A leading wildcard wins whatever the trailing flag says and makes this a substring test:
		// "ar" matches "car" and "cart". A trailing wildcard alone gives a prefix test, so "car"
		// matches "cart" but not "scar". With neither flag the strings must be equal.
		if (getPrependWildCard()) {
			return comp.contains(text);
		}
		else if (getAppendWildCard()) {
			return comp.startsWith(text);
		}
		return comp.equals(text);
	}

}
