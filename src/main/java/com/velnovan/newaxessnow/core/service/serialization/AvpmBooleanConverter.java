package com.velnovan.newaxessnow.core.service.serialization;

import g.a0.d.l_2;
import g.f0.g_2;

import java.io.IOException;

import javax.xml.stream.XMLStreamException;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Maps XML text to Boolean using the literal words YES and NO instead of true and false.
 */
public final class AvpmBooleanConverter implements Converter<Boolean> {
    @Override
    public Boolean read(InputNode node) throws IOException, XMLStreamException, XmlPullParserException {

        final var value = node == null ? null : node.getValue();

        // Any value other than YES, including null, reads as false; the third argument makes the
        // match ignore case, so "yes" also counts.
        return g_2.n("YES", value, true);
    }

    @Override
    public void write(OutputNode node, Boolean value) {
        if (node != null) {
            // A null value is written as NO, so a missing flag and false look the same on the
            // wire.
            node.setValue(l_2.b(value, true) ? "YES" : "NO");
        }
    }

}
