/*
 * Robolectric job tests that drive the account screens end to end against the loopback backend
 * that AppTest starts. Each test starts an activity, taps views or dialog entries found by their
 * text, and lets the main looper run until the HTTP answers arrive. It then checks the TOKEN and
 * PRIVACY entries in KVUtils, the backend's user records, and the activity that was started next.
 * nextName takes the started intent off the list, while next also launches it, so a test uses one
 * or the other for each screen it checks.
 */
package com.lansavik.dzwh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lansavik.dzwh.activity.CancelAccountActivity;
import com.lansavik.dzwh.activity.ChangePasswordActivity;
import com.lansavik.dzwh.activity.HomeActivity;
import com.lansavik.dzwh.activity.LoginActivity;
import com.lansavik.dzwh.activity.ResultActivity;
import com.lansavik.dzwh.activity.SettingActivity;
import com.lansavik.dzwh.activity.TestXSWActivity;
import com.lansavik.dzwh.activity.TutorialActivity;
import com.lansavik.dzwh.activity.WebPageActivity;
import com.lansavik.dzwh.util.KVUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Start, consent, the three logins, policy pages, settings and the account pages. */
public class AccountJobsTest extends AppTest {

    // Consent: agree → Login without a token; consent kept, so the next start goes straight to Home.
    @Test
    public void startAgreeOpensLoginThenHome() {
        // start runs setup and idles, but the consent dialog may still be pending, so
        // waitForDialog runs the looper until a showing dialog contains the button text.
        StartActivity startActivity = start(StartActivity.class);
        tap(waitForDialog("同意"), "同意");
        // This flag, set by agreeing, is what lets the second start skip the dialog.
        assertTrue(KVUtils.get().getBoolean("PRIVACY"));
        // No token has been stored yet, so Start routes to Login rather than Home.
        assertEquals(LoginActivity.class.getName(), nextName(startActivity));

        // Stores the backend's token for this phone directly, with the same effect as a finished
        // login but without the Login screen.
        loginAs("13800000001");
        // The dialog count taken before the second start must be unchanged afterwards, which
        // proves that no consent dialog was shown again.
        int shown = ShadowDialog.getShownDialogs().size();
        startActivity = start(StartActivity.class);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(HomeActivity.class.getName(), nextName(startActivity));
    }

    // Consent: refusal → first reminder → "see again" shows the terms; then both reminders and exit.
    @Test
    public void startRefusalRemindsTwiceThenCloses() {
        StartActivity startActivity = start(StartActivity.class);
        tap(waitForDialog("不同意"), "不同意");
        // The reminder dialog is found by its "仍不同意" button, but the tap goes to "再次查看", which
        // brings the terms dialog back for the line below.
        tap(waitForDialog("仍不同意"), "再次查看");
        tap(waitForDialog("不同意"), "不同意");
        // This time "仍不同意" is tapped, so the second reminder, found by "退出应用", comes up.
        tap(waitForDialog("仍不同意"), "仍不同意");
        tap(waitForDialog("退出应用"), "退出应用");
        // Exiting only finishes the screen: no activity is started and consent stays false.
        assertTrue(startActivity.isFinishing());
        assertNull(shadowOf(startActivity).getNextStartedActivity());
        assertFalse(KVUtils.get().getBoolean("PRIVACY"));
    }

    // SMS login: code from the backend, login, token stored, Home opens.
    @Test
    public void smsLoginOpensHome() {
        LoginActivity login = start(LoginActivity.class);
        String phone = "13900000002";
        // requestCode returns only once the backend has recorded a code for this phone, so
        // lastCode below is not null.
        requestCode(login, phone);
        TextView verify = login.findViewById(R.id.al_btn_verify);
        // Only the pattern is checked, a number of seconds followed by the resend text, because
        // the remaining count depends on how far the looper clock has moved.
        assertTrue(verify.getText().toString().matches("\\d+秒后重新发送"));
        // During the countdown both the resend button and the phone field are locked.
        assertFalse(verify.isEnabled() || login.findViewById(R.id.al_edt_phone).isEnabled());
        type(login, R.id.al_edt_verify, backend.lastCode(phone));
        // The box starts unticked (smsLoginChecks relies on that), so one click ticks it.
        login.findViewById(R.id.al_cb_agreement).performClick();
        login.findViewById(R.id.al_btn_login).performClick();
        // peek leaves the intent in place so that nextName can take it on the next line.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), nextName(login));
        // A non-empty TOKEN shows that the login answer was stored.
        assertFalse(KVUtils.get().getString("TOKEN").isEmpty());
    }

    // SMS login checks: 10-digit phone, agreement unticked, wrong code (the server's message).
    @Test
    public void smsLoginChecks() {
        LoginActivity login = start(LoginActivity.class);
        // This is a 10-digit phone with a 7-digit code. The toast is checked right after the click
        // with no wait, so the check is local.
        type(login, R.id.al_edt_phone, "1380000000");
        type(login, R.id.al_edt_verify, "1234567");
        login.findViewById(R.id.al_btn_login).performClick();
        assertEquals(login.getString(R.string.tip13), lastToast());

        type(login, R.id.al_edt_phone, "13800000002");
        login.findViewById(R.id.al_btn_login).performClick();
        // With a valid phone, the next local check that fails is the unticked agreement.
        assertEquals(login.getString(R.string.tip), lastToast());

        login.findViewById(R.id.al_cb_agreement).performClick();
        login.findViewById(R.id.al_btn_login).performClick();
        // Once the box is ticked, the request reaches the backend, and its own error text becomes
        // the toast.
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    // Password login: second tab; short password, wrong password (server's message), then the right one.
    @Test
    public void passwordLogin() {
        LoginActivity login = start(LoginActivity.class);
        // The ll_pwd tab reveals the password row al_ll_pwd.
        login.findViewById(R.id.ll_pwd).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.al_ll_pwd).getVisibility());
        login.findViewById(R.id.al_cb_agreement).performClick();
        type(login, R.id.al_edt_phone, "13800000002");
        type(login, R.id.al_edt_pwd, "abc");
        login.findViewById(R.id.al_btn_login).performClick();
        // "abc" is rejected locally with tip74, shown without any wait.
        assertEquals(login.getString(R.string.tip74), lastToast());

        // This password has the same length as the right one, so it passes the local checks and is
        // refused only by the backend.
        type(login, R.id.al_edt_pwd, "abcdefgx");
        login.findViewById(R.id.al_btn_login).performClick();
        waitFor(() -> "手机号或密码错误".equals(lastToast()));

        // This is the password the backend holds for this phone, so the login succeeds.
        type(login, R.id.al_edt_pwd, "abcdefgh");
        login.findViewById(R.id.al_btn_login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), nextName(login));
        assertFalse(KVUtils.get().getString("TOKEN").isEmpty());
    }

    // One-click login: the auth stand-in's token goes through C.fuseLogin; a failing stand-in gives the toast.
    @Test
    public void oneClickLogin() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.bt_one).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), nextName(login));
        assertFalse(KVUtils.get().getString("TOKEN").isEmpty());
        // After one-click login, the backend has a user for the number the authentication step
        // returned.
        assertNotNull(backend.user("13800000000"));

        // The system property makes the authentication step fail, and the finally block clears it
        // so that later tests see a normal one-click login.
        System.setProperty("dzwh.auth.fail", "true");
        try {
            LoginActivity again = start(LoginActivity.class);
            again.findViewById(R.id.bt_one).performClick();
            waitFor(() -> "一键登录失败切换到其他登录方式".equals(lastToast()));
            // The failure only shows the toast: no screen is started.
            assertNull(shadowOf(again).getNextStartedActivity());
        } finally {
            System.clearProperty("dzwh.auth.fail");
        }
    }

    // Login's two links and the privacy dialog's link open WebPageActivity.
    @Test
    public void agreementAndPrivacyPagesOpen() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.al_tv_agreement).performClick();
        // next launches WebPageActivity with the captured intent, and assertPage checks its title
        // and the URL its WebView loaded last.
        assertPage(next(login), "用户协议", "https://app.example/privacy/");
        login.findViewById(R.id.al_tv_privacy_policy).performClick();
        assertPage(next(login), "隐私政策", "https://app.example/privacy/");

        StartActivity startActivity = start(StartActivity.class);
        // The consent dialog's content TextView carries the links as ClickableSpans, and exactly
        // two are expected.
        TextView content = waitForDialog("同意").findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Calling onClick on the first span directly does what a tap on the link would do.
        links[0].onClick(content);
        assertPage(next(startActivity), "隐私政策", "https://policy.example/privacy/");
    }

    // Me menu → Settings: cache size and clear, version, About, privacy link, log out.
    @Test
    public void settings() throws IOException {
        // A 2048-byte file in the cache directory makes the cache size non-zero before Settings
        // reads it.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "c"))) {
            out.write(new byte[2048]);
        }
        Activity settings = openSettings("13800000001");
        TextView cache = settings.findViewById(R.id.as_tv_cache);
        assertNotEquals("0K", cache.getText().toString());
        settings.findViewById(R.id.ll_clear_cache).performClick();
        tap(waitForDialog("确定要清除本地缓存吗？"), "确定");
        // Confirming the clear resets the displayed size to "0K".
        assertEquals("0K", cache.getText().toString());
        assertEquals("V 1.0.12", text(settings, R.id.as_tv_updates));

        settings.findViewById(R.id.ll_about).performClick();
        Activity about = next(settings);
        // About reuses TutorialActivity, and its title appears only after a wait, so it is filled
        // in after start.
        assertEquals(TutorialActivity.class, about.getClass());
        waitFor(() -> "关于我们".equals(title(about)));

        settings.findViewById(R.id.al_tv_privacy_policy).performClick();
        // nextName takes this intent off the list, so the log-out check below sees only the Login
        // intent.
        assertEquals(WebPageActivity.class.getName(), nextName(settings));

        settings.findViewById(R.id.as_btn_log_out).performClick();
        tap(waitForDialog("确定要退出登录吗？"), "确定");
        // After log out, TOKEN reads back as an empty string.
        assertEquals("", KVUtils.get().getString("TOKEN"));
        assertTrue(settings.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextName(settings));
    }

    // Change password: verify by SMS, set the new password twice, back to Login; the new password logs in.
    @Test
    public void changePassword() {
        // This phone appears in no other test here, so changing its password affects no other
        // login.
        String phone = "13900000007";
        Activity settings = openSettings(phone);
        settings.findViewById(R.id.ll_set_pwd).performClick();
        Activity change = next(settings);
        assertEquals(ChangePasswordActivity.class, change.getClass());
        // verifyCode requests and enters a code, then waits until the second step (the bottom
        // section) is visible.
        verifyCode(change, phone);
        type(change, R.id.al_edt_pwd1, "newpass88");
        type(change, R.id.al_edt_pwd2, "newpass89");
        // On this screen, rbt_cancel_account is the submit button.
        change.findViewById(R.id.rbt_cancel_account).performClick();
        // The two passwords differ by one character, so tip75 is shown at once and nothing is
        // sent.
        assertEquals(change.getString(R.string.tip75), lastToast());
        type(change, R.id.al_edt_pwd2, "newpass88");
        change.findViewById(R.id.rbt_cancel_account).performClick();
        waitFor(() -> shadowOf(change).peekNextStartedActivity() != null);
        // A successful change clears TOKEN, and the app moves on to Login.
        assertEquals("", KVUtils.get().getString("TOKEN"));

        Activity login = next(change);
        assertEquals(LoginActivity.class, login.getClass());
        // The password tab must be opened and the agreement ticked before this login is accepted,
        // as in passwordLogin.
        login.findViewById(R.id.ll_pwd).performClick();
        login.findViewById(R.id.al_cb_agreement).performClick();
        type(login, R.id.al_edt_phone, phone);
        type(login, R.id.al_edt_pwd, "newpass88");
        login.findViewById(R.id.al_btn_login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), nextName(login));
    }

    // Cancel account: verify by SMS, cancel, result page, its button opens Login.
    @Test
    public void cancelAccount() {
        // This phone is used only by this test, because its account is deleted.
        String phone = "13900000008";
        Activity settings = openSettings(phone);
        settings.findViewById(R.id.ll_cancel_account).performClick();
        Activity cancel = next(settings);
        assertEquals(CancelAccountActivity.class, cancel.getClass());
        verifyCode(cancel, phone);
        cancel.findViewById(R.id.rbt_cancel_account).performClick();
        waitFor(() -> shadowOf(cancel).peekNextStartedActivity() != null);
        // The backend no longer knows the user.
        assertNull(backend.user(phone));
        assertEquals("", KVUtils.get().getString("TOKEN"));

        Activity result = next(cancel);
        assertEquals(ResultActivity.class, result.getClass());
        // texts collects every visible text in the window, so the success message can sit in any
        // view.
        assertTrue(texts(result.getWindow().getDecorView()).contains("注销成功"));
        result.findViewById(R.id.rbt_result).performClick();
        assertEquals(LoginActivity.class.getName(), nextName(result));
    }

    // The camera test screen opens from Settings.
    @Test
    public void cameraTestOpensFromSettings() {
        // SettingActivity is started directly with a stored token, without going through Home or
        // the Me menu.
        loginAs("13800000001");
        SettingActivity settings = start(SettingActivity.class);
        settings.findViewById(R.id.ll_test_camera).performClick();
        Activity test = next(settings);
        assertEquals(TestXSWActivity.class, test.getClass());
        assertEquals("相机测试", title(test));
    }

    /** Home → Me tab → the Settings row, once the profile (so UserBiz) has loaded. */
    private Activity openSettings(String phone) {
        // openMeRow logs in, opens Home and the Me tab, waits for the menu, taps the row and
        // starts whatever activity it launched.
        Activity settings = openMeRow(phone, "设置");
        assertEquals(SettingActivity.class, settings.getClass());
        return settings;
    }

    private void requestCode(Activity activity, String phone) {
        type(activity, R.id.al_edt_phone, phone);
        activity.findViewById(R.id.al_btn_verify).performClick();
        // A recorded code means the backend has handled the send-code request.
        waitFor(() -> backend.lastCode(phone) != null);
    }

    /** The phone comes from the loaded profile; get a code, check it, and the second step shows. */
    private void verifyCode(Activity activity, String phone) {
        // The phone field is already filled from the loaded profile and is not typed.
        assertEquals(phone, text(activity, R.id.al_edt_phone));
        activity.findViewById(R.id.al_btn_verify).performClick();
        waitFor(() -> backend.lastCode(phone) != null);
        type(activity, R.id.al_edt_verify, backend.lastCode(phone));
        // rbt_result submits the code, and bottom becomes visible once the backend accepts it.
        activity.findViewById(R.id.rbt_result).performClick();
        waitFor(() -> activity.findViewById(R.id.bottom).getVisibility() == View.VISIBLE);
    }

    private static void assertPage(Activity page, String title, String url) {
        assertEquals(WebPageActivity.class, page.getClass());
        assertEquals(title, title(page));
        // The shadow WebView reports the URL it was last told to load.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.aw_web)).getLastLoadedUrl());
    }

    /**
     * setText replaces the field's content directly, so text watchers and input filters run but no
     * key events are sent.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
