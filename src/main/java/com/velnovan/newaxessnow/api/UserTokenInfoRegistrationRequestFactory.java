/*
 * Supplies a new UserTokenInfoRequest on every invoke from one INSTANCE; getUserByToken sets the
 * token and the GetUser query before calling the registration endpoint.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.UserTokenInfoRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserTokenInfoRegistrationRequestFactory extends Lambda<UserTokenInfoRequest> implements Function0<UserTokenInfoRequest> {

    public static final UserTokenInfoRegistrationRequestFactory INSTANCE = new UserTokenInfoRegistrationRequestFactory();

    UserTokenInfoRegistrationRequestFactory() {
        super(0);
    }

    @Override
    public final UserTokenInfoRequest invoke() {
        return new UserTokenInfoRequest();
    }
}
