/*
 * Downloads firmware, dial and UI packages and hands them to the watch, builds custom dials, and
 * drives the find, factory-reset, unbind and permission dialogs, the reminder summary rows, phone
 * contacts lists, chat history and AI chat or speech-to-text requests. Network requests go through
 * RemoteDataStore on an io thread with retryWhen(RetryWithDelay), then results come back on the
 * main thread through View callbacks. Download and dial-build failures are instead posted on
 * EventBus as ProgressEvent. Downloads save the body with saveFile on the io thread and pass the
 * file to SdkManager or FissionSdk on the main thread. The presenter keeps one popup field and one
 * general Disposable field, so each new dialog or subscription replaces the reference left by the
 * previous call.
 */
package com.lw.commonsdk.contracts;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.ContactsContract;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sysadex.wear.sdk.v2.utils.BaiDuAiUtils;
import com.htsmart.wristband2.dial.DialDrawer;
import com.lw.commonres.R;
import com.lw.commonsdk.TorreVikApplication;
import com.lw.commonsdk.contracts.bluetooth.BluetoothContract;
import com.lw.commonsdk.contracts.kt.OpenAiContract;
import com.lw.commonsdk.contracts.request.FissionOtaVersion;
import com.lw.commonsdk.contracts.request.OtaInfo;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.dialog.SelectorPhotoDialog;
import com.lw.commonsdk.entities.AppTypeEntity;
import com.lw.commonsdk.entities.BaseListResponseEntity;
import com.lw.commonsdk.entities.BaseResponseEntity;
import com.lw.commonsdk.entities.BleDeviceEntity;
import com.lw.commonsdk.entities.ContactsEntities;
import com.lw.commonsdk.entities.ContactsEntity;
import com.lw.commonsdk.entities.DialBinEntity;
import com.lw.commonsdk.entities.DialClassifyEntity;
import com.lw.commonsdk.entities.DialCustomEntity;
import com.lw.commonsdk.entities.FissionOtaEntity;
import com.lw.commonsdk.entities.OtaEntity;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.event.ConnectedStateEvent;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.gen.AiChatEntity;
import com.lw.commonsdk.gen.AiChatEntityDao;
import com.lw.commonsdk.gen.AlarmEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.DeviceEntity;
import com.lw.commonsdk.gen.DeviceEntityDao;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.models.DeviceModel;
import com.lw.commonsdk.rx.ResponseListObserver;
import com.lw.commonsdk.rx.ResponseObserver;
import com.lw.commonsdk.rx.RetryWithDelay;
import com.lw.commonsdk.rx.Transformer;
import com.lw.commonsdk.sdk.FissionSdk;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.PermissionUtilSetting;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.lib.AFlash;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pairs the View callbacks with the Presenter that calls them. They build on RequestContract.View
 * and RequestContract.Presenter, which supply mView and the loading, complete and empty calls used
 * below.
 */
public interface DeviceContract {
    /**
     * Each callback has an empty default body, so a screen overrides only the ones it needs and
     * ignores the rest.
     */
    interface View extends RequestContract.View {
        /**
         * Receives getData() of the firmware check made by getOta.
         */
        default void renderOta(OtaEntity otaEntity) {
        }

        /*
         * 迪沃升级固件
         * */
        default void renderFissionOta(FissionOtaEntity fissionOtaEntity) {
        }

        /*
         * 升级表盘
         * */
        default void updateVersionStart() {
        }

        /**
         * Progress value for an upgrade; the presenter below does not call it, and its range is
         * set by whoever does.
         */
        default void updateVersionProgress(int progress) {
        }

        default void updateVersionError(int msg) {
        }

        default void updateVersionSuccess() {
        }

        /*
         * 表盘分类及总数
         * */
        default void renderDialClassify(List<DialClassifyEntity> list) {
        }

        /**
         * Called at the very end of unbind's confirm handler, after the local binding is cleared
         * and the state events are posted.
         */
        default void onBack() {
        }

        /**
         * Receives the two fixed entries built by getDeviceList, scan-to-add first and search
         * second.
         */
        default void renderDeviceList(List<DeviceModel> list) {
        }

        /**
         * No method in this presenter calls it.
         */
        default void renderDeviceType(List<AppTypeEntity> list) {
        }

        /**
         * Rows come from addRemindData in a fixed order. Sitting always comes first; water,
         * do-not-disturb, wrist and alarm follow only when the device supports each.
         */
        default void renderRemindData(List<PublicEntity> list) {

        }

        /**
         * Both getFrequentContacts (cached contacts, each set to type 2) and getContactsList
         * (phone contacts) call this, so an implementation must handle both kinds of list.
         */
        default void renderContactsList(List<ContactsEntity> list) {
        }

        /**
         * Gets the filtered result of queryContacts. Unlike renderContactsList, it is called even
         * when the list is empty.
         */
        default void renderQueryContactsList(List<ContactsEntity> list) {
        }

        /**
         * Only getBleDevice calls this, from its onError override.
         */
        default void requestFail() {
        }

        /**
         * Receives data.getData().getList() from getBleDevice.
         */
        default void renderBleDevice(List<BleDeviceEntity> list) {
        }

        /**
         * Receives one page from getChatRecord, ordered oldest to newest, with every entry marked
         * as end.
         */
        default void renderChatRecord(List<AiChatEntity> list) {
        }

        /**
         * On an error, content holds an error text and answerContentId is an empty string; on
         * success, both come from the chat callback.
         */
        default void renderChatAnswer(String content, String answerContentId) {

        }

        /**
         * Receives the text recognised by speechToText, already switched to the main thread.
         */
        default void renderSpeechToText(String content) {

        }

        /**
         * Receives either the localized server-timeout string, for code 504, or the raw error
         * message from the speech callback.
         */
        default void renderSpeechToTextFail(String content) {

        }
    }

    /**
     * Not tied to a lifecycle of its own. Network chains use subscribeOn(io),
     * retryWhen(RetryWithDelay) and a Transformer before subscribing. The dialog methods need an
     * Activity to inflate public_hint_popup.
     */
    class Presenter extends RequestContract.Presenter<View> {
        /**
         * Written by the io-thread step of upDateVersion and updateFissionDeviceUi. Each
         * onComplete reads the file saved by its own download. This field holds whichever file
         * was saved last. It is null when saveFile failed.
         */
        File path;
        /**
         * Used only by selectorAvatar, which delegates camera and album choice to it.
         */
        private UserContract.Presenter mPresenter = new UserContract.Presenter();
        /**
         * findDevice, reset, unbind and notSetPermissions all write this field. Their click
         * lambdas read it when clicked, so they dismiss whichever window was built last.
         */
        private CustomPopupWindow mCustomPopupWindow;
        /**
         * Three-second timer that closes the find-device popup; the timer disposes it itself.
         */
        private Disposable mFindDeviceDisposable;
        /**
         * Holds the latest subscription from the contacts chains or the chat and speech timers.
         * Each assignment replaces the previous one, so dispose() reaches only the newest.
         */
        private Disposable mDisposable;

        /**
         * Sends the stored device number, an empty second field and the given version to the
         * firmware check. The response data goes to renderOta, and errors are left to
         * ResponseObserver's own handling.
         */
        public void getOta(String version) {
            RemoteDataStore.getInstance().getOta(new OtaInfo(SharedPreferencesUtil.getInstance().getDeviceNum(), "", version))
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .compose(Transformer.schedulersTransformer())
                    .subscribe(new ResponseObserver<BaseResponseEntity<OtaEntity>>(this) {
                        @Override
                        public void successful(BaseResponseEntity<OtaEntity> otaEntityBaseResponseEntity) {
                            mView.renderOta(otaEntityBaseResponseEntity.getData());

                        }
                    });
        }

        /**
         * Same request pattern as getOta, but the caller builds the FissionOtaVersion body and the
         * result goes to renderFissionOta.
         */
        public void getFissionOta(FissionOtaVersion fissionOtaVersion) {
            RemoteDataStore.getInstance().getFissionOta(fissionOtaVersion)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .compose(Transformer.schedulersTransformer())
                    .subscribe(new ResponseObserver<BaseResponseEntity<FissionOtaEntity>>(this) {
                        @Override
                        public void successful(BaseResponseEntity<FissionOtaEntity> entity) {
                            mView.renderFissionOta(entity.getData());

                        }
                    });
        }

        /**
         * Downloads url, saves it on the io thread, then on the main thread either starts a DFU
         * transfer (isUpgrade true) or builds a custom dial (false). A positive fileSize turns on
         * a free-space check, and 0 skips it. dialCustomEntity may be null, and its file name then
         * becomes an empty string for saveFile.
         */
        public void upDateVersion(Context context, String url, int type, boolean isUpgrade, long fileSize, DialCustomEntity dialCustomEntity) {
            LogUtils.d("dbg", "----------url：" + url);
            // One-slot array that carries this call's saved file from the io-thread lambda to
            // onComplete. It does not depend on the shared path field, which another download may
            // overwrite meanwhile.
            final File[] savedFile = new File[1];
            // The second observeOn(io) keeps doOnNext, which writes the file, off the main thread.
            // The switch to the main thread comes only after the file is saved.
            RemoteDataStore.getInstance().downloadFile(url, type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .doOnNext(responseBody -> {
                        //保存下载好的升级包
                        savedFile[0] = path = saveFile(context, responseBody, type, dialCustomEntity == null ? "" : dialCustomEntity.getFileName());
                    })
                    .doOnError(throwable -> LogUtils.d("doOnError:" + throwable.toString()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            LogUtils.d("onSubscribe");
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            LogUtils.d("onNext");

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.d("onError" + e.toString());
                            // Chooses the failure text by type. Type 1 and type 2 have their own
                            // strings, and any other type falls back to the sport download string;
                            // for example, type 4 from startCreateDial gets
                            // public_download_sport_not_network.
                            int error = type == 1 ? R.string.public_sync_not_network_sync_fail : type == 2 ? R.string.public_dfu_error_file_download : R.string.public_download_sport_not_network;
                            // A TLS handshake failure replaces that choice with the phone-time
                            // message, whatever the type.
                            if (e instanceof SSLHandshakeException) {
                                error = R.string.public_phone_time_fail;
                            }
                            // 201 is the status value used by every failure ProgressEvent this
                            // class posts. The last argument is 0 here.
                            EventBus.getDefault().post(new ProgressEvent(type, 201, error, 0));
                        }

                        @Override
                        public void onComplete() {
                            LogUtils.d("下载成功 开始升级");
                            // Shadows the field on purpose to read this call's own result.
                            File path = savedFile[0];
                            if (isUpgrade) {
                                LogUtils.d("升级类型：" + type + "\n1.同步表盘 2.同步固件 3.同步运动 4.自定义表盘 5.UI 6.AGps 7.JSApp 8.手表日志 9.多媒体文件 10.手表铃声 11.杰里网络模块"
                                        + "\n手表当前版本：" + SharedPreferencesUtil.getInstance().getDeviceVersion()
                                        + "\n准备升级的版本：" + SharedPreferencesUtil.getInstance().getNewVersion());
                                if (path != null) {
                                    // Only a positive limit triggers the space check.
                                    // startCreateDial passes 0, and a 0 limit goes straight to
                                    // startDfu.
                                    if (fileSize > 0) {
                                        LogUtils.d("fileSize: " + path.length() * 2 + "    limitFileSize: " + fileSize);
                                        // The package must fit twice over. Example: a 300000-byte
                                        // file counts as 600000, so a limit of 500000 rejects it
                                        // and 700000 accepts it. The dial id is passed only for
                                        // type 1 with a dial entity; otherwise 1 is passed.
                                        if ((path.length() * 2) < fileSize)
                                            SdkManager.getInstance().startDfu(context, path, type, type == 1 && dialCustomEntity != null ? dialCustomEntity.getDialId() : 1);
                                        else {
                                            LogUtils.d("The watch storage space is insufficient");
                                            // Unlike the other failures, this one reports the file
                                            // length as its last value instead of 0.
                                            EventBus.getDefault().post(new ProgressEvent(type, 201, R.string.public_insufficient_watch_storage_please_delete_some_watch_faces_and_try_again, path.length()));
                                        }
                                    } else
                                        SdkManager.getInstance().startDfu(context, path, type, type == 1 && dialCustomEntity != null ? dialCustomEntity.getDialId() : 1);

                                } else {
                                    // saveFile returned null, so nothing is sent to the watch.
                                    LogUtils.d("dial file save error");
                                    EventBus.getDefault().post(new ProgressEvent(type, 201, R.string.public_sync_fail, 0));
                                }


                            } else {
                                // Without isUpgrade, the file is dial content for
                                // SdkManager.startCreateDial, as startCreateDial in this class
                                // requests with type 4.
                                SdkManager.getInstance().startCreateDial(context, path, dialCustomEntity);
                            }

                        }
                    });
        }

        /**
         * Same download-and-save pipeline as upDateVersion, with no space check and no TLS special
         * case. The saved file's absolute path goes to FissionSdk with the target address and UI
         * version, then the device UI version is queried.
         */
        public void updateFissionDeviceUi(Context context, String url, int type, String address, String uiVersion) {
            // Per-call holder for the saved file, for the same reason as in upDateVersion.
            final File[] savedFile = new File[1];
            RemoteDataStore.getInstance().downloadFile(url, type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .doOnNext(responseBody -> {
                        //保存下载好的升级包
                        savedFile[0] = path = saveFile(context, responseBody, type, "");
                    })
                    .doOnError(throwable -> LogUtils.d("doOnError:" + throwable.toString()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            LogUtils.d("onSubscribe");
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            LogUtils.d("onNext");

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.d("onError" + e.toString());
                            // Same type-based choice of error text as upDateVersion, without the
                            // SSLHandshakeException override.
                            int error = type == 1 ? R.string.public_sync_not_network_sync_fail : type == 2 ? R.string.public_dfu_error_file_download : R.string.public_download_sport_not_network;
                            EventBus.getDefault().post(new ProgressEvent(type, 201, error, 0));
                        }

                        @Override
                        public void onComplete() {
                            File path = savedFile[0];
                            // A failed save ends here with the generic sync-fail message, and
                            // FissionSdk is not called.
                            if (path == null) {
                                EventBus.getDefault().post(new ProgressEvent(type, 201, R.string.public_sync_fail, 0));
                                return;
                            }
                            FissionSdk.getInstance().updateDeviceUi(path.getAbsolutePath(), address, uiVersion);
                            // The version query is issued right after the update request, in that
                            // order.
                            FissionSdk.getInstance().getDeviceUiVersion();
                        }
                    });
        }


        /**
         * Picks a file in the app's external Downloads directory from the stored sdkType, the
         * chipChannelType preference and type, then copies the body into it. Returns the file, or
         * null if reading, writing or closing throws IOException. Fixed names mean a later
         * download of the same kind replaces the earlier file.
         */
        private File saveFile(Context context, ResponseBody body, int type, String fileName) {
            InputStream is = null;
            byte[] buf = new byte[4096];
            int len = 0;
            FileOutputStream fos = null;
            File file;
            try {
                // The checks run top to bottom, so chipChannelType is consulted only when none of
                // the sdkType rules matched. For example, sdkType 14 with chipChannelType 1 still
                // uses the sdkType 14 names. sdkType 4 prefixes the name with the current millis,
                // so those downloads do not replace one another. sdkType 11 and 12 use the
                // caller's fileName, or ota.zip when it is empty. sdkType 5 has a fixed name only
                // for type 4.
                if (SharedPreferencesUtil.getInstance().getSdkType() == 4)
                    file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),System.currentTimeMillis()+ "dial.zip");
                else if (SharedPreferencesUtil.getInstance().getSdkType() == 5 && type == 4)
                    file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "dial_200x300.zip");
                else if (SharedPreferencesUtil.getInstance().getSdkType() == 11 || SharedPreferencesUtil.getInstance().getSdkType() == 12)
                    file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), StringUtils.isEmpty(fileName) ? "ota.zip" : fileName);
                else if (SharedPreferencesUtil.getInstance().getSdkType() == 14) {
                    // For sdkType 14, type 2 and type 13 get their own names, and any other type
                    // is saved as dial.bin.
                    if (type == 2) {
                        file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.ufw");
                    } else if (type == 13) {
                        file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.image");
                    } else {
                        file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "dial.bin");
                    }
                }else if(SPUtils.getInstance().getInt("chipChannelType") == 1) {
                    // With chipChannelType 1, only type 1 becomes dial.bin; every other type
                    // shares update.fwpkg.
                    if (type == 1) {
                        file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "dial.bin");
                    } else {
                        file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.fwpkg");
                    }
                }else {
                    // Fallback name when no earlier rule matched.
                    file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ota.bin");
                }
                is = body.byteStream();
                fos = new FileOutputStream(file);
                // Copies in 4096-byte chunks until read returns -1. Only len bytes are written
                // each time, so a short last chunk adds no stale bytes from buf.
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
                // The file is flushed before being returned, so the caller sees the full length.
                return file;
            } catch (IOException e) {
                // A write or read failure makes the caller treat the download as a failed save.
                return null;
            } finally {
                // Both streams are closed on success and on error. Because this finally block
                // returns null when a close fails, that null replaces the file returned by the try
                // block.
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    return null;
                }
            }
        }


        /**
         * Requests the BLE device list with the fixed argument 13 and renders
         * data.getData().getList(). On any error it calls requestFail in place of the observer's
         * default handling.
         */
        public void getBleDevice() {
            RemoteDataStore.getInstance().getBleDevice(13)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .compose(Transformer.schedulersTransformer())
                    .subscribe(new ResponseListObserver<BaseListResponseEntity<BleDeviceEntity>>(this) {
                        @Override
                        public void successful(BaseListResponseEntity<BleDeviceEntity> data) {
                            mView.renderBleDevice(data.getData().getList());
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            mView.requestFail();

                        }
                    });
        }

        /**
         * Fills dialCustomEntity with drawing settings: style image, screen shape, scale type and
         * time position. It then asks the server for dial binaries matching sdkType, LCD and
         * version, and downloads the entry matching the chosen style through upDateVersion as type
         * 4 with isUpgrade false.
         */
        public void startCreateDial(Context context, DialCustomEntity dialCustomEntity) {
            dialCustomEntity.setStyleUri(TorreVikUtil.getUriFromDrawableResId(context, R.mipmap.dial_style1));
            // getLcd must be a decimal integer string; anything else throws NumberFormatException
            // here before any request is made. createFromLcd may return null, which the next check
            // allows for.
            DialDrawer.Shape from = DialDrawer.Shape.createFromLcd(Integer.parseInt(dialCustomEntity.getLcd()));
            // Only rectangles whose width and height differ get a corner value of 48. Squares and
            // other shapes keep their defaults.
            if (from != null && from.isShapeRectangle() && from.width() != from.height()) {
                from.setCorners(48);//圆角矩形
            }
            dialCustomEntity.setShape(from);
            dialCustomEntity.setScaleType(DialDrawer.ScaleType.CENTER_CROP);
            // Time positions 0 to 3 map to top, bottom, left and right. Any other value leaves the
            // position as it was.
            switch (dialCustomEntity.getTimePosition()) {
                case 0:
                    dialCustomEntity.setPosition(DialDrawer.Position.TOP);
                    break;
                case 1:
                    dialCustomEntity.setPosition(DialDrawer.Position.BOTTOM);
                    break;
                case 2:
                    dialCustomEntity.setPosition(DialDrawer.Position.LEFT);
                    break;
                case 3:
                    dialCustomEntity.setPosition(DialDrawer.Position.RIGHT);
                    break;
            }

            // sdkType 6 asks for sdkType 4 dials, and other values are sent unchanged. sdkType 5
            // also swaps in a transformer bound to the view with argument 2.
            int sdkType = SharedPreferencesUtil.getInstance().getSdkType();
            RemoteDataStore.getInstance().getCustomDial(sdkType == 6 ? 4 : sdkType, dialCustomEntity.getLcd(), dialCustomEntity.getVersion())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .compose(sdkType == 5 ? Transformer.transformer(mView, 2) : Transformer.schedulersTransformer())
                    .subscribe(new ResponseObserver<BaseListResponseEntity<DialBinEntity>>(this) {
                        @Override
                        public void successful(BaseListResponseEntity<DialBinEntity> entity) {
                            // Styles 0 to 4 keep the entry whose styleName equals White, Black,
                            // Yellow, Green or Gray. The loops do not break, so with duplicates
                            // the last match wins. Style 5 takes the last entry whatever its name.
                            // Any other style, or no match, leaves bin null.
                            DialBinEntity bin = null;
                            switch (dialCustomEntity.getStyle()) {
                                case 0:
                                    for (DialBinEntity dialBinEntity : entity.getData().getList()) {
                                        if (StringUtils.equals("White", dialBinEntity.getStyleName())) {
                                            bin = dialBinEntity;
                                        }
                                    }
                                    break;
                                case 1:
                                    for (DialBinEntity dialBinEntity : entity.getData().getList()) {
                                        if (StringUtils.equals("Black", dialBinEntity.getStyleName())) {
                                            bin = dialBinEntity;
                                        }
                                    }
                                    break;
                                case 2:
                                    for (DialBinEntity dialBinEntity : entity.getData().getList()) {
                                        if (StringUtils.equals("Yellow", dialBinEntity.getStyleName())) {
                                            bin = dialBinEntity;
                                        }
                                    }
                                    break;
                                case 3:
                                    for (DialBinEntity dialBinEntity : entity.getData().getList()) {
                                        if (StringUtils.equals("Green", dialBinEntity.getStyleName())) {
                                            bin = dialBinEntity;
                                        }
                                    }
                                    break;
                                case 4:
                                    for (DialBinEntity dialBinEntity : entity.getData().getList()) {

                                        if (StringUtils.equals("Gray", dialBinEntity.getStyleName())) {
                                            bin = dialBinEntity;
                                        }
                                    }
                                    break;
                                case 5:
                                    for (DialBinEntity dialBinEntity : entity.getData().getList()) {
                                        bin = dialBinEntity;
                                    }
                                    break;

                            }

                            // A null bin sends an empty url. fileSize 0 disables the space check,
                            // and isUpgrade false routes the file to startCreateDial.
                            upDateVersion(context, bin != null ? bin.getBinUrl() : "", 4, false, 0, dialCustomEntity);

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // The network failure is posted as type 1, not type 4, with the
                            // network sync-fail text.
                            EventBus.getDefault().post(new ProgressEvent(1, 201, R.string.public_sync_not_network_sync_fail, 0));

                        }
                    });

        }

        /**
         * Shows the photo source dialog. Either choice hands the same RxPermissions and activity
         * to UserContract.Presenter, then closes the dialog.
         */
        public void selectorAvatar(FragmentActivity context, RxPermissions rxPermissions) {
            SelectorPhotoDialog mPhotoDialog = new SelectorPhotoDialog(context, false);
            mPhotoDialog.show();
            mPhotoDialog.setCallback(new Callback() {
                @Override
                public void onClickPicture() {
                    mPresenter.openCamera(rxPermissions, context);
                    mPhotoDialog.dismiss();
                }

                @Override
                public void onClickAlbum() {
                    mPresenter.openAlbum(rxPermissions, context);
                    mPhotoDialog.dismiss();
                }
            });
        }

        /*
         * 寻找设备
         * */
        public void findDevice(Activity activity) {
            // Connect state 1 is the only state that sends the find command; any other state shows
            // the not-connected toast instead.
            if (SharedPreferencesUtil.getInstance().getConnectState() == 1) {
                // The find command is sent before the popup is built and shown.
                SdkManager.getInstance().findDevice();
                mCustomPopupWindow = CustomPopupWindow.builder()
                        .contentView(CustomPopupWindow.inflateView(activity, R.layout.public_hint_popup))
                        .customListener(contentView -> {
                            ((TextView) contentView.findViewById(R.id.tv_message)).setText(R.string.public_send_search_please_loading);
                            contentView.findViewById(R.id.tv_ok).setOnClickListener(v -> mCustomPopupWindow.dismiss());
                        })
                        .isWidthWrap(false)
                        .isHeightWrap(false)
                        .build();
                if (mCustomPopupWindow.isShowing())
                    return;
                mCustomPopupWindow.show();
                // Closes the popup after 3000 ms if it is still showing, then disposes its own
                // timer. Errors from the timer are ignored.
                mFindDeviceDisposable = Flowable.timer(3000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                                    if (mCustomPopupWindow != null && mCustomPopupWindow.isShowing()) {
                                        mCustomPopupWindow.dismiss();
                                    }
                                    mFindDeviceDisposable.dispose();
                                },
                                throwable -> {
                                });
            } else {
                ToastUtils.showLong(R.string.public_not_connect_device);
            }
        }

        /**
         * Shows a confirm dialog. On OK it asks the device to restore factory settings, and local
         * state is cleared only if the device reports success.
         */
        public void reset(Activity activity) {
            mCustomPopupWindow = CustomPopupWindow.builder()
                    .contentView(CustomPopupWindow.inflateView(activity, R.layout.public_hint_popup))
                    .customListener(contentView -> {
                        ((TextView) contentView.findViewById(R.id.tv_message)).setText(R.string.public_please_sure_reset);
                        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                        tvCancel.setVisibility(android.view.View.VISIBLE);
                        tvCancel.setOnClickListener(v -> mCustomPopupWindow.dismiss());
                        contentView.findViewById(R.id.vertical_line).setVisibility(android.view.View.VISIBLE);
                        contentView.findViewById(R.id.tv_ok).setOnClickListener(v -> {
                            mCustomPopupWindow.dismiss();
                            SdkManager.getInstance().restoreFactory(new Callback() {
                                @Override
                                public void onSuccess() {
                                    // Cleanup order: mark unbound, clear the connect name,
                                    // disconnect, reset sdkType to 0, wipe the device and alarm
                                    // tables, turn off notification reminders, then store and
                                    // broadcast connect state 2.
                                    SharedPreferencesUtil.getInstance().setUnbind(true);
                                    SharedPreferencesUtil.getInstance().setConnectName("");
                                    LogUtils.d("恢复出厂设置 解绑：true");
                                    SdkManager.getInstance().disconnectDevice(true);
                                    SharedPreferencesUtil.getInstance().setSdkType(0);
                                    DbManager.getDaoSession().getDeviceEntityDao().deleteAll();
                                    DbManager.getDaoSession().getAlarmEntityDao().deleteAll();
                                    SharedPreferencesUtil.getInstance().setNotificationRemind(false);
                                    SharedPreferencesUtil.getInstance().setConnectState(2);
                                    EventBus.getDefault().post(new ConnectedStateEvent(2));
                                }

                                @Override
                                public void onFail() {
                                    // On failure, only a toast is shown and all stored binding
                                    // state is kept.
                                    ToastUtils.showLong(R.string.public_restore_factory_fail);

                                }
                            });
                        });
                    })
                    .isWidthWrap(false)
                    .isHeightWrap(false)
                    .build();
            mCustomPopupWindow.show();
        }

        /**
         * Unlike reset, nothing is sent to the device; the confirm handler only tears down the
         * local binding and preferences.
         */
        public void unbind(Activity activity) {
            mCustomPopupWindow = CustomPopupWindow.builder()
                    .contentView(CustomPopupWindow.inflateView(activity, R.layout.public_hint_popup))
                    .customListener(contentView -> {
                        ((TextView) contentView.findViewById(R.id.tv_message)).setText(R.string.public_is_it_sure_to_decompose);
                        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                        tvCancel.setVisibility(android.view.View.VISIBLE);
                        tvCancel.setOnClickListener(v -> mCustomPopupWindow.dismiss());
                        contentView.findViewById(R.id.vertical_line).setVisibility(android.view.View.VISIBLE);
                        contentView.findViewById(R.id.tv_ok).setOnClickListener(v -> {
                            mCustomPopupWindow.dismiss();
                            SdkManager.getInstance().stopSearch();
                            // The device number, sdkType and Bluetooth address are copied to the
                            // last-device slots. This must happen before the lines below blank
                            // them.
                            SharedPreferencesUtil.getInstance().setLastDeviceNum(SharedPreferencesUtil.getInstance().getDeviceNum());
                            SharedPreferencesUtil.getInstance().setLastDeviceSdkType(SharedPreferencesUtil.getInstance().getSdkType());
                            SharedPreferencesUtil.getInstance().setLastBluetoothAddress(SharedPreferencesUtil.getInstance().getBluetoothAddress());
                            SharedPreferencesUtil.getInstance().setUnbind(true);
                            SharedPreferencesUtil.getInstance().setBindDevice(false);
                            LogUtils.d("用户主动解绑：true");
                            SdkManager.getInstance().disconnectDevice(true);

                            // Read before setSdkType(0) below, so this still sees the bound type.
                            // For sdkType 14 the system Bluetooth bond is also removed, and any
                            // exception from that is only logged.
                            if (SharedPreferencesUtil.getInstance().getSdkType() == 14) {
                                BluetoothContract.Presenter presenter = new BluetoothContract.Presenter();
                                try {
                                    presenter.removeBond(SharedPreferencesUtil.getInstance().getBluetoothAddress());
                                } catch (Exception e) {
                                    LogUtils.d("迪沃-解除配对异常");
                                }
                            }
                            // From here the saved address, reminder switches and QR code table are
                            // reset to their off or empty values.
                            SharedPreferencesUtil.getInstance().setBluetoothAddress("");
                            SharedPreferencesUtil.getInstance().setCoolHotAddress("");
                            SharedPreferencesUtil.getInstance().setSdkType(0);
                            SharedPreferencesUtil.getInstance().setNotificationRemind(false);
                            SharedPreferencesUtil.getInstance().setConnectName("");
                            SharedPreferencesUtil.getInstance().setCallRemind(false);
                            SharedPreferencesUtil.getInstance().setUpdateVersionUrl("");
                            SharedPreferencesUtil.getInstance().setNotificationRemind(false);
                            SharedPreferencesUtil.getInstance().setSitting(false);
                            SharedPreferencesUtil.getInstance().setDrinkWaterRemind(false, "", 0, 0);
                            SharedPreferencesUtil.getInstance().setHandWashingRemind(false, 0, 0);
                            SharedPreferencesUtil.getInstance().setDndRemind(false);
                            SharedPreferencesUtil.getInstance().setHealthRemind(false);
                            SharedPreferencesUtil.getInstance().setWristLight(false);
                            DbManager.getDaoSession().getQrCodeEntityDao().deleteAll();
                            // Unbind stores and broadcasts connect state 0, while a factory reset
                            // uses 2.
                            SharedPreferencesUtil.getInstance().setConnectState(0);
                            EventBus.getDefault().post(new ConnectedStateEvent(0));
                            // Also posts RefreshEvent(13, true) for listeners of that code.
                            EventBus.getDefault().post(new RefreshEvent(13, true));

                            mView.onBack();


                        });
                    })
                    .isWidthWrap(false)
                    .isHeightWrap(false)
                    .build();
            mCustomPopupWindow.show();
        }

        /**
         * Builds the reminder summary rows. A row shows a start-end time range when its reminder
         * is on, and the not-opened text otherwise. One startCalendar and one endCalendar are
         * reused for all rows, and each block sets both before formatting.
         */
        public void addRemindData() {
            SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.getInstance();
            //图标
            int[] icon = new int[]{R.mipmap.ic_remind_sitting, R.mipmap.ic_remind_water, R.mipmap.ic_remind_dnd, R.mipmap.ic_remind_wrist, R.mipmap.ic_remind_alarm};
            //名称
            String[] names = new String[]{StringUtils.getString(R.string.public_sitting_remind),
                    StringUtils.getString(R.string.public_water_remind),
                    StringUtils.getString(R.string.public_dnd), StringUtils.getString(R.string.public_wrist), StringUtils.getString(R.string.public_alarm_remind)};

            // A stored time of 0 means none was saved, so the block puts a default hour on today's
            // date; set() changes only the date, hour and minute fields.
            List<PublicEntity> mList = new ArrayList<>();
            Calendar startCalendar = Calendar.getInstance();
            Calendar endCalendar = Calendar.getInstance();
            //设置久坐时间--start
            //开始时间
            if (sharedPreferencesUtil.getSitStart() == 0)
                startCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH), 9, 0);
            else
                startCalendar.setTimeInMillis(sharedPreferencesUtil.getSitStart());
            //结束时间
            if (sharedPreferencesUtil.getSitEnd() == 0)
                endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH), 18, 0);
            else
                endCalendar.setTimeInMillis(sharedPreferencesUtil.getSitEnd());
            //久坐提醒
            String content = sharedPreferencesUtil.isSitting() ? DateUtil.format(startCalendar.getTimeInMillis(), 6) + "-" + DateUtil.format(endCalendar.getTimeInMillis(), 6) : StringUtils.getString(R.string.public_not_open);
            // The first argument is the row id: 4 sitting, 5 water, 6 do-not-disturb, 8 wrist, 17
            // alarm. The sitting row, with defaults 9:00 to 18:00, is added without any config
            // check.
            mList.add(new PublicEntity(4, icon[0], names[0], content, 0, false, false, 0));

            // Config 33 gates the water row, whose defaults are 8:00 to 22:00.
            if (SdkManager.getInstance().isSupportConfig(33)) {
                //设置喝水提醒时间--start
                //开始时间
                if (SharedPreferencesUtil.getInstance().getDrinkWaterStart() == 0)
                    startCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH), 8, 0);
                else
                    startCalendar.setTimeInMillis(SharedPreferencesUtil.getInstance().getDrinkWaterStart());
                //结束时间
                if (SharedPreferencesUtil.getInstance().getDrinkWaterEnd() == 0)
                    endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH), 22, 0);
                else
                    endCalendar.setTimeInMillis(SharedPreferencesUtil.getInstance().getDrinkWaterEnd());
                //喝水提醒
                content = sharedPreferencesUtil.isDrinkWaterRemind() ? DateUtil.format(startCalendar.getTimeInMillis(), 6) + "-" + DateUtil.format(endCalendar.getTimeInMillis(), 6) : StringUtils.getString(R.string.public_not_open);
                mList.add(new PublicEntity(5, icon[1], names[1], content, 0, false, false, 0));
            }
            // Config 7 gates do-not-disturb, whose defaults are 23:00 to 7:00. Both fall on
            // today's date and are used only for display.
            if (SdkManager.getInstance().isSupportConfig(7)) {
                //设置勿扰时间--start
                //开始时间
                if (sharedPreferencesUtil.getDndStart() == 0)
                    startCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH), 23, 0);
                else
                    startCalendar.setTimeInMillis(sharedPreferencesUtil.getDndStart());
                //结束时间
                if (sharedPreferencesUtil.getDndEnd() == 0)
                    endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH), 7, 0);
                else
                    endCalendar.setTimeInMillis(sharedPreferencesUtil.getDndEnd());
                //勿扰模式
                content = sharedPreferencesUtil.isDndRemind() ? DateUtil.format(startCalendar.getTimeInMillis(), 6) + "-" + DateUtil.format(endCalendar.getTimeInMillis(), 6) : StringUtils.getString(R.string.public_not_open);
                mList.add(new PublicEntity(6, icon[2], names[2], content, 0, false, false, 0));

            }
            // Config 14 gates the wrist row, whose defaults run from 0:00 to 23:59.
            if (SdkManager.getInstance().isSupportConfig(14)) {
                //设置手腕亮屏时间
                //开始时间
                if (sharedPreferencesUtil.getWristLightStart() == 0)
                    startCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH), 0, 0);
                else
                    startCalendar.setTimeInMillis(sharedPreferencesUtil.getWristLightStart());
                //结束时间
                if (sharedPreferencesUtil.getWristLightEnd() == 0)
                    endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH), 23, 59);
                else
                    endCalendar.setTimeInMillis(sharedPreferencesUtil.getWristLightEnd());
                //手腕亮屏
                content = sharedPreferencesUtil.isWristLight() ? DateUtil.format(startCalendar.getTimeInMillis(), 6) + "-" + DateUtil.format(endCalendar.getTimeInMillis(), 6) : StringUtils.getString(R.string.public_not_open);
                mList.add(new PublicEntity(8, icon[3], names[3], content, 0, false, false, 0));
            }
            // Config 6 gates the alarm row. It shows already-open when at least one stored alarm
            // is open, without listing times.
            if (SdkManager.getInstance().isSupportConfig(6)) {
                //闹钟提醒
                boolean isOpen = false;
                for (AlarmEntity alarmEntity : DbManager.getDaoSession().getAlarmEntityDao().loadAll()) {
                    if (alarmEntity.getOpen()) {
                        isOpen = true;
                    }
                }
                content = StringUtils.getString(isOpen ? R.string.public_already_open : R.string.public_not_open);
                mList.add(new PublicEntity(17, icon[4], names[4], content, 0, false, false, 0));
            }
            mView.renderRemindData(mList);

        }

        /**
         * 添加新的设备到首页
         */
        public void insertDeviceData(DeviceEntityDao deviceEntityDao) {
            // Seeds 14 rows with ids 1 to 14 whenever the table holds fewer than 14. Id 1 gets
            // isSwitch 1, id 8 gets type 1, and all others keep the zero and false values set
            // first. Each row is saved with its own saveInTx call.
            LogUtils.d("dbg", "-----deviceEntityDao.count()-" + deviceEntityDao.count());
            if (deviceEntityDao.count() < 14) {
                for (int i = 1; i < 15; i++) {
                    DeviceEntity deviceEntity = new DeviceEntity();
                    deviceEntity.setId((long) i);
                    deviceEntity.setNotes(0);
                    deviceEntity.setNotesStr(null);
                    deviceEntity.setIsSwitch(0);
                    deviceEntity.setIsOpen(false);
                    deviceEntity.setType(0);
                    switch (i) {
                        case 1:
                            deviceEntity.setIsSwitch(1);
                            break;
                        case 8:
                            deviceEntity.setType(1);
                            break;
                    }
                    deviceEntityDao.saveInTx(deviceEntity);
                }
            }
        }

        /**
         * Returns at once when the stored device number is empty or "0", so no request is made for
         * an unknown device.
         */
        public void getDialClassifyTotal() {
            if (StringUtils.equals("0", SharedPreferencesUtil.getInstance().getDeviceNum()) || StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getDeviceNum()))
                return;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("adaptNum", SharedPreferencesUtil.getInstance().getDeviceNum());
                // enablePay is 2 when config 35 is supported, and 1 otherwise.
                jsonObject.put("enablePay", SdkManager.getInstance().isSupportConfig(35) ? 2 : 1);
            } catch (JSONException e) {
                // A JSONException only prints a stack trace, and the request is still sent with
                // whatever fields were put.
                e.printStackTrace();
            }
            // The JSON text is sent as the raw body with an application/json media type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            RemoteDataStore.getInstance().getDialClassifyTotal(requestBody)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseListResponseEntity<DialClassifyEntity>>(this) {
                        @Override
                        public void successful(BaseListResponseEntity<DialClassifyEntity> entity) {
                            mView.renderDialClassify(entity.getData().getList());
                        }

                    });


        }

        /**
         * Shows message in the confirm dialog. OK is relabelled as authorization, and after
         * dismissing it opens the app's system detail settings page.
         */
        public void notSetPermissions(Activity activity, String message) {
            mCustomPopupWindow = CustomPopupWindow.builder()
                    .contentView(CustomPopupWindow.inflateView(activity, R.layout.public_hint_popup))
                    .customListener(contentView -> {
                        TextView tv_message = contentView.findViewById(R.id.tv_message);
                        tv_message.setText(message);
                        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                        tvCancel.setVisibility(android.view.View.VISIBLE);
                        tvCancel.setOnClickListener(v -> mCustomPopupWindow.dismiss());
                        contentView.findViewById(R.id.vertical_line).setVisibility(android.view.View.VISIBLE);
                        TextView tvOk = contentView.findViewById(R.id.tv_ok);
                        tvOk.setText(R.string.public_authorization);
                        tvOk.setOnClickListener(v -> {
                            mCustomPopupWindow.dismiss();
                            PermissionUtilSetting.openAppDetailSetting(activity);

                        });
                    }).isWidthWrap(false)
                    .isHeightWrap(false)
                    .build();
            mCustomPopupWindow.show();
        }

        /**
         * Builds the fixed two-entry menu, scan-to-add then search, with no device state involved.
         */
        public void getDeviceList() {
            List<DeviceModel> deviceModelList = new ArrayList<>();
            deviceModelList.add(new DeviceModel(StringUtils.getString(R.string.public_scan_add), R.mipmap.ic_linear_scan));
            deviceModelList.add(new DeviceModel(StringUtils.getString(R.string.public_search_device), R.mipmap.ic_torrevik_search));
            mView.renderDeviceList(deviceModelList);
        }

        /**
         * Reads the cached ContactsEntities under emergency_contact when isToContacts is true, or
         * frequent_contacts otherwise. A non-empty cache has each entry set to type 2 and
         * rendered; otherwise the empty state names the list.
         */
        public void getFrequentContacts(boolean isToContacts) {
            ContactsEntities localContacts = (ContactsEntities) CacheDoubleUtils.getInstance().getSerializable(isToContacts ? "emergency_contact" : "frequent_contacts");
            List<ContactsEntity> entities;
            if (localContacts != null && localContacts.getContactsEntities().size() > 0) {
                for (ContactsEntity entity : localContacts.getContactsEntities()) {
                    entity.setType(2);
                }
                mView.complete();
                mView.renderContactsList(localContacts.getContactsEntities());
            } else {
                mView.empty(StringUtils.getString(isToContacts ? R.string.public_emergency_contact : R.string.public_frequent_contacts));
            }
            // The cached list, or a new empty list when nothing is cached, is always sent to
            // SdkManager.setContactsList, even after showing the empty state.
            entities = localContacts != null ? localContacts.getContactsEntities() : new ArrayList<ContactsEntity>();
            SdkManager.getInstance().setContactsList(entities, isToContacts);
        }

        /**
         * Reads every phone entry from the contacts provider on an io thread, restores checked
         * flags from localContacts, and renders on the main thread. The source emits one empty
         * list, which map fills in place.
         */
        public void getContactsList(List<ContactsEntity> localContacts, Context context) {
            Observable.create((ObservableOnSubscribe<List<ContactsEntity>>) emitter -> {
                emitter.onNext(new ArrayList<>());
                emitter.onComplete();
            })
                    .map(contactsList -> {
                        Cursor cursor = null;
                        try {
                            // 获取 ContentResolver 对象
                            ContentResolver contentResolver = context.getContentResolver();
                            // 查询联系人表
                            cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
                            if (cursor != null) {
                                // 已勾选数量在所有联系人间累计
                                int chooseNum = 0;
                                while (cursor.moveToNext()) {
                                    // 获取联系人姓名
                                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                                    // 获取联系人电话号码
                                    String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    // Parentheses are stripped when the contact is created. Spaces
                                    // are kept in the stored number but ignored by the comparisons
                                    // below.
                                    ContactsEntity contact = new ContactsEntity(0, name, number.replace("(", "").replace(")", ""), 1);
                                    boolean isAdd = false;
                                    // Drops duplicates: an entry whose name matches and whose
                                    // number matches once spaces are removed counts once. Example:
                                    // "12 34" and "1234" under one name give a single row.
                                    for (ContactsEntity contactsEntity : contactsList) {
                                        if (StringUtils.equals(contactsEntity.getName(), contact.getName()) && StringUtils.equals(contactsEntity.getNumber().replace(" ", ""), contact.getNumber().replace(" ", ""))) {
                                            isAdd = true;
                                        }
                                    }
                                    if (!isAdd && !StringUtils.isEmpty(name) && !StringUtils.isEmpty(number)) {
                                        // localContacts may be null here, and then every contact
                                        // keeps the unchecked default from the constructor.
                                        if (localContacts != null) {
                                            for (ContactsEntity entity : localContacts) {
                                                if (StringUtils.equals(entity.getName(), contact.getName()) && StringUtils.equals(entity.getNumber().replace(" ", ""), contact.getNumber().replace(" ", ""))) {
                                                    contact.setChecked(entity.isChecked());
                                                    if (entity.isChecked())
                                                        chooseNum++;
                                                }
                                            }
                                        }
                                        // Example of the running count: if the 2nd and 5th
                                        // contacts added match checked local entries, the
                                        // checkedNum values are 0, 1, 1, 1, 2.
                                        contact.setCheckedNum(chooseNum);
                                        contactsList.add(contact);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            // Any exception is logged, and the list built so far is still returned
                            // and rendered.
                            e.printStackTrace();
                            LogUtils.e(e.toString());

                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        return contactsList;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<ContactsEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Shows loading as soon as the subscription starts and keeps the
                            // Disposable for dispose().
                            mView.loading();
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(List<ContactsEntity> list) {
                            // An empty result skips rendering; onComplete still calls complete.
                            if (list.size() > 0) {
                                mView.complete();
                                mView.renderContactsList(list);

                            }
                        }

                        @Override
                        public void onError(Throwable d) {

                        }

                        @Override
                        public void onComplete() {
                            mView.complete();
                            // Releases the subscription through the shared mDisposable field.
                            dispose();
                        }
                    });
        }

        /**
         * Does nothing when no contacts, chat or speech subscription has been stored yet.
         */
        public void dispose() {
            if (mDisposable != null) {
                mDisposable.dispose();
            }
        }

        /**
         * Works like getContactsList but filters with a LIKE match on number or display name. The
         * text is bound twice with % on both sides, so "55" matches any number or name containing
         * 55, and a % or _ typed by the user acts as a wildcard.
         */
        public void queryContacts(List<ContactsEntity> localContacts, Context context, String numberOrName) {
            Observable.create((ObservableOnSubscribe<List<ContactsEntity>>) emitter -> {
                emitter.onNext(new ArrayList<>());
                emitter.onComplete();
            })
                    .map(contactsList -> {
                        Cursor cursor = null;
                        try {
                            // 获取 ContentResolver 对象
                            ContentResolver contentResolver = context.getContentResolver();
                            // 查询联系人表
                            cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE ? OR " + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " LIKE ?", new String[]{"%" + numberOrName + "%", "%" + numberOrName + "%"}, null);
                            if (cursor != null) {
                                // 已勾选数量在所有联系人间累计
                                int chooseNum = 0;
                                while (cursor.moveToNext()) {
                                    // 获取联系人姓名
                                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                                    // 获取联系人电话号码
                                    String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    ContactsEntity contact = new ContactsEntity(0, name, number.replace("(", "").replace(")", ""), 1);
                                    boolean isAdd = false;
                                    for (ContactsEntity contactsEntity : contactsList) {
                                        if (StringUtils.equals(contactsEntity.getName(), contact.getName()) && StringUtils.equals(contactsEntity.getNumber().replace(" ", ""), contact.getNumber().replace(" ", ""))) {
                                            isAdd = true;
                                        }
                                    }
                                    // Same dedup and empty-field checks as getContactsList, so
                                    // each name-and-number pair appears once.
                                    if (!isAdd && !StringUtils.isEmpty(name) && !StringUtils.isEmpty(number)) {
                                        // Checked state is copied only from matching entries.
                                        // Only a checked matching entry adds to chooseNum.
                                        for (ContactsEntity entity : localContacts) {
                                            if (StringUtils.equals(entity.getName(), contact.getName()) && StringUtils.equals(entity.getNumber().replace(" ", ""), contact.getNumber().replace(" ", ""))) {
                                                contact.setChecked(entity.isChecked());
                                                if (entity.isChecked())
                                                    chooseNum++;
                                            }

                                        }
                                        contact.setCheckedNum(chooseNum);
                                        contactsList.add(contact);
                                    }
                                }
                            } else {
                                // A null cursor only logs; the empty list is still emitted and
                                // rendered.
                                LogUtils.d("没有查询数据");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.e(e.toString());

                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        return contactsList;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<ContactsEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // No loading state is shown for searches, unlike getContactsList.
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(List<ContactsEntity> list) {
                            // Renders even an empty result, so the screen can clear an earlier
                            // search.
                            mView.complete();
                            mView.renderQueryContactsList(list);

                        }

                        @Override
                        public void onError(Throwable d) {

                        }

                        @Override
                        public void onComplete() {
                            mView.complete();
                            dispose();
                        }
                    });

        }

        /**
         * Pages backwards from the newest record. Page current, counted from 0, skips
         * current*pageSize newest rows and takes the next pageSize; that page is then sorted by
         * ascending id. Example: ids 1 to 25, pageSize 10, current 1 gives ids 6 to 15 in order.
         */
        public void getChatRecord(int current, int pageSize) {
            List<AiChatEntity> aiChatEntities = DbManager.getDaoSession().getAiChatEntityDao().queryBuilder().orderDesc(AiChatEntityDao.Properties.Id).offset(current * pageSize).limit(pageSize).list();
            aiChatEntities.sort(Comparator.comparingLong(AiChatEntity::getId));
            for (AiChatEntity aiChatEntity : aiChatEntities) {
                // Each loaded record is marked as end before rendering.
                aiChatEntity.setEnd(true);
            }
            mView.renderChatRecord(aiChatEntities);
        }

        /**
         * Routes the message by the stored device auth channel. Channel 4 goes to AFlash textChat.
         * Channel 1 with aiModel 4 goes to BaiDuAiUtils. Every other case, including channel 1
         * with another model and channel 5, calls openAiPresenter.onChat with the same fixed first
         * three arguments.
         */
        public void onChat(String msg, String contentId, OpenAiContract.Presenter openAiPresenter, int aiModel, boolean enabledNetworkSearch) {
            //判断是否已经认证
            switch (SharedPreferencesUtil.getInstance().getDeviceAuthChannel()) {
                // Listed first, but a Java switch matches labels regardless of order, so this
                // branch handles only values other than 1, 4 and 5.
                default:
                    openAiPresenter.onChat(16, false, true, msg, aiModel, enabledNetworkSearch);
                    LogUtils.d("未认证 或者不支持类型");
                    break;
                case 1:
                    if (aiModel == 4) {
                        // userType is set on the class itself before the call, so the value stays
                        // for later BaiDuAiUtils use as well.
                        BaiDuAiUtils.userType = 1;
                        BaiDuAiUtils.onChat(msg, "00");
                    } else {
                        openAiPresenter.onChat(16, false, true, msg, aiModel, enabledNetworkSearch);
                    }
                    break;
                case 4:
                    // The request id is the current time in millis, and the bound Bluetooth
                    // address identifies the device.
                    AFlash.Companion.getInstance().textChat(TorreVikApplication.getInstance(), String.valueOf(System.currentTimeMillis()), SharedPreferencesUtil.getInstance().getBluetoothAddress(), msg, contentId, (requestId, sendText, answerText, answerId, sendId, queryCharges, answerDuration, answerCharges) -> {
                        LogUtils.d("艾闪问题回答：" + "\nsendTextContent：" + sendText + "\nanswerTextContent:" + answerText);
                        // The answer reaches the view through a 100 ms timer observed on the main
                        // thread, whatever thread the callback itself runs on. Timer errors are
                        // ignored.
                        mDisposable = Flowable.timer(100, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> mView.renderChatAnswer(answerText, answerId), throwable -> {
                                });
                        // The callback must return a value, so null is returned after scheduling
                        // the update.
                        return null;
                    }, (requestId, errorCode) -> {
                        LogUtils.d("艾闪请求失败，" + "\nrequestId：" + requestId + "\nerrorCode:" + errorCode.getCode() + "\nerrorMsg：" + errorCode.getMessage());
                        mDisposable = Flowable.timer(100, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    // Code 504 shows the localized server-timeout text. Other
                                    // codes show the SDK's message, and either way the answer id
                                    // is empty.
                                    if (StringUtils.equals("504", errorCode.getCode())) {
                                        mView.renderChatAnswer(StringUtils.getString(R.string.public_server_has_timed_out), "");
                                    } else {
                                        mView.renderChatAnswer(errorCode.getMessage(), "");
                                    }
                                }, throwable -> {
                                });
                        return null;
                    });
                    break;
                case 5:
                    openAiPresenter.onChat(16, false, true, msg, aiModel, enabledNetworkSearch);
                    break;
            }

        }

        /**
         * Sends the raw bytes, labelled pcm, for recognition with the current millis as request id
         * and the bound address. Text and failures reach the view through the same 100 ms
         * main-thread timer used by onChat.
         */
        public void speechToText(byte[] data) {
            AFlash.Companion.getInstance().speechToTextWithFileBytes(TorreVikApplication.getInstance(), String.valueOf(System.currentTimeMillis()), SharedPreferencesUtil.getInstance().getBluetoothAddress(), data, "pcm", (requestId, text) -> {
                LogUtils.d("艾闪语音转文字：" + "\ntext：" + text);
                // Each result stores its timer in mDisposable, replacing any chat or contacts
                // subscription held there.
                mDisposable = Flowable.timer(100, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> mView.renderSpeechToText(text), throwable -> {
                        });
                return null;
            }, (requestId, errorCode) -> {

                LogUtils.d("语言识别：" + "requestId：" + requestId + "\nerrorCode:" + errorCode.getCode() + "\nerrorMsg:" + errorCode.getMessage());
                mDisposable = Flowable.timer(100, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            // As in onChat, code 504 becomes the localized timeout text and any
                            // other code shows the SDK's message.
                            if (StringUtils.equals("504", errorCode.getCode())) {
                                mView.renderSpeechToTextFail(StringUtils.getString(R.string.public_server_has_timed_out));
                            } else {
                                mView.renderSpeechToTextFail(errorCode.getMessage());
                            }
                        }, throwable -> {
                        });
                return null;
            });
        }
    }
}
