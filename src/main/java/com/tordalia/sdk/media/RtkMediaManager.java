/*
 * Plays raw 16 kHz mono 16-bit PCM files through one streaming AudioTrack owned by a process-wide
 * instance, which initialize creates and getInstance returns. playFile loads a whole file and
 * writes it in one blocking call, then releases the track. startPlay streams a file in chunks of
 * mMinBufferSize and drops a 44-byte header from the first chunk. stopPlay ends a streaming run
 * through the stopPlay flag and the object lock, which startPlay takes around each write;
 * getAudioTrack rebuilds the track after a release.
 */
package com.tordalia.sdk.media;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.realsil.sdk.core.logger.ZLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;

public final class  RtkMediaManager {
    public static final boolean D = false;

    public static final int SAMPLE_RATE_16000   = 16000;
    public static final int SAMPLE_RATE_44100   = 44100;

    /**
     * Volatile so that the unlocked null checks in initialize and getInstance see a fully built
     * object once another thread has assigned it.
     */
    public static volatile RtkMediaManager instance;

    public AudioTrack audioTrack;

    public int mMinBufferSize;

    public FileInputStream mInputStream;

    /**
     * Guards only playFile against an overlapping call; startPlay neither sets nor checks it.
     */
    public boolean isPlaying = false;

    public volatile boolean isWriteData = false;

    /**
     * Set by stopPlay and cleared at the start of each startPlay; the loop checks it before each
     * read and again under the lock before each write.
     */
    public volatile boolean stopPlay = false;

    /**
     * Creates the track when the field is null or holds a released track. The minimum buffer size is kept in
     * mMinBufferSize because startPlay also uses it as its read chunk size.
     */
    public AudioTrack getAudioTrack() {
        if (audioTrack == null || audioTrack.getState() == AudioTrack.STATE_UNINITIALIZED) {
            mMinBufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE_16000,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,         //audio type
                    SAMPLE_RATE_16000, // sample rate
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    mMinBufferSize, // buffer size
                    AudioTrack.MODE_STREAM); // mode
        }
        return audioTrack;
    }


    public static RtkMediaManager getInstance() {
        if (instance == null) {
            ZLogger.w("RtkMediaManager not initialized, please call initialize(Context context) first");
        }
        return instance;
    }

    /**
     * Double-checked locking: the class lock is taken only while no instance exists, and the
     * second check stops two racing callers from each creating one.
     */
    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (RtkMediaManager.class) {
                if (instance == null) {
                    context.getApplicationContext();
                    instance = new RtkMediaManager();
                }
            }
        }
    }

    /**
     * Exceptions from stop or release are swallowed. The field is always cleared.
     */
    public void onDestroy() {
        if (audioTrack != null) {
            try {
                audioTrack.stop();
            } catch (Exception e) {
            }
            try {
                audioTrack.release();
            } catch (Exception e) {
            }
            audioTrack = null;
        }
    }


    /**
     *  play pcm file
     * @param filePath pcmFile Path
     */
    public void playFile(File filePath) {
        if (filePath == null) return;
        if (isPlaying) {
            ZLogger.w( "is playing already");
            return ;
        }
        getAudioTrack();
        if (audioTrack != null) {
            try {
                // The whole file is held in memory; a read error gives null and ends the call with
                // a warning before the track is started.
                final byte[] audioData = readFileBytes(filePath);
                if (audioData == null){
                    ZLogger.w( "getMediaData failed");
                    return;
                }
                isPlaying = true;
                ZLogger.v( "play :" + filePath.getPath());
                audioTrack.play();
                // In stream mode this write blocks until all bytes are queued, and stop lets the
                // queued audio finish; release and nulling the field make the next call build a
                // new track.
                audioTrack.write(audioData, 0, audioData.length);
                audioTrack.stop();
                audioTrack.release();
                audioTrack = null;
            } catch (Exception e) {
                e.printStackTrace();
                ZLogger.w( e.toString());
            }
            isPlaying = false;
        } else {
            ZLogger.w( "audio track is not initialised");
        }

    }


    /**
     * init mInputStream and play it on the calling thread
     *
     * @param mPath :pcm file path
     */
    public void startPlay(String mPath) {
        // Ends any earlier run, closing its stream and releasing the track, then clears the flag
        // so this run is not stopped at once.
        stopPlay();
        stopPlay = false;
        try {
            File file = new File(mPath);
            try {
                // A stream is opened only when the field is null, which stopPlay ensures when its
                // close succeeds; if opening fails the field stays null and the loop never runs.
                if (mInputStream == null) {
                    mInputStream = new FileInputStream(file);
                }
            } catch (Exception e) {
                ZLogger.d( "setPathException:" + e);
            }

            getAudioTrack();
            ZLogger.d( String.format(Locale.US, "startPlay:%s, mMinBufferSize=%d", mPath, mMinBufferSize));
            byte[] buffer = new byte[mMinBufferSize];
            int chunksWritten = 0;
            //通过read方法将pcm的内容读到我们自己构建的buffer上，然后写到实例化好的AudioTrac
            while (mInputStream != null && mInputStream.available() > 0) {
                isWriteData = true;
                if (stopPlay) {
                    ZLogger.d("startPlay: mInputStream break!");
                    break;
                }
                int readCount = mInputStream.read(buffer);
                ZLogger.v(String.format(Locale.US, "readCount=%d", readCount));
                // Read counts of 0 and -1 equal AudioTrack.SUCCESS and AudioTrack.ERROR, so they
                // skip the write; -1 marks end of file, after which available() is 0 and the loop
                // ends.
                if (readCount == AudioTrack.ERROR_BAD_VALUE ||
                        readCount == AudioTrack.ERROR_INVALID_OPERATION ||
                        readCount == AudioTrack.SUCCESS ||
                        readCount == AudioTrack.ERROR) {
                    continue;
                }
                // stopPlay is synchronized on the same object, so a stop waits for the current
                // write, and a write that waited for a stop sees the flag and breaks without
                // touching the released track.
                synchronized (this) {
                if (stopPlay) {
                    break;
                }
                if (audioTrack.getState() == AudioTrack.STATE_UNINITIALIZED) {
                    mMinBufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE_16000,
                            AudioFormat.CHANNEL_CONFIGURATION_MONO,
                            AudioFormat.ENCODING_PCM_16BIT);
                    audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,         //audio type
                            SAMPLE_RATE_16000, // sample rate
                            AudioFormat.CHANNEL_CONFIGURATION_MONO,
                            AudioFormat.ENCODING_PCM_16BIT,
                            mMinBufferSize, // buffer size
                            AudioTrack.MODE_STREAM); // mode
                }
                ZLogger.v("playing ...,mMinBufferSize=" + mMinBufferSize);
                audioTrack.play();
                // The first chunk skips 44 bytes, which assumes the first read returned at
                // least 44 bytes.
                if (chunksWritten == 0) {
                    // For a first read of 1280 bytes, bytes 44 through 1279 are written, 1236 in
                    // all; later chunks are written whole.
                    audioTrack.write(buffer, 44, readCount - 44); //跳过pcm 文件的44个wav头
                } else audioTrack.write(buffer, 0, readCount);
                chunksWritten++;
                }
            }
            // Reached on end of file or after a stop; a natural end calls stopPlay to stop the
            // track and close the stream, while a stop has already done both.
            isWriteData = false;
            if (!stopPlay) {
                stopPlay();
            }
        } catch (Exception e) {
            ZLogger.d("startPlayException:" + e);
        }
    }

    /**
     * stop play
     */
    public synchronized void stopPlay() {
        ZLogger.d("stopPlay");
        stopPlay = true;
        if (isWriteData) {
            try {
                ZLogger.d("stopPlay: isWriteData, sleep!");
                // Runs with the lock held, so during these 60 ms the loop can still read but
                // cannot enter its write block.
                Thread.sleep(60);
            } catch (InterruptedException e) {
                ZLogger.d( "stopPlay: InterruptedException ---" + e);
            }
        }
        if (audioTrack != null) {
            // stop is called only on an initialized track, but release always runs; the field
            // keeps the released track, which getAudioTrack and startPlay detect by its state.
            if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                audioTrack.stop();
            }
            if (audioTrack != null) {
                audioTrack.release();
            }
        }
        if (mInputStream != null) {
            try {
                mInputStream.close();
                mInputStream = null;
            } catch (IOException e) {
                ZLogger.d("stopPlayException:" + e);
            }
        }
    }

    /**
     * Returns the file as an array sized from File.length and filled by one read call; an empty
     * file gives an empty array, a missing or unreadable one gives null, and a failed close throws
     * RuntimeException.
     */
    public static  byte[] readFileBytes(File file) {
        byte[] buf = new byte[(int) file.length()];
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            fis.read(buf);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }finally {
            if(fis != null){
                try {
                    fis.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return buf;
    }
}
