package com.velnovan.newaxessnow.data.autoreload

import com.velnovan.newaxessnow.api.AxessNowRequests
import com.velnovan.newaxessnow.clientlocation.ClientLocationConfigRepository
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.core.persistence.user.UserLocationDao
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.CreditCardSummary
import com.velnovan.newaxessnow.util.checkResponseValid
import com.velnovan.newaxessnow.util.encryptAes256
import com.velnovan.newaxessnow.util.normalizeCreditCard
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRegistrationRepository @Inject constructor(
    private val axessNowRequests: AxessNowRequests,
    private val userLocationDao: UserLocationDao,
    private val clientLocationConfigRepository: ClientLocationConfigRepository,
) {


    suspend fun submitSurvey(
        surveyId: Int,
        firstAnswer: String,
        secondAnswer: String,
        location: UserLocation
    ) = checkResponseValid { axessNowRequests.submitSurvey(surveyId, firstAnswer, secondAnswer, location) }

    suspend fun chargeGeneralAccountInfo(
        accountType: Int,
        accountInfo: String,
        location: UserLocation
    ) = checkResponseValid { axessNowRequests.chargeGeneralAccount(accountType, accountInfo, location) }

    suspend fun temporaryCardChargeGeneralAccountInfo(
        customerId: String,
        location: UserLocation,
        summary: CreditCardSummary?,
        accountId: Int
    ) = checkResponseValid {
        val eKey = "AvpM_CC_" + customerId + location.parkerMemberId
        // Missing card fields are appended as "null", as in the original payload format
        val eValue = (summary?.expDate +
                summary?.type?.value +
                summary?.cvv +
                summary?.cardNumber?.let { normalizeCreditCard(it) })
            .encryptAes256(eKey)
            ?: throw Exception("Invalid credit card number")

        axessNowRequests.chargeTemporaryCard(accountId, summary, eValue, location)
    }

    suspend fun createUserCredentials(
        documentId: String,
        accessId: String,
        idToken: String,
        location: UserLocation
    ) = checkResponseValid {
        axessNowRequests.createLoginCredentials(
            documentId = documentId,
            accessId = accessId,
            idToken = idToken,
            location = location
        )
    }

    suspend fun updateNotificationToken(
        sessionId: String,
        contactInfo: String,
        location: UserLocation
    ) = checkResponseValid {
        axessNowRequests.registerNotification(
            phase = "USER_ID_SET",
            sessionId = sessionId,
            contactInfo = contactInfo,
            location = location
        )
    }

    suspend fun changeUserLocation(
        sessionId: String,
        contactInfo: String
    ) = checkResponseValid {
        userLocationDao.updateLastLoginTime(sessionId, contactInfo)
        val location = getUserLocation().data
            ?: throw Exception("Error when we try change your location")
        clientLocationConfigRepository.getLocationOptions(location)
        true
    }

}
