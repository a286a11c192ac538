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
}
