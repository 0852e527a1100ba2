package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.UserPhotoRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Constructor reference used for reading a photo. It returns a fresh UserPhotoRequest on every
 * invoke.
 */
final class UserPhotoGetRequestFactory extends FunctionReferenceImpl implements Function0<UserPhotoRequest> {

    public static final UserPhotoGetRequestFactory INSTANCE = new UserPhotoGetRequestFactory();

    UserPhotoGetRequestFactory() {
        super(0, UserPhotoRequest.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final UserPhotoRequest invoke() {
        return new UserPhotoRequest();
    }
}
