package com.sysadex.wear.sdk.v2.utils;

/**
 * 十六进制文本工具
 */
public class StringUtils {

    /**
     * 小端格式的十六进制文本转int："0600" 得到 6，"2C01" 得到 300
     */
    public static int hexStringToLittleEndianInt(String hex) {
        int value = 0;
        for (int i = hex.length() - 2; i >= 0; i -= 2) {
            value = (value << 8) | Integer.parseInt(hex.substring(i, i + 2), 16);
        }
        return value;
    }
}
