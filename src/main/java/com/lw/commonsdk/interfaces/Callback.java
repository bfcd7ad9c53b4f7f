/*
 * Declares optional event hooks that screens, dialogs and helpers implement to receive download
 * results, share-page rendering values, custom dial edits, scan results, medals, payment states,
 * dialog buttons, watch file and ringtone lists, alarms, meeting recordings and NFC card results.
 * Every method has an empty default body. An implementer overrides only the events it handles. A
 * caller may invoke any hook on any implementation, and the hooks that are not overridden do
 * nothing. No state is kept here, so the order and thread of calls are set by whoever calls them.
 */
package com.lw.commonsdk.interfaces;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.sysadex.wear.sdk.v2.bean.DiskSpaceInfo;
import com.sysadex.wear.sdk.v2.bean.HsJsFileInfo;
import com.sysadex.wear.sdk.v2.bean.HsMultimediaFileInfo;
import com.sysadex.wear.sdk.v2.bean.RingtoneSetting;
import com.lw.commonsdk.gen.AdvertisementDetailsEntity;
import com.lw.commonsdk.gen.AlarmEntity;
import com.lw.commonsdk.gen.MedalEntity;
import com.lw.commonsdk.models.DeviceModel;
import com.lw.commonsdk.models.DialInfoModel;
import com.sysadex.wear.sdk.v2.bean.MeetingFileInfo;
import com.sysadex.wear.sdk.v2.bean.NfcCardInfo;

import java.io.File;
import java.util.List;

public interface Callback {
    default void receiveInfo(int baseColor) {
    }

    /**
     * onSuccess and onFail carry no data, so an implementer cannot tell from these calls alone
     * which operation finished.
     */
    default void onSuccess() {
    }

    default void onFail() {
    }

    /**
     * 文件下载完成 / 失败
     */
    default void renderDownLoadSuccess(File file) {
    }

    /**
     * The failure arrives as text only, with no exception object, so the implementer can only show
     * or log it.
     */
    default void renderDownLoadFail(String errorMessage) {
    }

    default void renderNum(String num) {
    }

    default void renderWeek(String week) {
    }

    default void renderTime(String time) {
    }

    default void renderContent(String content) {
    }

    /**
     * Both share-layout flags arrive in one call, so an implementer can apply orientation and
     * picture visibility together instead of tracking two separate events.
     */
    default void renderShareStyle(boolean isPictureVertical, boolean isShowPicture) {
    }

    /**
     * 点击图片
     */
    default void onClickPicture() {
    }

    /**
     * 点击相册
     */
    default void onClickAlbum() {
    }

    /**
     * 渲染编辑框文字颜色
     *
     * @param textColor
     */
    default void renderShareTextColor(int textColor) {
    }

    /**
     * 渲染编辑文字字体
     *
     * @param typeface
     */
    default void renderShareTextTypeface(Typeface typeface) {
    }

    /**
     * 渲染编辑文字
     *
     * @param content
     */
    default void renderShareText(String content) {
    }

    /**
     * 设置运动数据颜色
     *
     * @param color
     */
    default void renderSportDataColor(int color) {

    }

    /**
     * 轨迹动画开始
     *
     * @param heartRateNum
     * @param paceNum
     */
    default void onTrackAnimationStart(int heartRateNum, int paceNum) {
    }

    /**
     * 轨迹动画结束的回调
     *
     * @param isGps
     */
    default void onTrackAnimationFinish(boolean isGps) {
    }

    /**
     * 分享页自定义背景图片路径改变
     *
     * @param archetype
     */
    default void onCustomBgPath(Object path, Integer archetype) {
    }

    /**
     * 自定义表盘界面样式
     *
     * @param type 渲染样式
     */
    default void onCustomDialStyle(Object path, int type) {
    }

    /**
     * 自定义表盘位置
     *
     * @param position 点击位置
     */
    default void onCustomDialLocation(int position) {
    }

    /**
     * 自定义表盘图标
     *
     * @param path
     * @param position
     * @param isSave
     */
    default void onCustomDialIconPath(Bitmap path, int position, boolean isSave) {
    }

    /**
     * 自定义表盘颜色
     *
     * @param baseColor
     * @param path
     * @param position
     */
    default void onCustomDialColor(int baseColor, Bitmap path, int position) {
    }

    /**
     * 扫描完成
     */
    default void onCompleteScan(int connectedIndex, DeviceModel deviceModel) {
    }

    /**
     * 确认勋章
     *
     * @param medalEntities
     */
    default void renderMedalConfirm(List<MedalEntity> medalEntities) {
    }

    /**
     * 单击勋章
     */
    default void renderMedalClick(MedalEntity medalEntity) {
    }

    /**
     * The time is a raw long passed through unchanged, and any unit or conversion is up to the
     * implementer.
     */
    default void renderStarEndTime(long time) {
    }

    default void connectState(int connectState) {
    }

    default void dialInfo(DialInfoModel dialInfo) {
    }

    //广告点击事件
    default void onAdvertisementClick(AdvertisementDetailsEntity advertisementDetailsEntity) {
    }

    default void renderOrderPayState(int payState) {
    }

    default void renderPayWay(int wayId) {
    }

    default void renderPayCancel() {
    }

    default void renderCountDownFinished() {
    }

    /**
     * Despite the method name, it delivers a list of name strings, and an empty list is a valid
     * value to handle.
     */
    default void renderAiFilePath(List<String> aiNameList) {
    }

    /**
     * 是否需要重新绑定
     *
     * @param state
     */
    default void isRebinding(int state) {
    }

    /**
     * onDialogConfirm and onDialogCancel are separate hooks, so overriding only one leaves the
     * other button a no-op.
     */
    default void onDialogConfirm() {
    }

    default void onDialogCancel() {
    }

    default void renderHsJsFileInfo(List<HsJsFileInfo> hsJsFileInfoList) {
    }

    default void renderHsMultimediaInfo(List<HsMultimediaFileInfo> hsMultimediaFileInfoList) {
    }

    default void renderDiskSpaceInfo(DiskSpaceInfo diskSpaceInfo) {
    }

    default void renderRingtoneList(List<RingtoneSetting> ringtoneSettingList) {
    }

    /**
     * 渲染闹钟
     */
    default void renderAlarm(List<AlarmEntity> alarmEntities) {
    }

    /**
     * 会议录音文件列表
     */
    default void renderMeetingFileList(List<MeetingFileInfo> meetingFileInfoList) {
    }

    /**
     * NFC卡包：卡片列表、当前激活的卡，以及建卡、添加、激活、修改、删除的结果
     */
    default void renderCardBagList(List<NfcCardInfo> nfcCardInfoList) {
    }

    /**
     * A single NfcCardInfo is delivered here, unlike renderCardBagList, which delivers the whole
     * list.
     */
    default void renderActivateNfcCardInfo(NfcCardInfo nfcCardInfo) {
    }

    /**
     * Creation, activation, modification and deletion report a boolean outcome, while adding a
     * card reports an int, so renderAddCard can express more than two outcomes.
     */
    default void renderCreateBlankCard(boolean state) {
    }

    default void renderAddCard(int state) {
    }

    /**
     * This hook takes no argument, so it signals its case apart from the state passed to
     * renderAddCard.
     */
    default void renderCardUpperLimit() {
    }

    default void renderActivateSpecifiedCard(boolean state) {
    }

    default void renderModifySpecifiedCard(boolean state) {
    }

    default void renderDeleteSpecifiedCard(boolean state) {
    }
}
