/*
 * Creates a CreateLoginCredentialsRequest per invoke via one INSTANCE; createLoginCredentials
 * fills in the login, both hashes, and the temp-password flag set to false.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.CreateLoginCredentialsRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreateLoginCredentialsRequestFactory extends Lambda<CreateLoginCredentialsRequest> implements Function0<CreateLoginCredentialsRequest> {

    public static final CreateLoginCredentialsRequestFactory INSTANCE = new CreateLoginCredentialsRequestFactory();

    CreateLoginCredentialsRequestFactory() {
        super(0);
    }

    @Override
    public final CreateLoginCredentialsRequest invoke() {
        return new CreateLoginCredentialsRequest();
    }
}
