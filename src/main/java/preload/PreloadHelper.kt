package preload

import com.sy277.app.AppBuildConfig

/**
 * Values read once at start-up, before the Application's set-up runs.
 */
object PreloadHelper {
    private var appKey = ""

    fun init() {
        appKey = AppBuildConfig.statKey
    }

    fun getAppKey(): String {
        return appKey
    }
}
