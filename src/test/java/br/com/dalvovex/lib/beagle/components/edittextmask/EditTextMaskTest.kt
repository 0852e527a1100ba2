/*
 * Drives EditTextMask under Robolectric, once with a pattern mask set in code and once with the
 * decimal mask read from a layout attribute, and checks the text the field ends up holding.
 */
package br.com.dalvovex.lib.beagle.components.edittextmask

import android.app.Application
import android.view.ContextThemeWrapper
import com.automatedvalet.axessnow.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The mask the field applies to what is typed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditTextMaskTest {
    /**
     * The field is built in a context that carries the app theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun patternMaskPlacesTheDigitsInItsSlots() {
        val field = EditTextMask(context, null)
        // Each # takes one digit, and the pattern has 3 + 3 + 4 = 10 slots for the ten digits.
        field.mask = "(###) ###-####"
        field.setText("1234567890")
        assertEquals("(123) 456-7890", field.text.toString())
    }

    @Test
    fun decimalMaskFromTheLayoutReadsTheLastTwoDigitsAsCents() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.mask, "decimal").build()
        val field = EditTextMask(context, attrs)
        // The six digits split into 1234 units and 56 cents, with a comma grouping the thousands.
        field.setText("123456")
        assertEquals("1,234.56", field.text.toString())
    }
}
