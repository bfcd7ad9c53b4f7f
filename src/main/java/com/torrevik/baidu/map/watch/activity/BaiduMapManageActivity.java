package com.torrevik.baidu.map.watch.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: holds the navigation voice set-up of the watch map, which the main
 * screen starts and ends.
 */
public class BaiduMapManageActivity extends AppCompatActivity {

    private static String sTtsAppKey;
    private static String sTtsSecretKey;
    private static String sTtsAuthSn;

    /**
     * 初始化导航语音，保存语音播报所需的授权信息
     *
     * @param appKey    语音 appKey
     * @param secretKey 语音 secretKey
     * @param authSn    语音授权序列号
     */
    protected void initNaviTts(String appKey, String secretKey, String authSn) {
        sTtsAppKey = appKey;
        sTtsSecretKey = secretKey;
        sTtsAuthSn = authSn;
    }

    /**
     * 退出手表地图，释放导航语音
     */
    protected void exitBaiduMap() {
        sTtsAppKey = null;
        sTtsSecretKey = null;
        sTtsAuthSn = null;
    }
}
