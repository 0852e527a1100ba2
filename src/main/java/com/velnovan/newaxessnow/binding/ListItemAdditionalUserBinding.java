/*
 * Holds the views and the bound item for one row of an additional-user list. A subclass finds each
 * view in the inflated layout and passes it in once, in the constructor. The subclass later reads
 * the item whenever it rebinds. The row has an avatar inside a container, a status icon, an edit
 * icon, three text views and an image button.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.AdditionalUserItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemAdditionalUserBinding extends ViewDataBinding {

    /**
     * The item the row is showing. It is set through the subclass's setItem, which also registers
     * it for change events, so it stays null until a row is bound.
     */
    protected AdditionalUserItem viewModel;

    public final ImageButton backButton;
    public final CircleImageView avatarImage;
    public final AppCompatImageView statusIcon;
    public final FrameLayout avatarContainer;
    public final AppCompatImageView editIcon;
    public final AppCompatTextView nameText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView roleText;

    /**
     * Passes the binding component, the root view and the count of observed local fields to
     * ViewDataBinding. The view fields are final, so every view must already be resolved before
     * this call.
     */
    protected ListItemAdditionalUserBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageButton backButton, CircleImageView avatarImage,
                                    AppCompatImageView statusIcon, FrameLayout avatarContainer,
                                    AppCompatImageView editIcon, AppCompatTextView nameText,
                                    AppCompatTextView emailText, AppCompatTextView roleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.avatarContainer = avatarContainer;
        this.editIcon = editIcon;
        this.nameText = nameText;
        this.emailText = emailText;
        this.roleText = roleText;
    }
}
