/*
 * Submits real-name certification as two users. An accepted submission is cached in UserManager
 * and sends the page id. A refused one leaves the cached name as it was, and with a negative page
 * id no page_id field is sent at all.
 */
package app.user.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sy277.app.core.data.model.user.UserCertVo;
import com.sy277.app.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import w4.UserManager;

@RunWith(RobolectricTestRunner.class)
public class RealNameCertTest extends ServerTest {
    @Test
    public void certifiedAndCachedOnOk() {
        login("newbie", "newbie88");
        UserCertVo cert = call(cb -> new RealNameCert().submitRealNameCert(3, "Wang Fang", "110101199512120028", cb));

        assertTrue(cert.isStateOK());
        // lastData gives the fields of the latest cert_add request, where the page id arrives as a
        // string.
        assertEquals("3", server.lastData("cert_add").get("page_id").getAsString());
        assertTrue(UserManager.getInstance().isCertified());
        assertEquals("Wang Fang", UserManager.getInstance().getUserInfo().getReal_name());
    }

    @Test
    public void refusedIsNotCachedAndNoPageIdBelowZero() {
        login("tester", "test1234");
        UserCertVo cert = call(cb -> new RealNameCert().submitRealNameCert(-1, "Zhao Lei", "12345", cb));

        assertEquals("fail", cert.getState());
        assertFalse(server.lastData("cert_add").has("page_id"));
        // The cached name stays the one the tester account already had, so the refused answer
        // wrote nothing locally.
        assertEquals("Li Ming", UserManager.getInstance().getUserInfo().getReal_name());
    }
}
