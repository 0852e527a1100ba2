/*
 * Holds the typed view fields and the view model slot for the visitor detail screen, on top of the
 * data binding base class. A subclass passes in every view through the constructor and then keeps
 * the bound values current. This class only stores the views and the view model.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.parkingPass.VisitorDetailViewModel;

/**
 * The class is abstract, so only a subclass can build it. The view fields are final and fixed at
 * construction, while viewModel stays writable so it can be bound later.
 */
public abstract class ActivityVisitorDetailBinding extends ViewDataBinding {
    // Variables
    protected VisitorDetailViewModel viewModel;

    // Views
    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final LinearLayout contentLayout;
    public final RadioGroup optionsGroup;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;

    protected ActivityVisitorDetailBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageButton backButton,
        ImageButton menuButton,
        TextView titleText,
        ImageView iconImage,
        TextView subtitleText,
        LinearLayout contentLayout,
        RadioGroup optionsGroup,
        TextView primaryLabel,
        TextView secondaryLabel
    ) {
        // _localFieldCount is the number of observed field slots that the base class reserves for
        // the subclass. The views are assigned only after the base class is set up.
        super(_bindingComponent, _root, _localFieldCount);

        this.backButton = backButton;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.optionsGroup = optionsGroup;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }
}
