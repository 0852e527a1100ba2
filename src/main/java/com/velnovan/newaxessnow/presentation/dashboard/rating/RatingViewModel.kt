/*
 * Collects a star rating, a comment and feedback through bindable properties, whose setters each
 * notify the binding, and submits them as a survey for the user's current location. The host must
 * assign onResult before cancel is called or a submission finishes, because an unassigned lateinit
 * throws UninitializedPropertyAccessException. submitRating validates the rating, then launches a
 * coroutine that sets isLoading around the repository call and reports true on success or false on
 * failure. Parceling keeps only a marker value, so a restored instance starts with default values.
 */
package com.velnovan.newaxessnow.presentation.dashboard.rating

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.Bindable
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.extensions.handle
import com.automatedvalet.axessnow.BR
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RatingViewModel : BaseViewModel(), Parcelable, KoinComponent {

    private val userSingleton: UserSingleton by inject()
    private val ratingRepository: UserRegistrationRepository by inject()

    @set:Bindable
    var rating: Float = 0F
        set(value) {
            field = value
            notifyPropertyChanged(BR.rating)
        }

    @set:Bindable
    var comment: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.comment)
        }

    @set:Bindable
    var errorMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorMessage)
        }

    @set: Bindable
    var feedback: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.feedback)
        }

    /**
     * Receives true after a successful submission, and false on cancel or a failed response.
     */
    lateinit var onResult: (Boolean) -> Unit

    fun cancel() {
        onResult(false)
    }

    fun submitRating(context: Context) {
        // One to five stars are sent; with no stars the required-field message shows and nothing
        // is sent.
        if (rating < 1) {
            errorMessage = context.getString(R.string.requiredField)
        } else {
            // Clearing the message on a valid attempt removes any earlier required-field error
            // from the view.
            errorMessage = ""
            launch {
                isLoading = true
                // With no current location the coroutine clears loading and ends here, so onResult
                // is never called.
                val userLocationId = userSingleton.getCurrentUserLocation() ?: run {
                    isLoading = false
                    return@launch
                }
                // toInt truncates the float, so a 3.5-star rating is sent as 3.
                val response = ratingRepository.submitSurvey(
                    rating.toInt(),
                    comment,
                    feedback,
                    userLocationId
                )
                // The first lambda reports success and the second failure. Both clear isLoading
                // first, so the loading state ends on either outcome.
                response.handle({
                    isLoading = false
                    onResult(true)
                }, {
                    isLoading = false
                    onResult(false)
                })
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Only the int 1 is written. createFromParcel builds a fresh instance for any non-zero value
     * and returns null for 0, so rating, comment, feedback and onResult are not carried across.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<RatingViewModel> {
        override fun createFromParcel(parcel: Parcel): RatingViewModel? {
            return if (parcel.readInt() != 0)
                RatingViewModel()
            else
                null
        }

        override fun newArray(size: Int): Array<RatingViewModel?> = arrayOfNulls(size)
    }
}
