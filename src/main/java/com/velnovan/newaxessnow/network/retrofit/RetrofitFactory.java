package com.velnovan.newaxessnow.network.retrofit;

import java.util.concurrent.TimeUnit;

import l.s;

import okhttp3.OkHttpClient;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import com.velnovan.newaxessnow.tracking.interceptor.AuthInterceptor;

public final class RetrofitFactory {

    public static final s createRetrofit(AuthInterceptor authHeaderInterceptor) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(authHeaderInterceptor)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .build();

        s retrofit = new s.b_2()
                .b("https://backend.example:5443/")
                .f(okHttpClient)
                .a(l.x.a.a.f(new Persister(new AnnotationStrategy())))
                .d();
        return retrofit;
    }
}
