/*
 * Pairs a BdAiHeader with a BdAiRenderNavigationLine payload as public fields; it has the same
 * layout as BdAiDirective but carries navigation data, and prints both parts.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.io.Serializable;

public class BdAiNavDirective implements Serializable {
    private static final String TAG = "BdAiNavDirective";

    public BdAiHeader header;
    public BdAiRenderNavigationLine payload;

    @Override
    public String toString() {
        return "BdAiDirective{" +
                "header=" + header +
                ", payload=" + payload +
                '}';
    }
}
