package com.velnovan.newaxessnow.data.autoreload

import com.velnovan.newaxessnow.core.api.AxessNowApi
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.clientlocation.ClientLocationConfigRepository
import com.velnovan.newaxessnow.util.checkResponseValid
import com.velnovan.newaxessnow.util.encryptAes256
import com.velnovan.newaxessnow.domain.model.userRegistration.CredentialType
import com.velnovan.newaxessnow.domain.model.userRegistration.UserInfo
import org.koin.core.component.inject

internal class UserRegistrationRepository(
    private val apiService: AxessNowApi
) : AxButlerKoinComponent() {
    private val clientLocationConfigRepository: ClientLocationConfigRepository by inject()

    private suspend fun RequestCodeBlock(
        userPhone: String,
        type: CredentialType,
        location: UserLocation
    ) =
        checkResponseValid(
            call = {
                RequestCodeCallBlock(
                    userPhone,
                    type,
                    location
                )
            }
        )

    private suspend fun RequestCodeCallBlock(
        userPhone: String,
        type: CredentialType,
        location: UserLocation
    ) = apiService.sendUserToken(userPhone, type, location)

    private suspend fun AddCreditCardBlock(
        userId: String,
        location: UserLocation,
        cardPart1: String,
        cardPart2: String,
        cardPart3: String,
        cardPart4: String,
    ) = checkResponseValid(
        call = {
            AddCreditCardCallBlock(
                userId,
                location,
                cardPart1,
                cardPart2,
                cardPart3,
                cardPart4
            )
        }
    )

    private suspend fun AddCreditCardCallBlock(
        userId: String,
        location: UserLocation,
        cardPart1: String,
        cardPart2: String,
        cardPart3: String,
        cardPart4: String,
    ) = run {
        // The card number is encrypted with a key derived from the user and parker member ids
        val encryptionKey = "Acme_CC_$userId${location.parkerMemberId}"
        val cardNumberEncrypted =
            "$cardPart1$cardPart2$cardPart3$cardPart4".encryptAes256(key = encryptionKey)
                ?: throw Exception("Invalid credit card number")
        apiService.saveCreditCard(
            updateType = "NEW",
            cardNumberEncrypted,
            userId,
            location
        )
    }

    private suspend fun ChangePasswordBlock(
        userId: String,
        currentPassword: String,
        newPassword: String,
        location: UserLocation
    ) = checkResponseValid(
        call = {
            ChangePasswordCallBlock(
                userId,
                currentPassword,
                newPassword,
                location
            )
        }
    )

    private suspend fun ChangePasswordCallBlock(
        userId: String,
        currentPassword: String,
        newPassword: String,
        location: UserLocation
    ) = apiService.changePassword(userId, currentPassword, newPassword, location)

    private suspend fun SetUserPictureBlock(
        userId: String,
        picture: String,
        location: UserLocation
    ) = checkResponseValid(
        call = {
            SetUserPictureCallBlock(
                userId,
                picture,
                location
            )
        }
    )

    private suspend fun SetUserPictureCallBlock(
        userId: String,
        picture: String,
        location: UserLocation
    ) = apiService.setUserPhoto(userId, picture, location)

    private suspend fun RemoveUserPictureBlock(
        userId: String,
        picId: String,
        location: UserLocation
    ) = checkResponseValid(
        call = {
            RemoveUserPictureCallBlock(
                userId,
                picId,
                location
            )
        }
    )

    private suspend fun RemoveUserPictureCallBlock(
        userId: String,
        picId: String,
        location: UserLocation
    ) = apiService.deleteUserPhoto(
        userId,
        picId,
        location
    )

    private suspend fun AddAdditionalUserBlock(userData: UserInfo, location: UserLocation) =
        checkResponseValid(
            call = {
                AddAdditionalUserCallBlock(userData, location)
            }
        )

    private suspend fun AddAdditionalUserCallBlock(
        userData: UserInfo,
        location: UserLocation
    ) = apiService.saveUser(
        mode = "USER_ADD",
        userData,
        location
    )
}
