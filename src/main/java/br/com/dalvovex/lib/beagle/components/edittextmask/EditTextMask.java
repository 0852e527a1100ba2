package br.com.dalvovex.lib.beagle.components.edittextmask;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;

import br.com.dalvovex.lib.beagle.BeagleStyleable;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

/**
 * O componente textMask estende o comportamento padrão do EditText
 *  mantendo as mesmas premissas mas realiza mascara automática no input de acordo com parâmetros.
 *  Permite retornar o texto cru, sem máscara ou formatação adicionada.
 */
public final class EditTextMask extends TextInputEditText {
    /**
     * Current mask watcher. It stays null until a non-empty mask is set.
     */
    private MaskWatcher watcher;

    public EditTextMask(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkParameterIsNotNull(context, "context");

        readAttributes(context, attrs);
    }

    /**
     * Only the mask attribute is read. When attrs is null, no mask is applied.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, BeagleStyleable.EditTextMask);
            Intrinsics.checkExpressionValueIsNotNull(typedArray, "context.obtainStyledAttr…R.styleable.EditTextMask)");

            setMask(typedArray.getString(BeagleStyleable.EditTextMask_mask));

            // The TypedArray must be recycled once read, so the mask string is taken before this
            // call.
            typedArray.recycle();
        }
    }

    /**
     * Retorna a string de texto sem a formatação.
     */
    private String getRawText() {
        // Falls back to the displayed text when there is no watcher or the watcher returns null,
        // as a pattern watcher does for empty text.
        String result;

        final Editable text = getText();
        final MaskWatcher watcher = this.watcher;
        result = String.valueOf(text);
        if (watcher != null) {
            final String unmaskedText = watcher.unmask(text);
            if (unmaskedText != null) {
                result = unmaskedText;
            }
        }

        return result;
    }

    private String mask;

    /**
     * Retorna a string que está sendo usada para realizar a mascara.
     */
    public final String getMask() {
        return mask;
    }

    /**
     * Espera-se que a string corresponda a uma das possíveis opções de mascara
     *  @see br.com.dalvovex.lib.beagle.components.edittextmask.DecimalMaskWatcher
     *  @see br.com.dalvovex.lib.beagle.components.edittextmask.PatternMaskWatcher
     */
    public final void setMask(String value) {
        mask = value;
        // Null and "" both count as no mask.
        final boolean isMaskEmpty = mask == null || mask.length() == 0;

        if (isMaskEmpty) {
            removeTextChangedListener(watcher);
        } else {
            final MaskWatcher watcher;
            // The literal "decimal" selects the numeric formatter. Any other non-empty string is
            // used as a pattern in which '#' marks an input slot.
            if (Intrinsics.areEqual(this.mask, "decimal")) {
                watcher = new DecimalMaskWatcher(this);
            } else {
                Intrinsics.checkNotNull(this.mask);
                //noinspection ConstantConditions
                watcher = new PatternMaskWatcher(this, this.mask);
            }
            removeTextChangedListener(this.watcher);
            this.watcher = watcher;
            addTextChangedListener(watcher);
        }
    }
}
