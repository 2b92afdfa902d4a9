package com.calriria.bornforce.ui.contact;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.calriria.bornforce.AppTestBase;
import com.google.gson.JsonObject;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.prefs.PreferencesHelper;
import com.calriria.bornforce.ui.common.activity.LoginRegisterActivity;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.common.activity.SplashActivity;
import com.calriria.bornforce.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.fail;

/** What a user does on the directory, picker and search screens: tap a tab, search, tap a row. */
abstract class ContactTestBase extends AppTestBase {

    /**
     * Starts the app from its launcher (a later start: the intro was seen), which loads the
     * dictionary, and signs in on the login page it opens.
     */
    MainActivity launch(String phone, String password) {
        PreferencesHelper prefs = new PreferencesHelper(app());
        prefs.setFirstOpenApp(false);
        start(SplashActivity.class);
        // the dictionary is stored (with its version) just before the splash screen's pause starts
        waitFor(() -> prefs.getDataDictVersion() != 0);
        idleFor(1600);
        LoginRegisterActivity login = next(LoginRegisterActivity.class);
        waitFor(() -> login.findViewById(R.id.cv_submit) != null);
        ((ClearEditText) login.findViewById(R.id.cet_phone)).getEditText().setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.switch_policy);
        click(login, R.id.cv_submit);
        return next(MainActivity.class);
    }

    MainActivity launch() {
        return launch(PHONE, PASSWORD);
    }

    /** The server's stored account. */
    JsonObject account(int id) {
        for (JsonObject a : server.table("accounts")) {
            if (a.get("accountId").getAsInt() == id) {
                return a;
            }
        }
        fail("no account " + id);
        return null;
    }

    /** Taps a tab of the main screen's bottom bar (0 任务 … 3 通讯录, 4 我的). */
    static void tab(MainActivity main, int index) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0);
        bar.getChildAt(index).performClick();
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        fail("no " + type.getSimpleName());
        return null;
    }

    /** Types the keyword and presses the keyboard's action key (the one the field asks for). */
    static void search(EditText box, String keyword) {
        box.setText(keyword);
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
    }

    /** The texts of each row the list shows, joined per row. */
    static List<String> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 40000);
        List<String> rows = new ArrayList<>();
        for (int k = 0; k < rv.getChildCount(); k++) {
            StringBuilder row = new StringBuilder();
            texts(rv.getChildAt(k), row);
            rows.add(row.toString().trim());
        }
        return rows;
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                texts(((ViewGroup) view).getChildAt(k), out);
            }
        }
    }

    /** Taps the first row showing the text. */
    static void tapRow(RecyclerView rv, String text) {
        List<String> rows = rows(rv);
        for (int k = 0; k < rows.size(); k++) {
            if (rows.get(k).contains(text)) {
                rv.getChildAt(k).performClick();
                return;
            }
        }
        fail("no row " + text + " in " + rows);
    }

    static boolean shows(RecyclerView rv, String text) {
        for (String row : rows(rv)) {
            if (row.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
