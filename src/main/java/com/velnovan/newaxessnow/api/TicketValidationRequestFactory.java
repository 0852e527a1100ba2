/*
 * Supplies a fresh TicketValidationRequest per invoke through INSTANCE; validateTicketWithAxessNow
 * sets both validation flags and the ids, plus the ticket number.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.TicketValidationRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TicketValidationRequestFactory extends Lambda<TicketValidationRequest> implements Function0<TicketValidationRequest> {

    public static final TicketValidationRequestFactory INSTANCE = new TicketValidationRequestFactory();

    TicketValidationRequestFactory() {
        super(0);
    }

    @Override
    public final TicketValidationRequest invoke() {
        return new TicketValidationRequest();
    }
}
