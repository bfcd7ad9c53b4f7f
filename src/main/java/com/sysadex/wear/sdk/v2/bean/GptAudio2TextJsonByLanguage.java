/*
 * Wraps a status string and a single Row holding one DisplayText string. Row is a non-static inner
 * class, so creating one needs an enclosing instance, as in holder.new Row().
 */
package com.sysadex.wear.sdk.v2.bean;

public class GptAudio2TextJsonByLanguage {
    private Row rows;
    private String status;

    public class Row {
        public String DisplayText;

        @Override
        public String toString() {
            return "Row{" +
                    "DisplayText='" + DisplayText + '\'' +
                    '}';
        }
    }

    public Row getRows() {
        return this.rows;
    }

    public String getStatus() {
        return this.status;
    }

    public void setRows(Row row) {
        this.rows = row;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "GptAudio2TextJsonByLanguage{" +
                "rows=" + rows +
                ", status='" + status + '\'' +
                '}';
    }
}
