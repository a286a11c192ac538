package e3;

/**
 * Keys of the events and page states that screens and repositories exchange.
 */
public class EventKeys {
    public static final String SHARE_RESULT = "SHARE_RESULT";
    public static final String GAME_DETAIL_STATE_KEY = "GAME_DETAIL_STATE_KEY";
    public static final String STATE = "STATE";
    public static final String CURRENCY_RECORD = "CURRENCY_RECORD";
    public static final String LOGIN_STATE = "LOGIN_STATE";
}
