package app.user.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.testing.Recorder;
import com.sy277.app.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest extends ServerTest {
    @Test
    public void newPasswordIsTheOneTheServerChecks() {
        Recorder<BaseResponseVo> wrong = new Recorder<>();
        new PasswordReset().resetPassword("13800000001", "000000", "secret99", wrong);
        waitFor(wrong::done);
        assertEquals("fail", wrong.result.getState());

        Recorder<BaseResponseVo> cb = new Recorder<>();
        new PasswordReset().resetPassword("13800000001", "277001", "secret99", cb);
        waitFor(cb::done);

        assertTrue(cb.result.isStateOK());
        assertNull(login("tester", "test1234"));
        assertNotNull(login("tester", "secret99"));
    }
}
