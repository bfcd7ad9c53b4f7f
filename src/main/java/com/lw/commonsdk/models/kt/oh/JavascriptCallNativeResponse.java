/*
 * Wraps a body of any object type, with a setter that returns this for chaining.
 */
package com.lw.commonsdk.models.kt.oh;

public class JavascriptCallNativeResponse {

    private Object body;

    public Object getBody() {
        return body;
    }

    public JavascriptCallNativeResponse setBody(Object body) {
        this.body = body;
        return this;
    }
}
