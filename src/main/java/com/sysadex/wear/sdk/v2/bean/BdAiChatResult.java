/*
 * Mutable holder of three strings, two int fields and an untyped data payload, plus five nested
 * classes: one for answer text, one each for a single render directive and a single navigation
 * directive, and one list wrapper for each directive kind. The nested classes are non-static inner
 * classes, so each instance is tied to a BdAiChatResult and must be created through one, as in
 * result.new AnswerData(). Their toString methods chain, so printing a DcsData prints each
 * DirectiveData and, through it, the BdAiDirective it holds.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.util.List;

public class BdAiChatResult {
    private String type;
    private String path;
    private String qid;
    /**
     * ended and need_clear_history are plain ints; nothing here limits them to 0 or 1, and both
     * start at 0.
     */
    private int ended;
    private int need_clear_history;
    /**
     * Declared Object so any payload type fits; a reader must test its runtime type before
     * casting, and toString relies on that object's own toString.
     */
    private Object data;

    public Object getData() {
        return data;
    }

    public int getEnded() {
        return ended;
    }

    public int getNeed_clear_history() {
        return need_clear_history;
    }

    public String getPath() {
        return path;
    }

    public String getQid() {
        return qid;
    }

    public String getType() {
        return type;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setEnded(int ended) {
        this.ended = ended;
    }

    public void setNeed_clear_history(int need_clear_history) {
        this.need_clear_history = need_clear_history;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "BdAiChatResult{" +
                "type='" + type + '\'' +
                ", path='" + path + '\'' +
                ", qid='" + qid + '\'' +
                ", ended=" + ended +
                ", need_clear_history=" + need_clear_history +
                ", data=" + data +
                '}';
    }

    public class AnswerData{
        public String answer;
        public String part;
        public int index;
        public int anti_porn;

        @Override
        public String toString() {
            return "AnswerData{" +
                    "answer='" + answer + '\'' +
                    ", part='" + part + '\'' +
                    ", index=" + index +
                    ", anti_porn=" + anti_porn +
                    '}';
        }
    }

    public class DirectiveData{
        public BdAiDirective directive;

        @Override
        public String toString() {
            return "DirectiveData{" +
                    "directive=" + directive +
                    '}';
        }
    }

    public class DirectiveNavData{
        public BdAiNavDirective directive;

        @Override
        public String toString() {
            return "DirectiveNavData{" +
                    "directive=" + directive +
                    '}';
        }
    }

    /**
     * Holds a list of DirectiveData; a null list prints as dcs=null.
     */
    public class DcsData{
        public List<DirectiveData> dcs;

        @Override
        public String toString() {
            return "DcsData{" +
                    "dcs=" + dcs +
                    '}';
        }
    }

    /**
     * Same shape as DcsData, but its elements carry BdAiNavDirective, whose payload is a
     * BdAiRenderNavigationLine instead of a render card payload.
     */
    public class DcsNavData{
        public List<DirectiveNavData> dcs;

        @Override
        public String toString() {
            return "DcsData{" +
                    "dcs=" + dcs +
                    '}';
        }
    }
}
