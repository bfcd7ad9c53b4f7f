/*
 * A callback that reports completion, with or without a value of type T, and reports progress
 * values along the way.
 */
package com.lw.commonsdk.weight.webview;

public interface CompletionHandler<T> {

    void complete();

    void complete(T retValue);

    void setProgressData(T value);
}
