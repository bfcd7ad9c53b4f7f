/*
 * Encodes a 16 kHz mono PCM file, name.pcm in outputDir, into name.aac with MediaCodec's AAC-LC
 * encoder, in a framed layout: a 10-byte header, each encoded frame preceded by its 2-byte
 * big-endian length, then a 2-byte 0xFFFF tail. start runs ConvertRunnable on a new thread, which
 * calls prepareConversion to open both files, write the header and start the codec. It then feeds
 * the input through encodeBuffer in 2048-byte chunks and finally patches header bytes 1 to 5.
 * Streams, codec and counters live in public fields shared with the static helpers;
 * releaseResources closes them and resets the counters before the listener hears the result.
 */
package com.tordalia.sdk.media.aac;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.realsil.sdk.core.RtkCore;
import com.realsil.sdk.core.logger.ZLogger;
import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.media.utils.MediaUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Locale;

public final class AacConverter2 {
    /**
     * Bytes 1 to 5 are zero placeholders that the runnable overwrites with the total file length
     * and the frame count once encoding ends.
     */
    public static final byte[] header = new byte[]{
            (byte) 0xb8, 0, 0,
            0, 0, 0, 0, 0x33, 0x18, 0x10,
    };
    public static final byte[] TAILER = new byte[]{(byte) 0xff, (byte) 0xff};

    /**
     * Both flags are overwritten from RtkCore in the constructor.
     */
    public boolean debugEnabled = true;
    public boolean verboseEnabled = false;

    public class ConvertRunnable implements Runnable {

        public final String fileName;

        public ConvertRunnable(final String fileName) {
            this.fileName = fileName;
        }

        @Override
        public void run() {
            if (prepareConversion(AacConverter2.this, fileName)) {
                if (debugEnabled) {
                    ZLogger.d("convert pcm to aac ...");
                }
                //Encode the source file.
                boolean result = false;
                // Reset here because encodeBuffer uses skippedFrames to drop the first two outputs
                // and frameCount feeds the header.
                frameCount = 0;
                skippedFrames = 0;
                byte[] temp = new byte[2048];
                for (int i = 0; i < temp.length; ++i) {
                    temp[i] = 0;
                }

                // Two zero buffers go in before the file; at 2 bytes per sample each holds 1024
                // samples, 64 ms at 16 kHz, the sample count of one AAC-LC frame.
                for (int i = 0; i < 2; ++i) {
                    encodeBuffer(AacConverter2.this, temp, false);
                }
                try {
                    int readLen;
                    while ((readLen = pcmInput.read(temp)) != -1) {
                        // copyOf trims a partial read, so a final read of 500 bytes queues exactly
                        // 500 bytes rather than leftover data from the previous chunk.
                        encodeBuffer(AacConverter2.this, Arrays.copyOf(temp, readLen), false);
                    }
                    // The empty end-of-stream buffer makes the encoder flush the frames it still
                    // holds.
                    encodeBuffer(AacConverter2.this, new byte[0], true);

                    pcmInput.close();

                    //Add EOF mark.
                    if (debugEnabled) {
                        ZLogger.v(String.format(Locale.US, "write TAILER: %d, %s",
                                aacOutput.getFilePointer(), DataConverter.bytes2Hex(TAILER)));
                    }
                    // The tail is written before the length is taken, so totalLen counts header,
                    // frames and tail.
                    aacOutput.write(TAILER, 0, TAILER.length);

                    //Update the header.
                    long totalLen = aacOutput.length();
                    // Only the low 24 bits of the length and 16 bits of the count are kept; 70000
                    // bytes (0x011170) and 300 frames (0x012C) give 01 11 70 01 2C.
                    byte[] lengthInfo = new byte[]{
                            (byte) ((totalLen >> 16) & 0xff),
                            (byte) ((totalLen >> 8) & 0xff),
                            (byte) (totalLen & 0xff),
                            (byte) ((frameCount >> 8) & 0xff),
                            (byte) (frameCount & 0xff)
                    };
                    ZLogger.d(String.format(Locale.US, "totalLen=%d, frameNum=%d", totalLen, frameCount));
                    if (debugEnabled) {
                        ZLogger.v(String.format(Locale.US, "rewrite header: %d, %s",
                                aacOutput.getFilePointer(), DataConverter.bytes2Hex(lengthInfo)));
                    }
                    // Offset 1 keeps the first header byte and overwrites the five placeholders.
                    aacOutput.seek(1);
                    aacOutput.write(lengthInfo, 0, 5);

                    aacOutput.close();
                    result = true;
                } catch (IOException e) {
                    ZLogger.w(e.toString());
                }
                // Runs whether or not writing succeeded, so an IOException above still stops the
                // codec and closes both files before onError.
                releaseResources(AacConverter2.this);
                if (result) {
                    if (listener != null) {
                        listener.onSuccess(fileName);
                    }
                } else {
                    if (listener != null) {
                        listener.onError();
                    }
                }
            } else {
                // prepareConversion may have opened a file or the codec before failing, so those
                // are released here before onError.
                releaseResources(AacConverter2.this);
                if (listener != null) {
                    listener.onError();
                }
            }
        }
    }

    /**
     * Directory holding both the .pcm input and the .aac output.
     */
    public final String outputDir;

    public AacConverter2.OnAudioConvertListener listener;

    /**
     * Set by prepareConversion, used by the runnable and encodeBuffer, and closed by
     * releaseResources.
     */
    public BufferedInputStream pcmInput = null;
    public RandomAccessFile aacOutput = null;

    public MediaCodec codec = null;
    /**
     * skippedFrames counts dropped leading outputs up to 2; frameCount counts written frames and
     * ends up in header bytes 4 and 5.
     */
    public int skippedFrames = 0;
    public int frameCount = 0;

    public AacConverter2(final Context context, final String parentDir) {
        outputDir = parentDir;
        debugEnabled = RtkCore.DEBUG;
        verboseEnabled = RtkCore.VDBG;
    }


    /**
     * Returns true only when the input opened, the output was created and the codec started; a
     * failed header write is only logged and leaves the result unchanged.
     */
    public static boolean prepareConversion(AacConverter2 converter, String srcName) {
        boolean result = false;
        // srcName carries no extension; both names are resolved inside outputDir.
        final String inputFileName = srcName + ".pcm";
        final String outputFileName = srcName + ".aac";
        if (converter.debugEnabled) {
            ZLogger.v("convert: " + inputFileName + " to " + outputFileName);
        }
        File inputFile = new File(converter.outputDir, inputFileName);

        //append the zero data
        if (converter.verboseEnabled) {
            ZLogger.v("appendZeroData");
        }
        // 3277 zero bytes are appended to the .pcm input file.
        byte[] zeroData = new byte[3277];
        for (int i = 0; i < zeroData.length; ++i) {
            zeroData[i] = 0;
        }
        MediaUtils.INSTANCE.appendDataToFile(inputFile, zeroData);

        converter.pcmInput = MediaUtils.INSTANCE.openInputStream(converter.outputDir, inputFileName);
        if (converter.pcmInput == null) {
            if (converter.debugEnabled) {
                ZLogger.d(String.format("open pcm file: %s failed", inputFileName));
            }
        } else {
            converter.aacOutput = MediaUtils.INSTANCE.createRandomAccessFile(converter.outputDir, outputFileName, false);
            if (converter.aacOutput == null) {
                if (converter.debugEnabled) {
                    ZLogger.d(String.format("open aac file: %s failed", outputFileName));
                }
            } else {
                if (converter.verboseEnabled) {
                    ZLogger.v(String.format("convert %s to %s", inputFileName, outputFileName));
                }
                try {
                    //Write header.
                    if (converter.verboseEnabled) {
                        ZLogger.v(String.format(Locale.US, "write header: %d, %s",
                                converter.aacOutput.getFilePointer(), DataConverter.bytes2Hex(header)));
                    }
                    converter.aacOutput.write(header, 0, header.length);
                } catch (IOException e) {
                    ZLogger.w(e.getMessage());
                    ZLogger.w("file write error");
                }

                try {
                    //Initialize the mediaCodec.
                    converter.codec = MediaCodec.createEncoderByType("audio/mp4a-latm");
                    MediaFormat format = new MediaFormat();
                    format.setString(MediaFormat.KEY_MIME, "audio/mp4a-latm");
                    format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1);
                    format.setInteger(MediaFormat.KEY_SAMPLE_RATE, 16000);
                    format.setInteger(MediaFormat.KEY_BIT_RATE, 32 * 1000);
                    format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                    format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 100 * 1024);
                    // The PCM input is passed to the encoder unconverted, so it must already be 16
                    // kHz mono to match this format.
                    converter.codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    converter.codec.start();
                    if (converter.verboseEnabled) {
                        ZLogger.v("mediaCodec create");
                    }
                    result = true;
                } catch (IOException e) {
                    ZLogger.w(e.toString());
                }
            }
        }
        return result;
    }

    /**
     * Always returns true; the outcome comes later through the listener on the worker thread, and
     * since the field is shared, a second call replaces the listener of any run still going.
     */
    public boolean start(final String fileName, final AacConverter2.OnAudioConvertListener listener) {
        this.listener = listener;
        new Thread(new AacConverter2.ConvertRunnable(fileName)).start();
        return true;
    }

    /**
     * Synchronized on the converter. It waits without limit for an input buffer, then up to 10 ms
     * (10000 µs) for the first output. Further outputs are drained with no wait. Any negative
     * index ends the drain, including format or buffer change codes, except at the end of stream,
     * where the drain goes on until the codec returns its end-of-stream buffer.
     */
    public static void encodeBuffer(AacConverter2 converter, final byte[] buffer, final boolean endOfStream) {
        synchronized (converter) {
            ByteBuffer[] inputBufferArray = converter.codec.getInputBuffers();
            ByteBuffer[] outputBufferArray = converter.codec.getOutputBuffers();

            int inputBufferIndex = converter.codec.dequeueInputBuffer(-1);

            if (converter.verboseEnabled) {
                ZLogger.v(String.format(Locale.US, "inputBufferIndex:%d (%d)%s",
                        inputBufferIndex, buffer.length, DataConverter.bytes2Hex(buffer)));
            }
            if (inputBufferIndex >= 0) {
                ByteBuffer inputBuffer = inputBufferArray[inputBufferIndex];
                inputBuffer.clear();
                // limit throws if a chunk is larger than the buffer's capacity; the 2048-byte
                // chunks stay far below the 100 KiB input size requested in prepareConversion.
                inputBuffer.limit(buffer.length);

                inputBuffer.put(buffer);
                converter.codec.queueInputBuffer(inputBufferIndex, 0, buffer.length, 0,
                        endOfStream ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
            }
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            int outputBufferIndex = converter.codec.dequeueOutputBuffer(bufferInfo, 10000);
            while (true) {
                if (outputBufferIndex < 0) {
                    if (!endOfStream) break;
                    outputBufferIndex = converter.codec.dequeueOutputBuffer(bufferInfo, 10000);
                    continue;
                }
                final int outBitsSize = bufferInfo.size;
                if (converter.verboseEnabled) {
                    ZLogger.v("outputBufferIndex:" + outputBufferIndex + ", outBitsSize :" + outBitsSize);
                }

                // A 371-byte frame (0x173) is written as 01 73 followed by its 371 bytes.
                final byte[] outBuffer = new byte[outBitsSize + 2];
                final ByteBuffer outputBuffer = outputBufferArray[outputBufferIndex];

                outputBuffer.position(bufferInfo.offset);
                outputBuffer.limit(bufferInfo.offset + outBitsSize);
                outBuffer[0] = (byte) (outBitsSize >> 8 & 0xff);
                outBuffer[1] = (byte) (outBitsSize & 0xff);
                outputBuffer.get(outBuffer, 2, outBitsSize);
                outputBuffer.position(bufferInfo.offset);
                try {
                    // The first two output frames are dropped. frameCount counts only frames
                    // actually written; an empty buffer (the end-of-stream one may come empty)
                    // holds no frame.
                    if (outBitsSize == 0) {
                        // empty end-of-stream buffer
                    } else if (converter.skippedFrames == 2) {
                        if (converter.verboseEnabled) {
                            ZLogger.v(String.format(Locale.US, "frame %d(%d): (%d) %s",
                                    converter.frameCount, converter.aacOutput.getFilePointer(),
                                    outBuffer.length, DataConverter.bytes2Hex(outBuffer)));
                        }
                        converter.aacOutput.write(outBuffer, 0, outBuffer.length);
                        ++converter.frameCount;
                    } else {
                        ++converter.skippedFrames;
                        if (converter.verboseEnabled) {
                            ZLogger.v(String.format(Locale.US, "skip the frame: %d(%d): (%d) %s",
                                    converter.skippedFrames, converter.aacOutput.getFilePointer(),
                                    outBuffer.length, DataConverter.bytes2Hex(outBuffer)));
                        }
                    }
                } catch (IOException e) {
                    ZLogger.w(e.toString());
                }

                // Hands the buffer back to the codec; without this the encoder runs out of output
                // buffers.
                converter.codec.releaseOutputBuffer(outputBufferIndex, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break;
                outputBufferIndex = converter.codec.dequeueOutputBuffer(bufferInfo, 0);
            }
        }
    }

    /**
     * Stops and releases the codec, then closes both files, all in one try whose failure is only
     * logged; the counters are reset afterwards either way.
     */
    public static void releaseResources(final AacConverter2 converter) {
        if (converter.debugEnabled) {
            ZLogger.d("release");
        }
        try {
            if (converter.codec != null) {
                converter.codec.stop();
                converter.codec.release();
            }
            if (converter.pcmInput != null) {
                converter.pcmInput.close();
            }
            if (converter.aacOutput != null) {
                converter.aacOutput.close();
            }
        } catch (Exception e) {
            ZLogger.w(e.toString());
        }

        converter.frameCount = 0;
        converter.skippedFrames = 0;
    }

    /**
     * onSuccess gets the name passed to start, without directory or extension; onError carries no
     * detail.
     */
    public interface OnAudioConvertListener {
        void onSuccess(String path);

        void onError();
    }

}
