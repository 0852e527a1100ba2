/*
 * Creates a fresh UserPhotoRequest on each invoke from INSTANCE; setUserPhoto sets PUT mode, the
 * data, JPG format and overwrite.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.UserPhotoRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserPhotoSetRequestFactory extends Lambda<UserPhotoRequest> implements Function0<UserPhotoRequest> {

    public static final UserPhotoSetRequestFactory INSTANCE = new UserPhotoSetRequestFactory();

    UserPhotoSetRequestFactory() {
        super(0);
    }

    @Override
    public final UserPhotoRequest invoke() {
        return new UserPhotoRequest();
    }
}
