package com.sysadex.wear.sdk.v2.utils;

import java.util.zip.CRC32;

/**
 * CRC32校验（初始值 0xFFFFFFFF，结果取反，与文件/表盘数据中的校验字段一致）
 */
public class CRC32Checksum {

    public static long crc32CalWithInitial(byte[] data) {
        CRC32 crc32 = new CRC32();
        crc32.update(data, 0, data.length);
        return crc32.getValue();
    }
}
