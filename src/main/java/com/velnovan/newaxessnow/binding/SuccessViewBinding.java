/*
 * Binds a success screen to a SuccessViewHolder whose observable message fills the title text and
 * whose back action runs when the action button is clicked. setHolder and changes to the watched
 * objects set bits in a dirty mask. executeBindings then reads the holder's message, re-registers
 * a listener on it and updates the views. Clicks pass through an IndexedClickListener back into
 * onItemClick, which looks up the holder at click time.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.domain.model.validation.SuccessViewHolder;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SuccessViewBinding extends ValidationSuccessBinding implements IndexedClickListener.ItemClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ids for the lips view, check image and title, mapped to slots 3 to 5 in the views
     * array. Slots 0 to 2 (root, title text and button) are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fSuccess_vLips, 3);
        sViewsWithIds.put(R.id.fSuccess_ivCheck, 4);
        sViewsWithIds.put(R.id.fSuccess_tvTitle, 5);
    }

    @Nullable
    private final View.OnClickListener backClickListener;

    private final ConstraintLayout root;
    /**
     * Bit 0x1 is the holder, 0x2 is the holder's message field, and 0x4 is a full invalidate. It
     * starts as -1 so bindings are pending before invalidateAll.
     */
    private long dirtyFlags = -1L;

    public SuccessViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SuccessViewBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 2 passed to the parent is the number of watched objects, matching local field ids 0
        // (holder) and 1 (message) in onFieldChange.
        super(bindingComponent, root, 2, (AppCompatButton) views[2], (AppCompatImageView) views[4], (AppCompatTextView) views[1], (AppCompatTextView) views[5], (View) views[3]);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.root = (ConstraintLayout) views[0];
        this.root.setTag(null);
        setRootTag(root);
        backClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slots given to updateRegistration: 0 for the holder in
        // setHolder and 1 for the message in executeBindings.
        switch (localFieldId) {
            case 0:
                return onHolderChanged(((SuccessViewHolder) object), fieldId);
            case 1:
                return onMessageChanged(((ObservableField<String>) object), fieldId);
        }
        return false;
    }

    private boolean onHolderChanged(SuccessViewHolder Holder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageChanged(ObservableField<String> Message, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (83 == variableId) {
            setHolder((SuccessViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The holder is read when the click happens, so the latest setHolder wins. With a null
        // holder or a null back action the click does nothing, and the id argument is ignored.
        SuccessViewHolder holder = this.successItem;

        if (holder != null) {
            Function0<Unit> actionBack = holder.getActionBack();
            if (actionBack != null) {
                actionBack.invoke();
            }
        }
    }

    public void setHolder(@Nullable SuccessViewHolder Holder) {
        // Registering slot 0 lets changes to the holder reach onHolderChanged. Passing null drops
        // the watch on the previous holder.
        updateRegistration(0, Holder);
        this.successItem = Holder;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share one lock, so a change signalled during binding sets a new
        // bit and schedules another pass rather than being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> holderMessage = null;
        String holderMessageValue = null;
        SuccessViewHolder holder = this.successItem;

        if ((dirtyFlags & 0x7L) != 0) {
            if (holder != null) {
                holderMessage = holder.getMessage();
            }
            // This runs on every relevant pass, so the watch moves to the new holder's message
            // field, or is cleared when there is none. Later set calls on that field then raise
            // bit 0x2 through onMessageChanged.
            updateRegistration(1, holderMessage);

            if (holderMessage != null) {
                holderMessageValue = holderMessage.get();
            }
        }
        // Only a full invalidate (0x4) attaches the click listener. For example, setHolder gives a
        // mask of 0x1, which refreshes the text but skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(backClickListener);
        }
        // A null holder or a null message leaves holderMessageValue null, so the title is set to
        // null rather than keeping the old text.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, holderMessageValue);
        }
    }
}
