/*
 * Builds random, colon-separated Bluetooth MAC address strings from twelve random hex digits.
 */
package com.sysadex.wear.sdk.v2.utils;

import java.util.Random;

public class MacUtil {
    /**
     * Expects at least 12 characters and puts a colon between each pair.
     */
    private static String formatMacAddress(String mac) {
        return mac.substring(0, 2) + ":" +
                mac.substring(2, 4) + ":" +
                mac.substring(4, 6) + ":" +
                mac.substring(6, 8) + ":" +
                mac.substring(8, 10) + ":" +
                mac.substring(10, 12);
    }

    //生成蓝牙地址
    public static String generateBluetoothMacAddress() {
        Random random = new Random();

        // 生成厂商前缀

        String[] second = new String[]{"0", "4", "8", "C"};

        // The first octet is a random high nibble plus 0, 4, 8 or C, which keeps its two lowest
        // bits clear. The second octet is fully random.
        String prefix = String.format("%X", random.nextInt(16)) + second[random.nextInt(second.length)] + String.format("%02X", random.nextInt(256));

        // The third octet is an even value from 00 to 0E.
        String[] last = new String[]{"00", "02", "04", "06", "08", "0A", "0C", "0E"};
        String yu = last[random.nextInt(last.length)];


        // 生成随机的后缀部分
        String suffix = String.format("%02X", random.nextInt(256)) +
                String.format("%02X", random.nextInt(256)) +
                String.format("%02X", random.nextInt(256));

        // 组合成完整的蓝牙 MAC 地址
        String mac = prefix + yu + suffix;

        // For example, A43F + 0A + 12BC9E becomes A4:3F:0A:12:BC:9E.
        return formatMacAddress(mac);
    }
}
