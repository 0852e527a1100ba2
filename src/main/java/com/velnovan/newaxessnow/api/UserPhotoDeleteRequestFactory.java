/*
 * Supplies a fresh UserPhotoRequest per invoke through INSTANCE; deleteUserPhoto sets PUT mode,
 * the delete flag and the image id.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.UserPhotoRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserPhotoDeleteRequestFactory extends Lambda<UserPhotoRequest> implements Function0<UserPhotoRequest> {

    public static final UserPhotoDeleteRequestFactory INSTANCE = new UserPhotoDeleteRequestFactory();

    UserPhotoDeleteRequestFactory() {
        super(0);
    }

    @Override
    public final UserPhotoRequest invoke() {
        return new UserPhotoRequest();
    }
}
