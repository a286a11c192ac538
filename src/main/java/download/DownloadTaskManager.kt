package download

import com.sy277.app.BaseApp
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's downloads of game files: each task fetches its URL into the app's files
 * ("downloads/<game id>.apk") on its own thread and tells its listener (by task id) how it goes.
 */
object DownloadTaskManager {
    private val tasks = ConcurrentHashMap<String, DownloadTask>()
    private val listeningTaskIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
    private val listeners: MutableMap<String, DownloadProgressListener> = ConcurrentHashMap()
    private val client = OkHttpClient()

    fun getTask(id: String): DownloadTask? = tasks[id]

    /** All tasks, by game id. */
    fun getTasks(): List<DownloadTask> = tasks.values.sortedBy { it.gameId?.toIntOrNull() ?: 0 }

    fun getListeningTaskIds(): MutableSet<String> = listeningTaskIds

    fun getListeners(): MutableMap<String, DownloadProgressListener> = listeners

    fun clearListeners() {
        listeners.clear()
        listeningTaskIds.clear()
    }

    fun save(task: DownloadTask) {
        if (task.taskId == null) task.taskId = task.gameId
        tasks[task.taskId] = task
    }

    /** Starts (or resumes) the task unless it is waiting, running or its file is complete. */
    fun startDownload(task: DownloadTask) {
        save(task)
        synchronized(task) {
            if (task.status == DownloadTask.WAITING || task.status == DownloadTask.RUNNING) return
            if (task.status == DownloadTask.DONE && task.filePath != null && File(task.filePath).exists()) {
                tell(task)
                return
            }
            task.status = DownloadTask.WAITING
        }
        tell(task)
        Thread { fetch(task) }.start()
    }

    private fun fetch(task: DownloadTask) {
        val file = File(BaseApp.instance().filesDir, "downloads/" + task.gameId + ".apk")
        try {
            file.parentFile?.mkdirs()
            client.newCall(Request.Builder().url(task.downloadUrl).build()).execute().use { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) throw IOException("HTTP " + response.code())
                task.max = Math.max(1, body.contentLength().toInt())
                task.progress = 0
                task.status = DownloadTask.RUNNING
                tell(task)
                body.byteStream().use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(16 * 1024)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            task.progress = Math.min(task.max, task.progress + n)
                            tell(task)
                        }
                    }
                }
            }
            task.filePath = file.path
            task.status = DownloadTask.DONE
        } catch (e: IOException) {
            task.status = DownloadTask.PAUSED
        }
        tell(task)
    }

    private fun tell(task: DownloadTask) {
        listeners[task.taskId]?.onProgress(task.status, task.progress, task.max)
    }
}
