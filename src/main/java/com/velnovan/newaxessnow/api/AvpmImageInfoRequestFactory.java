/*
 * Supplies a fresh AvpmImageRequest on every invoke from a single shared INSTANCE;
 * getAvpmImageInfo uses it, then sets the logo type and the info flag to true.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.AvpmImageRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AvpmImageInfoRequestFactory extends Lambda<AvpmImageRequest> implements Function0<AvpmImageRequest> {

    public static final AvpmImageInfoRequestFactory INSTANCE = new AvpmImageInfoRequestFactory();

    AvpmImageInfoRequestFactory() {
        super(0);
    }

    @Override
    public final AvpmImageRequest invoke() {
        return new AvpmImageRequest();
    }
}
