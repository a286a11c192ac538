package download;

/**
 * A game file download: the game, where the file comes from, and how far it has got.
 */
public class DownloadTask {
    public static final int WAITING = 1;
    public static final int RUNNING = 2;
    /** Stopped before the end (e.g. the connection failed); starting it again resumes it. */
    public static final int PAUSED = 4;
    public static final int DONE = 8;
    public static final int NONE = 16;

    public String taskId;
    public String gameId;
    public String gameName;
    public String gameIcon;
    public String packageName;
    public String downloadUrl;
    public int gameType;
    public int needSplitApk;
    public int status = NONE;
    public int progress;
    public int max;
    /** The file, once it is complete. */
    public String filePath;
}
