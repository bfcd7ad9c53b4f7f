/*
 * Receives the outcome of a chat prompt: either an error code with text, or the raw HTTP response.
 */
package com.jalvozo.magictool.chat;

import okhttp3.Response;

public interface ChatCallback {


    void onFail(int code, String msg);

    void onSuccess(Response response);

}
