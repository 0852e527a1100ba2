/*
 * Holds one account transaction record; every field is nullable and mutable, so readers must
 * handle a missing date or amount.
 */
package com.velnovan.newaxessnow.domain.model.userRegistration

import java.util.Date

data class TransactionHistory(
    var id: String?,
    var date: Date?,
    var amount: Int?,
    var type: String?,
    var typeCode: String?,
    var paymentType: String?,
    var paymentTypeDesc: String?,
    var paymentDesc: String?,
    var validationInfo: String?,
    var info: String?,
    var recordType: RecordType?
)
