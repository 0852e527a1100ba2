package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.UserParkerInfoRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Singleton constructor reference for UserParkerInfoRequest. It returns a fresh instance for each
 * invoke.
 */
final class UserParkerInfoRequestFactory extends FunctionReferenceImpl implements Function0<UserParkerInfoRequest> {

    public static final UserParkerInfoRequestFactory INSTANCE = new UserParkerInfoRequestFactory();

    UserParkerInfoRequestFactory() {
        super(0, UserParkerInfoRequest.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final UserParkerInfoRequest invoke() {
        return new UserParkerInfoRequest();
    }
}
