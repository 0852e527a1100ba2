/*
 * Gives a new UserParkerInfoRequest on each invoke from a single INSTANCE; getUserParkerInfo sets
 * only the parker id after buildRequest adds the credentials.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.UserParkerInfoRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserParkerInfoRequestFactory extends Lambda<UserParkerInfoRequest> implements Function0<UserParkerInfoRequest> {

    public static final UserParkerInfoRequestFactory INSTANCE = new UserParkerInfoRequestFactory();

    UserParkerInfoRequestFactory() {
        super(0);
    }

    @Override
    public final UserParkerInfoRequest invoke() {
        return new UserParkerInfoRequest();
    }
}
