/*
 * Supplies a fresh GetTicketInfoRequest on every invoke from INSTANCE; getTicketInfo adds the
 * account id, the vault id and the ticket number.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.GetTicketInfoRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GetTicketInfoRequestFactory extends Lambda<GetTicketInfoRequest> implements Function0<GetTicketInfoRequest> {

    public static final GetTicketInfoRequestFactory INSTANCE = new GetTicketInfoRequestFactory();

    GetTicketInfoRequestFactory() {
        super(0);
    }

    @Override
    public final GetTicketInfoRequest invoke() {
        return new GetTicketInfoRequest();
    }
}
