/*
 * Turns a live feed of hex-encoded strings into an InputStream. onStartRecord creates a connected
 * pipe and returns its read end. onRealTimeRecord decodes each string and writes the bytes into
 * the pipe, and onStopRecord closes the pipe for that session. A companion thread only idles while
 * recording, and closes the converter if it is interrupted during its own active session. close()
 * clears isRunning for good, after which incoming data is dropped.
 */
package com.sysadex.wear.sdk.v2.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

public class HexStringLiveStreamConverter {

    // 用于在线程间安全地传递字节数据
    private PipedInputStream pipedInputStream;
    private PipedOutputStream pipedOutputStream;

    private Thread writerThread;

    /**
     * Set only between onStartRecord and onStopRecord; it gates onRealTimeRecord.
     */
    private volatile boolean isRecording = false;

    /**
     * Starts true; only close() sets it to false, and nothing sets it back.
     */
    private volatile boolean isRunning = true;

    /**
     * 将十六进制字符串转换为字节数组。
     *
     * @param s 待转换的十六进制字符串
     * @return 字符串对应的字节数组
     * @throws NumberFormatException 如果字符串长度为奇数或包含非十六进制字符。
     */
    private byte[] hexStringToByteArray(String s) throws NumberFormatException {
        int len = s.length();
        if (len % 2 != 0) {
            // 必须是二的倍数，因为两个十六进制字符组成一个字节。
            throw new NumberFormatException("Invalid hex string length: " + len);
        }

        byte[] data = new byte[len / 2];

        // For example, "0aff" gives {0x0A, (byte) 0xFF}, that is 10 and -1. A pair that is not hex
        // throws NumberFormatException.
        for (int i = 0; i < len; i += 2) {
            // 解析每两个字符为一个字节。
            int value = Integer.parseInt(s.substring(i, i + 2), 16);
            data[i / 2] = (byte) value;
        }
        return data;
    }

    /**
     * Being synchronized with start and stop keeps streams from being closed while a session's
     * streams are created. Once isRunning is false, repeated calls do nothing.
     */
    public synchronized void close() {
        if (!isRunning) {
            return;
        }
        isRunning = false;
        try {
            if (pipedOutputStream != null) {
                pipedOutputStream.close();
            }
            if (pipedInputStream != null) {
                pipedInputStream.close();
            }
            if (writerThread != null) {
                writerThread.interrupt(); // 尝试中断写线程
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onRealTimeRecord(String data) {
        // Null or empty strings, and data arriving outside a session, are ignored silently.
        if (!isRecording || !isRunning || data == null || data.isEmpty()) {
            return;
        }
        try {
            byte[] hexData = hexStringToByteArray(data);
            // The write blocks when the pipe's fixed buffer is full, until the consumer reads from
            // the stream returned by onStartRecord.
            pipedOutputStream.write(hexData);
            pipedOutputStream.flush();
        } catch (NumberFormatException | IOException e) {
            e.printStackTrace();
            // Any decode or write failure closes the whole converter, which ends this session and
            // all later ones.
            close();
        }
    }

    public synchronized InputStream onStartRecord() throws IOException {
        if (isRecording) {
            // Stopping first closes the previous pipe and interrupts its thread. That thread waits
            // for this lock, then finds that writerThread is no longer itself, so the new session
            // stays open.
            onStopRecord();
        }
        isRecording = true;

        // Piped streams 用于安全地在线程间传递字节数据
        pipedOutputStream = new PipedOutputStream();
        // Connecting in the constructor links the pair before any write happens.
        pipedInputStream = new PipedInputStream(pipedOutputStream);

        // 录音期间保持运行的线程，被中断时关闭转换器
        writerThread = new Thread(() -> {
            // This thread only sleeps and never writes. An interrupt during the sleep closes the
            // converter only while this thread still belongs to an active recording session.
            while (isRecording && isRunning) {
                try {
                    Thread.sleep(1); // 小睡眠以减少CPU使用率
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt(); // 恢复中断状态
                    synchronized (HexStringLiveStreamConverter.this) {
                        if (isRecording && writerThread == Thread.currentThread()) {
                            close();
                        }
                    }
                    break;
                }
            }
        }, "Hex String Writer Thread");


        // The thread is started only after writerThread is assigned, so its identity check
        // compares against this session's thread.
        writerThread.start();
        return pipedInputStream;
    }

    public synchronized void onStopRecord() {
        if (!isRecording) {
            return;
        }
        // The flag is cleared before the interrupt, so the interrupted idle thread skips close()
        // and a new session can still start.
        isRecording = false;
        try {
            if (pipedOutputStream != null) {
                pipedOutputStream.close();
            }
            if (pipedInputStream != null) {
                pipedInputStream.close();
            }
            if (writerThread != null) {
                writerThread.interrupt(); // 尝试中断写线程
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
