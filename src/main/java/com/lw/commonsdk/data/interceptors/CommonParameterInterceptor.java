package com.lw.commonsdk.data.interceptors;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共参数拦截器：每个请求带上登录令牌、系统语言和应用版本
 */
public class CommonParameterInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("lang", Locale.getDefault().getLanguage())
                .header("appVersion", AppUtils.getAppVersionName())
                .header("platform", "android");
        String token = SharedPreferencesUtil.getInstance().getUserToken();
        if (!StringUtils.isEmpty(token)) {
            builder.header("Authorization", "Bearer " + token);
        }
        return chain.proceed(builder.build());
    }
}
