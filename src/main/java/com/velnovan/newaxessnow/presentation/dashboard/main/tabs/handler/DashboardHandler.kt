/*
 * View model behind the visitors list. loadVisitors replaces the cached visitors with the
 * backend's guest list for the current location, and showVisitors derives the visible rows from
 * that cache, the filter text and the sort choice. Changing filterText or calling setOrderBy
 * reruns showVisitors without another network call, and each run pushes rows to the adapter and
 * updates hasItems.
 */
package com.velnovan.newaxessnow.presentation.dashboard.main.tabs.handler

import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.extensions.handle
import com.automatedvalet.axessnow.BR
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.domain.model.visitor.VisitorViewHolder
import com.velnovan.newaxessnow.presentation.dashboard.main.filter.SearchType
import com.velnovan.newaxessnow.repository.userVehicle.UserVehicleRepository
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import java.util.Locale

/**
 * The visitors tab (fragment_main_visitors): the user's visitors from the backend, narrowed by the
 * filter text (name or licence plate) and ordered by name or licence plate.
 */
class DashboardHandler(application: Application) : BaseViewModel(application) {

    private val userSingleton: UserSingleton by inject()
    private val repository: UserVehicleRepository by inject()

    // 83 is the data-binding variable id of the list item
    val adapter = ItemAdapter<VisitorViewHolder>(R.layout.list_item_main_visitor, 83)
    val hasItems = MutableLiveData<Boolean>(false)
    val orderBy = MutableLiveData<SearchType>(SearchType.NAME)

    private var visitors: List<VisitorViewHolder> = listOf()

    @get:Bindable
    var filterText: String = ""
        set(value) {
            // Setting the same text again skips both the change notification and the re-filter.
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.filterText)
            showVisitors()
        }

    fun setOrderBy(type: SearchType) {
        orderBy.value = type
        showVisitors()
    }

    fun loadVisitors() {
        // With no current location nothing loads, and the previous rows stay.
        val location = userSingleton.currentUserLocation ?: return
        launch {
            setLoading(true)
            repository.getUserVehiclesStatus(true, location).handle({ status ->
                visitors = status?.parkingPass?.guestList?.map {
                    // Null ids, names or plates become empty strings, so filtering and sorting
                    // never meet null; a missing status, pass or guest list yields no visitors.
                    VisitorViewHolder(it.parkingPassGuestId.orEmpty(), it.fullName.orEmpty(), it.plateNumber.orEmpty())
                } ?: listOf()
                showVisitors()
            })
            setLoading(false)
        }
    }

    private fun showVisitors() {
        // Both sides are lowercased with the default locale; empty text matches every visitor
        // because contains("") is true.
        val text = filterText.toLowerCase(Locale.getDefault())
        val shown = visitors.filter {
            it.name.toLowerCase(Locale.getDefault()).contains(text) ||
                    it.licensePlate.toLowerCase(Locale.getDefault()).contains(text)
        }.sortedBy {
            // String order is case-sensitive: "Zed" sorts before "abc".
            if (orderBy.value == SearchType.LICENSE_PLATE) it.licensePlate else it.name
        }
        adapter.setItems(shown)
        // Also false when visitors exist but none matches the filter.
        hasItems.value = shown.isNotEmpty()
    }
}
