/*
 * Shows a web page in an AgentWeb view under a top bar, for the /common/web route.
 * initEventAndData first lets ARouter fill htmlUrl and title from the Intent and sets the title.
 * On its first call it builds AgentWeb inside mContentLayout; on later calls it only loads the
 * current htmlUrl again. The WebViewClient cancels any load whose SSL certificate check fails.
 */
package com.calriria.bornforce.ui.common.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.SimpleActivity;
import com.calriria.bornforce.view.TopBar;

@Route(path = "/common/web")
public class CommonWebActivity extends SimpleActivity {

    @BindView(R.id.layout_content)
    LinearLayout mContentLayout;

    @BindView(R.id.top_bar)
    TopBar mTopBar;

    AgentWeb mAgentWeb;

    @Autowired(name = "htmlUrl")
    String htmlUrl;

    @Autowired(name = "title")
    String title;

    @Override
    protected int getLayout() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void initEventAndData() {
        // This must run before the lines below, which read title and htmlUrl; without it both stay
        // null.
        ARouter.getInstance().inject(this);
        this.mTopBar.setTitle(title);
        if (mAgentWeb == null) {
            // The -1 sizes in LinearLayout.LayoutParams are MATCH_PARENT, so the web view fills
            // the width and height of mContentLayout.
            mAgentWeb = AgentWeb.with(this)//传入Activity
                    .setAgentWebParent(mContentLayout, 1, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                    .useDefaultIndicator()// 使用默认进度条
                    .setWebViewClient(mWebViewClient)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .createAgentWeb()
                    .ready()
                    .go(htmlUrl);
        } else {
            mAgentWeb.getUrlLoader().loadUrl(htmlUrl);
        }
    }

    /**
     * This is a field initializer, so the client already exists when initEventAndData passes it to
     * the builder.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书校验失败时取消加载
            handler.cancel();
            super.onReceivedSslError(view, handler, error);
        }
    };

}
