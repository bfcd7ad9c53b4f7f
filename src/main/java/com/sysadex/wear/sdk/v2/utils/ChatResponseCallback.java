/*
 * Receives the streamed chat response for one prompt and builds the answer in the owning
 * ChatGptUtils's shared chatSb. Each onSuccess call parses one chunk. A normal chunk adds its
 * delta text and restarts a 3000 ms timer. A chunk whose finish_reason is "stop", or whose raw
 * text contains "[DONE]", stops the timer and hands the prompt and answer to the listener. If the
 * timer fires first, ChatTimeoutAction delivers whatever has been gathered so far.
 */
package com.sysadex.wear.sdk.v2.utils;

import com.daltenix.ctc.interfaces.ISimpleCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.sysadex.wear.sdk.v2.bean.GptChatResul;
import com.vellario.wear.sdk.util.RxTimerUtil;

public class ChatResponseCallback implements ISimpleCallback {
    final ChatGptUtils chatGptUtils;
    final String prompt;

    public ChatResponseCallback(ChatGptUtils chatGptUtils, String prompt) {
        this.chatGptUtils = chatGptUtils;
        this.prompt = prompt;
    }

    @Override
    public void onSuccess(String s) {
        try {
            FissionLogUtils.d("wl", "----ChatGptUtils----海外ChatGpt聊天：" + s);
            GptChatResul gptChatResul = GsonUtils.fromJson(s, GptChatResul.class);
            if (gptChatResul != null && gptChatResul.getChoices() != null && !gptChatResul.getChoices().isEmpty()) {
                // Only the exact finish_reason "stop" ends the answer here. A chunk with
                // finish_reason "length", for example, is treated as content.
                if (!("stop".equals(gptChatResul.getChoices().get(0).finish_reason)) && !s.contains("[DONE]")) {
                    if (gptChatResul.getChoices().get(0).delta != null && gptChatResul.getChoices().get(0).delta.content != null) {
                        chatGptUtils.chatSb.append(gptChatResul.getChoices().get(0).delta.content);
                        FissionLogUtils.d("wl", "gpt 聊天答案拼接：" + chatGptUtils.chatSb.toString());
                    }
                    // Cancelling before restarting makes the timeout count from the latest chunk.
                    // Without an end marker, the answer therefore ends 3 s after its last piece.
                    if (chatGptUtils.rxTimerUtil == null) chatGptUtils.rxTimerUtil = new RxTimerUtil();
                    chatGptUtils. rxTimerUtil.cancelTimer();
                    chatGptUtils. rxTimerUtil.timer(3000L, new ChatTimeoutAction(this));
                } else {
                    if (chatGptUtils. rxTimerUtil != null) {
                        chatGptUtils. rxTimerUtil.cancelTimer();
                        // Clearing the field makes the next answer build a new timer.
                        chatGptUtils.rxTimerUtil = null;
                        FissionLogUtils.d("wl", "chatgpt 收到结束标识");
                    }
                    if (chatGptUtils.gptAiVoiceListener != null) {
                        chatGptUtils.gptAiVoiceListener.onChat(prompt, chatGptUtils.chatSb.toString());
                    }
                    FissionLogUtils.d("wl", "gpt 聊天答案结束：" + chatGptUtils.chatSb.toString());
                }
            } else if (gptChatResul == null) {
                if (chatGptUtils.gptAiVoiceListener != null) chatGptUtils.gptAiVoiceListener.onChat(prompt, "There seems to be some problem, please try again later.");
            }
        } catch (Exception e) {
            // Parse errors and null fields inside a chunk all end here, with the same message as a
            // null parse result.
            if (chatGptUtils.gptAiVoiceListener != null) chatGptUtils.gptAiVoiceListener.onChat(prompt, "There seems to be some problem, please try again later.");
        }
    }
}
