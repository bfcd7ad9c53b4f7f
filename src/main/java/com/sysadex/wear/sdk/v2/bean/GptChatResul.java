package com.sysadex.wear.sdk.v2.bean;

import java.util.List;

/**
 * 流式对话返回的一段结果
 */
public class GptChatResul {
    private List<Choice> choices;

    public List<Choice> getChoices() {
        return choices;
    }

    public void setChoices(List<Choice> choices) {
        this.choices = choices;
    }


    public static class Choice {
        public String finish_reason;
        public Delta delta;
    }

    public static class Delta {
        public String content;
    }
}
