package br.com.dalvovex.lib.beagle.components.edittextmask;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Base for watchers that reformat the text as it changes and can also give back the raw text on
 * demand.
 */
public abstract class MaskWatcher implements TextWatcher {
    /**
     * Método que retira a máscara e formatação do editable.
     * Deve ser chamado de acordo com sua necessidade por fora do TextWatcher.
     */
    public abstract String unmask(Editable editable);
}
