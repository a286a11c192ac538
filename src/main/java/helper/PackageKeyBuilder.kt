package helper

import com.sy277.app.AppBuildConfig

/**
 * Builds storage keys that belong to the package the app is built for.
 */
object PackageKeyBuilder {
    /** The suffix that keeps one package's stored values apart from another's. */
    fun getKeySuffix(): String {
        return AppBuildConfig.packageName.replace('.', '_')
    }

    /** The key of a game's client: its package name and version name, e.g. "com.example.game_1.2". */
    fun build(packageName: String?, versionName: String?): String {
        return (packageName ?: "") + "_" + (versionName ?: "")
    }
}
