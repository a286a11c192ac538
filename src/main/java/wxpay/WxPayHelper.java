package wxpay;

import android.app.Activity;

import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.pay.BaseWxPayReceiver;

import event.EventMessage;
import event.WxPayResult;

import org.greenrobot.eventbus.EventBus;

/**
 * Plain stand-in for the WeChat pay SDK: no payment can be made here, so every order comes back,
 * the way the SDK's result does, as a cancelled WxPayResult on the EventBus.
 */
public class WxPayHelper {

    private static final WxPayHelper INSTANCE = new WxPayHelper();

    public static WxPayHelper getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, PayInfoVo.DataBean data) {
        EventBus.getDefault().post(new EventMessage<>(BaseWxPayReceiver.WX_PAY_EVENT_CODE,
                new WxPayResult("CANCEL", "")));
    }
}
