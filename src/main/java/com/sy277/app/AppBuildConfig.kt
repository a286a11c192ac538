package com.sy277.app

/**
 * MasterApp overwrites these fields in the main process before BaseApp.onCreate().
 */
object AppBuildConfig {

    /*
    release包请设为false
    Release版本已默认关闭
     */
    var isDebugMode = false

    /*
    此处为应用包名,具体以Manifest的为准
     */
    var packageName: String = "com.game277.btgame"

    /*
    此处为微信API申请的APPID
     */
    var wxAppId = "YOUR_WECHAT_APP_ID"

    /*
    此处为QQAPI申请的APPID
     */
    var qqAppId = "YOUR_QQ_APP_ID"

    /*
    此处为渠道ID号
     */
    var channelId = "1"

    /*
    DEBUG模式下使用的统计KEY
     */
    var statKey = "YOUR_STAT_KEY"

    /*
    组件化调试参数
     */
    var isAuditMode = false

    /*
    调试状态下日志开关
     */
    var isLogEnabled = false

    /*
     调试跟踪开关
     */
    fun setTrackingEnabled(isTrackingEnabled:Boolean){

    }

    /*
    APP名称
     */
    val appName: String = "sampleapp"


    /*
   崩溃上报开关
    */
    var isCrashReport = false

    /*
        版本号
         */
    val versionCode: Int = -1

    /*
       版本号设置，不生效
        */
    fun setVersionCode(versionCode:Int){

    }

    /*
    Downloads from the alternate host ("d3" instead of "d1" in the URL) when set
     */
    var isAlternateDownloadHost = false

    fun useAlternateDownloadHost(): Boolean {
        return isAlternateDownloadHost
    }

}
