/*
 * Lists a parker's additional users for the current location, refreshes their profile pictures,
 * and routes add, edit and remove actions. setup reads the current location and fetches parker
 * info. loadUserItems then looks up each user's picture info and, where an image id exists,
 * downloads the picture, stores its id and a timestamped cache path in preferences, and hands the
 * data to saveImage. Rows are rebuilt from those stored paths. The host must assign saveImage,
 * cacheDir and onError before setup runs, because they are lateinit and are called from the
 * coroutines.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser

import android.app.Application
import androidx.lifecycle.MutableLiveData
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.extensions.handle
import com.automatedvalet.axessnow.BR
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.core.persistence.user.UserPreferences
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.domain.model.userRegistration.UserInfo
import com.velnovan.newaxessnow.domain.model.userRegistration.UserParkerInfo
import com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.add.AddEditAdditionalUserActivity
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class AdditionalUserViewModel(application: Application) : BaseViewModel(application) {

    private val userPreferences : UserPreferences by inject()
    private val userSingleton : UserSingleton by inject()
    private val userRegistrationRepository : UserRegistrationRepository by inject()

    val userInfo = MutableLiveData<UserInfo>()

    /**
     * The adapter starts empty, and each load replaces its contents as a whole.
     */
    val adapter: ItemAdapter<AdditionalUserItem> = ItemAdapter(R.layout.list_item_additional_user, BR.additionalUserItem, arrayListOf())

    /**
     * Receives the timestamp string used as the file name and the image data, or an empty string
     * when no data came back.
     */
    lateinit var saveImage: (path: String, image: String) -> Unit

    lateinit var cacheDir: () -> String

    lateinit var onError: (message: String) -> Unit

    init {

        // Tapping a row posts an event that opens the add/edit screen with an edit bundle built
        // from that row's user info.
        adapter.setItemClickListener { _, _, viewModel ->
            startActivityEvent.postValue(
                AddEditAdditionalUserActivity::class to AddEditAdditionalUserActivity.FACTORY.createEditBundle(viewModel.userInfo)
            )
        }

    }

    /**
     * index must be a valid adapter position, and the current location is force-unwrapped, so it
     * must be set. On success the list is reloaded through setup, which turns loading on again.
     */
    fun removeAdditionalUser(index: Int) {
        val user = adapter.getItems()[index].userInfo
        launch {
            setLoading(true)
            val result = userRegistrationRepository.removeAdditionalUser(
                userInfo = user,
                userLocation = userSingleton.currentUserLocation!!
            )
            result.handle(
                onSuccess = {
                    setup()
                    setLoading(false)
                },
                onError = {
                    onError(it.message)
                    setLoading(false)
                }
            )
        }
    }

    fun setup() {
        launch {
            setLoading(true)

            // Without a current location, setup clears loading and returns.
            val userLocation = userSingleton.currentUserLocation ?: run {
                setLoading(false)
                return@launch
            }
            val result = userRegistrationRepository.getParkerInfo(userLocation)

            result.handle(
                onSuccess = {
                    launch {
                        loadUserItems(it, userLocation)
                        setLoading(false)
                    }
                },
                onError = {
                    onError(it.message)
                    setLoading(false)
                }
            )
        }
    }

    private suspend fun loadUserItems(userParkerInfo: UserParkerInfo?, userLocation: UserLocation) {

        // A null parker info or a null users list empties the adapter and ends the load without
        // touching preferences.
        val events = userParkerInfo?.users ?: run {
            adapter.clearItems()
            return
        }

        events.forEach { info ->

            val result = userRegistrationRepository.getUserPictureInfo(
                vaultId = info.vaultId,
                userLocation = userLocation
            )

            val user  = result.data

            val savedUserPhotoId = userPreferences.getProfilePictureId(userLocation.locationId, info.vaultId)

            val avpmAcctImageId = user?.avpmAcctImageId

            // A picture is downloaded only when its info carries an image id. A failed download is
            // ignored and leaves the stored id and path unchanged.
            if (user != null && avpmAcctImageId != null) {
                if (savedUserPhotoId.isNotEmpty() && savedUserPhotoId == avpmAcctImageId) {
                }

                val refreshResult = userRegistrationRepository.getUserPicture(
                    vaultId = info.vaultId,
                    userLocation = userLocation
                )

                refreshResult.handle(
                    onSuccess = { userPhoto ->
                        userPreferences.setProfilePictureId(
                            locationId = userLocation.locationId,
                            vaultId = info.vaultId,
                            profilePhotoId = userPhoto?.avpmAcctImageId ?: "")

                        val timeStamp = System.currentTimeMillis()
                        userPreferences.setProfilePicturePath(
                            locationId = userLocation.locationId,
                            vaultId = info.vaultId,
                            profilePicturePath = cacheDir() + "/$timeStamp"
                        )

                        saveImage(timeStamp.toString(), userPhoto?.data ?: "")

                    },
                     onError = {}
                )

            }
        }

        // Rows are built after every picture step, so each row reads the path just stored. The
        // signed-in user's own entry is dropped by matching email. The photo flag is true only
        // when the features report photos enabled, and a null features value counts as false.
        events
            .filterNot { it.email == userLocation.userEmail }
            .map { info ->
                AdditionalUserItem(
                    info,
                    userPreferences.getProfilePicturePath(userLocation.locationId, info.vaultId),
                    userSingleton.getFeatures()?.isUserPhotosEnabled == true,
                    userInfo
                )
            }.let {
                adapter.clearItems()
                adapter.addItemList(it.toMutableList())
            }
    }


    /**
     * Posts an event that opens the add/edit screen in add mode.
     */
    fun openAddUser() {
        startActivityEvent.postValue(
            AddEditAdditionalUserActivity::class to AddEditAdditionalUserActivity.FACTORY.createAddBundle()
        )
    }
}
