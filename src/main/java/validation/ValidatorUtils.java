package validation;

import java.util.regex.Pattern;

/**
 * Input checks for the account forms.
 */
public class ValidatorUtils {

    /** A letter first, then letters, digits or underscores: 6 to 16 characters in all. */
    private static final Pattern USERNAME = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_]{5,15}$");

    public static boolean isValidUsername(String username) {
        return username != null && USERNAME.matcher(username).matches();
    }
}
