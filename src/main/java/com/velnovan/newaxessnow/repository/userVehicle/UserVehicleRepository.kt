/*
 * Wraps the remote pickup-schedule, vehicle-status and gate APIs, plus a local vehicle table, and
 * turns their responses into domain models. Most public methods run inside safeCall. Calls whose
 * result may be a BaseResponse are checked for isSuccess, throw with the server message on
 * failure, and are then cast to the concrete response type; the other calls go through
 * checkResponseValid. The two Internal methods map responses without either wrapper, so
 * getPickupSchedulesWithVehicles can start both fetches together and join schedules to vehicles.
 * Local storage is replaced wholesale: insertVehiclesDb clears the table before inserting.
 */
package com.velnovan.newaxessnow.repository.userVehicle

import br.com.dalvovex.lib.beagle.util.safeCall
import com.velnovan.newaxessnow.api.AxessNowRequests
import com.velnovan.newaxessnow.coroutines.CoroutineScopeHolder
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.core.persistence.user.UserVehiclesStatus
import com.velnovan.newaxessnow.core.persistence.user.Vehicle
import com.velnovan.newaxessnow.core.persistence.user.VehicleDao
import com.velnovan.newaxessnow.core.service.requests.RecurrenceMode
import com.velnovan.newaxessnow.core.service.responses.BaseResponse
import com.velnovan.newaxessnow.core.service.responses.GetRecurrentPickupScheduleResponse
import com.velnovan.newaxessnow.core.service.responses.PickupScheduleResponse
import com.velnovan.newaxessnow.core.service.responses.PickupsHistoryResponse
import com.velnovan.newaxessnow.core.service.responses.RecurrentPickupScheduleResponse
import com.velnovan.newaxessnow.domain.model.userVehicle.PickupHistory
import com.velnovan.newaxessnow.domain.model.userVehicle.PickupSchedule
import com.velnovan.newaxessnow.domain.model.userVehicle.RecurrentPickupSchedule
import com.velnovan.newaxessnow.domain.model.userVehicle.UserVaultInfo
import com.velnovan.newaxessnow.util.ColorResolver
import com.velnovan.newaxessnow.util.checkResponseValid
import kotlinx.coroutines.async
import java.util.Calendar
import java.util.Date

/**
 * Declares no fields besides the injected api and vehicleDao, and every remote call takes the
 * caller's userLocation explicitly.
 */
class UserVehicleRepository(
    private val api: AxessNowRequests,
    private val vehicleDao: VehicleDao
) : CoroutineScopeHolder() {

    /**
     * The type code follows the chosen identifier: empty ticketNumber with rfId "A1" sends "A1"
     * with code 2, and both empty sends cardNumber with code 3. The response must carry a
     * scheduleId, otherwise scheduleId!! throws and safeCall receives the exception. Vehicles
     * built by getPickupsHistory have all three identifiers null, so passing one here reaches
     * rfId!! and throws.
     */
    suspend fun createPickupSchedule(
        vehicle: Vehicle,
        calendar: Date,
        roundTrip: Boolean,
        isRecurrent: Boolean,
        comment: String?,
        userLocation: UserLocation,
    ) = safeCall {
        // The identifier sent follows the same order as the type code: a non-empty ticketNumber,
        // then a non-empty rfId, then cardNumber. If those are absent, the rfId!! throws before any request is made.
        when (val pickupSchedule = api.getPickupSchedule(
            userLocation,
            if (vehicle.ticketNumber.isNullOrEmpty().not()) vehicle.ticketNumber!! else if (vehicle.rfId.isNullOrEmpty()
                    .not()
            ) vehicle.rfId!! else vehicle.cardNumber ?: vehicle.rfId!!,
            if (vehicle.ticketNumber.isNullOrEmpty().not()) 1 else if (vehicle.rfId.isNullOrEmpty()
                    .not()
            ) 2 else 3,
            calendar, roundTrip, isRecurrent, comment,
        )) {
            is BaseResponse -> if (!pickupSchedule.isSuccess) throw Exception(pickupSchedule.message) else
                pickupSchedule as PickupScheduleResponse

            else -> pickupSchedule as PickupScheduleResponse
        }.run {
            // Only pickupId and pickupDate come from the response; vehicleId, userId and parkerId
            // are copied from the arguments, and the ETA, status and recurrence fields stay null.
            PickupSchedule(
                vehicleId = vehicle.vehicleId,
                userId = userLocation.userId,
                parkerId = userLocation.parkerId,
                pickupId = scheduleId!!,
                pickupDate = scheduleDate(),
                etaInMinutes = null, statusCode = null, statusDescription = null, details = null,
                scheduleRecurrenceId = null,
            )
        }
    }

    /**
     * daysArray is converted to a RecurrenceMode by RecurrenceMode.fromBooleanList before sending,
     * the same conversion updateRecurrentPickupSchedule uses.
     */
    suspend fun createRecurrentPickupSchedule(
        userLocation: UserLocation,
        scheduledDate: Date,
        vehicleId: Int,
        daysArray: List<Boolean>,
    ) = safeCall {
        when (val recurrentPickupSchedule = api.createRecurrentPickupSchedule(
            userLocation,
            scheduledDate, vehicleId, RecurrenceMode.fromBooleanList(daysArray)
        )) {
            is BaseResponse -> if (!recurrentPickupSchedule.isSuccess) throw Exception(recurrentPickupSchedule.message) else
                recurrentPickupSchedule as RecurrentPickupScheduleResponse

            else -> recurrentPickupSchedule as RecurrentPickupScheduleResponse
        }.run {
            // Unlike createPickupSchedule, a missing scheduleId or scheduleRecurrenceId becomes 0
            // instead of throwing, and pickupDate echoes the requested scheduledDate rather than
            // anything from the response.
            RecurrentPickupSchedule(
                vehicleId = vehicleId,
                userId = userLocation.userId,
                parkerId = userLocation.parkerId,
                scheduleId = scheduleId ?: 0,
                recurrenceId = scheduleRecurrenceId ?: 0,
                pickupDate = scheduledDate,
                etaInMinutes = null, statusCode = null, statusDescription = null, details = null,
            )
        }
    }

    suspend fun getPickupSchedules(
        minDate: Date?, maxDate: Date?,
        userLocation: UserLocation
    ) = safeCall {
        // Public entry for the schedule list; the mapping itself lives in
        // getPickupSchedulesInternal so that it can also be reused without safeCall.
        checkResponseValid { getPickupSchedulesInternal(minDate, maxDate, userLocation) }
    }

    /**
     * Null minDate or maxDate is forwarded unchanged as an open bound. A null schedules list
     * yields an empty list.
     */
    internal suspend fun getPickupSchedulesInternal(
        minDate: Date?, maxDate: Date?,
        userLocation: UserLocation
    ) = api.getPickupScheduleList(minDate, maxDate, userLocation).run {
        schedules?.map {
            // Each entry must carry vehicleId, parkerId, scheduleId and a parsable scheduleDate();
            // any null among them throws through !! and fails the whole list, not just that entry.
            // userId comes from userLocation.
            PickupSchedule(
                vehicleId = it.vehicleId!!,
                parkerId = it.parkerId!!,
                userId = userLocation.userId,
                pickupId = it.scheduleId!!,
                pickupDate = it.scheduleDate()!!,
                etaInMinutes = null, statusCode = null, statusDescription = null, details = null,
                scheduleRecurrenceId = it.scheduleRecurrenceId,
            )
        } ?: emptyList()
    }

    /**
     * Returns each upcoming schedule paired with its vehicle, so callers get both in one result.
     */
    suspend fun getPickupSchedulesWithVehicles(userLocation: UserLocation) = safeCall {
        checkResponseValid {
            // Both requests are started before either is awaited, so the vehicle lookup and the
            // schedule lookup run concurrently.
            val vehicles = async {
                getUserStatusInternal(userLocation)
            }
            val pickupScheduledList = async {
                // Upper bound is exactly one year after the current moment; the lower bound is
                // left null, so the window's start is whatever the server applies to a null
                // minDate.
                val todayPlusOneYear = Calendar.getInstance().apply {
                    this.add(Calendar.YEAR, 1)
                }
                getPickupSchedulesInternal(
                    null, todayPlusOneYear.time,
                    userLocation
                )
            }
            // Awaiting vehicles first does not serialize the work, since both deferreds were
            // already started above.
            val vehicleList = vehicles.await()
            val scheduleList = pickupScheduledList.await()
            scheduleList.map {
                // first throws NoSuchElementException when a schedule's vehicleId matches no
                // returned vehicle, which fails the whole call. When several vehicles share an id,
                // the earliest in the list is used.
                Pair(it, vehicleList.first { vehicle -> vehicle.vehicleId == it.vehicleId })
            }
        }
    }

    /**
     * offset, limit and filter are passed through unchanged; paging is handled by the server.
     */
    suspend fun getPickupsHistory(
        startDate: Date?, endDate: Date?, offset: Int, limit: Int, filter: String?,
        userLocation: UserLocation
    ) = safeCall {
        when (val pickupHistory =
            api.getPickupsHistory(startDate, endDate, offset, limit, filter, userLocation)
        ) {
            is BaseResponse -> if (!pickupHistory.isSuccess) throw Exception(pickupHistory.message) else
                pickupHistory as PickupsHistoryResponse

            else -> pickupHistory as PickupsHistoryResponse
        }.run {
            // Missing vehicle details get placeholders; with a null colorName, for example,
            // colorName becomes "GRAY" while ColorResolver still receives the raw null. A missing
            // vehicleId becomes 0. Identifier fields and canRequest are left null because the
            // history response does not supply them here.
            history?.map {
                PickupHistory(
                    scheduleDate = it.scheduleDate(),
                    vehicle = Vehicle(
                        vehicleId = it.vehicleId ?: 0,
                        makerName = it.vehicleInfo?.makerName ?: "AUTO",
                        makerCode = it.vehicleInfo?.makerCode,
                        modelName = it.vehicleInfo?.model ?: "No Model",
                        colorName = it.vehicleInfo?.colorName ?: "GRAY",
                        colorCode = it.vehicleInfo?.colorCode ?: "GRY",
                        color = ColorResolver.parseColorName(
                            it.vehicleInfo?.colorName
                        ),
                        licensePlate = it.vehicleInfo?.plateNumber ?: "No Plate",
                        licensePlateState = it.vehicleInfo?.plateState ?: "No State",
                        canRequest = null,
                        cannotRequestReason = null,
                        status = it.reason,
                        cardNumber = null, rfId = null, ticketNumber = null,
                        vehicleIn = null,
                        nickname = it.vehicleInfo?.nickName,
                    ),
                    user = UserVaultInfo(
                        id = it.userVaultId,
                        firstName = it.userFirstName,
                        lastName = it.userLastName,
                        phone = it.userPhone,
                        email = it.userEmail
                    ),
                    logType = it.logType,
                )
            } ?: emptyList()
        }
    }

    suspend fun getRecurrentPickupSchedule(
        userLocation: UserLocation,
        recurrenceId: String
    ) = safeCall {
        // recurrenceId is a String here while the created model stores recurrenceId as a number;
        // the value is forwarded to the api as-is.
        when (val pickupSchedule = api.getRecurrentPickupSchedule(userLocation, recurrenceId)) {
            is BaseResponse -> if (!pickupSchedule.isSuccess) throw Exception(pickupSchedule.message) else
                pickupSchedule as GetRecurrentPickupScheduleResponse

            else -> pickupSchedule as GetRecurrentPickupScheduleResponse
        }.run {
            // pickupDate is set to the current time, not taken from the response. A missing
            // scheduleRecurrence yields zero ids and all seven day flags null.
            RecurrentPickupSchedule(
                vehicleId = scheduleRecurrence?.vehicleId ?: 0,
                userId = userLocation.userId,
                parkerId = userLocation.parkerId,
                scheduleId = scheduleRecurrence?.scheduleId ?: 0,
                recurrenceId = scheduleRecurrence?.scheduleRecurrenceId ?: 0,
                pickupDate = Date(),
                etaInMinutes = null, statusCode = null, statusDescription = null, details = null,
                sundayFlag = scheduleRecurrence?.sundayFlag,
                mondayFlag = scheduleRecurrence?.mondayFlag,
                tuesdayFlag = scheduleRecurrence?.tuesdayFlag,
                wednesdayFlag = scheduleRecurrence?.wednesdayFlag,
                thursdayFlag = scheduleRecurrence?.thursdayFlag,
                fridayFlag = scheduleRecurrence?.fridayFlag,
                saturdayFlag = scheduleRecurrence?.saturdayFlag,
            )
        }
    }

    /**
     * Always asks getMonthlyParkerInfo with false as its first argument. Every vehicle must have a
     * vehicleId or !! throws, and a missing ticketState gives an empty status string.
     */
    internal suspend fun getUserStatusInternal(userLocation: UserLocation) =
        api.getMonthlyParkerInfo(false, userLocation)
            .run {
                parkerVehicles?.map {
                    Vehicle(
                        vehicleId = it.vehicleId!!,
                        makerName = it.makerName,
                        makerCode = it.makerCode,
                        modelName = it.model,
                        colorName = it.colorName,
                        colorCode = it.colorCode,
                        color = ColorResolver.parseColorName(
                            it.colorName
                        ),
                        licensePlate = it.licensePlate,
                        licensePlateState = it.plateState,
                        canRequest = it.canRequest,
                        cannotRequestReason = it.cannotRequestReason,
                        status = it.ticketState?.statusDescription ?: "",
                        cardNumber = it.cardNumber,
                        rfId = it.rfId,
                        ticketNumber = it.ticketNumber,
                        vehicleIn = it.isVehicleIn,
                        nickname = it.nickName,
                    )
                } ?: emptyList()
            }

    /**
     * Same vehicle list as getUserStatusInternal, wrapped in safeCall and checkResponseValid for
     * callers outside this class.
     */
    suspend fun getUserVehicles(userLocation: UserLocation) = safeCall {
        checkResponseValid { getUserStatusInternal(userLocation) }
    }

    /**
     * Forwards isParker and also keeps parkingPass. Its Vehicle mapping duplicates
     * getUserStatusInternal's, so any field change must be made in both places.
     */
    suspend fun getUserVehiclesStatus(isParker: Boolean, userLocation: UserLocation) = safeCall {
        checkResponseValid {
            api.getMonthlyParkerInfo(isParker, userLocation).run {
                UserVehiclesStatus(
                    parkerVehicles?.map {
                        Vehicle(
                            vehicleId = it.vehicleId!!,
                            makerName = it.makerName,
                            makerCode = it.makerCode,
                            modelName = it.model,
                            colorName = it.colorName,
                            colorCode = it.colorCode,
                            color = ColorResolver.parseColorName(
                                it.colorName
                            ),
                            licensePlate = it.licensePlate,
                            licensePlateState = it.plateState,
                            canRequest = it.canRequest,
                            cannotRequestReason = it.cannotRequestReason,
                            status = it.ticketState?.statusDescription ?: "",
                            cardNumber = it.cardNumber,
                            rfId = it.rfId,
                            ticketNumber = it.ticketNumber,
                            vehicleIn = it.isVehicleIn,
                            nickname = it.nickName,
                        )
                    } ?: emptyList(),
                    parkingPass = parkingPass
                )
            }
        }
    }

    /**
     * Reads only the local table; it makes no network call and does not refresh anything.
     */
    suspend fun getAllVehicles() = vehicleDao.getAll()

    suspend fun insertVehiclesDb(vehicles: List<Vehicle>?) {
        // Clearing first makes the table mirror the given list exactly: vehicles absent from the
        // new list do not survive.
        vehicleDao.clearTable()
        // A null list leaves the table empty after the clear, rather than keeping the previous
        // rows.
        vehicles?.let { vehicleDao.insert(it) }
    }

    suspend fun removePickupSchedule(scheduleId: Int, userLocation: UserLocation) = safeCall {
        checkResponseValid {
            // The api result is discarded; true is returned only when the call completes without
            // throwing inside checkResponseValid.
            api.removePickupSchedule(scheduleId, userLocation)
            true
        }
    }

    suspend fun removeRecurrentPickupSchedule(recurrenceId: String, userLocation: UserLocation) =
        safeCall {
            checkResponseValid {
                // Same pattern as removePickupSchedule, keyed by the String recurrence id instead
                // of the Int schedule id.
                api.removeRecurrentPickupSchedule(recurrenceId, userLocation)
                true
            }
        }

    suspend fun selfOpenGate(
        type: String, gateId: String, response: String,
        userLocation: UserLocation
    ) = safeCall {
        // type, gateId and response are forwarded as given; whatever the api returns is what the
        // caller receives.
        checkResponseValid { api.requestSelfOpenGate(type, gateId, response, userLocation) }
    }

    /**
     * Updates go through api.loadPickupSchedule; unlike createPickupSchedule, the result is
     * returned unmapped, and comment is non-null here.
     */
    suspend fun updatePickupSchedule(
        scheduleId: Int,
        calendar: Date,
        comment: String,
        userLocation: UserLocation
    ) = safeCall { checkResponseValid { api.loadPickupSchedule(scheduleId, calendar, comment, userLocation) } }

    suspend fun updateRecurrentPickupSchedule(
        recurrenceId: String, newDate: Date, daysArray: List<Boolean>,
        userLocation: UserLocation
    ) = safeCall {
        checkResponseValid {
            // Takes a new date and day list but no vehicle, so the vehicle set at creation is not
            // changed by this call.
            api.loadRecurrentPickupSchedule(
                recurrenceId, newDate, RecurrenceMode.fromBooleanList(daysArray),
                userLocation
            )
        }
    }
}
