/*
 * Hosts a web-based app store for the watch. First it asks the presenter for the watch's app list.
 * When the first result arrives, it swaps the loading view for a JavaScript-bridged WebView whose
 * bridge object is the request presenter. Each finished page load triggers a presenter login, and
 * configuration changes push the theme mode to the page. Install and download progress arrives as
 * EventBus ProgressEvents and is turned into presenter status calls. A restartable timer posts a
 * failure event if progress stops for too long.
 */
package com.lw.module_device.activity.kt

import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.StringUtils
import com.sysadex.wear.sdk.v2.bean.HsJsFileInfo
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.CommonContract
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.dialog.DialogRequestStatusView
import com.lw.commonsdk.event.ProgressEvent
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.weight.webview.DWebView
import com.lw.module_device.contract.AppStoreOhContract
import com.lw.module_device.databinding.DeviceActivityAppStoreOhBinding
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppStoreOhActivity : BaseRequestActivity<DeviceActivityAppStoreOhBinding, PublicLayoutTitleBinding,
        AppStoreOhContract.Presenter>(), AppStoreOhContract.View, CommonContract.View {

    /**
     * Created in initialize, with this activity set as its view.
     */
    private var mCommonPresenter: CommonContract.Presenter? = null

    private var mCustomStoragePopupWindow: CustomPopupWindow? = null //自定义弹窗

    override fun getViewBinding(): DeviceActivityAppStoreOhBinding {
        return DeviceActivityAppStoreOhBinding.inflate(layoutInflater)
    }

    override fun createRequestView(): RequestContract.View {
        return DialogRequestStatusView(this, StringUtils.getString(com.lw.commonres.R.string.public_downloading))
    }

    /**
     * The request presenter is initialised before getAppList is called, and the list result comes
     * back through renderWatchAppList.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        mCommonPresenter = CommonContract.Presenter() //通用Presenter
        mCommonPresenter!!.mView = this //管理

        mRequestPresenter.init()
        mRequestPresenter.getAppList() // 获取手表支持的app列表
    }

    override fun onResume() {
        super.onResume()
        mRequestPresenter.setCallBack()
    }

    /**
     * 回调，内存释放
     */
    override fun onDestroy() {
        super.onDestroy()
        mRequestPresenter.cancelSubject()
    }

    //初始化WebView
    fun initWebView() {
        // Remote debugging of page content is switched on only when the FLAG_DEBUGGABLE bit is set
        // in applicationInfo.flags.
        DWebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        mBinding.webView.settings.javaScriptEnabled = true
        // Registers the request presenter as the page's JavaScript object with a null namespace,
        // so page scripts call into the presenter.
        mBinding.webView.addJavascriptObject(mRequestPresenter, null)
        mBinding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.d("WebView", "页面加载完成: $url")
                //页面加载完隐藏进度条
                mBinding.progressBar.visibility = View.GONE
                // Runs after every finished page load, so login is repeated after each navigation
                // inside the store.
                mRequestPresenter.loginOh(mBinding.webView)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                //拦截跳转
                Log.d("WebView", "拦截跳转: $url")
                // Returning false lets the WebView load every URL itself.
                return false //不拦截
            }
        }

        mBinding.webView.setDWebViewListener(object : DWebView.DWebViewListener {
            override fun onPageFinished() {

            }
        })

        mBinding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Log.d("WebView", "加载进度: $newProgress%")
                //加载loading显示
                mBinding.progressBar.progress = newProgress
            }
        })
        //加载url
        mBinding.webView.loadUrl("https://www.openwearplay.com/watch/app")
    }

    override fun onBackPressed() {
        // Back moves through the WebView history first and cancels the presenter's subject; the
        // activity closes only when no history is left.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
            mRequestPresenter.cancelSubject()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-sends the theme mode to the page whenever the configuration changes.
        mRequestPresenter.changeThemeMode(mBinding.webView)
    }

    /**
     * 获取手表支持的app列表，渲染列表窗口
     */
    override fun renderWatchAppList(appListLocal: List<HsJsFileInfo>) {
        // The loading view's visibility acts as a one-shot guard: the first list result builds the
        // WebView, and later results do nothing.
        if (mBinding.loading.visibility == View.VISIBLE) {
            mBinding.loading.visibility = View.GONE
            initWebView()
        }
    }

    /**
     * 通用删除监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refreshEvent: RefreshEvent) {
        // Only refreshing events of type 47 report an uninstall success to the page, with status
        // 0.
        if (refreshEvent.isRefresh && refreshEvent.type == 47) {
            mRequestPresenter.updateAppUnInstallStatus(0,"Uninstall success!!")
        }
    }

    /**
     * 通用进度监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(progressEvent: ProgressEvent) {
        // Only progress events of type 25 or 7 are handled; all others are ignored.
        if (progressEvent.type != 25 && progressEvent.type != 7) {
            return
        }
        when (progressEvent.code) {
            200 -> {
                // A 200 with httpType 2 only resets the bar to 0. Any other 200 ends the sync: it
                // cancels the timeout, queries the band's sports display and releases
                // keep-screen-on.
                if (progressEvent.httpType == 2) {
                    mBinding.progressBar.progress = 0
                } else {
                    dispose()
                    SdkManager.getInstance().queryBandCurrentDisplaySports()
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    //安装成功
                    if (!isInstallSuccess && progressEvent.content == 100) {
                        isInstallSuccess = true
                        mRequestPresenter.updateAppInstallStatus(0, "")
                    }
                }
            }

            // Every 202 cancels the pending timer and starts a new one. While progress events keep
            // arriving more often than OUT_TIME, the timeout never fires.
            202 -> {
                dispose()
                isInstallSuccess = false
                syncOutTime()
                if (progressEvent.httpType == 2) {
                    //更新下载进度
                    mRequestPresenter.updateDownLoadProgress(progressEvent.content)
                }
            }

            // Failure path: clears the type-25 synchronizing flag and sends status 8 for 201 or 9
            // for 205. Here content is a string resource id.
            201, 205 -> {
                dispose()
                isInstallSuccess = false
                FissionSdk.getInstance().setSynchronizing(25, false)
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // For 201, a content of 0 is replaced by the bluetooth-abnormal string. The
                // timeout event always carries a non-zero sync-fail id, so it reports that message
                // instead.
                if (progressEvent.code == 201) {
                    mRequestPresenter.updateAppInstallStatus(8,
                        StringUtils.getString(if (progressEvent.content == 0) com.lw.commonres.R.string.public_bluetooth_abnormal else progressEvent.content))
                } else {
                    mRequestPresenter.updateAppInstallStatus(9,
                        StringUtils.getString(progressEvent.content))
                }
            }

            // Code 207 reports status 10 with content read as a string resource id.
            207 -> {
                dispose()
                isInstallSuccess = false
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                mRequestPresenter.updateAppInstallStatus(10,
                    StringUtils.getString(progressEvent.content))
            }

            else -> {
            }
        }
    }


    /**
     * True once status 0 has been sent for the current install; reset whenever a new progress or
     * failure code arrives.
     */
    private var isInstallSuccess = false
    /**
     * The pending timeout timer started by syncOutTime, or null if none has been started yet.
     */
    private var mDisposable: Disposable? = null

    private fun syncOutTime() {
        // Fires once after OUT_TIME milliseconds and posts a type-25 code-201 sync-fail event on
        // the main thread. That event re-enters onEvent and takes the 201 failure branch.
        mDisposable = Flowable.timer(AppDetailsActivity.OUT_TIME.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Long?> {
                EventBus.getDefault().post(
                    ProgressEvent(25, 201, com.lw.commonres.R.string.public_sync_fail, 0)
                )
            }, Consumer<Throwable?> { })
    }

    /**
     * Cancels the pending timer if there is one; disposing an already disposed timer has no
     * further effect.
     */
    private fun dispose() {
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
