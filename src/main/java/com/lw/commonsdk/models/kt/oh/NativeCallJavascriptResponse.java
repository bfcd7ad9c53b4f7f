/*
 * Wraps a body of any object type sent from native code to the page.
 */
package com.lw.commonsdk.models.kt.oh;

public class NativeCallJavascriptResponse {

    private Object body;

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }
}
