/*
 * Holds one Application and one UmengAnalytics for the whole process. defaultRegisterAnalytics
 * must run before registerAnalytics, or init receives null instead of the Application. Login and
 * register events are dropped until registerAnalytics has run.
 */
package com.sy277.thirdsdk

import android.app.Application

/**
 * Reports sign-ups and logins to the analytics registered at start-up.
 */
object AnalyticsHelper {
    private var application: Application? = null
    private var analytics: UmengAnalytics? = null

    fun defaultRegisterAnalytics(application: Application) {
        this.application = application
    }

    fun registerAnalytics(analytics: UmengAnalytics, appKey: String) {
        analytics.init(application, appKey)
        this.analytics = analytics
    }

    fun login(uid: String) {
        analytics?.onEvent("login", uid)
    }

    fun register(userName: String) {
        analytics?.onEvent("register", userName)
    }
}
