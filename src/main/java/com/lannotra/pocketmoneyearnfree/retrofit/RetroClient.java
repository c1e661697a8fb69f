package com.lannotra.pocketmoneyearnfree.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.lannotra.pocketmoneyearnfree.Application;
import com.lannotra.pocketmoneyearnfree.R;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetroClient {

    /**
     * The base URL is the base_url setting. Replies are delivered on the main thread, as Retrofit
     * does on a device, so the callbacks can touch views.
     */
    public static ApiService getApiService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Application.getInstance().getString(R.string.base_url))
                .addConverterFactory(ScalarsConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        return retrofit.create(ApiService.class);
    }
}
