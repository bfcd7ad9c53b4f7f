package com.torrevik.baidu.map.watch.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.torrevik.baidu.map.watch.global.Global;

/**
 * Base of every screen: holds the state of the watch map (the navigation voice keys and the shared
 * location client in Global) that the main screen sets up and tears down.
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
        Global.isInitBaiduMap = true;
    }

    /**
     * 退出手表地图：停止共享定位并清除手表地图状态
     */
    protected void exitBaiduMap() {
        if (Global.globalLocationClient != null) {
            Global.globalLocationClient.stop();
            Global.globalLocationClient = null;
        }
        Global.globalHiSiliconDataResultListener = null;
        Global.locationJsonData = null;
        Global.isInitBaiduMap = false;
        sTtsAppKey = null;
        sTtsSecretKey = null;
        sTtsAuthSn = null;
    }
}
