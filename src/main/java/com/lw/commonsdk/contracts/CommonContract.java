package com.lw.commonsdk.contracts;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lw.commonres.R;
import com.lw.commonsdk.TorreVikApplication;
import com.lw.commonsdk.data.JsonUtil;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.entities.AppVersionEntity;
import com.lw.commonsdk.entities.BaseListResponseEntity;
import com.lw.commonsdk.entities.BaseResponseEntity;
import com.lw.commonsdk.entities.CommonConfigFileEntity;
import com.lw.commonsdk.entities.UserInfoEntity;
import com.lw.commonsdk.entities.kt.AGPSEntity;
import com.lw.commonsdk.entities.kt.AiPicturesEntity;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.gen.AdvertisementDetailsEntity;
import com.lw.commonsdk.gen.AdvertisementDetailsEntityDao;
import com.lw.commonsdk.gen.AdvertisementEntity;
import com.lw.commonsdk.gen.AdvertisementEntityDao;
import com.lw.commonsdk.gen.CommonConfigEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.models.AdvertisementModel;
import com.lw.commonsdk.models.kt.FaqModel;
import com.lw.commonsdk.rx.ResponseListObserver;
import com.lw.commonsdk.rx.ResponseObserver;
import com.lw.commonsdk.rx.RetryWithDelay;
import com.lw.commonsdk.rx.Transformer;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 通用接口：配置、版本、广告、FAQ、令牌刷新、文件下载与解压、星历、AI 绘图
 */
public interface CommonContract {

    interface View extends RequestContract.View {
        /**
         * 配置已保存，可以继续请求设备列表
         */
        default void getWatchConfig() {
        }

        default void renderAppVersion(AppVersionEntity entity) {
        }

        /**
         * 安装包下载完成（类型 27）
         */
        default void renderBetaVersionFile(File file) {
        }

        /**
         * 广告位的广告
         */
        default void renderAdvertisement(AdvertisementEntity advertisement) {
        }

        default void renderFaq(List<FaqModel> list) {
        }

        /**
         * 自定义表盘素材解压完成
         */
        default void renderCustomFiles(List<File> files) {
        }

        /**
         * 一张 AI 生成的图片已保存
         */
        default void renderCustomFile(File file) {
        }

        default void renderDownloadFail(String content) {
        }

        /**
         * 手表应用安装包下载完成（类型 25）
         */
        default void renderJsAppFile(File file) {
        }

        /**
         * 铃声下载完成（类型 26）
         */
        default void renderRingtoneFile(File file) {
        }

        /**
         * 分享字体下载完成
         */
        default void renderShareFontData(File file) {
        }
    }

    class Presenter extends RequestContract.Presenter<View> {

        /**
         * 当前 AI 绘图任务的轮询
         */
        private Disposable mAiDisposable;

        /**
         * 用刷新令牌换新的访问令牌
         */
        public void getV2Token() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("refreshToken", SharedPreferencesUtil.getInstance().getRefreshToken());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RemoteDataStore.getInstance().getToken(JsonUtil.getRequestBody(jsonObject))
                    .compose(Transformer.schedulersTransformer())
                    .subscribe(new ResponseObserver<BaseResponseEntity<UserInfoEntity>>(this) {
                        @Override
                        public void onNext(BaseResponseEntity<UserInfoEntity> data) {
                            // A refused refresh ends with the server's message; it does not start another refresh.
                            if (data.getCode() == 401) {
                                ToastUtils.showLong(data.getMsg());
                            } else {
                                super.onNext(data);
                            }
                        }

                        @Override
                        public void successful(BaseResponseEntity<UserInfoEntity> data) {
                            if (data.getData() != null && !StringUtils.isEmpty(data.getData().getToken())) {
                                SharedPreferencesUtil.getInstance().setUserToken(data.getData().getToken());
                            }
                        }
                    });
        }

        /**
         * 获取手表配置：服务端生成好配置文件后下载并写入 CommonConfigEntity，然后通知界面
         */
        public void getConfig() {
            RemoteDataStore.getInstance().getConfig()
                    .retryWhen(new RetryWithDelay(2, 1))
                    .compose(Transformer.schedulersTransformer())
                    .subscribe(new ResponseObserver<BaseResponseEntity<CommonConfigFileEntity>>(this) {
                        @Override
                        public void successful(BaseResponseEntity<CommonConfigFileEntity> data) {
                            // 2 means the file is ready; any other status asks again.
                            if (data.getData().getProcessStatus() == 2) {
                                saveConfig(data.getData().getDataFileUrl());
                            } else {
                                getConfig();
                            }
                        }
                    });
        }

        private void saveConfig(String url) {
            RemoteDataStore.getInstance().downloadFile(url, -1)
                    .subscribeOn(Schedulers.io())
                    .map(body -> {
                        List<CommonConfigEntity> configs = new Gson().fromJson(body.string(), new TypeToken<List<CommonConfigEntity>>() {
                        }.getType());
                        if (configs != null && !configs.isEmpty()) {
                            DbManager.getDaoSession().getCommonConfigEntityDao().deleteAll();
                            DbManager.getDaoSession().getCommonConfigEntityDao().insertOrReplaceInTx(configs);
                        }
                        return true;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Boolean saved) {
                            if (mView != null) {
                                mView.getWatchConfig();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.d("配置文件下载失败：" + e);
                            if (mView != null) {
                                mView.failure(e);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        /**
         * 检查应用新版本；服务端版本和本机不同才提示
         */
        public void getNewAppVersion() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("appType", 13);
                jsonObject.put("appVersion", AppUtils.getAppVersionName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RemoteDataStore.getInstance().getNewVersion(JsonUtil.getRequestBody(jsonObject))
                    .compose(Transformer.schedulersTransformer())
                    .subscribe(new ResponseObserver<BaseResponseEntity<AppVersionEntity>>(this) {
                        @Override
                        public void successful(BaseResponseEntity<AppVersionEntity> data) {
                            AppVersionEntity entity = data.getData();
                            if (entity == null || StringUtils.isEmpty(entity.getAppVersion())) {
                                return;
                            }
                            SharedPreferencesUtil.getInstance().setAppUpdateVersion(entity.getAppVersion());
                            if (!StringUtils.equals(entity.getAppVersion(), "V" + AppUtils.getAppVersionName()) && mView != null) {
                                mView.renderAppVersion(entity);
                            }
                        }
                    });
        }

        /**
         * 拉取全部广告位并保存；首页弹窗广告（广告位 1）未看过时显示
         */
        public void getAdvertisement() {
            requestAdvertisement(new JSONObject(), 1);
        }

        /**
         * 拉取设备对应广告位：1 首页弹窗，2 设备页，3 设备设置
         */
        public void getAdByDevice(String deviceNum, int position) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("deviceNum", deviceNum);
                jsonObject.put("adPosition", position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            requestAdvertisement(jsonObject, position);
        }

        private void requestAdvertisement(JSONObject jsonObject, int position) {
            try {
                jsonObject.put("appType", 13);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RemoteDataStore.getInstance().getAdvertisement(JsonUtil.getRequestBody(jsonObject))
                    .compose(Transformer.schedulersTransformer())
                    .subscribe(new ResponseListObserver<BaseListResponseEntity<AdvertisementModel>>(this) {
                        @Override
                        public void successful(BaseListResponseEntity<AdvertisementModel> data) {
                            if (data.getData() == null || data.getData().getList() == null) {
                                return;
                            }
                            AdvertisementEntity shown = null;
                            for (AdvertisementModel model : data.getData().getList()) {
                                AdvertisementEntity entity = saveAdvertisement(model);
                                if (model.getAdPosition() == position) {
                                    shown = entity;
                                }
                            }
                            // A closed or already opened ad stays hidden until its content changes.
                            if (shown != null && !shown.getHasShow() && mView != null) {
                                mView.renderAdvertisement(shown);
                            }
                        }
                    });
        }

        /**
         * One row per ad position (id and adId are the position). The details are replaced; a
         * change of the ad list gives a new update time and shows the ad again.
         */
        private AdvertisementEntity saveAdvertisement(AdvertisementModel model) {
            AdvertisementEntityDao dao = DbManager.getDaoSession().getAdvertisementEntityDao();
            AdvertisementDetailsEntityDao detailsDao = DbManager.getDaoSession().getAdvertisementDetailsEntityDao();
            long id = model.getAdPosition();
            List<AdvertisementDetailsEntity> details = model.getAdList() == null ? new ArrayList<>() : model.getAdList();
            AdvertisementEntity entity = dao.load(id);
            boolean changed = entity == null;
            if (entity == null) {
                entity = new AdvertisementEntity(id, model.getAdPosition(), null, 0, false);
            } else {
                List<AdvertisementDetailsEntity> old = entity.getAdDetails();
                changed = old.size() != details.size();
                for (int i = 0; !changed && i < old.size(); i++) {
                    changed = !Objects.equals(old.get(i).getAdImg(), details.get(i).getAdImg())
                            || !Objects.equals(old.get(i).getAdTarget(), details.get(i).getAdTarget());
                }
            }
            if (changed) {
                entity.setUpdateTime(System.currentTimeMillis());
                entity.setHasShow(false);
            }
            entity.setAdImg(details.isEmpty() ? null : details.get(0).getAdImg());
            dao.insertOrReplace(entity);
            detailsDao.queryBuilder().where(AdvertisementDetailsEntityDao.Properties.AdvertisementId.eq(id))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            detailsDao.detachAll();
            for (AdvertisementDetailsEntity detail : details) {
                detail.setId(null);
                detail.setAdvertisementId(id);
            }
            detailsDao.insertInTx(details);
            entity.resetAdDetails();
            return entity;
        }

        /**
         * 关闭的广告不再显示
         */
        public void updateAdvertisement(int adId) {
            AdvertisementEntityDao dao = DbManager.getDaoSession().getAdvertisementEntityDao();
            AdvertisementEntity entity = dao.queryBuilder().where(AdvertisementEntityDao.Properties.AdId.eq(adId)).limit(1).unique();
            if (entity != null) {
                entity.setHasShow(true);
                dao.update(entity);
            }
        }

        /**
         * 常见问题
         */
        public void getFap() {
            RemoteDataStore.getInstance().getFaq(StringUtils.getString(R.string.app_name).replaceAll(" ", ""), Locale.getDefault().getLanguage())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .compose(Transformer.transformer(mView))
                    .subscribe(new ResponseListObserver<BaseListResponseEntity<FaqModel>>(this) {
                        @Override
                        public void successful(BaseListResponseEntity<FaqModel> data) {
                            mView.renderFaq(data.getData().getList());
                        }
                    });
        }

        /**
         * 当天星历：下载后推送到手表，进度以类型 6 的 ProgressEvent 发出
         */
        public void getAGPSFilePath() {
            RemoteDataStore.getInstance().getAGPSFilePath()
                    .compose(Transformer.schedulersTransformer())
                    .subscribe(new ResponseObserver<BaseResponseEntity<AGPSEntity>>(this) {
                        @Override
                        public void successful(BaseResponseEntity<AGPSEntity> data) {
                            downloadFile(data.getData().getDataFileUrl(), data.getData().getFilename(), 6, new ArrayList<>());
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            EventBus.getDefault().post(new ProgressEvent(6, 201, R.string.public_sync_fail, 2));
                        }
                    });
        }

        /**
         * 多天星历：下载 more_day_agps_data.zip，解压到 moreDay 目录后由 SdkManager 按天推送
         */
        public void getMoreDayAGPSFilePath() {
            RemoteDataStore.getInstance().getAGPSFilePath()
                    .compose(Transformer.schedulersTransformer())
                    .subscribe(new ResponseObserver<BaseResponseEntity<AGPSEntity>>(this) {
                        @Override
                        public void successful(BaseResponseEntity<AGPSEntity> data) {
                            if (data.getData().getExtFileList() == null || data.getData().getExtFileList().isEmpty()) {
                                LogUtils.d("wl", "-----getMoreDayAGPSFilePath---没有多天星历文件");
                                return;
                            }
                            downloadFile(data.getData().getExtFileList().get(0).getDataFileUrl(), "more_day_agps_data.zip", 28, new ArrayList<>(), "moreDay");
                        }
                    });
        }

        public void downloadFile(String url, String fileName, int type, List<? extends Object> files) {
            downloadFile(url, fileName, type, files, "");
        }

        public void downloadFile(String url, String fileName, int type, List<? extends Object> files, String path) {
            downloadFile(url, fileName, type, files, path, null);
        }

        /**
         * 下载文件到应用下载目录，完成后按类型处理：
         * 6 当天星历，18 分享字体，20 运动推送包，21 自定义表盘素材，25 手表应用，26 铃声，27 安装包，
         * 28 多天星历，29 会议纪要。files 随类型传递（运动推送为运动 id），path 为解压目录名。
         */
        public void downloadFile(String url, String fileName, int type, List<? extends Object> files, String path, Callback callback) {
            File downloadDir = TorreVikApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(downloadDir, fileName);
            RemoteDataStore.getInstance().downloadFile(url, type)
                    .subscribeOn(Schedulers.io())
                    .map(body -> {
                        if (!FileIOUtils.writeFileFromIS(file, body.byteStream())) {
                            throw new IOException("write failed: " + file);
                        }
                        return file;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<File>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(File file) {
                            LogUtils.d("文件下载完成：" + file.getAbsolutePath());
                            if (callback != null) {
                                callback.renderDownLoadSuccess(file);
                            }
                            onDownloaded(file, type, files, path);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.d("文件下载失败：" + e);
                            file.delete();
                            if (callback != null) {
                                callback.renderDownLoadFail(String.valueOf(e.getMessage()));
                            }
                            EventBus.getDefault().post(new ProgressEvent(type, 201, R.string.public_failed_to_load, 2));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        private void onDownloaded(File file, int type, List<? extends Object> files, String path) {
            File downloadDir = TorreVikApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            switch (type) {
                case 6:
                    List<File> agpsFiles = new ArrayList<>();
                    agpsFiles.add(file);
                    SdkManager.getInstance().updateAGps(agpsFiles);
                    break;
                case 18:
                    if (mView != null) {
                        mView.renderShareFontData(file);
                    }
                    break;
                case 20:
                    // files holds the sport ids that were requested; the package holds one file per
                    // sport, all sent to the watch together.
                    LogUtils.d("运动推送：" + files);
                    SdkManager.getInstance().pushMoreSport(unzip(file, new File(downloadDir, "sports_push")));
                    break;
                case 21:
                    unzipCustomDialFile(TorreVikApplication.getInstance(), file, path);
                    break;
                case 25:
                    if (mView != null) {
                        mView.renderJsAppFile(file);
                    }
                    break;
                case 26:
                    if (mView != null) {
                        mView.renderRingtoneFile(file);
                    }
                    break;
                case 27:
                    if (mView != null) {
                        mView.renderBetaVersionFile(file);
                    }
                    break;
                case 28:
                    if (unzip(file, new File(downloadDir, path)).isEmpty()) {
                        file.delete();
                        EventBus.getDefault().post(new ProgressEvent(type, 201, R.string.public_failed_to_load, 2));
                        break;
                    }
                    SharedPreferencesUtil.getInstance().setPushMoreDayAgpsDataTime(System.currentTimeMillis());
                    SdkManager.getInstance().pushMoreDayAgpsData();
                    break;
                case 29:
                    File meetingDir = new File(downloadDir, path);
                    unzip(file, meetingDir);
                    file.delete();
                    EventBus.getDefault().post(new RefreshEvent(58, true, meetingDir.getAbsolutePath()));
                    break;
            }
        }

        private List<File> unzip(File zip, File dir) {
            try {
                List<File> unzipped = ZipUtils.unzipFile(zip, dir);
                return unzipped == null ? new ArrayList<>() : unzipped;
            } catch (IOException e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        }

        /**
         * 解压自定义表盘素材到下载目录下的 path 目录
         */
        public void unzipCustomDialFile(Context context, File file, String path) {
            List<File> files = unzip(file, new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), path));
            if (files.isEmpty()) {
                // A broken package is removed, so the next attempt downloads it again.
                file.delete();
                EventBus.getDefault().post(new ProgressEvent(21, 201, R.string.public_failed_to_load, 2));
                return;
            }
            if (mView != null) {
                mView.renderCustomFiles(files);
            }
        }

        /**
         * AI 绘图：创建任务，轮询结果，生成的图片逐张下载为 ai_dial_N.png 交给界面
         */
        public void createAiPictures(String content, int channel, int sourceType) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("content", content);
                jsonObject.put("channel", channel);
                jsonObject.put("sourceType", sourceType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RemoteDataStore.getInstance().createAiPictures(JsonUtil.getRequestBody(jsonObject))
                    .compose(Transformer.schedulersTransformer())
                    .subscribe(new ResponseObserver<BaseResponseEntity<AiPicturesEntity>>(this) {
                        @Override
                        public void successful(BaseResponseEntity<AiPicturesEntity> data) {
                            queryAiPictures(data.getData().getJobId(), Math.max(data.getData().getWaitTime(), 1));
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            if (mView != null) {
                                mView.renderDownloadFail(StringUtils.getString(R.string.public_failed_to_generate_image));
                            }
                        }
                    });
        }

        private void queryAiPictures(String jobId, int waitSeconds) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("jobId", jobId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mAiDisposable = Observable.timer(waitSeconds, TimeUnit.SECONDS)
                    .flatMap(aLong -> RemoteDataStore.getInstance().queryAiPictures(JsonUtil.getRequestBody(jsonObject)))
                    .compose(Transformer.schedulersTransformer())
                    .subscribe(response -> {
                        AiPicturesEntity entity = response.getData();
                        if (response.getCode() != 200 || entity == null) {
                            mView.renderDownloadFail(StringUtils.getString(R.string.public_failed_to_generate_image));
                        } else if (entity.getProcessStatus() == 2) {
                            downloadAiPictures(entity.getImageList());
                        } else {
                            // Still queued or drawing: ask again after the given wait.
                            queryAiPictures(jobId, Math.max(entity.getWaitTime(), 1));
                        }
                    }, throwable -> mView.renderDownloadFail(StringUtils.getString(R.string.public_failed_to_generate_image)));
            mCompositeDisposable.add(mAiDisposable);
        }

        private void downloadAiPictures(List<String> imageList) {
            File dir = TorreVikApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            for (int i = 0; i < imageList.size(); i++) {
                File file = new File(dir, "ai_dial_" + i + ".png");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("imgUrl", imageList.get(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mCompositeDisposable.add(RemoteDataStore.getInstance().getAiPictures(JsonUtil.getRequestBody(jsonObject))
                        .subscribeOn(Schedulers.io())
                        .map(body -> {
                            if (!FileIOUtils.writeFileFromIS(file, body.byteStream())) {
                                throw new IOException("write failed: " + file);
                            }
                            return file;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(saved -> mView.renderCustomFile(saved),
                                throwable -> mView.renderDownloadFail(StringUtils.getString(R.string.public_failed_to_generate_image))));
            }
        }

        /**
         * 停止 AI 绘图的轮询与下载
         */
        public void dispose() {
            if (mAiDisposable != null && !mAiDisposable.isDisposed()) {
                mAiDisposable.dispose();
            }
            mCompositeDisposable.clear();
        }
    }
}
