/*
 * Callback pair through which AigcRequest reports either the raw response text or a failure
 * reason.
 */
package com.jalvozo.magictool.aigc

public interface AigcCallBack {
    fun success(mapBean: String)
    fun failure(reason: String?)
}
