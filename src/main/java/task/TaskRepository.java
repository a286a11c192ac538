package task;

import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.task.TaskItemVo;
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo;

import java.util.TreeMap;

import callback.DataCallback;

/**
 * Requests of the task screens: the rookie tasks and their rewards, the daily sign-in.
 */
public class TaskRepository extends ResponseData {

    public void loadRookieTask(DataCallback callback) {
        post(api("task_rookie"), TaskItemVo.class, callback);
    }

    /** The reward of a task the user did elsewhere (set up the account). */
    public void receiveTaskReward(int taskId, DataCallback callback) {
        TreeMap<String, String> map = api("task_reward");
        map.put("task_id", String.valueOf(taskId));
        post(map, BaseVo.class, callback);
    }

    /** The reward of a task done by reading about it (rewards, guide). */
    public void receiveKnowReward(int taskId, DataCallback callback) {
        TreeMap<String, String> map = api("task_know_reward");
        map.put("task_id", String.valueOf(taskId));
        post(map, BaseVo.class, callback);
    }

    public void loadSignInfo(DataCallback callback) {
        post(api("sign_info"), TaskSignInfoVo.class, callback);
    }

    public void signToday(DataCallback callback) {
        post(api("sign_today"), BaseVo.class, callback);
    }
}
