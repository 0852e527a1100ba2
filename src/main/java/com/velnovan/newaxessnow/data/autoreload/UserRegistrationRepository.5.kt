/*
 * Wraps the remote account API and the local user-location table behind suspend functions, most of
 * which return the Result built by safeCall. Server calls go through api, and several then write
 * the same data into userLocationDao and call getLoggedUser, which reloads the logged location and
 * stores it in userSingleton.currentUserLocation so the in-memory copy follows the table. The
 * terms id and text live in userPreferences: login and updateTerms write them and
 * setTermsAcceptance reads the id back, so acceptance relies on one of those having run first.
 * Nullable response fields are mapped into domain models with defaults such as empty strings,
 * zero, false or the current date.
 */
package com.velnovan.newaxessnow.data.autoreload

import br.com.dalvovex.lib.beagle.util.safeCall
import br.com.dalvovex.lib.beagle.result.Result

import com.velnovan.newaxessnow.api.AxessNowRequests
import com.velnovan.newaxessnow.clientlocation.ClientLocationConfigRepository
import com.velnovan.newaxessnow.core.persistence.user.AllowanceInfo
import com.velnovan.newaxessnow.core.persistence.user.AllowanceType
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.core.persistence.user.UserLocationDao
import com.velnovan.newaxessnow.core.persistence.user.UserPreferences
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.core.persistence.user.Vehicle
import com.velnovan.newaxessnow.core.service.responses.UserTokenRegistrationResponse
import com.velnovan.newaxessnow.domain.model.userRegistration.CredentialType
import com.velnovan.newaxessnow.domain.model.userRegistration.CreditCardInfo
import com.velnovan.newaxessnow.domain.model.userRegistration.CreditCardType
import com.velnovan.newaxessnow.domain.model.userRegistration.GeneralAccountInfo
import com.velnovan.newaxessnow.domain.model.userRegistration.RecordType
import com.velnovan.newaxessnow.domain.model.userRegistration.TransactionHistory
import com.velnovan.newaxessnow.domain.model.userRegistration.UserInfo
import com.velnovan.newaxessnow.domain.model.userRegistration.UserParkerInfo
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.CreditCardSummary
import com.velnovan.newaxessnow.util.ColorResolver
import com.velnovan.newaxessnow.core.util.centsToAmount
import com.velnovan.newaxessnow.core.util.checkInvalid
import com.velnovan.newaxessnow.core.util.checkResponseValid
import com.velnovan.newaxessnow.core.util.checkSuccess

import java.util.Date

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The constructor gets the API client, the shared user holder, the user-location DAO and
 * preferences; methods that take a location use its userId and locationId as the key for local
 * rows.
 */
class UserRegistrationRepository (
	private val api: AxessNowRequests,
	private val userSingleton: UserSingleton,
	private val userLocationDao: UserLocationDao,
	private val userPreferences: UserPreferences
) : KoinComponent {

	/**
	 * Resolved through Koin with inject, so it is looked up from the container on first use and
	 * not passed in with the other dependencies.
	 */
	private val clientLocation: ClientLocationConfigRepository by inject()

	suspend fun changeUserLocation(
		userId: String,
		locationId: String
	): Result<Boolean> = safeCall {
		// The receiver of the safeCall block is passed on as the last argument, so clientLocation
		// works inside the same call scope.
		clientLocation.changeUserLocation(userId, locationId, this)
	}

	suspend fun getLoggedUser(): Result<UserLocation> = safeCall {
		checkResponseValid {
			// The loaded row is copied into userSingleton before checkResponseValid sees it, so
			// the singleton is refreshed even when the surrounding check does not accept the
			// value.
			userLocationDao.getLoggedUser().also {
				userSingleton.currentUserLocation = it
			}
		}
	}

	suspend fun getUserLoggedLocations(): Result<List<UserLocation>> = safeCall {
		checkResponseValid {
			userLocationDao.getUserLoggedLocations()
		}
	}

	suspend fun getAllLocalLocations(): Result<List<UserLocation>> = safeCall {
		checkResponseValid {
			userLocationDao.getAllUserLocation()
		}
	}

	suspend fun setUserPicture(base64: String, description: String? = null, location: UserLocation) = safeCall {
		val response = api.setUserPhoto(base64, description, location)

		response
	}

	suspend fun removeUserPicture(description: String?, photoId: String? = null, location: UserLocation) = safeCall {
		val response = api.removeUserPhoto(photoId, description, location)

		// Unlike setUserPicture, the removal response goes through checkResponseValid before being
		// returned.
		checkResponseValid { response }
	}

	suspend fun login(login: String, password: String, deviceId: String, location: UserLocation) = safeCall {
		val response = api.login(
			login = login,
			password = password,
			clientId = 1,
			deviceId = deviceId
		).also {
			// A login response without isSuccess stops here with its message, before any local row
			// or preference is touched.
			if (!it.isSuccess)
				throw Exception(it.message)
		}

		// Every nullable text field of the response is stored as an empty string when missing; a
		// missing auto-reload flag is stored as false.
		userLocationDao.loginUser(
			login = login,
			password = password,
			userId = location.userId,
			locationId = location.locationId,
			locationStoreId = response.locationStorageId ?: "",
			locationName = response.locationName ?: "",
			userStoreId = response.storageTextId ?: "",
			crocCode = response.crocCode ?: "",
			userNameId = response.contactRefillBalNameId ?: "",
			serverTimezone = response.timeZone ?: "",
			checkAutoReload = response.autoReloadChkFlag?.toBoolean() ?: false
		)
		// Called for its side effect of reloading userSingleton.currentUserLocation from the row
		// just written; its Result is dropped.
		getLoggedUser()

		// These values from the login response are what remains in preferences if the terms
		// request in updateTerms fails before its also block runs; when it succeeds they are
		// replaced by the fetched terms.
		userPreferences.termsId = response.storageTextId ?: ""
		userPreferences.termsText = response.locationTermsTxt ?: ""

		// The Result is ignored, so a failed terms fetch does not change what login returns.
		updateTerms()

		response
	}

	suspend fun modifyAdditionalUser(info: UserInfo, location: UserLocation) = safeCall {
		val response = api.modifyUser(info, location)
			.checkInvalid()
			.checkSuccess()

		// The local row is written from the submitted info rather than from the server response,
		// with a null email or phone stored as an empty string, and then getLoggedUser refreshes
		// the singleton.
		userLocationDao.updateUser(
			firstName = info.firstName,
			lastName = info.lastName,
			email = info.email.orEmpty(),
			phone = info.phone.orEmpty(),
			userId = location.userId,
			locationId = location.locationId
		)
		getLoggedUser()

		response
	}

	suspend fun modifyAutoRefill(autoReload: Boolean, amount: Int, crocCode: Int, location: UserLocation) = safeCall {
		api.modifyAutoRefill(autoReload, amount, crocCode, location)
			.checkInvalid()
			.checkSuccess()
	}

	suspend fun updateServerInfo(
		crocCode: String,
		refillBalNameId: Int?,
		location: UserLocation
	) = safeCall {
		// The cached current location gets the new crocCode whatever location is passed, while the
		// DAO update below is keyed by the given location; a null cache is skipped by the safe
		// call.
		val loggedLocation = userSingleton.currentUserLocation
		loggedLocation?.crocCode = crocCode
		userLocationDao.updateServerInfo(
			userId = location.userId,
			locationId = location.locationId,
			crocCode = crocCode,
			nameRefillBalId = refillBalNameId
		)
	}

	suspend fun modifyMyVehicle(vehicle: Vehicle, location: UserLocation) = safeCall {
		api.modifyMyVehicle(vehicle, location)
			.checkInvalid()
			.checkSuccess()
	}

	suspend fun getUserInfo(location: UserLocation) = safeCall {
		checkResponseValid {
			api.getUserInfo(location)
		}
	}

	suspend fun getUserPicture(photoId: String? = null, location: UserLocation) = safeCall {
		api.getPhotoDetail(photoId, location)
			.checkInvalid()
			.checkSuccess()
	}

	suspend fun getUserPictureInfo(photoId: String? = null, location: UserLocation) = safeCall {
		api.getPhotoDetail(photoId, location)
			.checkInvalid()
			.checkSuccess()
	}


	suspend fun getTransactionsHistory(location: UserLocation) = safeCall {
		val response = api.getTransactionsHistory(location)
			.checkSuccess()

		// A null transaction list yields an empty list; a null recordType is passed to
		// RecordType.fromString as an empty string.
		response.transactions?.map {
			TransactionHistory(
				id = it.id,
				date = it.date,
				amount = it.amount,
				description = it.type,
				descriptionId = it.typeCode,
				activityTypeId = it.paymentType,
				activityType = it.paymentTypeDesc,
				locationInfo = it.paymentDesc,
				validationInfo = it.validationInfo,
				customerInfo = it.info,
				recordType = RecordType.fromString(it.recordType.orEmpty())
			)
		} ?: emptyList()
	}

	suspend fun getTerms(skipStatus: Boolean, location: UserLocation) = safeCall {
		checkResponseValid {
			api.getTerms(skipStatus)
		}
	}

	suspend fun setTermsAcceptance(location: UserLocation) = safeCall {
		checkResponseValid {
			// Sends the terms id last stored by login or updateTerms, so the id accepted is
			// whichever of those ran most recently.
			api.setTermsAcceptance(userPreferences.termsId, location)
		}
	}

	suspend fun getTermsAcceptance(location: UserLocation) = safeCall {
		checkResponseValid {
			api.getTermsAcceptance(location)
		}
	}

	suspend fun updateTerms() = safeCall {
		checkResponseValid {
			// getTerms(false) is the same request as getTerms with skipStatus off; the preferences
			// are overwritten only when the call returns, with null id or text saved as empty
			// strings.
			api.getTerms(false).also { term ->
				userPreferences.termsId = term.storageTextId ?: ""
				userPreferences.termsText = term.data ?: ""
			}
		}
	}

	suspend fun removeCreditCard(cardId: String, location: UserLocation) = safeCall {
		api.removeCard(cardId, location)
			.checkInvalid()
			.checkSuccess()
	}

	suspend fun createUserCredentials(login: String, password: String, email: String, location: UserLocation) = safeCall {
		api.createUserCredential(login, password, email, location).checkInvalid().checkSuccess()
	}

	suspend fun addCreditCard(owner: String, cvv: String, provider: String, number: String, expDate: String, location: UserLocation) = safeCall {
		api.addCard(owner, cvv, provider, number, expDate, location)
			.checkInvalid()
			.checkSuccess()
	}

	suspend fun changePassword(oldPassword: String, newPassword: String, password64: String, location: UserLocation) = safeCall {
		api.changePassword(oldPassword, newPassword, password64, location)
	}

	suspend fun registerUser(us: String, location: UserLocation): Result<UserTokenRegistrationResponse>  = safeCall {
		val response = api.getRegisterToken(us, location, cellService = false)
		// A missing token is stored as an empty string; the password and login come from the
		// passed location, and both flags start as false.
		val token = response.token ?: ""

		userLocationDao.registerUser(
			userId = location.userId,
			locationId = location.locationId,
			cellNumber = us,
			changePassword = false,
			transactionAllowed = false,
			registrationToken = token,
			password = location.password,
			login = location.login
		)

		getLoggedUser()

		response
	}

	/**
	 * Not wrapped in safeCall, so anything the DAO throws reaches the caller; the trailing
	 * getLoggedUser refreshes the singleton and its Result is dropped.
	 */
	suspend fun updateCredentials(password: String, regToken: String, login: String, transActionAllowed: Boolean, location: UserLocation) {
		userLocationDao.updateCredentials(
			password = password,
			registrationToken = regToken,
			login = login,
			transactionAllowed = transActionAllowed,
			userId = location.userId,
			locationId = location.locationId
		)

		getLoggedUser()
	}

	suspend fun updateCrocCode(crocCode: String, location: UserLocation): Result<Unit> {
		// The in-memory location is updated right away, the stored one inside the call
		userSingleton.currentUserLocation?.crocCode = crocCode

		return safeCall {
			userLocationDao.updateCrocCode(
				userId = location.userId,
				locationId = location.locationId,
				crocCode = crocCode
			)
		}
	}

	suspend fun updatePhone(phone: String, login: String, location: UserLocation) = safeCall {
		api.updatePhone(phone, login, location)
			.checkInvalid()
			.checkSuccess()
	}

	suspend fun addAdditionalUser(userInfo: UserInfo, location: UserLocation) = safeCall {
		api.addNewUser(userInfo, location)
			.checkInvalid()
			.checkSuccess()
	}

	suspend fun updateUser(userInfo: UserInfo, location: UserLocation) = safeCall {
		// Same local write as modifyAdditionalUser, but the response only goes through
		// checkSuccess before the row is updated, and the original response is returned.
		api.modifyUser(userInfo, location).let { userInfoR ->
			userInfoR.checkSuccess()
			userLocationDao.updateUser(
				firstName = userInfo.firstName,
				lastName = userInfo.lastName,
				email = userInfo.email.orEmpty(),
				phone = userInfo.phone.orEmpty(),
				userId = location.userId,
				locationId = location.locationId
			)
			getLoggedUser()

			userInfoR
		}
	}

	suspend fun requestCode(login: String, type: CredentialType, location: UserLocation) = safeCall {
		val request = api.requestCode(login, type, location)

		// The value of success() is not used; the raw request object is what the Result carries.
		request.success()

		request
	}

	/**
	 * The Result of safeCall is discarded, so callers receive no outcome of the logout.
	 */
	suspend fun logout(locationId: String, userId: String) {
		safeCall {
			userLocationDao.logoutUser(userId = userId, locationId = locationId)
		}
	}

	suspend fun getParkerInfo(location: UserLocation) = safeCall {
		val response = api.getUserParkerInfo(location)
			.checkSuccess()

		// Field names such as firsName and lastNames are used as the model defines them; lastNames
		// and lastName both take response.lastName.
		UserParkerInfo(
			status = response.status,
			parkerId= response.parkerId,
			parkerMemberId = response.parkerMemberId,
			statusCode = response.statusCd,
			statusDescription = response.statusDesc,
			parkerClassId = response.parkerClassId,
			parkerClassName = response.parkerClassName,
			firsName = response.firstName,
			lastNames = response.lastName,
			fullName = response.lastAndFirstName,
			lastName = response.lastName,
			company = response.company,
			address = response.address,
			vip = response.vip,
			taxType = response.taxType,
			initialGracePeriod = response.initGracePeriod,
			takeOver = response.takeOver,
			vehicles = response.vehicles?.map {
				// vehicleId is forced with !!, so one vehicle without an id makes the whole
				// mapping throw inside safeCall; colorRgb is derived from the colour name through
				// ColorResolver.
				Vehicle(
					vehicleId = it.vehicleId!!,
					makeName = it.makerName,
					makeCode = it.makerCode,
					model = it.model,
					colorName = it.colorName,
					colorCode = it.colorCode,
					colorRgb = ColorResolver.parseColorName(it.colorName),
					licensePlate = it.licensePlate,
					plateState = it.plateState,
					permanentTicketId = it.permTicketId,
					nickname = it.nickName
				)
			},
			users = response.users?.map { parkerUserInfo ->
				UserInfo(
					userId = parkerUserInfo.id,
					userVaultId = parkerUserInfo.vaultId,
					userPassword32 = parkerUserInfo.password32,
					userPassword64 = parkerUserInfo.password64,
					userLogin = parkerUserInfo.login,
					userStatusCode = parkerUserInfo.statusCode,
					userStatusDescription = parkerUserInfo.statusDesc,
					userFullName = parkerUserInfo.fullName,
					userFirstName = parkerUserInfo.firstName,
					userMiddleName = parkerUserInfo.middleName,
					userLastName = parkerUserInfo.lastName,
					userEmail = parkerUserInfo.email,
					userPhone = parkerUserInfo.phone,
					userTempPassword = parkerUserInfo.isTempPassword,
					userToken = parkerUserInfo.token,
					isMaster = parkerUserInfo.isMaster ?: false
				)
			}
		)
	}

	suspend fun getGeneralAccountInfo(location: UserLocation) = safeCall {
		api.getParkerInfoByLogin(location)
			.checkSuccess().let { response ->
				GeneralAccountInfo(
					fullNames = response.fullName,
					parkerId = response.parkerId,
					generalAccountMemberId = response.parkerMemberId,
					parkerClassId = response.parkerClassId,
					parkerClassName = response.parkerClassName,
					vehicles = response.parkerVehicles?.map {
						// Built like the vehicles in getParkerInfo, with the card number, RF id,
						// in-lot flag and request flag added, and the ticket number used as
						// permanentTicketId.
						Vehicle(
							vehicleId = it.vehicleId!!,
							makeName = it.makerName,
							makeCode = it.makerCode,
							model = it.model,
							colorName = it.colorName,
							colorCode = it.colorCode,
							colorRgb = ColorResolver.parseColorName(it.colorName),
							licensePlate = it.licensePlate,
							plateState = it.plateState,
							cardNumber = it.cardNumber,
							epoRfId = it.rfId,
							permanentTicketId = it.ticketNumber,
							isVehicleIn = it.isVehicleIn,
							canRequest = it.canRequest,
							nickname = it.nickName,
						)
					},
					allowanceInfo = response.allowanceInfo?.let { info ->
						AllowanceInfo(
							type = AllowanceType.fromType(info.typeN),
							periodStartDate = info.periodStartDate ?: Date(),
							periodEndDate = info.periodEndDate ?: Date(),
							allowedCount = info.allowedCount ?: 0,
							currentCount = info.currentCount ?: 0,
							currentAmount = info.currentAmt ?: 0.0,
							availableAmt  = info.availableAmt ?: 0.0,
							allowedAmount = info.allowedAmt ?: 0.0,
							availableCount= info.availableCount ?: 0,
							availableSpots= info.availableSpots ?: 0,
							allowedSpots= info.allowedSpots ?: 0
						)
					},
					asOfAmount = centsToAmount(response.asOfAmt),
					outstandingAmount = response.outstandingAmt,
					creditCardInfo = response.cimInfo?.let {
						// The card type code is turned into a CreditCardType via fromType; only
						// the last four digits are carried.
						CreditCardInfo(
							id = it.id,
							type = it.type,
							customerId = it.customerId,
							customerDescription = it.customerDesc,
							creditCardType = CreditCardType.fromType(it.ccType),
							creditCardTypeDesc = it.ccTypeDesc,
							ccLast4 = it.ccLast4,
						)
					},
					autoRefillFlag = response.autoRefillFlag,
					autoRefillThresholdAmount = response.autoRefillThresholdAmt,
					autoRefillAmount = response.autoRefillAmt
				)
			}
	}

	suspend fun removeAdditionalUser(userInfo: UserInfo, location: UserLocation) = safeCall {
		api.removeUser(userInfo, location)
			.checkInvalid()
			.checkSuccess()
	}

	/**
	 * The response is returned without checkInvalid or checkSuccess, leaving validation to the
	 * caller.
	 */
	suspend fun chargeGeneralAccount(amount: Int, storageToken: String, location: UserLocation) = safeCall  {
		api.chargeGeneralAccount(amount, storageToken, location)
	}

	suspend fun temporaryCardCharge(amount: Int, cardSummary: CreditCardSummary, accountFullName: String, location: UserLocation) = safeCall {
		// Only the last field of the card summary is sent as the card number, along with its
		// expiry date.
		api.temporaryCardCharge(
			accountFullNames = accountFullName,
			cardNumber = cardSummary.last,
			expDate = cardSummary.expDate,
			amount = amount,
			location = location
		)
	}

	suspend fun submitSurvey(rating: Int, surveyAnswers: String, otherAnswers: String, location: UserLocation) = safeCall {
		api.submitSurvey(rating, surveyAnswers, otherAnswers, location)
	}
}
