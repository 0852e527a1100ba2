/*
 * Tests the payment screen under Robolectric. Each test starts the backend, logs in, and stops
 * everything afterwards. openPayment waits until refreshing ends and the history has rows. The
 * helpers walk view trees for texts, find views by text, lay out the history list so its rows are
 * bound, read the last dialog or error message, and fill in the add-card screen. Tests compare
 * what the screen shows with the parker 3001 record in Backend.data(). Later steps read the parker
 * again after each action.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.payment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.velnovan.newaxessnow.binding.PaymentSettingsBinding
import com.velnovan.newaxessnow.binding.BottomSheetAutoReloadBinding
import com.velnovan.newaxessnow.binding.TransactionHistoryItemBinding
import com.velnovan.newaxessnow.presentation.Screens
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.AddCreditCardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The payment screens against the backend stand-in, logged in as jordan at DEMO (account 3001:
 * balance $50.00, VISA ****4242 on file, auto reload off, a card payment and a validation).
 */
@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {

    /**
     * A getter, so every use reads the parker record as it is now.
     */
    private val parker get() = Backend.data().parkers["3001"]!!

    @Before
    fun logIn() {
        Screens.startBackend()
        Screens.logIn("jordan", "secret1")
    }

    @After
    fun stop() = Screens.stop()

    /** Opens the payment screen and waits for the account and the history. */
    private fun openPayment(): ActivityController<PaymentActivity> =
        Robolectric.buildActivity(PaymentActivity::class.java).setup().also { controller ->
            val screen = controller.get().binding
            // Both conditions are needed: the refresh can end before the adapter has any rows.
            Screens.waitUntil { !screen.refreshLayout.isRefreshing && (screen.recyclerView.adapter?.itemCount ?: 0) > 0 }
        }

    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        // Null and empty texts are dropped, so blank labels never appear in the lists compared.
        this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotEmpty() })
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.withText(text: String): View = when {
        this is TextView && this.text.toString() == text -> this
        // runCatching turns a child's NoSuchElementException into null so the search moves on.
        // firstNotNullOf throws if no child matches, and the first match in depth-first order
        // wins.
        this is ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).withText(text) }.getOrNull() }
        else -> throw NoSuchElementException(text)
    }

    private fun RecyclerView.rows(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        // A RecyclerView creates child views only for rows it lays out. Measuring 1080 wide and up
        // to 5000 tall, then laying out to that height, binds every row that fits, which here is
        // two.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { DataBindingUtil.getBinding<TransactionHistoryItemBinding>(getChildAt(it))!!.statusText.text.toString() }
    }

    /** The root view of the sheet or dialog the screen shows last. */
    private fun FragmentActivity.shown(): View {
        shadowOf(Looper.getMainLooper()).idle()
        // The last DialogFragment is taken as the one shown most recently; requireView throws if
        // its view has not been created.
        return supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
    }

    private fun FragmentActivity.error(): String {
        shadowOf(Looper.getMainLooper()).idle()
        // The error text is read from the dialog's "message" argument, not from its views.
        return (supportFragmentManager.findFragmentByTag("ErrorDialog") as DialogFragment).requireArguments().getString("message")!!
    }

    /** Enters the card on the add-card screen the intent opens and saves it; returns the screen. */
    private fun addCard(intent: Intent, number: String, expiry: String, cvv: String, name: String = ""): AddCreditCardActivity {
        val screen = Robolectric.buildActivity(AddCreditCardActivity::class.java, intent).setup().get()
        enterCard(screen, number, expiry, cvv, name)
        return screen
    }

    private fun enterCard(screen: AddCreditCardActivity, number: String, expiry: String, cvv: String, name: String = "") {
        with(screen.binding) {
            cardNumberMask.setText(number)
            expiryMask.setText(expiry)
            cvvMask.setText(cvv)
            // The cardholder name goes into stateInput and is left empty by default.
            stateInput.setText(name)
            saveButton.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsBalanceCardAutoReloadAndTheHistoryFilteredAllInOut() {
        val screen = openPayment().get()
        with(screen.binding) {
            assertEquals("$50.00", emptyText.text.toString())
            assertEquals(listOf("•••• 4242 (Credit)"), bottomLayout.texts())
            assertEquals(listOf("Auto reload", "Disabled"), cardsLayout.texts())
            assertEquals(listOf("Ticket T6001", "Card on file  -  Visa ****4242"), recyclerView.rows())
            root.withText("In").performClick()
            assertEquals(listOf("Card on file  -  Visa ****4242"), recyclerView.rows())
            root.withText("Out").performClick()
            assertEquals(listOf("Ticket T6001"), recyclerView.rows())
            root.withText("All").performClick()
            assertEquals(2, recyclerView.rows().size)
        }
    }

    @Test
    fun removesTheCardAfterConfirmationAndAddsAValidCardOnly() {
        val controller = openPayment()
        val screen = controller.get()
        // The card row is found by its "Card details" content description; single() fails unless
        // exactly one view matches.
        ArrayList<View>().also { screen.binding.bottomLayout.findViewsWithText(it, "Card details", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
            .single().performClick()
        val confirmation = screen.shown()
        assertNotNull(parker.card)
        confirmation.withText("Remove card").performClick()
        Screens.waitUntil { parker.card == null && screen.binding.bottomLayout.visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.binding.emptyContainer.visibility)

        screen.binding.emptyContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The first attempt uses a number that must be refused. The next attempts then fail on a
        // two-digit code and on a past expiry.
        val add = addCard(shadowOf(screen).nextStartedActivity, "1234 5678 9012 3456", "12/30", "123")
        assertEquals("This credit card is not supported", add.error())
        enterCard(add, "4111 1111 1111 1111", "12/30", "12")
        assertEquals("The security code is not valid", add.error())
        enterCard(add, "4111 1111 1111 1111", "01/20", "123")
        assertEquals("The expiration date is not valid", add.error())
        // A card is valid through its expiry month
        enterCard(add, "4111 1111 1111 1111", SimpleDateFormat("MM/yy").format(Date()), "123")
        Screens.waitUntil { add.isFinishing }
        // Only the valid attempt may store a card, and its last four digits are 1111.
        assertEquals("1111", parker.card.last4)

        // Pausing and resuming the screen must make it show the new card.
        controller.pause().resume()
        Screens.waitUntil { screen.binding.bottomLayout.visibility == View.VISIBLE }
        assertEquals(listOf("•••• 1111 (Credit)"), screen.binding.bottomLayout.texts())
    }

    /** A finger's tap on the view: down and up at its centre, dispatched from its window's root. */
    private fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events use a down time of 0 and the view's centre in window coordinates. They
            // are sent through the root view, so the parents route the touch as a real one would,
            // unlike performClick.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addsFundsWithTheCardOnFileAndAnOtherAmountTappedOnItsRadioOrWithAnotherCardEnteredOnce() {
        val screen = openPayment().get()
        screen.binding.addButton.performClick()
        var sheet = screen.shown()
        val other = sheet.withText("Other")
        // The "Other" option is tapped rather than clicked. Its amount field is child 1 of the
        // same parent and must then be enabled.
        tap(other)
        val amount = (other.parent as ViewGroup).getChildAt(1) as TextView
        assertTrue(amount.isEnabled)
        amount.text = "50.00"
        DataBindingUtil.getBinding<PaymentSettingsBinding>(sheet)!!.saveButton.performClick()
        // The $50.00 balance plus the $50.00 entered gives $100.00.
        Screens.waitUntil { screen.binding.emptyText.text.toString() == "$100.00" }

        screen.binding.addButton.performClick()
        sheet = screen.shown()
        DataBindingUtil.getBinding<PaymentSettingsBinding>(sheet)!!.contentLayout.performClick()
        // Item 1 of the card-choice dialog opens the add-card screen for a different card.
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(screen).nextStartedActivityForResult
        val add = addCard(request.intent, "5555 5555 5555 4444", "12/30", "321", "Casey Lee")
        Screens.waitUntil { add.isFinishing }
        // The add screen's result is handed back by hand, because Robolectric does not return it
        // on its own.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.texts().contains("•••• 4444"))
        sheet.withText("$150").performClick()
        DataBindingUtil.getBinding<PaymentSettingsBinding>(sheet)!!.saveButton.performClick()
        // $100.00 plus the $150 option gives $250.00.
        Screens.waitUntil { screen.binding.emptyText.text.toString() == "$250.00" }
        assertEquals("Casey Lee", parker.transactions.last().paymentDesc)
        // The payment records the entered name, but the card on file stays 4242, so the card
        // entered for this payment is not kept.
        assertEquals("4242", parker.card.last4)
    }

    @Test
    fun setsAutoReloadAmountThresholdAndCardThenDisablesIt() {
        val screen = openPayment().get()
        screen.binding.cardsLayout.performClick()
        var sheet = screen.shown()
        assertTrue(sheet.texts().contains("•••• 4242"))
        DataBindingUtil.getBinding<BottomSheetAutoReloadBinding>(sheet)!!.autoPaySwitch.performClick()
        sheet.withText("$100").performClick()
        sheet.withText("$25").performClick()
        sheet.withText("Save").performClick()
        // The screen's text is matched exactly as shown, spelling included. The amounts are stored
        // in cents, so $100 becomes 10000 and $25 becomes 2500.
        Screens.waitUntil { parker.autoRefill && screen.binding.cardsLayout.texts().contains("$ 100.00 when balance is bellow $ 25.00") }
        assertEquals(10000, parker.autoRefillAmt)
        assertEquals(2500, parker.autoRefillThreshold)

        screen.binding.cardsLayout.performClick()
        sheet = screen.shown()
        // Pressing the switch again and saving must turn auto reload off, and the screen must show
        // "Disabled".
        DataBindingUtil.getBinding<BottomSheetAutoReloadBinding>(sheet)!!.autoPaySwitch.performClick()
        sheet.withText("Save").performClick()
        Screens.waitUntil { !parker.autoRefill && screen.binding.cardsLayout.texts().contains("Disabled") }
    }
}
