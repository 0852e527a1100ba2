/*
 * Backs the settings dashboard screen with data-bound fields and two menu adapters, which setup()
 * fills from the current user location and feature flags. The hosting view must assign the
 * lateinit callbacks before calling setup(), because setup() may invoke them. Each menu tap posts
 * an activity class and optional Bundle to startActivityEvent. Logout and location changes run in
 * coroutines and loop back into setup() and onReloadAllPages when the user switches.
 * refreshServerInfo() toggles isLoading around one server lookup per logged-in location.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings

import android.app.Application
import android.os.Bundle
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter
import br.com.dalvovex.lib.beagle.extensions.handle
import com.automatedvalet.axessnow.BR
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserPreferences
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.util.isTrue
import com.velnovan.newaxessnow.repository.locationmapping.LocationMappingRepository
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.domain.model.settings.SettingsMenu
import com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.AdditionalUserActivity
import com.velnovan.newaxessnow.presentation.dashboard.settings.changePassword.ChangePasswordActivity
import com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount.UserAccountActivity
import com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.MyVehiclesActivity
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.PaymentActivity
import com.velnovan.newaxessnow.presentation.splash.SplashActivity
import com.velnovan.newaxessnow.presentation.terms.TermsAndConditionsActivity
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import kotlin.reflect.KClass

class SettingsViewModel(application: Application) : BaseViewModel(application) {
    private val userSingleton by inject<UserSingleton>()
    private val userPreferences by inject<UserPreferences>()
    private val serverRepository by inject<LocationMappingRepository>()
    private val userRepository by inject<UserRegistrationRepository>()

    /**
     * Logout posts SplashActivity here, separately from startActivityEvent, which the menu
     * adapters use.
     */
    val navigation = MutableLiveData<Pair<KClass<*>, Bundle?>>()

    @get:Bindable
    var greeting = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.greeting)
        }

    @get:Bindable
    var ratingEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.ratingEnabled)
        }

    @get:Bindable
    var photosEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.photosEnabled)
        }

    val appVersion = "v2.7.4.1"

    @get:Bindable
    var versionText = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.versionText)
        }

    /**
     * Both must be assigned before setup() or updateProfilePicture() runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadImage: (String) -> Unit
    lateinit var loadProfilePicture: (String) -> Unit

    /**
     * Item ids map to screens: 0 account, 1 password, 2 vehicles, 3 additional users, 4 payment.
     * setup() adds ids 3 and 4 only when their conditions hold.
     */
    val menuAdapter = ItemAdapter<SettingsMenu>(R.layout.list_item_settings, 83, ArrayList()).apply {
        setItemClickListener { _, _, data ->
            when (data.id) {
                0 -> startActivityEvent.postValue(UserAccountActivity::class to null)
                1 -> startActivityEvent.postValue(ChangePasswordActivity::class to null)
                2 -> startActivityEvent.postValue(MyVehiclesActivity::class to null)
                3 -> startActivityEvent.postValue(AdditionalUserActivity::class to null)
                4 -> startActivityEvent.postValue(PaymentActivity::class to null)
            }
        }
    }

    /**
     * Only id 0 is handled, and it opens the terms screen with SEE_TERMS set to true in the
     * Bundle.
     */
    val termsMenuAdapter = ItemAdapter<SettingsMenu>(R.layout.list_item_settings, 83, ArrayList()).apply {
        setItemClickListener { _, _, data ->
            when (data.id) {
                0 -> {
                    val bundle = Bundle().apply {
                        putBoolean("SEE_TERMS", true)
                    }
                    startActivityEvent.postValue(TermsAndConditionsActivity::class to bundle)
                }
            }
        }
    }

    /**
     * Must be set before changeUserLocation can succeed, because that path invokes it after
     * setup().
     */
    lateinit var onReloadAllPages: () -> Unit
    var onDismiss: (() -> Unit)? = null
    var onSecondaryAction: (() -> Unit)? = null
    var errorHandler: ((String) -> Unit)? = null

    fun setup() {
        // With no server version this gives "AVPMi v".
        versionText = "AVPMi v${userSingleton.serverVersion.orEmpty()}"

        userSingleton.currentUserLocation?.let {
            greeting = getString(R.string.settings_greetings, "${it.firstName} ${it.lastName}")
            // The client logo is loaded from the location name, and only when the logo feature
            // flag passes isTrue().
            if (userSingleton.features?.isClientLogoEnabled.isTrue()) loadImage(it.locationName.orEmpty())
        }

        // This only ever sets the flag to true, so a later setup() with the feature off leaves a
        // previous true in place.
        if(userSingleton.features?.isUserPhotosEnabled == true) photosEnabled = true

        updateProfilePicture()

        ratingEnabled = userSingleton.features?.isRatingEnabled.isTrue()

        // The master check may call the repository, so the menu is rebuilt only after isMaster is
        // known.
        launch {
            var isMaster = false
            // With no current location, isMaster stays false and the additional-user item is never
            // added.
            userSingleton.currentUserLocation?.let { userLocation ->
                if (userPreferences.shouldUpdateMasterFlag(userLocation.locationId)) {
                    // A result that is not done skips this block, so isMaster stays false and the
                    // update flag stays set, and the next setup() tries the fetch again.
                    userSingleton.currentUserLocation
                        ?.let { userRepository.getUserInfo(it) }
                        ?.takeIf { it.isDone }
                        ?.let { result ->
                            if (result.data?.isMaster == true) isMaster = true

                            userRepository.updateCredentials(
                                username = userLocation.login.orEmpty(),
                                password32 = userLocation.userPassword32.orEmpty(),
                                password64 = userLocation.userPassword64.orEmpty(),
                                isMaster = isMaster,
                                currentLocation = userLocation
                            )
                            // Clearing the flag makes later setups read the stored userIsMaster
                            // value instead of refetching.
                            userPreferences.setShouldUpdateMasterFlag(userLocation.locationId, false)
                        }
                } else {
                    isMaster = userLocation.userIsMaster.isTrue()
                }
            }

            // Clearing first keeps repeated setup() calls, such as after a location change, from
            // duplicating items.
            menuAdapter.clearItems()
            menuAdapter.addItem(SettingsMenu(0, getString(R.string.settings_menu_my_account)))
            menuAdapter.addItem(SettingsMenu(1, getString(R.string.settings_menu_change_password)))
            menuAdapter.addItem(SettingsMenu(2, getString(R.string.settings_menu_my_vehicles)))

            // Both conditions must hold, so a master user with additional users disabled gets no
            // id 3 item.
            if (isMaster && userSingleton.features?.isAdditionalUsersEnabled.isTrue()) {
                menuAdapter.addItem(SettingsMenu(3, getString(R.string.settings_menu_secondary_user)))
            }

            // Any one of the four payment flags is enough to show the payment entry.
            if (userSingleton.features?.isPaymentEnabled.isTrue()
                || userSingleton.features?.isPaymentAddFundsEnabled.isTrue()
                || userSingleton.features?.isPaymentAutoReloadEnabled.isTrue()
                || userSingleton.features?.isPaymentHistoryEnabled.isTrue() ) {
                menuAdapter.addItem(SettingsMenu(4, getString(R.string.settings_menu_payment)))
            }

            termsMenuAdapter.clearItems()

            if(userSingleton.features?.isTermsEnabled.isTrue()) {
                termsMenuAdapter.addItem(SettingsMenu(0, getString(R.string.terms_and_conditions)))
            }
        }
    }

    /**
     * An empty stored path loads nothing, so the previous picture stays as it is.
     */
    fun updateProfilePicture() {
        userSingleton.currentUserLocation?.let { user ->
            with(userPreferences.getProfilePicturePath(user.locationId, user.userId)) {
                if (isNotEmpty()) loadProfilePicture(this)
            }
        }
    }

    fun logout() {
        // The current location is logged out before asking the repository whether another user is
        // still logged in.
        launch {
            userSingleton.currentUserLocation?.let{
                userRepository.logout(it.userId, it.locationId)
            }

            // A non-null logged user switches to that user's location. The failure branch sends
            // the app back to the splash screen.
            userRepository.getLoggedUser().handle({
                it?.let { location -> changeUserLocation(location.userId, location.locationId) }
            }, {
                navigation.postValue(SplashActivity::class to null)
            })
        }
    }

    fun refreshServerInfo() {
        launch {
            isLoading = true

            // A null data result ends the refresh at once, and clears isLoading first so the
            // indicator does not stay on.
            val userLocations = userRepository.getUserLoggedLocations().data ?: run {
                isLoading = false
                return@launch
            }

            // Locations are looked up one after another. Lookups that are not done are skipped,
            // while a done result with no location still calls updateServerInfo with a null server
            // and port.
            userLocations.forEach { location ->
                serverRepository.getLocationByLocationId(location.locationId).takeIf { it.isDone }
                    ?.also { result ->
                        result.data?.location.let {
                            userRepository.updateServerInfo(it?.server, it?.transientPort, location)
                        }
                    }
            }

            isLoading = false
        }
    }

    /**
     * On success this reruns setup() for the new location and then asks the host to reload its
     * pages. On failure the error message goes to errorHandler, if one is set. Both branches clear
     * isLoading.
     */
    private fun changeUserLocation(userId: String, locationId: String) {
        launch {
            isLoading = true

            userRepository.changeUserLocation(userId, locationId).handle({
                setup()
                onReloadAllPages()
                isLoading = false
            }, { errorHandler?.invoke(it.message) ; isLoading = false })
        }
    }
}
