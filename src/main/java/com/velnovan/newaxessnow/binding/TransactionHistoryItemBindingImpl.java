/*
 * Binds one transaction-history row. setHolder stores a TransactionHistoryViewHolder and marks the
 * binding dirty, and executeBindings later copies the holder's amount, date and description
 * strings into three text views and picks a text color. The dirty state is one long shared under
 * the object lock: bit 0x1 means a new holder and 0x2 means a full refresh. The color depends
 * first on whether the record type is VALIDATION, and otherwise on the sign of getAmountInt.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.domain.model.userRegistration.RecordType;
import com.velnovan.newaxessnow.domain.model.userRegistration.TransactionHistoryViewHolder;

public class TransactionHistoryItemBindingImpl extends TransactionHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // imgReload is found by id rather than by a binding tag, so mapBindings puts it in slot 4
        // of its five-slot array; slots 0 to 3 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgReload, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2, so a freshly
     * built binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public TransactionHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TransactionHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here registers no observable fields, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);

        this.itemLayout.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);

        setRootTag(root);
        // Forces a first bind even if no holder is ever set. With a null holder, every text is set
        // to null and the color resolves to black.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localizedFieldId, Object binding, int id) {
        return false;
    }

    @Override
    public boolean setVariable(int appVersion, @Nullable Object data) {
        // Only variable id 83 is handled. For any other id the data is ignored, and false tells
        // the caller that the variable does not belong to this layout.
        if (83 == appVersion) {
            setHolder((TransactionHistoryViewHolder) data);
            return true;
        }
        return false;
    }

    public void setHolder(@Nullable TransactionHistoryViewHolder history) {
        this.mViewHolder = history;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setHolder that lands during
            // binding sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RecordType recordType = null;

        TransactionHistoryViewHolder history = this.mViewHolder;
        String amountStr = null;
        String descriptionStr = null;
        String dateStr = null;

        int isValidation = 0;
        int isCredit = 0;
        int color = 0;

        long targetFields = 0x3L & dirtyFlags;

        boolean have = targetFields != 0;
        if (have) {
            if (history != null) {
                recordType = history.getRecordType();

                amountStr = history.getAmount();
                descriptionStr = history.getDescription();
                dateStr = history.getDate();
            }

            boolean validation = recordType == RecordType.VALIDATION;
            if (targetFields != 0) {
                if (validation) {
                    // Bits 0x10 and 0x20, and 0x4 and 0x8 below, are set only on this local copy
                    // to record which branch was taken. They are never written back to
                    // mDirtyFlags.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            isValidation = validation ? 1 : 0;
        }

        long creditFields = 0x10L & dirtyFlags;

        // Non-validation records are green for positive amounts, black otherwise.
        if (creditFields != 0) {
            // A null holder counts as amount 0. Example: a non-validation record with getAmountInt
            // 150 sets 0x8 and resolves green, while -20 or 0 sets 0x4 and resolves black.
            int amountInt = history != null ? history.getAmountInt() : 0;
            boolean creditCond = amountInt > 0;

            if (creditFields != 0) {
                dirtyFlags |= creditCond ? 0x8L : 0x4L;
            }

            AppCompatTextView textView = this.dateText;
            if (creditCond) {
                isCredit = getColorFromResource(textView, R.color.green);
            } else {
                isCredit = getColorFromResource(textView, R.color.black);
            }
        }

        targetFields = 0x3L & dirtyFlags;
        if (targetFields != 0) {
            // Validation rows skip the amount test and take black directly. isCredit is only
            // meaningful when 0x10 was set above.
            color = (isValidation != 0) ? getColorFromResource(this.dateText, R.color.black) : isCredit;
        }

        if (targetFields != 0) {
            TextViewBindingAdapter.setText(this.dateText, amountStr);
            this.dateText.setTextColor(color);

            TextViewBindingAdapter.setText(this.amountText, dateStr);
            TextViewBindingAdapter.setText(this.statusText, descriptionStr);
        }
    }
}
