package download;

/**
 * Stores the changes made to a download task that is already known.
 */
public class DownloadTaskUpdater {
    private static final DownloadTaskUpdater INSTANCE = new DownloadTaskUpdater();

    public static DownloadTaskUpdater getInstance() {
        return INSTANCE;
    }

    public void update(DownloadTask task) {
        DownloadTaskManager.INSTANCE.save(task);
    }
}
