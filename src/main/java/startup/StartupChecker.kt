package startup

import com.sy277.app.BaseApp
import com.tencent.mmkv.MMKV

/**
 * Checks off the main thread that the app's start-up set-up (BaseApp, MMKV) has run, and then
 * calls back on that thread. When it has not run, nothing is called.
 */
class StartupChecker {
    fun check(block: () -> Unit) {
        Thread {
            val ready = try {
                BaseApp.instance() != null && MMKV.defaultMMKV() != null
            } catch (e: IllegalStateException) {
                false
            }
            if (ready) block()
        }.start()
    }
}
