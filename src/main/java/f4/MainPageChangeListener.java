package f4;

/**
 * Listens to the main page (set on MainFragment).
 */
public interface MainPageChangeListener {
}
