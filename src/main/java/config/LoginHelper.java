package config;

import w4.UserManager;

/**
 * Rules that depend on the logged-in user.
 */
public class LoginHelper {

    /** Sharing carries the user's invite link, so only a logged-in user can share. */
    public static boolean canShare() {
        return UserManager.getInstance().isLoggedIn();
    }
}
