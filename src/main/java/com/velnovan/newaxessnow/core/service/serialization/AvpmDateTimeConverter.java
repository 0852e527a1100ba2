/*
 * Simple XML converter that reads and writes Date fields as text in the pattern yyyy-MM-dd
 * HH:mm:ss with the US locale; text that cannot be parsed becomes null instead of raising an
 * error.
 */
package com.velnovan.newaxessnow.core.service.serialization;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public final class AvpmDateTimeConverter implements Converter<Date> {
    @Override
    public Date read(InputNode node) throws Exception {

        Date date = null;
        if (node != null) {
            try {
                // A new formatter is made on each call because SimpleDateFormat is not
                // thread-safe; it uses the default time zone, and text that does not match, such
                // as a date without its time part, throws ParseException, which is caught below.
                final var pattern =
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                date = pattern.parse(node.getValue());
            } catch (ParseException ignored) {
            }
        }
        // Null when the node is null or parsing failed.
        return date;
    }

    @Override
    public void write(OutputNode node, Date value) {
        if (value != null && node != null) {
            final var pattern =
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                            Locale.US);
            // Nothing is written when either the value or the node is null.
            node.setValue(pattern.format(value));
        }
    }
}
