package t4;

/**
 * A search history entry: the keyword or game name, the game (0 for a typed keyword), when it was
 * searched and the kind of history it belongs to.
 */
public class SearchHistory {
    private int gameId;
    private int gameType;
    private String gameName;
    private long time;
    private int type;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
