package com.lw.commonsdk.contracts.kt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import com.lw.commonsdk.models.kt.MultimediaModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** The music to add to the watch is the phone's MP3 music in the media store, listed by title tag; a file with none is left out. */
@RunWith(RobolectricTestRunner.class)
public class MultimediaContractTest {

    private final ContentResolver resolver = ApplicationProvider.getApplicationContext().getContentResolver();

    /** A song in the media store; its file's title tag, if it has one, is what MediaMetadataRetriever reads. */
    private String song(String name, int size, String title) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
        row.put(MediaStore.Audio.Media.SIZE, size);
        row.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        Uri saved = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
        try (Cursor c = resolver.query(saved, new String[]{MediaStore.Audio.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            if (title != null) ShadowMediaMetadataRetriever.addMetadata(c.getString(0), MediaMetadataRetriever.METADATA_KEY_TITLE, title);
            return c.getString(0);
        }
    }

    @Test
    public void listsThePhonesSongsByTheirTitleTags() throws Exception {
        String run = song("run.mp3", 1280, "Morning Run");
        String walk = song("walk.mp3", 2048, "Evening Walk");
        song("untagged.mp3", 640, null);
        song("voice.ogg", 512, "Voice note");
        List<String> listed = new ArrayList<>();
        MultimediaContract.Presenter presenter = new MultimediaContract.Presenter();
        presenter.setModelAndView(new MultimediaContract.View() {
            @Override
            public void renderMultimediaList(List<MultimediaModel> entities) {
                for (MultimediaModel song : entities) listed.add(song.getFileName() + " " + song.getFilePath() + " " + song.getFileSize());
            }
        });

        presenter.getMusicFileList(resolver, 11, "");
        for (int i = 0; i < 200 && listed.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertEquals(List.of("Evening Walk " + walk + " 2048", "Morning Run " + run + " 1280"), listed);
    }
}
