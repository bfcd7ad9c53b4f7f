/*
 * Reports the result of one conversion request, or its failure code and message.
 */
package com.jalvozo.magictool.speech;

public interface AsrCallback {

    void onSuccess(String response, byte[] body, String url);

    void onFail(int code, String msg);

}
