package unnamed;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The backend's requests, as ApiClientFactory's Retrofit serves them: each sends its params,
 * the action among them, to the host itself, and gives back the raw reply.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody> post(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody> request(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody> fetch(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody> postParams(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody> postForm(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody> getRoom(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody> getPartyCelebrity(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody> fetchList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody> fetchData(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody> useCover(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody> postSignIn(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody> getList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody> getCyRoomList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody> getCheckinInfo(@FieldMap Map<String, Object> params);

    @GET(".")
    Call<ResponseBody> get(@QueryMap Map<String, Object> params);

    @GET(".")
    Call<ResponseBody> doGet(@QueryMap Map<String, Object> params);
}
