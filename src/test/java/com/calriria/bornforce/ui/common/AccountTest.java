/*
 * Drives the register, forgotten-password, policy, company-entry and log-out screens through their
 * views as a user would, then checks the UI together with the `server` tables or the saved
 * preferences. Each test begins from a fresh start through startAgain or signIn and moves on only
 * by clicks, typed text and idle time. Results are awaited with waitFor or waitForToast rather
 * than asserted at once, because requests finish asynchronously. The private helpers walk the view
 * tree depth first to find a view by its exact text or by its type.
 */
package com.calriria.bornforce.ui.common;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.common.activity.CommonWebActivity;
import com.calriria.bornforce.ui.common.activity.CompanyEnterActivity;
import com.calriria.bornforce.ui.common.activity.ForgetPasswordActivity;
import com.calriria.bornforce.ui.common.activity.LoginRegisterActivity;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.common.activity.RegisterSuccessActivity;
import com.calriria.bornforce.ui.common.fragment.LoginFragment;
import com.calriria.bornforce.ui.common.fragment.RegisterFragment;
import com.calriria.bornforce.ui.mine.activity.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 to 6: register, forgotten password, policy and company-entry pages, log out. */
public class AccountTest extends AccountTestBase {

    /**
     * No account in the server's tables uses this number, so registration accepts it and the
     * forgotten-password page refuses it as unregistered.
     */
    private static final String NEW_PHONE = "13900000009";

    @Test
    public void registerThenSignInWithTheNewAccount() {
        // The register form is page 1 of the pager; the idle lets the pager settle so that page()
        // finds the fragment's view.
        LoginRegisterActivity login = startAgain();
        ((ViewPager) login.findViewById(R.id.viewPager)).setCurrentItem(1);
        idleFor(500);
        View form = page(login, RegisterFragment.class);
        type(form, R.id.cet_phone, NEW_PHONE);
        click(form, R.id.btn_get_code);
        TextView getCode = form.findViewById(R.id.btn_get_code);
        // The button turning disabled shows the code request came back and the countdown began, so
        // the server now holds a code for this number.
        waitFor(() -> !getCode.isEnabled());
        String code = server.lastCode(NEW_PHONE);
        assertNotNull(code);
        idleFor(1000);
        assertTrue(getCode.getText().toString(), getCode.getText().toString().endsWith("s后重新获取"));
        // Timing trace: after 1 000 + 57 000 = 58 000 ms the button is still disabled, and after
        // 61 000 ms it is enabled again, so the countdown ends between those two points.
        idleFor(57_000);
        assertFalse(getCode.isEnabled());
        idleFor(3_000);
        assertTrue(getCode.isEnabled());

        type(form, R.id.et_captcha, code);
        type(form, R.id.et_password, "sun12345");
        type(form, R.id.cet_real_name, "孙丽");
        type(form, R.id.cet_company_code, "YA2026");
        click(form, R.id.switch_policy);
        click(form, R.id.cv_submit);
        // With only a company code typed, the first submit stops at this toast, so a branch has to
        // be picked from the list that the company-name field opens.
        waitForToast(login.getString(R.string.switch_company_id));
        click(form, R.id.cet_company_name);
        // The whole decor view is searched because the branch list is not inside the form; the
        // click goes to the parent, since the matched TextView is a child of the clickable row.
        View branch = waitForText(page(login), "永安陵园城东分公司");
        ((View) branch.getParent()).performClick();
        idleFor(500);
        click(form, R.id.cv_submit);

        RegisterSuccessActivity success = next(RegisterSuccessActivity.class);
        // The newest account is the last row of the table, and its companyId of 2 comes from the
        // branch picked above.
        JsonObject account = server.table("accounts").get(server.table("accounts").size() - 1);
        assertEquals(NEW_PHONE, account.get("mobile").getAsString());
        assertEquals("孙丽", account.get("realName").getAsString());
        assertEquals(2, account.get("companyId").getAsInt());
        click(success, R.id.tv_login);
        next(LoginRegisterActivity.class);
        // Signing in with the new number and password proves the server stored a working account.
        signIn(NEW_PHONE, "sun12345");
        assertEquals("孙丽", app().getUserInfoBean().getRealName());
    }

    /**
     * Each submit reports only the first failing field, so filling the fields one at a time walks
     * the checks in this order: phone, captcha, password, real name, company code, policy.
     */
    @Test
    public void registerFormChecksInOrder() {
        LoginRegisterActivity login = startAgain();
        ((ViewPager) login.findViewById(R.id.viewPager)).setCurrentItem(1);
        idleFor(500);
        View form = page(login, RegisterFragment.class);
        click(form, R.id.cv_submit);
        waitForToast(login.getString(R.string.phone_check_fail));
        type(form, R.id.cet_phone, PHONE);
        click(form, R.id.btn_get_code);
        // PHONE is already registered, so the code request is refused, yet the form still goes on
        // to its captcha check.
        waitForToast("该手机号已注册");
        click(form, R.id.cv_submit);
        waitForToast(login.getString(R.string.captcha_empty_fail));
        // Any non-empty captcha passes the empty check, so the next submit moves on to the
        // password rule.
        type(form, R.id.et_captcha, "123456");
        click(form, R.id.cv_submit);
        waitForToast(login.getString(R.string.password_check_fail));
        type(form, R.id.et_password, "abc12345");
        click(form, R.id.cv_submit);
        waitForToast(login.getString(R.string.real_name_empty_fail));
        type(form, R.id.cet_real_name, "孙丽");
        click(form, R.id.cv_submit);
        waitForToast(login.getString(R.string.company_code_empty_fail));
        type(form, R.id.cet_company_code, "YA2026");
        click(form, R.id.cv_submit);
        waitForToast(login.getString(R.string.register_policy_read_hint));
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        LoginRegisterActivity login = startAgain();
        click(page(login, LoginFragment.class), R.id.tv_forget_pwd);
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        click(forget, R.id.btn_next);
        waitForToast("手机号不能为空");
        type(page(forget), R.id.cet_phone, NEW_PHONE);
        click(forget, R.id.btn_next);
        waitForToast("该手机号未注册");
        type(page(forget), R.id.cet_phone, "13800000003");
        click(forget, R.id.btn_next);
        // A registered number swaps the first page for the second inside the same activity instead
        // of opening a new one.
        waitFor(() -> forget.findViewById(R.id.layout_second_page).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, forget.findViewById(R.id.layout_first_page).getVisibility());

        click(forget, R.id.tv_get_code);
        waitFor(() -> server.lastCode("13800000003") != null);
        // The tip is filled in only after the code request returns, and it ends with the number
        // the code went to.
        waitFor(() -> text(forget, R.id.tv_captcha_tip).endsWith("13800000003"));
        click(forget, R.id.btn_submit);
        waitForToast(forget.getString(R.string.captcha_empty_fail));
        type(page(forget), R.id.et_captcha, server.lastCode("13800000003"));
        // A short password like this fails the client rule, while the eight-character one below
        // passes it.
        type(page(forget), R.id.et_password, "new");
        click(forget, R.id.btn_submit);
        waitForToast(forget.getString(R.string.password_check_fail));
        type(page(forget), R.id.et_password, "newpass1");
        click(forget, R.id.btn_submit);
        waitForToast("密码修改成功");
        assertTrue(forget.isFinishing());
        // Signing in with the new password proves the server replaced the old one.
        signIn("13800000003", "newpass1");
        assertEquals("张伟", app().getUserInfoBean().getRealName());
    }

    @Test
    public void policyPagesAndCompanyEntry() {
        LoginRegisterActivity login = startAgain();
        // The first appInfo row holds the URLs that the two policy pages must load.
        JsonObject info = server.table("appInfo").get(0);
        click(page(login, LoginFragment.class), R.id.tv_privacy_policy);
        CommonWebActivity privacy = next(CommonWebActivity.class);
        assertTrue(shownTexts(page(privacy)).contains("隐私政策"));
        assertEquals(info.get("privacyProtocol").getAsString(), shadowOf(webView(privacy)).getLastLoadedUrl());

        click(page(login, LoginFragment.class), R.id.tv_user_protocol);
        CommonWebActivity agreement = next(CommonWebActivity.class);
        assertTrue(shownTexts(page(agreement)).contains("用户协议"));
        assertEquals(info.get("userprotocol").getAsString(), shadowOf(webView(agreement)).getLastLoadedUrl());

        // The company-entry link sits on the activity, not in the login fragment, so it is clicked
        // through the activity.
        click(login, R.id.layout_company_enter);
        CompanyEnterActivity company = next(CompanyEnterActivity.class);
        click(company, R.id.iv_back);
        assertTrue(company.isFinishing());
    }

    @Test
    public void logOutFromSettings() {
        MainActivity main = signIn();
        // The token is read before log-out, so the later check that it was non-empty makes the
        // emptied token a real change.
        String token = prefs().getToken();
        // Child 4 of the tab bar opens the mine page, which holds the settings row.
        tabBar(main).getChildAt(4).performClick();
        idleFor(500);
        click(main, R.id.setting_ll);
        SettingActivity setting = next(SettingActivity.class);
        click(setting, R.id.btn_submit);
        waitForToast("登出成功");
        assertFalse(prefs().isAutoLogin());
        assertEquals("", prefs().getLoginName());
        assertEquals("", prefs().getToken());
        // Log-out finishes both the main and settings screens and then starts the login screen.
        assertTrue(main.isFinishing() && setting.isFinishing());
        assertNotNull(next(LoginRegisterActivity.class));
        assertFalse(token.isEmpty());
    }

    /**
     * Retries find() until a TextView with exactly this text appears; the one-slot array carries
     * the match out of the lambda, which cannot assign a local.
     */
    private View waitForText(View root, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    /**
     * Searches pre-order depth first and returns the first exact match, or null if there is none;
     * contentEquals compares the CharSequence directly, so a text that only contains the string
     * does not match.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * The anonymous class gives a recursive local walk over layout_content; because the walk does
     * not stop, a later WebView overwrites an earlier one, and assertNotNull turns a missing
     * WebView into an assertion failure instead of a null return.
     */
    private static WebView webView(CommonWebActivity activity) {
        View[] found = new View[1];
        new Object() {
            void walk(View v) {
                if (v instanceof WebView) {
                    found[0] = v;
                } else if (v instanceof ViewGroup) {
                    for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                        walk(((ViewGroup) v).getChildAt(i));
                    }
                }
            }
        }.walk(activity.findViewById(R.id.layout_content));
        assertNotNull(found[0]);
        return (WebView) found[0];
    }
}
