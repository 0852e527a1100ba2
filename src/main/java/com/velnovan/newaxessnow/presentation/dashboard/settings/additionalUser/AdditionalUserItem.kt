package com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.domain.model.userRegistration.UserInfo

/**
 * One row of the additional users list (list_item_additional_user): the user, the local path of
 * their photo ("" for none) and whether photos are on; the row's button hands the user to the
 * list's selectedUser.
 */
class AdditionalUserItem(
    val userInfo: UserInfo,
    val profilePhotoPath: String,
    val isUserPhotoEnabled: Boolean,
    private val selectedUser: MutableLiveData<UserInfo>
) : BaseObservable() {

    val backgroundColor = R.color.white

    /** A ten-digit phone as (###) ###-####; other phones as they are. */
    val formattedPhone: StringBuilder
        get() = StringBuilder(userInfo.phone.orEmpty()).apply {
            // Inserts run right to left so earlier positions stay valid: "1234567890" becomes
            // "(123) 456-7890". Nine or eleven digits are left untouched.
            if (length == 10) insert(6, '-').insert(3, ") ").insert(0, '(')
        }

    fun hasPhone() = !userInfo.phone.isNullOrEmpty()

    fun onShare() {
        // Setting value must happen on the main thread, as a click handler does.
        selectedUser.value = userInfo
    }
}
