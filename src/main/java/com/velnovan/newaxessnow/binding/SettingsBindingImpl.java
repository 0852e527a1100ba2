/*
 * Binds a settings screen's views to a SettingsViewModel and sends their clicks back to it. The
 * constructor maps the layout's views from a 14-slot array, creates three indexed click listeners
 * and schedules a full rebind. Changes to the view model or its observed properties set bits in
 * mDirtyFlags under a lock. executeBindings then takes a snapshot of those bits, reads only the
 * view-model values that the set bits need, and writes them to the affected views. onItemClick
 * uses the listener index to pick which view-model action to run.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.dalvovex.lib.beagle.adapter.ItemAdapter;
import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.domain.model.settings.SettingsMenu;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements ItemClickAction so that each IndexedClickListener created here calls back into
 * onItemClick with its own index.
 */
public class SettingsBindingImpl extends SettingsBinding implements IndexedClickListener.ItemClickAction {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 11, 12 and 13 of the bindings array, which match the title,
     * more-information and logo arguments passed to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fProfile_tvTitle, 11);
        sViewsWithIds.put(R.id.fProfile_tvMoreInformation, 12);
        sViewsWithIds.put(R.id.lSettings_ivClientLogo, 13);
    }
    /**
     * Views that are not exposed by the superclass are kept here as private fields. They are bound
     * from slots 0, 8 and 7.
     */
    private final android.widget.ScrollView scrollView;
    private final android.widget.ProgressBar progressBar;
    private final android.widget.LinearLayout container;
    /**
     * These three listeners are built once in the constructor and attached only when the 0x80 bit
     * is set.
     */
    private final android.view.View.OnClickListener mCallbackProfile;
    private final android.view.View.OnClickListener mCallbackInfo;
    private final android.view.View.OnClickListener mCallbackLogout;

    public SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array, so slots 0 to 13 are valid. Each cast in the
        // private constructor reads one of these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0, registered in setSettings, is
        // the only one.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clearing each view's tag leaves the root tag set below as the only binding marker.
        this.avatarImage.setTag(null);
        this.menuList.setTag(null);
        this.historyList.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.headerText.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[7];
        this.container.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.versionText.setTag(null);
        this.logoutText.setTag(null);
        setRootTag(root);
        // The index given here comes back as _id in onItemClick: 1 is the container, 2 is
        // versionText and 3 is logoutText.
        mCallbackProfile = new IndexedClickListener(this, 1);
        mCallbackInfo = new IndexedClickListener(this, 2);
        mCallbackLogout = new IndexedClickListener(this, 3);
        // This overwrites the all-ones start value of mDirtyFlags with 0x80, so the first pass
        // writes every view and attaches the listeners.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit, including the all-ones start value, counts as a pending binding.
                return mDirtyFlags != 0;
            }
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // 0x80 is part of every mask in executeBindings. A full invalidate therefore
                // rewrites every view, and it is the only bit that attaches the click listeners.
                mDirtyFlags = 0x80L;
            }
            requestRebind();
        }

        @Override
        protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
                // Only local field 0 is registered, so any other id is ignored and returns false.
                switch (localFieldId) {
                    case 0 :
                        return onChangeSettings((com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsViewModel) object, fieldId);
                }
                return false;
            }
            private boolean onChangeSettings(com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsViewModel Settings, int fieldId) {
                // Each observed field id sets one bit, which executeBindings tests to decide what
                // to refresh. Field 0 (the whole object) sets 0x1, 80 sets 0x2, 78 sets 0x4, 82
                // sets 0x8, 68 sets 0x10, 81 sets 0x20 and 44 sets 0x40. Any other id returns
                // false and queues nothing.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            return true;
                        }
                    }
                    if (fieldId == 80) {
                        synchronized(this) {
                                mDirtyFlags |= 0x2L;
                                return true;
                            }
                        }
                        if (fieldId == 78) {
                            synchronized(this) {
                                    mDirtyFlags |= 0x4L;
                                    return true;
                                }
                            }
                            if (fieldId == 82) {
                                synchronized(this) {
                                        mDirtyFlags |= 0x8L;
                                        return true;
                                    }
                                }
                                if (fieldId == 68) {
                                    synchronized(this) {
                                            mDirtyFlags |= 0x10L;
                                            return true;
                                        }
                                    }
                                    if (fieldId == 81) {
                                        synchronized(this) {
                                                mDirtyFlags |= 0x20L;
                                                return true;
                                            }
                                        }
                                        if (fieldId == 44) {
                                            synchronized(this) {
                                                    mDirtyFlags |= 0x40L;
                                                    return true;
                                                }
                                            }
                                            return false;
                                        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Variable id 84 is the only variable this binding accepts. Any other id returns false
            // and leaves the state unchanged.
            if (84 == variableId) {
                setSettings((com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
    public void setSettings(com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsViewModel Settings) {
        // Registering slot 0 before the field is stored routes later property changes of the new
        // view model to onFieldChange with local id 0. It also replaces the previous registration.
        updateRegistration(0, Settings);
        this.viewModel = Settings;
        synchronized(this) {
            // 0x1 is part of every mask except 0x80, so a new view model refreshes all values but
            // leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Any change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int settingsAvatarVisibility = 0;
        int settingsProgressVisibility = 0;
        int settingsProfileVisibility = 0;
        java.lang.String settingsNameText = null;
        java.lang.String settingsPhoneText = null;
        java.lang.String settingsHeaderText = null;
        boolean safeUnboxSettingsIsLoading = false;
        boolean safeUnboxSettingsIsProfileVisible = false;
        boolean safeUnboxSettingsIsAvatarVisible = false;
        ItemAdapter<SettingsMenu> settingsMenuAdapter = null;
        ItemAdapter<SettingsMenu> settingsHistoryAdapter = null;
        // The field is read once so the whole pass uses a single view model even if setSettings
        // runs meanwhile.
        SettingsViewModel Settings = viewModel;

        // 0xff covers the view-model bit, all six property bits and the full-invalidate bit. If
        // none of them is set, no getter is called.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: field 44 changes and only 0x40 is set. 0xc1 matches, so isLoading is read
            // and the progress visibility is computed. The masks 0x83, 0x85, 0x89, 0x81, 0xa1 and
            // 0x91 all miss 0x40, so those getters and views are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                // If Settings is null, the defaults stay in place: false gives GONE, and the text
                // and adapters stay null.
                if (Settings != null) {
                    // read Settings.isLoading()
                    safeUnboxSettingsIsLoading = Settings.isLoading();
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(safeUnboxSettingsIsLoading) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read isLoading ? View.VISIBLE : View.GONE
                    settingsProgressVisibility = ((safeUnboxSettingsIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (Settings != null) {
                        // read Settings.getNameText()
                        settingsNameText = Settings.getGreeting();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (Settings != null) {
                        // read Settings.getHeaderText()
                        settingsHeaderText = Settings.getAppVersion();
                    }
            }
            // The adapters have no property bit of their own. They are reloaded only when the view
            // model is replaced or fully invalidated.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (Settings != null) {
                        // read Settings.getHistoryAdapter()
                        settingsHistoryAdapter = Settings.getTermsMenuAdapter();
                        // read Settings.getMenuAdapter()
                        settingsMenuAdapter = Settings.getMenuAdapter();
                    }
            }
            // The container's visibility comes from getRatingEnabled, and the refresh is triggered
            // by field 81.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (Settings != null) {
                    // read Settings.isProfileVisible()
                    safeUnboxSettingsIsProfileVisible = Settings.getRatingEnabled();
                }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(safeUnboxSettingsIsProfileVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read isProfileVisible ? View.VISIBLE : View.GONE
                    settingsProfileVisibility = ((safeUnboxSettingsIsProfileVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (Settings != null) {
                        // read Settings.getPhoneText()
                        settingsPhoneText = Settings.getVersionText();
                    }
            }
            // The avatar's visibility comes from getPhotosEnabled, and the refresh is triggered by
            // field 80.
            if ((dirtyFlags & 0x83L) != 0) {
                if (Settings != null) {
                    // read Settings.isAvatarVisible()
                    safeUnboxSettingsIsAvatarVisible = Settings.getPhotosEnabled();
                }
                if((dirtyFlags & 0x83L) != 0) {
                    if(safeUnboxSettingsIsAvatarVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read isAvatarVisible ? View.VISIBLE : View.GONE
                    settingsAvatarVisibility = ((safeUnboxSettingsIsAvatarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The write phase repeats the same masks as the read phase, so each view is written only
        // when its value was just computed.
        if ((dirtyFlags & 0x83L) != 0) {

            this.avatarImage.setVisibility(settingsAvatarVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.menuList.setAdapter(settingsMenuAdapter);
            this.historyList.setAdapter(settingsHistoryAdapter);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, settingsNameText);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, settingsPhoneText);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, settingsHeaderText);
        }
        // The listeners never change, so they are attached only on a full invalidate, not on every
        // property change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.container.setOnClickListener(mCallbackProfile);
            this.versionText.setOnClickListener(mCallbackInfo);
            this.logoutText.setOnClickListener(mCallbackLogout);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.container.setVisibility(settingsProfileVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.progressBar.setVisibility(settingsProgressVisibility);
        }
    }
    @Override
    public final void onItemClick(int _id, View root) {
            // A null view model makes every case do nothing.
            com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsViewModel Settings = viewModel;
                // localize variables for thread safety
        // Settings != null
                boolean viewModelJavaLangObjectNull = false;
        // Settings.getOnProfilePressed()
                Function0<Unit> settingsOnProfilePressed = null;
        // Settings != null
                boolean viewModelJavaLangObjectNull1 = false;
        // Settings.getOnInformationPressed()
                Function0<Unit> settingsOnInformationPressed = null;
        // Settings != null
                boolean viewModelJavaLangObjectNull2 = false;

                // Case 1 runs getOnSecondaryAction, case 2 calls refreshServerInfo and case 3 runs
                // getOnDismiss. Each runs only if the view model, and the function where one is
                // used, is non-null.
                switch(_id) {
        case 1: {
                    viewModelJavaLangObjectNull2 = (Settings) != (null);
                if (viewModelJavaLangObjectNull2) {


                    // The function is stored in a local so that the null check and the invoke use
                    // the same reference.
                    settingsOnProfilePressed = Settings.getOnSecondaryAction();
                viewModelJavaLangObjectNull1 = (settingsOnProfilePressed) != (null);


                if (viewModelJavaLangObjectNull1) {


                    // Settings.getOnProfilePressed().invoke()
                    settingsOnProfilePressed.invoke();
                }
            }
            break;
        }
        case 2: {
                    viewModelJavaLangObjectNull = (Settings) != (null);
                if (viewModelJavaLangObjectNull) {


                    Settings.refreshServerInfo();
                viewModelJavaLangObjectNull2 = (settingsOnInformationPressed) != (null);


                if (viewModelJavaLangObjectNull2) {


                    // Settings.getOnInformationPressed().invoke()
                    settingsOnInformationPressed.invoke();
                }
            }
            break;
        }
        case 3: {
                    viewModelJavaLangObjectNull2 = (Settings) != (null);
                if (viewModelJavaLangObjectNull2) {


                    // Settings.onLogoutPressed()
                    if (Settings.getOnDismiss() != null) Settings.getOnDismiss().invoke();
                }
            break;
        }
        }
            }
    /**
     * Starting with all bits set means bindings are pending before the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
