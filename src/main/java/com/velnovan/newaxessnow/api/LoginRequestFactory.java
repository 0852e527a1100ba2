/*
 * Creates a new LoginRequest per invoke through INSTANCE; login sets the login id and the caller's
 * MD5 hash.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.LoginRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoginRequestFactory extends Lambda<LoginRequest> implements Function0<LoginRequest> {

    public static final LoginRequestFactory INSTANCE = new LoginRequestFactory();

    LoginRequestFactory() {
        super(0);
    }

    @Override
    public final LoginRequest invoke() {
        return new LoginRequest();
    }
}
