package com.lw.commonsdk.quick_reply;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lw.commonres.R;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the quick reply setting as JSON in the preferences. Until one is saved, replies are off
 * and the list holds the six preset texts. A connected Fission watch gets the texts whenever they are
 * saved.
 */
public class QuickReplyRepository {
    private static final String KEY = "quick_reply_data";
    private static final int[] DEFAULT_REPLIES = {
            R.string.public_sms_quick_reply_content1, R.string.public_sms_quick_reply_content2,
            R.string.public_sms_quick_reply_content3, R.string.public_sms_quick_reply_content4,
            R.string.public_sms_quick_reply_content5, R.string.public_sms_quick_reply_content6};

    public static QuickReplyData getQuickReplyData(Context context) {
        String json = SPUtils.getInstance().getString(KEY, "");
        if (!json.isEmpty()) {
            return new Gson().fromJson(json, QuickReplyData.class);
        }
        QuickReplyData data = new QuickReplyData();
        for (int i = 0; i < DEFAULT_REPLIES.length; i++) {
            data.getList().add(new QuickReplyModel(i + 1, context.getString(DEFAULT_REPLIES[i])));
        }
        return data;
    }

    public static void setQuickReplyData(QuickReplyData data) {
        SPUtils.getInstance().put(KEY, new Gson().toJson(data));
        if (SharedPreferencesUtil.getInstance().getSdkType() == 2 && SharedPreferencesUtil.getInstance().getConnectState() == 1) {
            List<String> texts = new ArrayList<>();
            for (QuickReplyModel reply : data.getList()) texts.add(reply.getData());
            FissionSdkBleManage.getInstance().setQuickReplyData(texts);
        }
    }
}
