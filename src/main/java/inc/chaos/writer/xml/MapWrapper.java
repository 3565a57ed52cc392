/*
 * JAXB holder whose list collects arbitrary child elements unmarshalled from XML.
 */
package inc.chaos.writer.xml;

import java.util.List;

import javax.xml.bind.annotation.XmlAnyElement;

public class MapWrapper {
    @XmlAnyElement
    List elements;
}
