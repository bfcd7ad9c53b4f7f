package com.lw.commonsdk.models;

/**
 * 语言选项
 */
public class LanguageModel {
    private String languageName;
    private boolean select;

    public LanguageModel(String languageName, boolean select) {
        this.languageName = languageName;
        this.select = select;
    }

    public String getLanguageName() {
        return languageName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
