/*
 * Carries one successStatus string, and its setter returns this so calls can be chained.
 */
package com.lw.commonsdk.models.kt.oh;

public class JavascriptCallNativeBody {

    private String successStatus;


    public String getSuccessStatus() {
        return successStatus;
    }

    public JavascriptCallNativeBody setSuccessStatus(String successStatus) {
        this.successStatus = successStatus;
        return this;
    }
}
