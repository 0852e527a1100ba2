/*
 * Binds one text view to the text variable. setText sets dirty bit 0x1 and invalidateAll sets 0x2,
 * and each requests a rebind; executeBindings then takes and clears the flags under the lock and
 * pushes the text to the view if either bit is set.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TextBinding extends TextItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.appcompat.widget.AppCompatTextView textView;

    public TextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // Replaces the flags rather than OR-ing them in; bit 0x2 alone still passes the
                // 0x3 test in executeBindings, so the text is reapplied.
                mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
                return false;
            }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 83, the same id that setText announces, is accepted; any other id
            // returns false.
            if (83 == variableId) {
                setText((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
    public void setText(java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while locked means a setText that arrives during binding sets 0x1
            // again and triggers another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringText = this.text;

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, javaLangStringText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
