package com.torrevik.baidu.map.watch.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities from the watch-map library. The library's map state lives in
 * {@link com.torrevik.baidu.map.watch.global.Global}; the activity layer adds nothing of its own.
 */
public abstract class BaiduMapManageActivity extends AppCompatActivity {
}
