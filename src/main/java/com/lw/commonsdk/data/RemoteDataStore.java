/*
 * Builds one lazily created Retrofit WebApi client. Its base URL is chosen from the stored country
 * row (key 1) and can be replaced by the torrevik.server system property. getInstance uses
 * double-checked locking on the volatile mWebApi; the private constructor picks the URL and sets
 * mWebApi, while initialize and newOkHttpClient assemble the client. Each request passes through
 * toServer first, then the common-parameter and progress interceptors, with logging at network
 * level. Once built, the client keeps its base URL, so a later country change does not alter it.
 */
package com.lw.commonsdk.data;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lw.commonsdk.data.interceptors.CommonParameterInterceptor;
import com.lw.commonsdk.data.interceptors.kt.ProgressInterceptor;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.gen.CountryEntity;
import com.lw.commonsdk.gen.DbManager;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 远程API接口提供类
 */

public class RemoteDataStore {
    /**
     * Timeouts in seconds, applied in newOkHttpClient: 20 to connect, 30 per read, 60 per write.
     */
    private static final int CONNECT_TIMEOUT = 20;
    private static final int READ_TIMEOUT = 30;
    private static final int WRITE_TIMEOUT = 60;
    /**
     * Volatile so the unlocked read in getInstance sees a fully built client; only the constructor
     * writes it.
     */
    private static volatile WebApi mWebApi;
    private CountryEntity mCountryEntity;

    public static WebApi getInstance() {
        if (mWebApi == null) {
            synchronized (RemoteDataStore.class) {
                if (mWebApi == null) {
                    // The new instance itself is dropped; its lasting effect is the assignment to
                    // mWebApi inside the constructor.
                    new RemoteDataStore();
                }
            }
        }
        return mWebApi;
    }

    private RemoteDataStore() {
        if (mCountryEntity == null) {
            // A null result, meaning no row with key 1, leaves the default base URL in place.
            mCountryEntity = DbManager.getDaoSession().getCountryEntityDao().load(1L);
        }
        String baseUrl = "https://api.service.example";
        if (mCountryEntity == null) {
            LogUtils.d("没有获取到国家信息：https://api.service.example");
        } else {
            LogUtils.d("国家信息:\n" +
                    "RequestProxy："+mCountryEntity.getRequestProxy()+"\n" +
                    "国家Id："+mCountryEntity.getCountryId()+"\n" +
                    "国家区号："+mCountryEntity.getAreaCode()+"\n" +
                    "国家名称："+mCountryEntity.getNameEn());
            // 按国家的请求代理选择服务器
            switch (mCountryEntity.getRequestProxy()){
                case 4:
                    baseUrl = "https://api-china.service.example";
                    break;
                case 5:
                    baseUrl = "https://api-europe.service.example";
                    break;
                case 6:
                    baseUrl = "https://api-india.service.example";
                    break;
            }
        }
        // A server named by the system property torrevik.server (set by the start command and the tests) wins.
        if (System.getProperty("torrevik.server") != null) baseUrl = System.getProperty("torrevik.server");
        // Built once per process, since getInstance constructs only while mWebApi is null.
        Retrofit retrofit = initialize(baseUrl);
        mWebApi = retrofit.create(WebApi.class);
    }

    /**
     * The stored country row (key 1), read again on each call so a country change is seen at once.
     */
    public static CountryEntity getCountryEntity() {
        // Returns null when no row with key 1 exists, as greenDAO's load does.
        return DbManager.getDaoSession().getCountryEntityDao().load(1L);
    }

    private Retrofit initialize(String baseUrl) {

        // The RxJava2 adapter lets WebApi methods return Rx types and Gson converts bodies;
        // Retrofit's builder throws if baseUrl is not a valid HTTP URL.
        return new Retrofit.Builder()
                .client(newOkHttpClient())
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * With torrevik.server set, a request to any other host the code names for its own services
     * (the *.example hosts: AIGC, files, games) or for the offline-voice licence goes to that server too.
     */
    public static Request toServer(Request request) {
        // Read on every request, so setting or clearing the property affects later calls without
        // rebuilding the client.
        String named = System.getProperty("torrevik.server");
        HttpUrl url = request.url(), server = named == null ? null : HttpUrl.parse(named);
        // The request passes unchanged when the property is unset or unparseable (HttpUrl.parse
        // gives null). It also passes unchanged when its host neither ends in .example nor equals
        // the host of WebApi.OFFLINE_VOICE_AUTH.
        if (server == null || !(url.host().endsWith(".example") || url.host().equals(HttpUrl.get(WebApi.OFFLINE_VOICE_AUTH).host()))) return request;
        return request.newBuilder().url(url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()).build();
    }

    private OkHttpClient newOkHttpClient() {
        //定义日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        //设置日志等级
        loggingInterceptor.setLevel(AppUtils.isAppDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Order matters: toServer runs first, so the later application interceptors and the
        // network logger see the rewritten URL. The pool keeps up to 32 idle connections for 5
        // minutes.
        return new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(32, 5, TimeUnit.MINUTES))
                .addInterceptor(chain -> chain.proceed(toServer(chain.request())))
                .addInterceptor(new CommonParameterInterceptor())
                .addInterceptor(new ProgressInterceptor((type, bytesRead, contentLength, done, upload) -> {
                    // Type -1 progress is neither logged nor posted. The percentage is
                    // bytesRead*100/contentLength, so 512 of 2048 bytes gives 25.
                    if (type != -1) {
                        LogUtils.d("网络请求类型：" + type + "\n" +
                                "进度：" + (int) ((bytesRead * 100) / contentLength) + "%\n" +
                                "是否完成:" + done + "\n" +
                                "是否上传：" + upload);
                        // Posts status 200 when done and 202 otherwise, with 1 for an upload and 2
                        // otherwise, to EventBus subscribers.
                        EventBus.getDefault().post(new ProgressEvent(type, done ? 200 : 202, (int) ((bytesRead * 100) / contentLength), upload ? 1 : 2));
                    }
                }))
                .addNetworkInterceptor(loggingInterceptor)
                .build();
    }
}
