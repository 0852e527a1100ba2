package com.velnovan.newaxessnow.data.autoreload

import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.core.persistence.user.UserLocationDao
import com.velnovan.newaxessnow.core.persistence.user.Vehicle
import com.velnovan.newaxessnow.api.AxessNowRequests
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.core.util.checkResponseValid
import com.velnovan.newaxessnow.domain.model.userRegistration.UserInfo

/**
 * Every call runs inside checkResponseValid with the caller's UserLocation.
 */
class UserRegistrationRepository(
    private val axessNowRequests: AxessNowRequests,
    private val userLocationDao: UserLocationDao,
    private val userSession: UserSingleton
) {

    /**
     * AXESSNOW - RegisterUser
     */
    suspend fun registerUser(token: String, userLocation: UserLocation) = checkResponseValid {
        // The returned value is the server response, not the built UserLocation; the local record
        // is saved only as a side effect of also.
        axessNowRequests.getUserByToken(token, userLocation).also { userTokenRegistrationResponse ->
            UserLocation(
                userId = userTokenRegistrationResponse.userId!!,
                parkerId = userTokenRegistrationResponse.parkerId!!,
                locationId = userLocation.locationId,
                locationName = userLocation.locationName ?: "",
                memberId = userTokenRegistrationResponse.memberId,
                operator = userLocation.operator,
                firstName = userTokenRegistrationResponse.firstName,
                lastName = userTokenRegistrationResponse.lastName,
                eMail = userTokenRegistrationResponse.email,
                phone = userTokenRegistrationResponse.phone,
                enabled = true,
                serverAddress = userLocation.serverAddress,
                port = userLocation.port,
                operation = userLocation.operation,
                locationUserId = userLocation.locationUserId,
                locationUserPwd = userLocation.locationUserPwd,
                password32 = userTokenRegistrationResponse.password32,
                password64 = userTokenRegistrationResponse.password64,
                login = userTokenRegistrationResponse.login,
                tempPwdFlag = userTokenRegistrationResponse.tempPwdFlag,
                master = userTokenRegistrationResponse.isMaster,
                crocCode = userLocation.crocCode
            ).also {
                // The session is set before the row is inserted, so if the insert throws, the
                // session already points at a location that was never stored.
                userSession.currentUserLocation = it
                userLocationDao.insert(it)
            }
        }
    }

    /**
     * AXESSNOW - RemoveCreditCard
     */
    suspend fun removeCreditCard(cardId: String, userLocation: UserLocation) = checkResponseValid {
        // Removal reuses the save call with the "REMOVE" action and an empty second argument; only
        // the card id identifies the card.
        axessNowRequests.saveCreditCard("REMOVE", "", cardId,  userLocation = userLocation)
    }

    /**
     * AXESSNOW - ModifyMyVehicle
     */
    suspend fun modifyMyVehicle(vehicle: Vehicle, userLocation: UserLocation) =
        checkResponseValid {
            axessNowRequests.saveVehicle("VEHICLE_MODIFY", vehicle, userLocation)
        }

    /**
     * AXESSNOW - ModifyAdditionalUser
     */
    suspend fun modifyAdditionalUser(userInfo: UserInfo, userLocation: UserLocation) =
        checkResponseValid {
            // Modify and remove share saveUser and differ only by the action string, so that
            // string must match what the server accepts.
            axessNowRequests.saveUser("USER_MODIFY", userInfo, userLocation)
        }

    /**
     * AXESSNOW - RemoveAdditionalUser
     */
    suspend fun removeAdditionalUser(userInfo: UserInfo, userLocation: UserLocation) =
        checkResponseValid {
            axessNowRequests.saveUser("USER_REMOVE", userInfo, userLocation)
        }


    /**
     * AXESSNOW - SaveAutoRefill
     */
    suspend fun modifyAutoRefill(enabled: Boolean, autoRefillLimit: Int, dailyLimit: Int, userLocation: UserLocation) =
        checkResponseValid {
            axessNowRequests.updateAutoRefill(enabled, autoRefillLimit, dailyLimit, userLocation)
        }

}
