package com.sy277.app.core.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import event.EventMessage;
import event.WxPayResult;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the WeChat pay result broadcast (extras "resultCode", "message") and posts it on the
 * EventBus as an EventMessage with code WX_PAY_EVENT_CODE carrying a WxPayResult.
 */
public class BaseWxPayReceiver extends BroadcastReceiver {

    public static final int WX_PAY_EVENT_CODE = 0x2001;

    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new EventMessage<>(WX_PAY_EVENT_CODE,
                new WxPayResult(intent.getStringExtra("resultCode"), intent.getStringExtra("message"))));
    }
}
