package com.jalvozo.magictool.speech.realtime;

import com.jalvozo.magictool.bean.AsrResult;

/**
 * Events of a realtime recognition session.
 */
public interface AsrListener {
    void onResult(AsrResult result);

    void onFail(int code, String msg);

    void onClose(String dialogId);
}
