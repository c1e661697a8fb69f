/*
 * Declares the Retrofit POST calls the app makes. Each sends a RequestBody and returns
 * Call<String>, which RetroClient's scalars converter leaves as raw text for the caller to parse.
 * Methods without a path take it from their @Url argument, resolved against the base URL; the rest
 * use the fixed relative path shown.
 */
package com.lannotra.pocketmoneyearnfree.retrofit;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The backend's calls. Each takes a JSON body and answers with JSON text; the first four take
 * their path from the caller.
 */
public interface ApiService {

    @POST
    Call<String> registration(@Url String url, @Body RequestBody body);

    @POST
    Call<String> doParentPoint(@Url String url, @Body RequestBody body);

    @POST
    Call<String> doGiftCardList(@Url String url, @Body RequestBody body);

    @POST
    Call<String> doRedeem(@Url String url, @Body RequestBody body);

    @POST("dailyCheckIn")
    Call<String> doDailyCheckIn(@Body RequestBody body);

    @POST("spin")
    Call<String> doSpin(@Body RequestBody body);

    @POST("mathsQuiz")
    Call<String> doMathsQuiz(@Body RequestBody body);

    @POST("installOffer")
    Call<String> doInstallOffer(@Body RequestBody body);

    @POST("installClick")
    Call<String> doInstallClick(@Body RequestBody body);

    @POST("installVerify")
    Call<String> doInstallVerify(@Body RequestBody body);

    @POST("profileUpdate")
    Call<String> doProfileUpdate(@Body RequestBody body);

    @POST("moreApps")
    Call<String> doMoreApps(@Body RequestBody body);
}
