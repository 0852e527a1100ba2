/*
 * Checks under Robolectric that the add-funds view model allows a custom amount to be submitted
 * only inside its range. It sets the amount text just below, at and above the bounds and reads
 * canSubmit after each change.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.payment.amount

import android.app.Application
import com.velnovan.newaxessnow.domain.model.userRegistration.CreditCardInfo
import com.velnovan.newaxessnow.domain.model.userRegistration.CreditCardType
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.amount.AddFundsViewModel.AmountOption
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The add-funds sheet's rule: a custom amount of $10.00 to $999.99. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddFundsViewModelTest {

    /**
     * The view model is built around this card; no assertion reads the card's fields.
     */
    private val card = CreditCardInfo("CIM-9001", "CC", "3001-01", "Jordan Rivera", CreditCardType.VISA, "Visa", "4242")

    @Test
    fun aCustomAmountMustBeFromTenToNineHundredNinetyNineDollars() {
        val sheet = AddFundsViewModel(card)
        sheet.selectAmount(AmountOption.CUSTOM)
        // One cent under the floor keeps submission off.
        sheet.amountText = "9.99"
        assertFalse(sheet.canSubmit)
        sheet.amountText = "10.00"
        assertTrue(sheet.canSubmit)
        sheet.amountText = "1,000.00"
        assertFalse(sheet.canSubmit)
    }
}
