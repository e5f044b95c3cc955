/*
 * Declares the Retrofit HTTP calls the app makes: two POST calls that send a map body as JSON,
 * paged image searches built from page and query parameters, a Pexels search whose Authorization
 * header is passed per call and decoded into ImageList, a template list read from a JSON file, and
 * a GIF search. Relative paths resolve against the Retrofit instance that builds the proxy, so
 * each call needs the matching base URL from API_client.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Retrofit;

import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.NestedListModel.NestedListModal;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.pexelModel.ImageList;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIINTERFACE {

    @POST("Webservice/hi_moviefonts")
    @Headers({"Accept: application/json","Content-Type: application/hal+json"})
    Call<ResponseBody> Login_token(@Body HashMap<Object, Object> data);


    @POST("Webservice/get_font_list")
    @Headers({"Accept: application/json","Content-Type: application/hal+json"})
    Call<ResponseBody> Get_fonts(@Body HashMap<Object, Object> data);

    /**
     * The key and image type are fixed in the path, and Retrofit appends the page and q values
     * from the query parameters.
     */
    @GET("?key=YOUR_PIXABAY_API_KEY&image_type=photo&pretty=true")
    Call<ResponseBody> getNotify(@Query("page") String page, @Query("q") String query);

    /**
     * Same as getNotify but without the image_type filter.
     */
    @GET("?key=YOUR_PIXABAY_API_KEY&pretty=true")
    Call<ResponseBody> Get_pixabay(@Query("page") String page, @Query("q") String query);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("search")
    Call<ImageList> Get_pexelsImages(@Query("page") String page, @Query("query") String query, @Header("Authorization") String key);


    @GET("NestedTitiles_list.json")
    Call<NestedListModal> getTemplates();

    @GET("search?")
    Call<ResponseBody> getGIfs(@Query("search_text") String query);
}
