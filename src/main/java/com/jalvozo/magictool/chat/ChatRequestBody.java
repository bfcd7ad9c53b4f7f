/*
 * Serializable request model for a chat call. It holds ids and a mode, Data with streaming flag,
 * token limit, prompt and role/content messages, and DcsData with text, device and event fields.
 */
package com.jalvozo.magictool.chat;

import java.io.Serializable;
import java.util.List;

public class ChatRequestBody implements Serializable {

    public String pid;//pid

    public String qid;//qid
    public String userId;//userid
    public int mode;

    public Data data;

    public DcsData dcs_data;


    public static class Data implements Serializable {
        public boolean stream;//是否是流式
        /**
         * Answer length limit starts at 200 unless the caller sets another value.
         */
        public int max_tokens = 200;
        public String prompt;
        public List<Messages> messages;
        public static class Messages implements Serializable {
            public String role;
            public String content;



        }
    }

    public static class DcsData implements Serializable {
        public String text;
        public String cuid;
        public String sn;
        public String events;
        public String didp;

    }
}
