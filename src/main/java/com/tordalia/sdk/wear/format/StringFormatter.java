/*
 * Formats the arguments with the given locale onto an existing builder, appends the suffix, and
 * returns the builder's whole text.
 */
package com.tordalia.sdk.wear.format;

import java.util.Locale;

public abstract class StringFormatter {

    public static String appendFormatted(Locale locale, String format, Object[] args, StringBuilder builder, String suffix) {
        builder.append(String.format(locale, format, args));
        builder.append(suffix);
        return builder.toString();
    }
}
