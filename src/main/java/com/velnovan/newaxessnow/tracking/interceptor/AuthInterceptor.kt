/*
 * Adds a Basic Authorization header built from fixed credentials to each request passing through
 * the OkHttp chain.
 */
package com.velnovan.newaxessnow.tracking.interceptor

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val credentials = Credentials.basic("YOUR_API_USER", "YOUR_API_PASSWORD")
        val newRequest = chain.request().newBuilder()
            .addHeader("Authorization", credentials)
            .build()
        return chain.proceed(newRequest)
    }
}
