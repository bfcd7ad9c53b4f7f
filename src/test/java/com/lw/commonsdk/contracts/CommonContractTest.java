package com.lw.commonsdk.contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lw.backend.BackendSupport;
import com.lw.commonsdk.entities.AppVersionEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's update look-up and the AI dial's drawing job, against the server. */
@RunWith(RobolectricTestRunner.class)
public class CommonContractTest {

    @Test
    public void aNewerAppVersionIsOffered() throws Exception {
        BackendSupport.start();
        List<AppVersionEntity> offers = new ArrayList<>();
        CommonContract.Presenter presenter = new CommonContract.Presenter();
        presenter.setModelAndView(new CommonContract.View() {
            @Override
            public void renderAppVersion(AppVersionEntity entity) {
                offers.add(entity);
            }
        });

        presenter.getNewAppVersion();

        BackendSupport.waitFor(() -> !offers.isEmpty());
        assertEquals("V1.5.0", offers.get(0).getAppVersion());
        assertTrue(offers.get(0).getDownloadUrl().endsWith(".apk"));
    }

    @Test
    public void thePromptsPicturesAreMadeAndSaved() throws Exception {
        BackendSupport.start();
        List<File> pictures = new ArrayList<>();
        CommonContract.Presenter presenter = new CommonContract.Presenter();
        presenter.setModelAndView(new CommonContract.View() {
            @Override
            public void renderCustomFile(File file) {
                pictures.add(file);
            }
        });

        presenter.createAiPictures("A red fox", 1, 0);

        BackendSupport.waitFor(() -> pictures.size() == 4);
        for (File picture : pictures) assertTrue(picture.getName(), picture.getName().matches("ai_dial_\\d\\.png") && picture.length() > 0);
    }
}
