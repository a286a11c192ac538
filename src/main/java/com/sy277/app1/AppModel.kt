package com.sy277.app1

/**
 * App-wide values from the server's config.
 */
object AppModel {
    /** The codes of the main page's tabs, in order; null until the config is known. */
    var frame: MutableList<Int>? = null
}
