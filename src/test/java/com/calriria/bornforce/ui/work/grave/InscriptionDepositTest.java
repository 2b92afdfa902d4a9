/*
 * Exercises three work modules opened from the work grid. Inscriptions are split by state into
 * pager tabs and each opens a web page. Deposits are split into an all tab and one tab per room,
 * and each opens a detail screen. A statistics web page closes the set. Lists are read from each
 * page fragment's view. Web pages are checked through the WebView shadow: the last URL loaded, the
 * registered JavaScript interface, and which token the activity exposes after onPageStarted
 * reports an app-server URL or a foreign one.
 */
package com.calriria.bornforce.ui.work.grave;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.add.activity.CustomerDetailActivity;
import com.calriria.bornforce.ui.work.activity.DepositActivity;
import com.calriria.bornforce.ui.work.activity.DepositDetailActivity;
import com.calriria.bornforce.ui.work.activity.DetailsOfDataStatisticsActivity;
import com.calriria.bornforce.ui.work.activity.GraveStoneDetailActivity;
import com.calriria.bornforce.ui.work.activity.GroveStoneActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 15-17: inscriptions by state with their page, deposits by room with their detail, statistics. */
public class InscriptionDepositTest extends GraveTestBase {

    /**
     * Origin of the local test server. Pages are expected under it, and only URLs under it get a
     * token.
     */
    private static final String BASE = "http://127.0.0.1:" + stubserver.StubServer.DEFAULT_PORT;

    /**
     * Needs the fragment's view, so the page must already have been created by the pager.
     */
    private static RecyclerView list(ViewPager pager, int index) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.recyclerView);
    }

    private String cell(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    @Test
    public void inscriptionTabsByStateOpenThePageWithItsBridge() {
        openWork("碑文管理");
        GroveStoneActivity stones = next(GroveStoneActivity.class);
        ViewPager pager = stones.findViewById(R.id.viewPager);
        assertEquals("已确认", pager.getAdapter().getPageTitle(1));
        // With ViewPager's default offscreen limit of one, only tabs 0 and 1 exist at first.
        waitFor(() -> rows(list(pager, 0)) == 1 && rows(list(pager, 1)) == 1);
        assertEquals("SG2005080003", cell(list(pager, 1), 0, R.id.tv_constructionNo));
        // Moving to tab 3 builds tabs 2 and 3. Tab 3 holds three rows.
        pager.setCurrentItem(3);
        waitFor(() -> rows(list(pager, 2)) == 1 && rows(list(pager, 3)) == 3);
        assertEquals("SG2024060002", cell(list(pager, 2), 0, R.id.tv_constructionNo));
        // Back on tab 0, its list is waited for again before it is read.
        pager.setCurrentItem(0);
        waitFor(() -> rows(list(pager, 0)) == 1);
        assertEquals("SG2026120001", cell(list(pager, 0), 0, R.id.tv_constructionNo));

        clickItem(list(pager, 0), 0);
        GraveStoneDetailActivity page = next(GraveStoneDetailActivity.class);
        WebView web = first(page.getWindow().getDecorView(), WebView.class, null);
        assertEquals(BASE + "/pages/inscription.html?id=1", shadowOf(web).getLastLoadedUrl());
        // The activity registers itself as the page's control interface, so calls from the page
        // land on its own methods.
        Object control = shadowOf(web).getJavascriptInterface("control");
        assertSame(page, control);
        // the web view reports each page it starts; only a page of the app's server gets the token
        shadowOf(web).getWebViewClient().onPageStarted(web, BASE + "/pages/inscription.html?id=1", null);
        // The app-server page gets the refresh token, not the access token.
        assertEquals(app().getAppComponent().getDataManager().getRefreshToken(), page.getToken());
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://example.org/pages/inscription.html", null);
        assertNull(page.getToken());
        // Called the way the page would call it, this opens customer 2's detail.
        page.pushClientDetail(2);
        next(CustomerDetailActivity.class);
    }

    @Test
    public void depositRoomsListAndDetail() {
        openWork("寄存管理");
        DepositActivity deposits = next(DepositActivity.class);
        ViewPager pager = deposits.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter().getCount() == 3);
        assertEquals("全部", pager.getAdapter().getPageTitle(0));
        assertEquals("福寿堂", pager.getAdapter().getPageTitle(1));
        // From tab 1, all three tabs are in reach. The all tab's three rows are the two and one of
        // the two rooms.
        pager.setCurrentItem(1);
        waitFor(() -> rows(list(pager, 0)) == 3 && rows(list(pager, 1)) == 2 && rows(list(pager, 2)) == 1);
        assertEquals("JC2026010001", cell(list(pager, 1), 0, R.id.tv_depositNo));

        clickItem(list(pager, 1), 0);
        DepositDetailActivity detail = next(DepositDetailActivity.class);
        waitFor(() -> "JC2026010001".equals(text(detail, R.id.tv_depositNo)));
        assertEquals("福寿堂", text(detail, R.id.tv_roomName));
        // Layer and column are shown joined as 3层/5列.
        assertEquals("3层/5列", text(detail, R.id.tv_layer_column));
        assertEquals("吴海涛", text(detail, R.id.tv_customerNmae));
    }

    @Test
    public void statisticsPageOpensWithTheUsersToken() {
        openWork("数据统计");
        DetailsOfDataStatisticsActivity stats = next(DetailsOfDataStatisticsActivity.class);
        waitFor(() -> first(stats.getWindow().getDecorView(), WebView.class, null) != null);
        WebView web = first(stats.getWindow().getDecorView(), WebView.class, null);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page's URL carries the access token as its last query value.
        assertTrue(url, url.startsWith(BASE + "/pages/statistics.html?token="));
        assertTrue(url.endsWith(app().getAppComponent().getDataManager().getToken()));
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        // After the app page starts, the activity exposes the refresh token.
        assertEquals(app().getAppComponent().getDataManager().getRefreshToken(), stats.getToken());
        // Same host on another port gets no token, so the port counts in the match.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://127.0.0.1:1/pages/statistics.html", null);
        assertNull(stats.getToken());
    }
}
