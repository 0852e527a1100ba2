/*
 * Abstract base for the user-registration screen binding. It holds final references to the
 * layout's buttons, edit fields, images, divider and labels, passed in once through the
 * constructor. It also holds protected fields for a view model and a Boolean callback, and it
 * leaves setEnabledProvider for a concrete subclass to implement.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import br.com.dalvovex.lib.beagle.components.edittextmask.EditTextMask;

import com.velnovan.newaxessnow.presentation.userRegistration.UserRegistrationViewModel;

import kotlin.jvm.functions.Function0;

public abstract class UserRegistrationBinding extends ViewDataBinding {

    /**
     * Callback yielding a Boolean; it has no initializer, so it is null until subclass code
     * assigns it.
     */
    protected Function0<Boolean> mEnabledCallback;
    /**
     * Screen view model, null until assigned; protected so subclass binding code can read it.
     */
    protected UserRegistrationViewModel mViewModel;
    public final AppCompatButton btnFirst;
    public final AppCompatButton btnSecond;
    public final AppCompatButton btnThird;
    public final AppCompatButton btnFourth;
    public final AppCompatImageButton buttonIcon;
    public final EditTextMask editMask;
    public final AppCompatEditText editFirst;
    public final AppCompatEditText editSecond;
    public final AppCompatImageView imageFirst;
    public final AppCompatTextView textFirst;
    public final AppCompatTextView textSecond;
    public final AppCompatImageView imageSecond;
    public final View dividerView;
    public final AppCompatTextView textThird;
    public final AppCompatTextView textFourth;
    public final AppCompatTextView textFifth;
    public final AppCompatTextView textSixth;
    public final AppCompatTextView textSeventh;

    /**
     * Views must arrive in exactly this parameter order, because each is stored in the same-named
     * field without any check.
     */
    protected UserRegistrationBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton btnFirst
        , AppCompatButton btnSecond
        , AppCompatButton btnThird
        , AppCompatButton btnFourth
        , AppCompatImageButton buttonIcon
        , EditTextMask editMask
        , AppCompatEditText editFirst
        , AppCompatEditText editSecond
        , AppCompatImageView imageFirst
        , AppCompatTextView textFirst
        , AppCompatTextView textSecond
        , AppCompatImageView imageSecond
        , View dividerView
        , AppCompatTextView textThird
        , AppCompatTextView textFourth
        , AppCompatTextView textFifth
        , AppCompatTextView textSixth
        , AppCompatTextView textSeventh
    ) {
        // localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
        // subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.btnFourth = btnFourth;
        this.buttonIcon = buttonIcon;
        this.editMask = editMask;
        this.editFirst = editFirst;
        this.editSecond = editSecond;
        this.imageFirst = imageFirst;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.imageSecond = imageSecond;
        this.dividerView = dividerView;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
    }
    /**
     * The base class declares only the abstract method; the subclass decides how the provider is
     * stored and used.
     */
    public abstract void setEnabledProvider(Function0<Boolean> EnabledProvider);

}
