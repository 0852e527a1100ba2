/*
 * Creates a new TicketSupplementalInfoRequest on each invoke from INSTANCE;
 * getTicketSupplementalInfo sets both info flags to true and adds a fixed app code.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.TicketSupplementalInfoRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TicketSupplementalInfoRequestFactory extends Lambda<TicketSupplementalInfoRequest> implements Function0<TicketSupplementalInfoRequest> {

    public static final TicketSupplementalInfoRequestFactory INSTANCE = new TicketSupplementalInfoRequestFactory();

    TicketSupplementalInfoRequestFactory() {
        super(0);
    }

    @Override
    public final TicketSupplementalInfoRequest invoke() {
        return new TicketSupplementalInfoRequest();
    }
}
