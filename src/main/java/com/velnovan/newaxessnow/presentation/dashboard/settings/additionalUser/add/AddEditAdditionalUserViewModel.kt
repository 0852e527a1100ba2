/*
 * Backs a screen that creates, edits or deletes an additional user under the current master
 * location, keeping the form fields as observable values for data binding. bindUserInfo loads an
 * existing user into those fields, and saveAdditionalUser sends the form to either the modify or
 * the create request depending on editing. Each request runs in a coroutine and turns loading on.
 * On success it calls onFinish and turns loading off; on failure it calls onError. When
 * pictureChanged is set, a successful save hands completion to saveProfilePicture, which uploads
 * the picture and records its local path first. The host must assign the lateinit callbacks before
 * any call can reach them.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.add

import android.app.Application
import android.graphics.Bitmap
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.extensions.handle
import com.automatedvalet.axessnow.BR
import com.velnovan.newaxessnow.core.persistence.user.UserPreferences
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.util.filterDigitsOrNull
import com.velnovan.newaxessnow.util.isTrue
import com.velnovan.newaxessnow.util.toBase64
import com.velnovan.newaxessnow.domain.model.userRegistration.UserInfo
import kotlinx.coroutines.launch
import okhttp3.MediaType
import org.koin.core.component.inject
import java.io.File

class AddEditAdditionalUserViewModel(application: Application) : BaseViewModel(application) {

    val firstName = ObservableField<String>()
    val lastName = ObservableField<String>()
    val phone = ObservableField<String>()
    val email = ObservableField<String>()
    val masterUser = ObservableField<Boolean>()
    var editing = false
        set(value) {
            field = value
            // binding id of "editing"
            notifyPropertyChanged(BR.editing)
        }
        @Bindable get
    var photoUploadEnabled = false
        set(value) {
            field = value
            // binding id of "photoUploadEnabled"
            notifyPropertyChanged(80)
        }
        @Bindable get

    private val userSingleton: UserSingleton by inject()

    private val userRepository: UserRegistrationRepository by inject()

    private val userPreferences: UserPreferences by inject()

    /**
     * Read once when the view model is built, so a later change of the current location does not
     * update it; a missing location or flag gives false.
     */
    val currentUserIsMaster = userSingleton.currentUserLocation?.userIsMaster.isTrue()

    /**
     * Set only by bindUserInfo or by newAdditionalUser; while it is null, modifyAdditionalUser and
     * removeAdditionalUser do nothing at all.
     */
    private var userInfo: UserInfo? = null

    /**
     * Called from bindUserInfo, so it must be assigned before bindUserInfo runs, or the lateinit
     * access throws.
     */
    lateinit var loadProfilePicture: (path: String) -> Unit
    var profileBitmap: Bitmap? = null

    var profilePictureFile: File? = null
    var pictureMediaType: MediaType? = null
    /**
     * Chooses whether a successful save finishes at once or goes on to upload profilePictureFile.
     */
    var pictureChanged: Boolean = false

    lateinit var onDeleteConfirmation: () -> Unit
    lateinit var onError: (String) -> Unit

    private fun modifyAdditionalUser() {
        // Writes the form values back into the same bound UserInfo object, so the caller's
        // instance is changed as well.
        userInfo?.let { user ->
            launch {

                user.firstName = firstName.get() ?: ""
                user.lastName = lastName.get() ?: ""
                // The phone is reduced to digits, and the result may be null.
                user.phone = (phone.get() ?: "").filterDigitsOrNull()
                user.email = email.get() ?: ""
                user.isMaster = masterUser.get() ?: false

                user.firstName = firstName.get() ?: ""

                setLoading(true)
                // Throws if there is no current location, since the request needs the master's
                // location.
                val masterLocation = userSingleton.currentUserLocation!!
                val result = userRepository.modifyAdditionalUser(user, masterLocation)
                result.handle({
                    // The picture upload owns completion: it calls onFinish and clears loading
                    // itself, so this branch must not do either or they would run twice.
                    if (pictureChanged) {
                        saveProfilePicture(user.vaultId)
                    } else {
                        onFinish?.invoke()
                        setLoading(false)
                    }
                }, { error ->
                    onError(error.message)
                    setLoading(false)
                })
            }
        }
    }

    private fun newAdditionalUser() {
        launch {
            val name = firstName.get() ?: ""
            val lName = lastName.get() ?: ""
            val phoneNumber = (phone.get() ?: "").filterDigitsOrNull()
            val mail = email.get() ?: ""
            val isMaster = masterUser.get() ?: false

            // Builds a fresh UserInfo holding the master's userId, the form values and empty
            // strings for the other text fields; the email is passed in two positions.
            userInfo = UserInfo(
                "",
                userSingleton.currentUserLocation!!.userId,
                "",
                "",
                mail,
                "",
                "",
                "",
                name,
                "",
                lName,
                mail,
                phoneNumber,
                null,
                "",
                isMaster
            )

            setLoading(true)
            val masterLocation = userSingleton.currentUserLocation!!
            val result = userRepository.addAdditionalUser(userInfo!!, masterLocation)
            result.handle({ response ->
                if (pictureChanged) {
                    // The picture is keyed by the userId from the create response, because the new
                    // user has no id until the server returns one.
                    saveProfilePicture(response?.userId ?: "")
                } else {
                    onFinish?.invoke()
                    setLoading(false)
                }
            }, { error ->
                onError(error.message)
                setLoading(false)
            })
        }
    }

    /**
     * Runs after a successful user save and always ends with onFinish and loading off, even when
     * the upload fails or there is no current location.
     */
    private fun saveProfilePicture(vaultId: String) {
        launch {
            val currentUserLocation = userSingleton.currentUserLocation
            var locationId = ""
            val result =
                currentUserLocation?.let {
                    // Captured here so the local path is stored under the same location used for
                    // the upload.
                    locationId = it.locationId
                    val b64Picture = profilePictureFile?.path?.toBase64()
                    userRepository.setUserPicture(b64Picture ?: "", vaultId, it)
                }
            // The local path is saved only after the server confirms the upload, so a failed
            // upload leaves the stored picture path unchanged.
            if (result != null && result.isDone) {
                profilePictureFile?.let {
                    val prevFile = userPreferences.getProfilePicturePath(locationId, vaultId)
                    // Deletes the previously stored picture file before the new path replaces it,
                    // so the old copy is not left on disk.
                    if (prevFile.isNotEmpty()) File(prevFile).delete()
                    userPreferences.setProfilePicturePath(locationId, vaultId, it.path)
                }
            }
            onFinish?.invoke()
            setLoading(false)
        }
    }

    /**
     * Uses the user from bindUserInfo and does nothing if none was bound; success ends the screen
     * through onFinish.
     */
    fun removeAdditionalUser() {
        userInfo?.let {
            launch {
                setLoading(true)
                val masterLocation = userSingleton.currentUserLocation!!
                val result = userRepository.removeAdditionalUser(it, masterLocation)
                result.handle({
                    onFinish?.invoke()
                    setLoading(false)
                }, { error ->
                    onError(error.message)
                    setLoading(false)
                })
            }
        }
    }

    /**
     * Only asks the host to confirm; the host is expected to call removeAdditionalUser afterwards.
     */
    fun confirmDeletion() {
        onDeleteConfirmation()
    }

    fun saveAdditionalUser() {
        // editing is set from outside; bindUserInfo does not change it.
        if (editing) {
            modifyAdditionalUser()
        } else {
            newAdditionalUser()
        }
    }

    fun bindUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
        firstName.set(userInfo.firstName)
        lastName.set(userInfo.lastName)
        phone.set(userInfo.phone)
        email.set(userInfo.email)
        masterUser.set(userInfo.isMaster)
        userSingleton.currentUserLocation?.let {
            val profilePath =
                userPreferences.getProfilePicturePath(it.locationId, userInfo.vaultId)
            // An empty stored path means no local picture, so loadProfilePicture is not called.
            if (profilePath.isNotEmpty()) {
                loadProfilePicture.invoke(profilePath)
            }
        }
        // Only ever turns photo upload on; it stays off when the feature flags are missing or the
        // feature is disabled.
        if (userSingleton.features?.isUserPhotosEnabled == true) {
            photoUploadEnabled = true
        }
    }
}
