/*
 * Packs several sport record files into one byte image. It starts with a 128-byte header holding a
 * timestamp, the total size, the file count and a table of file offsets. The files follow back to
 * back. A 24-byte trailer repeats the timestamp and ends with a checksum over everything before
 * it. Both overloads build the same layout; the second also stores multiLength in header byte 14.
 */
package com.sysadex.wear.sdk.v2.utils;

import com.blankj.utilcode.util.FileIOUtils;
import com.vellario.wear.sdk.util.NumberUtil;

import java.io.File;
import java.util.List;

public class FissionSportsUtil {
    public static byte[] packMultiSportFiles(List<File> files) {
        // An empty or null list throws IllegalArgumentException before any file is read.
        if (files == null || files.size() == 0)
            throw new IllegalArgumentException();
        // 152 is the 128-byte header plus the 24-byte trailer. For example, files of 100 and 50
        // bytes give a total of 302.
        int totalLen = 152;
        for (File file : files) {
            byte[] dialBytes = FileIOUtils.readFile2BytesByStream(file);
            totalLen += dialBytes.length;
        }

        // Bytes that are never written stay zero, such as header bytes 8 to 13.
        byte[] sportsByte = new byte[totalLen];

        // Seconds since the epoch, written at offset 0 and again in the trailer.
        long timeStamp = System.currentTimeMillis() / 1000;
        // 0-3  时间戳
        NumberUtil.setIntDataHighEnd(sportsByte, 0, 4, timeStamp);

        // 4-7  文件总大小
        NumberUtil.setIntDataHighEnd(sportsByte, 4, 8, totalLen);

        // 15   运动文件个数
        sportsByte[15] = (byte) files.size();

        // 16 起 每个文件的地址，按顺序排列
        // 4个字节一组
        int fileInitLen = 128;
        // Offsets start at 128 and grow by the previous file's length. With 100- and 50-byte files
        // the table holds 128 and 228, and the data ends at 278. Each file is read again here, so
        // its length must not change after the size loop.
        for (int i = 0; i < files.size(); i++) {
            if (i != 0)
                fileInitLen += FileIOUtils.readFile2BytesByStream(files.get(i - 1)).length;
            // Table entries are 4 bytes from offset 16, so they stay inside the 128-byte header
            // for at most 28 files.
            NumberUtil.setIntDataHighEnd(sportsByte, 16 + (i * 4), 16 + ((i + 1) * 4), fileInitLen);
            byte[] dialBytes = FileIOUtils.readFile2BytesByStream(files.get(i));
            System.arraycopy(dialBytes, 0, sportsByte, fileInitLen, dialBytes.length);
        }

        // 末尾再写一遍时间戳
        NumberUtil.setIntDataHighEnd(sportsByte, totalLen - 24, totalLen - 20, timeStamp);


        // 最后校验和
        byte[] sportsByte2 = new byte[totalLen - 2];
        System.arraycopy(sportsByte, 0, sportsByte2, 0, sportsByte2.length);
        // The checksum covers bytes 0 to totalLen - 3 and is copied in from totalLen - 2. For 302
        // bytes it covers 0..299 and lands at 300.
        byte[] cheackByte = NumberUtil.checkSumDialLH(sportsByte2);
        System.arraycopy(cheackByte, 0, sportsByte, sportsByte2.length, cheackByte.length);

        return sportsByte;
    }

    /**
     * multiLength keeps only its low 8 bits when stored.
     */
    public static byte[] packMultiSportFiles(List<File> files, int multiLength) {
        if (files == null || files.size() == 0)
            throw new IllegalArgumentException();
        int totalLen = 152;
        for (File file : files) {
            byte[] dialBytes = FileIOUtils.readFile2BytesByStream(file);
            totalLen += dialBytes.length;
        }

        byte[] sportsByte = new byte[totalLen];

        long timeStamp = System.currentTimeMillis() / 1000;
        // 0-3  时间戳
        NumberUtil.setIntDataHighEnd(sportsByte, 0, 4, timeStamp);

        // 4-7  文件总大小
        NumberUtil.setIntDataHighEnd(sportsByte, 4, 8, totalLen);

        // 14  传入的 multiLength
        sportsByte[14] = (byte) multiLength;

        // 15   运动文件个数
        sportsByte[15] = (byte) files.size();

        // 16 起 每个文件的地址，按顺序排列
        // 4个字节一组
        int fileInitLen = 128;
        for (int i = 0; i < files.size(); i++) {
            if (i != 0)
                fileInitLen += FileIOUtils.readFile2BytesByStream(files.get(i - 1)).length;
            NumberUtil.setIntDataHighEnd(sportsByte, 16 + (i * 4), 16 + ((i + 1) * 4), fileInitLen);
            byte[] dialBytes = FileIOUtils.readFile2BytesByStream(files.get(i));
            System.arraycopy(dialBytes, 0, sportsByte, fileInitLen, dialBytes.length);
        }

        // 末尾再写一遍时间戳
        NumberUtil.setIntDataHighEnd(sportsByte, totalLen - 24, totalLen - 20, timeStamp);


        // 最后校验和
        byte[] sportsByte2 = new byte[totalLen - 2];
        System.arraycopy(sportsByte, 0, sportsByte2, 0, sportsByte2.length);
        byte[] cheackByte = NumberUtil.checkSumDialLH(sportsByte2);
        System.arraycopy(cheackByte, 0, sportsByte, sportsByte2.length, cheackByte.length);

        return sportsByte;
    }
}
