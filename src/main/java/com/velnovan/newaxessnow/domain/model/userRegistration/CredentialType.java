/*
 * Lists the two credential kinds, EMAIL and SMS, which carry no extra data.
 */
package com.velnovan.newaxessnow.domain.model.userRegistration;

public enum CredentialType {
    EMAIL,
    SMS
    
}
