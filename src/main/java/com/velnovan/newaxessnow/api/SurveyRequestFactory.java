package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.SurveyRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Singleton constructor reference for SurveyRequest. It returns a new instance on each invoke.
 */
final class SurveyRequestFactory extends FunctionReferenceImpl implements Function0<SurveyRequest> {

    public static final SurveyRequestFactory INSTANCE = new SurveyRequestFactory();

    SurveyRequestFactory() {
        super(0, SurveyRequest.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final SurveyRequest invoke() {
        return new SurveyRequest();
    }
}
