/*
 * Shows the stored terms text and records the user's acceptance for their current location. The
 * text is copied from preferences into an observable field once, when the model is built.
 * Accepting calls the repository, then either posts a navigation event to the dashboard or passes
 * the error message to onError and clears loading.
 */
package com.velnovan.newaxessnow.presentation.terms

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.extensions.handle
import com.velnovan.newaxessnow.core.persistence.user.UserPreferences
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.presentation.dashboard.DashboardActivity
import kotlinx.coroutines.launch
import org.koin.core.component.inject

internal class TermsAndConditionsViewModel(app: Application) : BaseViewModel(app) {
    /**
     * The view must assign this before acceptance can fail, because an unassigned lateinit throws
     * when the error path calls it.
     */
    lateinit var onError: (String) -> Unit

    private val userSingleton: UserSingleton by inject()
    private val userPreferences: UserPreferences by inject()
    private val repository: UserRegistrationRepository by inject()

    private val _termsText = ObservableField("")

    init {
        _termsText.set(userPreferences.termsText)
    }

    val loading = ObservableBoolean(false)
    val termsText = _termsText

    fun actionAcceptTerms() {
        launch {
            // If there is no current location, nothing happens: loading is not set and no error is
            // reported.
            userSingleton.getCurrentUserLocation()?.let { location ->
                setLoading(true)
                // On success, loading is left true, since the dashboard activity is started next.
                repository.setTermsAcceptance(location)
                    .handle(
                        onSuccess = { startActivityEvent.postValue(Pair(DashboardActivity::class, null)) },
                        onError = {
                            onError(it.message)
                            setLoading(false)
                        }
                    )
            }
        }
    }
}
