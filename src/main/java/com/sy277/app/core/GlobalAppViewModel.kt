package com.sy277.app.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ThreadUtils
import startup.StartupChecker

/**
 * Holds a readiness flag that starts false and becomes true once StartupChecker's check calls
 * back, posted from the UI thread.
 */
class GlobalAppViewModel : ViewModel() {

    val readyState = MutableLiveData(false)

    /*
    检查APP启动就绪状态
     */
    fun loadReadyState() {
        StartupChecker().check {
            ThreadUtils.runOnUiThread { readyState.postValue(true) }
        }
    }
}
