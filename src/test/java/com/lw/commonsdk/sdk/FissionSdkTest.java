package com.lw.commonsdk.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.lw.commonsdk.contracts.kt.MeetingMinutesContract;
import com.lw.commonsdk.entities.kt.MeetingFileInfoEntity;
import com.lw.commonsdk.event.AlarmEvent;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.event.ReceiveEvent;
import com.lw.commonsdk.event.SportRealTimeStatusEvent;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.StressEntity;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_home.fragment.HomeFragment;
import com.lw.torrevik.start.StandInWatch;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.BleCmdTask;
import com.sysadex.wear.sdk.v2.callback.BleConnectListener;
import com.sysadex.wear.sdk.v2.config.BleComConfig;
import com.sysadex.wear.sdk.v2.service.BleComService;
import com.veepoo.protocol.WatchRecords;
import com.vellario.wear.sdk.bean.MentalStressRecord;

import cn.wandersnail.bluetooth.BTManager;
import cn.wandersnail.bluetooth.Connection;
import cn.wandersnail.bluetooth.EventObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * What the Fission watch asks of the phone, as AT messages on its link, reaches the app's
 * handlers as the other watches' requests do; the records it reports are stored, its list of
 * meeting recordings reaches the import page, and a recording is fetched from it over its SPP link.
 */
@RunWith(RobolectricTestRunner.class)
public class FissionSdkTest {

    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(ReceiveEvent event) {
        events.add("receive " + event.getType());
    }

    @Subscribe
    public void onEvent(SportRealTimeStatusEvent event) {
        events.add("sport " + event.getSportStatus());
    }

    @Subscribe
    public void onEvent(ProgressEvent event) {
        String progress = "progress " + event.getType() + "/" + event.getCode();
        if (!events.contains(progress)) events.add(progress);
    }

    @Subscribe
    public void onEvent(AlarmEvent event) {
        events.add("alarm " + event.getState());
    }

    /** The Fission link of a bound watch, the phone's last command sent on it; the phone does not connect again. */
    private static BleComService boundWatch() {
        Application app = ApplicationProvider.getApplicationContext();
        BleComService link = new BleComService() {
            @Override
            public void connect2(String address, BleComConfig config, boolean autoConnect, BleConnectListener listener) {
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleComService.class), link.onBind(null));
        FissionSdkBleManage.getInstance().bleComService = link;
        FissionSdk.getInstance().connectDevice("C0:11:22:33:44:77", false, false);
        link.currentTask = new BleCmdTask(0, "GBS", new byte[0], 0, 0);
        return link;
    }

    @Test
    public void findPhoneShutterAndGpsSportReachTheirHandlers() {
        BleComService link = boundWatch();
        EventBus.getDefault().register(this);
        for (String at : new String[]{"AT+TFP", "AT+TTP", "AT+ESS:1,0,0"}) link.onNotifyHci(at.getBytes(StandardCharsets.UTF_8));
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(this);

        Application app = ApplicationProvider.getApplicationContext();
        assertTrue("the phone rings", shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertEquals(List.of("receive 8", "sport 5"), events);
    }

    @Test
    public void findPhoneRingsWhileNoCommandIsUnderway() {
        BleComService link = boundWatch();
        link.currentTask = null;
        link.onNotifyHci("AT+TFP".getBytes(StandardCharsets.UTF_8));
        shadowOf(Looper.getMainLooper()).idle();

        Application app = ApplicationProvider.getApplicationContext();
        assertTrue("the phone rings", shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void theWatchsStressRecordsAreStoredOnceWhateverTheNumberOfSyncs() {
        MentalStressRecord record = new MentalStressRecord();
        MentalStressRecord.Detail detail = record.new Detail();
        detail.setUtc(1_700_000_000L);
        detail.setMentalStress(42);
        detail.setMentalStressLevel(2);
        record.setDetails(List.of(detail));
        BleComService link = boundWatch();
        link.parseBigDataResult("0187", List.of(record));
        link.parseBigDataResult("0187", List.of(record)); // the next sync's answer has the same record again
        shadowOf(Looper.getMainLooper()).idle();

        List<StressEntity> stored = DbManager.getDaoSession().getStressEntityDao().loadAll();
        assertEquals(1, stored.size());
        StressEntity stress = stored.get(0);
        assertEquals(List.of(1_700_000_000_000L, 42, 2), List.of(stress.getTime(), stress.getStress(), stress.getLevel()));
    }

    @Test
    public void theWatchsAlarmAnswerReloadsTheAlarmList() {
        BleComService link = boundWatch();
        EventBus.getDefault().register(this);
        link.parseBigDataResult("0201", new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(this);
        assertEquals(List.of("alarm 4"), events);
    }

    @Test
    public void theWatchsMeetingRecordingsAreListedForImport() {
        BleComService link = boundWatch();
        List<String> rows = new ArrayList<>();
        MeetingMinutesContract.Presenter presenter = new MeetingMinutesContract.Presenter();
        presenter.setModelAndView(new MeetingMinutesContract.View() {
            @Override
            public void renderMeetingFileList(List<MeetingFileInfoEntity> entities) {
                for (MeetingFileInfoEntity e : entities) {
                    rows.add(e.getName() + e.getSuffix() + " " + e.getFullName() + " " + e.getSize() + " " + e.getStartTime() + " " + e.getTimes());
                }
            }
        });
        presenter.getMeetingFileList();
        // the watch's answer to 0282 type 9: its head (reply id 8282, content length, the type asked), then the content
        byte[] list = "H_MEET_FL:Meeting_L180000_1766017200_180_/user/meeting/Meeting_1766017200.mp3\nE_MEET_FL\0"
                .getBytes(StandardCharsets.UTF_8);
        link.notifyRawData(new byte[]{(byte) 0xFF, (byte) 0xFF, 'B', 'G', 1, 0, (byte) 0x82, (byte) 0x82, 0, (byte) list.length, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        byte[] frame = new byte[list.length + 2];
        frame[1] = (byte) list.length;
        System.arraycopy(list, 0, frame, 2, list.length);
        link.notifyRawData(frame);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Meeting_1766017200.mp3 /user/meeting/Meeting_1766017200.mp3 180000 1766017200 180"), rows);
    }

    @Test
    public void aMeetingRecordingIsFetchedToWhereTheMeetingMinutesReadIt() throws Exception {
        WatchRecords.give("meeting:1@00:20");
        long[] meeting = WatchRecords.meetings().get(0);
        MeetingFileInfoEntity recording = new MeetingFileInfoEntity(false);
        recording.setFullName(StandInWatch.recordingName(meeting));
        recording.setSuffix(".mp3");
        recording.setStartTime(meeting[0]);
        SharedPreferencesUtil.getInstance().setBluetoothAddress("C0:11:22:33:44:77");
        // the app's SPP link to the watch, open, on which Watch S1 answers
        BleComService link = Robolectric.setupService(BleComService.class);
        FissionSdkBleManage.getInstance().bleComService = link;
        link.macAddress = "C0:11:22:33:44:77";
        link.connectSpp();
        Connection spp = BTManager.getInstance().createConnection(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(link.macAddress));
        spp.connect(null, null);
        EventObserver watch = StandInWatch.fissionSpp();
        BTManager.getInstance().registerObserver(watch);
        EventBus.getDefault().register(this);

        FissionSdk.getInstance().downLoadFile(recording, 30);
        for (int i = 0; i < 200 && !events.contains("progress 30/200"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        EventBus.getDefault().unregister(this);
        BTManager.getInstance().unregisterObserver(watch);
        spp.disconnect();
        WatchRecords.clear();

        assertEquals(List.of("progress 30/202", "progress 30/200"), events);
        File saved = new File(ApplicationProvider.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "meeting_minutes/device/" + meeting[0] + "-C0_11_22_33_44_77.mp3");
        assertArrayEquals(StandInWatch.recording(meeting), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aWatchThatNeedsAgpsDataShowsHomesGpsChip() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View chip = activity.findViewById(com.lw.module_home.R.id.view_gps);
        assertEquals(View.GONE, chip.getVisibility());

        boundWatch().onNotifyHci("AT+FSS:36,1".getBytes(StandardCharsets.UTF_8));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, chip.getVisibility());
    }
}
