/*
 * Holds display-ready transaction text plus an integer amount and payment flag; only recordType is
 * nullable.
 */
package com.velnovan.newaxessnow.domain.model.userRegistration

data class TransactionHistoryViewHolder(
    val date: String,
    val description: String,
    val amount: String,
    val amountInt: Int,
    val isPayment: Boolean,
    val recordType: RecordType?
)
