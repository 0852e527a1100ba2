/*
 * Returns a new UserPhotoRequest per invoke via INSTANCE; getUserPhoto sets GET mode, the vault
 * and parent ids, and the paired flags.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.UserPhotoRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserPhotoGetRequestFactory extends Lambda<UserPhotoRequest> implements Function0<UserPhotoRequest> {

    public static final UserPhotoGetRequestFactory INSTANCE = new UserPhotoGetRequestFactory();

    UserPhotoGetRequestFactory() {
        super(0);
    }

    @Override
    public final UserPhotoRequest invoke() {
        return new UserPhotoRequest();
    }
}
