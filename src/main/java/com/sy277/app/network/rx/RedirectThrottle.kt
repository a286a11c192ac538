package com.sy277.app.network.rx

/**
 * When the app last sent the user to login for an expired session, so that it happens once.
 */
object RedirectThrottle {
    var lastRedirectTime: Long = 0L
}
