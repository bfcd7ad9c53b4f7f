package com.daltenix.ctc.base;

/**
 * A chat question for the overseas service.
 */
public class ChatRequestBody {
    public final Oversea oversea;

    public ChatRequestBody(Oversea oversea) {
        this.oversea = oversea;
    }

    /** The conversation id, the question and the asking device. */
    public static class Oversea {
        public final String conversationId;
        public final String content;
        public final String deviceId;

        public Oversea(String conversationId, String content, String deviceId) {
            this.conversationId = conversationId;
            this.content = content;
            this.deviceId = deviceId;
        }
    }
}
