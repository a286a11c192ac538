package invite;

import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.share.InviteDataVo;

import callback.DataCallback;

/**
 * Requests of the invite screen: the user's invite link, text and counts.
 */
public class InviteRepository extends ResponseData {

    public void getShareData(DataCallback callback) {
        post(api("invite_info"), InviteDataVo.class, callback);
    }
}
