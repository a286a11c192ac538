package comment;

import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.BaseVo;

import java.io.File;
import java.util.List;
import java.util.TreeMap;

import callback.DataCallback;

/**
 * Requests of the comments: a comment on a game, with pictures sent as multipart parts pic1, pic2...
 */
public class CommentRepository extends ResponseData {

    /** title is optional (null leaves it out). */
    public void sendComment(String gameid, String content, String title, List<File> files, DataCallback callback) {
        TreeMap<String, String> map = api("comment_add_pic");
        map.put("gameid", gameid);
        map.put("content", content);
        if (title != null) map.put("title", title);
        TreeMap<String, File> parts = new TreeMap<>();
        for (int i = 0; files != null && i < files.size(); i++) parts.put("pic" + (i + 1), files.get(i));
        postPic(map, parts, BaseVo.class, callback);
    }
}
