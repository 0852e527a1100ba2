package com.velnovan.newaxessnow.core.persistence.user

/**
 * What a validation allowance counts, from the server's numeric TypeN: 0 an amount of money,
 * 1 tickets, 2 parking spots.
 */
enum class AllowanceType(val type: Int) {
    /**
     * The codes must stay distinct, because fromType takes the first match; AMOUNT is also the
     * fallback.
     */
    AMOUNT(0), TICKETS(1), SPOTS(2);

    companion object {
        /**
         * A missing or unknown code counts as an amount.
         */
        fun fromType(type: Int?) = values().firstOrNull { it.type == type } ?: AMOUNT
    }
}
