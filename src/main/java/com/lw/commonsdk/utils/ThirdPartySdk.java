package com.lw.commonsdk.utils;

import android.content.Context;

import com.lw.commonsdk.TorreVikApplication;
import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the third-party SDKs, which may run only once the user has agreed to the privacy policy.
 * The statistics key and channel come from the manifest's UMENG_APPKEY and UMENG_CHANNEL.
 */
public class ThirdPartySdk {

    /** Records the user's agreement, then starts statistics. */
    public void initSdk() {
        Context context = TorreVikApplication.getInstance();
        UMConfigure.submitPolicyGrantResult(context, true);
        initStatistics(context);
    }

    public void initStatistics(Context context) {
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
