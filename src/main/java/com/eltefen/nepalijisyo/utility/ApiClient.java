package com.eltefen.nepalijisyo.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.constants.AppConstants;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds Retrofit for the app server at the api_base_url string. Requests fail with
 * NoConnectivityException while the device has no network, and replies are delivered on the main
 * thread.
 */
public class ApiClient {
    private final Context context;

    public ApiClient(Context context) {
        this.context = context;
    }

    /**
     * The test screens call this form with 1; the int changes nothing here.
     */
    public ApiClient(Context context, int type) {
        this(context);
    }

    public Retrofit getOkHttpClient() {
        return build(null);
    }

    /**
     * Asks the server for English content.
     */
    public Retrofit getOkHttpClientEn() {
        return build(AppConstants.languageEnglish);
    }

    private Retrofit build(String language) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                throw new NoConnectivityException();
            }
            if (language == null) {
                return chain.proceed(chain.request());
            }
            return chain.proceed(chain.request().newBuilder().header("Accept-Language", language).build());
        }).build();
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .client(client)
                .callbackExecutor(mainThread::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
