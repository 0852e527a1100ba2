/*
 * Maps this app's data-bound layouts to their binding classes and back. getDataBinder turns a
 * layout resource id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP, requires the root
 * view to carry a tag, and passes control to one of two bind methods by (id - 1) / 50; that method
 * checks that the tag is the exact "layout/<name>_0" string and constructs the matching binding.
 * getLayoutId goes the other way, from such a tag string to the resource id, through
 * InnerLayoutIdLookup. convertBrIdToString maps numeric BR ids to property names. All three tables
 * are static, filled once in static initializers and only read afterwards, so every instance
 * shares them.
 */
package com.velnovan.newaxessnow;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.velnovan.newaxessnow.binding.AdditionalUserBinding;
import com.velnovan.newaxessnow.binding.ListItemAdditionalUserBindingImpl;
import com.velnovan.newaxessnow.binding.ActivityEditVisitorBinding;
import com.velnovan.newaxessnow.binding.ActivityMyVehiclesBinding;
import com.velnovan.newaxessnow.binding.AddUserAccountBindingImpl;
import com.velnovan.newaxessnow.binding.ChangePasswordBindingImpl;
import com.velnovan.newaxessnow.binding.CreateLoginBindingImpl;
import com.velnovan.newaxessnow.binding.DashboardActivityBinding;
import com.velnovan.newaxessnow.binding.BottomSheetChangeLocationBindingImpl;
import com.velnovan.newaxessnow.binding.DashboardFilterBinding;
import com.velnovan.newaxessnow.binding.DashboardScheduleBinding;
import com.velnovan.newaxessnow.binding.DashboardVisitorsBinding;
import com.velnovan.newaxessnow.binding.DialogPastVisitorsBinding;
import com.velnovan.newaxessnow.binding.DismissBinding;
import com.velnovan.newaxessnow.binding.ErrorDialogBinding;
import com.velnovan.newaxessnow.binding.ExtendStayBinding;
import com.velnovan.newaxessnow.binding.FilterBinding;
import com.velnovan.newaxessnow.binding.FragmentNewScheduleBindingImpl;
import com.velnovan.newaxessnow.binding.GateActionBindingImpl;
import com.velnovan.newaxessnow.binding.IconBadgeBindingImpl;
import com.velnovan.newaxessnow.binding.ListItemScheduleVehicleBinding;
import com.velnovan.newaxessnow.binding.LoginBinding;
import com.velnovan.newaxessnow.binding.MainFragmentBinding;
import com.velnovan.newaxessnow.binding.MyAccountBindingImpl;
import com.velnovan.newaxessnow.binding.NewVisitorBinding;
import com.velnovan.newaxessnow.binding.OpenGateBinding;
import com.velnovan.newaxessnow.binding.PassActionsBinding;
import com.velnovan.newaxessnow.binding.PaymentAddBindingImpl;
import com.velnovan.newaxessnow.binding.PaymentMethodBindingImpl;
import com.velnovan.newaxessnow.binding.BottomSheetAutoReloadBindingImpl;
import com.velnovan.newaxessnow.binding.ActivityPaymentBindingImpl;
import com.velnovan.newaxessnow.binding.ActivityParkingPassDetailBindingImpl;
import com.velnovan.newaxessnow.binding.ActivityVisitorDetailBindingImpl;
import com.velnovan.newaxessnow.binding.DialogImageViewBindingImpl;
import com.velnovan.newaxessnow.binding.DialogNewParkingPassSuccessBindingImpl;
import com.velnovan.newaxessnow.binding.ParkingPassBindingImpl;
import com.velnovan.newaxessnow.binding.ParkingPassItemBinding;
import com.velnovan.newaxessnow.binding.BottomsheetOpengateItemListBindingImpl;
import com.velnovan.newaxessnow.binding.RadioItemBinding;
import com.velnovan.newaxessnow.binding.RegisterBindingImpl;
import com.velnovan.newaxessnow.binding.ReviewBinding;
import com.velnovan.newaxessnow.binding.ScheduleBinding;
import com.velnovan.newaxessnow.binding.ScheduleFragmentBinding;
import com.velnovan.newaxessnow.binding.ScheduleItemBindingImpl;
import com.velnovan.newaxessnow.binding.ScheduleOptionBinding;
import com.velnovan.newaxessnow.binding.SettingsBindingImpl;
import com.velnovan.newaxessnow.binding.SettingsMenuItemBinding;
import com.velnovan.newaxessnow.binding.SplashBindingImpl;
import com.velnovan.newaxessnow.binding.SuccessViewBinding;
import com.velnovan.newaxessnow.binding.TermsBindingImpl;
import com.velnovan.newaxessnow.binding.TextBinding;
import com.velnovan.newaxessnow.binding.TimePickerBindingImpl;
import com.velnovan.newaxessnow.binding.TransactionHistoryItemBindingImpl;
import com.velnovan.newaxessnow.binding.FragmentValidationBinding;
import com.velnovan.newaxessnow.binding.ValidationFragmentBinding;
import com.velnovan.newaxessnow.binding.ValidationTicketBindingImpl;
import com.velnovan.newaxessnow.binding.VehicleCardBinding;
import com.velnovan.newaxessnow.binding.VehicleEditBindingImpl;
import com.velnovan.newaxessnow.binding.ListItemMyVehicleBindingImpl;
import com.velnovan.newaxessnow.binding.VehicleQrCodeBindingImpl;
import com.velnovan.newaxessnow.binding.VehicleStatusBinding;
import com.velnovan.newaxessnow.binding.VehicleStatusBindingImpl;
import com.velnovan.newaxessnow.binding.DashboardCardBindingImpl;
import com.velnovan.newaxessnow.binding.VehicleStatusItemBinding;
import com.velnovan.newaxessnow.binding.VisitDetailBindingImpl;
import com.velnovan.newaxessnow.binding.VisitorHistoryBindingImpl;
import com.velnovan.newaxessnow.binding.VisitorItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding DataBinderMapper. It has no instance fields, so any instance gives
 * the same answers. Adding a layout means touching four places that must agree: a LAYOUT_
 * constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the bind group chosen by its id, and an
 * InnerLayoutIdLookup key equal to the tag string that case compares.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense and start at 1, because a lookup result of 0 means "not ours" in both
   * getDataBinder methods. They run in alphabetical order of layout name, through 67. Renumbering one moves it between
   * bind groups if it crosses 50.
   */
  private static final int LAYOUT_ACTIVITYADDCREDITCARD = 1;

  /**
   * Sorts before LAYOUT_ACTIVITYADDITIONALUSER because at the first difference "activity_add_" has
   * '_' where "activity_addi" has 'i', and '_' comes before every lower-case letter.
   */
  private static final int LAYOUT_ACTIVITYADDEDITADDITIONALUSER = 2;

  private static final int LAYOUT_ACTIVITYADDITIONALUSER = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCREATELOGINCREDENTIALS = 5;

  /**
   * Layout id 6. (6 - 1) / 50 = 0, so this one is bound in bindFirstGroup, like every id from 1 to
   * 50.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 6;

  private static final int LAYOUT_ACTIVITYEDITMYVEHICLE = 7;

  private static final int LAYOUT_ACTIVITYEDITVISITOR = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMYVEHICLES = 10;

  /**
   * Id 11. Its bind case builds NewVisitorBinding, so the class to edit for this layout is found
   * from that case and not from the constant's name.
   */
  private static final int LAYOUT_ACTIVITYNEWPARKINGPASS = 11;

  private static final int LAYOUT_ACTIVITYPARKINGPASSDETAIL = 12;

  private static final int LAYOUT_ACTIVITYPAYMENT = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYTERMSCONDITIONS = 15;

  private static final int LAYOUT_ACTIVITYUSERACCOUNT = 16;

  private static final int LAYOUT_ACTIVITYUSERREGISTRATION = 17;

  private static final int LAYOUT_ACTIVITYVISITORDETAIL = 18;

  private static final int LAYOUT_ACTIVITYVISITORHISTORY = 19;

  /**
   * Ids 20 to 28 cover the "bottom_sheet_" layouts and come before ids 29 and 30. Those two are
   * named "bottomsheet_", and at the seventh character '_' sorts before 's'.
   */
  private static final int LAYOUT_BOTTOMSHEETADDFUNDS = 20;

  private static final int LAYOUT_BOTTOMSHEETAUTORELOAD = 21;

  private static final int LAYOUT_BOTTOMSHEETCHANGELOCATION = 22;

  private static final int LAYOUT_BOTTOMSHEETCREATEEDITSCHEDULE = 23;

  private static final int LAYOUT_BOTTOMSHEETEXTENDSTAYPARKINGPASS = 24;

  private static final int LAYOUT_BOTTOMSHEETRATING = 25;

  private static final int LAYOUT_BOTTOMSHEETSUCCESS = 26;

  private static final int LAYOUT_BOTTOMSHEETTICKETVALIDATION = 27;

  private static final int LAYOUT_BOTTOMSHEETVEHICLEQRCODE = 28;

  /**
   * Id 29 follows id 28 (bottom_sheet_vehicle_qr_code) for the same '_' before 's' reason, so the
   * two spellings stay in separate runs of ids.
   */
  private static final int LAYOUT_BOTTOMSHEETOPENGATE = 29;

  private static final int LAYOUT_BOTTOMSHEETOPENGATEITEMLIST = 30;

  private static final int LAYOUT_DIALOGCANCELPASS = 31;

  private static final int LAYOUT_DIALOGCONFIRMATION = 32;

  private static final int LAYOUT_DIALOGHOURLYTIMEPICKER = 33;

  private static final int LAYOUT_DIALOGIMAGEVIEW = 34;

  private static final int LAYOUT_DIALOGNEWPARKINGPASSSUCCESS = 35;

  private static final int LAYOUT_DIALOGPASTVISITORS = 36;

  private static final int LAYOUT_DIALOGPICKUPSCHEDULE = 37;

  private static final int LAYOUT_DIALOGRECURRENTSCHEDULEOPTIONS = 38;

  private static final int LAYOUT_FRAGMENTERRORDIALOG = 39;

  private static final int LAYOUT_FRAGMENTMAIN = 40;

  private static final int LAYOUT_FRAGMENTMAINSTATUS = 41;

  private static final int LAYOUT_FRAGMENTMAINVEHICLES = 42;

  private static final int LAYOUT_FRAGMENTMAINVISITORS = 43;

  private static final int LAYOUT_FRAGMENTPICKUPSCHEDULES = 44;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 45;

  private static final int LAYOUT_FRAGMENTSCHEDULESHISTORY = 46;

  private static final int LAYOUT_FRAGMENTSETTINGS = 47;

  private static final int LAYOUT_FRAGMENTSUCCESSDIALOG = 48;

  private static final int LAYOUT_FRAGMENTVALIDATION = 49;

  /**
   * Highest id of the first group: (50 - 1) / 50 = 0. An id added before this in name order pushes
   * layout_empty_state to 51, and its case would then have to move to bindSecondGroup.
   */
  private static final int LAYOUT_LAYOUTEMPTYSTATE = 50;

  /**
   * Lowest id of the second group: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * bindSecondGroup.
   */
  private static final int LAYOUT_LISTITEMADDITIONALUSER = 51;

  private static final int LAYOUT_LISTITEMGATEACTION = 52;

  private static final int LAYOUT_LISTITEMLOCATION = 53;

  private static final int LAYOUT_LISTITEMMAINSELFPARKINGSTATUS = 54;

  private static final int LAYOUT_LISTITEMMAINSTATUS = 55;

  private static final int LAYOUT_LISTITEMMAINVISITOR = 56;

  private static final int LAYOUT_LISTITEMMYVEHICLE = 57;

  private static final int LAYOUT_LISTITEMPAYMENTHISTORY = 58;

  private static final int LAYOUT_LISTITEMPICKUPSCHEDULEVEHICLE = 59;

  private static final int LAYOUT_LISTITEMSCHEDULEDAYS = 60;

  private static final int LAYOUT_LISTITEMSCHEDULEVEHICLE = 61;

  private static final int LAYOUT_LISTITEMSETTINGS = 62;

  private static final int LAYOUT_LISTITEMVALIDATIONREGISTER = 63;

  private static final int LAYOUT_LISTITEMVEHICLEQRCODE = 64;

  private static final int LAYOUT_LISTITEMVISITDETAIL = 65;

  private static final int LAYOUT_LISTITEMVISITPARKINGPASSES = 66;

  /**
   * Highest id. (67 - 1) / 50 = 1, so the second group ends here. An id of 101 or more would give
   * group 2, which getDataBinder has no case for.
   */
  private static final int LAYOUT_LISTITEMVISITORSSTATUS = 67;

  /**
   * Capacity 67, one slot per layout, so the static block below fills it without growing. A
   * SparseIntArray keeps its keys sorted and finds them by binary search, so the order of the put
   * calls does not matter. A repeated key would overwrite the earlier value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Keys are the resource ids and values are the internal ids. A layout missing here is never
    // bound by getDataBinder, even if it has a case in a bind group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_add_credit_card, LAYOUT_ACTIVITYADDCREDITCARD);
    // A put for each of the 67 layouts, each pairing a resource id from the app's R class with the
    // LAYOUT_ constant of the same name. Resource ids are assigned outside this class, so only the
    // internal ids here are under this class's control.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_add_edit_additional_user, LAYOUT_ACTIVITYADDEDITADDITIONALUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_additional_user, LAYOUT_ACTIVITYADDITIONALUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_create_login_credentials, LAYOUT_ACTIVITYCREATELOGINCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_edit_my_vehicle, LAYOUT_ACTIVITYEDITMYVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_edit_visitor, LAYOUT_ACTIVITYEDITVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_my_vehicles, LAYOUT_ACTIVITYMYVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_new_parking_pass, LAYOUT_ACTIVITYNEWPARKINGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_parking_pass_detail, LAYOUT_ACTIVITYPARKINGPASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_terms_conditions, LAYOUT_ACTIVITYTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_user_account, LAYOUT_ACTIVITYUSERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_user_registration, LAYOUT_ACTIVITYUSERREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_visitor_detail, LAYOUT_ACTIVITYVISITORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.activity_visitor_history, LAYOUT_ACTIVITYVISITORHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.bottom_sheet_add_funds, LAYOUT_BOTTOMSHEETADDFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.bottom_sheet_auto_reload, LAYOUT_BOTTOMSHEETAUTORELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.bottom_sheet_change_location, LAYOUT_BOTTOMSHEETCHANGELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.bottom_sheet_create_edit_schedule, LAYOUT_BOTTOMSHEETCREATEEDITSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.bottom_sheet_extend_stay_parking_pass, LAYOUT_BOTTOMSHEETEXTENDSTAYPARKINGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.bottom_sheet_rating, LAYOUT_BOTTOMSHEETRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.bottom_sheet_success, LAYOUT_BOTTOMSHEETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.bottom_sheet_ticket_validation, LAYOUT_BOTTOMSHEETTICKETVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.bottom_sheet_vehicle_qr_code, LAYOUT_BOTTOMSHEETVEHICLEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.bottomsheet_opengate, LAYOUT_BOTTOMSHEETOPENGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.bottomsheet_opengate_item_list, LAYOUT_BOTTOMSHEETOPENGATEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.dialog_cancel_pass, LAYOUT_DIALOGCANCELPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.dialog_hourly_time_picker, LAYOUT_DIALOGHOURLYTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.dialog_image_view, LAYOUT_DIALOGIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.dialog_new_parking_pass_success, LAYOUT_DIALOGNEWPARKINGPASSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.dialog_past_visitors, LAYOUT_DIALOGPASTVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.dialog_pickup_schedule, LAYOUT_DIALOGPICKUPSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.dialog_recurrent_schedule_options, LAYOUT_DIALOGRECURRENTSCHEDULEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.fragment_error_dialog, LAYOUT_FRAGMENTERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.fragment_main_status, LAYOUT_FRAGMENTMAINSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.fragment_main_vehicles, LAYOUT_FRAGMENTMAINVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.fragment_main_visitors, LAYOUT_FRAGMENTMAINVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.fragment_pickup_schedules, LAYOUT_FRAGMENTPICKUPSCHEDULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.fragment_schedules_history, LAYOUT_FRAGMENTSCHEDULESHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.fragment_success_dialog, LAYOUT_FRAGMENTSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.fragment_validation, LAYOUT_FRAGMENTVALIDATION);
    // Last entry mapped to group 0 (internal id 50). The next line starts the second group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.layout_empty_state, LAYOUT_LAYOUTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.list_item_additional_user, LAYOUT_LISTITEMADDITIONALUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.list_item_gate_action, LAYOUT_LISTITEMGATEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.list_item_location, LAYOUT_LISTITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.list_item_main_self_parking_status, LAYOUT_LISTITEMMAINSELFPARKINGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.list_item_main_status, LAYOUT_LISTITEMMAINSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.list_item_main_visitor, LAYOUT_LISTITEMMAINVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.list_item_my_vehicle, LAYOUT_LISTITEMMYVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.list_item_payment_history, LAYOUT_LISTITEMPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.list_item_pickup_schedule_vehicle, LAYOUT_LISTITEMPICKUPSCHEDULEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.list_item_schedule_days, LAYOUT_LISTITEMSCHEDULEDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.list_item_schedule_vehicle, LAYOUT_LISTITEMSCHEDULEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.list_item_settings, LAYOUT_LISTITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.list_item_validation_register, LAYOUT_LISTITEMVALIDATIONREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.list_item_vehicle_qr_code, LAYOUT_LISTITEMVEHICLEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.list_item_visit_detail, LAYOUT_LISTITEMVISITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.list_item_visit_parking_passes, LAYOUT_LISTITEMVISITPARKINGPASSES);
    // Final entry, internal id 67. With this line the table holds exactly as many entries as its
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.automatedvalet.axessnow.R.layout.list_item_visitors_status, LAYOUT_LISTITEMVISITORSSTATUS);
  }

  /**
   * Lists the other mappers this one depends on: the androidx base adapters mapper, then one from
   * another library module. A fresh list with fresh mapper instances is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.dalvovex.lib.beagle.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this class's
   * layouts. A known layout whose view has a null tag throws RuntimeException. A tag of any other
   * value than the expected string throws IllegalArgumentException from the bind group. Example:
   * for list_item_settings the lookup gives 62, (62 - 1) / 50 = 1, and bindSecondGroup builds
   * SettingsMenuItemBinding when the tag is "layout/list_item_settings_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so an unknown layoutId skips straight to the
    // final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read once and handed to the bind method, so the tag that was checked for null is the same
      // object that is compared against the layout's tag string.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check gives a null tag its own message. Without it a null tag would still fail, but
        // as the IllegalArgumentException of the bind case, reading "Received: null".
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in groups of 50, one bind method per group
      final int localizedTag = (localizedLayoutId-1) / 50;
      // Group 0 holds ids 1 to 50 and group 1 holds ids 51 to 67. No other group value arises from
      // the current ids, and such a value would fall out of the switch to the null return.
      switch(localizedTag) {
        case 0: {
          return bindFirstGroup(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindSecondGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. An empty or null array returns null
   * before the lookup is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same 0-means-unknown rule as the single-view getDataBinder.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other elements of the array are not read here.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the bind groups: from a root view's tag string to the layout resource id, with 0
   * for anything that is not one of this app's tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early with 0, the value that is never a valid Android resource id, so a null tag
    // gives the same answer as an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is turned into 0 here rather than unboxed, since
    // unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The name of a BR id, such as 84 to "viewModel", or null for an id that is not this app's.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for internal ids 1 to 50. internalId comes from INTERNAL_LAYOUT_ID_LOOKUP
   * and tag has already been checked as non-null by getDataBinder. Each case returns a new binding
   * over the given view and component, or throws. Only a switch with no matching case reaches the
   * final null.
   */
  private final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Cases must stay in step with the /50 grouping in getDataBinder. A case for an id above 50 placed here
    // would never be reached.
    switch(internalId) {
      // Pattern shared by every case: the literal is compared with equals against the tag, so a
      // tag that is not a String, such as an Integer, just fails the match instead of throwing
      // ClassCastException. Example: tag "layout/activity_add_credit_card_0" returns a
      // PaymentAddBindingImpl. Tag "layout/activity_add_credit_card_1" throws, and the message
      // names activity_add_credit_card and echoes the tag.
      case  LAYOUT_ACTIVITYADDCREDITCARD: {
        if ("layout/activity_add_credit_card_0".equals(tag)) {
          return new PaymentAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_credit_card is invalid. Received: " + tag);
      }
      // The tag must name this same layout. A view tagged "layout/activity_additional_user_0" but
      // passed with this layout's id throws here, even though that tag belongs to another valid
      // layout.
      case  LAYOUT_ACTIVITYADDEDITADDITIONALUSER: {
        if ("layout/activity_add_edit_additional_user_0".equals(tag)) {
          return new AddUserAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_additional_user is invalid. Received: " + tag);
      }
      // Builds AdditionalUserBinding, a class without the Impl suffix. The switch only needs a
      // ViewDataBinding, so either kind of class can be returned.
      case  LAYOUT_ACTIVITYADDITIONALUSER: {
        if ("layout/activity_additional_user_0".equals(tag)) {
          return new AdditionalUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_additional_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATELOGINCREDENTIALS: {
        if ("layout/activity_create_login_credentials_0".equals(tag)) {
          return new CreateLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_login_credentials is invalid. Received: " + tag);
      }
      // Id 6: the dashboard layout is bound to DashboardActivityBinding.
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new DashboardActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMYVEHICLE: {
        if ("layout/activity_edit_my_vehicle_0".equals(tag)) {
          return new VehicleEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_my_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITVISITOR: {
        if ("layout/activity_edit_visitor_0".equals(tag)) {
          return new ActivityEditVisitorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_visitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVEHICLES: {
        if ("layout/activity_my_vehicles_0".equals(tag)) {
          return new ActivityMyVehiclesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_vehicles is invalid. Received: " + tag);
      }
      // Id 11 builds NewVisitorBinding, whatever the layout's own name suggests.
      case  LAYOUT_ACTIVITYNEWPARKINGPASS: {
        if ("layout/activity_new_parking_pass_0".equals(tag)) {
          return new NewVisitorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_parking_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKINGPASSDETAIL: {
        if ("layout/activity_parking_pass_detail_0".equals(tag)) {
          return new ActivityParkingPassDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parking_pass_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSCONDITIONS: {
        if ("layout/activity_terms_conditions_0".equals(tag)) {
          return new TermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERACCOUNT: {
        if ("layout/activity_user_account_0".equals(tag)) {
          return new MyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERREGISTRATION: {
        if ("layout/activity_user_registration_0".equals(tag)) {
          return new RegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITORDETAIL: {
        if ("layout/activity_visitor_detail_0".equals(tag)) {
          return new ActivityVisitorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITORHISTORY: {
        if ("layout/activity_visitor_history_0".equals(tag)) {
          return new VisitorHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor_history is invalid. Received: " + tag);
      }
      // Id 20, the first of the bottom_sheet_ run, builds PaymentMethodBindingImpl.
      case  LAYOUT_BOTTOMSHEETADDFUNDS: {
        if ("layout/bottom_sheet_add_funds_0".equals(tag)) {
          return new PaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_funds is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETAUTORELOAD: {
        if ("layout/bottom_sheet_auto_reload_0".equals(tag)) {
          return new BottomSheetAutoReloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_auto_reload is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCHANGELOCATION: {
        if ("layout/bottom_sheet_change_location_0".equals(tag)) {
          return new BottomSheetChangeLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_change_location is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCREATEEDITSCHEDULE: {
        if ("layout/bottom_sheet_create_edit_schedule_0".equals(tag)) {
          return new FragmentNewScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_create_edit_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEXTENDSTAYPARKINGPASS: {
        if ("layout/bottom_sheet_extend_stay_parking_pass_0".equals(tag)) {
          return new ExtendStayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_extend_stay_parking_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETRATING: {
        if ("layout/bottom_sheet_rating_0".equals(tag)) {
          return new ReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSUCCESS: {
        if ("layout/bottom_sheet_success_0".equals(tag)) {
          return new SuccessViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_success is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTICKETVALIDATION: {
        if ("layout/bottom_sheet_ticket_validation_0".equals(tag)) {
          return new ValidationFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_ticket_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETVEHICLEQRCODE: {
        if ("layout/bottom_sheet_vehicle_qr_code_0".equals(tag)) {
          return new VehicleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_vehicle_qr_code is invalid. Received: " + tag);
      }
      // Ids 29 and 30 differ only by the "_item_list" suffix in their tag strings, and each builds
      // its own binding class.
      case  LAYOUT_BOTTOMSHEETOPENGATE: {
        if ("layout/bottomsheet_opengate_0".equals(tag)) {
          return new OpenGateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_opengate is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETOPENGATEITEMLIST: {
        if ("layout/bottomsheet_opengate_item_list_0".equals(tag)) {
          return new BottomsheetOpengateItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_opengate_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELPASS: {
        if ("layout/dialog_cancel_pass_0".equals(tag)) {
          return new PassActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_pass is invalid. Received: " + tag);
      }
      // Id 32: dialog_confirmation is bound to ScheduleItemBindingImpl.
      case  LAYOUT_DIALOGCONFIRMATION: {
        if ("layout/dialog_confirmation_0".equals(tag)) {
          return new ScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOURLYTIMEPICKER: {
        if ("layout/dialog_hourly_time_picker_0".equals(tag)) {
          return new TimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hourly_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGEVIEW: {
        if ("layout/dialog_image_view_0".equals(tag)) {
          return new DialogImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWPARKINGPASSSUCCESS: {
        if ("layout/dialog_new_parking_pass_success_0".equals(tag)) {
          return new DialogNewParkingPassSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_parking_pass_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPASTVISITORS: {
        if ("layout/dialog_past_visitors_0".equals(tag)) {
          return new DialogPastVisitorsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_past_visitors is invalid. Received: " + tag);
      }
      // Id 37: dialog_pickup_schedule is bound to DashboardCardBindingImpl.
      case  LAYOUT_DIALOGPICKUPSCHEDULE: {
        if ("layout/dialog_pickup_schedule_0".equals(tag)) {
          return new DashboardCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pickup_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECURRENTSCHEDULEOPTIONS: {
        if ("layout/dialog_recurrent_schedule_options_0".equals(tag)) {
          return new ScheduleOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recurrent_schedule_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORDIALOG: {
        if ("layout/fragment_error_dialog_0".equals(tag)) {
          return new ErrorDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_dialog is invalid. Received: " + tag);
      }
      // Ids 40 to 43 cover the fragment_main family. Each one builds a different binding class, so
      // the four cases cannot share one constructor.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new MainFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSTATUS: {
        if ("layout/fragment_main_status_0".equals(tag)) {
          return new DashboardFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINVEHICLES: {
        if ("layout/fragment_main_vehicles_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_vehicles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINVISITORS: {
        if ("layout/fragment_main_visitors_0".equals(tag)) {
          return new DashboardVisitorsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_visitors is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKUPSCHEDULES: {
        if ("layout/fragment_pickup_schedules_0".equals(tag)) {
          return new ScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_schedules is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new ScheduleFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULESHISTORY: {
        if ("layout/fragment_schedules_history_0".equals(tag)) {
          return new DashboardScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedules_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new SettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSDIALOG: {
        if ("layout/fragment_success_dialog_0".equals(tag)) {
          return new DismissBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALIDATION: {
        if ("layout/fragment_validation_0".equals(tag)) {
          return new FragmentValidationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_validation is invalid. Received: " + tag);
      }
      // Id 50, the last case this method can reach. getDataBinder sends id 51 and up to
      // bindSecondGroup, so a case for those ids added here would not run.
      case  LAYOUT_LAYOUTEMPTYSTATE: {
        if ("layout/layout_empty_state_0".equals(tag)) {
          return new IconBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_state is invalid. Received: " + tag);
      }
    }
    // With ids 1 to 50 each having a case above, this null is reached only if an id in that range
    // loses its case.
    return null;
  }

  /**
   * Same contract as bindFirstGroup, for internal ids 51 to 67, which getDataBinder chooses when
   * (id - 1) / 50 is 1.
   */
  private final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1, the lowest id this switch receives.
      case  LAYOUT_LISTITEMADDITIONALUSER: {
        if ("layout/list_item_additional_user_0".equals(tag)) {
          return new ListItemAdditionalUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_additional_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGATEACTION: {
        if ("layout/list_item_gate_action_0".equals(tag)) {
          return new GateActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gate_action is invalid. Received: " + tag);
      }
      // Id 53: list_item_location builds RadioItemBinding.
      case  LAYOUT_LISTITEMLOCATION: {
        if ("layout/list_item_location_0".equals(tag)) {
          return new RadioItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_location is invalid. Received: " + tag);
      }
      // Builds VehicleStatusBindingImpl. Id 59 below builds VehicleStatusBinding, a different
      // class, so these two cases must not be merged.
      case  LAYOUT_LISTITEMMAINSELFPARKINGSTATUS: {
        if ("layout/list_item_main_self_parking_status_0".equals(tag)) {
          return new VehicleStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_main_self_parking_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMAINSTATUS: {
        if ("layout/list_item_main_status_0".equals(tag)) {
          return new VehicleStatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_main_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMAINVISITOR: {
        if ("layout/list_item_main_visitor_0".equals(tag)) {
          return new VisitorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_main_visitor is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYVEHICLE: {
        if ("layout/list_item_my_vehicle_0".equals(tag)) {
          return new ListItemMyVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYMENTHISTORY: {
        if ("layout/list_item_payment_history_0".equals(tag)) {
          return new TransactionHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_history is invalid. Received: " + tag);
      }
      // Id 59 builds VehicleStatusBinding, which is distinct from the VehicleStatusBindingImpl of
      // id 54.
      case  LAYOUT_LISTITEMPICKUPSCHEDULEVEHICLE: {
        if ("layout/list_item_pickup_schedule_vehicle_0".equals(tag)) {
          return new VehicleStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pickup_schedule_vehicle is invalid. Received: " + tag);
      }
      // Id 60: list_item_schedule_days builds TextBinding.
      case  LAYOUT_LISTITEMSCHEDULEDAYS: {
        if ("layout/list_item_schedule_days_0".equals(tag)) {
          return new TextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_schedule_days is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSCHEDULEVEHICLE: {
        if ("layout/list_item_schedule_vehicle_0".equals(tag)) {
          return new ListItemScheduleVehicleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_schedule_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSETTINGS: {
        if ("layout/list_item_settings_0".equals(tag)) {
          return new SettingsMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVALIDATIONREGISTER: {
        if ("layout/list_item_validation_register_0".equals(tag)) {
          return new ValidationTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_validation_register is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVEHICLEQRCODE: {
        if ("layout/list_item_vehicle_qr_code_0".equals(tag)) {
          return new VehicleQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_vehicle_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVISITDETAIL: {
        if ("layout/list_item_visit_detail_0".equals(tag)) {
          return new VisitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_visit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVISITPARKINGPASSES: {
        if ("layout/list_item_visit_parking_passes_0".equals(tag)) {
          return new ParkingPassItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_visit_parking_passes is invalid. Received: " + tag);
      }
      // Id 67, the highest: (67 - 1) / 50 = 1, so it is the last id this group covers.
      case  LAYOUT_LISTITEMVISITORSSTATUS: {
        if ("layout/list_item_visitors_status_0".equals(tag)) {
          return new ParkingPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_visitors_status is invalid. Received: " + tag);
      }
    }
    // Each id from 51 to 67 has a case above, so for ids that come from the lookup this null is
    // reached only if one of those cases is removed.
    return null;
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. Being a nested class, it is initialized on
   * its first use in getLayoutId rather than with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 67, one key per layout, the same count as INTERNAL_LAYOUT_ID_LOOKUP. Each value is
     * the same R.layout id that the outer lookup uses as a key, so getDataBinder(getLayoutId(tag))
     * comes back to the layout the tag names.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Keys must be the exact tag strings compared in the bind groups, so that getLayoutId and getDataBinder
      // agree on every layout.
      sKeys.put("layout/activity_add_credit_card_0", com.automatedvalet.axessnow.R.layout.activity_add_credit_card);
      // Every key ends in "_0" because the bind cases compare that exact suffix. A tag with any
      // other suffix is absent from this map, so getLayoutId returns 0 for it.
      sKeys.put("layout/activity_add_edit_additional_user_0", com.automatedvalet.axessnow.R.layout.activity_add_edit_additional_user);
      sKeys.put("layout/activity_additional_user_0", com.automatedvalet.axessnow.R.layout.activity_additional_user);
      sKeys.put("layout/activity_change_password_0", com.automatedvalet.axessnow.R.layout.activity_change_password);
      sKeys.put("layout/activity_create_login_credentials_0", com.automatedvalet.axessnow.R.layout.activity_create_login_credentials);
      sKeys.put("layout/activity_dashboard_0", com.automatedvalet.axessnow.R.layout.activity_dashboard);
      sKeys.put("layout/activity_edit_my_vehicle_0", com.automatedvalet.axessnow.R.layout.activity_edit_my_vehicle);
      sKeys.put("layout/activity_edit_visitor_0", com.automatedvalet.axessnow.R.layout.activity_edit_visitor);
      sKeys.put("layout/activity_login_0", com.automatedvalet.axessnow.R.layout.activity_login);
      sKeys.put("layout/activity_my_vehicles_0", com.automatedvalet.axessnow.R.layout.activity_my_vehicles);
      sKeys.put("layout/activity_new_parking_pass_0", com.automatedvalet.axessnow.R.layout.activity_new_parking_pass);
      sKeys.put("layout/activity_parking_pass_detail_0", com.automatedvalet.axessnow.R.layout.activity_parking_pass_detail);
      sKeys.put("layout/activity_payment_0", com.automatedvalet.axessnow.R.layout.activity_payment);
      sKeys.put("layout/activity_splash_0", com.automatedvalet.axessnow.R.layout.activity_splash);
      sKeys.put("layout/activity_terms_conditions_0", com.automatedvalet.axessnow.R.layout.activity_terms_conditions);
      sKeys.put("layout/activity_user_account_0", com.automatedvalet.axessnow.R.layout.activity_user_account);
      sKeys.put("layout/activity_user_registration_0", com.automatedvalet.axessnow.R.layout.activity_user_registration);
      sKeys.put("layout/activity_visitor_detail_0", com.automatedvalet.axessnow.R.layout.activity_visitor_detail);
      sKeys.put("layout/activity_visitor_history_0", com.automatedvalet.axessnow.R.layout.activity_visitor_history);
      sKeys.put("layout/bottom_sheet_add_funds_0", com.automatedvalet.axessnow.R.layout.bottom_sheet_add_funds);
      sKeys.put("layout/bottom_sheet_auto_reload_0", com.automatedvalet.axessnow.R.layout.bottom_sheet_auto_reload);
      sKeys.put("layout/bottom_sheet_change_location_0", com.automatedvalet.axessnow.R.layout.bottom_sheet_change_location);
      sKeys.put("layout/bottom_sheet_create_edit_schedule_0", com.automatedvalet.axessnow.R.layout.bottom_sheet_create_edit_schedule);
      sKeys.put("layout/bottom_sheet_extend_stay_parking_pass_0", com.automatedvalet.axessnow.R.layout.bottom_sheet_extend_stay_parking_pass);
      sKeys.put("layout/bottom_sheet_rating_0", com.automatedvalet.axessnow.R.layout.bottom_sheet_rating);
      sKeys.put("layout/bottom_sheet_success_0", com.automatedvalet.axessnow.R.layout.bottom_sheet_success);
      sKeys.put("layout/bottom_sheet_ticket_validation_0", com.automatedvalet.axessnow.R.layout.bottom_sheet_ticket_validation);
      sKeys.put("layout/bottom_sheet_vehicle_qr_code_0", com.automatedvalet.axessnow.R.layout.bottom_sheet_vehicle_qr_code);
      // These keys differ from the "bottom_sheet_" ones by an underscore, so a tag that puts the
      // underscore in or leaves it out finds no entry and yields 0.
      sKeys.put("layout/bottomsheet_opengate_0", com.automatedvalet.axessnow.R.layout.bottomsheet_opengate);
      sKeys.put("layout/bottomsheet_opengate_item_list_0", com.automatedvalet.axessnow.R.layout.bottomsheet_opengate_item_list);
      sKeys.put("layout/dialog_cancel_pass_0", com.automatedvalet.axessnow.R.layout.dialog_cancel_pass);
      sKeys.put("layout/dialog_confirmation_0", com.automatedvalet.axessnow.R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_hourly_time_picker_0", com.automatedvalet.axessnow.R.layout.dialog_hourly_time_picker);
      sKeys.put("layout/dialog_image_view_0", com.automatedvalet.axessnow.R.layout.dialog_image_view);
      sKeys.put("layout/dialog_new_parking_pass_success_0", com.automatedvalet.axessnow.R.layout.dialog_new_parking_pass_success);
      sKeys.put("layout/dialog_past_visitors_0", com.automatedvalet.axessnow.R.layout.dialog_past_visitors);
      sKeys.put("layout/dialog_pickup_schedule_0", com.automatedvalet.axessnow.R.layout.dialog_pickup_schedule);
      sKeys.put("layout/dialog_recurrent_schedule_options_0", com.automatedvalet.axessnow.R.layout.dialog_recurrent_schedule_options);
      sKeys.put("layout/fragment_error_dialog_0", com.automatedvalet.axessnow.R.layout.fragment_error_dialog);
      sKeys.put("layout/fragment_main_0", com.automatedvalet.axessnow.R.layout.fragment_main);
      sKeys.put("layout/fragment_main_status_0", com.automatedvalet.axessnow.R.layout.fragment_main_status);
      sKeys.put("layout/fragment_main_vehicles_0", com.automatedvalet.axessnow.R.layout.fragment_main_vehicles);
      sKeys.put("layout/fragment_main_visitors_0", com.automatedvalet.axessnow.R.layout.fragment_main_visitors);
      sKeys.put("layout/fragment_pickup_schedules_0", com.automatedvalet.axessnow.R.layout.fragment_pickup_schedules);
      sKeys.put("layout/fragment_schedule_0", com.automatedvalet.axessnow.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_schedules_history_0", com.automatedvalet.axessnow.R.layout.fragment_schedules_history);
      sKeys.put("layout/fragment_settings_0", com.automatedvalet.axessnow.R.layout.fragment_settings);
      sKeys.put("layout/fragment_success_dialog_0", com.automatedvalet.axessnow.R.layout.fragment_success_dialog);
      sKeys.put("layout/fragment_validation_0", com.automatedvalet.axessnow.R.layout.fragment_validation);
      sKeys.put("layout/layout_empty_state_0", com.automatedvalet.axessnow.R.layout.layout_empty_state);
      sKeys.put("layout/list_item_additional_user_0", com.automatedvalet.axessnow.R.layout.list_item_additional_user);
      sKeys.put("layout/list_item_gate_action_0", com.automatedvalet.axessnow.R.layout.list_item_gate_action);
      sKeys.put("layout/list_item_location_0", com.automatedvalet.axessnow.R.layout.list_item_location);
      sKeys.put("layout/list_item_main_self_parking_status_0", com.automatedvalet.axessnow.R.layout.list_item_main_self_parking_status);
      sKeys.put("layout/list_item_main_status_0", com.automatedvalet.axessnow.R.layout.list_item_main_status);
      sKeys.put("layout/list_item_main_visitor_0", com.automatedvalet.axessnow.R.layout.list_item_main_visitor);
      sKeys.put("layout/list_item_my_vehicle_0", com.automatedvalet.axessnow.R.layout.list_item_my_vehicle);
      sKeys.put("layout/list_item_payment_history_0", com.automatedvalet.axessnow.R.layout.list_item_payment_history);
      sKeys.put("layout/list_item_pickup_schedule_vehicle_0", com.automatedvalet.axessnow.R.layout.list_item_pickup_schedule_vehicle);
      sKeys.put("layout/list_item_schedule_days_0", com.automatedvalet.axessnow.R.layout.list_item_schedule_days);
      sKeys.put("layout/list_item_schedule_vehicle_0", com.automatedvalet.axessnow.R.layout.list_item_schedule_vehicle);
      sKeys.put("layout/list_item_settings_0", com.automatedvalet.axessnow.R.layout.list_item_settings);
      sKeys.put("layout/list_item_validation_register_0", com.automatedvalet.axessnow.R.layout.list_item_validation_register);
      sKeys.put("layout/list_item_vehicle_qr_code_0", com.automatedvalet.axessnow.R.layout.list_item_vehicle_qr_code);
      sKeys.put("layout/list_item_visit_detail_0", com.automatedvalet.axessnow.R.layout.list_item_visit_detail);
      sKeys.put("layout/list_item_visit_parking_passes_0", com.automatedvalet.axessnow.R.layout.list_item_visit_parking_passes);
      // Last of the 67 entries. It pairs with internal id 67 and the final case of
      // bindSecondGroup.
      sKeys.put("layout/list_item_visitors_status_0", com.automatedvalet.axessnow.R.layout.list_item_visitors_status);
    }
  }

  /**
   * Holder for the BR id-to-name map used by convertBrIdToString, filled on first use like
   * InnerLayoutIdLookup. Keys are the numbers in com.automatedvalet.axessnow.BR.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 84 equals the number of entries below: the keys run from 0 to 84, which is 85
     * values, and 42 has no put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(84);

    static {
      // Key 0 is "_all", the BR id that data binding reserves for a change to every property at
      // once, so it has a name here like the real properties.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "formValid");
      sKeys.put(3, "addFundsFeatureEnabled");
      sKeys.put(4, "canSubmit");
      sKeys.put(5, "amountText");
      sKeys.put(6, "amountType");
      sKeys.put(7, "detailsExpanded");
      sKeys.put(8, "autoRefillFormatted");
      sKeys.put(9, "autoReloadFeatureEnabled");
      sKeys.put(10, "balance");
      sKeys.put(11, "inFlag");
      sKeys.put(12, "canSave");
      sKeys.put(13, "updateEnabled");
      sKeys.put(14, "primaryText");
      sKeys.put(15, "cvv");
      sKeys.put(16, "expDate");
      sKeys.put(17, "name");
      sKeys.put(18, "cardNumber");
      sKeys.put(19, "confirmEnabled");
      sKeys.put(20, "enabledCondition");
      sKeys.put(21, "creditCardLabel");
      sKeys.put(22, "creditCardType");
      sKeys.put(23, "filterType");
      sKeys.put(24, "amountInput");
      sKeys.put(25, "amountValid");
      sKeys.put(26, "thresholdInput");
      sKeys.put(27, "thresholdValid");
      sKeys.put(28, "daySelections");
      sKeys.put(29, "editing");
      sKeys.put(30, "email");
      sKeys.put(31, "isEmpty");
      sKeys.put(32, "noSchedules");
      sKeys.put(33, "firstName");
      sKeys.put(34, "displayName");
      sKeys.put(35, "autoRefillEnabled");
      sKeys.put(36, "hasCard");
      sKeys.put(37, "hasCreditCard");
      sKeys.put(38, "paymentFeatureEnabled");
      sKeys.put(39, "historyFeatureEnabled");
      sKeys.put(40, "iconDrawable");
      sKeys.put(41, "iconPath");
      // Key 43 follows key 41. A lookup of 42 is not filled by this block, so SparseArray.get
      // returns null for it.
      sKeys.put(43, "lastName");
      sKeys.put(44, "loading");
      sKeys.put(45, "locationName");
      sKeys.put(46, "label");
      sKeys.put(47, "nickname");
      sKeys.put(48, "secondaryText");
      sKeys.put(49, "enabled");
      sKeys.put(50, "parkerMemberId");
      sKeys.put(51, "selectedAmountType");
      sKeys.put(52, "phone");
      sKeys.put(53, "pickupDay");
      sKeys.put(54, "pickupHour");
      sKeys.put(55, "pickupType");
      sKeys.put(56, "filterText");
      sKeys.put(57, "rating");
      sKeys.put(58, "scheduleTitle");
      sKeys.put(59, "remainingPassCount");
      sKeys.put(60, "requestNowEnabled");
      sKeys.put(61, "comment");
      sKeys.put(62, "errorMessage");
      sKeys.put(63, "valid");
      sKeys.put(64, "dateLabel");
      sKeys.put(65, "message");
      sKeys.put(66, "showTodayOnly");
      sKeys.put(67, "selected");
      sKeys.put(68, "versionText");
      sKeys.put(69, "status");
      sKeys.put(70, "statusName");
      sKeys.put(71, "saving");
      sKeys.put(72, "iconResource");
      sKeys.put(73, "thresholdText");
      sKeys.put(74, "thresholdType");
      sKeys.put(75, "thresholdExpanded");
      sKeys.put(76, "title");
      sKeys.put(77, "feedback");
      sKeys.put(78, "greeting");
      sKeys.put(79, "scheduleNote");
      sKeys.put(80, "photosEnabled");
      sKeys.put(81, "ratingEnabled");
      sKeys.put(82, "headerText");
      sKeys.put(83, "item");
      // Highest key. An id above 84 is not in the array, so convertBrIdToString returns null for
      // it.
      sKeys.put(84, "viewModel");
    }
  }
}
