/*
 * Sits between the server API and the local user-location store, with most calls wrapped in
 * safeCall and their server or DAO work passed through checkResponseValid or checkSuccess. Session
 * state lives in userSingleton.currentUserLocation. login, registerUser and getLoggedUser set it,
 * and updateCredentials and updateUser read the logged user back after writing so it matches the
 * stored row. Server responses are mapped into domain models such as UserParkerInfo,
 * GeneralAccountInfo and TransactionHistory, with nullable fields given defaults. Card data is
 * encrypted before it is sent, and updateTerms caches the terms id and text in userPreferences for
 * setTermsAcceptance to use.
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
import com.velnovan.newaxessnow.util.centsToAmount
import com.velnovan.newaxessnow.util.checkInvalid
import com.velnovan.newaxessnow.util.checkResponseValid
import com.velnovan.newaxessnow.util.checkSuccess
import com.velnovan.newaxessnow.util.encryptAes256
import com.velnovan.newaxessnow.util.normalizeCreditCard

import java.util.Date

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Card data is AES-encrypted with this prefix, the location's pass key and the parker member id as
 * the key, for saved and temporary cards alike.
 */
private const val CARD_KEY_PREFIX = "AvpM_CC_"

/**
 * Takes the API, session singleton, DAO and preferences through its constructor. It implements
 * KoinComponent only so that clientLocation can be injected lazily.
 */
class UserRegistrationRepository (
	private val api: AxessNowRequests,
	private val userSingleton: UserSingleton,
	private val userLocationDao: UserLocationDao,
	private val userPreferences: UserPreferences
) : KoinComponent {

	/**
	 * Resolved from Koin on first access rather than passed in, so the first changeUserLocation
	 * call is where it is looked up.
	 */
	private val clientLocation: ClientLocationConfigRepository by inject()

	/**
	 * Makes the location the most recently used one, reloads it as the logged user and fetches its
	 * options.
	 */
	suspend fun changeUserLocation(
		userId: String,
		locationId: String
	): Result<Boolean> = safeCall {
		checkResponseValid {
			// The last-login time must be written before getLoggedUser runs, so that the read
			// returns the newly chosen location.
			userLocationDao.updateLastLoginTime(userId, locationId)
			// getLoggedUser also replaces the session singleton. A missing row gives null data and
			// aborts with the exception below, so location options are never fetched for a stale
			// location.
			val location = getLoggedUser().data
				?: throw Exception("Error when we try change your location")
			// Options are fetched only after the singleton points at the new location; true is
			// returned only when every step completed.
			clientLocation.getLocationOptions(location)
			true
		}
	}

	/**
	 * Each successful read also replaces userSingleton.currentUserLocation, which is why write
	 * paths call this after touching storage. With no logged user the singleton is cleared and the
	 * Result is an error.
	 */
	suspend fun getLoggedUser(): Result<UserLocation> = safeCall {
		checkResponseValid {
			// The singleton is assigned before the null check, so a null row clears
			// currentUserLocation before the exception is thrown.
			userLocationDao.getLoggedUser().also {
				userSingleton.currentUserLocation = it
			} ?: throw Exception("No logged user")
		}
	}

	/**
	 * Returns only the rows the DAO reports as logged in, unlike getAllLocalLocations, which
	 * returns every stored location.
	 */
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

	/**
	 * Without a vault id the picture is stored for the location's own user.
	 */
	suspend fun setUserPicture(image: String, vaultId: String? = null, currentUserLocation: UserLocation) = safeCall {
		checkResponseValid { api.setUserPhoto(image, vaultId, currentUserLocation) }
	}

	suspend fun removeUserPicture(imageId: String, vaultId: String? = null, currentUserLocation: UserLocation) = safeCall {
		checkResponseValid { api.deleteUserPhoto(imageId, vaultId, currentUserLocation) }
	}

	/**
	 * Login order matters: the server call must succeed before the local row is written and set
	 * as the current location, and only then are terms fetched, so every later step sees the new
	 * session.
	 */
	suspend fun login(username: String, md5: String, sha256: String, location: UserLocation) = safeCall {
		// A response that is not a success is turned into an exception carrying the server
		// message, so nothing is stored locally on a failed login.
		val userInfo = api.login(username, md5, location).also {
			if (!it.isSuccess)
				throw Exception(it.message)
		}

		var userLocation: UserLocation? = null

		// The row is built only when the response carries a user. A null vaultId throws here,
		// while a missing parkerId falls back to an empty string.
		userInfo.user?.run {
			// Server and routing fields, the croc code and location credentials come from the
			// location passed in. Identity fields come from the login response, and both password
			// digests come from the caller.
			userLocation = UserLocation(
				userId = vaultId!!,
				parkerId = userInfo.parkerId ?: "",
				locationId = location.locationId,
				locationName = location.locationName ?: "",
				parkerMemberId = userInfo.parkerMemberId,
				operator = location.operator,
				firstName = firstName,
				lastName = lastName,
				userEmail = email,
				userPhone = phone,
				loggedIn = true,
				serverAddress = location.serverAddress,
				port = location.port,
				operation = location.operation,
				locationUserId = location.locationUserId,
				locationUserPwd = location.locationUserPwd,
				userPassword32 = md5,
				userPassword64 = sha256,
				login = this.login,
				tempPwd = isTempPassword,
				userIsMaster = this.isMaster,
				crocCode = location.crocCode
			)
		}
		// Assigned even when no user came back, which clears any previous session location.
		userSingleton.currentUserLocation = userLocation
		if (userLocation != null) {
			userLocationDao.insert(userLocation!!)
		}

		// Terms are refreshed under the new session so that termsId is ready for
		// setTermsAcceptance. The Result of updateTerms is discarded.
		updateTerms()

		// The raw login response is returned, not the stored UserLocation.
		userInfo
	}

	/**
	 * Sends the given user info to the server with a USER_MODIFY command.
	 */
	suspend fun modifyAdditionalUser(userInfo: UserInfo, userLocation: UserLocation) = safeCall {
		checkResponseValid {
			api.saveUser("USER_MODIFY", userInfo, userLocation)
		}
	}

	/**
	 * Passes the enabled flag, refill amount and threshold straight to the API with no local
	 * change.
	 */
	suspend fun modifyAutoRefill(enabled: Boolean, amount: Int, thresholdAmount: Int, location: UserLocation) = safeCall {
		checkResponseValid {
			api.updateAutoRefill(enabled, amount, thresholdAmount, location)
		}
	}

	/**
	 * The stored location row is keyed by user id and location id; the server and port may be
	 * null.
	 */
	suspend fun updateServerInfo(
		serverAddress: String?,
		port: Int?,
		userLocation: UserLocation
	) = safeCall {
		// Writes to storage only. The session singleton is not refreshed here.
		userLocationDao.updateServerInfo(
			serverAddress,
			port,
			userLocation.userId,
			userLocation.locationId
		)
	}

	suspend fun modifyMyVehicle(vehicle: Vehicle, userLocation: UserLocation) = safeCall {
		checkResponseValid {
			api.saveVehicle("VEHICLE_MODIFY", vehicle, userLocation)
		}
	}

	suspend fun getUserInfo(location: UserLocation) = safeCall {
		checkResponseValid {
			api.getUserInfo(location)
		}
	}

	/**
	 * Same request as getUserPictureInfo but with the info flag off, so the image data comes
	 * too. Without a vault id the location's own user is asked for.
	 */
	suspend fun getUserPicture(vaultId: String? = null, userLocation: UserLocation) = safeCall {
		// The response goes through checkInvalid before checkSuccess rather than through
		// checkResponseValid.
		api.getUserPhoto(false, vaultId, userLocation)
			.checkInvalid()
			.checkSuccess()
	}

	suspend fun getUserPictureInfo(vaultId: String? = null, userLocation: UserLocation) = safeCall {
		api.getUserPhoto(true, vaultId, userLocation)
			.checkInvalid()
			.checkSuccess()
	}


	suspend fun getTransactionsHistory(location: UserLocation) = safeCall {
		val response = api.getTransactionsHistory(location)
			.checkSuccess()

		// A null transactions list becomes an empty list. A null recordType is mapped from an
		// empty string by fromString.
		response.transactions?.map {
			TransactionHistory(
				id = it.id,
				date = it.date,
				amount = it.amount,
				type = it.type,
				typeCode = it.typeCode,
				paymentType = it.paymentType,
				paymentTypeDesc = it.paymentTypeDesc,
				paymentDesc = it.paymentDesc,
				validationInfo = it.validationInfo,
				info = it.info,
				recordType = RecordType.Companion(null).fromString(it.recordType.orEmpty())
			)
		} ?: emptyList()
	}

	/**
	 * The location parameter is not forwarded; only skipStatus reaches the API.
	 */
	suspend fun getTerms(skipStatus: Boolean, location: UserLocation) = safeCall {
		checkResponseValid {
			api.getTerms(skipStatus)
		}
	}

	suspend fun setTermsAcceptance(location: UserLocation) = safeCall {
		checkResponseValid {
			// Sends the terms id cached by updateTerms. Before updateTerms has stored one, the
			// call uses whatever userPreferences holds.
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
			// A missing id or body is cached as an empty string, so the preferences are
			// overwritten even when the server returns partial terms.
			api.getTerms(false).also { term ->
				userPreferences.termsId = term.storageTextId ?: ""
				userPreferences.termsText = term.data ?: ""
			}
		}
	}

	suspend fun removeCreditCard(cardId: String, userLocation: UserLocation) = safeCall {
		checkResponseValid {
			// Uses the same saveCreditCard call as addCreditCard with the REMOVE command and empty
			// card data. Here the third argument is the card id, while addCreditCard passes the
			// pass key in that position.
			api.saveCreditCard("REMOVE", "", cardId, userLocation)
		}
	}

	/**
	 * The password goes as its MD5 digest and the authorization as its SHA-256 digest.
	 */
	suspend fun createUserCredentials(username: String, password: String, authorization: String, location: UserLocation) = safeCall {
		checkResponseValid {
			api.createLoginCredentials(username, password, authorization, location)
		}
	}

	suspend fun addCreditCard(paymentMethod: String, cardNumber: String, expiry: String, securityCode: String, passKey: String, location: UserLocation) = safeCall {
		// The expiry, card type, security code and card number are stored, encrypted with a key
		// derived from the pass key and the parker member id
		val encryptionKey = "$CARD_KEY_PREFIX$passKey${location.parkerMemberId}"
		// Plaintext is the fields joined with no separators. For example, expiry "1228", method
		// "VI", code "123" and number "0000" give "1228VI1230000". The key for pass key "P1" and
		// member id "42" is "AvpM_CC_P142". A null result from encryptAes256 aborts before the API
		// is called.
		val cardNumberEncrypted =
			(expiry + paymentMethod + securityCode + cardNumber).encryptAes256(key = encryptionKey)
				?: throw Exception("Invalid credit card number")
		checkResponseValid {
			// The pass key is sent alongside the ciphertext.
			api.saveCreditCard("NEW", cardNumberEncrypted, passKey, location)
		}
	}

	suspend fun changePassword(oldPassword: String, newPassword: String, password64: String, location: UserLocation) = safeCall {
		checkResponseValid {
			api.changePassword(oldPassword, newPassword, password64, location)
		}
	}

	/**
	 * AXESSNOW - RegisterUser. The stored row and the session location are built from the server's
	 * answer to the token and the location passed in.
	 */
	suspend fun registerUser(token: String, userLocation: UserLocation): Result<UserTokenRegistrationResponse> = safeCall {
		// The same value is returned, since also passes the response through. Building the row is
		// a side effect that runs only after checkResponseValid succeeds.
		checkResponseValid { api.getUserByToken(token, userLocation) }.also { userTokenRegistrationResponse ->
			UserLocation(
				userId = userTokenRegistrationResponse.userId!!,
				parkerId = userTokenRegistrationResponse.parkerId!!,
				locationId = userLocation.locationId,
				locationName = userLocation.locationName ?: "",
				parkerMemberId = userTokenRegistrationResponse.memberId,
				operator = userLocation.operator,
				firstName = userTokenRegistrationResponse.firstName,
				lastName = userTokenRegistrationResponse.lastName,
				userEmail = userTokenRegistrationResponse.email,
				userPhone = userTokenRegistrationResponse.phone,
				loggedIn = true,
				serverAddress = userLocation.serverAddress,
				port = userLocation.port,
				operation = userLocation.operation,
				locationUserId = userLocation.locationUserId,
				locationUserPwd = userLocation.locationUserPwd,
				userPassword32 = userTokenRegistrationResponse.password32,
				userPassword64 = userTokenRegistrationResponse.password64,
				login = userTokenRegistrationResponse.login,
				tempPwd = userTokenRegistrationResponse.tempPwdFlag,
				userIsMaster = userTokenRegistrationResponse.isMaster,
				crocCode = userLocation.crocCode
			).also {
				// The singleton is set before the insert. If the insert throws, the session
				// already points at a row that was never stored.
				userSingleton.currentUserLocation = it
				userLocationDao.insert(it)
			}
		}
	}

	/**
	 * Not wrapped in safeCall, so a DAO failure propagates to the caller.
	 */
	suspend fun updateCredentials(username: String, password32: String, password64: String, isMaster: Boolean, currentLocation: UserLocation) {
		// Arguments are positional: the password digests come first, then username and master
		// flag, then the user and location keys.
		userLocationDao.updateCredentials(
			password32,
			password64,
			username,
			isMaster,
			currentLocation.userId,
			currentLocation.locationId
		)

		// Reads the row back so the singleton holds the new credentials. The Result is dropped.
		getLoggedUser()
	}

	suspend fun updateCrocCode(crocCode: String, location: UserLocation): Result<Unit> {
		// The in-memory location is updated right away, the stored one inside the call
		userSingleton.currentUserLocation?.crocCode = crocCode

		return safeCall {
			userLocationDao.updateCrocCode(
				crocCode,
				location.userId,
				location.locationId
			)
		}
	}

	suspend fun addAdditionalUser(userInfo: UserInfo, location: UserLocation) = safeCall {
		checkResponseValid {
			api.saveUser("USER_ADD", userInfo, location)
		}
	}

	suspend fun updateUser(userInfo: UserInfo, location: UserLocation) = safeCall {
		// Unlike the other user calls, the check is made here, before the local row is changed.
		api.updateUser(userInfo, location).let { userInfoR ->
			userInfoR.checkSuccess()
			userLocationDao.updateUser(
				userInfo.firstName,
				userInfo.lastName,
				userInfo.email.orEmpty(),
				userInfo.phone.orEmpty(),
				location.userId,
				location.locationId
			)
			// Refreshes the singleton from the updated row. The Result is discarded, and the
			// server response is what this call returns.
			getLoggedUser()

			userInfoR
		}
	}

	/**
	 * Asks the server to send a registration code by SMS or email, depending on type.
	 */
	suspend fun requestCode(login: String, type: CredentialType, location: UserLocation) = safeCall {
		checkResponseValid {
			api.sendUserToken(login, type, location)
		}
	}

	suspend fun logout(userId: String, locationId: String) {
		// The Result of safeCall is not returned, so callers get Unit.
		safeCall {
			userLocationDao.logout(userId, locationId)
		}
	}

	suspend fun getParkerInfo(location: UserLocation) = safeCall {
		val response = api.getUserParkerInfo(location)
			.checkSuccess()

		// In parker info, a null vehicleId or vaultId throws and fails the whole mapping rather
		// than skipping that entry. lastName fills both lastNames and lastName.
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
				// This response carries no card, RF id, presence or request data, so those vehicle
				// fields are null. The ticket number comes from permTicketId.
				Vehicle(
					vehicleId = it.vehicleId!!,
					makerName = it.makerName,
					makerCode = it.makerCode,
					modelName = it.model,
					colorName = it.colorName,
					colorCode = it.colorCode,
					color = ColorResolver.parseColorName(it.colorName),
					licensePlate = it.licensePlate,
					licensePlateState = it.plateState,
					cardNumber = null,
					rfId = null,
					ticketNumber = it.permTicketId,
					vehicleIn = null,
					canRequest = null,
					cannotRequestReason = null,
					status = null,
					nickname = it.nickName
				)
			},
			users = response.users?.map { parkerUserInfo ->
				UserInfo(
					userId = parkerUserInfo.id,
					vaultId = parkerUserInfo.vaultId!!,
					password32 = parkerUserInfo.password32,
					password64 = parkerUserInfo.password64,
					login = parkerUserInfo.login,
					statusCode = parkerUserInfo.statusCode,
					statusDescription = parkerUserInfo.statusDesc,
					fullName = parkerUserInfo.fullName,
					firstName = parkerUserInfo.firstName,
					middleName = parkerUserInfo.middleName,
					lastName = parkerUserInfo.lastName,
					email = parkerUserInfo.email,
					phone = parkerUserInfo.phone,
					tempPassword = parkerUserInfo.isTempPassword,
					token = parkerUserInfo.token,
					isMaster = parkerUserInfo.isMaster ?: false
				)
			}
		)
	}

	suspend fun getGeneralAccountInfo(location: UserLocation) = safeCall {
		api.getParkerInfoByLogin(location)
			.checkSuccess().let { response ->
				GeneralAccountInfo(
					fullName = response.fullName,
					parkerId = response.parkerId,
					parkerMemberId = response.parkerMemberId,
					parkerClassId = response.parkerClassId,
					parkerClassName = response.parkerClassName,
					parkerVehicles = response.parkerVehicles?.map {
						// Unlike getParkerInfo, vehicles here carry card, RF id, presence and
						// request data, and status is taken from the ticket state description.
						Vehicle(
							vehicleId = it.vehicleId!!,
							makerName = it.makerName,
							makerCode = it.makerCode,
							modelName = it.model,
							colorName = it.colorName,
							colorCode = it.colorCode,
							color = ColorResolver.parseColorName(it.colorName),
							licensePlate = it.licensePlate,
							licensePlateState = it.plateState,
							cardNumber = it.cardNumber,
							rfId = it.rfId,
							ticketNumber = it.ticketNumber,
							vehicleIn = it.isVehicleIn,
							canRequest = it.canRequest,
							cannotRequestReason = it.cannotRequestReason,
							status = it.ticketState?.statusDescription,
							nickname = it.nickName,
						)
					}?.toMutableList(),
					allowanceInfo = response.allowanceInfo?.let { info ->
						AllowanceInfo(
							type = AllowanceType.fromType(info.typeN),
							periodStartDate = info.periodStartDate ?: Date(),
							periodEndDate = info.periodEndDate ?: Date(),
							allowedCount = info.allowedCount ?: 0,
							currentCount = info.currentCount ?: 0,
							currentAmt = info.currentAmt ?: 0.0,
							availableAmt  = info.availableAmt ?: 0.0,
							allowedAmt = info.allowedAmt ?: 0.0,
							availableCount= info.availableCount ?: 0,
							availableSpots= info.availableSpots ?: 0,
							allowedSpots= info.allowedSpots ?: 0
						)
					},
					balance = response.asOfAmt.centsToAmount(),
					outstandingAmt = response.outstandingAmt,
					creditCardInfo = response.cimInfo?.let {
						// Built only when the response has card info. The card type is resolved
						// with fromType on the raw ccType.
						CreditCardInfo(
							id = it.id,
							type = it.type,
							customerId = it.customerId,
							customerDesc = it.customerDesc,
							ccType = CreditCardType.Companion(null).fromType(it.ccType),
							ccTypeDesc = it.ccTypeDesc,
							ccLast4 = it.ccLast4,
						)
					},
					autoRefillFlag = response.autoRefillFlag,
					autoRefillThresholdAmt = response.autoRefillThresholdAmt,
					autoRefillAmt = response.autoRefillAmt
				)
			}
	}

	suspend fun removeAdditionalUser(userInfo: UserInfo, userLocation: UserLocation) = safeCall {
		checkResponseValid {
			api.saveUser("USER_REMOVE", userInfo, userLocation)
		}
	}

	suspend fun chargeGeneralAccount(amount: Int, storageToken: String, location: UserLocation) = safeCall  {
		// The amount and storage token are passed unchanged; no card data is encrypted on this
		// path.
		checkResponseValid { api.chargeGeneralAccount(amount, storageToken, location) }
	}

	/**
	 * Charges a card that is not stored: its expiry, type code, security code and number are sent
	 * encrypted with the pass key.
	 */
	suspend fun temporaryCardCharge(amount: Int, cardSummary: CreditCardSummary, passKey: String, location: UserLocation) = safeCall {
		checkResponseValid {
			// Same key scheme as addCreditCard, so the server can decrypt both with the same pass
			// key and member id.
			val eKey = CARD_KEY_PREFIX + passKey + location.parkerMemberId
			// Unlike addCreditCard, the card number is normalized with normalizeCreditCard before
			// it is appended, and the type comes from cardSummary.type.value.
			val eValue = (cardSummary.expDate +
					cardSummary.type.value +
					cardSummary.cvv +
					cardSummary.cardNumber.normalizeCreditCard())
				.encryptAes256(eKey)
				?: throw Exception("Invalid credit card number")

			// The plain cardSummary is also passed to the API together with the encrypted value.
			api.chargeTemporaryCard(amount, cardSummary, eValue, location)
		}
	}

	suspend fun submitSurvey(rating: Int, surveyAnswers: String, otherAnswers: String, location: UserLocation) = safeCall {
		checkResponseValid { api.submitSurvey(rating, surveyAnswers, otherAnswers, location) }
	}

	/**
	 * Registers the device and its push token for the location's user.
	 */
	suspend fun updateNotificationToken(
		deviceId: String,
		token: String,
		location: UserLocation
	) = safeCall {
		checkResponseValid {
			// Uses the USER_ID_SET command on the generic sendNotification call.
			api.sendNotification("USER_ID_SET", deviceId, token, location)
		}
	}
}
