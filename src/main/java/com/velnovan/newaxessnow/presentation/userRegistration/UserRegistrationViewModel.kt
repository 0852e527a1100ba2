/*
 * Drives a staged registration screen whose current stage is held in step and whose inputs are
 * observable fields bound to the view. onContinue dispatches on the stage: LOCATION looks up the
 * entered location id, AUTHENTICATION requests a code for the chosen email or SMS method, and
 * REGISTRATION registers the user id against the loaded location and picks the next screen. Each
 * successful stage advances step, and failures are passed to onError. onBack clears the current
 * stage's inputs and moves step back. The email and phone flags are combined into selectedMethod,
 * and each change of method clears the typed inputs and resets the input mask.
 */
package com.velnovan.newaxessnow.presentation.userRegistration

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.base.SingleLiveEvent
import br.com.dalvovex.lib.beagle.components.scanner.ScannerActivity
import br.com.dalvovex.lib.beagle.extensions.disposeBag
import br.com.dalvovex.lib.beagle.extensions.isValidEmail
import br.com.dalvovex.lib.beagle.extensions.toObservable
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.core.persistence.user.UserPreferences
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.clientlocation.ClientLocationConfigRepository
import com.velnovan.newaxessnow.repository.locationmapping.LocationMappingRepository
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.util.compareNumbersOrText
import com.velnovan.newaxessnow.util.isTrue
import com.velnovan.newaxessnow.domain.model.userRegistration.CredentialType
import com.velnovan.newaxessnow.presentation.dashboard.DashboardActivity
import com.velnovan.newaxessnow.presentation.terms.TermsAndConditionsActivity
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

class UserRegistrationViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Each dependency is looked up from Koin on first use rather than at construction.
     */
    private val userSingleton by lazy { getKoin().get<UserSingleton>() }
    private val registrationRepository by lazy { getKoin().get<LocationMappingRepository>() }
    private val userRepository by lazy { getKoin().get<UserRegistrationRepository>() }
    private val locationRepository by lazy { getKoin().get<ClientLocationConfigRepository>() }
    private val userPreferences by lazy { getKoin().get<UserPreferences>() }

    val navigationEvents = SingleLiveEvent<Pair<KClass<*>, Bundle?>>()
    val scannerEvents = SingleLiveEvent<Pair<KClass<*>, Bundle?>>()
    val userId = ObservableField("")
    val locationId = ObservableField("")
    val credentialInput = ObservableField("")
    val selectedMethod = ObservableField("")
    val emailMethodSelected = ObservableField(false)
    val phoneMethodSelected = ObservableField(true)
    val location = ObservableField<UserLocation?>()
    val step = ObservableField(RegistrationStep.LOCATION)
    /**
     * The view assigns both callbacks; onError must be set before any stage can fail, because it
     * is a lateinit property with no initialization check.
     */
    lateinit var onChangeMask: (String?) -> Unit
    lateinit var onError: (String) -> Unit

    init {
        // This runs during construction, before any caller can assign onChangeMask, which is why
        // the subscriber checks isInitialized.
        observeMethodChanges()
    }

    private fun registerWithLocation() {
        val initialId = userId.get().orEmpty()
        // A location is set only by a successful LOCATION stage, so reaching REGISTRATION without
        // one throws here.
        val loadedLocation = location.get() ?: throw IllegalArgumentException()
        registerUser(initialId, loadedLocation)
    }

    private fun submitLocationId() {
        val locationId = locationId.get()
        when {
            // A blank id does not advance the stage; it only clears any previously loaded
            // location.
            !locationId.isNullOrEmpty() -> getLocationFromId(locationId)
            else -> location.set(null)
        }
    }

    private fun getLocationFromId(id: String) = launch {
        setLoading(true)

        val answer = registrationRepository.getLocation(id)
        when {
            // A failed call and a successful call with no data are both reported through onError,
            // using an empty message if there is no error.
            answer.isDone.not() || answer.data == null ->
                onError(answer.error?.message.orEmpty())

            answer.data?.location != null -> {
                location.set(
                    answer.data?.location?.let {
                        // Only location data is filled in here, and every user field is left blank
                        // or null. If the response has no locationId, the !! throws before
                        // setLoading(false) runs.
                        UserLocation(
                            userId = "", parkerId = "", parkerMemberId = null, operator = "",
                            firstName = null, lastName = null, userEmail = null, userPhone = null,
                            loggedIn = false, userPassword32 = null, userPassword64 = null, login = null,
                            tempPwd = null, userIsMaster = null,
                            locationName = it.name,
                            locationId = it.locationId!!,
                            serverAddress = it.server,
                            port = it.transientPort,
                            operation = it.operation,
                            locationUserId = it.locationUserId,
                            locationUserPwd = it.locationUserPwd,
                            crocCode = it.crocCode
                        )
                    }
                )
                // The stage advances only when a location was actually loaded.
                step.set(step.get()?.next())
            }

            else -> {
                // Data without a location sets nothing, reports no error and leaves the stage
                // unchanged.
                Unit
            }
        }

        setLoading(false)
    }

    private fun registerUser(initialId: String, loadedLocation: UserLocation) = launch {
        val answer = userRepository.registerUser(initialId, loadedLocation)
        if (!answer.isDone) onError(answer.error?.message.orEmpty())
        else {
            // The return value is not used; the call is made before the destination is chosen.
            locationRepository.getLocationOptions(loadedLocation)
            val pair = when {
                // A temporary-password flag takes precedence, so shouldShowTerms is evaluated only
                // when that flag is not true.
                answer.data?.tempPwdFlag.isTrue() ->
                    CreateLoginCredentialsActivity::class to null
                shouldShowTerms() ->
                    TermsAndConditionsActivity::class to null
                else -> DashboardActivity::class to null
            }

            // The destination is posted to the base class's startActivityEvent, whereas
            // navigateToLogin uses navigationEvents.
            startActivityEvent.setValue(pair)
            step.set(step.get()?.next())
        }
    }

    // Terms are shown when no acceptance is stored or the accepted terms id sorts before the current one.
    private suspend fun shouldShowTerms(): Boolean {
        var shouldShowTerms = false
        val updatedUserLocation = userSingleton.currentUserLocation

        // With the terms feature off or no current user location, the result stays false.
        if (userSingleton.features?.isTermsEnabled == true && updatedUserLocation != null) {
            // The current location is read from userSingleton, not from the location passed to
            // registerUser.
            val termsResponse = userRepository.getTerms(true, updatedUserLocation)
            // When the latest terms differ from the stored ones, they are stored (id and text)
            // before the acceptance lookup below, which is compared with the stored id.
            if (termsResponse.isDone && termsResponse.data?.storageTextId != userPreferences.termsId) {
                userRepository.updateTerms()
            }

            val termsAcceptResponse = userRepository.getTermsAcceptance(updatedUserLocation)
            // If the acceptance lookup fails, terms are not shown.
            if (termsAcceptResponse.isDone) {
                if (termsAcceptResponse.data?.termsId != null) {
                    if (compareNumbersOrText(termsAcceptResponse.data?.termsId ?: "", userPreferences.termsId) < 0) {
                        shouldShowTerms = true
                    }
                } else {
                    // A successful lookup with no accepted id is treated as terms never accepted.
                    shouldShowTerms = true
                }
            }
        }
        return shouldShowTerms
    }

    private fun requestCode(initialId: String, requestCodeType: CredentialType, loadedLocation: UserLocation) = launch {
        setLoading(true)

        val answer = userRepository.requestCode(initialId, requestCodeType, loadedLocation)
        answer.apply {
            when {
                // On success the stage moves on, which is how AUTHENTICATION reaches REGISTRATION.
                isDone -> step.set(step.get()?.next())
                else -> onError(answer.error?.message.orEmpty())
            }
        }
        setLoading(false)
    }

    private fun requestCodeForSelectedMethod() {
        // If the input fails its check, for example "abc" with email selected or an empty string
        // with phone selected, nothing is sent and no error is shown.
        credentialInput.get()
                ?.takeIf {
                    (emailMethodSelected.get() == true && it.isValidEmail()) ||
                            (phoneMethodSelected.get() == true && it.isNotEmpty())
                }
                ?.let {
                    val registrationType = when {
                        emailMethodSelected.get() == true -> CredentialType.EMAIL
                        phoneMethodSelected.get() == true -> CredentialType.SMS
                        else -> throw IllegalArgumentException()
                    }

                    // The typed credential itself is sent as the id for the code request.
                    requestCode(it, registrationType, location.get() ?: throw NullPointerException())
                }
    }

    fun navigateToLogin() {
        navigationEvents.setValue(
            LoginActivity::class to LoginActivity.createArguments(
                locationId.get(),
                location.get()
            )
        )
    }

    fun startScanner(checkPermission: () -> Boolean) {
        // The scanner event is posted only when the callback returns false.
        if (checkPermission()) return
        scannerEvents.setValue(ScannerActivity::class to null)
    }

    fun onMethodSelected(view: View) {
        // Method changes are accepted only during the AUTHENTICATION stage.
        if (step.get() != RegistrationStep.AUTHENTICATION) return
        val pair = when (view.id) {
            R.id.aRegister_btEmail -> emailMethodSelected to phoneMethodSelected
            R.id.aRegister_btPhone -> phoneMethodSelected to emailMethodSelected
            else -> throw IllegalArgumentException()
        }

        // Setting one flag true and the other false keeps the two methods mutually exclusive, and
        // each set triggers the combined observer.
        pair.apply {
            first.set(true)
            second.set(false)
        }
    }

    fun onBack() {
        when (step.get()) {
            RegistrationStep.AUTHENTICATION -> {
                // Going back from AUTHENTICATION clears the id inputs, but the loaded location
                // stays set until a new LOCATION submit.
                credentialInput.set("")
                locationId.set("")
            }
            RegistrationStep.REGISTRATION -> userId.set("")
            else -> Unit
        }
        step.set(step.get()?.previous())
    }

    fun onContinue() {
        when (step.get()) {
            RegistrationStep.LOCATION -> submitLocationId()
            RegistrationStep.AUTHENTICATION -> requestCodeForSelectedMethod()
            RegistrationStep.REGISTRATION -> registerWithLocation()
        }
    }

    private fun observeMethodChanges() = Observable.combineLatest(
        emailMethodSelected.toObservable(),
        phoneMethodSelected.toObservable(),
        MethodSelectionCombiner
    ).subscribe {
        // Any method switch discards text typed under the previous method.
        userId.set("")
        credentialInput.set("")
        selectedMethod.set(it)
        if (::onChangeMask.isInitialized)
            // Phone gets a fixed digit mask; any other method gets null, meaning no mask.
            onChangeMask.invoke(
                if (it == "PHONE") "(###) ###-####"
                else null
            )
    }.disposeBag(this)

    private object MethodSelectionCombiner : BiFunction<Boolean, Boolean, String> {
        // Email is checked first, so true,true gives the EMAIL name, false,true gives "PHONE", and
        // false,false gives an empty string.
        override fun apply(t1: Boolean, t2: Boolean): String = when {
            t1 -> CredentialType.EMAIL.name
            t2 -> "PHONE"
            else -> ""
        }
    }
}
