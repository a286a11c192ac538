/*
 * Covers the login activity's login and reset-password pages and the path into them from
 * MainActivity's "me" tab. Tests type into fields, tap buttons, and then wait for toasts, for the
 * activity to finish, or for UserManager state, using accounts the test server knows ("tester" and
 * "newbie"). page() idles the main looper first so that pending fragment transactions commit
 * before the lookup by class-name tag. The static type and tap helpers are also imported by
 * RegisterFragmentTest.
 */
package com.sy277.app.core.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.sy277.app.R;
import com.sy277.app.core.view.kefu.KefuCenterFragment;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apistub.ApiStubServer;
import io.reactivex.plugins.RxJavaPlugins;
import w4.UserManager;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest extends ServerTest {
    private LoginActivity activity;

    private Fragment open() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login fragment is tagged with its class name.
        return page(LoginFragment.class);
    }

    /** The login page as the app opens it: MainActivity, the "me" page, its header. */
    private Fragment openFromMe() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_main_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.vUserAction).performClick();
        // LoginActivity is built from the intent the user header started, so the page has
        // MainActivity behind it, as when the app opens it.
        activity = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        return page(LoginFragment.class);
    }

    /** The fragment of that class on top of the login activity's stack. */
    private Fragment page(Class<?> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
        assertNotNull(f);
        return f;
    }

    static void type(Fragment f, int id, String text) {
        ((EditText) f.requireView().findViewById(id)).setText(text);
    }

    static void tap(Fragment f, int id) {
        f.requireView().findViewById(id).performClick();
    }

    private void login(Fragment f, String name, String password) {
        type(f, R.id.et_username, name);
        type(f, R.id.et_password, password);
        tap(f, R.id.btn_login);
    }

    @Test
    public void rightPasswordLogsInAndClosesThePage() {
        Fragment f = open();
        assertEquals(View.GONE, f.requireView().findViewById(R.id.btn_history_account).getVisibility());
        EditText password = f.requireView().findViewById(R.id.et_password);
        // The checkbox toggles the password field's input type between visible-password and
        // password.
        tap(f, R.id.cb_password_visible_phone);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        tap(f, R.id.cb_password_visible_phone);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());

        login(f, "newbie", "newbie88");
        // A successful login finishes the activity; the toast, the user name and the last account
        // are checked only after that.
        waitFor(activity::isFinishing);

        assertEquals(activity.getString(R.string.dengluchenggong), ShadowToast.getTextOfLatestToast());
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals("newbie", UserManager.getInstance().getUsername());
        assertEquals("newbie", UserManager.getInstance().getLastAccount());
    }

    @Test
    public void wrongPasswordShowsTheServersRefusal() {
        Fragment f = open();
        login(f, "newbie", "wrong-one");
        waitFor(() -> "Wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());

        // A refusal without a message keeps the page open and shows no text; nothing throws.
        List<Throwable> thrown = new ArrayList<>();
        // Errors that RxJava cannot deliver go to this list; the handler is reset in finally so
        // later tests do not keep it.
        RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            // The login endpoint now answers "fail" with no message. The loading dialog must
            // close, nothing may be collected, and the toast count stays 1, which is the earlier
            // refusal's toast.
            server.api("login", c -> ApiStubServer.answer("fail", null, null));
            tap(f, R.id.btn_login);
            Dialog loading = ShadowDialog.getLatestDialog();
            waitFor(() -> !loading.isShowing());
            assertEquals(new ArrayList<>(), thrown);
            assertEquals(1, ShadowToast.shownToastCount());
            assertFalse(activity.isFinishing());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void emptyFieldsWarnWithTheirHints() {
        Fragment f = open();
        tap(f, R.id.btn_login);
        // Each empty field is reported in order: the account first, then the password.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(f, R.id.et_username, "newbie");
        tap(f, R.id.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pastAccountIsPickedFromTheHistory() {
        // Two saved accounts: the last one saved fills the field, and the history button appears.
        UserManager.getInstance().saveUserInfo("tester", null);
        UserManager.getInstance().saveUserInfo("newbie", null);
        Fragment f = open();
        EditText name = f.requireView().findViewById(R.id.et_username);
        assertEquals("newbie", name.getText().toString());
        assertEquals(View.VISIBLE, f.requireView().findViewById(R.id.btn_history_account).getVisibility());

        tap(f, R.id.btn_history_account);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 of the two-entry list is "tester", the account saved first.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("tester", name.getText().toString());
    }

    @Test
    public void resetPasswordIsConfirmedUsesTheCodeUpThenLogsInWithTheNewOne() {
        Fragment login = openFromMe();
        tap(login, R.id.btn_forget_password);
        Fragment reset = page(ResetPasswordFragment.class);
        type(reset, R.id.et_account, "13800000001");
        tap(reset, R.id.tv_send_code);
        waitFor(() -> activity.getString(R.string.string_verification_code_sent).equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from the server's sms_codes entry for that number.
        String code = server.state.getAsJsonObject("sms_codes").get("13800000001").getAsString();
        type(reset, R.id.et_verification_code, code);
        type(reset, R.id.et_password, "fresh123");
        tap(reset, R.id.btn_complete);
        // A completed reset pops the reset page and leaves the login page visible.
        waitFor(() -> reset.isRemoving() || !reset.isAdded());
        assertEquals("The password was changed", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isVisible());

        tap(login, R.id.btn_forget_password);
        Fragment again = page(ResetPasswordFragment.class);
        type(again, R.id.et_account, "13800000001");
        type(again, R.id.et_verification_code, code);
        type(again, R.id.et_password, "other123");
        tap(again, R.id.btn_complete);
        // The same code is refused on its second use, so the password stays "fresh123".
        waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // Logging in with "fresh123" shows that the first reset took effect and the second did
        // not.
        login(login, "tester", "fresh123");
        waitFor(activity::isFinishing);
        assertEquals("tester", UserManager.getInstance().getUsername());
    }

    @Test
    public void contactKefuOnTheResetPageOpensCustomerService() {
        tap(openFromMe(), R.id.btn_forget_password);
        tap(page(ResetPasswordFragment.class), R.id.tv_contact_kefu);
        assertTrue(page(KefuCenterFragment.class).isVisible());
    }
}
