/*
 * Simple XML converter that stores a Boolean as the text YES or NO; reading ignores case and
 * treats any other text as false.
 */
package com.velnovan.newaxessnow.core.service.serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;



import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public final class AvpmBooleanConverter implements Converter<Boolean> {
    @Override
    public Boolean read(InputNode node) throws Exception {

        // A null node gives a null value, which compares unequal to YES, so read returns false
        // instead of throwing; "yes" or "Yes" return true.
        final var value = node == null ? null : node.getValue();

        return StringsKt.equals("YES", value, true);
    }

    @Override
    public void write(OutputNode node, Boolean value) {
        if (node != null) {
            // Both null and false write NO; only true writes YES.
            node.setValue(Intrinsics.areEqual(value, true) ? "YES" : "NO");
        }
    }

}
