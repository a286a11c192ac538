/*
 * Supplies the layout, views, image, countdown id and audit target class that BaseSplashActivity
 * asks for, with both audit flags off.
 */
package com.sy277.apk.master

import android.view.View
import android.widget.ImageView
import com.sy277.app.base.BaseSplashActivity
import com.sy277.app.core.view.main.MainActivity

class SplashActivity : BaseSplashActivity() {
    override var audit = false //内部审核

    override var debugAudit = false //渠道包过审期间审核开关

    /**
     * Looked up by id on each call, so it must be called after the layout from getLayoutId() is
     * set.
     */
    override fun getFlSplash(): View {
        return findViewById(R.id.fl_splash)
    }

    override fun getSplashImage(): ImageView? {
        return findViewById(R.id.iv_splash)
    }

    override fun getAuditClass(): Class<MainActivity> {
        return MainActivity::class.java
    }

    override fun getCountDownTextId(): Int {
        return R.id.tv_count_down
    }

    override fun getImageResId(): Int {
        return R.mipmap.img_splash
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }
}
