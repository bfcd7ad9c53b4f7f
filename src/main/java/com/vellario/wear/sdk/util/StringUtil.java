package com.vellario.wear.sdk.util;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 字节与字符串、十六进制文本之间的转换
 */
public class StringUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * int转4字节，低字节在前：0x01020304 得到 04 03 02 01
     */
    public static byte[] intToBytes(int num) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (num & 0xFF);
        bytes[1] = (byte) ((num >> 8) & 0xFF);
        bytes[2] = (byte) ((num >> 16) & 0xFF);
        bytes[3] = (byte) ((num >> 24) & 0xFF);
        return bytes;
    }

    /**
     * 字节数组转十六进制文本（大写，无分隔），null 得到空串
     */
    public static String bytesToHexStr(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        return bytesToHexStrNotEmpty(bytes, 0, bytes.length);
    }

    /**
     * [start, end) 区间的字节转十六进制文本（大写，无分隔）
     */
    public static String bytesToHexStrNotEmpty(byte[] bytes, int start, int end) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < end; i++) {
            sb.append(HEX[(bytes[i] >> 4) & 0x0F]).append(HEX[bytes[i] & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * [start, end) 区间的字节按UTF-8转字符串，遇到第一个0字节截止，并去掉首尾空白
     */
    public static String byteToString(byte[] bytes, int start, int end) {
        int stop = start;
        while (stop < end && bytes[stop] != 0) {
            stop++;
        }
        return new String(bytes, start, stop - start, StandardCharsets.UTF_8).trim();
    }

    /**
     * 十六进制文本转字节数组，奇数长度时前面补0
     */
    public static byte[] hexToByteArray(String hex) {
        if (hex.length() % 2 == 1) {
            hex = "0" + hex;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * 两字节转int，高字节在前：01 2C 得到 300
     */
    public static int byte2int(byte[] bytes) {
        return ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
    }

    /**
     * 字节数组转无符号值列表
     */
    public static List<Integer> bytesToArrayList(byte[] bytes) {
        List<Integer> list = new ArrayList<>();
        if (bytes != null) {
            for (byte b : bytes) {
                list.add(b & 0xFF);
            }
        }
        return list;
    }

    /**
     * 按行打印数据的十六进制文本，每行 lineLength 个字节；level 1 为 d，2 为 e
     */
    public static void transLog(int level, byte[] bytes, int lineLength, String tag) {
        for (int i = 0; i < bytes.length; i += lineLength) {
            String line = tag + ":" + bytesToHexStrNotEmpty(bytes, i, Math.min(bytes.length, i + lineLength));
            if (level == 2) {
                FsLogUtil.e(line);
            } else {
                FsLogUtil.d(line);
            }
        }
    }
}
