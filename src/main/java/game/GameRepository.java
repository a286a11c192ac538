package game;

import com.sy277.app.core.data.ResponseData;

/**
 * Requests of the game screens.
 */
public class GameRepository extends ResponseData {
}
