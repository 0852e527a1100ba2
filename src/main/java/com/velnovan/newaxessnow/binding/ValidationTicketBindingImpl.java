/*
 * Binds a ValidationRegister to a ticket row. The register's status picks the text, tint, spacing
 * and subtitle visibility, the register supplies a background colour and ticket number, and a
 * click on the subtitle calls back into the register. setRegister and invalidateAll only mark
 * dirty bits and request a rebind. executeBindings copies and clears those bits under the lock,
 * derives every value from the current register, then writes them to the views. Bit 1 means the
 * register changed and bit 2 means a full invalidation; the click listener is attached only when
 * bit 2 is set.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalvovex.lib.beagle.binding.ViewStyleKt;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.domain.model.validation.TicketStatus;
import com.velnovan.newaxessnow.domain.model.validation.ValidationRegister;

public class ValidationTicketBindingImpl extends com.velnovan.newaxessnow.binding.ValidationRegisterBinding implements IndexedClickListener.ItemClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Views that have ids but no binding expression; mapBindings places them at array slots 5, 6
     * and 7 so the constructor can pass them to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lValidation_cvContent, 5);
        sViewsWithIds.put(R.id.lValidation_llTicketInfo, 6);
        sViewsWithIds.put(R.id.lValidation_tvCarLicense, 7);
    }

    private long mDirtyFlags = -1L;

    // Listener
    private final View.OnClickListener mCallback;

    public ValidationTicketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the total number of mapped views, covering slots 0 through 7 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ValidationTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (ConstraintLayout) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.frameLayout.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.statusView.setTag(null);
        this.actionView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough: it passes both the 0x3 check that recomputes the views and
            // the 0x2 check that attaches the listener.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (83 == variableId) {
                setRegister((ValidationRegister) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ValidationRegister register = this.validationRegister;
        if ((register != null)) {
            register.onRequest();
        }
    }

    public void setRegister(ValidationRegister register) {
        this.validationRegister = register;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValidationRegister register = this.validationRegister;

        boolean isValidated = false;
        boolean isRequested = false;
        int registerBackgroundColorByStatus = 0;
        String registerTicketNumber = null;
        TicketStatus registerStatus = null;
        String statusText = null;
        int subtitleVisibility = 0;
        int statusSpacing = 0;
        int statusTintColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null register the status stays null, so both comparisons are false and the
            // row renders as not requested: subtitle gone, spacing 0, blue_light tint and the
            // validated string.
            if (register != null) {
                registerBackgroundColorByStatus = register.getBackgroundColorByStatus();
                registerTicketNumber = register.getTicketNumber();
                registerStatus = register.getStatus();
            }

                isValidated = (registerStatus) == (TicketStatus.VALIDATED);
                isRequested = (registerStatus) == (TicketStatus.REQUESTED);
            if((dirtyFlags & 0x3L) != 0) {
                if(isValidated) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isRequested) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // Worked cases: VALIDATED gives a visible subtitle, spacing 30, blue_light tint
                // and the validated string; REQUESTED gives a hidden subtitle, spacing 0, green
                // tint and the requested string.
                subtitleVisibility = ((isValidated) ? (View.VISIBLE) : (View.GONE));
                statusSpacing = ((isValidated) ? (30) : (0));
                statusTintColor = getColorFromResource(this.statusView, isRequested ? R.color.green : R.color.blue_light);
                if (isRequested) {
                    statusText = this.statusView.getResources().getString(R.string.requested);
                } else {
                    statusText = this.statusView.getResources().getString(R.string.validated);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewStyleKt.setBackgroundShape(this.frameLayout, registerBackgroundColorByStatus, null, 0);
            ViewStyleKt.setBackgroundShape(this.iconView, registerBackgroundColorByStatus, null, 0);
            this.subtitleView.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.statusView, statusText);
            ViewStyleKt.setSpacing(this.statusView, statusSpacing);
            TextViewBindingAdapter.setText(this.actionView, registerTicketNumber);
            // setBackgroundTintList exists only from API 21, so older devices keep the status
            // view's default background tint.
            if (getBuildSdkInt() >= 21) {
                this.statusView.setBackgroundTintList(Converters.convertColorToColorStateList(statusTintColor));
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Because the subtitle is GONE unless the status is VALIDATED, a user can only tap it
            // on a validated row.
            this.subtitleView.setOnClickListener(this.mCallback);
        }
    }
}
