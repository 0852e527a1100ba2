/*
 * Hands out a fresh UserTokenInfoRequest per invoke via INSTANCE; getUserInfo sets GetUser in
 * read-only mode, then either the email or the phone.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.UserTokenInfoRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserTokenInfoLookupRequestFactory extends Lambda<UserTokenInfoRequest> implements Function0<UserTokenInfoRequest> {

    public static final UserTokenInfoLookupRequestFactory INSTANCE = new UserTokenInfoLookupRequestFactory();

    UserTokenInfoLookupRequestFactory() {
        super(0);
    }

    @Override
    public final UserTokenInfoRequest invoke() {
        return new UserTokenInfoRequest();
    }
}
