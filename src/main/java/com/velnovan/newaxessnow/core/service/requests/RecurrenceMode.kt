/*
 * Holds a yes/no flag for each day of the week for a recurrence, and can build one from a
 * seven-item list of Booleans.
 */
package com.velnovan.newaxessnow.core.service.requests

data class RecurrenceMode(
    val sunday: Boolean,
    val monday: Boolean,
    val tuesday: Boolean,
    val wednesday: Boolean,
    val thursday: Boolean,
    val friday: Boolean,
    val saturday: Boolean
){
    companion object{
        // Expects seven values, starting with Sunday.
        fun fromBooleanList(list: List<Boolean>): RecurrenceMode {
            // A list shorter than seven throws IndexOutOfBoundsException, and items after the
            // seventh are ignored.
            return RecurrenceMode(
                list[0],
                list[1],
                list[2],
                list[3],
                list[4],
                list[5],
                list[6]
            )
        }
    }
}
