/*
 * Saves a visitor's edits and tells the screen how it went. onSave runs only when the user has a
 * current location. It sends visitorName, the LiveData name and plate, and that location to
 * updateGuest in a coroutine. Success fires closeEvent, and failure posts the error message to
 * messageEvent.
 */
package com.velnovan.newaxessnow.presentation.parkingPass

import android.app.Application
import androidx.lifecycle.MutableLiveData
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.base.SingleLiveEvent
import br.com.dalvovex.lib.beagle.extensions.handle
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.visitor.VisitorRepository
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class EditVisitorViewModel(app: Application) : BaseViewModel(app) {
    private val repository: VisitorRepository by inject()
    private val userSingleton: UserSingleton by inject()

    val messageEvent = SingleLiveEvent<String>()
    val closeEvent = SingleLiveEvent<Any>()

    val visitorNameData = MutableLiveData<String>()
    val licensePlateData = MutableLiveData<String>()

    /**
     * Sent as updateGuest's first argument, apart from the name held in visitorNameData.
     */
    var visitorName : String? = null

    fun onSave() {
        val node = userSingleton.currentUserLocation

        // With no current location nothing happens: no loading state, no request and no message.
        node?.let {
            setLoading(true)
            launch {
                // Unset values are sent as empty strings, never null.
                val result = repository.updateGuest(visitorName
                        ?: "", visitorNameData.value
                        ?: "", licensePlateData.value
                        ?: "", it)
                result.handle(
                        onSuccess = {
                            closeEvent.call()
                        },
                        onError = {
                            messageEvent.value = it.message
                        }
                )
                // Loading is cleared after either outcome has been handled.
                setLoading(false)
            }
        }
    }
}
