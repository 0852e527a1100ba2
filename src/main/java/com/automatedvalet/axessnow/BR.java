/*
 * Fixed int ids that bindings pass to setVariable and that observables pass to
 * notifyPropertyChanged. An id is matched by its number alone, so changing one breaks every
 * binding and view model that still uses the old value. The ids run from 0 to 84, and only
 * additionalUserItem shares its number, with viewModel.
 */
package com.automatedvalet.axessnow;

/**
 * Ids of the bindable variables and properties, written by hand (no data-binding compiler): the
 * numbers are those the generated bindings and the view models use; 0 means every property.
 */
public class BR {
  /**
   * Id 0 tells observers that every property changed; BaseViewModel.notifyChange sends it.
   */
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int formValid = 2;

  public static final int addFundsFeatureEnabled = 3;

  public static final int canSubmit = 4;

  public static final int amountText = 5;

  public static final int amountType = 6;

  public static final int detailsExpanded = 7;

  public static final int autoRefillFormatted = 8;

  public static final int autoReloadFeatureEnabled = 9;

  public static final int balance = 10;

  public static final int inFlag = 11;

  public static final int canSave = 12;

  public static final int updateEnabled = 13;

  public static final int primaryText = 14;

  public static final int cvv = 15;

  public static final int expDate = 16;

  public static final int name = 17;

  public static final int cardNumber = 18;

  public static final int confirmEnabled = 19;

  public static final int enabledCondition = 20;

  public static final int creditCardLabel = 21;

  public static final int creditCardType = 22;

  public static final int filterType = 23;

  public static final int amountInput = 24;

  public static final int amountValid = 25;

  public static final int thresholdInput = 26;

  public static final int thresholdValid = 27;

  public static final int daySelections = 28;

  public static final int editing = 29;

  public static final int email = 30;

  public static final int isEmpty = 31;

  public static final int noSchedules = 32;

  public static final int firstName = 33;

  public static final int displayName = 34;

  public static final int autoRefillEnabled = 35;

  public static final int hasCard = 36;

  public static final int hasCreditCard = 37;

  public static final int paymentFeatureEnabled = 38;

  public static final int historyFeatureEnabled = 39;

  public static final int iconDrawable = 40;

  public static final int iconPath = 41;

  /**
   * The ids jump here from 41 to 43: no constant holds 42.
   */
  public static final int lastName = 43;

  /**
   * BaseViewModel.setLoading notifies this id after changing its busy flag, so views bound to
   * loading refresh.
   */
  public static final int loading = 44;

  public static final int locationName = 45;

  public static final int label = 46;

  public static final int nickname = 47;

  public static final int secondaryText = 48;

  public static final int enabled = 49;

  public static final int parkerMemberId = 50;

  public static final int selectedAmountType = 51;

  public static final int phone = 52;

  public static final int pickupDay = 53;

  public static final int pickupHour = 54;

  public static final int pickupType = 55;

  public static final int filterText = 56;

  public static final int rating = 57;

  public static final int scheduleTitle = 58;

  public static final int remainingPassCount = 59;

  public static final int requestNowEnabled = 60;

  public static final int comment = 61;

  public static final int errorMessage = 62;

  public static final int valid = 63;

  public static final int dateLabel = 64;

  public static final int message = 65;

  public static final int showTodayOnly = 66;

  public static final int selected = 67;

  public static final int versionText = 68;

  public static final int status = 69;

  public static final int statusName = 70;

  public static final int saving = 71;

  public static final int iconResource = 72;

  public static final int thresholdText = 73;

  public static final int thresholdType = 74;

  public static final int thresholdExpanded = 75;

  public static final int title = 76;

  public static final int feedback = 77;

  public static final int greeting = 78;

  public static final int scheduleNote = 79;

  public static final int photosEnabled = 80;

  public static final int ratingEnabled = 81;

  public static final int headerText = 82;

  /**
   * GenericBottomSheetFragment.create binds its item under this id unless another is given.
   */
  public static final int item = 83;

  /**
   * BaseActivity and BaseFragment put their view model in this variable, and
   * GenericDialogFragment.create uses it as its default. additionalUserItem below has the same
   * number, so that layout's item also arrives through this variable.
   */
  public static final int viewModel = 84;

  /** list_item_additional_user's binding takes its item as the viewModel variable. */
  public static final int additionalUserItem = viewModel;
}
