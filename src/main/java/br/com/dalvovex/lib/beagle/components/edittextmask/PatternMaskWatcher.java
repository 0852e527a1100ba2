/*
 * Applies a pattern mask in which each '#' takes one letter or digit and every other character is
 * a literal copied into the text. After each edit afterTextChanged guards against re-entry and
 * calls reformat, which rebuilds the text through the shared MaskFormatter, swaps it into the
 * Editable and, when the text shrank, moves the cursor past literals. unmask reverses this by
 * keeping only characters at '#' positions.
 */
package br.com.dalvovex.lib.beagle.components.edittextmask;

import android.text.Editable;
import android.text.InputFilter;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

public final class PatternMaskWatcher extends MaskWatcher {
    private boolean formatting;
    private final TextInputEditText editText;
    private final String mask;


    public PatternMaskWatcher(TextInputEditText editText, String mask) {
        super();

        Intrinsics.checkParameterIsNotNull(editText, "editText");
        Intrinsics.checkParameterIsNotNull(mask, "mask");

        this.editText = editText;
        this.mask = mask;
    }


    private StringBuilder applyMask(Editable editable) {
        return formatter.applyMask(editable.toString(), mask);
    }

    @SuppressWarnings("NestedBlockDepth")
    private int findCursorPosition(@Nullable Editable editable, int selectionStart) {
        final boolean isEmpty = editable == null || editable.length() == 0;

        if (isEmpty) {
            return selectionStart;
        }

        // From the cursor, skips mask literals up to the next '#', steps one past it and clamps to
        // the text length. Example: mask "##-##", cursor 2, length 4: index 2 is '-', index 3 is
        // '#', so 2 + 1 + 1 = 4.
        int length = editable.length();
        int wantedPos = selectionStart;
        int maskLength = mask.length();

        for (int i = selectionStart; i < maskLength; i++) {
            if (MaskFormatter.matchesMaskChar(formatter, mask.charAt(i))) {
                break;
            }

            wantedPos += 1;
        }

        wantedPos += 1;

        if (wantedPos < length) {
            return wantedPos;
        }

        return length;
    }

    private void reformat(Editable editable) {
        final boolean isEmpty = editable == null || editable.length() == 0;

        if (isEmpty) {
            return;
        }

        // Editable.replace runs the filters on the new text, which could alter or reject the
        // masked result, so they are cleared for the replace and restored afterwards.
        final InputFilter[] initialFilters = editable.getFilters();
        editable.setFilters(new InputFilter[0]);

        final StringBuilder newString = applyMask(editable);
        final int initialLength = editable.length();
        final int maskedLength = newString.length();

        // This replace fires afterTextChanged again; the formatting flag turns that call into a
        // no-op.
        editable.replace(0, initialLength, newString, 0, maskedLength);

        // The cursor is moved only when masking removed characters.
        if (maskedLength < initialLength) {
            final int newSelection = findCursorPosition(editable, editText.getSelectionStart());
            editText.setSelection(newSelection);
        }

        editable.setFilters(initialFilters);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Abstract method not needed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Abstract method not needed
    }

    @SuppressWarnings("NestedBlockDepth")
    @Override
    public String unmask(Editable editable) {
        final boolean isEmpty = editable == null || editable.length() == 0;

        // Null for empty text; EditTextMask then falls back to the plain text.
        if (isEmpty) return null;

        StringBuilder sb = new StringBuilder();
        int maxMatches = 0;
        int unmaskedLength = editable.length();
        CharSequence currentMask = mask;

        // Keeps the text characters that sit at placeholder positions of the mask
        for (int i = 0; i < currentMask.length(); i++) {
            char c = currentMask.charAt(i);
            // maxMatches always equals i, so text and mask are compared position by position.
            // Example: mask "###.###" and text "123.4" keep indices 0, 1, 2 and 4, giving "1234".
            if (maxMatches < unmaskedLength && MaskFormatter.matchesMaskChar(formatter, c)) {
                sb.append(editable.charAt(maxMatches));
            }
            maxMatches++;
        }

        return sb.toString();
    }


    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }

        formatting = true;
        reformat(editable);
        formatting = false;
    }


    public static final class MaskFormatter {
        private MaskFormatter() {}

        public MaskFormatter(DefaultConstructorMarker marker) {
            this();
        }

        public static boolean matchesMaskChar(MaskFormatter $this, char c) {
            return $this.isPlaceholder(c);
        }

        /**
         * Only '#' is a placeholder; any other mask character is a literal.
         */
        private boolean isPlaceholder(char c) {
            return (c == '#');
        }

        /**
         * Walks the mask once, consuming text characters from the front of a list. Example: mask
         * "###.###" and text "1234" give "123.4": the '.' is appended but not consumed since '4'
         * differs, then '4' fills the next '#'. Once the text runs out nothing more is added, not
         * even literals, and text beyond the mask is dropped.
         */
        public final StringBuilder applyMask(String text, String mask) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            Intrinsics.checkParameterIsNotNull(mask, "mask");

            StringBuilder result = new StringBuilder();
            List<Character> editableChars = StringsKt.toMutableList(text);

            for (int i = 0; i < mask.length(); i++) {
                char maskChar = mask.charAt(i);

                boolean shouldContinue = true;

                if (editableChars == null) {
                    shouldContinue = false;
                } else {
                    if (editableChars.isEmpty()) {
                        shouldContinue = false;
                    }
                }

                if (shouldContinue) {
                    char actualChar = editableChars.get(0);

                    if (!isPlaceholder(maskChar)) {
                        result.append(maskChar);

                        // A typed literal equal to the mask literal is consumed, so it is not
                        // appended twice.
                        if (maskChar != actualChar) {
                            continue;
                        }

                    } else {

                        // At a placeholder, leading characters that are neither letters nor digits
                        // are discarded until one is found; if none remains, the placeholder stays
                        // empty.
                        if (!Character.isLetterOrDigit(actualChar)) {
                            Iterator<Character> iterator = editableChars.iterator();

                            while (iterator.hasNext()) {
                                actualChar = iterator.next();

                                if (Character.isLetterOrDigit(actualChar)) {
                                    break;
                                }
                                iterator.remove();
                            }
                        }

                        if (editableChars.isEmpty()) {
                            continue;
                        }

                        result.append(actualChar);
                    }

                    editableChars.remove(0);
                }
            }

            return result;
        }
    }

    /**
     * Single instance shared by every watcher; it holds no state.
     */
    public static final MaskFormatter formatter = new MaskFormatter(null);
}
