/*
 * Tests the register page reached from the login page's register link, which holds a phone form
 * with an SMS code and a user-name form with a password, switched in a ViewAnimator. The MMKV flag
 * IS_CHINA_IP, written before the activity is built, decides which form shows first. Tests send
 * codes and read them back from the test server's sms_codes, step through the local checks one
 * toast at a time, follow the 60-second resend countdown on the looper clock, and open the
 * agreement pages in BrowserActivity.
 */
package com.sy277.app.core.view.login;

import static com.sy277.app.core.view.login.LoginFragmentTest.tap;
import static com.sy277.app.core.view.login.LoginFragmentTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import com.sy277.app.R;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.testing.ServerTest;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import w4.UserManager;

@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest extends ServerTest {
    private LoginActivity activity;

    /** Login page, then its register link; chinaIp keeps the phone form first. */
    private Fragment open(boolean chinaIp) {
        // The flag is written before the activity is built so that the page reads it when it is
        // created.
        MMKV.defaultMMKV().encode("IS_CHINA_IP", chinaIp);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.getSupportFragmentManager().findFragmentByTag(LoginFragment.class.getName()), R.id.btn_register);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(RegisterFragment.class.getName());
    }

    private String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    private void sendCode(Fragment f, String phone) {
        type(f, R.id.et_register_phone, phone);
        tap(f, R.id.tv_send_code);
        waitFor(() -> activity.getString(R.string.string_verification_code_sent).equals(ShadowToast.getTextOfLatestToast()));
        // The idle after the sent toast runs the countdown's first update, so the button already
        // reads "59s".
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps register and returns the toast it gives at once. */
    private String register(Fragment f) {
        // Clearing the toasts first makes a check that shows no toast return null instead of an
        // earlier toast.
        ShadowToast.reset();
        tap(f, R.id.btn_register);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registerByPhoneWithTheSmsCode() {
        Fragment f = open(true);
        sendCode(f, "13900000009");
        type(f, R.id.et_verification_code, server.state.getAsJsonObject("sms_codes").get("13900000009").getAsString());
        type(f, R.id.et_phone_password, "abc12345");
        tap(f, R.id.btn_register);
        waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.zhucechenggong), ShadowToast.getTextOfLatestToast());
        // A phone registration names the user "m" followed by the phone number, here
        // "m13900000009".
        assertEquals("m13900000009", UserManager.getInstance().getUsername());
        assertEquals("m13900000009", UserManager.getInstance().getLastAccount());
    }

    @Test
    public void sendCodeCountsDownSixtySeconds() {
        Fragment f = open(true);
        sendCode(f, "13900000010");
        TextView send = f.requireView().findViewById(R.id.tv_send_code);
        assertEquals("59s", send.getText().toString());
        assertFalse(send.isEnabled());
        // 59 one-second steps take "59s" down to "0s" with the button still disabled; the 60th
        // step restores the resend text and enables it.
        for (int i = 0; i < 59; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0s", send.getText().toString());
        assertFalse(send.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(activity.getString(R.string.zaicifasong), send.getText().toString());
        assertTrue(send.isEnabled());
    }

    @Test
    public void registerByUserName() {
        Fragment f = open(false);
        type(f, R.id.et_register_account, "player01");
        type(f, R.id.et_register_account_password, "secret88");
        type(f, R.id.et_register_account_password_confirm, "secret88");
        tap(f, R.id.btn_register);
        waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.zhucechenggong), ShadowToast.getTextOfLatestToast());
        assertEquals("player01", UserManager.getInstance().getUsername());
    }

    @Test
    public void formsSwitchAgreementEnablesRegisterAndPagesOpen() {
        Fragment f = open(false);
        ViewAnimator forms = f.requireView().findViewById(R.id.mViewAnimator);
        // With chinaIp false, the user-name form shows first; the action link switches to the
        // phone form and swaps the two labels.
        assertEquals(R.id.cl_layout_register_account, forms.getCurrentView().getId());
        assertEquals(activity.getString(R.string.yonghumingzhuce), text(f, R.id.register_tv1));
        tap(f, R.id.tv_register_action);
        assertEquals(R.id.cl_layout_register_phone, forms.getCurrentView().getId());
        assertEquals(activity.getString(R.string.shoujikuaisuzhuce), text(f, R.id.register_tv1));
        assertEquals(activity.getString(R.string.yonghumingzhuce), text(f, R.id.tv_register_action));

        // The agreement starts checked; tapping the checkbox disables register, and tapping the
        // agreement text checks it again.
        assertTrue(f.requireView().findViewById(R.id.btn_register).isEnabled());
        tap(f, R.id.cb_agreement);
        assertFalse(f.requireView().findViewById(R.id.btn_register).isEnabled());
        tap(f, R.id.tv_register_agreement);
        assertTrue(f.requireView().findViewById(R.id.btn_register).isEnabled());

        assertPageOpens(f, R.id.tv_user_agreement, "agreement.html");
        assertPageOpens(f, R.id.tv_user_privacy, "policy.html");
    }

    private void assertPageOpens(Fragment f, int link, String asset) {
        tap(f, link);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebView web = browser.findViewById(R.id.webView);
        // BrowserActivity, built from the started intent, loads the named file from the app's
        // assets.
        assertEquals("file:////android_asset/" + asset, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void registerChecksGiveTheirToasts() {
        Fragment f = open(false);
        // A two-letter name gets the same toast as an empty one.
        type(f, R.id.et_register_account, "ab");
        assertEquals("请输入用户名", register(f));
        type(f, R.id.et_register_account, "newbie");
        // A password with Chinese characters is refused, and a 5-character password gets the same
        // toast as an empty one.
        type(f, R.id.et_register_account_password, "密码abc123");
        assertEquals(activity.getString(R.string.mimabuzhichizhongwen), register(f));
        type(f, R.id.et_register_account_password, "");
        assertEquals("请设置密码", register(f));
        type(f, R.id.et_register_account_password, "12345");
        assertEquals("请设置密码", register(f));
        type(f, R.id.et_register_account_password, "secret88");
        assertEquals("请再次输入密码", register(f));
        type(f, R.id.et_register_account_password_confirm, "secret89");
        assertEquals(activity.getString(R.string.liangcimimabuyizhi), register(f));
        type(f, R.id.et_register_account_password_confirm, "secret88");
        register(f);
        // Once every local check passes, the server refuses "newbie" as a name already taken.
        waitFor(() -> "This user name is taken".equals(ShadowToast.getTextOfLatestToast()));

        tap(f, R.id.tv_register_action);
        // On the phone form, a missing number stops both register and send-code with the
        // phone-number toast.
        assertEquals(activity.getString(R.string.string_phone_number_tips), register(f));
        tap(f, R.id.tv_send_code);
        assertEquals(activity.getString(R.string.string_phone_number_tips), ShadowToast.getTextOfLatestToast());
        type(f, R.id.et_register_phone, "13800000001");
        assertEquals("请输入验证码", register(f));
        type(f, R.id.et_verification_code, "000000");
        type(f, R.id.et_phone_password, "中文密码abc");
        assertEquals(activity.getString(R.string.mimabuzhichizhongwen), register(f));
        type(f, R.id.et_phone_password, "123");
        assertEquals("请设置密码", register(f));
        type(f, R.id.et_phone_password, "abc12345");
        // "000000" passes the local checks but is not the code the server issued.
        register(f);
        waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        tap(f, R.id.tv_send_code);
        // Asking for a code for a number that is already registered is refused by the server, and
        // the page stays open.
        waitFor(() -> "This mobile is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
