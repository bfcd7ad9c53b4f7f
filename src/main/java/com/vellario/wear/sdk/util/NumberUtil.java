/*
 * Converts between Java numbers and byte sequences in both big-endian and little-endian order, and
 * computes 16-bit and 8-bit additive checksums over byte arrays. Most readers copy the range
 * [start, end) into a fresh array and decode its leading bytes, so a range shorter than the bytes
 * a reader needs throws. Writers return new arrays. setIntData and setIntDataHighEnd pick an
 * encoder by range length and copy its output into the caller's array in place. Names containing
 * HighEnd or LH put or read the lowest byte first.
 */
package com.vellario.wear.sdk.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NumberUtil {


    /**
     * Reads the first four bytes of the range as a big-endian int. Bytes past the fourth are
     * ignored, and a range under four bytes throws ArrayIndexOutOfBoundsException. E.g. 00 00 01
     * 02 gives 258; a first byte of 0x80 or more gives a negative int.
     */
    public static int byteToInt(byte[] byteArray, int startPosition, int endPosition) {
        int result = 0;
        int len = endPosition - startPosition;
        byte[] newByteArray = new byte[len];
        System.arraycopy(byteArray, startPosition, newByteArray, 0, newByteArray.length);

        // 取前四个字节，高字节在前
        for (int i = 0; i < 4; i++) {
            int value = newByteArray[i];
            // Adding 256 turns a signed byte such as -1 into its unsigned value 255, so no sign
            // bits spread into the other positions.
            if (value < 0) {
                value += 256;
            }
            // 把原字节放在 四个字节 中的某一个
            result = result + (value << 8 * (3 - i));
        }
        return result;
    }


    /**
     * byte[] >> int
     *-----
     * 取前两个字节，高字节在前
     * -----
     */
    public static int byteToIntShort(byte[] byts, int startIndex, int endIndex) {
        int ret = 0;
        int len = endIndex - startIndex;
        int aa = 0;
        byte[] byts2 = new byte[len];
        System.arraycopy(byts, startIndex, byts2, 0, byts2.length);
        // Big-endian over the first two bytes, so the result is 0 to 65535; e.g. 01 2C gives 1*256
        // + 44 = 300.
        for (int i = 0; i < 2; i++) {
            aa = byts2[i];
            if (aa < 0) {
                aa += 256;
            }
            ret += (aa << (8 * (1 - i)));
        }
        return ret;
    }

    /**
     * byte[] >> long
     * -----
     * long是8个字节
     * -----
     *
     * @param bytes 字节组
     * @return long数值
     */
    public static long byteArrayToLong(byte[] bytes) {
        // ByteBuffer defaults to big-endian. flip sets the limit to the bytes written and rewinds
        // to 0, so getLong reads them in order. The input must be exactly eight bytes: fewer make
        // getLong throw BufferUnderflowException, and more overflow the put.
        ByteBuffer byteBuffer = ByteBuffer.allocate(Long.BYTES);
        byteBuffer.put(bytes, 0, bytes.length);
        ((Buffer) byteBuffer).flip();//need flip
        return byteBuffer.getLong();
    }


    public static long byteToLong(byte[] byts, int startIndex, int endIndex) {
        int len = endIndex - startIndex;
        byte[] byts2 = new byte[len];
        System.arraycopy(byts, startIndex, byts2, 0, byts2.length);
        // Delegates to byteArrayToLong, so the range must span exactly eight bytes.
        return byteArrayToLong(byts2);
    }

    /**
     * byte[] >> double
     * ----
     * 取前八个字节，低字节在前
     * ----
     */
    public static double bytes2Double(byte[] buffer, int position0, int position1) {
        int len = position1 - position0;
        byte[] tmpData = new byte[len];
        System.arraycopy(buffer, position0, tmpData, 0, tmpData.length);
        long myLong = 0;
        // Byte i lands at bit 8*i, making tmpData[0] the lowest byte. The & 255 keeps sign
        // extension from setting higher bits.
        for (int i = 0; i < 8; ++i) {
            myLong |= ((long) (tmpData[i] & 255)) << 8 * i;
        }
        return Double.longBitsToDouble(myLong);
    }

    /**
     * byte[] >> float
     */
    public static float bytes2Float(byte[] buf, int startIndex, int endIndex) {
        int len = endIndex - startIndex;
        if (len != 4) {
            throw new IllegalArgumentException("Input byte array must be exactly 4 bytes long");
        }
        float retV = 0.0f;
        try {
            // wrap with an offset starts reading at startIndex, and little-endian order makes
            // buf[startIndex] the lowest byte. If startIndex+4 runs past buf, the exception is
            // caught and 0.0f is returned.
            ByteBuffer byteBuffer = ByteBuffer.wrap(buf, startIndex, 4);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            retV = byteBuffer.getFloat();
        } catch (Exception x) {

        }
        return retV;
    }

    /**
     * 以小端序写入 float，取 double 的 float 精度
     */
    public static byte[] double2Bytes(double value) {
        // The double is narrowed to float first, so only float precision is written; e.g. 0.1 is
        // stored as the nearest float.
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putFloat((float) value);
        return byteBuffer.array();
    }

    /**
     * Gives the same four little-endian bytes as double2Bytes, without the narrowing.
     */
    public static byte[] floatToBytes(float value) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putFloat(value);
        return byteBuffer.array();
    }


    public static byte[] intToByte4(int num) {
        byte[] gg = new byte[4];
        // Big-endian: 0x12345678 becomes 12 34 56 78.
        gg[0] = (byte) ((num >> 24) & 0xFF);
        gg[1] = (byte) ((num >> 16) & 0xFF);
        gg[2] = (byte) ((num >> 8) & 0xFF);
        gg[3] = (byte) (num & 0xFF);
        return gg;
    }

    public static byte[] intToByte4HighEnd(int num) {
        byte[] g1 = new byte[4];
        // Lowest byte first: 0x12345678 becomes 78 56 34 12.
        g1[0] = (byte) (num & 0xFF);
        g1[1] = (byte) ((num >> 8) & 0xFF);
        g1[2] = (byte) ((num >> 16) & 0xFF);
        g1[3] = (byte) ((num >> 24) & 0xFF);
        return g1;
    }

    /**
     * Same big-endian layout as intToByte4.
     */
    public static byte[] intToByteArray(int num) {
        byte[] g1 = new byte[4];
        g1[0] = (byte) ((num >> 24) & 0xFF);
        g1[1] = (byte) ((num >> 16) & 0xFF);
        g1[2] = (byte) ((num >> 8) & 0xFF);
        g1[3] = (byte) (num & 0xFF);
        return g1;
    }


    /**
     * Returns three bytes holding the low 24 bits, high byte first; e.g. 0x0A123456 becomes 12 34
     * 56 and the 0x0A is dropped. The byte cast keeps only 8 bits, so the upper half of the 0xffff
     * mask has no effect.
     */
    public static byte[] longToByte8(long value) {
        //定义一个byte类型的数组
        byte[] b = new byte[3];
        //遍历这个数组
        for (int i = 0; i < b.length; i ++) {
            //右移的位数分别是 16,8,0，右移后的数值再向byte类型转化
            b[i] += (byte) ((value >>> (2 - i) * 8) & 0xffff);
        }
        return b;
    }


    /**
     * Keeps only the low 16 bits, high byte first: 300 becomes 01 2C, and 70000 (0x11170) becomes
     * 11 70.
     */
    public static byte[] intToByte2High(int num) {
        byte[] g1 = new byte[2];
        g1[0] = (byte) ((num >> 8) & 0xFF);
        g1[1] = (byte) (num & 0xFF);
        return g1;
    }


    /**
     * Same output as intToByte2High.
     */
    public static byte[] intToByte2HighDial(int num) {
        byte[] g1 = new byte[2];
        g1[0] = (byte) (((num) >> 8) & 0xFF);
        g1[1] = (byte) ((num) & 0xFF);
        return g1;
    }

    /**
     * 表盘校验计算 不能有多余的zero
     */
    public static byte[] checkSumDial(byte[] data) {
        // Sums the bytes as unsigned values; e.g. {0x01, 0x02} gives 3.
        int ch = 0;
        for (int i = 0; i < data.length; i++) {
            ch += data[i] & 0xFF;
        }

        //加法计算
        int high16 = ch >> 16;
        // Folding the bits above 16 back into the low 16 is a one's-complement end-around carry.
        // Adding Sum >> 16 below folds any carry this addition creates.
        int low16 = ch & 0xFFFF;
        int Sum = high16 + low16;

        //取反计算
        int retNot = ~(Sum + (Sum >> 16));
        byte[] result = new byte[2];

        // retNot is -1 only when Sum is 0, as for empty or all-zero data, which gives FF FF.
        // Otherwise the low 16 bits go out high byte first: {0x01, 0x02} gives ~3 and the bytes FF
        // FC.
        if (retNot == 0xFFFFFFFF) {
            result[0] = (byte) 0xFF;
            result[1] = (byte) 0xFF;
        } else {
            result = NumberUtil.intToByteDial(retNot);
        }
        return result;
    }


    /**
     * 表盘校验计算 不能有多余的zero
     */
    public static byte[] checkSumDialLH(byte[] data) {
        int ch = 0;
        for (int i = 0; i < data.length; i++) {
            ch += data[i] & 0xFF;
        }

        //加法计算
        int high16 = ch >> 16;
        int low16 = ch & 0xFFFF;
        int Sum = high16 + low16;

        //取反计算
        int retNot = ~(Sum + (Sum >> 16));
        byte[] result = new byte[2];

        // Same checksum as checkSumDial with the low byte first; {0x01, 0x02} gives FC FF.
        if (retNot == 0xFFFFFFFF) {
            result[0] = (byte) 0xFF;
            result[1] = (byte) 0xFF;
        } else {
            result = NumberUtil.dialIntToByte2LH(retNot);
        }
        return result;
    }


    /**
     * 数据校验
     */
    public static byte[] checkSum(byte[] data) {
        int ch = 0;
        for (int i = 0; i < data.length; i++) {
            ch += data[i] & 0xFF;
        }
        // Unlike the dial variants, there is no carry folding: only the low 16 bits of the sum are
        // complemented, so a sum of 0x10003 gives the same FF FC as a sum of 3.
        byte[] result2 = new byte[2];
        result2[0] = (byte) ((ch >> 8) & 0xFF);
        result2[1] = (byte) (ch & 0xFF);


        result2[0] = (byte) ~result2[0];
        result2[1] = (byte) ~result2[1];

        return result2;
    }


    /**
     * 数据校验
     */
    public static byte[] checkSumLH(byte[] data) {
        int ch = 0;
        for (int i = 0; i < data.length; i++) {
            ch += data[i] & 0xFF;
        }
        byte[] result2 = new byte[2];

        // Low byte first; {0x01, 0x02} gives FC FF.
        result2[0] = (byte) (ch & 0xFF);
        result2[1] = (byte) ((ch >> 8) & 0xFF);


        result2[0] = (byte) ~result2[0];
        result2[1] = (byte) ~result2[1];

        return result2;
    }


    /**
     * byte[] >> float
     */
    public static float arrayToFloat(byte[] byts, int startIndex, int endIndex) {
        int len = endIndex - startIndex;
        byte[] b = new byte[len];
        System.arraycopy(byts, startIndex, b, 0, b.length);
        // Little-endian from the first four bytes of the range, with no length check; a range
        // under four bytes throws ArrayIndexOutOfBoundsException.
        return Float.intBitsToFloat(b[0] & 0xff | (b[1] & 0xff) << 8 | (b[2] & 0xff) << 16 | (b[3] & 0xff) << 24);
    }

    public static void setIntData(byte[] srcByte, int startIndex, int endIndex, int orgData) {
        int byteLen = endIndex - startIndex;
        byte[] orgDataNew = null;
        // The range length picks the encoding: four bytes as a big-endian int, or two bytes as the
        // low 16 bits big-endian. Any other length leaves srcByte unchanged.
        if (byteLen == Integer.BYTES) {
            orgDataNew = intToByte4(orgData);
        } else if (byteLen == Short.BYTES) {
            orgDataNew = unsignedShortToByte2(orgData);
        }

        if (orgDataNew != null && orgDataNew.length > 0) {
            System.arraycopy(orgDataNew, 0, srcByte, startIndex, orgDataNew.length);
        }


    }


    public static void setIntDataHighEnd(byte[] srcByte, int startIndex, int endIndex, long orgData) {
        int byteLen = endIndex - startIndex;
        byte[] orgDataNew = null;
        // Writes lowest byte first for four or two bytes, and the low 8 bits for one byte. The
        // long is cut to int, and any other length writes nothing.
        if (byteLen == Integer.BYTES) {
            orgDataNew = intToByte4HighEnd((int) orgData);
        } else if (byteLen == Short.BYTES) {
            orgDataNew = unsignedShortToByte2HighEnd((int) orgData);
        } else if (byteLen == Byte.BYTES) {
            orgDataNew = new byte[]{(byte) orgData};
        }

        if (orgDataNew != null && orgDataNew.length > 0) {
            System.arraycopy(orgDataNew, 0, srcByte, startIndex, orgDataNew.length);
        }


    }


    /**
     * 解析字节数组为int类型，低字节在前
     */
    public static int parseNumberHighEnd(byte[] byteArray, int startPosition, int endPosition) {
        int result = 0;
        // 对从起始位 到 endPosition - 1 进行遍历

        for (int i = startPosition; i < endPosition; i++) {
            // The mask makes the byte unsigned. 16 << 4 is 256, so byte k of the range gets weight
            // 256^k; e.g. 2C 01 gives 44 + 256 = 300. The double product is narrowed back to int
            // by +=, so a total of 2^31 or more saturates at Integer.MAX_VALUE.
            int value = byteArray[i] & 0xFF;

            if (i == startPosition) {
                result += value;
            } else {
                // 每个字节按其位置乘以 256 的幂
                result += (value * Math.pow(16 << 4, (i - startPosition)));
            }

        }
        return result;
    }


    /**
     * 解析字节数组为long类型，低字节在前
     */
    public static long parseLongHighEnd(byte[] byteArray, int startPosition, int endPosition) {
        long result = 0;
        // 对从起始位 到 endPosition - 1 进行遍历

        for (int i = startPosition; i < endPosition; i++) {
            // Same little-endian rule in long arithmetic, exact for up to eight bytes; e.g. 00 00
            // 00 80 gives 2147483648.
            long value = byteArray[i] & 0xFF;

            if (i == startPosition) {
                result += value;
            } else {
                // 每个字节按其位置左移相应的字节数
                result += (value * (1L << 8 * (i - startPosition)));
            }

        }
        return result;
    }

    /**
     * 把 int 的低两个字节转成字节数组，高字节在前
     *
     * @param data 数据
     * @return 两个字节
     */
    public static byte[] unsignedShortToByte2(int data) {
        byte[] dst = new byte[2];
        dst[0] = (byte) ((data >> 8) & 0xff);
        dst[1] = (byte) (data & 0xff);
        return dst;
    }

    public static byte[] unsignedShortToByte2HighEnd(int data) {
        // Low byte first: 300 becomes 2C 01.
        byte[] dst = new byte[2];
        dst[1] = (byte) ((data >> 8) & 0xff);
        dst[0] = (byte) (data & 0xff);
        return dst;
    }


    /**
     * Big-endian low 16 bits; checkSumDial relies on it dropping the upper bits of the
     * complemented sum.
     */
    public static byte[] intToByteDial(int s) {
        byte[] buf = new byte[2];
        buf[0] = (byte) ((s >> 8) & 0xFF);
        buf[1] = (byte) (s & 0xFF);
        return buf;
    }

    /**
     * Low-byte-first counterpart used by checkSumDialLH.
     */
    public static byte[] dialIntToByte2LH(int data) {
        byte[] dst = new byte[2];
        dst[0] = (byte) (data & 0xff);
        dst[1] = (byte) ((data >> 8) & 0xff);
        return dst;
    }

    public static byte[] intToBytes(int num) {
        // Encodes the decimal text, not the binary value: 42 becomes the character bytes for '4'
        // and '2', in the platform default charset.
        return String.valueOf(num).getBytes();
    }

    public static String intToHex(int num) {
        // Lowercase hex with no leading zeros; -1 gives ffffffff.
        return Integer.toHexString(num);
    }


    public static byte[] longToByte4(long num) {
        byte[] g1 = new byte[4];
        // Low 32 bits big-endian; higher bits of the long are dropped.
        g1[0] = (byte) ((num >> 24) & 0xFF);
        g1[1] = (byte) ((num >> 16) & 0xFF);
        g1[2] = (byte) ((num >> 8) & 0xFF);
        g1[3] = (byte) (num & 0xFF);
        return g1;
    }

    public static byte[] longToByte4HighEnd(long num) {
        byte[] g1 = new byte[4];
        // Low 32 bits, lowest byte first.
        g1[0] = (byte) (num & 0xFF);
        g1[1] = (byte) ((num >> 8) & 0xFF);
        g1[2] = (byte) ((num >> 16) & 0xFF);
        g1[3] = (byte) ((num >> 24) & 0xFF);
        return g1;
    }


    //数据转换  int转换成二进制字符串
    public static String intToBinary32(int byte1, int len) {
        // Non-negative input gets no padding to 32 digits: 5 gives 101.
        return Integer.toBinaryString(byte1);
    }

    //求和校验值 (各字节之和取低8位的十六进制)
    public static String makeChecksum(byte[] data) {
        String total = StringUtil.bytesToHexStr(data);
        String checksum;
        if (total == null || total.equals("")) {
            return "";
        }
        int len = total.length();
        int num = 0;
        int start = 0;
        // Walks the hex text two characters at a time and adds each pair's base-16 value; text of
        // odd length makes substring throw.
        while (start < len) {
            String s = total.substring(start, start + 2);
            num = num + Integer.parseInt(s, 16);
            start = start + 2;
        }
        // Keeps the low 8 bits as lowercase hex padded to two digits; e.g. pairs "01" and "FF" sum
        // to 256, which gives 0 and so "00".
        checksum = Integer.toHexString(num % 256);
        if (checksum.length() < 2) {
            checksum = '0' + checksum;
        }
        return checksum;
    }


}
