/*
 * Declares the app's remote operations as suspend functions, each taking request data and
 * returning a typed response such as EmptyResponse or a call-specific result class. These calls
 * can only be made from a coroutine or another suspend function. 47 of the 50 calls carry a
 * UserLocation; getLocationById, getLocation and getTerms take a request object or a flag instead.
 * Nullable parameters mark values a caller may pass as null, while every return type is non-null.
 */
package com.velnovan.newaxessnow.core.api

import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.core.persistence.user.Vehicle
import com.velnovan.newaxessnow.core.service.requests.ImageType
import com.velnovan.newaxessnow.core.service.requests.LocationRequest
import com.velnovan.newaxessnow.core.service.requests.LocationRequestByLocationId
import com.velnovan.newaxessnow.core.service.requests.RecurrenceMode
import com.velnovan.newaxessnow.core.service.responses.AvpmImageInfoResponse
import com.velnovan.newaxessnow.core.service.responses.AvpmImageResponse
import com.velnovan.newaxessnow.core.service.responses.CreateVisitResponse
import com.velnovan.newaxessnow.core.service.responses.EmptyResponse
import com.velnovan.newaxessnow.core.service.responses.ExtendParkingPassResponse
import com.velnovan.newaxessnow.core.service.responses.GetRecurrentPickupScheduleResponse
import com.velnovan.newaxessnow.core.service.responses.GetTermsAcceptanceResponse
import com.velnovan.newaxessnow.core.service.responses.LocationResponse
import com.velnovan.newaxessnow.core.service.responses.LoginResponse
import com.velnovan.newaxessnow.core.service.responses.ParkerInfoResponse
import com.velnovan.newaxessnow.core.service.responses.ParkingPassImageResponse
import com.velnovan.newaxessnow.core.service.responses.PickupScheduleListResponse
import com.velnovan.newaxessnow.core.service.responses.PickupScheduleResponse
import com.velnovan.newaxessnow.core.service.responses.PickupsHistoryResponse
import com.velnovan.newaxessnow.core.service.responses.RecurrentPickupScheduleResponse
import com.velnovan.newaxessnow.core.service.responses.SetTermsAcceptanceResponse
import com.velnovan.newaxessnow.core.service.responses.SetUserPhotoResponse
import com.velnovan.newaxessnow.core.service.responses.TermsResponse
import com.velnovan.newaxessnow.core.service.responses.TicketSupplementalInfoResponse
import com.velnovan.newaxessnow.core.service.responses.TicketValidationResponse
import com.velnovan.newaxessnow.core.service.responses.TransactionsHistoryResponse
import com.velnovan.newaxessnow.core.service.responses.UserInfoResponse
import com.velnovan.newaxessnow.core.service.responses.UserParkerInfoResponse
import com.velnovan.newaxessnow.core.service.responses.UserPhotoResponse
import com.velnovan.newaxessnow.core.service.responses.UserTokenInfoResponse
import com.velnovan.newaxessnow.core.service.responses.UserTokenRegistrationResponse
import com.velnovan.newaxessnow.domain.model.userRegistration.CredentialType
import com.velnovan.newaxessnow.domain.model.userRegistration.UserInfo
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.CreditCardSummary
import java.util.Date

/**
 * The calls of api.AxessNowRequests (which implements this) as the Kotlin suspend functions they
 * were written as. Through this supertype Kotlin callers holding an AxessNowRequests get their
 * answers as non-null values, not as the nullable Object its Java methods declare.
 */
interface AxessNowApi {
    /**
     * rating is a plain Int with no range enforced in this signature. Both text fields may be
     * null; the location may not.
     */
    suspend fun submitSurvey(rating: Int, feedback: String?, unitReview: String?, userLocation: UserLocation): EmptyResponse
    suspend fun setTermsAcceptance(termsId: String, userLocation: UserLocation): SetTermsAcceptanceResponse
    /**
     * userVaultId may be null, while the encoded card data and passKey are required.
     */
    suspend fun saveCreditCard(userVaultId: String?, encodedCcInfo: String, passKey: String, userLocation: UserLocation): EmptyResponse
    /**
     * This call, requestTicket and getTicketInfo below all return the same
     * TicketValidationResponse type, so their results can be handled alike.
     */
    suspend fun validateTicketWithAxessNow(requestTicket: String, userLocation: UserLocation): TicketValidationResponse
    suspend fun requestTicket(ticketId: String, userLocation: UserLocation): TicketValidationResponse
    suspend fun updateParkingPass(voucher: String?, name: String, licensePlateState: String, userLocation: UserLocation): EmptyResponse
    suspend fun sendNotification(deviceRegistrationId: String, notificationToken: String, identifier: String, userLocation: UserLocation): EmptyResponse
    /**
     * Both the lane and the voucher may be null, and the result carries no data beyond
     * EmptyResponse.
     */
    suspend fun openGate(laneId: String?, voucher: String?, userLocation: UserLocation): EmptyResponse
    suspend fun requestSelfOpenGate(type: String, ticketId: String?, rfId: String?, userLocation: UserLocation): EmptyResponse
    suspend fun cancelParkingPass(ticketNumber: String?, userLocation: UserLocation): EmptyResponse
    suspend fun extendParkingPass(ticketId: String?, expirationDate: Date?, userLocation: UserLocation): ExtendParkingPassResponse
    /**
     * userVehicleId and noteText are required, while serviceId and both dates may be null. The
     * result is a CreateVisitResponse rather than EmptyResponse.
     */
    suspend fun createParkingPass(serviceId: String?, userVehicleId: String, noteText: String, scheduleDate: Date?, expirationDate: Date?, userLocation: UserLocation): CreateVisitResponse
    suspend fun updateGuest(guestProfileId: String, name: String, licensePlate: String, userLocation: UserLocation): EmptyResponse
    /**
     * Takes the username and two password strings, all non-null; the parameter names mark them as
     * MD5 and SHA-256 forms.
     */
    suspend fun createLoginCredentials(username: String, loginMD5Password: String, loginSHa256Password: String, userLocation: UserLocation): EmptyResponse
    suspend fun changePassword(currentPassword: String, newPasswordMD5: String, newPasswordSHA256: String, userLocation: UserLocation): EmptyResponse
    suspend fun sendUserToken(contactData: String, contactType: CredentialType, userLocation: UserLocation): UserTokenInfoResponse
    /**
     * guestProfileId may be null, while a full Vehicle object is required.
     */
    suspend fun saveVehicle(guestProfileId: String?, userVehicle: Vehicle, userLocation: UserLocation): EmptyResponse
    suspend fun saveUser(email: String, userInfo: UserInfo, userLocation: UserLocation): UserInfoResponse
    suspend fun updateUser(userInfo: UserInfo, userLocation: UserLocation): UserInfoResponse
    suspend fun getUserByToken(token: String, userLocation: UserLocation): UserTokenRegistrationResponse
    /**
     * In both charge calls the amount is a plain Int. Only chargeTemporaryCard also takes a
     * nullable CreditCardSummary.
     */
    suspend fun chargeGeneralAccount(amount: Int, encodedCcInfo: String?, userLocation: UserLocation): EmptyResponse
    suspend fun chargeTemporaryCard(amount: Int, cardSummary: CreditCardSummary?, encryptedCcInfo: String?, userLocation: UserLocation): EmptyResponse
    suspend fun getParkingPassImage(ticketId: String, userLocation: UserLocation): ParkingPassImageResponse
    suspend fun getTicketSupplementalInfo(userLocation: UserLocation): TicketSupplementalInfoResponse
    suspend fun getAvpmImageInfo(userLocation: UserLocation): AvpmImageInfoResponse
    /**
     * Unlike most calls, userLocation comes first here, as it does in getPickupSchedule,
     * createRecurrentPickupSchedule and getRecurrentPickupSchedule. Positional callers must follow
     * each order exactly.
     */
    suspend fun getAvpmImage(userLocation: UserLocation, type: ImageType): AvpmImageResponse
    /**
     * Both bounds are nullable Dates, the two record counts are required Ints, and recurrenceId is
     * optional.
     */
    suspend fun getPickupsHistory(start: Date?, end: Date?, startRecord: Int, nRecords: Int, recurrenceId: String?, userLocation: UserLocation): PickupsHistoryResponse
    suspend fun getPickupScheduleList(start: Date?, end: Date?, userLocation: UserLocation): PickupScheduleListResponse
    suspend fun getUserPhoto(imageData: Boolean, avpmAcctImageId: String?, userLocation: UserLocation): UserPhotoResponse
    suspend fun setUserPhoto(imageId: String, newUserPhotoUri: String?, userLocation: UserLocation): SetUserPhotoResponse
    suspend fun deleteUserPhoto(userVaultId: String, userId: String?, userLocation: UserLocation): EmptyResponse
    /**
     * Seven parameters, and requestNow and forceRequest share the Boolean type and sit side by
     * side. Named arguments keep the two from being swapped without a compile error.
     */
    suspend fun getPickupSchedule(userLocation: UserLocation, requestInternalId: String, scheduleRequestType: Int, scheduleTime: Date?, requestNow: Boolean, forceRequest: Boolean, deliveryInfo: String?): PickupScheduleResponse
    /**
     * pickupServiceId is an Int here, while the recurrent calls below are keyed by a String
     * recurrenceId.
     */
    suspend fun loadPickupSchedule(pickupServiceId: Int, scheduledTime: Date?, deliveryInfo: String?, userLocation: UserLocation): PickupScheduleResponse
    suspend fun removePickupSchedule(pickupServiceId: Int, userLocation: UserLocation): PickupScheduleResponse
    /**
     * vehicleId is an Int, unlike the String userVehicleId in createParkingPass.
     */
    suspend fun createRecurrentPickupSchedule(userLocation: UserLocation, scheduledTime: Date?, vehicleId: Int, recurrenceMode: RecurrenceMode): RecurrentPickupScheduleResponse
    suspend fun loadRecurrentPickupSchedule(recurrenceId: String, scheduledTime: Date?, recurrenceMode: RecurrenceMode, userLocation: UserLocation): RecurrentPickupScheduleResponse
    suspend fun removeRecurrentPickupSchedule(recurrenceId: String, userLocation: UserLocation): RecurrentPickupScheduleResponse
    suspend fun getRecurrentPickupSchedule(userLocation: UserLocation, recurrentServiceId: String): GetRecurrentPickupScheduleResponse
    /**
     * amount and thresholdAmount are both Ints in adjacent positions, so swapping them still
     * compiles.
     */
    suspend fun updateAutoRefill(autoRefillFlag: Boolean, amount: Int, thresholdAmount: Int, userLocation: UserLocation): EmptyResponse
    /**
     * Only a single md5Password string goes in here, unlike createLoginCredentials, which takes
     * two password forms.
     */
    suspend fun login(login: String, md5Password: String, userLocation: UserLocation): LoginResponse
    suspend fun getMonthlyParkerInfo(retrievalStatus: Boolean, userLocation: UserLocation): ParkerInfoResponse
    suspend fun getParkerInfoByLogin(userLocation: UserLocation): ParkerInfoResponse
    /**
     * Both location lookups return the same LocationResponse, one keyed by a
     * LocationRequestByLocationId and the other by a LocationRequest.
     */
    suspend fun getLocationById(idLookupRequest: LocationRequestByLocationId): LocationResponse
    suspend fun getLocation(locationRequest: LocationRequest): LocationResponse
    suspend fun getTerms(termsFlag: Boolean): TermsResponse
    suspend fun getUserParkerInfo(userLocation: UserLocation): UserParkerInfoResponse
    suspend fun getTermsAcceptance(userLocation: UserLocation): GetTermsAcceptanceResponse
    suspend fun getTransactionsHistory(userLocation: UserLocation): TransactionsHistoryResponse
    suspend fun getTicketInfo(ticketNumber: String, userLocation: UserLocation): TicketValidationResponse
    /**
     * The parameter is named userInfoByPhoneRequest but is typed UserLocation like the others, so
     * any UserLocation is accepted.
     */
    suspend fun getUserInfo(userInfoByPhoneRequest: UserLocation): UserInfoResponse
}
