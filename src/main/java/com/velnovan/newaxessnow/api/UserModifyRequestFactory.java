/*
 * Produces a fresh UserRequest per invoke via INSTANCE; updateUser fills it with USER_MODIFY and
 * the core profile fields.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.UserRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserModifyRequestFactory extends Lambda<UserRequest> implements Function0<UserRequest> {

    public static final UserModifyRequestFactory INSTANCE = new UserModifyRequestFactory();

    UserModifyRequestFactory() {
        super(0);
    }

    @Override
    public final UserRequest invoke() {
        return new UserRequest();
    }
}
