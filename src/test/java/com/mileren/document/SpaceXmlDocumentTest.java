/*
 * Checks the ID property returned as the id, the label and the XML kept as given, the type name
 * taken from the root element's type attribute or else the root element's name, and that a null or
 * rootless XML string makes the constructor throw.
 */
package com.mileren.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SpaceXmlDocumentTest {

    @Test
    public void typeNameComesFromTypeAttributeElseRootName() {
        String xml = "<person type=\"Employee\"><name>Ann</name></person>";
        SpaceXmlDocument doc = new SpaceXmlDocument(xml, "staff");
        // The id is set through the property named ID_PROPERTY_NAME, so getId reads that property
        // back.
        doc.setProperty(SpaceXmlDocument.ID_PROPERTY_NAME, "7");
        assertEquals("Employee", doc.getTypeName());
        assertEquals(xml, doc.getXml());
        assertEquals("staff", doc.getLabel());
        assertEquals("7", doc.getId());

        SpaceXmlDocument plain = new SpaceXmlDocument("<order><id>1</id></order>");
        assertEquals("order", plain.getTypeName());
        assertNull(plain.getLabel());
    }

    @Test(expected = IllegalArgumentException.class)
    public void nullXmlIsRefused() {
        new SpaceXmlDocument(null);
    }

    @Test(expected = RuntimeException.class)
    public void textWithoutRootElementIsRefused() {
        // Only RuntimeException is required here, so any unchecked parse failure passes.
        new SpaceXmlDocument("just text");
    }
}
