package app.user.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.testing.Recorder;
import com.sy277.app.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoldPaymentTest extends ServerTest {
    @Test
    public void payGoldGivesTheOrder() {
        login("tester", "test1234");
        Recorder<PayInfoVo> cb = new Recorder<>();
        new GoldPayment().payGold("alipay", "30", cb);
        waitFor(cb::done);

        assertTrue(cb.result.isStateOK());
        assertEquals("v2", cb.result.getData().getVersion());
        assertTrue(cb.result.getData().getPay_str().contains("amount=30&out_trade_no=" + cb.result.getData().getOut_trade_no()));
        assertEquals(1, server.list("orders").size());
    }
}
