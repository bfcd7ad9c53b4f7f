package com.lw.commonsdk.contracts;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.contracts.request.UpdateUserInfo;
import com.lw.commonsdk.data.JsonUtil;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.dialog.CustomPickerDialog;
import com.lw.commonsdk.dialog.TimePickerDialog;
import com.lw.commonsdk.entities.BaseListResponseEntity;
import com.lw.commonsdk.entities.BaseResponseEntity;
import com.lw.commonsdk.entities.FileEntity;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.entities.UserAvatarEntity;
import com.lw.commonsdk.entities.UserInfoEntity;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.models.FeedbackRecordModel;
import com.lw.commonsdk.models.UploadImageModel;
import com.lw.commonsdk.rx.ResponseListObserver;
import com.lw.commonsdk.rx.ResponseObserver;
import com.lw.commonsdk.rx.RetryWithDelay;
import com.lw.commonsdk.rx.Transformer;
import com.lw.commonsdk.utils.CameraPhotoHelper;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 用户：个人资料（头像、性别、身高、体重、生日）的选择与上传、单位与时间制、运动目标、反馈
 */
public interface UserContract {

    /**
     * 相册与相机的请求码，界面的 onActivityResult 按它们区分结果
     */
    int REQUEST_ALBUM = 2;
    int REQUEST_CAMERA = 7;

    interface View extends RequestContract.View {
        default void renderAvatar(String url) {
        }

        default void renderSex(String sex) {
        }

        /**
         * 数值后跟两个字母的单位，如 "170cm"、"67in"
         */
        default void renderHeight(String height) {
        }

        /**
         * 数值后跟体重单位，如 "65.5kg"
         */
        default void renderWeight(String weight) {
        }

        default void renderBirthday(long timestamp) {
        }

        default void renderUnit(String unit, int index) {
        }

        default void renderTimeStyle(String style) {
        }

        default void renderSportFlag(String flag) {
        }

        default void renderDistanceFlag(String flag) {
        }

        default void renderCalFlag(String flag) {
        }

        default void renderFeedbackRecord(List<FeedbackRecordModel> list) {
        }

        default void renderFileUrl(String fileUrl) {
        }

        default void renderFeedback() {
        }

        default void renderUpdateUserInfoSuccess() {
        }

        /**
         * 默认把服务端的用户资料存到本地
         */
        default void renderGetUserInfoSuccess(UserInfoEntity infoEntity) {
            SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance();
            sp.setUserName(infoEntity.getNickname());
            sp.setUserAvatars(infoEntity.getAvatar());
            double weight = infoEntity.getWeight();
            if (!StringUtils.equals("kg", sp.getLabelWeight())) {
                weight = weight * 2.2046226;
            }
            sp.setUserWeight(BigDecimal.valueOf(weight).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue() + sp.getLabelWeight());
            if (String.valueOf(infoEntity.getBirthday()).length() <= 10) {
                sp.setUserBirthday(infoEntity.getBirthday() * 1000L);
            } else {
                sp.setUserBirthday(infoEntity.getBirthday());
            }
            if (!StringUtils.equals("km", sp.getLabelDistance())) {
                sp.setUserHeight((int) Math.round(1.0f * infoEntity.getStature() * 0.3937008) + "in");
            } else {
                sp.setUserHeight(infoEntity.getStature() + "cm");
            }
            sp.setUserHeightValue(infoEntity.getStature());
            // The server sends 1 for man and 2 for woman; locally man is 1 and woman 0.
            if (infoEntity.getSex() == 1) {
                sp.setUserSex(1);
            } else if (infoEntity.getSex() == 2) {
                sp.setUserSex(0);
            }
        }

        /**
         * 深色模式选项：8 跟随系统，9 深色，10 浅色
         */
        default void renderThemeMode(List<PublicEntity> publicEntities) {
        }
    }

    class Presenter extends RequestContract.Presenter<View> {

        /**
         * 反馈记录；首次进入显示加载状态，下拉刷新不显示
         */
        public void getFeedbackRecord(boolean showLoading) {
            RemoteDataStore.getInstance().getFeedbackRecord()
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .compose(showLoading ? Transformer.transformer(mView) : Transformer.schedulersTransformer())
                    .subscribe(new ResponseListObserver<BaseListResponseEntity<FeedbackRecordModel>>(this) {
                        @Override
                        public void successful(BaseListResponseEntity<FeedbackRecordModel> data) {
                            List<FeedbackRecordModel> list = data.getData() == null || data.getData().getList() == null ? new ArrayList<>() : data.getData().getList();
                            mView.renderFeedbackRecord(list);
                        }
                    });
        }

        public void getUserInfo() {
            RemoteDataStore.getInstance().getUserInfo()
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .compose(Transformer.transformer(mView))
                    .subscribe(new ResponseObserver<BaseResponseEntity<UserInfoEntity>>(this) {
                        @Override
                        public void successful(BaseResponseEntity<UserInfoEntity> data) {
                            mView.renderGetUserInfoSuccess(data.getData());
                        }
                    });
        }

        /**
         * 深色模式选项，当前的夜间模式打勾
         */
        public void getThemeMode() {
            int mode = AppCompatDelegate.getDefaultNightMode();
            List<PublicEntity> entities = new ArrayList<>();
            entities.add(new PublicEntity(8, StringUtils.getString(R.string.public_system), "",
                    mode != AppCompatDelegate.MODE_NIGHT_YES && mode != AppCompatDelegate.MODE_NIGHT_NO));
            entities.add(new PublicEntity(9, StringUtils.getString(R.string.public_dark_mode), "", mode == AppCompatDelegate.MODE_NIGHT_YES));
            entities.add(new PublicEntity(10, StringUtils.getString(R.string.public_light_mode), "", mode == AppCompatDelegate.MODE_NIGHT_NO));
            mView.renderThemeMode(entities);
        }

        /**
         * 打开相册，结果以 REQUEST_ALBUM 回到界面
         */
        public void openAlbum(RxPermissions rxPermissions, Activity activity) {
            String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
            mCompositeDisposable.add(rxPermissions.request(permission).subscribe(granted -> {
                if (granted) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    activity.startActivityForResult(intent, REQUEST_ALBUM);
                } else {
                    ToastUtils.showLong(R.string.public_insufficient_permissions);
                }
            }));
        }

        /**
         * 打开相机，照片写到 CameraPhotoHelper 的缩略图文件，结果以 REQUEST_CAMERA 回到界面
         */
        public void openCamera(RxPermissions rxPermissions, Activity activity) {
            mCompositeDisposable.add(rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                if (granted) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.file2Uri(CameraPhotoHelper.getThumbUri(activity)));
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    activity.startActivityForResult(intent, REQUEST_CAMERA);
                } else {
                    ToastUtils.showLong(R.string.public_insufficient_permissions);
                }
            }));
        }

        /**
         * 单列或双列滚轮，确认后把选中内容交给 onSelect
         */
        private void showPicker(Activity activity, List<String> list1, List<String> list2, String title,
                                int current1, int current2, int type, Callback onSelect) {
            CustomPickerDialog dialog = new CustomPickerDialog(activity, list1, list2, title, current1, current2, type);
            dialog.setCallback(onSelect);
            dialog.show();
        }

        public void selectSex(Activity activity, List<String> list, int current) {
            showPicker(activity, list, new ArrayList<>(), StringUtils.getString(R.string.public_sex), current, 0, 0, new Callback() {
                @Override
                public void renderContent(String content) {
                    mView.renderSex(content);
                }
            });
        }

        public void selectHeight(Activity activity, List<String> list, int current) {
            String unit = StringUtils.equals("km", SharedPreferencesUtil.getInstance().getLabelDistance()) ? "cm" : "in";
            showPicker(activity, list, new ArrayList<>(), StringUtils.getString(R.string.public_height), current, 0, 0, new Callback() {
                @Override
                public void renderContent(String content) {
                    mView.renderHeight(content + unit);
                }
            });
        }

        /**
         * 体重：整数与小数两列，结果带体重单位。dataId/dataTime 指向正在修改的体重记录，
         * 修改个人资料时为空；记录由界面自己更新。
         */
        public void selectWeight(Activity activity, Long dataId, Long dataTime, boolean isUserInfo, List<String> list1,
                                 List<String> list2, int current1, int current2) {
            LogUtils.d("选择体重：" + (isUserInfo ? "个人资料" : "记录 " + dataId + " " + dataTime));
            showPicker(activity, list1, list2, StringUtils.getString(R.string.public_weight), current1, current2, 12, new Callback() {
                @Override
                public void renderContent(String content) {
                    mView.renderWeight(content);
                }
            });
        }

        public void selectWeight(Activity activity, Long dataId, Long dataTime, boolean isUserInfo, List<String> list1,
                                 List<String> list2, int current1, int current2, boolean isGuide) {
            selectWeight(activity, dataId, dataTime, isUserInfo, list1, list2, current1, current2);
        }

        /**
         * 生日：年月日三列，最早 100 年前
         */
        public void selectTime(Activity activity, Calendar calendar) {
            TimePickerDialog dialog = new TimePickerDialog(activity, StringUtils.getString(R.string.public_birthday), calendar, 4, 100,
                    Arrays.asList(1, 1, 1, 0, 0, 0), new ArrayList<>());
            dialog.setCallback(new Callback() {
                @Override
                public void renderStarEndTime(long time) {
                    mView.renderBirthday(time);
                }
            });
            dialog.show();
        }

        /**
         * 时间制：列表为 12、24
         */
        public void selectTimeStyle(Activity activity, List<String> list, int current) {
            showPicker(activity, list, new ArrayList<>(), StringUtils.getString(R.string.public_time_format), current, 0, 0, new Callback() {
                @Override
                public void renderContent(String content) {
                    SharedPreferencesUtil.getInstance().set24TimeStyle(StringUtils.equals("24", content));
                    mView.renderTimeStyle(content);
                }
            });
        }

        /**
         * 单位：index 0 为公制/英制（同时保存距离与体重单位），1 为温度单位（由界面保存）
         */
        public void selectUnit(int index, Activity activity, List<String> list) {
            showPicker(activity, list, new ArrayList<>(), StringUtils.getString(R.string.public_unit), 0, 0, 0, new Callback() {
                @Override
                public void renderContent(String content) {
                    if (index == 0) {
                        boolean british = StringUtils.equals(content, StringUtils.getString(R.string.public_british));
                        SharedPreferencesUtil.getInstance().setLabel(content);
                        SharedPreferencesUtil.getInstance().setLabelDistance(british ? "mi" : "km");
                        SharedPreferencesUtil.getInstance().setLabelWeight(british ? "lb" : "kg");
                    }
                    mView.renderUnit(content, index);
                }
            });
        }

        /**
         * 步数目标：1000 到 30000，每 1000 一档
         */
        public void selectSportFlag(Activity activity) {
            List<String> list = new ArrayList<>();
            int current = 0;
            for (int i = 1000; i <= 30000; i += 1000) {
                if (i == SharedPreferencesUtil.getInstance().getUserFlagStep()) {
                    current = list.size();
                }
                list.add(String.valueOf(i));
            }
            showPicker(activity, list, new ArrayList<>(), StringUtils.getString(R.string.public_step_target), current, 0, 0, new Callback() {
                @Override
                public void renderContent(String content) {
                    SharedPreferencesUtil.getInstance().setUserFlagStep(Integer.parseInt(content));
                    mView.renderSportFlag(content);
                }
            });
        }

        /**
         * 距离目标：1 到 50（当前距离单位）
         */
        public void selectDistanceFlag(Activity activity) {
            List<String> list = new ArrayList<>();
            int current = 0;
            for (int i = 1; i <= 50; i++) {
                if (i == SharedPreferencesUtil.getInstance().getUserFlagDistance()) {
                    current = list.size();
                }
                list.add(String.valueOf(i));
            }
            showPicker(activity, list, new ArrayList<>(), StringUtils.getString(R.string.public_distance_target), current, 0, 0, new Callback() {
                @Override
                public void renderContent(String content) {
                    SharedPreferencesUtil.getInstance().setUserFlagDistance(Integer.parseInt(content));
                    mView.renderDistanceFlag(content);
                }
            });
        }

        /**
         * 卡路里目标：50 到 2000 kcal，每 50 一档
         */
        public void selectCalFlag(Activity activity) {
            List<String> list = new ArrayList<>();
            int current = 0;
            for (int i = 50; i <= 2000; i += 50) {
                if (i == SharedPreferencesUtil.getInstance().getUserFlagCal()) {
                    current = list.size();
                }
                list.add(String.valueOf(i));
            }
            showPicker(activity, list, new ArrayList<>(), StringUtils.getString(R.string.public_calorie_target), current, 0, 0, new Callback() {
                @Override
                public void renderContent(String content) {
                    SharedPreferencesUtil.getInstance().setUserFlagCal(Integer.parseInt(content));
                    mView.renderCalFlag(content);
                }
            });
        }

        /**
         * 上传裁剪后的头像
         */
        public void updateAvatar(File file, Activity activity) {
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("avatar", file.getName(), body);
            RemoteDataStore.getInstance().updateAvatar(part)
                    .subscribeOn(Schedulers.io())
                    .compose(Transformer.transformer(mView))
                    .subscribe(new ResponseObserver<BaseResponseEntity<UserAvatarEntity>>(this) {
                        @Override
                        public void successful(BaseResponseEntity<UserAvatarEntity> data) {
                            mView.renderAvatar(data.getData().getAvatar());
                        }
                    });
        }

        /**
         * 保存个人资料；sex 1 男 2 女，height 为厘米，weight 为千克
         */
        public void updateUserInfo(String avatar, long birthday, String nickname, int sex, int height, double weight) {
            RemoteDataStore.getInstance().updateUserInfo(new UpdateUserInfo(avatar, birthday, nickname, sex, height, weight))
                    .subscribeOn(Schedulers.io())
                    .compose(Transformer.transformer(mView))
                    .subscribe(new ResponseObserver<BaseResponseEntity>(this) {
                        @Override
                        public void successful(BaseResponseEntity data) {
                            mView.renderUpdateUserInfoSuccess();
                        }
                    });
        }

        /**
         * 上传文件（如反馈图片），返回其地址
         */
        public void uploadFile(int uploadType, File file) {
            uploadFileObservable(uploadType, file)
                    .compose(Transformer.transformer(mView))
                    .subscribe(new ResponseObserver<BaseResponseEntity<FileEntity>>(this) {
                        @Override
                        public void successful(BaseResponseEntity<FileEntity> data) {
                            mView.renderFileUrl(data.getData().getUrl());
                        }
                    });
        }

        private io.reactivex.Observable<BaseResponseEntity<FileEntity>> uploadFileObservable(int uploadType, File file) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
            return RemoteDataStore.getInstance().uploadFile(uploadType, part, uploadType)
                    .subscribeOn(Schedulers.io());
        }

        /**
         * 先上传日志压缩包，再提交反馈：问题描述、联系方式、语言、问题类型、订单号、图片地址
         */
        public void uploadLogOrFeedback(int uploadType, File zip, String orderNo, String content, String contact, String lang,
                                        int questionType, List<UploadImageModel> images, List<String> watchLogs) {
            uploadFileObservable(uploadType, zip)
                    .flatMap(response -> {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("content", content);
                            jsonObject.put("contact", contact);
                            jsonObject.put("lang", lang);
                            jsonObject.put("questionType", questionType);
                            jsonObject.put("orderNo", orderNo);
                            jsonObject.put("logFile", response.getData() == null ? "" : response.getData().getUrl());
                            JSONArray imageArray = new JSONArray();
                            for (UploadImageModel image : images) {
                                imageArray.put(String.valueOf(image.getUrl()));
                            }
                            jsonObject.put("images", imageArray);
                            jsonObject.put("watchLogs", new JSONArray(watchLogs));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return RemoteDataStore.getInstance().feedback(JsonUtil.getRequestBody(jsonObject));
                    })
                    .compose(Transformer.transformer(mView))
                    .subscribe(new ResponseObserver<BaseResponseEntity>(this) {
                        @Override
                        public void successful(BaseResponseEntity data) {
                            mView.renderFeedback();
                        }
                    });
        }
    }
}
