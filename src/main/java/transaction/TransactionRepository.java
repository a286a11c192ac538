package transaction;

import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.BaseResponseVo;

import java.io.File;
import java.util.TreeMap;

import callback.DataCallback;

/**
 * Game accounts for sale between users, paid in gold: put up (status "selling"), changed or
 * cancelled by the seller, paid by a buyer ("paid"), then confirmed ("done") or refunded.
 */
public class TransactionRepository extends ResponseData {

    private static TreeMap<String, String> withId(String name, String id) {
        TreeMap<String, String> map = api(name);
        map.put("id", id);
        return map;
    }

    private static TreeMap<String, String> withParams(String name, TreeMap<String, String> params) {
        TreeMap<String, String> map = new TreeMap<>(params);
        map.put("api", name);
        return map;
    }

    public void createTransaction(String title, int price, String desc, DataCallback callback) {
        TreeMap<String, String> map = api("transaction_create");
        map.put("title", title);
        map.put("price", String.valueOf(price));
        map.put("desc", desc);
        post(map, BaseResponseVo.class, callback);
    }

    public void cancelTransaction(String orderId, DataCallback callback) {
        post(withId("transaction_cancel", orderId), BaseResponseVo.class, callback);
    }

    public void queryTransaction(String keyword, DataCallback callback) {
        TreeMap<String, String> map = api("transaction_list");
        map.put("kw", keyword);
        post(map, BaseResponseVo.class, callback);
    }

    public void loadTransactionList(DataCallback callback) {
        post(api("transaction_list"), BaseResponseVo.class, callback);
    }

    public void loadTransactionDetail(String transactionId, DataCallback callback) {
        post(withId("transaction_detail", transactionId), BaseResponseVo.class, callback);
    }

    public void updateTransaction(String transactionId, int transactionAmount, String remark, DataCallback callback) {
        TreeMap<String, String> map = withId("transaction_update", transactionId);
        map.put("price", String.valueOf(transactionAmount));
        map.put("desc", remark);
        post(map, BaseResponseVo.class, callback);
    }

    public void loadTransactionSummary(DataCallback callback) {
        post(api("transaction_summary"), BaseResponseVo.class, callback);
    }

    /** The buyer confirms receipt with the login password; the seller is then paid. */
    public void confirmTransaction(String orderId, String password, DataCallback callback) {
        TreeMap<String, String> map = withId("transaction_confirm", orderId);
        map.put("password", password);
        post(map, BaseResponseVo.class, callback);
    }

    /** The form's fields are those of createTransaction (title, price, desc). */
    public void submitTransactionForm(TreeMap<String, String> params, DataCallback callback) {
        post(withParams("transaction_create", params), BaseResponseVo.class, callback);
    }

    /** The fields are those of updateTransaction (id, price, desc, title). */
    public void uploadTransactionData(TreeMap<String, String> params, DataCallback callback) {
        post(withParams("transaction_update", params), BaseResponseVo.class, callback);
    }

    /** The user's own sales and purchases with their status. */
    public void loadTransactionStatus(DataCallback callback) {
        post(api("transaction_mine"), BaseResponseVo.class, callback);
    }

    public void refundTransaction(String orderId, DataCallback callback) {
        post(withId("transaction_refund", orderId), BaseResponseVo.class, callback);
    }

    public void payTransaction(String orderId, DataCallback callback) {
        post(withId("transaction_pay", orderId), BaseResponseVo.class, callback);
    }

    /** Fields kw and max_price. */
    public void searchTransactions(TreeMap<String, String> params, DataCallback callback) {
        post(withParams("transaction_list", params), BaseResponseVo.class, callback);
    }

    /** params carry the transaction's id; each file goes as a part named by its key. */
    public void uploadTransactionProof(TreeMap<String, String> params, TreeMap<String, File> files, DataCallback callback) {
        TreeMap<String, String> map = withParams("transaction_proof", params);
        postPic(map, files, BaseResponseVo.class, callback);
    }
}
