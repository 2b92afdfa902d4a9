package com.calriria.bornforce.ui.common;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calriria.bornforce.AppTestBase;
import com.calriria.bornforce.model.prefs.PreferencesHelper;
import com.calriria.bornforce.ui.common.activity.LoginRegisterActivity;
import com.calriria.bornforce.ui.common.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;

/** Steps of the start and account screens, as a user takes them. */
abstract class AccountTestBase extends AppTestBase {

    protected PreferencesHelper prefs() {
        return new PreferencesHelper(app());
    }

    /** A later start of the app (intro already seen): the splash screen leads to the login page. */
    protected LoginRegisterActivity startAgain() {
        prefs().setFirstOpenApp(false);
        start(SplashActivity.class);
        return leaveSplash(LoginRegisterActivity.class);
    }

    /** The view of the fragment of this class inside the activity (login and register share ids). */
    protected static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        return fragment(activity, type).getView();
    }

    protected static View page(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The texts of the shown TextViews under root, in layout order. */
    protected static List<String> shownTexts(View root) {
        List<String> res = new ArrayList<>();
        collect(root, res);
        return res;
    }

    private static void collect(View v, List<String> into) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().length() > 0) {
            into.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }
}
