/*
 * Binds one VisitDetail to two text views, with the title going into nameText and the value into
 * timeText. The detail is registered as an observable in slot 0, so a change notification from it
 * marks the binding dirty and schedules a new pass without another setDetail call.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnovan.newaxessnow.domain.model.visitor.VisitDetail;

public class VisitDetailBindingImpl extends VisitDetailBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Both tables are null because all three views, the root and the two text views, carry binding
    // tags; none is found by id.
    sViewsWithIds = null;
  }

  public VisitDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VisitDetailBindingImpl(
          DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // The 1 reserves one observable slot, which setDetail fills through updateRegistration(0,
    // ...).
    super(bindingComponent, root, 1,
            ( TextView) bindings[1],
            ( TextView) bindings[2]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    nameText.setTag(null);
    timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  private boolean onDetailChanged(VisitDetail detail, int i) {
    // Only field id 0 dirties the binding. Returning true makes ViewDataBinding request a rebind,
    // while false for any other field id leaves the views as they are.
    if (i != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the only registered observable, so any other slot id returns false.
        return onDetailChanged((VisitDetail) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (83 == variableId){
      setDetail((VisitDetail) variable);
    }
    else {
      variableSet = false;
    }

    return variableSet;
  }
  public void setDetail(
          VisitDetail detail) {

    // Registering before assigning moves the listener from the previous detail to the new one, so
    // the old detail no longer triggers rebinds. Passing null only unregisters.
    updateRegistration(0, detail);
    this.detail = detail;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    VisitDetail detail = this.detail;

    String nameString = null;
    String timeString = null;
    // Bit 0x1 covers a new or changed detail and 0x2 covers invalidateAll. With a null detail,
    // both texts are set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (detail != null) {
        nameString = detail.getTitle();
        timeString= detail.getValue();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, nameString);
      TextViewBindingAdapter.setText(this.timeText, timeString);
    }
  }
}
