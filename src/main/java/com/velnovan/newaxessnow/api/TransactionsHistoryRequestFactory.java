/*
 * Makes a new TransactionsHistoryRequest per invoke via a single INSTANCE; getTransactionsHistory
 * sets the parker id and a window running from one year ago to now.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.TransactionsHistoryRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TransactionsHistoryRequestFactory extends Lambda<TransactionsHistoryRequest> implements Function0<TransactionsHistoryRequest> {

    public static final TransactionsHistoryRequestFactory INSTANCE = new TransactionsHistoryRequestFactory();

    TransactionsHistoryRequestFactory() {
        super(0);
    }

    @Override
    public final TransactionsHistoryRequest invoke() {
        return new TransactionsHistoryRequest();
    }
}
