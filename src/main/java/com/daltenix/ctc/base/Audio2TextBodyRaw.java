package com.daltenix.ctc.base;

import java.io.File;

/**
 * A recorded audio file to turn into text. Null rate, format and channel let the server detect
 * them; prompt may guide recognition; language is the spoken language code (e.g. "en").
 */
public class Audio2TextBodyRaw {
    public final File file;
    public final Integer rate;
    public final String format;
    public final Integer channel;
    public final String prompt;
    public final String language;

    public Audio2TextBodyRaw(File file, Integer rate, String format, Integer channel, String prompt, String language) {
        this.file = file;
        this.rate = rate;
        this.format = format;
        this.channel = channel;
        this.prompt = prompt;
        this.language = language;
    }
}
