package com.lw.commonsdk.contracts.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.lw.backend.Backend;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.entities.UserInfoEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.MeetingMinutesEntity;
import com.lw.commonsdk.gen.MeetingMinutesEntityDao;
import com.lw.commonsdk.models.kt.MeetingIntroductionModel;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.activity.kt.MeetingDetailsActivity;
import com.lw.module_device.dialog.MeetingExportDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Meeting minutes through MeetingMinutesContract: a recording uploaded for a device without an AFlash
 * channel reaches the server (the backend stand-in) and comes back in the meeting list, still waiting
 * for transcription; the bundled sample meeting is parsed into the rows the introduction screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingMinutesContractTest {

    @Test
    public void uploadedRecordingIsListedWaitingForTranscription() throws Exception {
        System.setProperty("torrevik.server", Backend.start(0));
        Field webApi = RemoteDataStore.class.getDeclaredField("mWebApi");
        webApi.setAccessible(true);
        webApi.set(null, null);
        UserInfoEntity guest = RemoteDataStore.getInstance().thirdLogin(RequestBody.create(MediaType.parse("application/json"),
                "{\"thirdType\":1,\"userIdentify\":\"meeting-test\"}")).blockingFirst().getData();
        SharedPreferencesUtil.getInstance().setUserToken(guest.getToken());
        SharedPreferencesUtil.getInstance().setUserId(guest.getUserId());
        File recording = File.createTempFile("meeting", ".mp3");
        Files.write(recording.toPath(), new byte[]{1, 2, 3, 4});

        List<MeetingMinutesEntity> listed = new ArrayList<>();
        MeetingMinutesContract.Presenter presenter = new MeetingMinutesContract.Presenter();
        presenter.setModelAndView(new MeetingMinutesContract.View() {
            @Override
            public void renderMeetingMinutesList(List<? extends MeetingMinutesEntity> entities, boolean isRefresh) {
                listed.addAll(entities);
            }
        });
        MeetingMinutesEntityDao dao = DbManager.getDaoSession().getMeetingMinutesEntityDao();
        presenter.createMeetingTask(recording, 1752545530L, 90000, "mp3");
        waitFor(() -> dao.queryBuilder().where(MeetingMinutesEntityDao.Properties.UserId.eq(guest.getUserId())).count() == 1);

        presenter.getMeetingMinutesList(1, 20, false);
        waitFor(() -> !listed.isEmpty());
        assertEquals(1, listed.size());
        assertEquals(1, listed.get(0).getTaskStatus());
        assertEquals(90000, listed.get(0).getRecordDuration());
        assertEquals(recording.getAbsolutePath(), listed.get(0).getMeetingFilePath());
    }

    @Test
    public void sampleMeetingGivesTheIntroductionRows() {
        List<MeetingIntroductionModel> rows = new ArrayList<>();
        MeetingMinutesContract.Presenter presenter = new MeetingMinutesContract.Presenter();
        presenter.setModelAndView(new MeetingMinutesContract.View() {
            @Override
            public void renderMeetingIntroduction(List<MeetingIntroductionModel> entities) {
                rows.addAll(entities);
            }
        });
        presenter.initMeetingSample();
        presenter.getMeetingIntroduction(-2L);

        List<String> chapters = new ArrayList<>();
        for (MeetingIntroductionModel row : rows) if (row.getItemType() == 1) chapters.add(row.getTitle());
        assertEquals(List.of("What the meeting minutes do", "Next steps"), chapters);
        assertEquals(5, DbManager.getDaoSession().getMeetingMinutesEntityDao().load(-2L).getWords().size());
        assertTrue(rows.get(rows.size() - 1).getText().startsWith("· Try the meeting minutes"));
    }

    @Test
    public void exportDialogOpenWhenTheDetailsScreenIsRecreatedIsClosed() {
        MeetingMinutesContract.Presenter presenter = new MeetingMinutesContract.Presenter();
        presenter.setModelAndView(new MeetingMinutesContract.View() {
        });
        presenter.initMeetingSample();
        ActivityController<MeetingDetailsActivity> controller = Robolectric.buildActivity(MeetingDetailsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MeetingDetailsActivity.class).putExtra("meeting_id", -2L)).setup();
        controller.get().findViewById(com.lw.commonres.R.id.iv_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hasExportDialog(controller.get()));

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(hasExportDialog(controller.get()));
    }

    private static boolean hasExportDialog(MeetingDetailsActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeetingExportDialog) return true;
        }
        return false;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
