/*
 * Shows one web page whose title and address come from the "web_title" and "web_url" intent
 * extras, with JavaScript and DOM storage turned on. The back arrow and the back key step through
 * the page history before leaving the screen. MyWebChromeClient swaps the WebView out for a
 * full-screen custom view, hiding the title bar, and puts the layout back when that view is
 * closed.
 */
package com.lw.torrevik.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.torrevik.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity<ActivityWebBinding> {

    @Override
    protected ActivityWebBinding getViewBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(view -> {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
            } else {
                onBackPressed();
            }
        });
        //设置标题
        mBinding.title.tvTitle.setText(getIntent().getStringExtra("web_title"));
        String url = getIntent().getStringExtra("web_url");
        //设置网页加载的地址
        mBinding.webView.loadUrl(StringUtils.isEmpty(url) ? "" : url);
        WebSettings s = mBinding.webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        mBinding.webView.setWebChromeClient(new MyWebChromeClient());
        // Returning false keeps every link loading inside this WebView instead of passing it to
        // another app.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
    }

    private void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Reverses setFullScreen by clearing FLAG_FULLSCREEN, and also clears FLAG_LAYOUT_NO_LIMITS.
     */
    private void quitFullScreen() {
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    class MyWebChromeClient extends WebChromeClient {
        /**
         * The custom view on screen, or null; onHideCustomView restores the layout only while this
         * is set.
         */
        private View myView = null;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // move the custom view into the full-screen container in place of the WebView
            ((ViewGroup) mBinding.webView.getParent()).removeView(mBinding.webView);
            mBinding.frameLayout.addView(view);
            mBinding.frameLayout.setVisibility(View.VISIBLE);
            mBinding.title.relativeLayout.setVisibility(View.GONE);
            myView = view;
            setFullScreen();
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (myView != null) {
                mBinding.frameLayout.removeAllViews();
                // Restores the layout in reverse: the WebView goes back into frameRoot, the
                // full-screen container is emptied and hidden, and the title bar returns.
                mBinding.frameRoot.addView(mBinding.webView);
                mBinding.frameLayout.setVisibility(View.GONE);
                mBinding.title.relativeLayout.setVisibility(View.VISIBLE);
                myView = null;
                quitFullScreen();
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while the page has history; otherwise the default back handling
        // applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
