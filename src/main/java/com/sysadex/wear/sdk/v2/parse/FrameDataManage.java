/*
 * Splits outgoing payloads into LW frames and rebuilds incoming ones. parseResultData decodes one
 * raw frame into an LwFrame, checking the start marker and the optional checksum, and hands it to
 * the given listener. onFrameReceived appends frame payloads in sequence-number order, holds early
 * arrivals in cacheMap, and calls onAssemble once the collected bytes reach the length announced
 * by the first frame. buildFrames and build work the other way, chunking data to getMaxFrameSize
 * and writing the header, length and checksum. One shared instance holds the reassembly state, and
 * onFrameReceived reports to whichever listener parseResultData last received.
 */
package com.sysadex.wear.sdk.v2.parse;

import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.vellario.wear.sdk.util.NumberUtil;
import com.vellario.wear.sdk.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description  帧数据管理，主要作用：1：接收分帧数据，合并成原始数据。2：原始数据分帧
 */
public class FrameDataManage {


    /**
     * Written big-endian as the first two bytes of every frame; parseResultData rejects any frame
     * whose first two bytes differ.
     */
    public static final int SOF = 0x4C57;  // "LW"
    /**
     * Overhead subtracted in getMaxFrameSize, so the default 514 leaves 506 payload bytes per
     * frame, or 505 when a sequence number is present.
     */
    public static final int DEFAULT_FRAME_FORMAT_SIZE = 8;

    // 帧期望序列号
    private int expectedSn = 0;
    private int maxFrameSize = 514;
    // 原始数据累计长度
    private int totalDataLen = -1;

    /*
     * 分帧接收数据缓存集合
     * key : sn
     * */
    private final Map<Integer, LwFrame> cacheMap = new HashMap<>();

    /**
     * Collects in-order payloads of the current message until reset.
     */
    private final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

    /**
     * Set only by parseResultData, so onAssemble is skipped if no frame has been parsed yet.
     */
    private FrameDataParseListener mFrameDataParseListener;

    private static volatile FrameDataManage frameDataManage;


    public static FrameDataManage getInstance() {
        if (frameDataManage == null) {
            synchronized (FrameDataManage.class) {
                if (frameDataManage == null) {
                    frameDataManage = new FrameDataManage();

                }
            }
        }
        return frameDataManage;
    }

    public interface FrameDataParseListener {

        void onAssemble(byte[] resultData);

        void onParseError(String error);

        void onParseResultData(LwFrame frame);

    }

    /**
     * 分帧数据结构体
     */
    public static class LwFrame {
        public int sof;
        public byte ctrl;
        public Byte revTimeout; // 可选
        public Byte sn;         // 可选
        public int dataLen;
        public byte[] data;
        public Integer crc16;   // 可选，用于校验

        @Override
        public String toString() {
            return "LwFrame{" +
                    "sof=" + sof +
                    ", ctrl=" + ctrl +
                    ", revTimeout=" + revTimeout +
                    ", sn=" + sn +
                    ", dataLen=" + dataLen +
                    ", data=" + Arrays.toString(data) +
                    ", crc16=" + crc16 +
                    '}';
        }
    }

    /*从分帧数据结构体提取数据, 这里注意：在实际设备传输中，不可保证数据时序性*/
    public void onFrameReceived(LwFrame frame) {
        FissionLogUtils.d("wl","-----onFrameReceived-----:" + frame + ", data length:" + frame.data.length);
        // A frame without a sequence number can't be ordered, so it is dropped.
        if (frame.sn == null || frame.data == null) return;

        byte sn = frame.sn;

        // 第一次接收包，初始化 totalDataLen
        if (totalDataLen < 0 && frame.dataLen > 0) {
            // Every frame from buildFrames carries the whole message length, so the first frame
            // sets the target and later values are ignored until reset.
            totalDataLen = frame.dataLen;
        }

        // 顺序包，直接处理
        if (sn == expectedSn) {
            // Example: frames arrive as 0, 2, 1. Frame 0 is appended, 2 is cached, 1 is appended,
            // and the loop below then drains 2, leaving expectedSn at 3.
            appendFrame(frame);
            expectedSn++;

            // 顺序拼接缓存帧
            while (cacheMap.containsKey(expectedSn)) {
                appendFrame(cacheMap.remove(expectedSn));
                expectedSn++;
            }
            FissionLogUtils.d("wl","-----onFrameReceived----总数据长度：" + totalDataLen + "," + " 已组装数据：" + outputStream.size());
            // 判断是否拿到全部数据
            if (totalDataLen > 0 && outputStream.size() >= totalDataLen) {
                if (mFrameDataParseListener != null) mFrameDataParseListener.onAssemble(outputStream.toByteArray());
                // Clears the cache and counters so the next message starts again at sequence
                // number 0.
                reset();  // 清空缓冲，准备下一轮
            }

        } else {
            // 乱序包缓存
            cacheMap.put((int) sn, frame);
        }
    }

    private void appendFrame(LwFrame frame) {
        try {
            outputStream.write(frame.data); // 拼接到输出流
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置缓冲区
     */
    public void reset() {
        cacheMap.clear();
        outputStream.reset();
        expectedSn = 0;
        totalDataLen = -1;
    }

    /**
     * build frame bag
     */
    public byte[] build(byte ctrl, Byte revTimeout, Byte sn, byte[] data, int dataLen) {
        // Ctrl flags: 0x80 adds a timeout byte, 0x40 adds a sequence byte, 0x20 appends a
        // checksum.
        boolean hasRevTimeout = (ctrl & 0x80) != 0;
        boolean hasSn = (ctrl & 0x40) != 0;
        boolean hasCrc = (ctrl & 0x20) != 0;

        // Example: ctrl 0x60 with 10 data bytes gives 2+1+1+2+10 = 16, and the checksum makes 18.
        int headerSize = 2 + 1 + (hasRevTimeout ? 1 : 0) + (hasSn ? 1 : 0) + 2 + data.length;
        int totalSize = hasCrc ? headerSize + 2 : headerSize;

        ByteBuffer buffer = ByteBuffer.allocate(totalSize).order(ByteOrder.BIG_ENDIAN);

        buffer.putShort((short) SOF);
        buffer.put(ctrl);

        // These Byte values are unboxed, so each must be non-null when its flag is set.
        if (hasRevTimeout) buffer.put(revTimeout);
        if (hasSn) buffer.put(sn);

        // The marker and header bytes are big-endian, but the length field is little-endian.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The caller's dataLen, which buildFrames sets to the whole message length rather than the
        // chunk length, cut to 16 bits.
        buffer.putShort((short) dataLen);//data solid length
        buffer.put(data);

        if (hasCrc) {
            // The checksum covers every byte written so far, and it fills the two bytes reserved
            // at the end of the buffer.
            byte[] crcTmp = NumberUtil.checkSumDial(Arrays.copyOf(buffer.array(), buffer.position()));
            buffer.put(crcTmp);
        }

        return buffer.array();
    }

    /**
     * 按序号分帧
     */
    public List<byte[]> buildFrames(byte ctrl, Byte revTimeout, byte[] data) {
        boolean hasSn = (ctrl & 0x40) != 0;
        List<byte[]> frames = new ArrayList<>();
        int offset = 0;
        byte sn = 0;
        while (offset < data.length) {
            // 按最大帧长分帧，带序号时预留一个字节
            int frameSize = Math.min(hasSn ? this.getMaxFrameSize() - 1 : this.getMaxFrameSize(), data.length - offset);

            byte[] chunk = Arrays.copyOfRange(data, offset, offset + frameSize);
            frames.add(build(ctrl, revTimeout, hasSn ? sn : null, chunk, data.length));
            sn++;

            offset += frameSize;
        }

        return frames;
    }

    /*
     * 解析原始数据为分帧数据结构体
     * */
    public void parseResultData(byte[] frame, FrameDataParseListener listener) {
        try {


            // Kept so that onFrameReceived can report the assembled message to this listener.
            this.mFrameDataParseListener = listener;

            ByteBuffer buffer = ByteBuffer.wrap(frame).order(ByteOrder.BIG_ENDIAN);

            LwFrame result = new LwFrame();

            // 1. SOF
            int sof = buffer.getShort() & 0xFFFF;
            // Thrown errors are caught below, logged and reported through onParseError.
            if (sof != SOF) throw new IllegalArgumentException("Invalid SOF");
            result.sof = sof;

            // 2. CTRL
            byte ctrl = buffer.get();
            result.ctrl = ctrl;

            boolean hasRevTimeout = (ctrl & 0x80) != 0;
            boolean hasSn = (ctrl & 0x40) != 0;
            boolean hasCrc = (ctrl & 0x20) != 0;


            // 3. RevTimeout
            if (hasRevTimeout) {
                result.revTimeout = buffer.get();
            }

            // 4. SN
            if (hasSn) {
                result.sn = buffer.get();
                //Length
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                result.dataLen = buffer.getShort() & 0xFFFF;
                //data solid
                int dataLength = frame.length - 9 - (hasRevTimeout ? 0 : -1) - (hasCrc ? 0 : -2);
                result.data = new byte[dataLength];
                buffer.get(result.data);

            } else {
                //Length
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                // Without a sequence number the field is the payload length, masked to 0–65535.
                result.dataLen = buffer.getShort() & 0xFFFF;
                //data solid
                result.data = new byte[result.dataLen];
                buffer.get(result.data);
            }


            // 6. CRC（可选）
            if (hasCrc) {
                // Read in the little-endian order set above, then compared with the checksum
                // recomputed over all bytes before these two.
                int crc = buffer.getShort() & 0xFFFF;
                byte[] crcTmp = NumberUtil.checkSumDial(Arrays.copyOf(buffer.array(), buffer.position() - 2));
                FissionLogUtils.d("wl","crc校验值：" + crc + "，" + StringUtil.bytesToHexStr(crcTmp));
                int checkCRC = NumberUtil.parseNumberHighEnd(crcTmp, 0, crcTmp.length);
                if (crc != checkCRC) throw new IllegalArgumentException("CRC16 mismatch");

                result.crc16 = crc;
            }

            // Reached only when every check has passed.
            listener.onParseResultData(result);
        } catch (Exception e) {
            FissionLogUtils.d("wl","-------parseResultData----msg:" + e.getMessage());
            e.printStackTrace();
            if (listener != null) listener.onParseError(e.getMessage());
        }
    }

    /**
     * Bitwise reflected CRC-16: start at 0xFFFF, XOR in each byte, then shift right eight times,
     * XORing 0xA001 whenever the dropped bit is 1 (the CRC-16/MODBUS parameters); an empty array
     * returns 0xFFFF.
     */
    public static int crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                if ((crc & 0x0001) != 0) {
                    crc = (crc >>> 1) ^ 0xA001;
                } else {
                    crc = crc >>> 1;
                }
            }
        }
        return crc & 0xFFFF;
    }

    public int getMaxFrameSize() {
        // The value passed to setMaxFrameSize includes the eight overhead bytes, which are removed
        // here.
        return maxFrameSize - DEFAULT_FRAME_FORMAT_SIZE;
    }

    public void setMaxFrameSize(int maxFrameSize) {
        this.maxFrameSize = maxFrameSize;
    }

}
