// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): the watch language code for the phone's language (1-based index in the SDK's list, 0 when not listed).
package com.htsmart.wristband2.utils;

import android.content.Context;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class Utils {
    private static final List<String> LANGUAGES = Arrays.asList("zh", "en", "ja", "ko", "de", "ru", "es", "it", "fr", "vi", "pt", "th", "pl", "sv", "tr", "nl", "cs", "ar", "hu", "el", "ro", "sk", "in", "hr", "lt", "uk", "hi", "iw", "da", "fa", "fi", "ms");
    public static int getSystemLanguageType(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return LANGUAGES.indexOf(locale.getLanguage()) + 1;
    }
}
