/*
 * Drives the validation tab fragment under Robolectric against the in-process Backend. Each test
 * signs in, hosts a fresh fragment, looks up a ticket by a typed or scanned number, then presses a
 * sheet button or a list row. Helpers find the ticket sheet, the success sheet and the error
 * dialog by fragment tag and read their data-bound views. Because Backend replies arrive off the
 * main thread, the helpers wait for them before flushing the main looper. Each outcome is checked
 * on screen, in the Backend's ticket flags, and in the registers stored in the local database
 * obtained through Koin.
 */
package com.velnovan.newaxessnow.presentation.dashboard.validation

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import backend.Backend
import br.com.dalvovex.lib.beagle.components.scanner.ScannerActivity
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.SuccessViewBinding
import com.velnovan.newaxessnow.binding.ValidationBinding
import com.velnovan.newaxessnow.binding.ValidationRegisterBinding
import com.velnovan.newaxessnow.core.persistence.LocalDatabase
import com.velnovan.newaxessnow.domain.model.validation.TicketStatus
import com.velnovan.newaxessnow.domain.model.validation.ValidationRegister
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import com.velnovan.newaxessnow.presentation.Screens
import kotlinx.coroutines.runBlocking
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The validation tab against the backend stand-in, as Jordan (location DEMO, tickets T7001 open and T7002 validated). */
@RunWith(RobolectricTestRunner::class)
class ValidationFragmentTest {

    /**
     * open() replaces both fields, so each test works on a newly hosted fragment and its own host
     * activity.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: ValidationFragment

    /**
     * Starts the Backend first and then signs in, so each test begins with a signed-in session.
     */
    @Before
    fun signIn() {
        Screens.startBackend()
        Screens.logIn("jordan", "secret1")
    }

    @After
    fun stop() = Screens.stop()

    private fun open() {
        fragment = ValidationFragment()
        activity = Screens.host(fragment)
        // Flushes the main looper so the fragment's posted start-up work has run before the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main thread's work until the condition holds (the backend answers on other threads). */
    private fun waitFor(condition: () -> Boolean) {
        Screens.waitUntil(condition)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun lookUp(ticket: String) {
        val input = fragment.binding.ticketInput
        input.setText(ticket)
        // Pressing the keyboard's Done action on the input triggers the lookup, as a user
        // submitting the field would.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    private fun sheet() = fragment.childFragmentManager.findFragmentByTag("TicketValidationSheet") as DialogFragment?

    private fun sheetBinding(): ValidationBinding {
        waitFor { sheet()?.view != null }
        // The binding is read only once the sheet has a view; before that, requireView would
        // throw.
        return DataBindingUtil.getBinding(sheet()!!.requireView())!!
    }

    private fun successMessage(): String {
        // The success sheet is hosted by the activity, not the fragment, so it is looked up in the
        // activity's fragment manager.
        waitFor { activity.supportFragmentManager.findFragmentByTag("bottom_sheet_success")?.view != null }
        val view = activity.supportFragmentManager.findFragmentByTag("bottom_sheet_success")!!.requireView()
        return DataBindingUtil.getBinding<SuccessViewBinding>(view)!!.titleText.text.toString()
    }

    private fun errorMessage(): String {
        // Waiting for the dialog object, not just the fragment, ensures the error dialog's views
        // exist before its footer text is read.
        waitFor { activity.supportFragmentManager.findFragmentByTag("ErrorDialog")?.let { (it as DialogFragment).dialog } != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("ErrorDialog") as ErrorDialogFragment
        return ErrorDialogFragment.getBinding(dialog).footerText.text.toString()
    }

    /** The validated list's rows as "ticket status". */
    private fun rows(): List<String> {
        val list = fragment.binding.registerList
        // A RecyclerView creates its child rows only during layout, so the list is measured and
        // laid out by hand (480 wide, up to 2000 tall) before its children are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, 2000)
        return (0 until list.childCount).map {
            val row = DataBindingUtil.getBinding<ValidationRegisterBinding>(list.getChildAt(it))!!
            "${row.actionView.text} ${row.statusView.text}"
        }
    }

    /**
     * Reads the registers saved in the local database, formatted like rows() but with the raw
     * status enum name.
     */
    private fun stored() = runBlocking { GlobalContext.get().get<LocalDatabase>().validationRegisterDao().getAllRegisters() }
        .map { "${it.ticketNumber} ${it.status}" }

    /**
     * With the location's default features, the sheet for this ticket offers all three actions.
     */
    @Test
    fun aTicketLookedUpByNumberOpensItsSheetWithTheActionsTheLocationOffers() {
        open()
        lookUp("T7001")

        val sheet = sheetBinding()
        assertNotNull(sheet.root.findViewWithText("Ticket #T7001"))
        assertEquals(View.VISIBLE, sheet.firstButton.visibility)
        assertEquals(View.VISIBLE, sheet.secondButton.visibility)
        assertEquals(View.VISIBLE, sheet.thirdButton.visibility)
    }
    @Test
    fun anUnknownOrEmptyTicketNumberShowsTheBackendsErrorAndNoSheet() {
        open()
        lookUp("T9999")
        assertEquals("Unknown ticket T9999", errorMessage())

        (activity.supportFragmentManager.findFragmentByTag("ErrorDialog") as DialogFragment).dismiss()
        // The first dialog must be gone before the second lookup, or errorMessage() could read the
        // old one.
        waitFor { activity.supportFragmentManager.findFragmentByTag("ErrorDialog") == null }
        lookUp("")
        // An empty number is still sent; the message ends with the empty ticket, which leaves a
        // trailing space.
        assertEquals("Unknown ticket ", errorMessage())
        assertNull(sheet())
    }

    @Test
    fun aScannedTicketCodeIsLookedUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        open()
        fragment.binding.infoButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The scanner is started for a result, so the intent that launched it is taken from the
        // host activity's shadow.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ScannerActivity::class.java.name, started.intent.component!!.className)
        val scannerController = Robolectric.buildActivity(ScannerActivity::class.java, started.intent)
        scannerController.get().setTheme(R.style.AppTheme)
        val scanner = scannerController.setup().get()
        // Feeding a code to the scanner view makes the scanner activity set its result, which is
        // then delivered back to the host as a returned scan.
        scanner.findViewById<ZXingScannerView>(R.id.scannerView)!!.scan("T7001")
        shadowOf(activity).receiveResult(started.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)

        assertNotNull(sheetBinding().root.findViewWithText("Ticket #T7001"))
    }

    @Test
    fun validatingATicketListsAndStoresIt() {
        open()
        lookUp("T7001")
        // The second button validates only; the Backend flag, the shown row and the stored
        // register are all checked.
        sheetBinding().secondButton.performClick()

        assertEquals("The ticket was validated", successMessage())
        assertTrue(Backend.data().tickets["T7001"]!!.validated)
        // The row shows a display label while the database keeps the enum name, hence the
        // different casing in the next assertion.
        assertEquals(listOf("#T7001 Validated"), rows())
        assertEquals(listOf("#T7001 VALIDATED"), stored())
    }

    @Test
    fun requestingTheVehicleOfATicketListsAndStoresIt() {
        open()
        lookUp("T7002")
        sheetBinding().firstButton.performClick()

        assertEquals("Your vehicle was requested", successMessage())
        assertTrue(Backend.data().tickets["T7002"]!!.requested)
        assertEquals(listOf("#T7002 Requested"), rows())
        assertEquals(listOf("#T7002 REQUESTED"), stored())
    }

    @Test
    fun validatingAndRequestingDoesBoth() {
        open()
        lookUp("T7001")
        // The third button both validates and requests; a single register is kept, showing the
        // later Requested status.
        sheetBinding().thirdButton.performClick()

        assertEquals("Your vehicle was requested", successMessage())
        assertTrue(Backend.data().tickets["T7001"]!!.validated && Backend.data().tickets["T7001"]!!.requested)
        assertEquals(listOf("#T7001 Requested"), rows())
        assertEquals(listOf("#T7001 REQUESTED"), stored())
    }

    @Test
    fun aStoredValidatedTicketIsRequestedAgainFromItsRow() {
        // The register is inserted before the fragment opens, so the list is filled from the
        // database alone.
        runBlocking { GlobalContext.get().get<LocalDatabase>().validationRegisterDao().insert(ValidationRegister(Date().time, "#T7002", TicketStatus.VALIDATED)) }
        open()
        waitFor { rows().isNotEmpty() }
        assertEquals(listOf("#T7002 Validated"), rows())

        // Tapping a validated row's subtitle requests the vehicle for that ticket, and the same
        // register moves to Requested instead of a second one being added.
        DataBindingUtil.getBinding<ValidationRegisterBinding>(fragment.binding.registerList.getChildAt(0))!!.subtitleView.performClick()

        assertEquals("Your vehicle was requested", successMessage())
        assertTrue(Backend.data().tickets["T7002"]!!.requested)
        assertEquals(listOf("#T7002 Requested"), rows())
        assertEquals(listOf("#T7002 REQUESTED"), stored())
    }

    @Test
    fun theBalanceAndTheTicketAllowanceAreShown() {
        open()
        val binding = fragment.binding
        // Waits on the count text as the sign that the allowance reply has been shown.
        waitFor { binding.countText.text.isNotEmpty() }

        assertEquals("$50.00", binding.remainingText.text.toString())
        assertEquals(View.VISIBLE, binding.allowanceLayout.visibility)
        assertEquals("Validations available: 8 of 10", binding.countText.text.toString())
        assertTrue(binding.periodText.text.startsWith("Period: "))
    }

    @Test
    fun anOlderServerOffersValidationOnlyUnlessTheLocationTakesRequests() {
        // The location's server version and request feature are changed, and the user signs in
        // again before the fragment opens, so the screen sees the new values.
        Backend.data().locations["1001"]!!.version = "4.3.a.0"
        Backend.data().locations["1001"]!!.features["EnableTicketRequestFlag"] = false
        Screens.logIn("jordan", "secret1")
        open()
        lookUp("T7001")

        val sheet = sheetBinding()
        assertEquals(View.GONE, sheet.firstButton.visibility)
        assertEquals(View.VISIBLE, sheet.secondButton.visibility)
        assertEquals(View.GONE, sheet.thirdButton.visibility)
    }
}

/**
 * Searches depth-first from this view for a TextView whose text equals the given string exactly,
 * and returns the first match in child order or null.
 */
private fun View.findViewWithText(text: String): View? {
    if (this is TextView && this.text.toString() == text) return this
    if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).findViewWithText(text)?.let { return it }
    return null
}
