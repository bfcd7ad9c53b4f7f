/*
 * Serializable model of one streamed chat chunk: query id, type, an ended flag and Data with
 * answer text, index, part and role.
 */
package com.jalvozo.magictool.chat;

import java.io.Serializable;

public class ChatStreamResp implements  Serializable {

    public String qid;
    public String type;
    public Data data;
    public int ended;

    public static class Data implements Serializable {
        public String answer;
        public int index;
        public String part;
        public String role;
  
    }
}
