package com.lw.commonsdk.contracts.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.lw.commonres.R;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.models.CustomDialModel;
import com.lw.commonsdk.sdk.FissionSdk;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.vellario.wear.sdk.bean.HardWareInfo;
import com.sysadex.wear.sdk.v2.callback.BaseCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionBigDataCmdResultListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The custom dial screen lists the backgrounds and icons of the watch's template (info_png.json in
 * the folder named after the watch's size and shape), and the chosen background goes to the watch
 * through SdkManager; with the watch gone, the sync ends in the disconnect notice.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomDialContractTest {

    private final List<ProgressEvent> progress = new ArrayList<>();

    @Subscribe
    public void onEvent(ProgressEvent event) {
        progress.add(event);
    }

    @Test
    public void listsTemplateAndSendsChosenBackground() {
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        SdkManager.getInstance().init(app, 2);
        SharedPreferencesUtil.getInstance().setSdkType(2);
        SharedPreferencesUtil.getInstance().setConnectState(0);
        // The watch answers the hardware-info command (0101): a round 466 x 466 screen.
        FissionSdk.getInstance().connectDevice("C0:11:22:33:44:55", false, false);
        HardWareInfo info = new HardWareInfo();
        info.setDeviceWidth(466);
        info.setDeviceHigh(466);
        info.setDialShape(1);
        for (BaseCmdResultListener listener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
            if (listener instanceof FissionBigDataCmdResultListener) {
                ((FissionBigDataCmdResultListener) listener).getHardwareInfo(info);
            }
        }
        File dir = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "466_466_1_custom_dial");
        FileIOUtils.writeFileFromString(new File(dir, "info_png.json"), "{"
                + "\"defaultBgImageList\":[{\"Background_Name\":\"bg_1.png\",\"Background_Type\":0},"
                + "{\"Background_Name\":\"bg_2.png\",\"Background_Type\":1}],"
                + "\"HeartrateIconList\":[{\"Heartrate_Name\":\"hr_1.png\",\"Heartrate_Type\":0},"
                + "{\"Heartrate_Name\":\"hr_2.png\",\"Heartrate_Type\":1}]}");

        List<CustomDialModel> backgrounds = new ArrayList<>(), heartIcons = new ArrayList<>();
        CustomDialContract.Presenter presenter = new CustomDialContract.Presenter();
        presenter.setModelAndView(new CustomDialContract.View() {
            @Override
            public void renderCustomDialImage(List<CustomDialModel> entities, int type, int selectPosition) {
                (type == 0 ? backgrounds : heartIcons).addAll(entities);
            }
        });
        presenter.getCustomDialBackgroundImage();
        presenter.getCustomDialIconImage(10, 1);

        // The add entry first, then the template's backgrounds; JSON index 0 starts selected.
        assertEquals(3, backgrounds.size());
        assertEquals(R.mipmap.ic_share_add, backgrounds.get(0).getImagePath());
        assertEquals(dir.getAbsolutePath() + "/bg_2.png", backgrounds.get(2).getImagePath());
        assertEquals(1, backgrounds.get(2).getImageIndex());
        assertTrue(backgrounds.get(1).isSelect());
        assertEquals(dir.getAbsolutePath() + "/hr_2.png", heartIcons.get(1).getImagePath());
        assertTrue(heartIcons.get(1).isSelect());

        // The chosen background goes into the dial and the dial to the watch.
        presenter.getMDialCustomEntity().setBgBitmap(BitmapFactory.decodeFile(String.valueOf(backgrounds.get(2).getImagePath())));
        presenter.getMDialCustomEntity().setTimePosition(1);
        EventBus.getDefault().register(this);
        try {
            presenter.syncDial(app);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, progress.size());
        assertEquals(201, progress.get(0).getCode());
        assertEquals(R.string.public_sync_dial_fail_disconnect, progress.get(0).getContent());
    }
}
