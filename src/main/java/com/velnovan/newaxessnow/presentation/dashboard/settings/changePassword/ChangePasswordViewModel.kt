/*
 * Runs a change-password form whose login field is prefilled from the current user location,
 * validates the login and password fields, and sends the new password to the repository as MD5 and
 * SHA-256 hashes. Validation messages go into the observable error fields. The request runs in a
 * coroutine between setLoading(true) and setLoading(false), and its outcome is reported through
 * the onSuccess and onError callbacks.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.changePassword

import android.app.Application
import androidx.databinding.ObservableField
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.util.isTrue
import com.velnovan.newaxessnow.util.md5
import com.velnovan.newaxessnow.util.sha256
import kotlinx.coroutines.launch

class ChangePasswordViewModel (application: Application) : BaseViewModel(application) {

    /**
     * Set by the host screen and invoked from the coroutine in submitChangePassword; while null,
     * the outcome is dropped without notice.
     */
    var onSuccess: ((String) -> Unit)? = null
    var onError: ((String) -> Unit)? = null

    private val userScope = getKoin()
    private val userSingleton: UserSingleton by lazy { userScope.get() }

    private val repositoryScope =  getKoin()
    private val repository: UserRegistrationRepository by lazy { repositoryScope.get() }

    val login = ObservableField("")
    val newPassword = ObservableField("")
    val confirmPassword = ObservableField("")

    val loginError = ObservableField("")
    val newPasswordError = ObservableField("")
    val confirmPasswordError = ObservableField("")

    /**
     * Without a current user location, login stays empty, so validation will flag it as required.
     */
    init {
        userSingleton.currentUserLocation?.let {
            login.set(it.login)
        }
    }

    /**
     * Validation runs synchronously and sets the error fields; the request is launched only when
     * it passes.
     */
    fun submitForm() {
        if (!isFormValid()) {
            return
        }
        submitChangePassword()
    }

    private fun isFormValid(): Boolean {
        var isValid = true

        if (this.login.get().orEmpty().isEmpty()) {
            this.loginError.set(this.getString(R.string.requiredField))
            isValid = false
        } else loginError.set("")

        // Leaving both password fields empty means the password stays the same: only the login
        // check decides, and submitChangePassword then resends the stored hashes.
        if (this.newPassword.get().orEmpty().isEmpty() && this.confirmPassword.get().orEmpty().isEmpty()) {
            return isValid
        }

        if (this.newPassword.get().orEmpty().isEmpty()) {
            this.newPasswordError.set(this.getString(R.string.required_field))
            isValid = false
        } else newPasswordError.set("")

        if (this.confirmPassword.get().orEmpty().isEmpty()) {
            this.confirmPasswordError.set(this.getString(R.string.required_field))
            isValid = false
        } else confirmPasswordError.set("")

        if (!isValid) {
            return false
        }

        // The match check comes before the strength rules, so "abc" against "abd" reports only the
        // mismatch.
        if (this.newPassword.get() != this.confirmPassword.get()) {
            this.confirmPasswordError.set(this.getString(R.string.create_login_repeat_password_error))
            return false
        } else confirmPasswordError.set("")

        // Each failed rule adds one line, and all lines are shown together in
        // confirmPasswordError; for example, "password1" fails only the uppercase and
        // special-character rules, giving two lines.
        var message = ""

        //At least 8 characters
        if (newPassword.get().orEmpty().length < 8) {
            message += this.getString(R.string.create_login_password_min_char_error)+ "\n"
            isValid = false
        }

        //At least one uppercase letter
        if (!newPassword.get().orEmpty().matches(".*[A-Z].*".toRegex())) {
            message += this.getString(R.string.create_login_password_uppercase_error)+ "\n"
            isValid = false
        }
        //At least one lowercase letter
        if (!newPassword.get().orEmpty().matches(".*[a-z].*".toRegex())) {
            message += this.getString(R.string.create_login_password_lowercase_error)+ "\n"
            isValid = false
        }
        //One numeric digit
        if (!newPassword.get().orEmpty().matches(".*[0-9].*".toRegex())) {
            message += this.getString(R.string.create_login_password_number_error)+ "\n"
            isValid = false
        }
        //Special char
        if (!newPassword.get().orEmpty().matches(".*[$&+,:;=?@#|/\'<>.^*()%!-].*".toRegex())) {
            message += this.getString(R.string.create_login_password_special_char_error)+ "\n"
            isValid = false
        }

        return if (!isValid) {
            this.confirmPasswordError.set(message)
            false
        } else {
            true
        }
    }

    private fun submitChangePassword() {

        launch {
            this@ChangePasswordViewModel.setLoading(true)

            // With no current user location, the coroutine stops with loading cleared and calls
            // neither callback.
            val user = userSingleton.currentUserLocation ?: run {
                this@ChangePasswordViewModel.setLoading(false)
                return@launch
            }

            // An empty new password reuses the user's stored 32 and 64 values; otherwise the new
            // text is hashed with md5 and sha256 respectively.
            val pass32 =
                if (this@ChangePasswordViewModel.newPassword.get().isNullOrEmpty()) user.userPassword32.orEmpty() else this@ChangePasswordViewModel.newPassword.get()?.let { it.md5() }.orEmpty()
            val pass64 =
                if (this@ChangePasswordViewModel.newPassword.get().isNullOrEmpty()) user.userPassword64.orEmpty() else this@ChangePasswordViewModel.newPassword.get()?.let { it.sha256() }.orEmpty()

            val update = repository.changePassword(this@ChangePasswordViewModel.login.get().orEmpty(), pass32, pass64, user)

            // On failure the error message, or an empty string, goes to onError, and the local
            // credentials are left untouched.
            if (update.isDone.not()) {
                this@ChangePasswordViewModel.onError?.invoke(update.error?.message ?: "")
                this@ChangePasswordViewModel.setLoading(false)
                return@launch
            }

            // Local credentials are updated only after the remote change succeeds, keeping the
            // user's master flag as isTrue() reads it.
            repository.updateCredentials(this@ChangePasswordViewModel.login.get().orEmpty(),
                pass32,
                pass64,
                user.userIsMaster.isTrue(), user)

            this@ChangePasswordViewModel.onSuccess?.invoke(this@ChangePasswordViewModel.getString(
                R.string.change_password_success))

            this@ChangePasswordViewModel.setLoading(false)
        }
    }
}
