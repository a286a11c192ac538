/*
 * Each method posts one transfer call built from api(name) and parses every answer as
 * BaseResponseVo. Three reads share transfer_record and differ only in the filter fields they add:
 * paging, a sender id, or status and direction.
 */
package transfer;

import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.BaseResponseVo;

import java.util.TreeMap;

import callback.DataCallback;

/**
 * Gold sent to another user: submitted with the login password (pay_status 1), then confirmed
 * (2, the gold moves) or cancelled (3).
 */
public class TransferRepository extends ResponseData {

    public void submitTransfer(String toUserId, String amount, String transferInfo, String transferPassword,
                               String picDataUrl, String authString, DataCallback callback) {
        // All six fields are put as given, amount included, with no check here, and the picture
        // goes inline as the text passed in picDataUrl.
        TreeMap<String, String> map = api("transfer_submit");
        map.put("to_uid", toUserId);
        map.put("amount", amount);
        map.put("info", transferInfo);
        map.put("password", transferPassword);
        map.put("pic", picDataUrl);
        map.put("auth", authString);
        post(map, BaseResponseVo.class, callback);
    }

    public void loadTransferRecords(int page, int pageSize, DataCallback callback) {
        TreeMap<String, String> map = api("transfer_record");
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(pageSize));
        post(map, BaseResponseVo.class, callback);
    }

    /** The transfers between the user and the given sender. */
    public void loadTransferDetail(int fromUserId, DataCallback callback) {
        TreeMap<String, String> map = api("transfer_record");
        map.put("from_uid", String.valueOf(fromUserId));
        post(map, BaseResponseVo.class, callback);
    }

    /** transferType 1: sent, 2: received, other: both. */
    public void queryTransferStatus(int payStatus, int transferType, DataCallback callback) {
        TreeMap<String, String> map = api("transfer_record");
        // Both filters are sent on every call, so (1, 2) asks for received transfers with
        // pay_status 1, meaning submitted but not yet confirmed.
        map.put("pay_status", String.valueOf(payStatus));
        map.put("type", String.valueOf(transferType));
        post(map, BaseResponseVo.class, callback);
    }

    public void cancelTransfer(String orderId, DataCallback callback) {
        TreeMap<String, String> map = api("transfer_cancel");
        // Cancel names the transfer by order id, while confirm below names it only by amount.
        map.put("order_id", orderId);
        post(map, BaseResponseVo.class, callback);
    }

    /** Confirms the user's oldest unconfirmed transfer of this amount. */
    public void confirmTransfer(String transferAmount, DataCallback callback) {
        TreeMap<String, String> map = api("transfer_confirm");
        map.put("amount", transferAmount);
        post(map, BaseResponseVo.class, callback);
    }
}
