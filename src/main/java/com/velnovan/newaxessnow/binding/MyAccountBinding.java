/*
 * Abstract binding for an account screen that exposes, as public final views, the profile image,
 * first-name, last-name and email fields, a masked phone field, their labels, a network alert, a
 * progress layout, picture controls, a toolbar title, and remove-photo, cancel and save actions. A
 * subclass passes every view through the constructor in a fixed order, stores a
 * UserAccountViewModel, and implements setClickHandler, the one abstract member here, which
 * receives a single View.OnClickListener.
 */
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

public abstract class MyAccountBinding extends ViewDataBinding {

    /**
     * Parameters are matched to fields by position, not by name: tvCancel, a text view, becomes
     * cancelButton, btToolbarTitle becomes titleText, and aRegister_ivAddPicture becomes
     * addPictureView.
     */
    protected MyAccountBinding(Object component, View view, int id, CircleImageView cvProfileImage, AppCompatEditText etEmail, AppCompatEditText etLastName, AppCompatEditText etFirstName, EditTextMask phoneMask, FrameLayout layoutNetworkAlert, AppCompatImageView aRegister_ivAddPicture, AppCompatImageButton aRegister_ivAddPictureButton, View layoutProgress, AppCompatTextView emailTag, AppCompatTextView lastNameTag, AppCompatTextView firstNameTag, AppCompatTextView phoneTag, AppCompatTextView btToolbarTitle, AppCompatTextView tvRemovePhoto, AppCompatTextView tvCancel, AppCompatButton btSave) {
        super(component, view, id);
        this.profileImage = cvProfileImage;
        this.emailField = etEmail;
        this.lastNameField = etLastName;
        this.firstNameField = etFirstName;
        this.phoneMask = phoneMask;
        this.networkAlertLayout = layoutNetworkAlert;
        this.addPictureView = aRegister_ivAddPicture;
        this.addPictureButton = aRegister_ivAddPictureButton;
        this.progressLayout = layoutProgress;
        this.emailLabel = emailTag;
        this.lastNameLabel = lastNameTag;
        this.firstNameLabel = firstNameTag;
        this.phoneLabel = phoneTag;
        this.titleText = btToolbarTitle;
        this.removePhotoText = tvRemovePhoto;
        this.cancelButton = tvCancel;
        this.saveButton = btSave;
    }

    public final CircleImageView profileImage;
    public final AppCompatEditText emailField;
    public final AppCompatEditText lastNameField;
    public final AppCompatEditText firstNameField;
    public final EditTextMask phoneMask;
    public final FrameLayout networkAlertLayout;
    public final AppCompatImageView addPictureView;
    public final AppCompatImageButton addPictureButton;
    public final View progressLayout;
    public final AppCompatTextView emailLabel;
    public final AppCompatTextView lastNameLabel;
    public final AppCompatTextView firstNameLabel;
    public final AppCompatTextView phoneLabel;
    public final AppCompatTextView titleText;
    public final AppCompatTextView removePhotoText;
    /**
     * Typed as a text view, so clicks reach it only through a listener set on it, not through
     * button styling.
     */
    public final AppCompatTextView cancelButton;
    public final AppCompatButton saveButton;
    protected UserAccountViewModel viewModel;
    /**
     * Holds the listener passed to setClickHandler for the subclass to attach during binding.
     */
    protected View.OnClickListener clickHandler;

    /**
     * Abstract so the subclass decides how the listener is stored and when its views are rebound.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
