/*
 * Builds a Retrofit instance whose OkHttp client runs the given AuthInterceptor on each call and
 * allows 20 seconds for reads and writes. Request and response bodies are converted to and from
 * XML by Simple XML using annotation-driven conversion.
 */
package com.velnovan.newaxessnow.network.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import com.velnovan.newaxessnow.tracking.interceptor.AuthInterceptor;

public final class RetrofitFactory {

    public static final Retrofit createRetrofit(AuthInterceptor authHeaderInterceptor) {
        // Each call builds a fresh client and Retrofit, so callers wanting one shared connection
        // pool must keep the returned instance.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(authHeaderInterceptor)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .build();

        // The backend's address is a setting (System property), with the app's own address as default.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("axessnow.backend.url", "https://backend.example:5443/"))
                .client(okHttpClient)
                .addConverterFactory(SimpleXmlConverterFactory.create(new Persister(new AnnotationStrategy())))
                .build();
        // Retrofit rejects a base URL whose path does not end in a slash, so an overriding
        // property value must keep the trailing slash.
        return retrofit;
    }
}
