/*
 * Declares the app's HTTP endpoints as a Retrofit service. Each abstract method maps one request
 * to an RxJava Observable, so nothing is sent until a caller subscribes. Results arrive wrapped in
 * BaseResponseEntity or BaseListResponseEntity, or as a raw ResponseBody. Paths that begin with
 * "/" replace any path on the configured base URL and keep only its host, while full URLs in
 * annotations and @Url arguments bypass the base URL entirely. Interface fields are static, so the
 * app-name lookups in the String constants run once, when the interface is first initialized, and
 * string resources must be reachable by then.
 */
package com.lw.commonsdk.data;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonsdk.contracts.request.FissionOtaVersion;
import com.lw.commonsdk.contracts.request.OtaInfo;
import com.lw.commonsdk.contracts.request.UpdateUserInfo;
import com.lw.commonsdk.entities.AppVersionEntity;
import com.lw.commonsdk.entities.BaseListResponseEntity;
import com.lw.commonsdk.entities.BaseResponseEntity;
import com.lw.commonsdk.entities.BleDeviceEntity;
import com.lw.commonsdk.entities.CommonConfigFileEntity;
import com.lw.commonsdk.entities.ConnectDeviceEntity;
import com.lw.commonsdk.entities.DialBinEntity;
import com.lw.commonsdk.entities.DialClassifyEntity;
import com.lw.commonsdk.entities.FileEntity;
import com.lw.commonsdk.entities.FissionOtaEntity;
import com.lw.commonsdk.entities.OtaEntity;
import com.lw.commonsdk.entities.RequestBodyEntity;
import com.lw.commonsdk.entities.RequestWatchDataEntity;
import com.lw.commonsdk.entities.ResourceFileEntity;
import com.lw.commonsdk.entities.SportPushEntity;
import com.lw.commonsdk.entities.UserAvatarEntity;
import com.lw.commonsdk.entities.UserInfoEntity;
import com.lw.commonsdk.entities.WeChatLoginEntity;
import com.lw.commonsdk.entities.WeatherEntity;
import com.lw.commonsdk.entities.kt.AGPSEntity;
import com.lw.commonsdk.entities.kt.AiPicturesEntity;
import com.lw.commonsdk.entities.kt.AppDetailsEntity;
import com.lw.commonsdk.entities.kt.AppEntity;
import com.lw.commonsdk.entities.kt.BindDeviceEntity;
import com.lw.commonsdk.entities.kt.DeviceIdEntity;
import com.lw.commonsdk.entities.kt.DeviceMacInfoEntity;
import com.lw.commonsdk.entities.kt.GameEntity;
import com.lw.commonsdk.entities.kt.GamePayEntity;
import com.lw.commonsdk.entities.kt.RingtoneEntity;
import com.lw.commonsdk.gen.CommonConfigEntity;
import com.lw.commonsdk.gen.MedalEntity;
import com.lw.commonsdk.gen.MeetingMinutesEntity;
import com.lw.commonsdk.gen.WatchFaceEntity;
import com.lw.commonsdk.models.AdvertisementModel;
import com.lw.commonsdk.models.FeedbackRecordModel;
import com.lw.commonsdk.models.MedalModel;
import com.lw.commonsdk.models.OrderCreateResultModel;
import com.lw.commonsdk.models.OrderDetailsModel;
import com.lw.commonsdk.models.OrderEntity;
import com.lw.commonsdk.models.kt.FaqModel;
import com.lw.commonsdk.models.kt.MeetingCardInfo;
import com.lw.commonsdk.utils.TorreVikUtil;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 接口访问
 */
public interface WebApi {
    // 协议地址
    String AGREEMENT = "https://api.vendor-one.example/manual/regAgreementCustom?appType=" +StringUtils.getString(com.lw.commonres.R.string.app_name).replaceAll(" ", "")+ "&side=" + ((TorreVikUtil.isForeign()) ? 2 : 1);

    // 隐私地址
    String PRIVACY = "https://api.vendor-one.example/manual/privacyPolicyCustom?appType=" +StringUtils.getString(com.lw.commonres.R.string.app_name).replaceAll(" ", "")+ "&side=" + ((TorreVikUtil.isForeign()) ? 2 : 1);

    // Faq
    String FAQ = "https://api.vendor-one.example/api/v2/faq?appType=" + StringUtils.getString(com.lw.commonres.R.string.app_name).replaceAll(" ", "");

    // 视频教程
    String GUIDE = "https://api.vendor-one.example/manual/videoGuide?appType=" +StringUtils.getString(com.lw.commonres.R.string.app_name).replaceAll(" ", "")+ "&innerType=";

    // 第三方信息收集和使用清单
    String THIRD_INFORMATION = "https://m.vendor-two.example/data-share-explain3/zh";

    // 个人信息收集清单
    String PERSONAL_INFORMATION = "https://m.vendor-two.example/collect-user-info/zh";

    // Strava
    String STRAVA_TOKEN = "https://www.strava.com/oauth/token";                 // 获取Token
    String STRAVA_UPLOAD_DATA = "https://www.strava.com/api/v3/activities";     // 上传运动数据
    /**
     * Like the two lines above, this address is repeated as an annotation literal rather than read
     * from the field: deauthorize uses this one and getStravaToken uses the token address. Editing
     * a constant alone leaves the request unchanged.
     */
    String STRAVA_DEAUTHORIZE = "https://www.strava.com/oauth/deauthorize";     // 解除连接

    //离线语音
    String OFFLINE_VOICE_AUTH = "https://www.aieliteai.com.cn:60443/word/dev_auth/aReportDevice.php";     // 离线语音设备授权

    //注销账号说明
    String DELETE_POLICY="https://api.vendor-one.example/api/v2/user/account/deletePolicy";

    // 下载文件
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl, @Header("Download-Type") int downloadType);

    // 获取网络配置文件
    @GET("/watch/funcConfigFile")
    Observable<BaseResponseEntity<CommonConfigFileEntity>> getConfig();

    // 获取设备列表
    @GET("/watch/classify/list")
    Observable<BaseListResponseEntity<ConnectDeviceEntity>> getDeviceList(@Query("appType") int appType, @Query("target") String target);

    // 获取用户信息
    @GET("/api/v2/user/profile")
    Observable<BaseResponseEntity<UserInfoEntity>> getUserInfo();

    // 获取天气信息
    @GET("/weather/forecast")
    Observable<BaseResponseEntity<WeatherEntity>> getWeather(@Query("lng") String longitude, @Query("lat") String latitude);

    // 更新用户信息
    @POST("/api/v2/user/profile/update")
    Observable<BaseResponseEntity> updateUserInfo(@Body UpdateUserInfo updateUserInfo);

    // 获取AGPS文件
    @GET("/api/v2/ota/agps")
    Observable<BaseResponseEntity<AGPSEntity>> getAGPSFilePath();

    // 获取资源文件
    @POST("/api/v2/app/resourceFile")
    Observable<BaseListResponseEntity<ResourceFileEntity>> getResourceFile(@Body RequestBody body);

    // 获取应用列表
    @POST("/api/v2/jsAppStore/classify")
    Observable<BaseListResponseEntity<AppEntity>> getAppStore(@Body RequestBody body);

    // 获取应用详情
    @POST("/api/v2/jsAppStore/detail")
    Observable<BaseResponseEntity<AppDetailsEntity>> getAppDetails(@Body RequestBody body);

    // 查询设备是否绑定
    @POST("/api/v2/config/macWhiteList")
    Observable<BaseResponseEntity<BindDeviceEntity>> isBindDevice(@Body RequestBody body);

    // 获取设备信息
    @POST("/api/v2/config/macInfo")
    Observable<BaseResponseEntity<DeviceMacInfoEntity>> getMacInfo(@Body RequestBody body);

    // 下载运动图标
    @POST("/api/v2/sportPush/classify/download")
    Observable<BaseResponseEntity<CommonConfigFileEntity>> downloadSports(@Body RequestBody body);

    // 获取运动推送列表
    @GET("/api/v2/sportPush/classify/list")
    Observable<BaseListResponseEntity<SportPushEntity>> getSportPush();

    // 获取Ota
    @POST("/api/v2/ota")
    Observable<BaseResponseEntity<OtaEntity>> getOta(@Body OtaInfo otaInfo);

    // 获取Fission Ota
    @POST("/api/v2/ota/fission")
    Observable<BaseResponseEntity<FissionOtaEntity>> getFissionOta(@Body FissionOtaVersion otaVersion);

    // 获取应用新版本
    @POST("/api/v2/app/version/new")
    Observable<BaseResponseEntity<AppVersionEntity>> getNewVersion(@Body RequestBody body);

    // 获取表盘推送列表
    @POST("/platePush/list")
    Observable<BaseListResponseEntity<WatchFaceEntity>> getWatchFace(@Body RequestBody body);

    // 获取表盘分类
    @POST("/api/v2/plate/classifyTotal")
    Observable<BaseListResponseEntity<DialClassifyEntity>> getDialClassifyTotal(@Body RequestBody body);

    // 获取某个分类的表盘列表
    @POST("/api/v2/plate/classify")
    Observable<BaseListResponseEntity<WatchFaceEntity>> getDialClassify(@Body RequestBody body);

    // 获取表盘详情
    @POST("/api/v2/plate/detail")
    Observable<BaseResponseEntity<WatchFaceEntity>> getDialDetail(@Body RequestBody body);

    // 获取表盘推荐列表
    @POST("/api/v2/plate/recommend/list")
    Observable<BaseListResponseEntity<WatchFaceEntity>> getDialRecommend(@Body RequestBody body);

    // 获取自定义表盘
    @GET("/dial/custom")
    Observable<BaseListResponseEntity<DialBinEntity>> getCustomDial(@Query("sdkType") int type, @Query("lcd") String lcd, @Query("version") String version);

    // 获取自定义表盘
    @GET("/api/v2/dial/custom")
    Observable<BaseListResponseEntity<DialBinEntity>> getCustomDialV2(@Query("sdkType") int type, @Query("version") String version, @Query("dpiWidth") String dpiWidth, @Query("dpiHeight") String dpiHeight, @Query("shapeType") int shapeType);

    // 上报设备ID
    @POST("/api/v2/behavior/report")
    Observable<BaseResponseEntity<DeviceIdEntity>> reportDeviceId(@Body RequestBody body);

    // 获取蓝牙设备配置
    @GET("/btConfig")
    Observable<BaseListResponseEntity<BleDeviceEntity>> getBleDevice(@Query("appType") int appType);

    // 获取FAQ
    @GET("/api/v3/faq")
    Observable<BaseListResponseEntity<FaqModel>> getFaq(@Query("appType") String appType, @Query("lang") String lang);

    // 登录
    @POST("/api/v2/user/login")
    Observable<BaseResponseEntity<UserInfoEntity>> login(@Body RequestBody body);

    // 校验账号和密码
    @POST("/api/v2/user/checkPwd")
    Observable<BaseResponseEntity> checkAccountPwd(@Body RequestBody body);

    // 获取验证码
    @POST("/api/v2/user/sendCaptcha")
    Observable<BaseResponseEntity> sendCode(@Body RequestBody body);

    // 验证码
    @POST("/api/v2/user/checkCaptcha")
    Observable<BaseResponseEntity> checkCode(@Body RequestBody body);

    // 修改密码
    @POST("/api/v2/user/forgetPwd")
    Observable<BaseResponseEntity> changePassword(@Body RequestBody body);

    // 第三方登录
    @POST("/api/v2/user/thirdLogin")
    Observable<BaseResponseEntity<UserInfoEntity>> thirdLogin(@Body RequestBody body);

    // 微信登录
    @GET
    Observable<WeChatLoginEntity> weChatOAuth2(@Url String url, @Query("appid") String appId, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String type);

    // 获取微信的用户信息
    @GET
    Observable<WeChatLoginEntity> weChatUserDetails(@Url String url, @Query("access_token") String token, @Query("openid") String openId);

    // 更新头像
    @Multipart
    @POST("/api/v2/user/profile/avatar")
    Observable<BaseResponseEntity<UserAvatarEntity>> updateAvatar(@Part MultipartBody.Part avatar);
    // 下载手表数据
    @POST("/api/v2/watch/data/download/watchData")
    Observable<BaseResponseEntity<RequestWatchDataEntity>> syncWatchData();

    // 同步设备的步数
    @POST("/api/v2/watch/data/download/step")
    Observable<BaseListResponseEntity<RequestBodyEntity>> syncStep(@Body RequestBody body);

    // 同步设备的运动
    @POST("/api/v2/watch/data/download/sport")
    Observable<BaseListResponseEntity<RequestBodyEntity>> syncSport(@Body RequestBody body);

    // 同步设备的汇总数据
    @POST("/api/v2/watch/data/download/sportsTarget")
    Observable<BaseListResponseEntity<RequestBodyEntity>> syncSportFlag(@Body RequestBody body);

    // 同步设备的睡眠
    @POST("/api/v2/watch/data/download/sleep")
    Observable<BaseListResponseEntity<RequestBodyEntity>> syncSleep(@Body RequestBody body);

    // 同步设备的体重
    @POST("/api/v2/watch/data/download/weight")
    Observable<BaseListResponseEntity<RequestBodyEntity>> syncWeight(@Body RequestBody body);

    // 同步设备的压力
    @POST("/api/v2/watch/data/download/pressure")
    Observable<BaseListResponseEntity<RequestBodyEntity>> syncStress(@Body RequestBody body);

    // 同步设备的心跳
    @POST("/api/v2/watch/data/download/heartRate")
    Observable<BaseListResponseEntity<RequestBodyEntity>> syncHeartRate(@Body RequestBody body);

    // 同步设备的血压
    @POST("/api/v2/watch/data/download/bp")
    Observable<BaseListResponseEntity<RequestBodyEntity>> syncBp(@Body RequestBody body);

    // 同步设备的血氧
    @POST("/api/v2/watch/data/download/bo")
    Observable<BaseListResponseEntity<RequestBodyEntity>> syncBo(@Body RequestBody body);

    // 同步设备的经期
    @POST("/api/v2/watch/data/download/periodCycle")
    Observable<BaseListResponseEntity<RequestBodyEntity>> syncPeriodCycle(@Body RequestBody body);

    // 上传设备的步数
    @POST("/api/v2/watch/data/upload/step")
    Observable<BaseListResponseEntity<RequestBodyEntity>> uploadStep(@Body RequestBody body);

    // 上传设备的运动
    @POST("/api/v2/watch/data/upload/sport")
    Observable<BaseListResponseEntity<RequestBodyEntity>> uploadSport(@Body RequestBody body);

    // 上传设备的汇总数据
    @POST("/api/v2/watch/data/upload/sportsTarget")
    Observable<BaseListResponseEntity<RequestBodyEntity>> uploadSportFlag(@Body RequestBody body);

    // 上传设备的睡眠
    @POST("/api/v2/watch/data/upload/sleep")
    Observable<BaseListResponseEntity<RequestBodyEntity>> uploadSleep(@Body RequestBody body);

    // 上传设备的心跳
    @POST("/api/v2/watch/data/upload/heartRate")
    Observable<BaseListResponseEntity<RequestBodyEntity>> uploadHeartRate(@Body RequestBody body);

    // 上传设备的血压
    @POST("/api/v2/watch/data/upload/bp")
    Observable<BaseListResponseEntity<RequestBodyEntity>> uploadBp(@Body RequestBody body);

    // 上传设备的血氧
    @POST("/api/v2/watch/data/upload/bo")
    Observable<BaseListResponseEntity<RequestBodyEntity>> uploadBo(@Body RequestBody body);

    // 上传设备的压力
    @POST("/api/v2/watch/data/upload/pressure")
    Observable<BaseListResponseEntity<RequestBodyEntity>> uploadStress(@Body RequestBody body);

    // 上传设备的经期
    @POST("/api/v2/watch/data/upload/periodCycle")
    Observable<BaseListResponseEntity<RequestBodyEntity>> uploadPeriodCycle(@Body RequestBody body);

    // 上传设备的体重
    @POST("/api/v2/watch/data/upload/weight")
    Observable<BaseListResponseEntity<RequestBodyEntity>> uploadWeight(@Body RequestBody body);

    // 删除手动测试的数据
    @POST("/api/v2/watch/data/delete/heartRate")
    Observable<BaseResponseEntity> deleteManuallyHeart(@Body RequestBody body);

    // 删除手动测试的数据
    @POST("/api/v2/watch/data/delete/pressure")
    Observable<BaseResponseEntity> deleteManuallyStress(@Body RequestBody body);

    // 删除手动测试的数据
    @POST("/api/v2/watch/data/delete/bp")
    Observable<BaseResponseEntity> deleteManuallyBp(@Body RequestBody body);

    // 删除手动测试的数据
    @POST("/api/v2/watch/data/delete/bo")
    Observable<BaseResponseEntity> deleteManuallyBo(@Body RequestBody body);

    // 上传日志文件
    @Multipart
    @POST("/upload/logfile")
    Observable<BaseResponseEntity<FileEntity>> uploadFile(@Query("uploadType") int uploadType, @Part MultipartBody.Part file, @Header("Upload-Type") int type);

    // 反馈问题
    @POST("/person/feedback")
    Observable<BaseResponseEntity> feedback(@Body RequestBody body);

    // 获取反馈记录
    @GET("/person/feedback/list")
    Observable<BaseListResponseEntity<FeedbackRecordModel>> getFeedbackRecord();

    // 删除运动数据
    @POST("/api/v2/watch/data/delete/sport")
    Observable<BaseResponseEntity> deleteSport(@Body RequestBody body);

    // 订单列表
    @POST("/api/v2/watch/order/orderList")
    Observable<BaseListResponseEntity<OrderEntity>> getOrderList(@Body RequestBody body);

    // 订单详情
    @POST("/api/v2/watch/order/orderDetail")
    Observable<BaseResponseEntity<OrderDetailsModel>> getOrderDetail(@Body RequestBody body);

    // 获取广告
    @POST("/api/v3/ad/innerAd")
    Observable<BaseListResponseEntity<AdvertisementModel>> getAdvertisement(@Body RequestBody body);

    // 创建订单
    @POST("/api/v2/watch/order/takeOrder")
    Observable<BaseResponseEntity<OrderCreateResultModel>> createOrder(@Body RequestBody body);

    // 修改订单状态
    @POST("/api/v2/watch/order/op")
    Observable<BaseResponseEntity> changeOrderState(@Body RequestBody body);

    // 确认收货
    @POST("/api/v2/watch/order/confirmOrder")
    Observable<BaseResponseEntity> confirmOrder(@Body RequestBody body);

    //创建到喵动墙
    @POST("/api/v2/plate/myPlate/create")
    Observable<BaseResponseEntity> createMyDial(@Body RequestBody body);

    //收藏表盘
    @POST("/api/v2/plate/dialcollection/create")
    Observable<BaseResponseEntity> createMyDialCollection(@Body RequestBody body);

    //删除喵动墙
    @POST("/api/v2/plate/myPlate/delete")
    Observable<BaseResponseEntity> deleteMyDial(@Body RequestBody body);

    //取消收藏表盘
    @POST("/api/v2/plate/dialcollection/delete")
    Observable<BaseResponseEntity> deleteMyDialCollection(@Body RequestBody body);

    //喵动墙列表
    @POST("/api/v2/plate/myPlate/list")
    Observable<BaseListResponseEntity<WatchFaceEntity>> getMyDialList(@Body RequestBody body);

    //表盘收藏列表
    @POST("/api/v2/plate/dialcollection/list")
    Observable<BaseListResponseEntity<WatchFaceEntity>> getMyDialCollectionList(@Body RequestBody body);

    //获取徽章列表
    @POST("/api/v2/user/medalFile/list")
    Observable<BaseListResponseEntity<MedalModel>> getMedalList(@Body RequestBody body);

    //获取用户当前徽章列表
    @POST("/api/v2/user/medalFile/current")
    Observable<BaseListResponseEntity<MedalEntity>> getMineMedalList(@Body RequestBody body);

    //新建徽章
    @POST("/api/v2/user/medalFile/create")
    Observable<BaseResponseEntity> createMedal(@Body RequestBody body);

    // 刷新Token
    @POST("/api/v2/token/refresh")
    Observable<BaseResponseEntity<UserInfoEntity>> getToken(@Body RequestBody body);

    // 扩展注册
    @POST("/api/v2/user/registerExt")
    Observable<BaseResponseEntity<UserInfoEntity>> registerExt(@Body RequestBody body);

    // 注册
    @POST("/api/v2/user/register")
    Observable<BaseResponseEntity<UserInfoEntity>> register(@Body RequestBody body);

    // 注销账号
    @POST("/api/v2/user/account/delete")
    Observable<BaseListResponseEntity<CommonConfigEntity>> deleteAccount(@Body RequestBody body);

    // Strava
    @FormUrlEncoded
    @POST("https://www.strava.com/oauth/token")
    Observable<BaseResponseEntity> getStravaToken(@Field("client_id") String id,
                                                  @Field("client_secret") String secret,
                                                  @Field("code") String code,
                                                  @Field("grant_type") String grantType,
                                                  @Field("refresh_token") String refreshToken);

    @FormUrlEncoded
    @POST("https://www.strava.com/api/v3/activities")
    Observable<ResponseBody> uploadStravaData(@Field("name") String name,
                                                       @Field("type") String type,
                                                       @Field("start_date_local") String start,
                                                       @Field("elapsed_time") int elapsedTime,
                                                       @Field("description") String description,
                                                       @Field("distance") float distance,
                                                       @Field("trainer") int trainer,
                                                       @Field("commute") int commute);

    /**
     * Revokes a Strava connection by posting the access token as the only form field. The reply is
     * read into the raw BaseResponseEntity type through the converter the Retrofit instance
     * carries, so callers get no typed payload. A null token would be left out of the body
     * entirely rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("https://www.strava.com/oauth/deauthorize")
    Observable<BaseResponseEntity> deauthorize(@Field("access_token") String token);

    /**
     * Registers a device for offline voice at the address also held in OFFLINE_VOICE_AUTH,
     * including its explicit port 60443. The annotation repeats the literal instead of reading
     * that field, so both must change together. All five arguments go out as form fields, and any
     * that is null is skipped. The raw ResponseBody comes back unparsed, so the caller must read
     * and close it to release the connection.
     */
    @FormUrlEncoded
    @POST("https://www.aieliteai.com.cn:60443/word/dev_auth/aReportDevice.php")
    Observable<ResponseBody> offlineVoiceAuth(@Field("custName") String custName,
                                              @Field("custSalt") String custSalt,
                                              @Field("langType") String langType,
                                              @Field("deviceId") String deviceId,
                                              @Field("mac") String mac);

    // 创建Ai绘图任务
    @POST("/api/v2/aigc/createJob")
    Observable<BaseResponseEntity<AiPicturesEntity>> createAiPictures(@Body RequestBody body);

    // 获取Ai绘图图片
    @POST("/api/v2/aigc/getImg")
    Observable<ResponseBody> getAiPictures(@Body RequestBody body);

    // 获取Ai绘图结果
    @POST("/api/v2/aigc/jobDetail")
    Observable<BaseResponseEntity<AiPicturesEntity>> queryAiPictures(@Body RequestBody body);

    // 获取来电铃声
    @POST("/api/v2/watchBellsStore/classify")
    Observable<BaseListResponseEntity<RingtoneEntity>> getIncomingRingtone(@Body RequestBody body);

    // 语音转文字
    @POST("https://aigc-dev.vendor-two.example/ai/asr/speech2text60s")
    Observable<ResponseBody> voice2Text(@Body RequestBody body);

    // AI 对话
    @POST("https://aigc-dev.vendor-two.example/ai/chat/text")
    Observable<ResponseBody> onChat(@Body RequestBody body);

    // 创建会议纪要任务：上传录音文件
    @Multipart
    @POST("/ai/agent/meeting/create")
    Observable<BaseResponseEntity<MeetingMinutesEntity>> createMeetingTask(@Part MultipartBody.Part file, @Query("fileType") String fileType, @Query("startTime") int startTime, @Query("duration") int duration);

    // 会议纪要列表
    @POST("/ai/agent/meeting/list")
    Observable<BaseListResponseEntity<MeetingMinutesEntity>> getMeetingMinutesList(@Body RequestBody body);

    // 会议转写时长权益卡列表
    @POST("/api/v2/rightsCard/list")
    Observable<BaseListResponseEntity<MeetingCardInfo>> getMeetingDurationCardList(@Body RequestBody body);

    // 权益卡详情（含未支付订单）
    @POST("/api/v2/rightsCard/detail")
    Observable<BaseResponseEntity<MeetingCardInfo>> getMeetingDurationCardInfo(@Body RequestBody body);

    // 游戏列表
    @POST("/api/v2/game/classify")
    Observable<BaseListResponseEntity<GameEntity>> getGameClassify(@Body RequestBody body);

    // 游戏支付信息
    @POST("/api/v2/game/detail")
    Observable<BaseResponseEntity<GamePayEntity>> getGameDetail(@Body RequestBody body);
}
