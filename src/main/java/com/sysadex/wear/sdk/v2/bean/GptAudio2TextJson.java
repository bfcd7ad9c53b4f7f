/*
 * Holds a reply made of an error number and message, a list of result strings, and the strings
 * corpus_no and sn. Values are stored and returned as given, and the accessor names keep the
 * underscores of the fields.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.util.List;

public class GptAudio2TextJson {
    private String corpus_no;
    private String err_msg;
    /**
     * err_no is 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int err_no;
    private List<String> result;
    private String sn;

    public GptAudio2TextJson() {
    }

    public String getCorpus_no() {
        return this.corpus_no;
    }

    public String getErr_msg() {
        return this.err_msg;
    }

    public int getErr_no() {
        return this.err_no;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<String> getResult() {
        return this.result;
    }

    public String getSn() {
        return this.sn;
    }

    public void setCorpus_no(String corpus_no) {
        this.corpus_no = corpus_no;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public void setErr_no(int err_no) {
        this.err_no = err_no;
    }

    public void setResult(List<String> list) {
        this.result = list;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    @Override
    public String toString() {
        return "GptAudio2TextJson{" +
                "corpus_no='" + corpus_no +
                "', err_msg='" + err_msg +
                "', err_no=" + err_no +
                ", result=" + result +
                ", sn='" + sn +
                "'}";
    }
}
