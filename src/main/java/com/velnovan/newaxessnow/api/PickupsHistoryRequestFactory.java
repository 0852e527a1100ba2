/*
 * Returns a fresh PickupsHistoryRequest on each invoke from INSTANCE; getPickupsHistory sets the
 * parker id and the paging values, plus any dates given.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.PickupsHistoryRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PickupsHistoryRequestFactory extends Lambda<PickupsHistoryRequest> implements Function0<PickupsHistoryRequest> {

    public static final PickupsHistoryRequestFactory INSTANCE = new PickupsHistoryRequestFactory();

    PickupsHistoryRequestFactory() {
        super(0);
    }

    @Override
    public final PickupsHistoryRequest invoke() {
        return new PickupsHistoryRequest();
    }
}
