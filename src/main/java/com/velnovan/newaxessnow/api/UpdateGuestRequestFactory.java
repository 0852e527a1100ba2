/*
 * Hands out a fresh UpdateGuestRequest on every invoke from INSTANCE; updateGuest fills in the
 * account, vault and guest ids plus the name and plate.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.UpdateGuestRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UpdateGuestRequestFactory extends Lambda<UpdateGuestRequest> implements Function0<UpdateGuestRequest> {

    public static final UpdateGuestRequestFactory INSTANCE = new UpdateGuestRequestFactory();

    UpdateGuestRequestFactory() {
        super(0);
    }

    @Override
    public final UpdateGuestRequest invoke() {
        return new UpdateGuestRequest();
    }
}
