package com.lw.module_device.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lw.commonsdk.adapter.PublicAdapter;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.models.CustomDialModel;
import com.lw.commonsdk.sdk.FissionSdk;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.R;
import com.lw.module_device.adapter.ColorAdapter;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.TransferNotify;
import com.sysadex.wear.sdk.v2.callback.BaseCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionAtCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionBigDataCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.HiSiliconDataResultListener;
import com.sysadex.wear.sdk.v2.service.BleComService;
import com.sysadex.wear.sdk.v2.utils.HiSiliconFileTransferUtils;
import com.vellario.wear.sdk.bean.HardWareInfo;
import com.vellario.wear.sdk.util.FissionDialUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** The old custom dial page with a Fission watch (type 2): Sync dial makes the dial and its preview, and the watch takes it. */
@RunWith(RobolectricTestRunner.class)
public class CustomWatchGalleryActivityTest {

    /** The watch answers: each registered listener of that kind gets the answer. */
    private static <T> void watchSays(Class<T> kind, Consumer<T> answer) {
        for (BaseCmdResultListener listener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
            if (kind.isInstance(listener)) answer.accept(kind.cast(listener));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void syncDialReachesTheFissionWatch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharedPreferencesUtil.getInstance().setSdkType(2);
        SharedPreferencesUtil.getInstance().setDialLcd("1");
        SPUtils.getInstance().put("chipChannelType", 1);
        SdkManager.getInstance().init(app, 2);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BleComService.class), Robolectric.setupService(BleComService.class).onBind(null));
        FissionSdk.getInstance().connectDevice("C0:11:22:33:44:55", false, false);
        HardWareInfo info = new HardWareInfo();
        info.setDeviceWidth(240);
        info.setDeviceHigh(240);
        info.setThumbnailWidth(120);
        info.setThumbnailHigh(120);
        info.setDialShape(1);
        watchSays(FissionBigDataCmdResultListener.class, l -> l.getHardwareInfo(info));
        CustomWatchGalleryActivity activity = Robolectric.buildActivity(CustomWatchGalleryActivity.class).setup().visible().get();
        SharedPreferencesUtil.getInstance().setConnectState(1);
        HiSiliconFileTransferUtils transfer = HiSiliconFileTransferUtils.getInstance();
        int before = transfer.getTransmitId();
        activity.findViewById(R.id.progress_bar).performClick();
        // the watch is ready for the dial, takes it in, and says so
        watchSays(FissionAtCmdResultListener.class, l -> l.checkOTA("20"));
        for (int i = 0; i < 100 && transfer.getTransmitId() == before; i++) Thread.sleep(20);
        watchSays(HiSiliconDataResultListener.class, l -> l.transferNotify(new TransferNotify(transfer.getTransmitId(), 11, 0, "")));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(app.getString(com.lw.commonres.R.string.public_sync_dial_success)), ScreenSupport.texts(ShadowToast.getLatestToast().getView()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDialPlacesTheDayDigitsBeforeTheWeek() {
        Application app = ApplicationProvider.getApplicationContext();
        FissionDialUtil.DialModel model = new FissionDialUtil.DialModel();
        model.setBackgroundImage(Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888));
        model.setPreviewImage(Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888));
        model.setDialStyleColor(app.getColor(com.lw.commonres.R.color.public_custom_dial_1));
        model.setDialPosition(FissionDialUtil.stylePosition_top);
        model.setDialWidth(240);
        model.setDialHeight(240);
        model.setPreImageWidth(120);
        model.setPreImageHeight(120);

        byte[] dial = FissionDialUtil.getDiaInfoBinData(app, model);

        // After the 1024-byte header, the day record: X 113 and Y 58 (the second row), 12 x 16.
        assertArrayEquals(new byte[]{113, 0, 58, 0}, Arrays.copyOfRange(dial, 1024 + 300, 1024 + 304));
        assertArrayEquals(new byte[]{12, 0, 16, 0}, Arrays.copyOfRange(dial, 1024 + 308, 1024 + 312));
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void restoreDefaultSettingsSelectsTheFirstColourAgain() {
        SharedPreferencesUtil.getInstance().setSdkType(2);
        SharedPreferencesUtil.getInstance().setDialLcd("1");
        CustomWatchGalleryActivity activity = Robolectric.buildActivity(CustomWatchGalleryActivity.class).setup().visible().get();
        RecyclerView colours = activity.findViewById(R.id.horizontal_recycler_view);
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        colours.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // a while after the page opened, one tap
        rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<CustomDialModel> swatches = ((ColorAdapter) colours.getAdapter()).getData();
        assertEquals(List.of(true, false, false), List.of(swatches.get(0).isSelect(), swatches.get(1).isSelect(), swatches.get(2).isSelect()));
    }

    @Test
    public void syncDialOnAWkWatchStartsTheSync() {
        SharedPreferencesUtil.getInstance().setSdkType(12);
        SharedPreferencesUtil.getInstance().setDialLcd("1");
        CustomWatchGalleryActivity activity = Robolectric.buildActivity(CustomWatchGalleryActivity.class).setup().visible().get();

        activity.findViewById(R.id.progress_bar).performClick();

        assertEquals(activity.getString(com.lw.commonres.R.string.public_synchronous, 0),
                ((TextView) activity.findViewById(R.id.tv_sync_dial)).getText().toString());
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void theTimePositionListMarksOnlyThePickedPosition() throws Exception {
        SharedPreferencesUtil.getInstance().setSdkType(2);
        SharedPreferencesUtil.getInstance().setDialLcd("1");
        CustomWatchGalleryActivity activity = Robolectric.buildActivity(CustomWatchGalleryActivity.class).setup().visible().get();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        PublicAdapter settings = (PublicAdapter) rows.getAdapter();
        int timeLocation = 0;
        while (settings.getItem(timeLocation).getId() != 3) timeLocation++;
        rows.findViewHolderForAdapterPosition(timeLocation).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Field popup = CustomWatchGalleryActivity.class.getDeclaredField("mCustomPopupWindow");
        popup.setAccessible(true);
        RecyclerView positions = ((CustomPopupWindow) popup.get(activity)).getContentView().findViewById(R.id.recycler_view);
        int[] dots = new int[2];
        for (int i = 0; i < 2; i++) {
            dots[i] = ((GradientDrawable) positions.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.view).getBackground()).getColor().getDefaultColor();
        }
        assertEquals(List.of(ColorUtils.getColor(com.lw.commonres.R.color.public_colorPrimary), ColorUtils.getColor(com.lw.commonres.R.color.public_white)),
                List.of(dots[0], dots[1]));
    }
}
