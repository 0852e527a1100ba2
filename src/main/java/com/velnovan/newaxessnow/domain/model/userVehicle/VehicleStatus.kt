/*
 * Models a vehicle's status as read from JSON by Gson, keeping the raw status text alongside the
 * vehicle id. The nested Status enum names the known states. getStatus turns the raw text into one
 * of those states and falls back to Unknown for anything it does not match.
 */
package com.velnovan.newaxessnow.domain.model.userVehicle

import com.google.gson.annotations.SerializedName

data class VehicleStatus(
    @SerializedName(value = "status")
    val status: String? = null,

    @SerializedName(value = "vehicleId")
    val vehicleId: Int? = null
) {
    /**
     * The SerializedName annotations let Gson accept the listed spellings for each constant when
     * it deserializes a Status directly. Unknown carries no annotation.
     */
    enum class Status {
        @SerializedName(value = "Delivered", alternate = ["delivered", "DELIVERED"])
        Delivered,
        @SerializedName(value = "KeyAcquired", alternate = ["keyAcquired", "KEyACQUIRED"])
        KeyAcquired,
        @SerializedName(value = "KeyDispatched", alternate = ["keyDispatched", "KEYDISPATCHED"])
        KeyDispatched,
        @SerializedName(value = "OnTheMove", alternate = ["onTheMove", "ONTHEMOVE"])
        OnTheMove,
        @SerializedName(value = "Ready", alternate = ["ready", "READY"])
        Ready,
        @SerializedName(value = "Requested", alternate = ["requested", "REQUESTED"])
        Requested,
        Unknown
    }

    companion object {
        /**
         * Compares name with each constant's exact name, case-sensitively and without Gson's
         * alternate spellings. For example, "Ready" gives Ready, but "READY", "ready" or any
         * unlisted text gives Unknown.
         */
        fun getStatus(name: String): Status {
            return when (name) {
                Status.Requested.name -> {
                    Status.Requested
                }
                Status.Ready.name -> {
                    Status.Ready
                }
                Status.Delivered.name -> {
                    Status.Delivered
                }
                Status.OnTheMove.name -> {
                    Status.OnTheMove
                }
                Status.KeyAcquired.name -> {
                    Status.KeyAcquired
                }
                Status.KeyDispatched.name -> {
                    Status.KeyDispatched
                }
                else -> {
                    Status.Unknown
                }
            }
        }
    }
}
