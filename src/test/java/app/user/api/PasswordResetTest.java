/*
 * Resets the password of the account tied to a mobile, first with a wrong code, which the server
 * refuses, then with the right one. Afterwards login must fail with the old password, returning
 * null, and succeed with the new one, so the reset reached the credentials the server checks.
 */
package app.user.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest extends ServerTest {
    @Test
    public void newPasswordIsTheOneTheServerChecks() {
        BaseResponseVo wrong = call(cb -> new PasswordReset().resetPassword("13800000001", "000000", "secret99", cb));
        assertEquals("fail", wrong.getState());

        BaseResponseVo reset = call(cb -> new PasswordReset().resetPassword("13800000001", "277001", "secret99", cb));

        assertTrue(reset.isStateOK());
        assertNull(login("tester", "test1234"));
        assertNotNull(login("tester", "secret99"));
    }
}
