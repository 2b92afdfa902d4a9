package com.calriria.bornforce.ui.work.approve;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.calriria.bornforce.AppTestBase;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.ui.common.activity.IntroActivity;
import com.calriria.bornforce.ui.common.activity.SplashActivity;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.common.activity.SelectPersonActivity;
import com.calriria.bornforce.ui.work.activity.ApproveManageActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on the approval screens: tabs, list rows, the person picker, dates, photos. */
abstract class ApproveTestBase extends AppTestBase {

    /** Signs in and opens the approval centre from the work tab's 审批管理 entry. */
    ApproveManageActivity openCentre(String phone, String password) {
        MainActivity main = signInFromStart(phone, password);
        tab(main, 1);
        idleFor(100);
        RecyclerView modules = main.findViewById(R.id.rv_work_module);
        clickRow(modules, "审批管理");
        return next(ApproveManageActivity.class);
    }

    /**
     * Runs the launcher first (it loads the dictionary the forms and details read), then signs in
     * on the login tab.
     */
    MainActivity signInFromStart(String phone, String password) {
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // screens an earlier step opened and the user has left
        }
        start(SplashActivity.class);
        waitFor(() -> {
            idleFor(100);
            Intent opened = shadowOf(app()).getNextStartedActivity();
            return opened != null && opened.getComponent().getClassName().equals(IntroActivity.class.getName());
        });
        assertNotNull(SystemEnum.EnumType.getEnum(SystemEnum.EnumType.LeaveType.getValue()));
        return signIn(phone, password);
    }

    /**
     * Taps the "+" of the approver or copy row, chooses the person in /common/select/person (the
     * head of the enterprise on its first page, anybody else by a name search) and hands the
     * picker's result back to the form.
     */
    void pickPerson(Activity form, int rvId, String name) {
        RecyclerView rv = form.findViewById(rvId);
        View add = row(rv, rv.getAdapter().getItemCount() - 1).findViewById(R.id.img_add);
        add.performClick();
        idleFor(10);
        ShadowActivity.IntentForResult request = startedForResult(form);
        SelectPersonActivity picker = Robolectric.buildActivity(SelectPersonActivity.class, request.intent).setup().get();
        RecyclerView people = picker.findViewById(R.id.rv_person);
        waitFor(() -> people.getAdapter().getItemCount() > 0);
        if (!texts(people).contains(name)) {
            EditText search = picker.findViewById(R.id.et_search);
            search.setText(name);
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitFor(() -> texts(people).contains(name) && people.getAdapter().getItemCount() <= 3);
        }
        clickRow(people, name);
        assertTrue(picker.isFinishing());
        returnResult(form, request, picker);
        assertTrue(texts(rv).contains(name));
    }
}
