/*
 * Shows a meeting's mind map in a WebView and exports it as an image. initialize configures the
 * WebView before it requests the meeting minutes. renderMeetingMinutes then loads either a remote
 * page or an inline SVG from the returned entity. When a RefreshEvent of type 66 arrives through
 * EventBus, the WebView's current content is captured as a bitmap and handed to the presenter for
 * export as a .jpg.
 */
package com.lw.module_device.fragment.kt

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.contracts.kt.MeetingMinutesContract
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.gen.MeetingMinutesEntity
import com.lw.module_device.databinding.DeviceFragmentMeetingMindMapBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 思维导图
 */
class MeetingMindMapFragment :
    BaseRequestFragment<DeviceFragmentMeetingMindMapBinding, MeetingMinutesContract.Presenter>(),
    MeetingMinutesContract.View {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DeviceFragmentMeetingMindMapBinding {
        return DeviceFragmentMeetingMindMapBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {

        // Setup runs before the request, so the settings and clients already apply to whatever
        // renderMeetingMinutes loads.
        setupWebView()
        // If the arguments are missing or the key is absent, the meeting id falls back to 0.
        mRequestPresenter.getMeetingMinutesOverview(arguments?.getLong("meeting_id", 0L) ?: 0L)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webSettings = mBinding.webView.settings
        // 启用 JavaScript
        webSettings.javaScriptEnabled = true
        // 启用 DOM 存储
        webSettings.domStorageEnabled = true
        // 设置缓存模式
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // 设置自适应屏幕
        webSettings.useWideViewPort = true
        // Together with the wide viewport, this zooms out so that the page width fits the screen.
        webSettings.loadWithOverviewMode = true
        // 支持缩放
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        // Pinch zoom still works, but the on-screen zoom buttons are hidden.
        webSettings.displayZoomControls = false

        // 设置 WebViewClient
        mBinding.webView.webViewClient = WebViewClient()
        // 设置 WebChromeClient
        mBinding.webView.webChromeClient = WebChromeClient()

        // 延时五秒向webview发送数据
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            // This runs on the main looper five seconds after setup, whether or not any content
            // has loaded. Its result is only logged.
            val js = "sayHi('ChatGPT')"
            mBinding.webView.evaluateJavascript(js) { result ->
                // 处理返回结果
                LogUtils.d("JS返回：" + result)
            }
        }, 5000)
    }

    override fun renderMeetingMinutes(entity: MeetingMinutesEntity) {
        entity.let {
            // An empty mindMapImg means the map is a remote page at mindMapPath; otherwise
            // mindMapImg holds base64 SVG.
            if (StringUtils.isEmpty(it.mindMapImg)) {
                // 加载远程的 HTML
                mBinding.webView.loadUrl(it.mindMapPath)
            } else {
                //将Base64解码后的字符串转换为原始字符串
                val decodedBytes = Base64.decode(it.mindMapImg.removePrefix("data:image/svg+xml;base64,"), Base64.DEFAULT)
                // The data URI prefix is stripped before decoding; if the prefix is absent,
                // removePrefix leaves the value unchanged and the whole value is decoded. The
                // bytes are read as UTF-8 and loaded as SVG text with no base URL.
                val decodedString = String(decodedBytes, Charsets.UTF_8)
                //将解码后的字符串作为svg数据加载到WebView中
                mBinding.webView.loadDataWithBaseURL(
                    null,
                    decodedString,
                    "image/svg+xml",
                    "utf-8",
                    null
                )
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refreshEvent: RefreshEvent) {
        // Only type 66 is handled; all other event types are ignored.
        when (refreshEvent.type) {
            // 导出图片
            66 -> {
                // This runs on the main thread and captures what the WebView is showing at that
                // moment.
                val bitmap = mRequestPresenter.captureWebViewBitmap(mBinding.webView)
                // The meeting id falls back to 0 in the same way as in initialize, and ".jpg" is
                // passed as the file extension.
                mRequestPresenter.exportMindMap(
                    mContext,
                    arguments?.getLong("meeting_id", 0L) ?: 0L,
                    ".jpg",
                    bitmap
                )
            }
        }
    }

    /**
     * Returns true so that this fragment takes part in EventBus, which onEvent needs in order to
     * receive RefreshEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

}
