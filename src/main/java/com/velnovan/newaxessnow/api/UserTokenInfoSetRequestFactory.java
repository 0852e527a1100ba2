/*
 * Produces a fresh UserTokenInfoRequest per invoke through INSTANCE; sendUserToken fills in the
 * Set query, the contact field with its send flag, and the expiry.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.UserTokenInfoRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserTokenInfoSetRequestFactory extends Lambda<UserTokenInfoRequest> implements Function0<UserTokenInfoRequest> {

    public static final UserTokenInfoSetRequestFactory INSTANCE = new UserTokenInfoSetRequestFactory();

    UserTokenInfoSetRequestFactory() {
        super(0);
    }

    @Override
    public final UserTokenInfoRequest invoke() {
        return new UserTokenInfoRequest();
    }
}
