/*
 * Makes a new UserRequest per invoke through a shared INSTANCE; saveUser fills in the profile and,
 * for USER_ADD, a generated password.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.UserRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserSaveRequestFactory extends Lambda<UserRequest> implements Function0<UserRequest> {

    public static final UserSaveRequestFactory INSTANCE = new UserSaveRequestFactory();

    UserSaveRequestFactory() {
        super(0);
    }

    @Override
    public final UserRequest invoke() {
        return new UserRequest();
    }
}
