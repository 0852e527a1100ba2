/*
 * Hands out a new AvpmImageRequest per invoke through a shared INSTANCE; getAvpmImage fills it
 * with the caller's image type and the info flag set to false.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.AvpmImageRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AvpmImageRequestFactory extends Lambda<AvpmImageRequest> implements Function0<AvpmImageRequest> {

    public static final AvpmImageRequestFactory INSTANCE = new AvpmImageRequestFactory();

    AvpmImageRequestFactory() {
        super(0);
    }

    @Override
    public final AvpmImageRequest invoke() {
        return new AvpmImageRequest();
    }
}
