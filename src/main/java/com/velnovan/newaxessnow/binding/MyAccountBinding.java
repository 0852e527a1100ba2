package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import br.com.dalvovex.lib.beagle.components.edittextmask.EditTextMask;

import com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount.UserAccountViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for the account screen; the subclass for the layout supplies the view fields and
 * the click handler setter.
 */
public abstract class MyAccountBinding extends ViewDataBinding {

    /**
     * Arguments bind in layout order; the int id is the count of observed slots passed to
     * ViewDataBinding.
     */
    protected MyAccountBinding(Object component, View view, int id, CircleImageView cvProfileImage, AppCompatEditText etName, AppCompatEditText etLastName, AppCompatEditText etPhone, EditTextMask phoneMask, FrameLayout layoutNetworkAlert, AppCompatImageView aRegister_ivAddPicture, AppCompatImageButton aRegister_ivAddPictureButton, View layoutProgress, AppCompatTextView nameTag, AppCompatTextView lastNameTag, AppCompatTextView phoneTag, AppCompatTextView emailTag, AppCompatTextView btToolbarTitle, AppCompatTextView btToolbarSubtitle, AppCompatTextView tvCancel, AppCompatButton btDeleteAccount) {
        super(component, view, id);
        this.profileImage = cvProfileImage;
        this.nameField = etName;
        this.lastNameField = etLastName;
        this.phoneField = etPhone;
        this.phoneMask = phoneMask;
        this.networkAlertLayout = layoutNetworkAlert;
        this.addPictureView = aRegister_ivAddPicture;
        this.addPictureButton = aRegister_ivAddPictureButton;
        // The view named layoutProgress is held as descriptionView; the two names disagree.
        this.descriptionView = layoutProgress;
        this.nameLabel = nameTag;
        this.lastNameLabel = lastNameTag;
        this.phoneLabel = phoneTag;
        this.emailLabel = emailTag;
        this.titleText = btToolbarTitle;
        this.subtitleText = btToolbarSubtitle;
        this.cancelButton = tvCancel;
        this.deleteButton = btDeleteAccount;
    }

    public final CircleImageView profileImage;
    public final AppCompatEditText nameField;
    public final AppCompatEditText lastNameField;
    public final AppCompatEditText phoneField;
    public final EditTextMask phoneMask;
    public final FrameLayout networkAlertLayout;
    public final AppCompatImageView addPictureView;
    public final AppCompatImageButton addPictureButton;
    public final View descriptionView;
    public final AppCompatTextView nameLabel;
    public final AppCompatTextView lastNameLabel;
    public final AppCompatTextView phoneLabel;
    public final AppCompatTextView emailLabel;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView cancelButton;
    public final AppCompatButton deleteButton;
    /**
     * Set through the subclass, which rebinds the layout when it changes.
     */
    protected UserAccountViewModel viewModel;
    protected View.OnClickListener clickHandler;

    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
