/*
 * Binds one ScheduleStatusItem to a row holding a title and two buttons. The item is the only
 * observable, in slot 0. A whole-item notification and each per-property notification set separate
 * bits in mDirtyFlags, and executeBindings rewrites only the texts whose bits are set. Button taps
 * go through two IndexedClickListeners into onItemClick, which fetches the item's click lambdas at
 * tap time and invokes them. A missing item or lambda gives null text or a tap that does nothing.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

public class ScheduleItemBindingImpl extends com.velnovan.newaxessnow.binding.ScheduleItemBinding implements com.velnovan.newaxessnow.binding.listener.IndexedClickListener.ItemClickAction {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts, and all four views are found by binding
        // tag, so the constructor clears each of those tags.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;


    public ScheduleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps four views into the bindings array: the root at 0, the title at 1 and the buttons
        // at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScheduleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used by the schedule item.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.velnovan.newaxessnow.binding.listener.IndexedClickListener(this, 2);
        mCallback1 = new com.velnovan.newaxessnow.binding.listener.IndexedClickListener(this, 1);
        // Starts with only the full-rebind bit 0x10, which all three text masks contain, so the
        // first pass writes every text and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 84 is the only one accepted; any other id returns false.
        if (84 == variableId) {
            setScheduleItem((com.velnovan.newaxessnow.presentation.dashboard.schedule.option.ScheduleStatusItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScheduleItem(com.velnovan.newaxessnow.presentation.dashboard.schedule.option.ScheduleStatusItem ScheduleItem) {
        // Observing the item lets its notifications reach onChangeScheduleItem. Bit 0x1 is in all
        // three text masks, so every text is re-read.
        updateRegistration(0, ScheduleItem);
        this.mScheduleItem = ScheduleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleItem((com.velnovan.newaxessnow.presentation.dashboard.schedule.option.ScheduleStatusItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleItem(com.velnovan.newaxessnow.presentation.dashboard.schedule.option.ScheduleStatusItem ScheduleItem, int fieldId) {
        // Each notification id maps to one bit: 0 to 0x1, 76 to 0x2, 14 to 0x4 and 48 to 0x8. For
        // example, id 76 sets 0x2, which only mask 0x13 contains, so only titleView is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change that arrives mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // scheduleItem.primaryText
        java.lang.String scheduleItemPrimaryText = null;
        // scheduleItem
        com.velnovan.newaxessnow.presentation.dashboard.schedule.option.ScheduleStatusItem scheduleItem = mScheduleItem;
        // scheduleItem.title
        java.lang.String scheduleItemTitle = null;
        // scheduleItem.secondaryText
        java.lang.String scheduleItemSecondaryText = null;


        // Each getter runs only when its own mask matches. A skipped value stays null but is never
        // written, because the same mask guards its write below. With dirty 0x4, only primaryText
        // is read (0x4 & 0x15 is nonzero).
        if ((dirtyFlags & 0x1fL) != 0) {

                // read scheduleItem.primaryText
                scheduleItemPrimaryText = (((dirtyFlags & 0x15L) != 0) && (scheduleItem != null)) ? scheduleItem.getPrimaryText() : null;
                // read scheduleItem.title
                scheduleItemTitle = (((dirtyFlags & 0x13L) != 0) && (scheduleItem != null)) ? scheduleItem.getTitle() : null;
                // read scheduleItem.secondaryText
                scheduleItemSecondaryText = (((dirtyFlags & 0x19L) != 0) && (scheduleItem != null)) ? scheduleItem.getSecondaryText() : null;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, scheduleItemPrimaryText);
        }
        // Click listeners are attached only on the full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, scheduleItemSecondaryText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, scheduleItemTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // scheduleItem.onSecondaryClick != null
        boolean scheduleItemOnSecondaryClickJavaLangObjectNull = false;
        // scheduleItem.onPrimaryClick != null
        boolean scheduleItemOnPrimaryClickJavaLangObjectNull = false;
        // scheduleItem.onSecondaryClick
        kotlin.jvm.functions.Function0<kotlin.Unit> scheduleItemOnSecondaryClick = null;
        // scheduleItem
        com.velnovan.newaxessnow.presentation.dashboard.schedule.option.ScheduleStatusItem scheduleItem = mScheduleItem;
        // scheduleItem.onPrimaryClick
        kotlin.jvm.functions.Function0<kotlin.Unit> scheduleItemOnPrimaryClick = null;
        // scheduleItem != null
        boolean scheduleItemJavaLangObjectNull = false;


        // Index 1 comes from mCallback1 on firstButton and runs onSecondaryClick. Index 2 comes
        // from mCallback2 on secondButton and runs onPrimaryClick. Lambdas are fetched at tap
        // time, so a newly set item's handlers apply at once.
        switch(index) {
            case 1: {

                scheduleItemJavaLangObjectNull = (scheduleItem) != (null);
                if (scheduleItemJavaLangObjectNull) {

                    // read scheduleItem.onSecondaryClick

                    scheduleItemOnSecondaryClick = scheduleItem.getOnSecondaryClick();

                    scheduleItemOnSecondaryClickJavaLangObjectNull = (scheduleItemOnSecondaryClick) != (null);
                    if (scheduleItemOnSecondaryClickJavaLangObjectNull) {

                        scheduleItemOnSecondaryClick.invoke();
                    }
                }
                break;
            }
            case 2: {

                scheduleItemJavaLangObjectNull = (scheduleItem) != (null);
                if (scheduleItemJavaLangObjectNull) {

                    // read scheduleItem.onPrimaryClick

                    scheduleItemOnPrimaryClick = scheduleItem.getOnPrimaryClick();

                    scheduleItemOnPrimaryClickJavaLangObjectNull = (scheduleItemOnPrimaryClick) != (null);
                    if (scheduleItemOnPrimaryClickJavaLangObjectNull) {

                        scheduleItemOnPrimaryClick.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleItem
        flag 1 (0x2L): scheduleItem.title
        flag 2 (0x4L): scheduleItem.primaryText
        flag 3 (0x8L): scheduleItem.secondaryText
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
