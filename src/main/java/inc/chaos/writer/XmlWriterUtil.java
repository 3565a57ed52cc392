/*
 * Prints XML markup pieces through a ChaosWriter and is shared through one lazily created
 * instance. writeTagStart leaves the tag open so that attributes can follow, while writeStartTag
 * and writeEndTag write complete tags.
 */
package inc.chaos.writer;

import java.io.IOException;

/**
 * XML Writer Utitlity
 *
 */
public class XmlWriterUtil {
	
	private static XmlWriterUtil single = null;
	
	public static XmlWriterUtil getInstance() {
		if (single == null) {
			single = new XmlWriterUtil();
		}
		return single;
	}
	
	private XmlWriterUtil() {		
	}
	
	public void writeTagStart(ChaosWriter writer, String tagName) throws IOException {
		writer.print("<");
		writer.print(tagName);
	}
	
	public void writeStartTag(ChaosWriter writer, String tagName) throws IOException {
		writer.print("<");
		writer.print(tagName);
		writer.print(">");
	}
	
	public void writeEndTag(ChaosWriter writer, String tagName) throws IOException {
		writer.print("</");
		writer.print(tagName);
		writer.print(">");
	}
	
	/**
	 * Writes a space, the name and the quoted value as given; for example, name "border" with 2
	 * prints  border="2".
	 */
	public void writeAtrib(ChaosWriter writer, String atribName, int value) throws IOException {
		writer.print(" ");
		writer.print(atribName);
		writer.print("=\"");
		writer.print(value);
		writer.print("\"");
	}
	
	public void writeAtribOptional(ChaosWriter writer, String atribName, Object value) throws IOException {
		// A null value prints nothing, so callers need no null check of their own for optional
		// attributes.
		if (value != null) {
			writeAtrib(writer, atribName, value);
		}
	}
	
	public void writeAtrib(ChaosWriter writer, String atribName, Object value) throws IOException {
		writer.print(" ");
		writer.print(atribName);
		writer.print("=\"");
		writer.print(value);
		writer.print("\"");
	}
}
