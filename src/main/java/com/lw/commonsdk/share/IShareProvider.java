package com.lw.commonsdk.share;

import android.view.ContextThemeWrapper;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 分享服务（由分享模块按路由 /share/ShareProvider 提供）：弹出运动记录的分享方式
 */
public interface IShareProvider extends IProvider {

    void showShareDialog(ContextThemeWrapper context, ShareData data);
}
