/*
 * Groups account and user-location operations as inner-class commands. Each one captures its
 * arguments at construction and does its work when invoked as a suspend function, wrapped in
 * authResponseNetwork. Being inner classes, they use the enclosing repository's axessNowRequests,
 * userSession and userLocationDao. Login is the path that fills local state: it turns the server's
 * login result into a UserLocation, sets it as the session's current location and stores it.
 * Logout, server-info updates and the photo calls act on the ids or parameters of an existing
 * UserLocation.
 */
package com.velnovan.newaxessnow.data.autoreload

import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.domain.model.userRegistration.UserInfo

class UserRegistrationRepository {

    inner class LoginContinuation(
        val username: String,
        val password: String,
        val locationInfo: UserLocation,
        val userPwd: String,
    ) {
        /**
         * Returns the server's login result unchanged; building and saving the location happen as
         * side effects first.
         */
        suspend operator fun invoke() = authResponseNetwork {
            val userInfo = axessNowRequests.login(username, password, locationInfo)

            // Stays null when the response carries no user, so no location is built.
            var userLocation: UserLocation? = null

            userInfo.user?.run {
                // Combines user fields from the response with connection details from
                // locationInfo. A missing parkerId or locationName becomes an empty string, and
                // the entry is always marked active.
                userLocation = UserLocation(
                    userId = vaultId,
                    parkerId = userInfo.parkerId ?: "",
                    locationId = locationInfo.locationId,
                    locationName = locationInfo.locationName ?: "",
                    parkerMemberId = userInfo.parkerMemberId,
                    operator = locationInfo.operator,
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    phone = phone,
                    isActive = true,
                    serverAddress = locationInfo.serverAddress,
                    port = locationInfo.port,
                    operation = locationInfo.operation,
                    locationUserId = locationInfo.locationUserId,
                    locationUserPassword = locationInfo.locationUserPwd,
                    password = password,
                    userPwd = userPwd,
                    loginHandle = this.login,
                    isTempPassword = isTempPassword,
                    isMasterUser = this.isMaster,
                    crocersCode = locationInfo.crocCode
                )
            }
            // Called even when userLocation is null, so a login without a user passes null to the
            // session.
            userSession.setCurrentUserLocation(userLocation)
            if (userLocation != null) {
                // The !! is needed because userLocation is a var assigned inside a lambda, which
                // blocks a smart cast despite the null check.
                userLocationDao.insert(userLocation!!)
            }

            userInfo
        }
    }

    inner class LogoutContinuation(val userId: String, val locationId: String) {
        suspend operator fun invoke() = authResponseNetwork {
            userLocationDao.logout(userId, locationId)
        }
    }

    inner class GetUserPictureContinuation(
        val photoId: String,
        val userLocation: UserLocation,
    ) {

        suspend operator fun invoke() = authResponseNetwork {
            // Requests the full photo; GetUserPictureInfoContinuation makes the same call with
            // infoOnly set to true.
            axessNowRequests.getUserPhoto(
                infoOnly = false,
                photoId = photoId,
                locationParams = userLocation
            )
        }

    }

    inner class GetUserPictureInfoContinuation(
        val photoId: String,
        val userLocation: UserLocation,
    ) {
        suspend operator fun invoke() = authResponseNetwork {
            axessNowRequests.getUserPhoto(
                infoOnly = true,
                photoId = photoId,
                locationParams = userLocation
            )

        }

    }

    inner class UpdateServerInfoContinuation(
        val serverAddress: String,
        val port: Int?,
        val userLocation: UserLocation,
    ) {
        suspend operator fun invoke() = authResponseNetwork {
            // The stored row is picked by the given location's userId and locationId; a null port
            // is passed through as is.
            userLocationDao.updateServerInfo(
                serverAddress,
                port,
                userLocation.userId,
                userLocation.locationId
            )
        }

    }

    inner class UpdateNotificationTokenContinuation(
        val token: String,
        val deviceId: String,
        val userLocation: UserLocation,
    ) {
        /**
         * Unlike the other continuations, this one passes a step object built from this
         * continuation instead of a lambda, so the step receives token, deviceId and userLocation
         * together.
         */
        suspend operator fun invoke() = authResponseNetwork(UpdateNotificationTokenStep(this))

    }

    /**
     *  Sends the given user info to the server with a USER_MODIFY command.
     */
    inner class ModifyAdditionalUserContinuation(
        val info: UserInfo,
        val userLocation: UserLocation,
    ) {
        suspend operator fun invoke() = authResponseNetwork {
            axessNowRequests
                .saveUser("USER_MODIFY", info, userLocation)
        }
    }

}
