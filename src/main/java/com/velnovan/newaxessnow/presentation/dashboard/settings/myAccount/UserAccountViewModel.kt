/*
 * Holds the editable account fields for a settings screen, notifies data binding on each change,
 * and enables the update action only while name, email or phone differ from the current user
 * location. The init block seeds the fields from that location through their setters.
 * onUpdateInformationClick sends the fields to the repository as a UserInfo and reports through
 * successCallback or errorCallback. removeImage and saveProfilePicture call the repository and, on
 * success, keep the local picture path and image id in UserPreferences keyed by location id and
 * user id; loadProfilePicture reads that path back.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount

import android.app.Application
import android.graphics.Bitmap
import android.view.View
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.result.Result
import br.com.dalvovex.lib.beagle.extensions.handle
import br.com.dalvovex.lib.beagle.util.digitsOnly
import com.automatedvalet.axessnow.BR
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.core.persistence.user.UserPreferences
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.core.service.responses.SetUserPhotoResponse
import com.velnovan.newaxessnow.core.service.responses.UserInfoResponse
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.util.filterDigitsOrNull
import com.velnovan.newaxessnow.util.toBase64
import com.velnovan.newaxessnow.domain.model.userRegistration.UserInfo
import com.velnovan.newaxessnow.fragment.adapter.KeyboardHelper
import kotlinx.coroutines.launch
import okhttp3.MediaType
import org.koin.core.component.inject
import java.io.File

class UserAccountViewModel(application: Application) : BaseViewModel(application) {

    /**
     * These three dependencies are resolved through Koin on first access.
     */
    private val userSingleton: UserSingleton by inject()
    private val userPreferences: UserPreferences by inject()
    private val accountRepository: UserRegistrationRepository by inject()

    // The numbers passed to notifyPropertyChanged are the data-binding field ids.
    var firstName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.firstName)
            // Runs after every edit so the update action follows the fields; setting firstName
            // back to its stored value can turn isUpdateEnabled false again.
            updateDirtyFlag()
        }

    var lastName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.lastName)
            updateDirtyFlag()
        }

    /**
     * Display text only: it has no dirty check and is not sent by onUpdateInformationClick.
     */
    var parkerMemberId: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.parkerMemberId)
        }

    var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
            updateDirtyFlag()
        }

    var email: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
            updateDirtyFlag()
        }

    /**
     * Bound to the update action and written only by updateDirtyFlag.
     */
    var isUpdateEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.updateEnabled)
        }

    var userPhotosEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(80)
        }

    var profileBitmap: Bitmap? = null
    /**
     * saveProfilePicture uploads this file and, after success, stores its path as the profile
     * picture path.
     */
    var profileImageFile: File? = null
    var mediaType: MediaType? = null
    /**
     * Set by the view's owner; every call goes through ?.invoke, so an unset callback is skipped.
     */
    var pictureCallback: ((String?) -> Unit)? = null
    var onImageRemoved: (() -> Unit)? = null
    var successCallback: ((String?) -> Unit)? = null
    var errorCallback: ((String?) -> Unit)? = null

    fun onUpdateInformationClick(view: View) {
        KeyboardHelper.INSTANCE.hideKeyboard(view)
        launch {
            // Only the edited fields, vaultId and login come from state; the other identity and
            // credential fields go out as empty strings, null or false, and phone is passed
            // through filterDigitsOrNull.
            val userInfo: UserInfo = UserInfo(
                    userId = "",
                    vaultId = userSingleton.currentUserLocation!!.userId,
                    password32 = "",
                    password64 = "",
                    login = userSingleton.currentUserLocation!!.login ?: "",
                    statusCode = "",
                    statusDescription = "",
                    fullName = "",
                    firstName = firstName ?: "",
                    middleName = "",
                    lastName = lastName ?: "",
                    email = email ?: "",
                    phone = (phone ?: "").filterDigitsOrNull(),
                    tempPassword = null,
                    token = "",
                    isMaster = false
            )
            // Loading is switched on before the call and off in both branches of handle, so it
            // ends on success and on error.
            setLoading(true)
            // The !! calls throw if no current user location is set.
            val result = accountRepository.updateUser(userInfo, userSingleton.currentUserLocation!!)
            result.handle({ userInfoResponse: UserInfoResponse ->
                successCallback?.invoke(getString(R.string.update_user_success))
                setLoading(false)
            }, { error: Result.ErrorResult ->
                errorCallback?.invoke(error.message)
                setLoading(false)
            })
        }
    }

    fun removeImage() {
        launch {
            var result: Result<*>? = null

            var locationId: String = ""
            var userId: String = ""
            // Without a current location no removal call is made, result stays null and no local
            // cleanup runs.
            userSingleton.currentUserLocation?.let {
                locationId = it.locationId
                userId = it.userId
                // The stored image id for this location and user tells the repository which
                // picture to remove.
                val profileImageId: String = userPreferences.getProfilePictureId(it.locationId, it.userId)
                result = accountRepository.removeUserPicture(imageId = profileImageId, currentUserLocation = it)
            }

            // Local cleanup waits for the repository to report done: the cached file is deleted,
            // both preference entries are cleared, then onImageRemoved fires.
            if (result?.isDone() == true) {
                val path = userPreferences.getProfilePicturePath(locationId, userId)
                if (path.isNotEmpty()) {
                    File(path).delete()
                }
                userPreferences.removeProfilePicturePath(locationId, userId)
                userPreferences.removeProfilePictureId(locationId, userId)

                onImageRemoved?.invoke()
            }
        }
    }

    fun saveProfilePicture() {
        launch {
            var result: Result<*>? = null
            var locationId: String = ""
            var userId: String = ""

            userSingleton.currentUserLocation?.let {
                locationId = it.locationId
                userId = it.userId
                // The file at profileImageFile's path is encoded with toBase64; with no file an
                // empty string is sent.
                val imageToStore: String = profileImageFile?.path?.toBase64() ?: ""

                result = accountRepository.setUserPicture(
                        image = imageToStore,
                        currentUserLocation = it
                )
            }

            // On success the previously cached file is deleted before the new path is stored, and
            // the image id is taken from the SetUserPhotoResponse, falling back to an empty
            // string.
            if (result?.isDone() == true) {
                profileImageFile?.let { file ->
                    val path = userPreferences.getProfilePicturePath(locationId, userId)
                    if (path.isNotEmpty()) {
                        File(path).delete()
                    }

                    userPreferences.setProfilePicturePath(locationId, userId, file.path)
                    userPreferences.setProfilePictureId(locationId, userId, (result?.getData() as SetUserPhotoResponse?)?.avpmAcctImageId ?: "")
                }
            }
        }
    }

    /**
     * Assigning through the setters notifies binding and runs updateDirtyFlag each time; after the
     * last assignment all four compared fields match the same location, so isUpdateEnabled ends
     * false.
     */
    init {

        userSingleton.currentUserLocation?.let { locInfo: UserLocation ->
            firstName = locInfo.firstName
            lastName = locInfo.lastName
            phone = locInfo.userPhone
            email = locInfo.userEmail
            // A null parkerMemberId is formatted into the string resource as an empty argument.
            parkerMemberId = getString(R.string.parker_member_id, locInfo.parkerMemberId ?: "")
        }

    }

    fun loadProfilePicture() {
        userSingleton.currentUserLocation?.let { locInfo: UserLocation ->
            userPreferences.getProfilePicturePath(locInfo.locationId, locInfo.userId).takeIf { it.isNotEmpty() }?.let {
                pictureCallback?.invoke(it)
            }
        }

        // Only ever turns userPhotosEnabled on; a false or missing feature leaves the current
        // value.
        if (userSingleton.features?.isUserPhotosEnabled == true) {
            userPhotosEnabled = true
        }
    }

    private fun updateDirtyFlag() {
        // Phones are compared after digitsOnly on both sides with null treated as empty, so a null
        // stored phone and an empty edited phone count as equal, while names and email are
        // compared directly.
        val isDirty = userSingleton.currentUserLocation?.let {
            it.userEmail != email ||
                    it.firstName != firstName ||
                    it.lastName != lastName ||
                    (it.userPhone ?: "").digitsOnly() != (phone ?: "").digitsOnly()
        }
        // Without a current user location the flag is left untouched.
        isDirty?.let { isUpdateEnabled = it }
    }
}
