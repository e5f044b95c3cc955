/*
 * Builds cached Retrofit instances, one per remote base URL, that share the same timeouts and Gson
 * conversion. Each factory method creates its instance on the first call and returns that same
 * object afterwards. The static fields are checked and assigned without synchronization. An
 * APIINTERFACE proxy made from one instance resolves its relative paths against that instance's
 * base URL.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class API_client {

    public static final String BASE_URL_pexels = "https://api.pexels.com/v1/";
    public static final String BASE_URL =  "https://pixabay.com/api/";
    public static final String BASE_URL_Gfycat =  "https://api.gfycat.com/v1/gfycats/";
    public static final String BASE_URL_videos = "https://pixabay.com/api/videos/";
    public static final String BASE_URL_TEMPLATE = "https://intro-assets.example/Typomate/TamilIntro/Templates/";
    public static final String BASE_URL_BG = "https://intro-assets.example/Typomate/TamilIntro/BgImages";
    public static final String BASE_URL_PREVIEW = "https://intro-assets.example/Typomate/TamilIntro/PreviewVideo/";
    /**
     * All four are null until their factory method first runs, and the field named retrofit holds
     * the Pexels instance.
     */
    private static Retrofit retrofit = null,retrofit_template = null,retrofitVideos=null,retrofitImage = null;



    public static Retrofit PexelsImage() {
        if (retrofit == null) {
            retrofit =
                    new Retrofit.Builder()
                            .baseUrl(BASE_URL_pexels)
                            .client(getHttpClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
        }
        return retrofit;
    }

    /**
     * getTemplates resolves here to BASE_URL_TEMPLATE followed by NestedTitiles_list.json.
     */
    public static Retrofit GetTemplateList() {
        if (retrofit_template == null) {

            retrofit_template =
                    new Retrofit.Builder()
                            .baseUrl(BASE_URL_TEMPLATE)
                            .client(getHttpClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();

        }
        return retrofit_template;
    }


    public static Retrofit PIXABAYVIDEOS() {
        if (retrofitVideos == null) {
            retrofitVideos =
                    new Retrofit.Builder()
                            .baseUrl(BASE_URL_videos)
                            .client(getHttpClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
        }
        return retrofitVideos;
    }

    public static Retrofit ImageAPI() {
        if (retrofitImage == null) {
            retrofitImage =
                    new Retrofit.Builder()
                            .baseUrl(BASE_URL)
                            .client(getHttpClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
        }
        return retrofitImage;
    }



    /**
     * A new client is built on every call, so each Retrofit instance gets its own connection pool.
     * Reads and connects may wait up to 60 seconds, and writes up to 20 seconds.
     */
    private static OkHttpClient getHttpClient() {
        return new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60,TimeUnit.SECONDS)
                .writeTimeout(20,TimeUnit.SECONDS)
                .build();
    }
}
