package com.lw.commonsdk.weight.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A WebView with a two-way JavaScript bridge.
 *
 * JavaScript calls native methods through {@code _dsbridge.call(name, argsJson)}, where name is
 * "namespace.method" (or just "method" for the default namespace) and argsJson is
 * {@code {"data": args, "_dscbstub": callbackName}}. The method must be annotated with
 * {@link JavascriptInterface} and take (Object args, CompletionHandler handler); the handler's
 * values are delivered to {@code window[callbackName]}. Native code calls JavaScript handlers with
 * {@link #callHandler(String, Object[], OnReturnValue)}; their results come back through
 * {@code _dsbridge.returnValue(json)}.
 */
public class DWebView extends WebView {
    private final Map<String, Object> mJavascriptObjects = new HashMap<>();
    private final Map<Integer, OnReturnValue> mHandlers = Collections.synchronizedMap(new HashMap<>());
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mCallId;
    private DWebViewListener mListener;

    public DWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
        super.setWebViewClient(wrap(new WebViewClient()));
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    public void setDWebViewListener(DWebViewListener listener) {
        mListener = listener;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(wrap(client));
    }

    private WebViewClient wrap(WebViewClient client) {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return client.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                client.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                client.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                client.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(view, url);
                if (mListener != null) {
                    mListener.onPageFinished();
                }
            }
        };
    }

    /** Makes the object's bridge methods callable from JavaScript under namespace ("" or null for none). */
    public void addJavascriptObject(Object object, @Nullable String namespace) {
        mJavascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    /** Calls the JavaScript handler method with args; its result goes to handler. */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = ++mCallId;
        if (handler != null) {
            mHandlers.put(id, handler);
        }
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            message.put("callbackId", id);
            message.put("data", new JSONArray(args == null ? new Object[0] : args).toString());
        } catch (JSONException e) {
            return;
        }
        String script = "window._handleMessageFromNative&&window._handleMessageFromNative(" + message + ")";
        mMainHandler.post(() -> evaluateJavascript(script, null));
    }

    private final class Bridge {

        @JavascriptInterface
        public String call(String name, String argsJson) {
            String namespace = "";
            String methodName = name;
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                namespace = name.substring(0, dot);
                methodName = name.substring(dot + 1);
            }
            JSONObject result = new JSONObject();
            try {
                result.put("code", -1);
                Object target = mJavascriptObjects.get(namespace);
                JSONObject args = new JSONObject(argsJson);
                Object data = args.opt("data");
                String callback = args.optString("_dscbstub", null);
                if (target == null) {
                    return result.toString();
                }
                Method method = target.getClass().getMethod(methodName, Object.class, CompletionHandler.class);
                if (method.getAnnotation(JavascriptInterface.class) == null) {
                    return result.toString();
                }
                method.setAccessible(true);
                method.invoke(target, data, new JsCompletionHandler(callback));
                result.put("code", 0);
            } catch (Exception e) {
                // A missing or failing method answers code -1.
            }
            return result.toString();
        }

        @JavascriptInterface
        @SuppressWarnings("unchecked")
        public void returnValue(String json) {
            try {
                JSONObject object = new JSONObject(json);
                int id = object.getInt("id");
                boolean complete = object.optBoolean("complete", true);
                OnReturnValue handler = complete ? mHandlers.remove(id) : mHandlers.get(id);
                if (handler != null) {
                    Object data = object.opt("data");
                    mMainHandler.post(() -> handler.onValue(data == JSONObject.NULL ? null : data));
                }
            } catch (JSONException ignored) {
                // Malformed results are dropped.
            }
        }
    }

    private final class JsCompletionHandler implements CompletionHandler<Object> {
        private final String mCallback;

        JsCompletionHandler(String callback) {
            mCallback = callback;
        }

        private void send(Object value, boolean complete) {
            if (mCallback == null) {
                return;
            }
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", 0);
                ret.put("data", value == null ? JSONObject.NULL : value);
            } catch (JSONException e) {
                return;
            }
            String script = "try{" + mCallback + "(" + JSONObject.quote(ret.toString()) + ".length?JSON.parse("
                    + JSONObject.quote(ret.toString()) + "):{});" + (complete ? "delete window." + mCallback + ";" : "") + "}catch(e){}";
            mMainHandler.post(() -> evaluateJavascript(script, null));
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }
    }

    public interface DWebViewListener {
        void onPageFinished();
    }
}
