/*
 * Pairs a BdAiHeader with a BdAiRenderCardPayload as public fields and prints both; because it is
 * Serializable, any non-null field value must also be serializable when an instance is written.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.io.Serializable;

public class BdAiDirective implements Serializable {

    private static final String TAG = "BdAiDirective";

    public BdAiHeader header;
    public BdAiRenderCardPayload payload;

    @Override
    public String toString() {
        return "BdAiDirective{" +
                "header=" + header +
                ", payload=" + payload +
                '}';
    }
}
