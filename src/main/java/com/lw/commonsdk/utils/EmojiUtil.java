package com.lw.commonsdk.utils;

/**
 * Removes emoji, which the watches cannot show, from texts sent to them.
 */
public class EmojiUtil {
    private static final EmojiUtil INSTANCE = new EmojiUtil();

    public static EmojiUtil getInstance() {
        return INSTANCE;
    }

    /** The text without emoji and their joiners and variation selectors; null stays null. */
    public String filterEmoji(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            int codePoint = text.codePointAt(i);
            if (!isEmoji(codePoint)) {
                builder.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }

    private static boolean isEmoji(int c) {
        return (c >= 0x1F000 && c <= 0x1FAFF)      // pictographs, emoticons, transport, flags
                || (c >= 0x2600 && c <= 0x27BF)    // misc symbols, dingbats
                || (c >= 0x2B00 && c <= 0x2BFF)    // arrows, stars
                || (c >= 0xFE00 && c <= 0xFE0F)    // variation selectors
                || c == 0x200D || c == 0x20E3;     // joiner, keycap
    }
}
