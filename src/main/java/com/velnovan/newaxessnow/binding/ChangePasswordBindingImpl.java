/*
 * Connects the change-password screen's views to a ChangePasswordViewModel through two-way data
 * binding. When the view model or one of its six ObservableFields notifies a change, onFieldChange
 * sets a bit in mDirtyFlags and returns true so a rebind is scheduled. executeBindings then takes
 * and clears those bits and writes only the affected text, error and loading state into the views.
 * Typed text flows back through three InverseBindingListeners into the same fields, and the back
 * and submit clicks reach the view model by index through onItemClick. Every access to mDirtyFlags
 * outside its initializer is synchronized on the instance.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.dashboard.settings.changePassword.ChangePasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import br.com.dalvovex.lib.beagle.extensions.TextInputLayoutKt;
import br.com.dalvovex.lib.beagle.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChangePasswordBindingImpl extends ChangePasswordBinding implements IndexedClickListener.ItemClickAction {

    /**
     * There are no included layouts, so mapBindings receives a null include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions go into slots 10 to 14 of the 15-entry
        // bindings array; slots 0 to 9 hold the views the constructor casts and untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aChangePassword_layoutNetworkAlert, 10);
        sViewsWithIds.put(R.id.aChangePassword_tvTitle, 11);
        sViewsWithIds.put(R.id.aChangePassword_tvCurrentPassword, 12);
        sViewsWithIds.put(R.id.aChangePassword_tvNewPassword, 13);
        sViewsWithIds.put(R.id.aChangePassword_tvRepeatNewPassword, 14);
    }

    /**
     * Bitmask of pending work: 0x1 current-password error, 0x2 new password, 0x4 confirm password,
     * 0x8 confirm-password error, 0x10 current password (the getLogin field), 0x20 new-password
     * error, 0x40 view model replaced or wholly changed, 0x80 view model property 44, 0x100 full
     * rebind. It starts as -1, with every bit set, but the constructor's invalidateAll narrows it
     * to 0x100.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final ProgressBar progressBar;
    /**
     * Both click listeners are created once, and the index each carries is the value onItemClick
     * switches on.
     */
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener backClickListener;

    public ChangePasswordBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The root view is scanned once into a 15-slot array, and the private constructor casts
        // its indices to the expected view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes 7 as the local field count: ids 0 to 5 are the six ObservableFields and id 6 is
        // the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 7, (AppCompatButton) bindings[8], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[7], (TextInputEditText) bindings[3], (AppCompatImageButton) bindings[1], (View) bindings[10], (TextInputLayout) bindings[4], (TextInputLayout) bindings[6], (TextInputLayout) bindings[2], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[11]);
        this.submitButton.setTag(null);
        this.currentPasswordInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.toggleButton.setTag(null);
        this.currentPasswordLayout.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Index 2 means submit and index 1 means back; executeBindings gives the index-1 listener
        // to the toggle button.
        this.submitClickListener = new IndexedClickListener(this, 2);
        this.backClickListener = new IndexedClickListener(this, 1);
        // Narrows the dirty flags to the full-rebind bit and schedules the first executeBindings
        // pass.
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
            // This replaces any pending bits instead of OR-ing them, because 0x100 on its own
            // matches every mask in executeBindings.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true makes the base
        // class schedule a rebind, and false ignores the notification.
        switch (localFieldId) {
            case 0:
                return this.onChangeCurrentPasswordError((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeNewPassword((ObservableField<String>) object, fieldId);
            case 2:
                return this.onChangeConfirmPassword((ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeConfirmPasswordError((ObservableField<String>) object, fieldId);
            case 4:
                return this.onChangeCurrentPassword((ObservableField<String>) object, fieldId);
            case 5:
                return this.onChangeNewPasswordError((ObservableField<String>) object, fieldId);
            case 6:
                return this.onChangePresenter((ChangePasswordViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePresenter(final ChangePasswordViewModel changePasswordViewModel, final int n) {
        // A fieldId of 0 means the whole view model changed. Bit 0x40 is part of every mask in
        // executeBindings, so all derived values are refreshed.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        // property 44 only affects the loading-dependent views
        if (n == 44) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Each field handler reacts only to a whole-value change (fieldId 0). It sets the single bit
     * that the matching read and view update in executeBindings test.
     */
    private boolean onChangeCurrentPassword(final ObservableField<String> field, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCurrentPasswordError(final ObservableField<String> field, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNewPassword(final ObservableField<String> field, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNewPasswordError(final ObservableField<String> field, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeConfirmPassword(final ObservableField<String> field, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeConfirmPasswordError(final ObservableField<String> field, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only variable id 84 is accepted; any other id returns false so the caller knows it was
        // not handled.
        boolean b = true;
        if (84 == n) {
            this.setViewModel((ChangePasswordViewModel) o);
        } else {
            b = false;
        }
        return b;
    }

    // 1: back button, 2: submit button
    @Override
    public final void onItemClick(final int n, final View view) {
        boolean b = false;
        Label_0081:
        {
            final boolean b2 = false;
            if (n != 1) {
                if (n != 2) {
                    break Label_0081;
                }
                // A submit click with no view model attached is ignored.
                final ChangePasswordViewModel presenter = this.presenter;
                boolean b3 = b2;
                if (presenter != null) {
                    b3 = true;
                }
                if (b3) {
                    presenter.submitForm();
                }
            } else {
                final BaseViewModel presenter2 = this.presenter;
                b = b2;
                if (presenter2 != null) {
                    b = true;
                }
                if (b) {
                    // Back only finishes when both the view model and its onFinish callback are
                    // present; otherwise the click does nothing.
                    final Function0<Unit> j = presenter2.getOnFinish();
                    b = b2;
                    if (j != null) {
                        b = true;
                    }
                    if (b) {
                        j.invoke();
                    }
                }
            }
        }
    }

    public void setViewModel(final ChangePasswordViewModel presenter) {
        // Registers the new view model as local field 6, so its property notifications reach
        // onChangePresenter.
        this.updateRegistration(6, presenter);
        this.presenter = presenter;
        synchronized (this) {
            // Setting 0x40 makes every field mask in executeBindings match, so all six fields are
            // re-read from the new view model.
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Changes that arrive during the pass
            // therefore set fresh bits and trigger another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once into a local, so one pass never mixes values from two
        // different view models.
        final ChangePasswordViewModel presenter = this.presenter;
        boolean submitEnabled = false;
        int progressVisibility;
        String currentPassword;
        String newPassword;
        String confirmPassword;
        String currentPasswordError;
        String newPasswordError;
        String confirmPasswordError;
        if ((dirtyFlags & 0x1FFL) != 0L) {
            // 0x1C0 is full rebind, view model replaced and property 44, which are the only bits
            // that recompute the loading state.
            final long loadingFlags = dirtyFlags & 0x1C0L;
            if (loadingFlags != 0L) {
                final boolean loading;
                if (presenter != null) {
                    // A null view model counts as not loading. Loading true gives a disabled
                    // submit button and a VISIBLE progress bar; false gives an enabled button and
                    // a GONE bar.
                    loading = presenter.isLoading();
                } else {
                    loading = false;
                }
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 0x400L : 0x200L;
                }
                submitEnabled = !loading;
                progressVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                // These values are only applied under the 0x1C0 mask, which is zero here, so they
                // never reach the views.
                submitEnabled = false;
                progressVisibility = 0;
            }
            // Mask 0x141 is 0x100, 0x40 and 0x1. For example, if only the new-password field fired
            // (0x2), this block is skipped and the current-password error keeps whatever the view
            // last showed.
            if ((dirtyFlags & 0x141L) != 0L) {
                // getLoginError feeds the current-password layout's error, and getLogin further
                // down feeds the current-password input.
                final ObservableField<String> field = presenter != null ? presenter.getLoginError() : null;
                // Re-registering on every read keeps slot 0 listening to whichever field the
                // current view model returns.
                this.updateRegistration(0, field);
                currentPasswordError = field != null ? field.get() : null;
            } else {
                currentPasswordError = null;
            }
            if ((dirtyFlags & 0x142L) != 0L) {
                final ObservableField<String> field = presenter != null ? presenter.getNewPassword() : null;
                this.updateRegistration(1, field);
                newPassword = field != null ? field.get() : null;
            } else {
                newPassword = null;
            }
            if ((dirtyFlags & 0x144L) != 0L) {
                final ObservableField<String> field = presenter != null ? presenter.getConfirmPassword() : null;
                this.updateRegistration(2, field);
                confirmPassword = field != null ? field.get() : null;
            } else {
                confirmPassword = null;
            }
            if ((dirtyFlags & 0x148L) != 0L) {
                final ObservableField<String> field = presenter != null ? presenter.getConfirmPasswordError() : null;
                this.updateRegistration(3, field);
                confirmPasswordError = field != null ? field.get() : null;
            } else {
                confirmPasswordError = null;
            }
            // 0x150 is full rebind, view model, or the getLogin field itself (0x10).
            if ((dirtyFlags & 0x150L) != 0L) {
                final ObservableField<String> field = presenter != null ? presenter.getLogin() : null;
                this.updateRegistration(4, field);
                currentPassword = field != null ? field.get() : null;
            } else {
                currentPassword = null;
            }
            if ((dirtyFlags & 0x160L) != 0L) {
                final ObservableField<String> field = presenter != null ? presenter.getNewPasswordError() : null;
                this.updateRegistration(5, field);
                newPasswordError = field != null ? field.get() : null;
            } else {
                newPasswordError = null;
            }
        } else {
            // With no dirty bits, no mask below matches, so these nulls are never written to a
            // view.
            progressVisibility = 0;
            newPasswordError = null;
            currentPasswordError = null;
            newPassword = null;
            confirmPasswordError = null;
            currentPassword = null;
            confirmPassword = null;
        }
        // The button and progress bar are only touched when the loading state was recomputed above
        // under the same 0x1C0 mask.
        if ((dirtyFlags & 0x1C0L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
            this.progressBar.setVisibility(progressVisibility);
        }
        // Click listeners and text watchers are installed only on a full rebind. A later view
        // model swap leaves them in place, which works because they read this.presenter on each
        // event.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            // Only the after-change callback is supplied, so each edit calls the matching
            // InverseBindingListener.
            TextViewBindingAdapter.setTextWatcher(this.currentPasswordInput, null, null, null, this.currentPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, this.newPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, this.repeatPasswordListener);
            this.toggleButton.setOnClickListener(this.backClickListener);
        }
        // Each setText or setErrorState uses the same mask as the read that produced its value. A
        // view is therefore written only when its value was recomputed, never with a null
        // placeholder.
        if ((dirtyFlags & 0x150L) != 0L) {
            TextViewBindingAdapter.setText(this.currentPasswordInput, currentPassword);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            TextViewBindingAdapter.setText(this.newPasswordInput, newPassword);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPassword);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            TextInputLayoutKt.setErrorState(this.currentPasswordLayout, currentPasswordError);
        }
        if ((dirtyFlags & 0x160L) != 0L) {
            TextInputLayoutKt.setErrorState(this.newPasswordLayout, newPasswordError);
        }
        if ((dirtyFlags & 0x148L) != 0L) {
            TextInputLayoutKt.setErrorState(this.confirmPasswordLayout, confirmPasswordError);
        }
    }

    /**
     * Instance initializers run before the constructor body, so this listener already exists when
     * the first executeBindings installs it.
     */
    private InverseBindingListener currentPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the input's text into getLogin. The resulting field notification sets 0x10
            // and schedules a rebind of this same input.
            final String text = TextViewBindingAdapter.getTextString(currentPasswordInput);
            final ChangePasswordViewModel presenter = ChangePasswordBindingImpl.this.presenter;
            if (presenter != null) {
                final ObservableField<String> field = presenter.getLogin();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    /**
     * Same pattern for the new-password input, writing into getNewPassword, which sets bit 0x2.
     */
    private InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String text = TextViewBindingAdapter.getTextString(newPasswordInput);
            final ChangePasswordViewModel presenter = ChangePasswordBindingImpl.this.presenter;
            if (presenter != null) {
                final ObservableField<String> field = presenter.getNewPassword();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    /**
     * Same pattern for the confirm input, writing into getConfirmPassword (bit 0x4). All three
     * listeners do nothing while no view model is set.
     */
    private InverseBindingListener repeatPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String text = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            final ChangePasswordViewModel presenter = ChangePasswordBindingImpl.this.presenter;
            if (presenter != null) {
                final ObservableField<String> field = presenter.getConfirmPassword();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
}
