/*
 * Builds framed byte payloads and parses hex strings into bytes. addLengthWithStart copies data
 * into a list. Each time the current output frame reaches frameLength - len bytes, or the input
 * ends, it inserts a two-byte big-endian count at that frame's start. toBindByteArray is
 * independent and reads pairs of hex digits.
 */
package com.vellario.wear.sdk.util;

import java.util.ArrayList;
import java.util.List;

public class HexUtil {

    public static byte[] addLengthWithStart(byte[] data, int len, int frameLength) {

        List<Byte> bytes = new ArrayList<>();

        // Null or empty data, or a non-positive len, gives null rather than an empty array.
        if (data == null || data.length == 0 || len <= 0) return null;

        for (int i = 0; i < data.length; i++) {
            bytes.add(data[i]);
            if (bytes.size() % frameLength == frameLength - len || i == data.length - 1) {
                // Earlier frames already fill whole multiples of frameLength, so start is where
                // the current frame begins.
                int start = bytes.size() - (bytes.size() % frameLength);
                // With frameLength 20 and len 2, 40 input bytes give 46 output bytes: the first
                // frame gets its own length 18 (00 12), and later frames get the running count 36
                // (00 24), then 40 (00 28).
                if (i + 3 > frameLength) {   //超过首帧时写入累计字节数，高字节在前

                    if (i + 1 > 255) {
                        byte total = (byte) (0xFF & (byte) ((i + 1) % 256));
                        // The low byte goes in first, and the high byte inserted at the same index
                        // pushes it right, so high comes before low.
                        bytes.add(start, total);

                        byte len_h = (byte) (0xFF & (byte) ((i + 1) / 256));
                        bytes.add(start, len_h);
                    } else {
                        byte len_l = (byte) (0xFF & (i + 1));
                        bytes.add(start, len_l);

                        byte len_h = (byte) (0xFF & ((i + 1) >> 8));
                        bytes.add(start, len_h);
                    }


                } else {

                    //从后向前加
                    int lastLen = bytes.size() % frameLength;
                    byte last_len_l = (byte) (0xFF & lastLen);
                    bytes.add(start, last_len_l);

                    byte last_len_h = (byte) (0xFF & (lastLen >> 8));
                    bytes.add(start, last_len_h);

                }


            }
        }

        byte[] res = new byte[bytes.size()];
        for (int i = 0; i < bytes.size(); i++) {

            res[i] = bytes.get(i);

        }


        return res;
    }


    // 十六进制字符串(可含冒号)转换为字节数组
    public static byte[] toBindByteArray(String s) {
        s = s.replace(":", "");

        // This check runs after colons are stripped, so a string of only colons also throws.
        if (s.equals("")) {
            throw new IllegalArgumentException(
                    "this hexString must not be empty");
        }

        s = s.toLowerCase();
        int l = s.length() / 2;//如果是单数的字符串，最后一个字符会被忽略。
        byte[] data = new byte[l];
        int j = 0;
        for (int i = 0; i < l; i++) {
            char c = s.charAt(j++);
            int n, b;
            // Each pair of characters becomes one byte, high nibble first; "0a:ff" becomes {0x0A,
            // (byte) 0xFF}.
            n = Character.digit(c, 16);
            b = (byte) (0xf0 & (n << 4));
            c = s.charAt(j++);
            n = Character.digit(c, 16);
            b |= n;
            data[i] = (byte) b;
        }
        return data;
    }

}
