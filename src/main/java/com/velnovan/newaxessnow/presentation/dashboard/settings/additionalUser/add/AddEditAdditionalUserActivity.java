package com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.add;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import androidx.lifecycle.ViewModel;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.AddAdditionalUserBindingBase;
import com.velnovan.newaxessnow.domain.model.userRegistration.UserInfo;
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment;
import com.velnovan.newaxessnow.presentation.dashboard.schedule.option.ScheduleStatusItem;
import br.com.dalvovex.lib.beagle.base.BaseActivity;
import br.com.dalvovex.lib.beagle.extensions.ActivityKt;
import br.com.dalvovex.lib.beagle.dialog.GenericDialogFragment;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.File;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.MediaType;
import org.koin.core.qualifier.Qualifier;

/**
 * This class shows the UI to Add an additional user or Edit an existing user.
 * Which action is performed depends on the "EDIT_MODE" extra of the starting intent.
 */
public final class AddEditAdditionalUserActivity extends BaseActivity<AddEditAdditionalUserViewModel, AddAdditionalUserBindingBase> {

    public static final BundleFactory FACTORY = new BundleFactory();

    private GenericDialogFragment dialog;

    /**
     * Resolved lazily on the first getViewModel call, not during construction; no qualifier or
     * parameters are passed.
     */
    private final Lazy<ViewModel> viewModel = LazyKt.lazy(new ViewModelInitializer(this, null, null));

    private final boolean networkAlertEnabled = true;

    /**
     * Used by the base activity together with isNetworkAlertEnabled to choose where the network
     * alert appears.
     */
    private final int networkAlertLayoutId = R.id.aUserAccount_layoutNetworkAlert;

    /**
     * This function runs when this activity is being created and it takes care of
     * giving an initial setup to all the components inside the activity
     */
    @Override
    public void initialize(Bundle bundle) {
        super.initialize(bundle);

        ActivityKt.makeStatusBarTransparent(this);
        AddEditAdditionalUserViewModel model = getViewModel();

        model.setOnFinish(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return Unit.INSTANCE;
            }
        });
        
        model.setOnError(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                ErrorDialogFragment.Companion companion = ErrorDialogFragment.Companion;
                FragmentManager fragmentManager = getSupportFragmentManager();
                companion.showError(it, fragmentManager);
                return Unit.INSTANCE;
            }
        });

        AddAdditionalUserBindingBase binding = getBinding();

        // The add icon and the picture both open the picker, so an existing picture can be
        // replaced.
        binding.editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
        	public final void onClick(View v) {
            	startImagePicker();
            }
        });

        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
        	public final void onClick(View v) {
            	startImagePicker();
            }
        });

        model.setLoadProfilePicture(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {

                AddAdditionalUserBindingBase binding = getBinding();
                ImageView ivAdd = binding.avatarImage;

                // decodeFile returns null for an unreadable file, which leaves the picture view
                // empty but still visible.
                Bitmap myBitmap = BitmapFactory.decodeFile(it);
                ivAdd.setImageBitmap(myBitmap);

                ImageView cvPicture = binding.avatarImage;
                cvPicture.setVisibility(View.VISIBLE);

                ImageView ivAddPicture = binding.editIcon;
                ivAddPicture.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
        });

        model.setOnDeleteConfirmation(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                String title = getString(R.string.remove_user_confirmation);

                ScheduleStatusItem statusData = new ScheduleStatusItem();
                statusData.setSecondaryText(getString(R.string.remove_user));
                statusData.setPrimaryText(getString(R.string.cancel));
                statusData.setTitle(title);


                statusData.setOnSecondaryClick(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        dismissDialog();
                        return Unit.INSTANCE;
                    }
                });

                statusData.setOnPrimaryClick(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        getViewModel().removeAdditionalUser();
                        dismissDialog();
                        return Unit.INSTANCE;
                    }
                });
                // The dialog is kept in a field so that dismissDialog can close it from either
                // button.
                dialog = GenericDialogFragment.Companion.create(statusData, R.layout.dialog_confirmation, 84);

                GenericDialogFragment currentDialog = dialog;
                if (currentDialog != null) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    currentDialog.show(fragmentManager);
                }
                return Unit.INSTANCE;
            }
        });

        // Edit mode must be set before the check below, which reads it back from the view model.
        model.setEditing(getIntent().getBooleanExtra("EDIT_MODE", false));

        if (model.getEditing()) {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("USER_INFO");
            // In edit mode "USER_INFO" is required; if it is missing, creation fails with a
            // NullPointerException.
            Objects.requireNonNull(parcelableExtra);
            UserInfo userInfo = (UserInfo) parcelableExtra;
            model.bindUserInfo(userInfo);
        }
    }

    @Override
    protected AddEditAdditionalUserViewModel getViewModel() {
        return (AddEditAdditionalUserViewModel) viewModel.getValue();
    }

    /**
     * This function returns the layout of this activity
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_edit_additional_user;
    }


    @Override
    protected boolean isNetworkAlertEnabled() {
        return networkAlertEnabled;
    }


    @Override
    protected Integer getNetworkAlertLayoutId() {
        return networkAlertLayoutId;
    }

    /**
     * This function dismisses the current dialog
     */
    private void dismissDialog() {
        GenericDialogFragment currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }

        // Clearing the field makes a second dismiss a no-op.
        this.dialog = null;
    }

    /**
     * This function loads a bitmap from the given URI
     * @param imageUri string with the URI of the image to read
     */
    private Bitmap loadBitmap(String imageUri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), Uri.parse(imageUri));
            return bitmap;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw here only lets the method end without a return
            // value, while the original throwable leaves unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows the given throwable unchanged, checked or not
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so no conversion happens at run time and a checked exception
        // such as an IOException from getBitmap escapes without being declared.
        throw (T) thrown;
    }

    /**
     * This function resolves the file path for the given URI
     * @param uri the URI of the image we want to get the file path
     */
    private String resolveFilePath(Uri uri) {
        String path = null;
        // A null URI gives a null path.
        if (uri != null) {
            // A null cursor means the resolver cannot query this URI, so the URI's own path is
            // used instead.
            Cursor cursor = this.getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                path = uri.getPath();
            } else {
                // Only the first row is read, and the path comes from its "_data" column.
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex("_data");
                path = cursor.getString(columnIndex);
                cursor.close();
            }
        }
        return path;
    }

    /**
     * This function launches the image picker, only for the master user
     */
    private void startImagePicker() {
        // Only the master user can change the picture; for anyone else both click listeners do
        // nothing.
        boolean masterUser = getViewModel().getCurrentUserIsMaster();
        if (masterUser) {
            // maxResultSize caps the width and height of the chosen image at 500 each.
            ImagePicker.Companion.with(this).compress(500).maxResultSize(500, 500).start();
        }
    }

    /**
     * This function receives the answer from the image picker when we select an image
     * @param requestCode the request code of the finished activity
     * @param resultCode the result code of the finished activity
     * @param data an Intent object with the URI for the chosen image
     * 
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String message;
        // -1 is Activity.RESULT_OK; any other code except 64, including a cancelled pick, returns
        // without a message.
        if (resultCode != -1) {
            // Only result code 64 is reported, with the message taken from the picker's result
            if (resultCode != 64) {
                return;
            }

            message = ImagePicker.Companion.getError(data);
        } else {
            AddEditAdditionalUserViewModel viewModel = getViewModel();
            // The bitmap is loaded before the null check, so a result without a URI stores a null
            // bitmap; a failed load becomes a toast, as the rest of the block does.
            try {
                viewModel.setProfileBitmap(data != null && data.getData() != null ? this.loadBitmap(data.getData().toString()) : null);
                if ((data != null ? data.getData() : null) == null) {
                    return;
                }

                Uri imageUri = data != null ? data.getData() : null;
                String filePath = resolveFilePath(imageUri);
                String mineType = getContentResolver().getType(imageUri);
                if (mineType == null) {
                    mineType = "";
                }
                // Without a resolvable path nothing more is stored, the picture is left as it was
                // and no message is shown.
                if (filePath != null) {
                    getViewModel().setProfilePictureFile(new File(filePath));
                    AddEditAdditionalUserViewModel model = getViewModel();
                    MediaType.Companion companion = MediaType.Companion;
                    model.setPictureMediaType(companion.parse(mineType));
                    // If the type cannot be parsed, image/jpeg is used so the upload always has a
                    // media type.
                    if (getViewModel().getPictureMediaType() == null) {
                        getViewModel().setPictureMediaType(companion.parse("image/jpeg"));
                    }
                    Bitmap imageProfile = getViewModel().getProfileBitmap();

                    if(imageProfile != null){
                        (getBinding()).avatarImage.setImageBitmap(imageProfile);
                        ImageView ivAddPicture = (getBinding()).editIcon;
                        ivAddPicture.setVisibility(View.GONE);
                        ImageView avatar = (getBinding()).avatarImage;
                        avatar.setVisibility(View.VISIBLE);

                        // The flag is set only when both the file and the bitmap are present.
                        getViewModel().setPictureChanged(true);

                    }
                }
                return;
            } catch (Exception e) {
                message = e.getMessage();
            }
        }
        // Reached only for result code 64 or when the block above throws; the message comes from
        // the picker or from the exception.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * This class provides functions to set the bundle to have the information needed to know the current action
     * when opening an additional user
     */
    public static final class BundleFactory {

        private BundleFactory() {
        }

        /**
         * This function sets the bundle to add an additional user
         *
         * @return Bundle object to have the current action (edit or adding)
         */
        public final Bundle createAddBundle() {
            // "USER_INFO" is left out because initialize reads it only in edit mode.
            Bundle bundle = new Bundle();
            bundle.putBoolean("EDIT_MODE", false);
            return bundle;
        }


        /**
         * This function sets the bundle to edit an additional user and passes the information of the user being opened
         * @param userInfo UserInfo object with the data of the user being opened
         *
         * @return Bundle object having the action (edit or adding) and the user information
         */
        public final Bundle createEditBundle(UserInfo userInfo) {
            // The keys must match the ones read in initialize.
            Bundle bundle = new Bundle();
            bundle.putBoolean("EDIT_MODE", true);
            bundle.putParcelable("USER_INFO", userInfo);
            return bundle;
        }
    }

    /**
     * This class lazily resolves the view model
     */
    public static final class ViewModelInitializer extends Lambda<ViewModel> implements Function0<ViewModel> {
        private final LifecycleOwner owner;
        private final Qualifier qualifier;
        private final Function0 parameters;

        public ViewModelInitializer(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        /**
         * This function resolves the view model
         *
         * @return the view model of this activity
         */
        @Override
        public final ViewModel invoke() {
            return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) this.owner, this.qualifier, null, Reflection.getOrCreateKotlinClass(AddEditAdditionalUserViewModel.class), this.parameters);
        }
    }
}
