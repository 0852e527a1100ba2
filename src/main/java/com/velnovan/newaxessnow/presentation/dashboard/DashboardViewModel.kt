/*
 * Publishes the dashboard's feature flags and syncs the profile photo and client images in the
 * background. refresh calls updateFeatureFlags, which sets two LiveData flags from the user
 * singleton's features. It then starts the client-image info check when the logo feature is on,
 * and always starts the profile photo sync. Results leave through the saveImage, cacheDir and
 * shouldUpdateClientImage function properties, which the owner must assign first, since reading an
 * unassigned lateinit property throws. Repository calls run in coroutines started by launch, and
 * each does nothing when there is no current user location.
 */
package com.velnovan.newaxessnow.presentation.dashboard

import android.app.Application
import androidx.lifecycle.MutableLiveData
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.extensions.handle
import com.velnovan.newaxessnow.core.persistence.device.DevicePersistence
import com.velnovan.newaxessnow.core.persistence.user.UserPreferences
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.core.service.requests.ImageType
import com.velnovan.newaxessnow.core.service.responses.UserPhotoResponse
import com.velnovan.newaxessnow.clientlocation.ClientLocationConfigRepository
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.util.isTrue
import kotlinx.coroutines.launch
import java.util.Date

class DashboardViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each dependency is resolved from Koin only on first use, so building the view model fetches
     * none of them.
     */
    private val userPreferences: UserPreferences by lazy { getKoin().get<UserPreferences>() }
    val userSingleton: UserSingleton by lazy { getKoin().get<UserSingleton>() }
    private val devicePersistence: DevicePersistence by lazy { getKoin().get<DevicePersistence>() }
    private val userRepository: UserRegistrationRepository by lazy { getKoin().get<UserRegistrationRepository>() }
    private val imageRepository: ClientLocationConfigRepository by lazy { getKoin().get<ClientLocationConfigRepository>() }

    /**
     * Receives a file name and the image payload as a string, which is a timestamp for the profile
     * photo and the location name for client images.
     */
    lateinit var saveImage: (name: String, encodedImage: String) -> Unit
    /**
     * Its result is joined with the timestamp name to form the stored profile picture path, and a
     * null result would be embedded as the text "null".
     */
    lateinit var cacheDir: () -> String?
    lateinit var shouldUpdateClientImage: (locationName: String, updateDate: Date) -> Unit

    /**
     * True only when guest validation is enabled and self parking is not.
     */
    val guestValidation = MutableLiveData<Boolean>()
    val selfParkingDisabled = MutableLiveData<Boolean>()

    fun refresh() {
        updateFeatureFlags()
    }

    /**
     * Downloads the picture only if the stored id is empty, the response id is null, or the two
     * differ. For example, a stored "42" and a response "42" end the job with no download.
     */
    private fun launchUserPhotoInfo() {
        launch {
            val currentUser = userSingleton.currentUserLocation
            if (currentUser != null) {
                val result = userRepository.getUserPictureInfo(userLocation = currentUser)

                if (result.isDone()) {
                    val publishedImageId = userPreferences.getProfilePictureId(currentUser.locationId, currentUser.userId)
                    if (result.data?.avpmAcctImageId != null && publishedImageId.isNotEmpty() && publishedImageId == result.data?.avpmAcctImageId) {
                        // Image hasn't been updated, no need for going on
                        return@launch
                    }

                    val imageResult = userRepository.getUserPicture(userLocation = currentUser)
                    // On success the new id is saved (empty if missing) along with a path that
                    // matches the name given to saveImage. Errors are ignored, so the stored id
                    // stays and the next refresh tries again.
                    imageResult.handle(onSuccess = { photoResponse: UserPhotoResponse? ->
                        userPreferences.setProfilePictureId(currentUser.locationId, currentUser.userId, photoResponse?.avpmAcctImageId.orEmpty())

                        val newName = System.currentTimeMillis().toString()
                        userPreferences.setProfilePicturePath(currentUser.locationId, currentUser.userId, "${cacheDir()}/$newName")
                        saveImage(newName, photoResponse?.data.orEmpty())
                    }, onError = { })
                }
            }
        }
    }

    /**
     * Passes only the location image's createDate to the callback, and a missing date sends
     * nothing.
     */
    private fun loadClientImageInfo() {
        launch {
            val user = userSingleton.currentUserLocation
            if (user != null) {
                val result = imageRepository.getLocationImageInfo(user)
                if (result.isDone()) {
                    result.data?.createDate?.let {
                        shouldUpdateClientImage(user.locationName.orEmpty(), it)
                    }
                }
            }
        }
    }

    fun loadClientImage(imageType: ImageType) {
        launch {
            val user = userSingleton.currentUserLocation
            if (user != null) {
                val result = imageRepository.getLocationImage(user, imageType)

                if (result.isDone()) {
                    result.data?.image?.let {
                        // A location named "Main" with ICON is saved as "Main-icon", while other
                        // types are saved as "Main".
                        var name = user.locationName.orEmpty()
                        if (imageType == ImageType.ICON)
                            name = name.plus("-icon")

                        saveImage(name, it)
                    }
                }
            }
        }
    }

    fun shouldDisplayRating2() = userPreferences.shouldDisplayRating()

    fun updateFeatureFlags() {
        // setValue may only be called on the main thread, so updateFeatureFlags and refresh must
        // be called there.
        guestValidation.setValue(
                userSingleton.features?.isGuestValidationEnabled.isTrue() && !userSingleton.features?.isSelfParkingEnabled.isTrue()
        )
        selfParkingDisabled.setValue(!userSingleton.features?.isSelfParkingEnabled.isTrue())

        // Comparing with true treats a null features object or flag as disabled.
        if ((userSingleton.features?.isClientLogoEnabled == true)) {
            loadClientImageInfo()
        }
        launchUserPhotoInfo()
    }

    /**
     * Looks for firebase token and sends if possible
     */
    fun updateNotificationToken(deviceId: String) {
        // Nothing is sent when there is no stored Firebase token or no current user location.
        launch {
            devicePersistence.getFirebaseToken()?.let { firebaseToken ->
                userSingleton.currentUserLocation?.let { currentUser ->
                    userRepository.updateNotificationToken(deviceId, firebaseToken, currentUser)
                }
            }
        }
    }
}
