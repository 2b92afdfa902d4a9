package com.calriria.bornforce.ui.work.customer;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calriria.bornforce.AppTestBase;
import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.add.activity.CustomerDetailActivity;
import com.calriria.bornforce.model.prefs.PreferencesHelper;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.work.activity.CustomerActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What a salesperson does on the customer screens: the work tab's entries, list rows, forms. */
abstract class CustomerTestBase extends AppTestBase {

    static final String SALES = "13800000002";
    static final String SALES_PWD = "sales123";

    /**
     * Starts the app from its launcher (which loads the dictionary), signs in on the login page it
     * leads to and taps the work tab's entry with this name.
     */
    MainActivity openWorkEntry(String phone, String password, String entry) {
        MainActivity main = launch(phone, password);
        tab(main, 1);
        idleFor(100);
        if (entry != null) {
            clickRow(main.findViewById(R.id.rv_work_module), entry);
        }
        return main;
    }

    /** Signs in (from the launcher), taps the main screen's "+" and the offered entry with this name. */
    void openPlusEntry(String phone, String password, String entry) {
        new PreferencesHelper(app()).setFirstOpenApp(false);
        MainActivity main = openWorkEntry(phone, password, null);
        tab(main, 2);
        idleFor(100);
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_add_module), entry);
    }

    /** The list of the view pager's page at this index. */
    static RecyclerView page(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(index);
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        return f.getView().findViewById(R.id.recyclerView);
    }

    /** Signs in as the salesperson and opens a customer's detail from the list tab showing it. */
    CustomerDetailActivity openCustomer(int tab, String name) {
        openWorkEntry(SALES, SALES_PWD, "客户管理");
        CustomerActivity customers = next(CustomerActivity.class);
        RecyclerView list = page(customers, tab);
        waitFor(() -> texts(list).contains(name));
        clickRow(list, name);
        CustomerDetailActivity detail = next(CustomerDetailActivity.class);
        waitFor(() -> name.equals(((TextView) detail.findViewById(R.id.tv_customer_name)).getText().toString()));
        return detail;
    }

    /** Taps the shown view with exactly this text. */
    static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the top bar's right-hand action (save, submit). */
    static void save(Activity activity) {
        click(activity, R.id.tv_right);
    }

    /** Opens the activity a form started for a result, lets the user act in it, and hands its result back. */
    <A extends Activity> A openForResult(Activity form, Class<A> type) {
        mRequest = startedForResult(form);
        assertEquals(type.getName(), mRequest.intent.getComponent().getClassName());
        return open(type, mRequest.intent);
    }

    private ShadowActivity.IntentForResult mRequest;

    void returnResult(Activity form, Activity picker) {
        waitFor(picker::isFinishing);
        returnResult(form, mRequest, picker);
    }

    <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
