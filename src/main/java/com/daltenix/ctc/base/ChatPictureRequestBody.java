package com.daltenix.ctc.base;

/**
 * A request for pictures made from a description.
 */
public class ChatPictureRequestBody {
    public final ChatOverseasPictureParams params;

    public ChatPictureRequestBody(ChatOverseasPictureParams params) {
        this.params = params;
    }

    public static class ChatOverseasPictureParams {
        public final String prompt;
        public int image_num;
        public String language;

        public ChatOverseasPictureParams(String prompt) {
            this.prompt = prompt;
        }
    }
}
