/*
 * Gives a new NotificationRequest per invoke from one INSTANCE; sendNotification fills in the
 * caller's strings and the location's vault and parker ids.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.NotificationRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NotificationRequestFactory extends Lambda<NotificationRequest> implements Function0<NotificationRequest> {

    public static final NotificationRequestFactory INSTANCE = new NotificationRequestFactory();

    NotificationRequestFactory() {
        super(0);
    }

    @Override
    public final NotificationRequest invoke() {
        return new NotificationRequest();
    }
}
