/*
 * Holds direct references to the views of an add/edit additional user screen, plus a slot for its
 * view model, as an abstract ViewDataBinding that a concrete binding subclass fills in. The
 * subclass locates each view and passes them to the protected constructor in a fixed order. The
 * constructor forwards the binding component, root and observable-slot count to ViewDataBinding,
 * then stores each view in a public final field, so screens read the views without lookups.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import br.com.dalvovex.lib.beagle.components.edittextmask.EditTextMask;

import com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.add.AddEditAdditionalUserViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AddAdditionalUserBindingBase extends ViewDataBinding {
    public final CircleImageView avatarImage;
    public final AppCompatEditText nameEdit;
    public final AppCompatEditText emailEdit;
    public final AppCompatEditText phoneEdit;
    /**
     * documentEdit is the only masked input here; its type comes from the beagle edittextmask
     * library rather than AppCompat.
     */
    public final EditTextMask documentEdit;
    public final FrameLayout contentFrame;
    public final AppCompatImageView editIcon;
    public final AppCompatImageButton closeButton;
    public final View divider;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView nameLabel;
    public final AppCompatTextView emailLabel;
    public final AppCompatTextView phoneLabel;
    public final AppCompatButton saveButton;
    public final AppCompatButton cancelButton;
    public final AppCompatImageView removeIcon;
    public final Switch activeSwitch;
    /**
     * Bound view model; it is protected and this constructor does not set it, so it stays null
     * until code outside this class assigns it.
     */
    protected AddEditAdditionalUserViewModel viewModel;

    /**
     * Parameters are positional. nameEdit, emailEdit and phoneEdit share one type, and so do the
     * label and title texts, so a caller that swaps two of them still compiles but wires the wrong
     * view to the field.
     */
    protected AddAdditionalUserBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarImage
        , AppCompatEditText nameEdit
        , AppCompatEditText emailEdit
        , AppCompatEditText phoneEdit
        , EditTextMask documentEdit
        , FrameLayout contentFrame
        , AppCompatImageView editIcon
        , AppCompatImageButton closeButton
        , View divider
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView nameLabel
        , AppCompatTextView emailLabel
        , AppCompatTextView phoneLabel
        , AppCompatButton saveButton
        , AppCompatButton cancelButton
        , AppCompatImageView removeIcon
        , Switch activeSwitch
    ) {
        // The parent constructor runs first; the count tells ViewDataBinding how many observable
        // slots to reserve for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.documentEdit = documentEdit;
        this.contentFrame = contentFrame;
        this.editIcon = editIcon;
        this.closeButton = closeButton;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.removeIcon = removeIcon;
        this.activeSwitch = activeSwitch;
    }
}
