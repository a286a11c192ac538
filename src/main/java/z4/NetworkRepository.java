package z4;

import com.sy277.app.core.data.ResponseData;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a URL; its body (null on failure) is posted on LiveBus under RESULT, tagged by the URL.
 */
public class NetworkRepository extends ResponseData {
    public static final String RESULT = "network_request";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public void request(String url) {
        addDisposable(Observable.fromCallable(() -> {
                    try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                        return response.body().string();
                    }
                })
                .compose(l1.RxSchedulers.ioToMain())
                .subscribe(body -> showPageState(RESULT, url, body), e -> showPageState(RESULT, url, null)));
    }
}
