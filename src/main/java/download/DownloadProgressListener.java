package download;

/**
 * Hears a download's state: status (see DownloadTask), bytes received and bytes in all.
 */
public interface DownloadProgressListener {
    void onProgress(int status, int progress, int max);
}
