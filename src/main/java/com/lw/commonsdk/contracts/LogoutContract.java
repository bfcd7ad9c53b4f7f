package com.lw.commonsdk.contracts;

import com.lw.commonsdk.data.JsonUtil;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.entities.BaseListResponseEntity;
import com.lw.commonsdk.entities.BaseResponseEntity;
import com.lw.commonsdk.gen.CommonConfigEntity;
import com.lw.commonsdk.rx.ResponseObserver;
import com.lw.commonsdk.rx.RetryWithDelay;
import com.lw.commonsdk.rx.Transformer;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.schedulers.Schedulers;

/**
 * 注销账号：先用密码或验证码确认身份，再删除账号
 */
public interface LogoutContract {

    interface View extends RequestContract.View {
        default void renderSendCodeSuccess() {
        }

        default void renderSendCodeFail(String msg) {
        }

        default void renderCheckAccountPwdSuccess() {
        }

        default void renderCheckAccountPwdFail(String msg) {
        }

        default void renderCheckCodeSuccess() {
        }

        default void renderCheckCodeFail(String msg) {
        }

        default void renderDeleteAccountSuccess() {
        }

        default void renderDeleteAccountFail(String msg) {
        }
    }

    class Presenter extends RequestContract.Presenter<View> {

        /**
         * 发送验证码
         *
         * @param msgType  短信类型：手机 6，邮箱 1
         * @param userType 账号类型：手机 2，邮箱 1
         * @param areaCode 手机号的区号，邮箱为空
         */
        public void sendCode(String account, int msgType, int userType, String areaCode) {
            JSONObject object = new JSONObject();
            try {
                object.put("areaCode", areaCode);
                object.put("username", account);
                object.put("msgType", msgType);
                object.put("userType", userType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RemoteDataStore.getInstance().sendCode(JsonUtil.getRequestBody(object))
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseResponseEntity>(this) {
                        @Override
                        public void successful(BaseResponseEntity data) {
                            mView.renderSendCodeSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.renderSendCodeFail(e.getMessage());
                        }
                    });
        }

        /**
         * 校验验证码
         */
        public void checkCode(String account, String code, int msgType, int userType) {
            JSONObject object = new JSONObject();
            try {
                object.put("username", account);
                object.put("captcha", code);
                object.put("userType", userType);
                object.put("msgType", msgType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RemoteDataStore.getInstance().checkCode(JsonUtil.getRequestBody(object))
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseResponseEntity>(this) {
                        @Override
                        public void successful(BaseResponseEntity data) {
                            mView.renderCheckCodeSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.renderCheckCodeFail(e.getMessage());
                        }
                    });
        }

        /**
         * 校验账号密码
         */
        public void checkAccountPwd(String account, String password) {
            JSONObject object = new JSONObject();
            try {
                object.put("username", account);
                object.put("password", password);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RemoteDataStore.getInstance().checkAccountPwd(JsonUtil.getRequestBody(object))
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseResponseEntity>(this) {
                        @Override
                        public void successful(BaseResponseEntity data) {
                            mView.renderCheckAccountPwdSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.renderCheckAccountPwdFail(e.getMessage());
                        }
                    });
        }

        /**
         * 删除账号
         *
         * @param userType 1 有登录账号，2 无（第三方登录）
         */
        public void deleteAccount(int userType, String userId, String account) {
            JSONObject object = new JSONObject();
            try {
                object.put("userType", userType);
                object.put("userId", userId);
                object.put("username", account);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RemoteDataStore.getInstance().deleteAccount(JsonUtil.getRequestBody(object))
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(new ResponseObserver<BaseListResponseEntity<CommonConfigEntity>>(this) {
                        @Override
                        public void successful(BaseListResponseEntity<CommonConfigEntity> data) {
                            mView.renderDeleteAccountSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.renderDeleteAccountFail(e.getMessage());
                        }
                    });
        }
    }
}
