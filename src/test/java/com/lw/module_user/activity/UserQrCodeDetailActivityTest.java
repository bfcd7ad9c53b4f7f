package com.lw.module_user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.QrCodeEntity;
import com.lw.commonsdk.gen.QrCodeEntityDao;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_user.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A Facebook QR code picked from the album is read from the picture and saved on the Facebook row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserQrCodeDetailActivityTest {

    @Test
    public void qrCodeOfAnAlbumPictureIsSavedOnItsRow() {
        QrCodeEntityDao dao = DbManager.getDaoSession().getQrCodeEntityDao();
        long id = dao.insert(new QrCodeEntity(null, "", 4, 0, "Facebook", 1, ""));
        SharedPreferencesUtil.getInstance().setConnectState(1);
        Intent intent = new Intent().putExtra("ext_qr_code_type", 1).putExtra("ext_qr_code_id", 4);
        UserQrCodeDetailActivity activity = Robolectric.buildActivity(UserQrCodeDetailActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("src/test/resources/qr_facebook.png"))));
        activity.findViewById(R.id.btn_confirm).performClick();

        assertEquals("https://www.facebook.com/cara.diaz", dao.load(id).getQrCodeContent());
    }
}
