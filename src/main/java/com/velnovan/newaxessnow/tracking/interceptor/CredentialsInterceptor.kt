/*
 * Rebuilds each outgoing OkHttp request with a Basic Authorization header from fixed credentials;
 * addHeader appends, so any existing Authorization header stays alongside it.
 */
package com.velnovan.newaxessnow.tracking.interceptor

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class CredentialsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val credentials = Credentials.basic(
            "YOUR_API_USER",
            "YOUR_API_PASSWORD"
        )
        val request = chain.request().newBuilder()
            .addHeader("Authorization", credentials)
            .build()
        return chain.proceed(request)
    }
}
