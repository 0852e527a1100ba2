/*
 * Produces a fresh ChangePasswordRequest per invoke from a single INSTANCE; changePassword fills
 * it with the USER_MODIFY type and the two new password hashes.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.ChangePasswordRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChangePasswordRequestFactory extends Lambda<ChangePasswordRequest> implements Function0<ChangePasswordRequest> {

    public static final ChangePasswordRequestFactory INSTANCE = new ChangePasswordRequestFactory();

    ChangePasswordRequestFactory() {
        super(0);
    }

    @Override
    public final ChangePasswordRequest invoke() {
        return new ChangePasswordRequest();
    }
}
