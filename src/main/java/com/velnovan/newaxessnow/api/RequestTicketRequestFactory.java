/*
 * Makes a fresh RequestTicketRequest per invoke through INSTANCE; requestTicket adds the account
 * id, the vault id and the ticket number before sending.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.RequestTicketRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RequestTicketRequestFactory extends Lambda<RequestTicketRequest> implements Function0<RequestTicketRequest> {

    public static final RequestTicketRequestFactory INSTANCE = new RequestTicketRequestFactory();

    RequestTicketRequestFactory() {
        super(0);
    }

    @Override
    public final RequestTicketRequest invoke() {
        return new RequestTicketRequest();
    }
}
