/* Stand-in for the AgentWeb library (com.just.agentweb): a WebView put into a parent layout with a progress bar and an error page, built by a chain of calls. */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * AgentWeb.with(activity).setAgentWebParent(parent, index, params).useDefaultIndicator()
 * .setWebViewClient(client).setMainFrameErrorView(layout, clickId).createAgentWeb().ready().go(url)
 * adds a WebView (JavaScript on) to parent and loads url. The page's events go to the given
 * client; while the page loads a thin progress bar shows at the top; when the main page fails the
 * error layout covers the WebView, and a tap on it loads the page again.
 */
public class AgentWeb {

    private final Activity mActivity;
    private final FrameLayout mFrame;
    private final WebView mWebView;
    private final ProgressBar mIndicator;
    private final android.webkit.WebViewClient mClient;
    private View mErrorView;
    private final UrlLoader mUrlLoader = new UrlLoader();
    private final JsInterfaceHolder mJsInterfaceHolder = new JsInterfaceHolder();

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private AgentWeb(CommonBuilder builder) {
        mActivity = builder.activity;
        mClient = builder.webViewClient;
        mFrame = new FrameLayout(mActivity);
        mWebView = new WebView(mActivity);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (builder.useIndicator) {
            mIndicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            mIndicator.setVisibility(View.GONE);
            int height = (int) (3 * mActivity.getResources().getDisplayMetrics().density + 0.5f);
            mFrame.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            mIndicator = null;
        }

        if (builder.errorLayout != 0) {
            mErrorView = LayoutInflater.from(mActivity).inflate(builder.errorLayout, mFrame, false);
            mErrorView.setVisibility(View.GONE);
            View clickView = builder.errorClickViewId == -1 ? mErrorView : mErrorView.findViewById(builder.errorClickViewId);
            if (clickView == null) {
                clickView = mErrorView;
            }
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mErrorView.setVisibility(View.GONE);
                    mWebView.reload();
                }
            });
            mFrame.addView(mErrorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        mWebView.setWebViewClient(new ClientRelay());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mIndicator == null) {
                    return;
                }
                mIndicator.setProgress(newProgress);
                mIndicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });

        ViewGroup parent = builder.parent;
        int index = builder.index < 0 || builder.index > parent.getChildCount() ? parent.getChildCount() : builder.index;
        if (builder.layoutParams != null) {
            parent.addView(mFrame, index, builder.layoutParams);
        } else {
            parent.addView(mFrame, index);
        }
    }

    public UrlLoader getUrlLoader() {
        return mUrlLoader;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    private void showError(boolean show) {
        if (mErrorView != null) {
            mErrorView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public class UrlLoader {

        public void loadUrl(String url) {
            showError(false);
            mWebView.loadUrl(url);
        }
    }

    public class JsInterfaceHolder {

        /**
         * Makes object's @JavascriptInterface methods callable from the page as window[name].
         */
        @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public static class AgentBuilder {

        private final Activity mActivity;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        /**
         * The WebView's frame goes into parent at index (the end when index is out of range).
         */
        public IndicatorBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            CommonBuilder builder = new CommonBuilder(mActivity);
            builder.parent = parent;
            builder.index = index;
            builder.layoutParams = layoutParams;
            return new IndicatorBuilder(builder);
        }
    }

    public static class IndicatorBuilder {

        private final CommonBuilder mBuilder;

        IndicatorBuilder(CommonBuilder builder) {
            mBuilder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            mBuilder.useIndicator = true;
            return mBuilder;
        }
    }

    public static class CommonBuilder {

        private final Activity activity;
        private ViewGroup parent;
        private int index;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private android.webkit.WebViewClient webViewClient;
        private int errorLayout;
        private int errorClickViewId = -1;

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        /**
         * @param clickViewId the view of the layout that reloads the page, -1 for the whole layout
         */
        public CommonBuilder setMainFrameErrorView(@LayoutRes int layoutRes, int clickViewId) {
            this.errorLayout = layoutRes;
            this.errorClickViewId = clickViewId;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {

        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /**
         * This only returns this here, since all setup already ran in the AgentWeb constructor.
         * The library does its setup work in ready.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            mAgentWeb.getUrlLoader().loadUrl(url);
            return mAgentWeb;
        }
    }

    /**
     * Passes the page events on to the app's client, and shows the error page when the main page
     * fails.
     */
    private class ClientRelay extends android.webkit.WebViewClient {

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only the app's client decides here whether the WebView loads a link. The library's
            // own client also passes links such as tel: on to other apps.
            return mClient != null && mClient.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return mClient != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    && mClient.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (mClient != null) {
                mClient.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (mClient != null) {
                mClient.onPageFinished(view, url);
            }
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                showError(true);
            }
            if (mClient != null) {
                mClient.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (request.isForMainFrame()) {
                    showError(true);
                }
                if (mClient != null) {
                    mClient.onReceivedError(view, request, error);
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, android.net.http.SslError error) {
            if (mClient != null) {
                mClient.onReceivedSslError(view, handler, error);
            } else {
                handler.cancel();
            }
        }
    }
}
