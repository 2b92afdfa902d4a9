/*
 * Exercises the global search screen, reached from the contact tab and from the deposit screen. A
 * keyword typed into the shared box is searched by each of the five tab fragments. list finds a
 * tab's RecyclerView through its fragment class. Tapping a result starts a detail activity whose
 * intent extra carries the record id. The second test checks that the deposit screen opens the
 * search on its own tab, that a blank keyword is refused, and that grave results page by ten.
 */
package com.calriria.bornforce.ui.contact;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.add.activity.CustomerDetailActivity;
import com.calriria.bornforce.ui.common.activity.GlobalSearchActivity;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.common.fragment.CustomerSearchFragment;
import com.calriria.bornforce.ui.common.fragment.DeceasedSearchFragment;
import com.calriria.bornforce.ui.common.fragment.DepositSearchFragment;
import com.calriria.bornforce.ui.common.fragment.GraveSearchFragment;
import com.calriria.bornforce.ui.common.fragment.StaffSearchFragment;
import com.calriria.bornforce.ui.contact.activity.PersonDetailActivity;
import com.calriria.bornforce.ui.contact.fragment.ContactFragment;
import com.calriria.bornforce.ui.work.activity.DepartInfoActivity;
import com.calriria.bornforce.ui.work.activity.DepositActivity;
import com.calriria.bornforce.ui.work.activity.DepositDetailActivity;
import com.calriria.bornforce.ui.work.activity.GraveDetailActivity;
import com.calriria.bornforce.view.ClearEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 28: the global search, its five tabs and each result's detail. */
public class SearchTest extends ContactTestBase {

    /**
     * Looks the page up by fragment class, so each tab needs its own fragment class.
     */
    private static RecyclerView list(GlobalSearchActivity search, Class<? extends Fragment> page) {
        return fragment(search, page).getView().findViewById(R.id.recyclerView);
    }

    private static EditText box(GlobalSearchActivity search) {
        // ClearEditText wraps an EditText, and the search helper types into the inner field.
        return ((ClearEditText) search.findViewById(R.id.et_search)).getEditText();
    }

    @Test
    public void keywordSearchesEveryTabAndOpensDetails() {
        MainActivity main = launch();
        // Index 3 of the bottom tabs is the contact tab.
        tab(main, 3);
        ContactFragment contact = fragment(main, ContactFragment.class);
        contact.getView().findViewById(R.id.iv_search).performClick();
        GlobalSearchActivity search = next(GlobalSearchActivity.class);
        ViewPager pager = search.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        // The first of the five tabs is the grave tab.
        assertEquals("墓位", pager.getAdapter().getPageTitle(0));

        search(box(search), "刘");
        RecyclerView customers = list(search, CustomerSearchFragment.class);
        RecyclerView deceased = list(search, DeceasedSearchFragment.class);
        // Both lists are awaited together because each tab runs its own query for the same
        // keyword.
        waitFor(() -> shows(customers, "刘美华") && shows(deceased, "刘老太太"));
        assertTrue(shows(deceased, "刘老先生"));
        clickRow(customers, "刘美华");
        // The customer detail screen receives only the record id; customer 2 is the match tapped
        // here.
        assertEquals(2, next(CustomerDetailActivity.class).getIntent().getIntExtra("customerId", 0));
        clickRow(deceased, "刘老太太");
        assertEquals(2, next(DepartInfoActivity.class).getIntent().getIntExtra("tombOwnersId", 0));

        search(box(search), "王建");
        RecyclerView staff = list(search, StaffSearchFragment.class);
        waitFor(() -> shows(staff, "王建国"));
        clickRow(staff, "王建国");
        PersonDetailActivity person = next(PersonDetailActivity.class);
        // The person detail screen loads the phone after it opens, so the test waits for it.
        waitFor(() -> "13800000001".equals(text(person, R.id.tv_phone)));

        // A deposit number keyword, expected to match only the deposit tab's record.
        search(box(search), "JC20260200");
        RecyclerView deposits = list(search, DepositSearchFragment.class);
        waitFor(() -> shows(deposits, "孙老太太"));
        clickRow(deposits, "孙老太太");
        assertEquals(2, next(DepositDetailActivity.class).getIntent().getIntExtra("id", 0));

        search(box(search), "FB-01-02");
        RecyclerView graves = list(search, GraveSearchFragment.class);
        waitFor(() -> shows(graves, "FB-01-02"));
        clickRow(graves, "FB-01-02");
        // Grave FB-01-02 has id 14 on the test server.
        assertEquals(14, next(GraveDetailActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void depositScreenOpensItsTabAndResultsPageByTen() {
        launch();
        DepositActivity deposits = start(DepositActivity.class);
        View searchButton = deposits.findViewById(R.id.top_bar).findViewById(R.id.iv_right);
        assertTrue(searchButton.isShown());
        searchButton.performClick();
        GlobalSearchActivity search = next(GlobalSearchActivity.class);
        // The deposit screen opens the search on tab 3, the deposit tab.
        assertEquals(3, ((ViewPager) search.findViewById(R.id.viewPager)).getCurrentItem());

        // A lone space counts as empty, so only a toast results and no query runs.
        search(box(search), " ");
        waitForToast("请输入搜索内容");

        // 12 graves in area FA: a page of 10, then the rest when the list reaches its end
        search(box(search), "FA-");
        RecyclerView graves = list(search, GraveSearchFragment.class);
        // Twelve graves match: the first page holds ten, and the remaining two come after rows
        // lays the list out.
        waitFor(() -> count(graves) == 10);
        rows(graves);
        waitFor(() -> count(graves) == 12);
        // Idling and checking again shows that nothing more is appended after the last page.
        idleFor(500);
        assertEquals(12, count(graves));
        // The same keyword finds no deposits, so that tab stays empty.
        assertEquals(0, count(list(search, DepositSearchFragment.class)));
    }

    private static int count(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }
}
