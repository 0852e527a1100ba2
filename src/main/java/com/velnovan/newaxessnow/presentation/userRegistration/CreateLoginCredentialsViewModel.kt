/*
 * Checks the new username and password, registers them for the current location, saves them, and
 * then opens either the terms screen or the dashboard. submit runs validateFields and calls
 * createLoginCredentials only when a current location exists. That coroutine hashes the password
 * twice, creates the credentials, saves them and then checks terms. The view reads the error
 * fields set during validation, and it must assign onError and onSkip before they are called.
 */
package com.velnovan.newaxessnow.presentation.userRegistration

import android.app.Application
import androidx.databinding.ObservableField
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.core.persistence.user.UserPreferences
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.presentation.dashboard.DashboardActivity
import com.velnovan.newaxessnow.presentation.terms.TermsAndConditionsActivity
import com.velnovan.newaxessnow.util.compareNumbersOrText
import com.velnovan.newaxessnow.util.isTrue
import com.velnovan.newaxessnow.util.md5
import com.velnovan.newaxessnow.util.sha256
import kotlinx.coroutines.launch
import org.koin.core.component.inject

internal class CreateLoginCredentialsViewModel(app: Application) : BaseViewModel(app) {
    lateinit var onError: (String) -> Unit
    lateinit var onSkip: () -> Unit

    private val userSingleton: UserSingleton by inject()
    private val repository: UserRegistrationRepository by inject()
    private val userPreferences: UserPreferences by inject()

    val username = ObservableField("")
    val password = ObservableField("")
    val confirmPassword = ObservableField("")
    val usernameError = ObservableField("")
    val passwordError = ObservableField("")
    val confirmPasswordError = ObservableField("")

    /**
     * All three empty checks run first so that every blank field shows its own message. The match
     * and strength rules run only when all fields are filled.
     */
    private fun validateFields(): Boolean {
        var isValid = true
        var error = ""

        if ((username.get() ?: "").isEmpty()) {
            usernameError.set(getString(R.string.requiredField))
            isValid = false
        } else {
            usernameError.set("")
        }

        if ((password.get() ?: "").isEmpty()) {
            passwordError.set(getString(R.string.required_field))
            isValid = false
        } else {
            passwordError.set("")
        }

        if ((confirmPassword.get() ?: "").isEmpty()) {
            confirmPasswordError.set(getString(R.string.required_field))
            isValid = false
        } else {
            confirmPasswordError.set("")
        }

        // Returning here keeps the "required" messages from being replaced by match or strength
        // messages.
        if (!isValid) return false

        if (password.get() != confirmPassword.get()) {
            confirmPasswordError.set(getString(R.string.create_login_repeat_password_error))
            isValid = false
        } else {
            confirmPasswordError.set("")

            // This local copy shadows the password field for the rule checks below.
            val password: String = password.get() ?: ""
            // Length-check
            if (password.length < 8) {
                // Each failed rule adds one line. For example, "abcdefgh" passes the length and
                // lowercase rules but fails the uppercase, digit and special-character rules, so
                // it shows three lines.
                error += getString(R.string.create_login_password_min_char_error) + "\n"
                isValid = false
            }
            // Uppercase-check
            if (!password.matches(".*[A-Z].*".toRegex())) {
                error += getString(R.string.create_login_password_uppercase_error) + "\n"
                isValid = false
            }
            // Lowercase-check
            if (!password.matches(".*[a-z].*".toRegex())) {
                error += getString(R.string.create_login_password_lowercase_error) + "\n"
                isValid = false
            }
            // Digit-check
            if (!password.matches(".*[0-9].*".toRegex())) {
                error += getString(R.string.create_login_password_number_error) + "\n"
                isValid = false
            }
            // Special-character check
            if (!password.matches(".*[$&+,:;=?@#|/'<>.^*()%!-].*".toRegex())) {
                error += getString(R.string.create_login_password_special_char_error) + "\n"
                isValid = false
            }
            // Every strength message goes to confirmPasswordError, which is an empty string when
            // all rules pass.
            confirmPasswordError.set(error)
        }
        return isValid
    }

    private fun createLoginCredentials(location: UserLocation) {
        launch {
            // Both digests come from the same text, and each falls back to an empty string when
            // the field is null.
            val hashedPassword = password.get()?.md5() ?: ""
            val sha256Password = password.get()?.sha256() ?: ""
            val registrationResult = repository.createUserCredentials(
                username = username.get() ?: "",
                password = hashedPassword,
                authorization = sha256Password,
                location = location
            )

            // On failure, the message is reported and the coroutine stops, so nothing is saved and
            // no navigation happens.
            if (!registrationResult.isDone) {
                onError(registrationResult.error?.message ?: "")
                return@launch
            }

            // Credentials are saved only after registration succeeds.
            repository.updateCredentials(
                username = username.get() ?: "",
                password32 = hashedPassword,
                password64 = sha256Password,
                isMaster = location.userIsMaster.isTrue(),
                currentLocation = location
            )

            // Terms are shown only when the feature is enabled, a current location exists, and the
            // acceptance check below asks for them. In every other case, including failed
            // requests, the dashboard opens.
            var shouldShowTerms = false
            if (userSingleton.getFeatures()?.isTermsEnabled == true) {
                userSingleton.getCurrentUserLocation()?.let { loc ->
                    val response = repository.getTerms(true, loc)

                    if (response.isDone) {
                        val result = response.data

                        // Terms are refreshed when the server's text id differs from the stored
                        // termsId. This happens before acceptance is compared with that stored id.
                        if (result?.storageTextId != userPreferences.termsId) repository.updateTerms()
                    }

                    val termsResponse = repository.getTermsAcceptance(loc)
                    if (termsResponse.isDone) {
                        val res = termsResponse.data
                        res?.termsId?.let { termsId ->
                            if (compareNumbersOrText(termsId, userPreferences.termsId) < 0) {
                                shouldShowTerms = true
                            }
                        } ?: run {
                            shouldShowTerms = true
                        }
                    }
                }
            }

            if (shouldShowTerms) {
                startActivityEvent.postValue(Pair(TermsAndConditionsActivity::class, null))
            } else {
                startActivityEvent.postValue(Pair(DashboardActivity::class, null))
            }
        }
    }

    fun submit() {
        if (!validateFields()) return
        // If there is no current location, submit does nothing after validation passes.
        userSingleton.getCurrentUserLocation()?.let(::createLoginCredentials)
    }

    /**
     * Skipping is left entirely to the view's callback.
     */
    fun skip() {
        onSkip()
    }
}
