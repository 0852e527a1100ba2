/*
 * Drives the terms screen from TermsAndConditionsViewModel. The web view shows the text held in
 * the view model's observable terms field, and the swipe button is shown only when neither of two
 * loading flags is set. Three observable slots are tracked: slot 0 for the ObservableBoolean from
 * getLoading, slot 1 for the ObservableField from getTermsText, and slot 2 for the view model
 * itself. Each change sets a dirty bit in onFieldChange, executeBindings reads only the values
 * whose masks match, and setViewModel starts the flow.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.automatedvalet.axessnow.R;

public class TermsBindingImpl extends TermsBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view is found by id, as slot 3; slots 0 to 2 are views tagged in the
        // layout.
        sViewsWithIds.put(R.id.aTerms_tvTitle, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public TermsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the three observable slots that the updateRegistration calls use.
        super(bindingComponent, root, 3
            , (com.ebanx.swipebtn.SwipeButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.webkit.WebView) bindings[1]
            );
        this.submitButton.setTag(null);
        this.webView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It belongs to 0x1f, 0x1d and 0x16, so the next pass
                // rereads the loading state and the terms text.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setViewModel((com.velnovan.newaxessnow.presentation.terms.TermsAndConditionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 in the loading-flag read, 1 in the
        // terms-text read and 2 in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.velnovan.newaxessnow.presentation.terms.TermsAndConditionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        // For an observable boolean or field, property id 0 is its only change signal.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.velnovan.newaxessnow.presentation.terms.TermsAndConditionsViewModel viewModel, int fieldId) {
        // Id 0 (all properties) sets 0x4; id 44 sets 0x8, which feeds only the button visibility
        // mask 0x1d and not the terms text mask 0x16.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during binding schedules another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        boolean viewModelIsLoading = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        com.velnovan.newaxessnow.presentation.terms.TermsAndConditionsViewModel viewModel = this.viewModel;
        // The button defaults to hidden and becomes visible only when both loading checks come
        // back false.
        boolean submitButtonHidden = true;

        if ((dirtyFlags & 0x1fL) != 0) {

                // isLoading() is read first; its result decides below whether the observable
                // loading flag is read at all.
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                if((dirtyFlags & 0x1dL) != 0) {
                    // 0x80 on the local copy marks the not-loading case, the only case in which
                    // getLoading is read and its slot registered.
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                }
            if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getContent()
                            viewModelTitle = viewModel.getTermsText();
                        }
                        // Re-registering slot 1 with whatever getTermsText returns keeps the
                        // binding listening to the current field, so a later change to it sets 0x2
                        // and reloads the page.
                        updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.getContent().get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPageLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                // read viewModel.getPageLoading().get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModelLoading.get();
            }
        }
        // Example: if isLoading() is false and getLoading().get() is true, submitButtonHidden is
        // true and the button is GONE. If both are false, submitButtonHidden is false and the
        // visibility keeps its initial 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x1dL) != 0) {
            // the button stays hidden while either loading flag is set
            if (!viewModelIsLoading) {
                submitButtonHidden = androidxDatabindingViewDataBindingSafeUnboxViewModelLoading;
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(submitButtonHidden) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (submitButtonHidden) {
                viewModelLoadingViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.submitButton.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The string from the terms field, null if the view model or field is missing, is
            // handed to WebViewBindingAdapter.loadContent together with the web view.
            br.com.dalvovex.lib.beagle.binding.WebViewBindingAdapter.loadContent(this.webView, viewModelTitleGet);
        }
    }
    public void setViewModel(com.velnovan.newaxessnow.presentation.terms.TermsAndConditionsViewModel ViewModel) {
        // Registering slot 2 lets the view model's own property changes reach onChangeViewModel;
        // the 0x4 bit then rereads both the loading state and the terms text.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(84) reports the variable change, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
}
