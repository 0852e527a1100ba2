// Test-only, temporary: stands in for P/DataBinderMapperImpl.java (the app's generated mapper) while
// that file is still out of the build (it names every binding class, and not all of them compile
// yet). Same layouts and binding classes, but each binding class is reached by name, so that the
// layouts whose bindings compile can be inflated in the tests. Delete this file once
// P/DataBinderMapperImpl.java is in the build.
package com.velnovan.newaxessnow;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.automatedvalet.axessnow.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[][] LAYOUTS = {
            {"activity_add_credit_card", "PaymentAddBindingImpl"},
            {"activity_add_edit_additional_user", "AddUserAccountBindingImpl"},
            {"activity_additional_user", "AdditionalUserBinding"},
            {"activity_change_password", "ChangePasswordBindingImpl"},
            {"activity_create_login_credentials", "CreateLoginBindingImpl"},
            {"activity_dashboard", "DashboardActivityBinding"},
            {"activity_edit_my_vehicle", "VehicleEditBindingImpl"},
            {"activity_edit_visitor", "ActivityEditVisitorBinding"},
            {"activity_login", "LoginBinding"},
            {"activity_my_vehicles", "ActivityMyVehiclesBinding"},
            {"activity_new_parking_pass", "NewVisitorBinding"},
            {"activity_parking_pass_detail", "ParkingPassBinding10"},
            {"activity_payment", "PaymentSettingsBinding5"},
            {"activity_splash", "SplashBindingImpl"},
            {"activity_terms_conditions", "TermsBindingImpl"},
            {"activity_user_account", "MyAccountBinding2"},
            {"activity_user_registration", "RegisterBindingImpl"},
            {"activity_visitor_detail", "ParkingPassBinding4"},
            {"activity_visitor_history", "VisitorHistoryBindingImpl"},
            {"bottom_sheet_add_funds", "PaymentMethodBindingImpl"},
            {"bottom_sheet_auto_reload", "PaymentSettingsBinding3"},
            {"bottom_sheet_change_location", "DashboardBinding2"},
            {"bottom_sheet_create_edit_schedule", "FragmentNewScheduleBindingImpl"},
            {"bottom_sheet_extend_stay_parking_pass", "ExtendStayBinding"},
            {"bottom_sheet_rating", "ReviewBinding"},
            {"bottom_sheet_success", "SuccessViewBinding"},
            {"bottom_sheet_ticket_validation", "ValidationFragmentBinding"},
            {"bottom_sheet_vehicle_qr_code", "VehicleCardBinding"},
            {"bottomsheet_opengate", "OpenGateBinding"},
            {"bottomsheet_opengate_item_list", "ParkingPassItemBinding2"},
            {"dialog_cancel_pass", "PassActionsBinding"},
            {"dialog_confirmation", "ScheduleItemBindingImpl"},
            {"dialog_hourly_time_picker", "TimePickerBindingImpl"},
            {"dialog_image_view", "ParkingPassBinding6"},
            {"dialog_new_parking_pass_success", "ParkingPassBinding7"},
            {"dialog_past_visitors", "DialogPastVisitorsBinding"},
            {"dialog_pickup_schedule", "VehicleStatusBindingImpl2"},
            {"dialog_recurrent_schedule_options", "ScheduleOptionBinding"},
            {"fragment_error_dialog", "ErrorDialogBinding"},
            {"fragment_main", "MainFragmentBinding"},
            {"fragment_main_status", "DashboardFilterBinding"},
            {"fragment_main_vehicles", "FilterBinding"},
            {"fragment_main_visitors", "DashboardVisitorsBinding"},
            {"fragment_pickup_schedules", "ScheduleBinding"},
            {"fragment_schedule", "ScheduleFragmentBinding"},
            {"fragment_schedules_history", "DashboardScheduleBinding"},
            {"fragment_settings", "SettingsBinding2"},
            {"fragment_success_dialog", "DismissBinding"},
            {"fragment_validation", "ValidationBinding2"},
            {"layout_empty_state", "IconBadgeBindingImpl"},
            {"list_item_additional_user", "AdditionalUserBinding3"},
            {"list_item_gate_action", "GateActionBinding2"},
            {"list_item_location", "RadioItemBinding"},
            {"list_item_main_self_parking_status", "VehicleStatusBindingImpl"},
            {"list_item_main_status", "VehicleStatusItemBinding"},
            {"list_item_main_visitor", "VisitorItemBinding2"},
            {"list_item_my_vehicle", "VehicleItemBinding3"},
            {"list_item_payment_history", "TransactionHistoryItemBinding2"},
            {"list_item_pickup_schedule_vehicle", "VehicleStatusBinding"},
            {"list_item_schedule_days", "TextBinding"},
            {"list_item_schedule_vehicle", "ListItemScheduleVehicleBinding"},
            {"list_item_settings", "SettingsMenuItemBinding"},
            {"list_item_validation_register", "ValidationTicketBindingImpl"},
            {"list_item_vehicle_qr_code", "VehicleQrCodeBinding2"},
            {"list_item_visit_detail", "VisitDetailBinding2"},
            {"list_item_visit_parking_passes", "ParkingPassItemBinding"},
            {"list_item_visitors_status", "ParkingPassBindingImpl"},
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (String[] layout : LAYOUTS) {
            if (layoutId(layout[0]) == layoutId) {
                if (!("layout/" + layout[0] + "_0").equals(view.getTag())) {
                    throw new IllegalArgumentException("The tag for " + layout[0] + " is invalid. Received: " + view.getTag());
                }
                try {
                    return (ViewDataBinding) Class.forName("com.velnovan.newaxessnow.binding." + layout[1])
                            .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("No binding " + layout[1] + " for " + layout[0], e);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (String[] layout : LAYOUTS) {
            if (("layout/" + layout[0] + "_0").equals(tag)) return layoutId(layout[0]);
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>();
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new br.com.dalvovex.lib.beagle.DataBinderMapperImpl());
        return result;
    }

    private static int layoutId(String name) {
        try {
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
