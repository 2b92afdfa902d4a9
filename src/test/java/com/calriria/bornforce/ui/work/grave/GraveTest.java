package com.calriria.bornforce.ui.work.grave;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.work.activity.GraveActivity;
import com.calriria.bornforce.ui.work.activity.GraveAllParkActivity;
import com.calriria.bornforce.ui.work.activity.GraveDetailActivity;
import com.calriria.bornforce.ui.work.activity.GraveParkActivity;
import com.calriria.bornforce.ui.work.fragment.GraveListFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: parks and areas, park picker, sub-park tabs with the seat map, list mode with its filter. */
public class GraveTest extends GraveTestBase {

    private static View page(ViewPager pager, int index) {
        Fragment f = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        return f.getView();
    }

    private static String num(View page) {
        return ((TextView) page.findViewById(R.id.tv_grave_num)).getText().toString();
    }

    @Test
    public void parksPickerSubParkMapAndSeatPopup() {
        openWork("墓位管理");
        GraveActivity grave = next(GraveActivity.class);
        ViewPager pager = grave.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter().getCount() == 3 && "27".equals(num(page(pager, 0))));
        assertEquals("永安陵园有限公司", text(grave, R.id.tv_CompanyName));
        assertEquals("福园", pager.getAdapter().getPageTitle(1));

        // park picker: the parks go over as a Gson extra; choosing 寿园 opens its page
        click(grave, R.id.box_choose_park);
        GraveAllParkActivity all = next(GraveAllParkActivity.class);
        RecyclerView parks = all.findViewById(R.id.rv);
        assertEquals(2, rows(parks));
        clickItem(parks, 1);
        assertTrue(all.isFinishing());
        shadowOf(grave).receiveResult(all.getIntent(), shadowOf(all).getResultCode(), shadowOf(all).getResultIntent());
        assertEquals(2, pager.getCurrentItem());
        waitFor(() -> "9".equals(num(page(pager, 2))));

        // 福园 has areas: its page lists A区 and B区; B区 opens the sub-park tabs on its map
        pager.setCurrentItem(1);
        RecyclerView areas = page(pager, 1).findViewById(R.id.recyclerView);
        waitFor(() -> rows(areas) == 2 && "18".equals(num(page(pager, 1))));
        clickItem(areas, 1);
        GraveParkActivity park = next(GraveParkActivity.class);
        ViewPager subPager = park.findViewById(R.id.viewPager);
        assertEquals("B区", subPager.getAdapter().getPageTitle(1));
        assertEquals(1, subPager.getCurrentItem());
        waitFor(() -> "6".equals(num(page(subPager, 1))));

        // a tap on the seat of row 1 column 1 (FB-01-01) shows its popup; 查看详情 opens the detail
        View map = page(subPager, 1).findViewById(R.id.seatView);
        tap(map, 10, 10);
        waitFor(() -> find(park, R.id.tv_detail) != null && "1行/1列".equals(((TextView) find(park, R.id.tv_rowColumn)).getText().toString()));
        assertEquals("FB0101", ((TextView) find(park, R.id.tv_graveNo)).getText().toString());
        find(park, R.id.tv_detail).performClick();
        Activity detail = next(GraveDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_graveTitle).length() > 0);
        assertEquals("FB0101", text(detail, R.id.tv_graveNo));
    }

    @Test
    public void listModeFiltersByStateAndOpensDetail() {
        openWork("墓位管理");
        GraveActivity grave = next(GraveActivity.class);
        ViewPager pager = grave.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter().getCount() == 3);

        click(grave, R.id.box_change);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("福园", pager.getAdapter().getPageTitle(0));
        RecyclerView list = page(pager, 0).findViewById(R.id.recyclerView);
        // the first page holds 10 of 福园's 18 graves; load-more brings the rest
        waitFor(() -> rows(list) == 10);
        ((GraveListFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0)).onLoadMoreRequested();
        waitFor(() -> rows(list) == 18);

        // state chip 锁定 (3): only FA-01-04 of 福园
        RecyclerView states = grave.findViewById(R.id.rv_state);
        clickItem(states, 2);
        waitFor(() -> rows(list) == 1);
        assertEquals("FA-01-04", ((TextView) row(list, 0).findViewById(R.id.tv_address)).getText().toString());
        clickItem(list, 0);
        GraveDetailActivity detail = next(GraveDetailActivity.class);
        waitFor(() -> "FA0104".equals(text(detail, R.id.tv_graveNo)));

        // back to the map and to the list again: the tabs stay one per page
        click(grave, R.id.box_change);
        assertEquals(3, pager.getAdapter().getCount());
        click(grave, R.id.box_change);
        click(grave, R.id.box_change);
        TabLayout tabs = grave.findViewById(R.id.sliding_tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("寿园", tabs.getTabAt(2).getText().toString());
    }
}
