package com.tordalia.sdk.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.MediaFormat;

import androidx.test.core.app.ApplicationProvider;

import com.tordalia.sdk.media.aac.AacConverter;
import com.tordalia.sdk.media.wav.WavConverter;
import com.tordalia.sdk.media.wav.WavHeader;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * Realtek media: recorded PCM becomes a WAV file (44-byte header with the sizes, then the samples)
 * and the converter reports the finished file; an AAC file's header carries its length and frames.
 */
@RunWith(RobolectricTestRunner.class)
public class WavConverterTest {

    @Test
    public void pcmIsWrappedInAWavHeaderAndTheResultIsReported() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String dir = context.getCacheDir().getAbsolutePath() + "/";
        byte[] pcm = new byte[1000];
        for (int i = 0; i < pcm.length; i++) {
            pcm[i] = (byte) i;
        }
        Files.write(new File(dir, "voice.pcm").toPath(), pcm);

        List<String> done = new ArrayList<>();
        MediaConverter.Parameters parameters = new MediaConverter.Parameters.Builder()
                .srcFile(dir, "voice.pcm")
                .destFile(dir, "voice.wav")
                .callback(new MediaConverter.Callback() {
                    @Override
                    public void onCompleted(String destDir, String dstFileName) {
                        done.add(destDir + dstFileName);
                    }
                }).build();
        new WavConverter(new WavHeader.Builder().sampleRate(16000).numChannels(1).build()).convert(parameters);

        assertEquals(Arrays.asList(dir + "voice.wav"), done);
        byte[] wav = Files.readAllBytes(new File(dir, "voice.wav").toPath());
        assertEquals(44 + 1000, wav.length);
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        assertEquals(44 + 1000 - 8, header.getInt(4));
        assertEquals(1000, header.getInt(40));
        assertArrayEquals(pcm, Arrays.copyOfRange(wav, 44, wav.length));
    }

    @Test
    public void aVersionTwoAacFileStartsWithAVersionTwoHeaderOfItsLengthAndFrames() throws Exception {
        // the encoder hands each PCM buffer on as one frame
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC,
                new ShadowMediaCodec.CodecConfig(102400, 102400, (in, out) -> out.put(in)));
        Context context = ApplicationProvider.getApplicationContext();
        String dir = context.getCacheDir().getAbsolutePath() + "/";
        Files.write(new File(dir, "voice.pcm").toPath(), new byte[5000]);

        AacConverter converter = new AacConverter();
        converter.mode = 1;
        converter.convert(new MediaConverter.Parameters.Builder()
                .srcFile(dir, "voice.pcm").destFile(dir, "voice.aac").build());

        byte[] aac = Files.readAllBytes(new File(dir, "voice.aac").toPath());
        int frames = 0;
        for (int at = 20; at < aac.length - 2; at += 2 + ((aac[at] & 0xFF) << 8 | (aac[at + 1] & 0xFF))) {
            frames++;
        }
        ByteBuffer header = ByteBuffer.wrap(aac);
        assertEquals(List.of(0xBD, 0x00, 0x04, 5), List.of(aac[0] & 0xFF, aac[1] & 0xFF, aac[2] & 0xFF, frames)); // 5000 + 3277 padding bytes: four full buffers and one of 85 bytes
        assertEquals(frames, aac[3] & 0xFF);
        assertEquals(aac.length - 20, header.getInt(4));
    }
}
