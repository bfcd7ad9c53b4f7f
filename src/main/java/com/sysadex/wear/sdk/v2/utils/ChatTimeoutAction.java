/*
 * Ends a chat answer when ChatResponseCallback's timer fires, passing that callback's prompt and
 * the text gathered in chatSb to the listener.
 */
package com.sysadex.wear.sdk.v2.utils;

import com.vellario.wear.sdk.util.RxTimerUtil;

public class ChatTimeoutAction implements RxTimerUtil.RxAction {
    final ChatResponseCallback callback;

    public ChatTimeoutAction(ChatResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void action(long number) {
        if (callback.chatGptUtils.gptAiVoiceListener != null) callback.chatGptUtils.gptAiVoiceListener.onChat(callback.prompt, callback.chatGptUtils.chatSb.toString());
        FissionLogUtils.d("wl", "gpt 聊天答案结束(3s超时没有收到stop标识)：" + callback.chatGptUtils.chatSb.toString());

    }
}
