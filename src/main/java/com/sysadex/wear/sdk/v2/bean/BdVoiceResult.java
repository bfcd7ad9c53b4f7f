/*
 * Holds a reply with an error number and message, two string identifiers and a list of result
 * strings, all accessed through plain getters and setters.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.util.List;

public class BdVoiceResult {

    private String corpus_no;
    private String err_msg;
    private int err_no;
    private String sn;
    /**
     * getResult and setResult pass the list reference itself, so changes made through either side
     * show on the other; null is stored as is.
     */
    private List<String> result;

    public String getCorpus_no() {
        return corpus_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public int getErr_no() {
        return err_no;
    }

    public List<String> getResult() {
        return result;
    }

    public String getSn() {
        return sn;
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

    public void setResult(List<String> result) {
        this.result = result;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    @Override
    public String toString() {
        return "BdVoiceResult{" +
                "corpus_no='" + corpus_no + '\'' +
                ", err_msg='" + err_msg + '\'' +
                ", err_no=" + err_no +
                ", sn='" + sn + '\'' +
                ", result=" + result +
                '}';
    }
}
