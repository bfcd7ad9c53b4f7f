/*
 * Maps a 44-byte WAV header to public fields and back. The byte-array constructor reads each field
 * at a fixed offset, and getBytes writes the fields back at those same offsets. Builder starts
 * from a copy of defaultHeader, patches the channel count and sample rate into it, parses that
 * copy, and then recomputes blockAlign and byteRate. numChannels and sampleRate are final, so
 * changing them means building a new header. All other fields can be set directly.
 */
package com.tordalia.sdk.media.wav;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.media.utils.DataUtils;

import java.util.Locale;

public final class WavHeader {
    public int chunkSize;
    public byte[] chunkId;
    public byte[] format;
    public byte[] subChunk1Id;
    public int subChunk1Size;
    public int audioFormat;
    public final int numChannels;
    public final int sampleRate;
    public int byteRate;
    public int blockAlign;
    public int bitsPerSample;
    public byte[] subChunk2ID;
    public int subChunk2Size;

    /**
     * Template parsed by the no-arg constructor and by Builder.build; build clones it before
     * patching, so this shared array keeps its contents.
     */
    public final static byte[] defaultHeader = new byte[]{0x52, 0x49, 0x46, 0x46, 0x24, (byte) 0xA5, 0x00,
        0x00, 0x57, 0x41, 0x56, 0x45, 0x66, 0x6d, 0x74, 0x20, 0x10, 0x00, 0x00, 0x00, 0x01, 0x00, 0x01, 0x00,
        (byte) 0x80, 0x3E, 0x00, 0x00, 0x00, 0x7D, 0x00, 0x00, 0x02, 0x00, 0x10, 0x00, 0x64, 0x61, 0x74, 0x61,
        0x00, (byte) 0xA5, 0x00, 0x00, 0x0D, 0x0A};

    public final static int[] SAMPLE_RATE = new int[]{8000, 16000, 32000, 44100, 48000, 96000, 192000};

    /**
     * Size in bytes of the layout that the constructor reads and getBytes produces.
     */
    public static int STRUCT_LENGTH = 44;

    public WavHeader() {
       this(defaultHeader);
    }

    /**
     * Fields left unset stay 0, so build then writes 0 channels and a rate of 0, and derives
     * blockAlign and byteRate of 0.
     */
    public static class Builder {
        public int numChannels;
        public int sampleRate;

        public Builder numChannels(int numChannels) {
            this.numChannels = numChannels;
            return this;
        }

        public Builder sampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        /**
         * numChannels and sampleRate are written into a copy of defaultHeader before construction,
         * because those fields are final and set only by the constructor.
         */
        public WavHeader build() {
            byte[] header = defaultHeader.clone();
            System.arraycopy(DataUtils.toLittleEndianBytesArray(numChannels), 0, header, 22, 2);
            System.arraycopy(DataUtils.toLittleEndianBytesArray(sampleRate), 0, header, 24, 4);
            WavHeader wavHeader = new WavHeader(header);
            // bitsPerSample comes from the template, not from the builder. For example, 2 channels
            // at 48000 with 16 bits per sample give blockAlign 2*16/8 = 4 and byteRate
            // 48000*2*16/8 = 192000.
            int bitsPerSample = wavHeader.bitsPerSample;
            wavHeader.blockAlign = numChannels * bitsPerSample / 8;
            // chunkSize and subChunk2Size keep the values parsed from the template; build does not
            // derive them.
            wavHeader.byteRate = sampleRate * numChannels * bitsPerSample / 8;
            return wavHeader;
        }
    }

    /**
     * Reads the fields in order, moving index forward by each field's width: 0 chunkId, 4
     * chunkSize, 8 format, 12 subChunk1Id, 16 subChunk1Size, 20 audioFormat, 22 numChannels, 24
     * sampleRate, 28 byteRate, 32 blockAlign, 34 bitsPerSample, 36 subChunk2ID, 40 subChunk2Size.
     * The arraycopy calls throw IndexOutOfBoundsException if header is shorter than 40 bytes.
     */
    public WavHeader(byte[] header) {
        // The four ID arrays are new arrays filled by copying, so later changes to the header
        // array do not reach them.
        chunkId = new byte[4];
        format = new byte[4];
        subChunk1Id = new byte[4];
        subChunk2ID = new byte[4];
        int index = 0;

        System.arraycopy(header, index, this.chunkId, 0, 4);
        index += 4;

        this.chunkSize = DataUtils.toInt(header, index);
        index += 4;

        System.arraycopy(header, index, this.format, 0, 4);
        index += 4;

        System.arraycopy(header, index, this.subChunk1Id, 0, 4);
        index += 4;

        this.subChunk1Size = DataUtils.toInt(header, index);
        index += 4;

        this.audioFormat = DataUtils.toShort(header, index);
        index += 2;

        this.numChannels = DataUtils.toShort(header, index);
        index += 2;

        this.sampleRate = DataUtils.toInt(header, index);
        index += 4;

        this.byteRate = DataUtils.toInt(header, index);
        index += 4;

        this.blockAlign = DataUtils.toShort(header, index);
        index += 2;

        this.bitsPerSample = DataUtils.toShort(header, index);
        index += 2;

        System.arraycopy(header, index, this.subChunk2ID, 0, 4);

        index += 4;

        this.subChunk2Size = DataUtils.toInt(header, index);
    }

    /**
     * Produces exactly 44 bytes in the constructor's field order. For the 2-byte fields it copies
     * only the first two bytes of each converted int.
     */
    public byte[] getBytes() {
        byte[] header = new byte[44];
        int index = 0;

        // Each ID array must hold at least 4 bytes, and none may be null, since all four fields
        // are public and can be reassigned.
        System.arraycopy(chunkId, 0, header, index, 4);
        index += 4;

        byte[] chunkSizeBytes = DataUtils.toLittleEndianBytesArray(this.chunkSize);
        System.arraycopy(chunkSizeBytes, 0, header, index, 4);
        index += 4;

        System.arraycopy(format, 0, header, index, 4);
        index += 4;

        System.arraycopy(subChunk1Id, 0, header, index, 4);
        index += 4;

        System.arraycopy(DataUtils.toLittleEndianBytesArray(this.subChunk1Size), 0, header, index, 4);
        index += 4;

        System.arraycopy(DataUtils.toLittleEndianBytesArray(this.audioFormat), 0, header, index, 2);
        index += 2;

        System.arraycopy(DataUtils.toLittleEndianBytesArray(this.numChannels), 0, header, index, 2);
        index += 2;

        System.arraycopy(DataUtils.toLittleEndianBytesArray(this.sampleRate), 0, header, index, 4);
        index += 4;

        System.arraycopy(DataUtils.toLittleEndianBytesArray(this.byteRate), 0, header, index, 4);
        index += 4;

        System.arraycopy(DataUtils.toLittleEndianBytesArray(this.blockAlign), 0, header, index, 2);
        index += 2;

        System.arraycopy(DataUtils.toLittleEndianBytesArray(this.bitsPerSample), 0, header, index, 2);
        index += 2;

        System.arraycopy(subChunk2ID, 0, header, index, 4);
        index += 4;

        System.arraycopy(DataUtils.toLittleEndianBytesArray(this.subChunk2Size), 0, header, index, 4);

        return header;
    }

    @Override
    public String toString() {
        String result = "WavHeader {";
        result += String.format(Locale.US,
                "\n\tchunkId=%s, chunkSize=%d(%08X)",
                DataConverter.bytes2Hex(chunkId),
                chunkSize,
                chunkSize);

        result += String.format("\n\tformat=%s",
                DataConverter.bytes2Hex(format));

        result += String.format(Locale.US,
                "\n\tsubChunk1: id=%s, size=%d(%08X)",
                DataConverter.bytes2Hex(subChunk1Id),
                subChunk1Size,
                subChunk1Size);

        result += String.format(Locale.US,
                "\n\taudioFormat=%d(%04X)",
                audioFormat, audioFormat);

        result += String.format(Locale.US,
                "\n\tnumChannels=%d(%04X)",
                numChannels, numChannels);

        result += String.format(Locale.US,
                "\n\tsampleRate=%d(%08X), byteRate=%d(%08X)",
                sampleRate, sampleRate,
                byteRate, byteRate);

        result += String.format(Locale.US,
                "\n\tblockAlign=%d(%04X)",
                blockAlign, blockAlign);

        result += String.format(Locale.US,
                "\n\tbitsPerSample=%d(%04X)",
                bitsPerSample, bitsPerSample);

        result += String.format(Locale.US,
                "\n\tsubChunk2: id=%s, size=%d(%08X)",
                DataConverter.bytes2Hex(subChunk2ID),
                subChunk2Size,
                subChunk2Size);

        result += "\n}";

        return result;
    }
}
