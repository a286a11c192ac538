/*
 * Binds a mobile to a freshly logged-in account and then unbinds it with the same code. After each
 * step three places are checked: the response, the user cached by UserManager and the server's
 * user record. Once unbound, the cached mobile is null while the server keeps an empty string.
 */
package app.user.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.user.BindPhoneTempVo;
import com.sy277.app.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import w4.UserManager;

@RunWith(RobolectricTestRunner.class)
public class PhoneBindingTest extends ServerTest {
    @Test
    public void bindThenUnbind() {
        login("newbie", "newbie88");
        BindPhoneTempVo bind = call(cb -> new PhoneBinding().bindMobile("13900000002", "277002", cb));

        assertTrue(bind.isStateOK());
        assertEquals("13900000002", bind.getData().getMob());
        assertEquals("13900000002", UserManager.getInstance().getUserInfo().getMobile());
        assertEquals("13900000002", server.find("users", "username", "newbie").get("mobile").getAsString());

        BaseResponseVo unbind = call(cb -> new PhoneBinding().unbindMobile("13900000002", "277002", cb));

        assertTrue(unbind.isStateOK());
        assertNull(UserManager.getInstance().getUserInfo().getMobile());
        assertEquals("", server.find("users", "username", "newbie").get("mobile").getAsString());
    }
}
