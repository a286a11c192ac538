/*
 * Application entry that first checks whether it runs in the main process, meaning the process
 * name equals the package name, ignoring case. Only there does it register default analytics, fill
 * AppBuildConfig and run PreloadHelper.init(), then the base onCreate, and finally register Umeng
 * analytics with the preloaded key.
 */
package com.sy277.apk.master

import com.sy277.app.AppBuildConfig
import com.sy277.app.BaseApp
import com.sy277.thirdsdk.AnalyticsHelper
import com.sy277.thirdsdk.UmengAnalytics
import preload.PreloadHelper

class MasterApp: BaseApp() {
    override fun onCreate() {
        // A null process name counts as not the main process.
        val isMainProcess = getProcessName(this, android.os.Process.myPid())
            ?.equals(packageName, true)?:false
        if (isMainProcess) {
            //友盟初始化 && Debug模式关闭崩溃收集
            AnalyticsHelper.defaultRegisterAnalytics(this)
            AppBuildConfig.wxAppId = "YOUR_WECHAT_APP_ID"
            AppBuildConfig.qqAppId = "YOUR_QQ_APP_ID"
            AppBuildConfig.channelId = "1"
            AppBuildConfig.isLogEnabled = false
            AppBuildConfig.isDebugMode = false
            AppBuildConfig.isAuditMode = false
            AppBuildConfig.setTrackingEnabled(false)
            AppBuildConfig.isCrashReport = false
            AppBuildConfig.packageName = "com.game277.btgame"
            PreloadHelper.init()
            super.onCreate()
            //友盟注册
            AnalyticsHelper.registerAnalytics(UmengAnalytics(), PreloadHelper.getAppKey())
        }else{
            super.onCreate()
        }

    }
}
