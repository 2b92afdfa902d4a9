package com.calriria.bornforce.ui.common;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calriria.bornforce.AppTestBase;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.prefs.PreferencesHelper;
import com.calriria.bornforce.ui.common.activity.LoginRegisterActivity;
import com.calriria.bornforce.ui.common.activity.SplashActivity;
import com.calriria.bornforce.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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

    /** Lets the splash screen's requests answer and its pause pass, then opens the screen it leads to. */
    protected <A extends Activity> A leaveSplash(Class<A> type) {
        waitFor(() -> {
            idleFor(200);
            return shadowOf(app()).peekNextStartedActivity() != null;
        });
        return next(type);
    }

    /** The view of the fragment of this class inside the activity (login and register share ids). */
    protected static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
    }

    protected static View page(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    protected static void type(View root, int id, String text) {
        View v = root.findViewById(id);
        assertNotNull(v);
        if (v instanceof ClearEditText) {
            ((ClearEditText) v).getEditText().setText(text);
        } else {
            ((EditText) v).setText(text);
        }
    }

    protected static void tap(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews under root, in layout order. */
    protected static List<String> texts(View root) {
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

    /** The item views of the main screen's bottom tab bar. */
    protected static ViewGroup tabBar(Activity main) {
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0);
    }
}
