/*
 * Wraps a raw XML string as a document whose type name comes from the first start element: its
 * "type" attribute if present, otherwise its local name. The constructor parses the XML first,
 * then stores the XML and an optional label as properties before calling initialize. The getters
 * read those properties back by name, plus an id property that this class itself never sets.
 */
package com.mileren.document;

import java.io.ByteArrayInputStream;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

public class SpaceXmlDocument extends SpaceDocument {
    public final static String ID_PROPERTY_NAME = "id";
    public final static String XML_PROPERTY_NAME = "__xml";
    public final static String LABEL_PROPERTY_NAME = "__label";

    public SpaceXmlDocument() {
    }

    public SpaceXmlDocument(String xml){
        this(xml, null);
    }

    public SpaceXmlDocument(String xml, String label){
        if( xml == null )
            throw new IllegalArgumentException("xml parameter cannot be null");
        // The type name must be resolved before any property is set, so malformed XML aborts
        // construction with nothing stored.
        String typeName = parseAndValidate(xml);
        setTypeName(typeName);
        setProperty(XML_PROPERTY_NAME, xml);
        setProperty(LABEL_PROPERTY_NAME, label);
        initialize();
    }

    private String parseAndValidate(String xml) {
        try{
            XMLInputFactory factory = XMLInputFactory.newInstance();
            // Do not resolve external entities from untrusted input
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            XMLStreamReader reader = factory.createXMLStreamReader(
                    new ByteArrayInputStream(xml.getBytes()));
            String typeName = null;
            // The loop stops at the first start element, so only the root is examined: "<order
            // type="Invoice"/>" yields "Invoice", while "<order/>" yields "order".
            while ((reader.hasNext()) && (typeName==null)) {
                reader.next();
                if (reader.getEventType()==XMLStreamConstants.START_ELEMENT) {
                    typeName = reader.getAttributeValue(null, "type");
                    if( typeName == null )
                        typeName = reader.getLocalName();
                    break;
                }
            }
            reader.close();
            // This throw sits inside the try, so the catch below wraps it; callers receive a
            // RuntimeException whose cause is this IllegalArgumentException.
            if( typeName == null )
                throw new IllegalArgumentException("Couldn't find root element type name in the provided XML document");

            return typeName;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getLabel() {
        return (String) getProperty(LABEL_PROPERTY_NAME);
    }

    public String getXml() {
        return (String) getProperty(XML_PROPERTY_NAME);
    }

    /**
     * Returns whatever the id property holds.
     */
    public String getId(){
        return (String) getProperty(ID_PROPERTY_NAME);
    }

}
