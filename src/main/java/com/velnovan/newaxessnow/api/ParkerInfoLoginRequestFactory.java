/*
 * Creates a new ParkerInfoRequest per invoke via INSTANCE; getParkerInfoByLogin fills it with
 * login type 2 and the stored login and hash.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.ParkerInfoRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ParkerInfoLoginRequestFactory extends Lambda<ParkerInfoRequest> implements Function0<ParkerInfoRequest> {

    public static final ParkerInfoLoginRequestFactory INSTANCE = new ParkerInfoLoginRequestFactory();

    ParkerInfoLoginRequestFactory() {
        super(0);
    }

    @Override
    public final ParkerInfoRequest invoke() {
        return new ParkerInfoRequest();
    }
}
