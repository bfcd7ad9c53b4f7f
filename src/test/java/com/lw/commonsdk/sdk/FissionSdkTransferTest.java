package com.lw.commonsdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;

import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.FssStatus;
import com.sysadex.wear.sdk.v2.bean.TransferNotify;
import com.sysadex.wear.sdk.v2.bean.TransferRequest;
import com.sysadex.wear.sdk.v2.callback.BaseCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionAtCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionBigDataCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.HiSiliconDataResultListener;
import com.sysadex.wear.sdk.v2.service.BleComService;
import com.sysadex.wear.sdk.v2.utils.HiSiliconFileTransferUtils;
import com.vellario.wear.sdk.bean.HardWareInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * FissionSdk hands the Fission watch's answers on to the app: a file's progress and its success once the
 * watch has taken it, the watch's versions, the ringtone it took, a delete it did and its log once fetched; an AGPS
 * day the watch took is marked and the next day's file follows.
 */
@RunWith(RobolectricTestRunner.class)
public class FissionSdkTransferTest {

    private final List<Object> events = new ArrayList<>();

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ProgressEvent event) {
        events.add(event.getType() + "/" + event.getCode() + "/" + event.getContent());
    }

    @Subscribe
    public void onEvent(RefreshEvent event) {
        events.add("refresh " + event.getType());
    }

    /** The watch answers: BleComService hands the answer to each registered listener of that kind. */
    private static <T> void watchSays(Class<T> kind, Consumer<T> answer) {
        for (BaseCmdResultListener listener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
            if (kind.isInstance(listener)) answer.accept(kind.cast(listener));
        }
    }

    private static void connect() {
        FissionSdk.getInstance().init(ApplicationProvider.getApplicationContext());
        FissionSdk.getInstance().connectDevice("C0:11:22:33:44:55", false, false);
    }

    @Test
    public void anOnlineDialSucceedsOnlyOnceTheWatchHasTakenIt() throws Exception {
        File dial = File.createTempFile("dial", ".bin");
        Files.write(dial.toPath(), new byte[2000]);
        HiSiliconFileTransferUtils transfer = HiSiliconFileTransferUtils.getInstance();
        int before = transfer.getTransmitId();

        FissionSdk.getInstance().readyStartDfu(dial, 1, 7);
        watchSays(FissionAtCmdResultListener.class, l -> l.fssSuccess(new FssStatus(25, 1)));
        for (int i = 0; i < 100 && transfer.getTransmitId() == before; i++) Thread.sleep(20);
        assertTrue(events.isEmpty());

        watchSays(HiSiliconDataResultListener.class, l -> l.transferNotify(new TransferNotify(transfer.getTransmitId(), 11, 0, "")));
        assertEquals(List.of("1/200/0"), events);
    }

    @Test
    public void aDialGoesAgainAfterTheWatchReportedATransferError() throws Exception {
        File dial = File.createTempFile("dial", ".bin");
        Files.write(dial.toPath(), new byte[2000]);
        HiSiliconFileTransferUtils transfer = HiSiliconFileTransferUtils.getInstance();
        int before = transfer.getTransmitId();

        FissionSdk.getInstance().readyStartDfu(dial, 1, 7);
        watchSays(FissionAtCmdResultListener.class, l -> l.fssSuccess(new FssStatus(25, 1)));
        for (int i = 0; i < 100 && transfer.getTransmitId() == before; i++) Thread.sleep(20);
        int failed = transfer.getTransmitId();
        watchSays(HiSiliconDataResultListener.class, l -> l.transferRequest(new TransferRequest(failed, 1, 0, 2000)));
        for (int i = 0; i < 100 && events.isEmpty(); i++) Thread.sleep(20);
        watchSays(HiSiliconDataResultListener.class, l -> l.transferNotify(new TransferNotify(failed, 17, 0, "")));

        FissionSdk.getInstance().readyStartDfu(dial, 1, 7);
        watchSays(FissionAtCmdResultListener.class, l -> l.fssSuccess(new FssStatus(25, 1)));
        for (int i = 0; i < 100 && transfer.getTransmitId() == failed; i++) Thread.sleep(20);
        assertNotEquals(failed, transfer.getTransmitId());
        watchSays(HiSiliconDataResultListener.class, l -> l.transferNotify(new TransferNotify(transfer.getTransmitId(), 11, 0, "")));
        assertEquals("1/200/0", events.get(events.size() - 1));
    }

    @Test
    public void anAgpsDayTakenIsMarkedPushedAndTheNextDayFollows() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File downloads = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File tomorrow = new File(downloads, "moreDay/androidPgnssandroidPgnss/2/agps.dat");
        tomorrow.getParentFile().mkdirs();
        Files.write(tomorrow.toPath(), new byte[18]);
        Files.write(new File(downloads, "more_day_agps_data.zip").toPath(), new byte[1]);
        SharedPreferencesUtil.getInstance().setPushMoreDayAgpsDataTime(System.currentTimeMillis());
        SharedPreferencesUtil.getInstance().setConnectState(1);
        SdkManager.getInstance().init(app, 2);
        connect();

        SdkManager.getInstance().updateAGps(List.of(tomorrow));
        for (int day = 0; day < 2; day++) {
            HiSiliconFileTransferUtils transfer = HiSiliconFileTransferUtils.getInstance();
            int before = transfer.getTransmitId();
            watchSays(FissionAtCmdResultListener.class, l -> l.checkOTA("30"));
            for (int i = 0; i < 100 && transfer.getTransmitId() == before; i++) Thread.sleep(20);
            watchSays(HiSiliconDataResultListener.class, l -> l.transferNotify(new TransferNotify(transfer.getTransmitId(), 11, 0, "")));
            assertTrue(SharedPreferencesUtil.getInstance().isPushedAgpsData(LocalDate.now().plusDays(day).toString()));
        }
    }

    @Test
    public void aSportPushedInChunksReportsTheWatchsAcknowledgedProgress() throws Exception {
        connect();
        FissionSdk.getInstance().pushSportData(File.createTempFile("sport", ".bin"));
        watchSays(FissionBigDataCmdResultListener.class, l -> l.onUpdateDialProgress(0, 40));
        watchSays(FissionBigDataCmdResultListener.class, l -> l.onUpdateDialProgress(0, 100));
        assertEquals(List.of("3/202/40", "3/200/100"), events);
    }

    @Test
    public void severalSportsPushedAfterADialReportTheSportsProgress() throws Exception {
        connect();
        FissionSdk.getInstance().readyStartDfu(File.createTempFile("dial", ".bin"), 1, 7);
        FissionSdk.getInstance().pushMoreSportData(List.of(File.createTempFile("sport", ".bin"), File.createTempFile("sport", ".bin")));
        watchSays(FissionBigDataCmdResultListener.class, l -> l.onUpdateDialProgress(0, 100));
        assertEquals(List.of("3/200/100"), events);
    }

    @Test
    public void aSportGoesOnlyOnceTheWatchAnswersTheTypeAsked() throws Exception {
        connect();
        List<String> sent = Collections.synchronizedList(new ArrayList<>());
        BleComService link = FissionSdkBleManage.getInstance().bleComService;
        FissionSdkBleManage.getInstance().bleComService = new BleComService() {
            @Override
            public void addBleCmdTask(String cmdId, byte[] data, int cmdType) {
                sent.add(cmdId);
            }
        };
        File sport = File.createTempFile("sport", ".bin");
        Files.write(sport.toPath(), new byte[100]);
        FissionSdk.getInstance().pushMoreSportData(List.of(sport));
        watchSays(FissionAtCmdResultListener.class, l -> l.checkOTA("1")); // busy with another transfer
        Thread.sleep(200);
        assertEquals(List.of("SUM"), sent);

        watchSays(FissionAtCmdResultListener.class, l -> l.checkOTA("9"));
        for (int i = 0; i < 100 && sent.size() < 2; i++) Thread.sleep(20);
        assertEquals(List.of("SUM", "03F1"), sent);
        FissionSdkBleManage.getInstance().bleComService = link;
    }

    @Test
    public void theWatchsVersionsAreKept() {
        connect();
        HardWareInfo info = new HardWareInfo();
        info.setFirmwareVersion("V1.3");
        info.setUiVersion("V2.1");
        watchSays(FissionBigDataCmdResultListener.class, l -> l.getHardwareInfo(info));
        assertEquals("V1.3", SharedPreferencesUtil.getInstance().getDeviceVersion());
        assertEquals("V2.1", SharedPreferencesUtil.getInstance().getDeviceUiVersion());
    }

    @Test
    public void theRingtonePageReloadsOnceTheWatchTookTheRingtone() {
        connect();
        watchSays(FissionBigDataCmdResultListener.class, FissionBigDataCmdResultListener::setRingtoneSettings);
        assertEquals(List.of("refresh 50"), events);
    }

    @Test
    public void theAppThatAskedADeleteClosesOnceTheWatchDeletedIt() {
        connect();
        watchSays(FissionBigDataCmdResultListener.class, FissionBigDataCmdResultListener::deleteFileInfoList);
        assertEquals(List.of("refresh 47"), events);
    }

    @Test
    public void theFeedbackGoesOnceTheWatchsLogIsIn() {
        connect();
        watchSays(FissionAtCmdResultListener.class, l -> l.checkOTA("34"));
        assertTrue(events.isEmpty());
        watchSays(FissionAtCmdResultListener.class, l -> l.checkOTA("35"));
        assertEquals(List.of("8/200/0"), events);
    }
}
