/*
 * Runs the parking pass form. It reads the intent extras to pick a visitor mode, to load the
 * remaining pass count and, in edit mode, to fill the form from an existing pass. The view model
 * is created lazily through Koin and holds the form state. It sends events that this activity
 * observes, either to return a result, to show success or error dialogs, to list past visitors, to
 * open the date picker or to fill in tomorrow. The numberError label toggles between typing a
 * visitor and picking one.
 */
package com.velnovan.newaxessnow.presentation.parkingPass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.ActivityNewParkingPassBinding;
import com.velnovan.newaxessnow.domain.model.visitor.ParkingPassGuest;
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment;
import com.velnovan.newaxessnow.presentation.parkingPass.state.PastVisitorsState;
import com.velnovan.newaxessnow.presentation.parkingPass.state.SelectionHolder;
import com.velnovan.newaxessnow.util.DateFormatUtils;
import com.google.android.material.textfield.TextInputLayout;

import br.com.dalvovex.lib.beagle.base.BaseActivity;
import br.com.dalvovex.lib.beagle.dialog.GenericDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for creating a visitor parking pass or editing an existing one.
 */
public final class NewParkingPassActivity extends BaseActivity<ParkingPassViewModel, ActivityNewParkingPassBinding> {

	public static final Companion Companion = new Companion(null);
	/**
	 * Nothing is built until getViewModel is first called. The factory then resolves the view
	 * model through Koin, with this activity as the store owner and with no qualifier or
	 * parameters.
	 */
	private final Lazy viewModelLazy = LazyKt.lazy(new ParkingPassViewModelFactory(this, null, null));

	@Override protected int getLayoutId() {
		return R.layout.activity_new_parking_pass;
	}

	/**
	 * The superclass setup runs first. Then the cancel callback goes to the view model, the mode
	 * toggle is wired, and the observers that read the intent extras are registered.
	 */
	@Override public void initialize(Bundle savedInstanceState) {
		super.initialize(savedInstanceState);

		final class CancelAction extends Lambda implements Function0 {
			CancelAction() {
				super(0);
			}

			/**
			 * Reports RESULT_CANCELED before closing, so the caller can tell a dismissed form from
			 * a saved one.
			 */
			public final void closeWithCancel() {
				setResult(Activity.RESULT_CANCELED);
				finish();
			}

			@Override public Object invoke() {
				closeWithCancel();
				return Unit.INSTANCE;
			}
		}

		getViewModel().setOnFinish(new CancelAction());

		// Toggles between typing a new visitor and picking a past one
		getBinding().numberError.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// Both fields are emptied before switching, so text from one mode does not carry
				// over into the other.
				EditText nameInput = getBinding().thirdInput;
				nameInput.setText("");
				EditText plateInput = getBinding().numberInput;
				plateInput.setText("");
				// Flips to whichever mode is opposite the one recorded in the view model.
				if (getViewModel().isGuestSelection()) {
					setManualEntryMode();
				} else {
					setSelectionMode();
				}

			}
		});
		this.setupObservers();
	}

	@Override
	protected ParkingPassViewModel getViewModel() {
		// The first call runs the lazy factory; every later call returns the same instance.
		return (ParkingPassViewModel) viewModelLazy.getValue();
	}

	private final void setupObservers() {
		// A guest list extra starts the screen in selection mode. Without that extra the toggle
		// label is hidden, which leaves manual entry as the only mode. If the extra exists but
		// reads as null, no mode is set here.
		if (getIntent().hasExtra("GUEST_LIST_PARAM")) {
			ArrayList itemList = getIntent().getParcelableArrayListExtra("GUEST_LIST_PARAM");
			if (itemList != null) {
				setSelectionMode();
				getViewModel().setGuests(itemList);
			}
		} else {
			this.setManualEntryMode();
			TextView selectGuestLabel = getBinding().numberError;
			selectGuestLabel.setVisibility(View.GONE);
		}

		if (this.getIntent().hasExtra("REMAINING_PARKING_PASS_PARAM")) {
			// Stored only when supplied, so getRemainingPasses can stay null; the created-event
			// handler treats null as 1.
			int remainingPasses = this.getIntent().getIntExtra("REMAINING_PARKING_PASS_PARAM", 0);
			getViewModel().setRemainingPasses(remainingPasses);
		}

		// Edit mode hides the pickup options and the subtitle and relabels the header. With a pass
		// present, it also locks the date field and copies the pass into both the inputs and the
		// view model.
		boolean editMode = this.getIntent().getBooleanExtra("EDIT_MODE_PARAM", false);
		getViewModel().setEditMode(editMode);
		if (editMode) {
			HorizontalScrollView pickupOptions = getBinding().optionScroll;
			pickupOptions.setVisibility(View.GONE);
			getBinding().secondError.setText(R.string.edit_information);
			TextView subtitle = getBinding().secondLabel;
			subtitle.setVisibility(View.GONE);
			ParkingPassItem parkingPass = this.getIntent().getParcelableExtra("PARKING_PASS_PARAM");
			if (parkingPass != null) {
				EditText dateInput = getBinding().secondInput;
				dateInput.setEnabled(false);
				getBinding().thirdInput.setText(parkingPass.getParkerName());
				getBinding().numberInput.setText(parkingPass.getLicensePlate());
				// The start date is formatted with the pattern EEE, d MMM: a short weekday, the
				// day number and a short month name.
				getViewModel().getVisitorDate().setValue(DateFormatUtils.formatDate(parkingPass.getStartDate(), "EEE, d MMM"));
				getViewModel().getVisitorName().setValue(parkingPass.getParkerName());
				getViewModel().getLicensePlate().setValue(parkingPass.getLicensePlate());
				getViewModel().setPassId(parkingPass.getId());
				ParkingPassViewModel viewModel = this.getViewModel();
				String description = parkingPass.getDescription();
				// A missing description becomes an empty string before it reaches the view model.
				if (description == null) {
					description = "";
				}

				viewModel.setDescription(description);
			}
		}

		// On save, returns the current visitor name and plate to the caller with RESULT_OK and
		// closes.
		getViewModel().getSavedEvent().observe(this, new Observer<Object>() {
			@Override
			public final void onChanged(Object it) {
				Activity activity = NewParkingPassActivity.this;
				Intent result = new Intent();
				result.putExtra("VISITOR_NAME", (String) NewParkingPassActivity.this.getViewModel().getVisitorName().getValue());
				result.putExtra("LICENSE_PLATE", (String) NewParkingPassActivity.this.getViewModel().getLicensePlate().getValue());
				activity.setResult(Activity.RESULT_OK, result);
				NewParkingPassActivity.this.finish();
			}
		});
		getViewModel().getCreatedEvent().observe(this, new Observer<String>() {
			@Override
			public final void onChanged(String message) {
				// This holder lets the dismiss action reach a dialog that is only created further
				// down. It stays null until the dialog has been shown.
				final Ref.ObjectRef<GenericDialogFragment> successDialog = new Ref.ObjectRef<>();
				successDialog.element = null;
				GenericDialogFragment.Companion dialogFactory = GenericDialogFragment.Companion;
				Integer remainingPasses = NewParkingPassActivity.this.getViewModel().getRemainingPasses();
				// The holder receives the remaining passes minus the one just created. For
				// example, 3 becomes 2, and an unknown count is taken as 1, which gives 0.
				SelectionHolder dataHolder = new SelectionHolder((remainingPasses != null ? remainingPasses : 1) - 1);

				final class SuccessAction extends Lambda implements Function0 {
					SuccessAction() {
						super(0);
					}

					public final void dismissAndFinish() {
						GenericDialogFragment shownDialog = successDialog.element;
						if (shownDialog != null) {
							shownDialog.dismiss();
						}

						// Returns RESULT_OK with no extras, unlike the saved path, which adds the
						// name and plate.
						NewParkingPassActivity.this.setResult(Activity.RESULT_OK);
						NewParkingPassActivity.this.finish();
					}

					@Override public Object invoke() {
						dismissAndFinish();
						return Unit.INSTANCE;
					}
				}

				dataHolder.setOnSelected(new SuccessAction());
				GenericDialogFragment dialog = dialogFactory.create(dataHolder, R.layout.dialog_new_parking_pass_success, 84);
				FragmentManager fragmentManager = NewParkingPassActivity.this.getSupportFragmentManager();
				dialog.show(fragmentManager);
				// Stored after show, so the dismiss action can find the dialog once the user
				// responds.
				successDialog.element = dialog;
			}
		});
		getViewModel().getErrorMessage().observe(this, new Observer<String>() {
			@Override
			public final void onChanged(String failure) {
				ErrorDialogFragment.Companion errorDialog = ErrorDialogFragment.Companion;
				FragmentManager fragmentManager = NewParkingPassActivity.this.getSupportFragmentManager();
				// Each error message from the view model is shown in its own error dialog.
				errorDialog.showError(failure, fragmentManager);
			}
		});
		getViewModel().getSelectGuestEvent().observe(this, new Observer<Object>() {
			@Override
			public final void onChanged(Object it) {
				final Ref.ObjectRef<GenericDialogFragment> guestDialog = new Ref.ObjectRef<>();
				guestDialog.element = null;
				GenericDialogFragment.Companion dialogFactory = GenericDialogFragment.Companion;
				List guests = NewParkingPassActivity.this.getViewModel().getGuests();
				// A null guest list is replaced by an empty list, so the dialog still opens.
				PastVisitorsState dataHolder = new PastVisitorsState(guests != null ? guests : CollectionsKt.emptyList());
				// Observed with the activity as owner. A pick records the guest in the view model,
				// fills the name and plate fields, then dismisses the dialog through the holder.
				dataHolder.getGuestSelection().observe(NewParkingPassActivity.this, new Observer<ParkingPassGuest>() {
					@Override
					public final void onChanged(ParkingPassGuest guest) {
						ParkingPassViewModel viewModel = NewParkingPassActivity.this.getViewModel();
						viewModel.selectGuest(guest);
						NewParkingPassActivity.this.getBinding().thirdInput.setText(guest.getName());
						NewParkingPassActivity.this.getBinding().numberInput.setText(guest.getLicensePlate());
						GenericDialogFragment shownDialog = guestDialog.element;
						if (shownDialog != null) {
							shownDialog.dismiss();
						}

					}
				});
				GenericDialogFragment dialog = dialogFactory.create(dataHolder, R.layout.dialog_past_visitors, 84);
				FragmentManager fragmentManager = NewParkingPassActivity.this.getSupportFragmentManager();
				dialog.show(fragmentManager);
				guestDialog.element = dialog;
			}
		});
		// Date picking is handled by DatePickerObserver, which needs this activity to reach the
		// view model and the binding.
		getViewModel().getPickDateEvent().observe(this, new DatePickerObserver<>(this));
		getViewModel().getTomorrowSelected().observe(this, new Observer<Boolean>() {
			@Override
			public final void onChanged(Boolean it) {
				// Only a true value does anything; false leaves the date as it is.
				if (it) {
					NewParkingPassActivity.this.getViewModel().selectTomorrow();
					getBinding().secondInput.setText(NewParkingPassActivity.this.getViewModel().getFormattedDate());
					RadioButton tomorrowButton = getBinding().optionRadio;
					// Checks the tomorrow option to match the date just filled in. A later
					// hand-picked date clears it again through DateSetListener.
					tomorrowButton.setChecked(true);
				}

			}
		});
	}

	// Visitor name is typed in freely
	private final void setManualEntryMode() {
		// Makes the name field editable, removes its dropdown arrow, enables the plate layout and
		// relabels the toggle to offer selection instead.
		EditText nameInput = getBinding().thirdInput;
		nameInput.setCursorVisible(true);
		nameInput = getBinding().thirdInput;
		nameInput.setFocusableInTouchMode(true);
		getBinding().thirdInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		getBinding().numberError.setText(R.string.or_select_one);
		getBinding().thirdError.setText(R.string.visitor_name);
		TextInputLayout plateLayout = getBinding().numberLayout;
		plateLayout.setEnabled(true);
		ParkingPassViewModel viewModel = this.getViewModel();
		// Records the mode so the toggle knows which way to flip next.
		viewModel.setGuestSelection(false);
	}

	// Visitor is picked from the list of past visitors
	private final void setSelectionMode() {
		// Makes the name field read-only with a dropdown arrow, disables the plate layout and
		// relabels the toggle to offer creating a new visitor instead.
		EditText nameInput = getBinding().thirdInput;
		nameInput.setCursorVisible(false);
		nameInput = getBinding().thirdInput;
		nameInput.setFocusableInTouchMode(false);
		getBinding().thirdInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
		getBinding().numberError.setText(R.string.or_create_new_one);
		getBinding().thirdError.setText(R.string.select_visitor);
		TextInputLayout plateLayout = getBinding().numberLayout;
		plateLayout.setEnabled(false);
		ParkingPassViewModel viewModel = this.getViewModel();
		viewModel.setGuestSelection(true);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
