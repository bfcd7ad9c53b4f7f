/*
 * Receives WeChat SDK callbacks and turns each response into an EventBus event or a short toast,
 * then closes itself. onCreate and onNewIntent pass the intent to the shared
 * TorreVikApplication.sWXApi, which must already be set. That object calls back onResp, and onResp
 * always ends with finish(). Response types 1, 2 and 5 are handled, as the inline notes mark them.
 */
package com.torrevik.top.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.lw.commonsdk.TorreVikApplication;
import com.lw.commonsdk.event.WeChatOAuthCallbackEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TorreVikApplication.sWXApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent that is being handled.
        setIntent(intent);
        TorreVikApplication.sWXApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Error codes other than ERR_OK, ERR_USER_CANCEL and ERR_COMM take no action, but the
        // activity still finishes.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // only auth responses carry a code
                String code = resp instanceof SendAuth.Resp ? ((SendAuth.Resp) resp).code : null;
                switch (resp.getType()) {
                    case 1:
                        //微信登录
                        EventBus.getDefault().post(new WeChatOAuthCallbackEvent(code));
                        break;
                    case 5:
                        //微信支付
                        EventBus.getDefault().post(new WeChatOAuthCallbackEvent(5, code));
                        break;
                    default:
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // The toasts for the three types are separate checks; a response of any other type
                // shows nothing.
                if (resp.getType() == 2) { //分享
                    Toast.makeText(this, "您已取消分享!", Toast.LENGTH_SHORT).show();
                }
                if (resp.getType() == 1) { //授权
                    Toast.makeText(this, "您已取消登录!", Toast.LENGTH_SHORT).show();
                }
                if (resp.getType() == 5) { //支付
                    Toast.makeText(this, "您已取消支付!", Toast.LENGTH_SHORT).show();
                }
                break;
            case BaseResp.ErrCode.ERR_COMM:
                // ERR_COMM shows a toast only for type 5.
                if (resp.getType() == 5) {
                    Toast.makeText(this, "签名错误、未注册APPID...", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Runs after every response, so the activity never stays on screen once a callback has
        // arrived.
        finish();
    }
}
