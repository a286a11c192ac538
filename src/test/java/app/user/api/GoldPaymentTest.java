/*
 * Pays 30 in gold through alipay as a logged-in user, and expects an OK version-2 order. Its pay
 * string must carry the amount together with the order's own trade number, and the test server
 * must hold exactly one order.
 */
package app.user.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoldPaymentTest extends ServerTest {
    @Test
    public void payGoldGivesTheOrder() {
        login("tester", "test1234");
        PayInfoVo order = call(cb -> new GoldPayment().payGold("alipay", "30", cb));

        assertTrue(order.isStateOK());
        assertEquals("v2", order.getData().getVersion());
        assertTrue(order.getData().getPay_str().contains("amount=30&out_trade_no=" + order.getData().getOut_trade_no()));
        assertEquals(1, server.list("orders").size());
    }
}
