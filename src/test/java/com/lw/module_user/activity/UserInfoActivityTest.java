package com.lw.module_user.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.lw.backend.BackendSupport;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile: Band B3's model offers the business-card and payment QR codes, so both entries show. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void theBandsQrCodesHaveTheirEntries() throws Exception {
        BackendSupport.startWithModels();
        SharedPreferencesUtil.getInstance().setDeviceNum("1003");

        Activity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_qr_code).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_business_card).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_payee_qr_code).getVisibility());
    }
}
