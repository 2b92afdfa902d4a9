/*
 * Shows statistics as a web page. initEventAndData asks the presenter for the statistics, and
 * showDataStatisticsResult loads the returned URL into an AgentWeb view placed inside
 * mContentLayout. The first result creates the AgentWeb with a WebviewClient3 and an error page;
 * later results reuse it and only load the new URL. The page can call getToken through the
 * JavaScript object named "control", which returns the refresh token only while WebviewClient3
 * reports a server page.
 */
package com.calriria.bornforce.ui.work.activity;

import android.net.http.SslError;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.DetailsOfDataStatisticsContract;
import com.calriria.bornforce.model.bean.work.DetailsOfDataStatisticsBean;
import com.calriria.bornforce.presenter.work.DetailsOfDataStatisticsPresenter;
import com.calriria.bornforce.util.WebviewClient3;

/**
 * @描述: 查看数据统计（详细统计数据）界面
 */
@Route(path = "/work/data_statistics")
public class DetailsOfDataStatisticsActivity extends BaseActivity<DetailsOfDataStatisticsPresenter>
        implements DetailsOfDataStatisticsContract.View {

    @BindView(R.id.layout_content)
    LinearLayout mContentLayout;
    /**
     * Null until the first result arrives; whether it is null decides between building the web
     * view and reusing it.
     */
    AgentWeb mAgentWeb;
    /**
     * Created together with mAgentWeb and read by getToken to decide whether the current page may
     * receive the token.
     */
    WebviewClient3 mWebviewClient;

    @Override
    protected int getLayout() {
        return R.layout.activity_details_of_data_statistics;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        ARouter.getInstance().inject(this);
        mPresenter.getDetailsOfDataStatistics();
    }

    /**
     * 显示数据统计结果
     */
    @Override
    public void showDataStatisticsResult(DetailsOfDataStatisticsBean data) {

        if (mAgentWeb == null) {
            mWebviewClient = new WebviewClient3(this);
            // LayoutParams(-1, -1) makes the web view fill mContentLayout, since -1 is
            // MATCH_PARENT.
            mAgentWeb = AgentWeb.with(this)//传入 Activity or Fragment
                    .setAgentWebParent(mContentLayout, 1, new LinearLayout.LayoutParams(-1, -1))
                    //传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                    .useDefaultIndicator()// 使用默认进度条
                    .setWebViewClient(mWebviewClient)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//错误提示页面
                    .createAgentWeb()
                    .ready().go(data.getUrl());
        } else {
            mAgentWeb.getUrlLoader().loadUrl(data.getUrl());
        }

        if (mAgentWeb != null) {
            // Exposes this activity to page scripts as "control". Only methods marked
            // @JavascriptInterface, here getToken, can be called from the page.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("control", this);
        }
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
        }
    };

    /**
     * 供内嵌网页调用，获取令牌（只给本应用服务器的网页）
     */
    @JavascriptInterface
    public String getToken() {
        // Returns null for any page that WebviewClient3 does not treat as a server page, so such
        // pages receive no token.
        return mWebviewClient.isServerPage() ? mPresenter.getDataManager().getRefreshToken() : null;
    }
}
