// Plain stand-in for the Umeng analytics SDK: it keeps the app key and writes each event to the
// log only; nothing is sent anywhere.
package com.sy277.thirdsdk

import android.content.Context
import android.util.Log

class UmengAnalytics {
    var appKey: String = ""
        private set

    fun init(context: Context?, appKey: String) {
        this.appKey = appKey
    }

    fun onEvent(name: String, value: String) {
        Log.d("Analytics", "$name: $value")
    }
}
