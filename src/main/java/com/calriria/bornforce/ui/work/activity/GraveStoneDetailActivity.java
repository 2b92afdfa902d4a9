/*
 * Shows a stone's detail page in an AgentWeb browser placed inside mContentLayout, loading the
 * htmlUrl passed in as a route extra. initEventAndData fills the route extras first. It then
 * builds the browser on the first call, or reloads the URL into the existing one, and then
 * registers the activity as the JavaScript object "control". Page script can call getToken, which
 * returns the refresh token only when WebviewClient3 reports a server page, and pushClientDetail,
 * which opens the customer detail screen.
 */
package com.calriria.bornforce.ui.work.activity;

import android.net.http.SslError;
import android.webkit.JavascriptInterface;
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
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.GraveStoneDetailContract;
import com.calriria.bornforce.presenter.work.GraveStoneDetailPresenter;
import com.calriria.bornforce.util.WebviewClient3;

@Route(path = "/stoneList/stoneDetail")
public class GraveStoneDetailActivity extends BaseActivity<GraveStoneDetailPresenter>
        implements GraveStoneDetailContract.View {

    @Autowired(name = "id")
    int id;
    @Autowired(name = "htmlUrl")
    String htmlUrl;
    @BindView(R.id.layout_content)
    LinearLayout mContentLayout;
    AgentWeb mAgentWeb;
    WebviewClient3 mWebviewClient;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_grave_stone_detail;
    }

    @Override
    protected void initEventAndData() {
        // Must run before the browser is set up, or htmlUrl would still be null when go or loadUrl
        // receives it.
        ARouter.getInstance().inject(this);
        if (mAgentWeb == null) {
            // Kept in a field because getToken asks it whether the current page is a server page.
            mWebviewClient = new WebviewClient3(this);
            // The web view is inserted at index 1 of mContentLayout and fills it, with the default
            // progress indicator and an error layout for main-frame load failures.
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mContentLayout, 1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setWebViewClient(mWebviewClient)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .createAgentWeb()
                    .ready()
                    .go(htmlUrl);
        } else {
            // Reached only when an AgentWeb already exists; the same browser is reused and just
            // loads the current htmlUrl.
            mAgentWeb.getUrlLoader().loadUrl(htmlUrl);
        }
        // Exposes getToken() and pushClientDetail() to the page's JavaScript as "control"
        if (mAgentWeb != null) {
            mAgentWeb.getJsInterfaceHolder().addJavaObject("control", this);
        }
    }

    /**
     * Called from page script as control.getToken(); a null result tells the page that no token
     * was given.
     */
    @JavascriptInterface
    public String getToken() {
        // Only a page of the app's server gets the token.
        String token = mWebviewClient.isServerPage() ? mPresenter.getDataManager().getRefreshToken() : null;
        return token;
    }

    /**
     * Page script passes a customer id, which is forwarded unchanged as the customerId extra of
     * the customer detail route.
     */
    @JavascriptInterface
    public void pushClientDetail(int clientId) {
        ARouter.getInstance().build("/customer/detail")
                .withInt("customerId", clientId)
                .navigation();
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();// 拒绝证书无效的网站
        }
    };
}
