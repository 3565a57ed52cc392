/*
 * Callbacks mirroring SAX element events: the start and end of an element with its names and
 * attributes, plus character data passed as two strings.
 */
package inc.chaos.io.in.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface XmlReader {
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException;
    public void endElement(String uri, String localName, String qName) throws SAXException;
    public void characters(String ch, String value) throws SAXException;
}
