/*
 * Runs a splash screen that opens the next screen only once its countdown has ended and the app is
 * ready. initViews shows the splash view and image, draws the starting count, posts a one-second
 * tick on a main-thread handler, then observes GlobalAppViewModel.readyState and asks it to load.
 * Both the tick and the observer call openNext, so whichever of the two finishes last is the one
 * that opens getAuditClass() and finishes. opened stops a second start, and onDestroy removes a
 * pending tick so none runs after the activity is gone.
 */
package com.sy277.app.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sy277.app.core.GlobalAppViewModel

/**
 * The splash screen: shows the splash image and counts down; when the count reaches 0 and the
 * app is ready (GlobalAppViewModel), it opens getAuditClass() and closes.
 */
abstract class BaseSplashActivity : BaseActivity() {
    abstract var audit: Boolean
    abstract var debugAudit: Boolean

    abstract fun getFlSplash(): View
    abstract fun getSplashImage(): ImageView?
    abstract fun getAuditClass(): Class<out Activity>
    abstract fun getCountDownTextId(): Int
    abstract fun getImageResId(): Int

    private val handler = Handler(Looper.getMainLooper())
    private var secondsLeft = COUNT_DOWN_SECONDS
    private var ready = false
    private var opened = false

    private val tick = object : Runnable {
        override fun run() {
            secondsLeft--
            showCountDown()
            // Starting from 3, the tick runs three times and shows 2s, 1s and 0s; on the third run
            // it calls openNext instead of posting again.
            if (secondsLeft > 0) handler.postDelayed(this, 1000) else openNext()
        }
    }

    override fun getStateEventKey(): Any? {
        return null
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        getFlSplash().visibility = View.VISIBLE
        getSplashImage()?.setImageResource(getImageResId())
        showCountDown()
        handler.postDelayed(tick, 1000)
        val viewModel = ViewModelProvider(this).get(GlobalAppViewModel::class.java)
        viewModel.readyState.observe(this) { isReady ->
            ready = isReady == true
            openNext()
        }
        viewModel.loadReadyState()
    }

    private fun showCountDown() {
        findViewById<TextView>(getCountDownTextId())?.text = "${secondsLeft}s"
    }

    private fun openNext() {
        if (secondsLeft > 0 || !ready || opened) return
        opened = true
        startActivity(Intent(this, getAuditClass()))
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        super.onDestroy()
    }

    companion object {
        const val COUNT_DOWN_SECONDS = 3
    }
}
