/*
 * Gives each repository one lazily built Retrofit IApiService that all instances share, plus
 * helpers that turn a TreeMap of parameters into a request. post and postPic turn the map into
 * JSON with Gson, pick the URL with ApiRouter.route and attach the user's token, then pass the
 * Observable to subscribe. subscribe switches threads with RxSchedulers.ioToMain, reparses the
 * answer into the caller's type and keeps the Disposable in this instance's CompositeDisposable.
 */
package com.sy277.app.core.data;

import com.google.gson.Gson;
import com.mvvm.event.LiveBus;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.network.IApiService;
import com.sy277.app.network.rx.ApiObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import callback.DataCallback;
import e3.ApiRouter;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import w4.UserManager;
import y4.JsonDataUtils;

/**
 * Base of the repositories: the API service, the request body helpers and the disposables of the
 * requests in flight.
 */
public class ResponseData {
    private static final Gson GSON = new Gson();
    /**
     * Built on first use by apiService and reused by every repository afterwards; apiService is
     * synchronized, so concurrent first calls build it only once.
     */
    private static IApiService sApiService;

    protected IApiService iApiService = apiService();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private static synchronized IApiService apiService() {
        if (sApiService == null) {
            // Every call passes its full URL, so the base URL only has to be valid.
            sApiService = new Retrofit.Builder()
                    .baseUrl(ApiRouter.baseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(IApiService.class);
        }
        return sApiService;
    }

    /**
     * A TreeMap iterates its keys in sorted order, so the same parameters always give the same
     * JSON text: for {page=1, api=x} the result is {"api":"x","page":"1"}.
     */
    protected String createPostData(TreeMap<String, String> map) {
        return GSON.toJson(map);
    }

    /**
     * Gives an empty string when no user is logged in or the user has no token, so callers never
     * get null here.
     */
    protected String getAesKeyToken() {
        UserInfoVo.DataBean user = UserManager.getInstance().getUserInfo();
        return user == null || user.getToken() == null ? "" : user.getToken();
    }

    protected RequestBody createPostPicData(String postStr) {
        return RequestBody.create(MediaType.parse("text/plain"), postStr);
    }

    protected RequestBody createAESToken() {
        return RequestBody.create(MediaType.parse("text/plain"), getAesKeyToken());
    }

    /**
     * Null files are skipped, so an empty or all-null map gives an empty list; each part takes the
     * map key as its form field name and the file's own name as its filename.
     */
    protected List<MultipartBody.Part> createPostPicPartData(TreeMap<String, File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Map.Entry<String, File> e : files.entrySet()) {
            File file = e.getValue();
            if (file == null) continue;
            parts.add(MultipartBody.Part.createFormData(e.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file)));
        }
        return parts;
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    protected void showPageState(Object key, String tag, String state) {
        LiveBus.getDefault().postEvent(key, tag, state);
    }

    /** A request map holding only the api name. */
    protected static TreeMap<String, String> api(String name) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", name);
        return map;
    }

    /** Posts the request and hands the callback the answer parsed as the given type. */
    protected <T> void post(TreeMap<String, String> map, Class<T> type, DataCallback callback) {
        subscribe(map, iApiService.postData(ApiRouter.route(map), createPostData(map), getAesKeyToken()), type, callback);
    }

    /** Like post, with each file sent as a multipart part named by its key. */
    protected <T> void postPic(TreeMap<String, String> map, TreeMap<String, File> files, Class<T> type, DataCallback callback) {
        subscribe(map, iApiService.postPicData(ApiRouter.route(map), createPostPicData(createPostData(map)), createAESToken(),
                createPostPicPartData(files)), type, callback);
    }

    private <T> void subscribe(TreeMap<String, String> map, Observable<BaseResponseVo> request, Class<T> type, DataCallback callback) {
        addDisposable(request
                .compose(l1.RxSchedulers.ioToMain())
                .subscribeWith(new ApiObserver<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo baseResponseVo) {
                        // The answer is written back to JSON, passed through JsonDataUtils.convert
                        // and parsed again as type; Gson ignores unknown fields by default, so the
                        // target class needs only the fields it reads.
                        T vo = GSON.fromJson(JsonDataUtils.convert(GSON.toJson(baseResponseVo)), type);
                        // With a null callback the parsed result is simply dropped.
                        if (callback != null) callback.onSuccess(vo);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }.addListener(callback)));
    }
}
