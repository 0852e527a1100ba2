/*
 * Gives a new SurveyRequest per invoke through INSTANCE; submitSurvey sets the stars, the
 * feedback, the unit review and the vault id.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.SurveyRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SurveyRequestFactory extends Lambda<SurveyRequest> implements Function0<SurveyRequest> {

    public static final SurveyRequestFactory INSTANCE = new SurveyRequestFactory();

    SurveyRequestFactory() {
        super(0);
    }

    @Override
    public final SurveyRequest invoke() {
        return new SurveyRequest();
    }
}
