/*
 * Drives a two-stage login screen. First a location ID is turned into a UserLocation, either by a
 * lookup through the location repository or by being set directly through storeLocation. Then the
 * entered credentials are checked and sent to the registration repository together with that
 * location. onContinue picks the stage from locationSaved, so no login call is made until a
 * location is held. State is exposed as observable fields for data binding, while navigation,
 * closing and errors go through events and host-supplied callbacks.
 */
package com.velnovan.newaxessnow.presentation.userRegistration

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.base.SingleLiveEvent
import br.com.dalvovex.lib.beagle.components.scanner.ScannerActivity
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.clientlocation.ClientLocationConfigRepository
import com.velnovan.newaxessnow.repository.locationmapping.LocationMappingRepository
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.util.md5
import com.velnovan.newaxessnow.util.sha256
import com.velnovan.newaxessnow.presentation.dashboard.DashboardActivity
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import kotlin.reflect.KClass

class LoginViewModel(app: Application) : BaseViewModel(app) {

    private val loginRepository: UserRegistrationRepository by inject()
    private val locationRepository: LocationMappingRepository by inject()
    private val userDataRepository: ClientLocationConfigRepository by inject()

    val locationId = ObservableField("")
    val username = ObservableField("")
    val password = ObservableField("")
    val passwordError = ObservableField("")
    val usernameError = ObservableField("")
    val locationSaved = ObservableBoolean(false)
    /**
     * Null until a lookup or storeLocation fills it, and attemptLogin does nothing while it is
     * null. Only this class can replace it.
     */
    var location = ObservableField<UserLocation?>()
        private set

    /**
     * Used here only for the scanner screen; the dashboard is opened through startActivityEvent
     * from the base class instead.
     */
    val navigationEvent = SingleLiveEvent<Pair<KClass<*>, Bundle?>>()

    /**
     * Both callbacks must be assigned by the host before finish or any failed request, otherwise
     * Kotlin throws UninitializedPropertyAccessException when they are read.
     */
    lateinit var finishActivity: (() -> Unit)
    lateinit var onError: (String) -> Unit

    private fun getLocationFromID(id: String) {
        launch {

            setLoading(true)

            val result = locationRepository.getLocation(id)
            // A done result whose data has no location skips the let block, so nothing is set and
            // no error is reported.
            if (result.isDone() && result.data != null) {

                result.data?.location?.let {

                    // Only the ID, name, server, port, operation, credentials and crocCode come
                    // from the lookup; every other slot is filled with blanks, nulls or false.
                    location.set(
                        UserLocation(
                            "",
                            "",
                            it.locationId!!,
                            it.name,
                            "",
                            "",
                            null,
                            null,
                            null,
                            null,
                            false,
                            it.server,
                            it.transientPort,
                            it.operation,
                            it.locationUserId,
                            it.locationUserPwd,
                            null,
                            null,
                            null,
                            tempPwd = null,
                            userIsMaster = null,
                            crocCode = it.crocCode
                        )
                    )

                    // Moves to the second stage, so the next onContinue attempts a login instead
                    // of another lookup.
                    locationSaved.set(true)
                }

            } else {
                // An error with no message is passed on as an empty string.
                onError(result.error?.message ?: "")
            }

            setLoading(false)

        }
    }

    private fun login(username: String, password: String, location: UserLocation) {
        launch {

            setLoading(true)

            // The password is sent only as two hashes, and either one becomes an empty string if
            // its helper returns null.
            val result = loginRepository.login(
                username = username,
                md5 = password.md5() ?: "",
                sha256 = password.sha256() ?: "",
                location = location
            )
            if (result.isDone()) {

                // Runs before the dashboard event is posted, in the same coroutine, so the
                // location options are requested before navigation starts.
                userDataRepository.getLocationOptions(location)
                startActivityEvent.value = Pair(
                    DashboardActivity::class,
                    null
                )

            } else {
                onError(result.error?.message ?: "")
            }

            setLoading(false)
        }
    }


    private fun validate(): Boolean {
        // We use it to validate all fields and display it to the user
        var valid = true
        // Both checks always run, so with both fields empty both errors show at once, and a field
        // that now has text gets its old error cleared.
        if (password.get().isNullOrEmpty()) {
            passwordError.set(getString(R.string.required_field))
            valid = false
        } else {
            passwordError.set("")
        }
        if (username.get().isNullOrEmpty()) {
            usernameError.set(getString(R.string.required_field))
            valid = false
        } else {
            usernameError.set("")
        }
        return valid
    }

    private fun attemptLogin() {
        if (!validate()) return
        // With no location held, a valid form starts no request and shows no message.
        location.get()?.let {
            login(
                username.get() ?: "",
                password.get() ?: "",
                it
            )
        }
    }

    fun finish() {
        finishActivity.invoke()
    }

    fun onContinue() {
        when {
            locationSaved.get() -> {
                attemptLogin()
            }
            else -> {
                refreshLocation()
            }
        }
    }

    fun requestCameraPermission(checkPermission: () -> Boolean) {
        // Emits the scanner event only when checkPermission returns false; a true result returns
        // at once.
        if(checkPermission.invoke())return
        navigationEvent.value = Pair(ScannerActivity::class, null)
    }

    fun refreshLocation() {
        locationId.get().apply {
            // A null or empty ID clears location but leaves locationSaved as it was.
            if (this.isNullOrEmpty())
                location.set(null)
            else
                getLocationFromID(this)
        }
    }

    /**
     * Sets the first stage from outside and skips the lookup; the id may be null.
     */
    fun storeLocation(id: String?, location: UserLocation) {
        this.location.set(location)
        this.locationId.set(id)
        locationSaved.set(true)
    }
}
