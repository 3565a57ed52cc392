/*
 * Adds XML output to the text writer: a header, tags opened, given attributes and closed in
 * separate steps, text escaping, and CDATA sections. Most methods return the raw XmlWriter so
 * calls chain. Two older groups of tag methods remain, one marked deprecated only by a comment and
 * one by the annotation. WriteXml lets an object render itself into such a writer.
 */
package inc.chaos.writer;

import java.io.IOException;

public interface XmlWriter<O> extends TextWriter<O> {

	XmlWriter tabX() throws IOException;

	void xmlHeader(String xmlVersion, String encoding) throws IOException;


	XmlWriter tag(String name) throws IOException;

	XmlWriter tagOpen(String name) throws IOException;

	XmlWriter tagBody(String name) throws IOException;

	XmlWriter tagClose() throws IOException;

	XmlWriter tagCloseFinal() throws IOException;

	XmlWriter tagEmpty(String name) throws IOException;


	/* deprecated - new */

	XmlWriter tagStart(String tag) throws IOException;

	XmlWriter tagEnd(String tag) throws IOException;

	XmlWriter tagSimpleString(String tag, Object value) throws IOException;

	XmlWriter tagSimple(String tag, Object value) throws IOException;


	XmlWriter atrib(String name, Object value) throws IOException;

	XmlWriter atrib(String name, Object value, Object defaultValue) throws IOException;

	XmlWriter atribOpt(String name, Object value) throws IOException;

	XmlWriter atribOpt(String name, Object value, Object defaultValue) throws IOException;

	/**
	 * Takes varargs strings for a single attribute name; a call with no values passes a
	 * zero-length array.
	 */
	XmlWriter atribOptValues(String name, String... values) throws IOException;


	/**
	 * Returns a String rather than the writer, so it cannot sit inside a chain.
	 */
	String escape(String text) throws IOException;

	XmlWriter cdata(Object data) throws IOException;

	XmlWriter cdataOpt(Object data) throws IOException;

	XmlWriter cdataOpen() throws IOException;

	XmlWriter cdataClose() throws IOException;


	/** deprecated - old */
	@Deprecated
	void writeStartTag(String tag) throws IOException;

	/** deprecated - old */
	@Deprecated
	void writeEndTag(String tag) throws IOException;

	/** deprecated - old */
	@Deprecated
	void writeTagStart(String tag) throws IOException;

	/** deprecated - old */
	@Deprecated
	void writeAtribOpt(String name, Object value) throws IOException;


	/* interface */

	public interface WriteXml {

		public void writeXml(XmlWriter xml) throws IOException;
	}
}
