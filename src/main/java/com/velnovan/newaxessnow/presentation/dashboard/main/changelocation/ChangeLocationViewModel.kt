/*
 * Shows the logged-in user's saved locations as a selectable list and passes the chosen one back
 * through a callback. loadLocations fetches the locations, wraps each in a LocationItem that
 * shares one click listener, and preselects the item matching the current location. That listener
 * moves the selection and recomputes whether confirming is allowed. confirmChange then hands the
 * selected ids to onLocationSelected.
 */
package com.velnovan.newaxessnow.presentation.dashboard.main.changelocation

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter
import br.com.dalvovex.lib.beagle.extensions.handle
import com.automatedvalet.axessnow.BR
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ChangeLocationViewModel() :
    BaseViewModel(), Parcelable, KoinComponent {

    private val userSingleton: UserSingleton by inject()
    private val repository by inject<UserRegistrationRepository>()

    // region [Data bind fields]
    // 83 is the binding variable id of a list item
    val items = ItemAdapter<LocationItem>(R.layout.list_item_location, 83, ArrayList())

    /**
     * Clears the old item's flag before marking the new one, so one item shows as selected.
     * Confirm is enabled only when both userId and locationId differ from the current location, so
     * the same user with another location leaves it disabled.
     */
    private val itemClickListener: (LocationItem) -> Unit = {
        selectedItem?.selected = false
        selectedItem = it
        selectedItem?.selected = true
        confirmEnabled = it.userId != userSingleton.currentUserLocation?.userId
                && it.locationId != userSingleton.currentUserLocation?.locationId
    }

    private var selectedItem: LocationItem? = null
        set(value) {
            field = value
        }

    @get:Bindable
    var confirmEnabled: Boolean = false
        set(value) {
            field = value
            // Notifies data binding so views bound to confirmEnabled refresh.
            notifyPropertyChanged(BR.confirmEnabled)
        }
    // endregion

    // region [Flow listeners]
    var onLocationSelected: ((userId: String, addressId: String) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    // endregion

    fun loadLocations(cachePath: String) {
        launch {
            // Only the success branch is given to handle; the result list is mapped into
            // LocationItems.
            repository.getUserLoggedLocations().handle({
                val streetInfoList = it.map {
                    LocationItem(
                        it.userId, it.locationId, it.locationName ?: "",
                        cachePath, itemClickListener
                    ).also { streetInfo ->
                        //select the current location
                        if (it.userId == userSingleton.currentUserLocation?.userId &&
                            it.locationId == userSingleton.currentUserLocation?.locationId) {
                            // Running the item's own click handler marks it selected and stores it
                            // as selectedItem; because it matches the current location, confirm
                            // stays disabled.
                            streetInfo.onItemClick(streetInfo)
                        }
                    }
                }
                items.addItemList(streetInfoList)
            })
        }
    }

    // region [Flow functions]
    fun confirmChange() {
        val item = selectedItem
        // With nothing selected, confirming does nothing.
        if (item != null) {
            onLocationSelected?.invoke(item.userId, item.locationId)
        }
    }
    // endregion

    // region [Parcelable & lifecycle]

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a nonzero marker is written; createFromParcel checks it and builds a fresh instance
        // without items, selection or callbacks.
        parcel.writeInt(1)
    }


    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<ChangeLocationViewModel> {
        override fun createFromParcel(parcel: Parcel): ChangeLocationViewModel? {
            return if (parcel.readInt() != 0) {
                ChangeLocationViewModel()
            } else null
        }

        override fun newArray(size: Int): Array<ChangeLocationViewModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The data class equality also compares the click lambda; selected and iconPath live in the
     * body, so equals ignores them.
     */
    data class LocationItem(
        val userId: String,
        val locationId: String,
        val name: String,
        val cachePath: String,
        val onItemClick: (LocationItem) -> Unit
    ) : BaseObservable() {

        @get:Bindable
        var iconPath = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.iconPath)
            }

        init {
            // Derived once at construction, e.g. cachePath "/cache" and name "Home" give
            // "/cache/Home-icon".
            iconPath = "$cachePath/$name-icon"
        }

        @get:Bindable
        var selected: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.selected)
            }
    }

    // endregion
}
