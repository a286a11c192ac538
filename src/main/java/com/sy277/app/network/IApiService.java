package com.sy277.app.network;

import com.sy277.app.core.data.model.BaseResponseVo;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * The API server's two kinds of call: a form with the call's parameters as JSON, or the same as a
 * multipart upload with files.
 */
public interface IApiService {
    @FormUrlEncoded
    @POST
    Observable<BaseResponseVo> postData(@Url String route, @Field("data") String data, @Field("token") String token);

    @Multipart
    @POST
    Observable<BaseResponseVo> postPicData(@Url String route, @Part("data") RequestBody data, @Part("token") RequestBody token,
                                           @Part List<MultipartBody.Part> files);
}
