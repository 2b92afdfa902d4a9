/*
 * Signs in, opens the directory tab and follows a department to its people and then a person's
 * detail page, where it uses the head's actions: blocking and unblocking sign-in, resetting a
 * password, and deleting an account. Each action is checked by its toast or the closing of the
 * detail page, and by the field it changes in that person's row of the server's accounts table.
 * The last test signs in as another account and shows that the action buttons stay hidden. Rows
 * are matched on their joined texts from ContactTestBase.
 */
package com.calriria.bornforce.ui.contact;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.common.activity.LoginRegisterActivity;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.contact.activity.ContactListActivity;
import com.calriria.bornforce.ui.contact.activity.PersonDetailActivity;
import com.calriria.bornforce.ui.contact.fragment.ContactFragment;
import com.calriria.bornforce.view.ClearEditText;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 26: the company directory tab, a department's people, a person's detail and the head's actions. */
public class DirectoryTest extends ContactTestBase {

    @Test
    public void departmentToPersonAndBlockLogin() {
        MainActivity main = launch();
        // Tab 3 is the directory.
        tab(main, 3);
        ContactFragment contact = fragment(main, ContactFragment.class);
        RecyclerView groups = contact.getView().findViewById(R.id.rv_contract);
        waitFor(() -> shows(groups, "销售部"));
        // 销售部 counts its own staff and its sub-department's; the head of enterprise closes the list
        assertTrue(rows(groups).toString(), shows(groups, "销售部 2人"));
        assertTrue(shows(groups, "王建国"));

        clickRow(groups, "销售部");
        ContactListActivity list = next(ContactListActivity.class);
        RecyclerView people = list.findViewById(R.id.recyclerView);
        waitFor(() -> shows(people, "赵敏"));
        // The department's list holds its sub-department and its own staff, but not people from
        // other departments.
        assertTrue(shows(people, "销售一组"));
        assertFalse(shows(people, "李小红"));

        clickRow(people, "赵敏");
        PersonDetailActivity detail = next(PersonDetailActivity.class);
        // The detail page fills in its name only after its request returns, so the checks wait for
        // it.
        waitFor(() -> "赵敏".equals(text(detail, R.id.tv_name)));
        assertEquals("13800000004", text(detail, R.id.tv_phone));
        assertEquals("销售部", text(detail, R.id.tv_group_name));
        assertEquals("女", text(detail, R.id.tv_gender));
        // The head of the enterprise sees the action buttons.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_button).getVisibility());

        click(detail, R.id.iv_forbid_login);
        waitForToast("操作成功");
        assertTrue(detail.isFinishing());
        // Blocking sets isForbidLogin to 1 on that account's row.
        assertEquals(1, account(4).get("isForbidLogin").getAsInt());

        // the blocked account can no longer sign in
        LoginRegisterActivity login = start(LoginRegisterActivity.class);
        waitFor(() -> login.findViewById(R.id.cv_submit) != null);
        ((ClearEditText) login.findViewById(R.id.cet_phone)).getEditText().setText("13800000004");
        ((EditText) login.findViewById(R.id.et_password)).setText("staff123");
        click(login, R.id.switch_policy);
        click(login, R.id.cv_submit);
        // The server refuses this sign-in with the blocked-account message.
        waitForToast("该账号已被禁止登录");

        // the same button lets her in again
        clickRow(people, "赵敏");
        PersonDetailActivity again = next(PersonDetailActivity.class);
        waitFor(() -> "赵敏".equals(text(again, R.id.tv_name)));
        click(again, R.id.iv_forbid_login);
        waitFor(again::isFinishing);
        assertEquals(0, account(4).get("isForbidLogin").getAsInt());
    }

    @Test
    public void nameSearchThenResetPasswordAndDelete() {
        MainActivity main = launch();
        tab(main, 3);
        RecyclerView groups = fragment(main, ContactFragment.class).getView().findViewById(R.id.rv_contract);
        waitFor(() -> shows(groups, "客服部"));
        clickRow(groups, "销售部");
        ContactListActivity list = next(ContactListActivity.class);
        RecyclerView people = list.findViewById(R.id.recyclerView);
        waitFor(() -> shows(people, "赵敏"));

        // a name search runs over the whole company
        search(list.findViewById(R.id.et_search), "张");
        waitFor(() -> shows(people, "张伟"));
        assertEquals(1, rows(people).size());

        clickRow(people, "张伟");
        PersonDetailActivity detail = next(PersonDetailActivity.class);
        waitFor(() -> "张伟".equals(text(detail, R.id.tv_name)));
        click(detail, R.id.iv_reset_password);
        // The reset goes through only after tv_sure confirms it.
        click(detail, R.id.tv_sure);
        waitForToast("操作成功");
        assertEquals("000003", account(3).get("password").getAsString());

        clickRow(people, "张伟");
        PersonDetailActivity again = next(PersonDetailActivity.class);
        waitFor(() -> "张伟".equals(text(again, R.id.tv_name)));
        click(again, R.id.iv_delete_user);
        click(again, R.id.tv_sure);
        waitFor(again::isFinishing);
        // Deletion marks the row with isDeleted instead of removing it, and a repeated search then
        // finds nobody.
        assertEquals(1, account(3).get("isDeleted").getAsInt());
        search(list.findViewById(R.id.et_search), "张");
        waitFor(() -> rows(people).isEmpty());
    }

    @Test
    public void onlyTheHeadSeesTheActions() {
        // Signs in as an account that is not the head.
        MainActivity main = launch("13800000002", "sales123");
        tab(main, 3);
        RecyclerView groups = fragment(main, ContactFragment.class).getView().findViewById(R.id.rv_contract);
        waitFor(() -> shows(groups, "王建国"));
        clickRow(groups, "王建国");
        PersonDetailActivity detail = next(PersonDetailActivity.class);
        waitFor(() -> "王建国".equals(text(detail, R.id.tv_name)));
        assertEquals("男", text(detail, R.id.tv_gender));
        // isShown is false here, so these buttons are hidden from this account.
        assertFalse(detail.findViewById(R.id.iv_delete_user).isShown());
        assertFalse(detail.findViewById(R.id.iv_forbid_login).isShown());
    }
}
