/*
 * Runs sign-in, registration, verification-code, password-change and third-party login flows, and
 * saves the returned user profile on the device. The Presenter checks input, builds a JSON body
 * and sends it through RemoteDataStore on an io thread. It reports back through View callbacks. A
 * successful login, registration or third-party login ends in View.renderUserInfo, which writes
 * the token, identity and unit-converted body data to SharedPreferencesUtil and then requests
 * configuration. Most network flows first write a login_type number into SPUtils, and the local
 * checks in registerOrLogin and checkCode share one Disposable field.
 */
package com.lw.commonsdk.contracts;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lw.commonres.R;
import com.lw.commonsdk.TorreVikApplication;
import com.lw.commonsdk.contracts.request.ThirdUserInfo;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.entities.BaseResponseEntity;
import com.lw.commonsdk.entities.UserInfoEntity;
import com.lw.commonsdk.gen.CountryEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.rx.ResponseObserver;
import com.lw.commonsdk.rx.RetryWithDelay;
import com.lw.commonsdk.rx.Transformer;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public interface LoginContract {

    /**
     * Every callback except renderUserInfo is an empty default, so a screen that implements this
     * overrides only the events it handles.
     */
    interface View extends RequestContract.View {

        default void onSuccess() {}

        default void changePasswordSuccess() {}

        /**
         * isToast is true on the presenter's network failure paths and false on its local input
         * checks, which go through errorMsg.
         */
        default void onFailureMsg(String msg, boolean isToast) {}

        default void onGetCodeSuccess() {}

        default void onGetCodeFail() {}

        /**
         * Saves the logged-in user in a set order: identity and token first, then weight, birthday
         * and height converted to the unit labels already stored, then sex and the sync flags, and
         * finally a configuration request.
         */
        default void renderUserInfo(UserInfoEntity infoEntity) {
            // Log files written after this point carry the user id as their prefix.
            LogUtils.getConfig().setFilePrefix(infoEntity.getUserId());
            SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance();
            sp.setLogin(true);
            sp.setUserToken(infoEntity.getToken());
            sp.setUserAccount(infoEntity.getUsername());
            sp.setUserId(infoEntity.getUserId());
            sp.setUserName(infoEntity.getNickname());
            sp.setUserAvatars(infoEntity.getAvatar());

            // Weight arrives in kilograms. Any weight label other than "kg" converts it to pounds
            // on the entity itself, so the caller's object changes too, e.g. 70 * 2.2046226 =
            // 154.32358.
            if(!SharedPreferencesUtil.getInstance().getLabelWeight().equals("kg")){
                double weightToLB = infoEntity.getWeight()*2.2046226;
                infoEntity.setWeight(weightToLB);
            }
            // The value is rounded half up to one decimal and the label is appended, e.g. 70 with
            // label "kg" is stored as "70.0kg", and 154.32358 becomes 154.3 before the label.
            sp.setUserWeight(BigDecimal.valueOf(infoEntity.getWeight())
                    .setScale(1,BigDecimal.ROUND_HALF_UP).floatValue()
                    +SharedPreferencesUtil.getInstance().getLabelWeight());
            // A value of at most ten digits is treated as seconds and scaled to milliseconds, e.g.
            // 946684800 becomes 946684800000. Longer values are stored unchanged as milliseconds,
            // and 0 stays 0.
            if (String.valueOf(infoEntity.getBirthday()).length() <= 10)
                sp.setUserBirthday(infoEntity.getBirthday() * 1000L);
            else sp.setUserBirthday(infoEntity.getBirthday());


            // Stature is in centimetres. Any distance label other than "km" shows inches, e.g. 175
            // * 0.3937008 = 68.897, which rounds to "69in"; otherwise it shows "175cm".
            if (!StringUtils.equals("km", sp.getLabelDistance())) {
                sp.setUserHeight((int)Math.round(1.0f * infoEntity.getStature() * 0.3937008) + "in");
            } else
                sp.setUserHeight(infoEntity.getStature() + "cm");

            // The raw centimetre value is saved separately, whatever display label was chosen
            // above.
            sp.setUserHeightValue(infoEntity.getStature());
            // Server sex 1 is stored as 1 and 2 is stored as 0. Any other value leaves the stored
            // sex as it was.
            if (infoEntity.getSex() == 1) sp.setUserSex(1);
            else if (infoEntity.getSex() == 2) sp.setUserSex(0);
            // Sync is requested by default and cleared only when isGuide is 1. The user-info flag
            // follows the same test, e.g. isGuide 0 gives userInfo true and sync true, while
            // isGuide 1 gives both false.
            SharedPreferencesUtil.getInstance().setNeedSyncData(true);
            SharedPreferencesUtil.getInstance().setUserInfo(infoEntity.getIsGuide() != 1);
            if(infoEntity.getIsGuide() == 1){
                SharedPreferencesUtil.getInstance().setNeedSyncData(false);
            }

            // A fresh CommonContract presenter is built just to request configuration, after every
            // profile field above has been saved.
            CommonContract.Presenter presenter = new CommonContract.Presenter();
            presenter.getConfig();
        }

        default void renderMailLogin() {}

        default void renderVerificationCodeOrMailLogin(String areaCode) {}
    }


    /**
     * Results reach the screen only through the inherited mView. Every callback uses it without a
     * null check, so a view has to be set before a flow's result arrives.
     */
    class Presenter extends RequestContract.Presenter<LoginContract.View> {

        /**
         * Holds only the most recent local validation chain from registerOrLogin or checkCode.
         * Starting either one replaces the reference, and none of the network subscriptions are
         * stored here.
         */
        private Disposable mDisposable;

        /**
         * 登录或注册
         *
         * @param userName  用户名
         * @param loginType 与“登录”文案相同时登录，否则注册
         */
        public void registerOrLogin(Context context, boolean notAgreed, String userName, String password, String sonPassword, String loginType) {
            // Here true blocks the flow, the opposite sense of checkCode's isAgree. Nothing is
            // validated or sent when it is set.
            if (notAgreed) {
                ToastUtils.showLong(R.string.public_you_have_not_checked_the_privacy_policy_and_user_agreement);
                return;
            }
            // The email check runs on an io thread and its result is handled on the main thread,
            // so the toasts and view calls below run on the main thread.
            mDisposable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                emitter.onNext(userName);
                emitter.onComplete();
            }).map(string -> {
                return TorreVikUtil.isEmail(string);
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        // The checks run in order: email format, password rule, network, then the
                        // mode choice. The first failure stops the flow, and only the email
                        // failure goes through the view instead of a toast.
                        if (!aBoolean) {
                            mView.onFailureMsg(StringUtils.getString(R.string.public_check_email_again), true);
                        } else {
                            if (! TorreVikUtil.isPassword(password)) {
                                ToastUtils.showLong(R.string.public_the_password_must_begin_with_a_letter);
                                return;
                            }
                            if (!TorreVikUtil.isNetworkConnected(context)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.public_not_network));
                                return;
                            }
                            // loginType is compared with the localized "log in" text, so the
                            // caller must pass exactly that text to log in. Any other text means
                            // registration, which also needs the password and its confirmation to
                            // match.
                            if (StringUtils.equals(StringUtils.getString(R.string.public_log_in), loginType)) {
                                // Login type 1 is passed here; login stores it as login_type and
                                // also sends it as userType.
                                this.login(userName, password, 1);
                            } else {
                                if (StringUtils.equals(password, sonPassword)) {
                                    register(userName, password);
                                    return;
                                }
                                ToastUtils.showLong(R.string.public_if_the_password_is_inconsistent);
                            }
                        }
                    }, e -> {
                    });
        }

        /**
         * 普通登录
         */
        public void login(String userName, String userPwd, int loginType) {
            // Stored before the request, so login_type reflects the attempted method even when the
            // request fails.
            SPUtils.getInstance().put("login_type", loginType);
            // A JSONException is only printed, and whatever was put so far is still sent as the
            // body.
            JSONObject object = new JSONObject();
            try {
                object.put("username", userName);
                object.put("password", userPwd);
                object.put("userType", loginType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            // Every request below uses the same pipeline: subscribe on io, retry through
            // RetryWithDelay(2, 1, true), then apply Transformer bound to mView, before
            // ResponseObserver receives the results.
            RemoteDataStore.getInstance().login(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseResponseEntity<UserInfoEntity>>(this) {
                        // onNext is overridden without calling super, so ResponseObserver's own
                        // onNext handling is skipped for this request and the response code is
                        // checked here instead.
                        @Override
                        public void onNext(BaseResponseEntity<UserInfoEntity> infoEntity) {
                            // Set on every response that arrives, including one whose code is not
                            // 200.
                            SharedPreferencesUtil.getInstance().setUserCompatible(true);
                            // Any code other than 200 shows the server's message as a toast and
                            // leaves the stored login state unchanged.
                            if (infoEntity.getCode() != 200) {
                                ToastUtils.showLong(infoEntity.getMsg());
                            } else {
                                mView.renderUserInfo(infoEntity.getData());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Connection, timeout, unknown-host, socket and TLS handshake errors
                            // end here with no view callback, because super.onError is not called.
                            // Any other error shows the check-account message.
                            if(e instanceof ConnectException ||
                                    e instanceof SocketTimeoutException||
                                    e instanceof UnknownHostException ||
                                    e instanceof SocketException ||
                                    e instanceof SSLHandshakeException){
                            }else{
                                mView.onFailureMsg(StringUtils.getString(R.string.public_check_account_again), true);
                            }
                        }

                        @Override
                        public void successful(BaseResponseEntity<UserInfoEntity> infoEntity) {
                        }
                    });
        }

        /**
         * 普通注册
         *
         * @param userName 用户名
         * @param userPwd  密码
         */
        public void register(String userName, String userPwd) {
            // Plain registration always records login type 1.
            SPUtils.getInstance().put("login_type", 1);
            //Gen 查询默认国家
            CountryEntity entity = DbManager.getDaoSession().getCountryEntityDao().load(1L);
            JSONObject object = new JSONObject();
            try {
                object.put("username", userName);
                object.put("password", userPwd);
                object.put("userType", 1);
                object.put("countryId", entity != null ? entity.getCountryId() : 999);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            RemoteDataStore.getInstance().register(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseResponseEntity<UserInfoEntity>>(this) {
                        // Unlike login, no response code is checked here. Whatever
                        // ResponseObserver forwards to successful() marks the user compatible and
                        // is rendered.
                        @Override
                        public void successful(BaseResponseEntity<UserInfoEntity> infoEntity) {
                            SharedPreferencesUtil.getInstance().setUserCompatible(true);
                            mView.renderUserInfo(infoEntity.getData());
                        }
                    });
        }

        /**
         * 邮箱注册
         */
        public void registerExt(String userEmail, String userPwd, String msgCode) {
            // Email registration records login type 2 and sends the captcha together with the
            // email and password.
            SPUtils.getInstance().put("login_type", 2);
            CountryEntity entity = DbManager.getDaoSession().getCountryEntityDao().load(1L);
            JSONObject object = new JSONObject();
            try {
                object.put("areaCode", "");
                object.put("username", userEmail);
                object.put("password", userPwd);
                object.put("userType", 1);
                object.put("captcha", msgCode);
                object.put("countryId", entity != null ? entity.getCountryId() : 999);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            RemoteDataStore.getInstance().registerExt(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseResponseEntity<UserInfoEntity>>(this) {
                        // Unlike login, register and thirdLogin, this path renders without setting
                        // the user-compatible flag.
                        @Override
                        public void successful(BaseResponseEntity<UserInfoEntity> infoEntity) {
                            mView.renderUserInfo(infoEntity.getData());
                        }

                        // Only delegates to super, so errors are handled exactly as in
                        // ResponseObserver.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        /**
         * 发送验证码
         *
         * @param userName
         * @param countryCode 区号
         */
        public void sendCode(String userName, String countryCode, int msgType, int userType) {
            // msgType and userType are passed to the server unchanged; this method adds no check
            // of its own.
            JSONObject object = new JSONObject();
            try {
                object.put("areaCode", countryCode);
                object.put("username", userName);
                object.put("msgType", msgType);
                object.put("userType", userType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            RemoteDataStore.getInstance().sendCode(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseResponseEntity>(this) {
                        @Override
                        public void successful(BaseResponseEntity baseResponseEntity) {
                            // Only code 200 reports success to the view. Any other code produces
                            // no view callback, though the data is logged either way.
                            if (baseResponseEntity.getCode() == 200 )
                                mView.onGetCodeSuccess();
                            LogUtils.d("获取邮箱验证码"+ baseResponseEntity.getData());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base handling runs first, then onGetCodeFail fires for every
                            // error, network errors included.
                            super.onError(e);
                            LogUtils.d("-----e:"+e.toString());
                            mView.onGetCodeFail();
                        }
                    });
        }

        /**
         * 校验验证码
         */
        public void checkCode(boolean isAgree, String userName, String code, int userType, int msgType) {
            // Here true means agreed, the opposite sense of registerOrLogin's notAgreed.
            if (!isAgree) {
                ToastUtils.showLong(R.string.public_you_have_not_checked_the_privacy_policy_and_user_agreement);
                return;
            }
            // As in registerOrLogin, the email check runs off the main thread and replaces
            // mDisposable.
            mDisposable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                emitter.onNext(userName);
                emitter.onComplete();
            }).map(string -> TorreVikUtil.isEmail(string))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        // Local failures go through errorMsg, so they reach the view with isToast
                        // false.
                        if (!aBoolean) {
                            errorMsg(StringUtils.getString(R.string.public_email_format_error));
                        } else {
                            // A code shorter than 6 characters never reaches the server. With
                            // msgType 1 the wrong-code message is shown, and any other msgType
                            // gets the enter-code message, e.g. "123" with msgType 2.
                            if (code.length() < 6) {
                                if(msgType==1){
                                    errorMsg(StringUtils.getString(R.string.public_error_code));
                                }else{
                                    errorMsg(StringUtils.getString(R.string.public_please_enter_verification_code));
                                }
                            } else {
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("username", userName);
                                    object.put("captcha", code);
                                    object.put("userType", userType);
                                    object.put("msgType", msgType);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
                                // The server check is a separate subscription that is not stored
                                // in mDisposable, so dispose() does not cancel it.
                                RemoteDataStore.getInstance().checkCode(body)
                                        .subscribeOn(Schedulers.io())
                                        .retryWhen(new RetryWithDelay(2, 1, true))
                                        .compose(Transformer.transformer(mView, 500))
                                        .subscribe(new ResponseObserver<BaseResponseEntity>(this) {
                                            @Override
                                            public void successful(BaseResponseEntity baseResponseEntity) {
                                                mView.onSuccess();
                                            }

                                            // super.onError runs first for every error. Only
                                            // non-network errors then add the wrong-code message.
                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                if (e instanceof ConnectException ||
                                                        e instanceof SocketTimeoutException ||
                                                        e instanceof UnknownHostException ||
                                                        e instanceof SocketException ||
                                                        e instanceof SSLHandshakeException) {
                                                } else {
                                                    mView.onFailureMsg(StringUtils.getString(R.string.public_error_code), true);
                                                }
                                            }
                                        });
                            }
                        }
                    }, e -> {
                    });
        }

        /**
         * 错误消息
         *
         * @param msg 消息文案
         */
        private void errorMsg(String msg) {
            // isToast false sets these local validation messages apart from the network failure
            // messages.
            mView.onFailureMsg(msg, false);
        }
        /**
         * 修改密码
         */
        public void changePassword(String userName, String userPwd, String code) {
            // userType is fixed at 1. Failures are left entirely to ResponseObserver, and success
            // is reported only through changePasswordSuccess.
            JSONObject object = new JSONObject();
            try {
                object.put("username", userName);
                object.put("password", userPwd);
                object.put("captcha", code);
                object.put("userType", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            RemoteDataStore.getInstance().changePassword(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseResponseEntity>(this) {
                        @Override
                        public void successful(BaseResponseEntity baseResponseEntity) {
                            mView.changePasswordSuccess();
                        }
                    });
        }

        /***微信登陆***/
        public void requestWeChat(Context context) {
            // The package check comes first; when the app is not installed, only a toast is shown.
            boolean isInstalled = TorreVikUtil.isApkInstalled(context, "com.tencent.mm");
            if(isInstalled){
                // The request asks for the userinfo scope and carries a fixed state string. The
                // authorization result is not returned here; it arrives later through the SDK's
                // registered handler.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                // sWXApi is a static field on the application class and is used without a null
                // check, so it has to be set up before this call.
                TorreVikApplication.sWXApi.sendReq(req);
            }else{
                ToastUtils.showLong(R.string.public_please_install);
            }
        }


        /**
         * 谷歌登录：打开登录页并尝试静默登录
         */
        public void requestGoogle(Activity activity) {

            // Builds a client that asks for the email address on top of the default sign-in data.
            GoogleSignInClient client = GoogleSignIn.getClient(
                    activity,
                    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .build());

            // The sign-in screen's result comes back to the calling activity's onActivityResult
            // with request code 11, so that activity must handle it.
            activity.startActivityForResult(client.getSignInIntent(), 11);
            // The silent attempt runs alongside the launched screen. Its listener logs the same
            // line whether the task succeeded or failed.
            client.silentSignIn()
                    .addOnCompleteListener(task -> {
                        LogUtils.d("登录成功");
                    });
            GoogleSignIn.getLastSignedInAccount(activity);
        }

        /**
         * 微信登陆成功后回调
         * code:用于换取access_token
         */
        public void requestLoginFormWeChat(String code) {
            // Two chained calls run on io: the authorization code is exchanged for an access
            // token, then flatMap uses that token to fetch the profile. The profile becomes a
            // ThirdUserInfo keyed by unionid and is passed to thirdLogin as type 3 on the main
            // thread. This chain has no retry or Transformer, and its subscription is not stored.
            RemoteDataStore.getInstance().weChatOAuth2("https://api.weixin.qq.com/sns/oauth2/access_token",
                    "YOUR_WECHAT_APP_ID"
                    , "YOUR_WECHAT_APP_SECRET"
                    , code
                    , "authorization_code")
                    .subscribeOn(Schedulers.io())
                    .flatMap(entity ->
                            RemoteDataStore.getInstance().weChatUserDetails("https://api.weixin.qq.com/sns/userinfo",
                                    entity.getAccess_token(),
                                    "YOUR_WECHAT_APP_ID"
                            ))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(weChatDetailEntity ->
                                    thirdLogin(3,
                                            new ThirdUserInfo(
                                                    weChatDetailEntity.getUnionid(),
                                                    weChatDetailEntity.getNickname(),
                                                    weChatDetailEntity.getSex(),
                                                    weChatDetailEntity.getProvince(),
                                                    weChatDetailEntity.getCity(),
                                                    weChatDetailEntity.getCountry(),
                                                    weChatDetailEntity.getHeadimgurl(),
                                                    weChatDetailEntity.getPrivilege().toString(),
                                                    false
                                            ))
                            , throwable -> {
                                // A failure in either call, or any exception thrown while building
                                // ThirdUserInfo or starting thirdLogin, is logged and shown as the
                                // check-account message.
                                LogUtils.e(throwable);
                                mView.onFailureMsg(StringUtils.getString(R.string.public_check_account_again), true);
                            }
                    );

        }


        /**
         * 第三方登录
         *
         * @param stance   3：微信
         * @param userInfo userInfo
         */
        public void thirdLogin(int stance, ThirdUserInfo userInfo) {
            // Country row 1 supplies countryId, with 999 sent when the row is missing, as in
            // register.
            CountryEntity entity = DbManager.getDaoSession().getCountryEntityDao().load(1L);
            // The stance maps to a stored login_type: 3 stores 5, 5 stores 7, and any other value
            // stores 3.
            switch (stance) {
                case 3:
                    SPUtils.getInstance().put("login_type", 5);
                    break;
                case 5:
                    SPUtils.getInstance().put("login_type", 7);
                    break;
                default:
                    SPUtils.getInstance().put("login_type", 3);
                    break;
            }
            JSONObject object = new JSONObject();

            try {
                // The server receives the stance itself, so a WeChat login sends thirdType 3 while
                // login_type holds 5.
                object.put("thirdType", stance);//第三方类型
                object.put("userIdentify", userInfo.getUserIdentify());//第三方登录用户标识
                object.put("nickname", userInfo.getNickname());
                object.put("sex", userInfo.getSex());
                object.put("province", userInfo.getProvince());
                object.put("city", userInfo.getCity());
                object.put("country", userInfo.getCountry());
                object.put("countryId", entity != null ? entity.getCountryId() : 999);//国家编号,
                object.put("avatar", userInfo.getAvatar());
                object.put("privilege", userInfo.getPrivilege());//用户特权信息
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            RemoteDataStore.getInstance().thirdLogin(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseResponseEntity<UserInfoEntity>>(this) {
                        // As in login's onNext, the code is checked again here: a non-200 code
                        // shows the server's message. The compatible flag is set either way.
                        @Override
                        public void successful(BaseResponseEntity<UserInfoEntity> userInfoEntity) {
                            SharedPreferencesUtil.getInstance().setUserCompatible(true);
                            if (userInfoEntity.getCode() != 200) {
                                ToastUtils.showLong(userInfoEntity.getMsg());
                            } else {
                                mView.renderUserInfo(userInfoEntity.getData());
                            }
                        }
                    });
        }

        /**
         * Cancels only the validation chain held in mDisposable. Requests already sent by the
         * flows keep running.
         */
        public void dispose() {
            if (mDisposable != null) mDisposable.dispose();
        }

        /**
         * Chooses which login form to show from the stored default country and the localized app
         * name.
         */
        public void getLoginType() {
            CountryEntity entity = DbManager.getDaoSession().getCountryEntityDao().load(1L);
            if (entity != null){
                // The verification-code-or-mail form, with that country's area code, appears only
                // when the app name matches one of two specific names and the country id is 217. A
                // missing country row, any other name or any other id gives mail login.
                if(StringUtils.equals("OnWear Pro",StringUtils.getString(R.string.app_name)) ||
                        StringUtils.equals("营动健康",StringUtils.getString(R.string.app_name))){
                    if(entity.getCountryId() == 217){
                        mView.renderVerificationCodeOrMailLogin(entity.getAreaCode());
                    }else{
                        mView.renderMailLogin();
                    }
                }else{
                    mView.renderMailLogin();
                }
            }else{
                mView.renderMailLogin();
            }
        }
    }
}
