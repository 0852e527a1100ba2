/*
 * Reformats the field as a two-place decimal after each edit. afterTextChanged sets a re-entry
 * flag and calls formatDecimal, which parses the string FormatUtils.digitsOnly returns, scales it
 * down by 100, writes the formatted text back and puts the cursor at the end. unmask strips dots
 * and commas so the digits can be read back.
 */
package br.com.dalvovex.lib.beagle.components.edittextmask;

import android.text.Editable;

import br.com.dalvovex.lib.beagle.util.FormatUtils;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DecimalMaskWatcher extends MaskWatcher {
    private final TextInputEditText editText;
    private boolean formatting;
    /**
     * Number of implied decimal places; the parsed digits are divided by 10 to this power, so 2
     * turns 12345 into 123.45.
     */
    private final int decimalPlaces = 2;

    public DecimalMaskWatcher(TextInputEditText editText) {
        super();

        Intrinsics.checkParameterIsNotNull(editText, "editText");

        this.editText = editText;
    }

    private void formatDecimal(Editable editable) {
        if (editable == null || editable.length() == 0) {
            return;
        }

        String originalStr = FormatUtils.digitsOnly(editable.toString());
        if (originalStr == null) originalStr = "";

        Double value = StringsKt.toDoubleOrNull(originalStr);
        String formattedText;
        // A digit string too long for a double parses as infinity; that case and a failed parse
        // both show a formatted zero.
        if (value != null && !Intrinsics.areEqual(value, Double.NEGATIVE_INFINITY) && !Intrinsics.areEqual(value, Double.POSITIVE_INFINITY)) {
            value = value / Math.pow(10d, decimalPlaces);
            formattedText = FormatUtils.formatDouble(value);
        } else {
            formattedText = FormatUtils.formatDouble(0.0);
        }

        // setText resets the cursor, so it is moved back to the end of the new text below.
        editText.setText(formattedText);

        Editable currencyEditable = editText.getText();
        int selectionPos = currencyEditable != null ? currencyEditable.length() : 0;
        editText.setSelection(selectionPos);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Abstract method not needed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Abstract method not needed
    }

    @Override
    public String unmask(Editable editable) {
        String originalString = String.valueOf(editable);

        // Example: "1.234,56" becomes "123456".
        return StringsKt.replace(StringsKt.replace(originalString, ".", "", false), ",", "", false);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // setText inside formatDecimal fires this watcher again before returning; the flag makes
        // that nested call a no-op, stopping endless reformatting.
        if (formatting) {
            return;
        }

        formatting = true;
        formatDecimal(editable);
        formatting = false;
    }

}
