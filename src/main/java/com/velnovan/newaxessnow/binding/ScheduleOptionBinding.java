/*
 * Binds a ScheduleDetailState to a dialog layout with a header text, one radio button and save and
 * cancel buttons. The header shows the state's title. The radio button's checked flag is bound
 * both ways to the state's enabled flag: the state sets it, and a user change is written back
 * through the inverse listener. Each button click is routed through an IndexedClickListener to
 * onItemClick, which calls the state's save or cancel callback. Changes are tracked in a
 * dirty-flag bit mask: bit 1 is a new view model, bit 2 is property id 76, bit 4 is property id
 * 49, and bit 8 is set by invalidateAll. executeBindings reads and clears that mask under the
 * object lock, then applies only the view updates whose bits are set.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.dashboard.schedule.option.ScheduleDetailState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback id 1 is attached to the save button and id 2 to the cancel button. In onItemClick the
 * click does nothing when the view model or its callback is null. Worked trace: invalidateAll sets
 * the mask to 8, and both 8&13 and 8&11 are nonzero, so the first executeBindings sets the checked
 * state and the title and attaches the listeners, which happens only on that bit. Later, property
 * 49 sets bit 4, so 4&13 reapplies the checked state while 4&11 is zero and leaves the text alone.
 * With a null view model, the title is null and the button is unchecked.
 */
public class ScheduleOptionBinding extends DialogRecurrentScheduleOptionsBinding implements IndexedClickListener.ItemClickAction { private static final ViewDataBinding.IncludedLayouts sIncludes = null; private static final SparseIntArray sViewsWithIds = new SparseIntArray(); private InverseBindingListener mCheckedListener = new InverseBindingListener() { @Override public void onChange() { boolean boundChecked = mboundView1.isChecked(); ScheduleDetailState viewModel = ScheduleOptionBinding.this.viewModel; boolean viewModelJavaLangObjectNull = (viewModel != null); if (viewModelJavaLangObjectNull) { viewModel.setEnabled(boundChecked); }  }  }; private long mDirtyFlags = -1L; private final ConstraintLayout mboundView0; private final RadioButton mboundView1; private final View.OnClickListener mCallback1; private final View.OnClickListener mCallback2; static { sViewsWithIds.put(R.id.radioGroup, 5); } public ScheduleOptionBinding(DataBindingComponent bindingComponent, View view) { this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));  } private ScheduleOptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) { super(bindingComponent, view, 1, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (RadioGroup) bindings[5], (AppCompatTextView) bindings[1]); this.saveButton.setTag(null); this.cancelButton.setTag(null); this.mboundView0 = (ConstraintLayout) bindings[0]; this.mboundView0.setTag(null); this.mboundView1 = (RadioButton) bindings[2]; this.mboundView1.setTag(null); this.headerText.setTag(null); setRootTag(view); this.mCallback1 = new IndexedClickListener(this, 2); this.mCallback2 = new IndexedClickListener(this, 1); invalidateAll();  } private boolean onChangeViewModel(ScheduleDetailState changedViewModel, int intValue) { if (intValue == 0) { synchronized(this) { this.mDirtyFlags |= 1; }  return true; } if (intValue == 76) { synchronized(this) { this.mDirtyFlags |= 2; }  return true; } if (intValue == 49) { synchronized(this) { this.mDirtyFlags |= 4; }  return true; } return false; } @Override public boolean hasPendingBindings() { synchronized (this) { return (this.mDirtyFlags != 0); }  } @Override public void invalidateAll() { synchronized (this) { this.mDirtyFlags = 8; }  requestRebind();  } @Override protected boolean onFieldChange(int localFieldId, Object observable, int intValue) { switch (localFieldId) { case 0: return onChangeViewModel((ScheduleDetailState) observable, intValue);  }  return false; } @Override public boolean setVariable(int variableId, Object variableValue) { boolean variableSet = true; if (84 == variableId) { setViewModel((ScheduleDetailState) variableValue);  } else { variableSet = false; }  return variableSet; } @Override public final void onItemClick(int sourceId, View callbackView) { switch(sourceId) { case 1: { ScheduleDetailState viewModel = this.viewModel; boolean viewModelJavaLangObjectNull = (viewModel != null); if (viewModelJavaLangObjectNull) { Function0<Unit> onSaveClick = viewModel.getOnSaveClick(); boolean onSaveClickJavaLangObjectNull = (onSaveClick != null); if (onSaveClickJavaLangObjectNull) { onSaveClick.invoke(); }  }  break; }case 2: { ScheduleDetailState viewModel3 = this.viewModel; boolean viewModelJavaLangObjectNull2 = (viewModel3 != null); if (viewModelJavaLangObjectNull2) { Function0<Unit> onCancelClick = viewModel3.getOnCancelClick(); boolean onCancelClickJavaLangObjectNull = (onCancelClick != null); if (onCancelClickJavaLangObjectNull) { onCancelClick.invoke(); }  }  break; } }  } public void setViewModel(ScheduleDetailState ViewModel) { updateRegistration(0, ViewModel); this.viewModel = ViewModel; synchronized(this) { this.mDirtyFlags |= 1; }  notifyPropertyChanged(84); super.requestRebind(); } @Override protected void executeBindings() { long dirtyFlagsOrNull = 0; synchronized (this) { dirtyFlagsOrNull = this.mDirtyFlags; this.mDirtyFlags = 0; }  ScheduleDetailState viewModel = this.viewModel; boolean isEnabledGetValue = false; String title = null; if ((15 & dirtyFlagsOrNull) != 0) { if (((dirtyFlagsOrNull & 13) != 0)) { if (viewModel != null) { isEnabledGetValue = viewModel.isEnabled();  }  }  if (((dirtyFlagsOrNull & 11) != 0)) { if (viewModel != null) { title = viewModel.getTitle();  }  }  }  if ((8 & dirtyFlagsOrNull) != 0) { this.saveButton.setOnClickListener(this.mCallback2); this.cancelButton.setOnClickListener(this.mCallback1); CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, this.mCheckedListener);  }  if ((13 & dirtyFlagsOrNull) != 0) { CompoundButtonBindingAdapter.setChecked(this.mboundView1, isEnabledGetValue); }  if ((11 & dirtyFlagsOrNull) != 0) { TextViewBindingAdapter.setText(this.headerText, title); }  } }
