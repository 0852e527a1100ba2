package com.velnovan.newaxessnow.di;

import com.velnovan.newaxessnow.presentation.dashboard.DashboardViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.main.MainViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.main.tabs.handler.DashboardHandler;
import com.velnovan.newaxessnow.presentation.dashboard.main.status.MainStatusViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.main.filter2.MainVehicleViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.schedule.ScheduleViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.schedule.createedit.CreateEditScheduleViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.schedule.history.SchedulesHistoryViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.schedule.pickup.list.PickupSchedulesViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.AdditionalUserViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.add.AddEditAdditionalUserViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.settings.changePassword.ChangePasswordViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount.UserAccountViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.MyVehiclesViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.edit.EditMyVehicleViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.PaymentViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.AddCreditCardViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.validation.ValidationViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.validation.sheet.TicketValidationViewModel;
import com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassViewModel2;
import com.velnovan.newaxessnow.presentation.splash.SplashViewModel;
import com.velnovan.newaxessnow.presentation.terms.TermsAndConditionsViewModel;
import com.velnovan.newaxessnow.presentation.userRegistration.CreateLoginCredentialsViewModel;
import com.velnovan.newaxessnow.presentation.userRegistration.LoginViewModel;
import com.velnovan.newaxessnow.presentation.userRegistration.UserRegistrationViewModel;

import g.a0.c.l_2;
import g.a0.d.m_2;
import g.a0.d.w;
import g.u;
import k.a.c.e.b_2;
import k.a.c.e.c_2;
import k.a.c.e.d_2;

/**
 * Lambda that fills a module with view model definitions; the base constructor argument 1 is its
 * arity, matching the single module parameter of invoke.
 */
final class ViewModelModuleDefinition extends m_2 implements l_2 {
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();
    ViewModelModuleDefinition() {
        super(1);
    }

    // Each view model is declared as a factory definition and then flagged as a view model.
    public final void defineViewModels(k.a.c.i.a module) {
        // Factory singletons are reused across definitions; each one builds a fresh view model
        // from the Application alone.
        SplashViewModelFactory splashFactory = SplashViewModelFactory.INSTANCE;
        c_2 definitions = c_2.a;
        // The same Factory kind is applied to every definition below, so no view model here is
        // shared between requests.
        d_2 kind = d_2.Factory;
        // The definition is keyed only by class, with both leading arguments null, so registering
        // a second definition for the same class would collide with this one.
        b_2<SplashViewModel> splashDefinition = new b_2(null, null, w.b(SplashViewModel.class));
        // The factory must be attached before the definition is added to the module, or the module
        // would hold a definition with nothing to build from.
        splashDefinition.n(splashFactory);
        splashDefinition.o(kind);
        // A fresh options object is passed for each definition rather than one shared instance.
        module.a(splashDefinition, new k.a.c.e.e_2(false, false, 1, null));
        // Marking happens after the definition is added, so the view model flag lands on the
        // stored definition.
        k.a.b.a.c.a.a(splashDefinition);
        // This factory builds UserRegistrationViewModel; the factory named
        // UserRegistrationViewModelFactory further down builds CreateLoginCredentialsViewModel
        // instead.
        UserRegistrationFormViewModelFactory userRegistrationFactory = UserRegistrationFormViewModelFactory.INSTANCE;
        b_2<UserRegistrationViewModel> userRegistrationDefinition = new b_2(null, null, w.b(UserRegistrationViewModel.class));
        userRegistrationDefinition.n(userRegistrationFactory);
        userRegistrationDefinition.o(kind);
        module.a(userRegistrationDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(userRegistrationDefinition);
        DashboardViewModelFactory dashboardFactory = DashboardViewModelFactory.INSTANCE;
        b_2<DashboardViewModel> dashboardDefinition = new b_2(null, null, w.b(DashboardViewModel.class));
        dashboardDefinition.n(dashboardFactory);
        dashboardDefinition.o(kind);
        module.a(dashboardDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(dashboardDefinition);
        ValidationViewModelFactory validationFactory = ValidationViewModelFactory.INSTANCE;
        b_2<ValidationViewModel> validationDefinition = new b_2(null, null, w.b(ValidationViewModel.class));
        validationDefinition.n(validationFactory);
        validationDefinition.o(kind);
        module.a(validationDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(validationDefinition);
        // The factory name says validation step, but it builds TicketValidationViewModel.
        ValidationStepViewModelFactory ticketValidationFactory = ValidationStepViewModelFactory.INSTANCE;
        b_2<TicketValidationViewModel> ticketValidationDefinition = new b_2(null, null, w.b(TicketValidationViewModel.class));
        ticketValidationDefinition.n(ticketValidationFactory);
        ticketValidationDefinition.o(kind);
        module.a(ticketValidationDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(ticketValidationDefinition);
        SettingsViewModelFactory settingsFactory = SettingsViewModelFactory.INSTANCE;
        b_2<SettingsViewModel> settingsDefinition = new b_2(null, null, w.b(SettingsViewModel.class));
        settingsDefinition.n(settingsFactory);
        settingsDefinition.o(kind);
        module.a(settingsDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(settingsDefinition);
        MyAccountViewModelFactory myAccountFactory = MyAccountViewModelFactory.INSTANCE;
        b_2<UserAccountViewModel> myAccountDefinition = new b_2(null, null, w.b(UserAccountViewModel.class));
        myAccountDefinition.n(myAccountFactory);
        myAccountDefinition.o(kind);
        module.a(myAccountDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(myAccountDefinition);
        AdditionalUserViewModelFactory additionalUserFactory = AdditionalUserViewModelFactory.INSTANCE;
        b_2<AdditionalUserViewModel> additionalUserDefinition = new b_2(null, null, w.b(AdditionalUserViewModel.class));
        additionalUserDefinition.n(additionalUserFactory);
        additionalUserDefinition.o(kind);
        module.a(additionalUserDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(additionalUserDefinition);
        AddAdditionalUserViewModelFactory addAdditionalUserFactory = AddAdditionalUserViewModelFactory.INSTANCE;
        b_2<AddEditAdditionalUserViewModel> addAdditionalUserDefinition = new b_2(null, null, w.b(AddEditAdditionalUserViewModel.class));
        addAdditionalUserDefinition.n(addAdditionalUserFactory);
        addAdditionalUserDefinition.o(kind);
        module.a(addAdditionalUserDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(addAdditionalUserDefinition);
        MyVehiclesViewModelFactory myVehiclesFactory = MyVehiclesViewModelFactory.INSTANCE;
        b_2<MyVehiclesViewModel> myVehiclesDefinition = new b_2(null, null, w.b(MyVehiclesViewModel.class));
        myVehiclesDefinition.n(myVehiclesFactory);
        myVehiclesDefinition.o(kind);
        module.a(myVehiclesDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(myVehiclesDefinition);
        EditVehicleViewModelFactory editVehicleFactory = EditVehicleViewModelFactory.INSTANCE;
        b_2<EditMyVehicleViewModel> editVehicleDefinition = new b_2(null, null, w.b(EditMyVehicleViewModel.class));
        editVehicleDefinition.n(editVehicleFactory);
        editVehicleDefinition.o(kind);
        module.a(editVehicleDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(editVehicleDefinition);
        ChangePasswordViewModelFactory changePasswordFactory = ChangePasswordViewModelFactory.INSTANCE;
        b_2<ChangePasswordViewModel> changePasswordDefinition = new b_2(null, null, w.b(ChangePasswordViewModel.class));
        changePasswordDefinition.n(changePasswordFactory);
        changePasswordDefinition.o(kind);
        module.a(changePasswordDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(changePasswordDefinition);
        DashboardMainViewModelFactory mainFactory = DashboardMainViewModelFactory.INSTANCE;
        b_2<MainViewModel> mainDefinition = new b_2(null, null, w.b(MainViewModel.class));
        mainDefinition.n(mainFactory);
        mainDefinition.o(kind);
        module.a(mainDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(mainDefinition);
        // The factory name says main tab, but it builds MainStatusViewModel.
        MainTabViewModelFactory mainStatusFactory = MainTabViewModelFactory.INSTANCE;
        b_2<MainStatusViewModel> mainStatusDefinition = new b_2(null, null, w.b(MainStatusViewModel.class));
        mainStatusDefinition.n(mainStatusFactory);
        mainStatusDefinition.o(kind);
        module.a(mainStatusDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(mainStatusDefinition);
        // The factory name says main footer, but it builds MainVehicleViewModel.
        MainFooterViewModelFactory mainVehicleFactory = MainFooterViewModelFactory.INSTANCE;
        b_2<MainVehicleViewModel> mainVehicleDefinition = new b_2(null, null, w.b(MainVehicleViewModel.class));
        mainVehicleDefinition.n(mainVehicleFactory);
        mainVehicleDefinition.o(kind);
        module.a(mainVehicleDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(mainVehicleDefinition);
        ScheduleViewModelFactory scheduleFactory = ScheduleViewModelFactory.INSTANCE;
        b_2<ScheduleViewModel> scheduleDefinition = new b_2(null, null, w.b(ScheduleViewModel.class));
        scheduleDefinition.n(scheduleFactory);
        scheduleDefinition.o(kind);
        module.a(scheduleDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(scheduleDefinition);
        // ScheduleCardViewModelFactory builds CreateEditScheduleViewModel, not a card model.
        ScheduleCardViewModelFactory createEditScheduleFactory = ScheduleCardViewModelFactory.INSTANCE;
        b_2<CreateEditScheduleViewModel> createEditScheduleDefinition = new b_2(null, null, w.b(CreateEditScheduleViewModel.class));
        createEditScheduleDefinition.n(createEditScheduleFactory);
        createEditScheduleDefinition.o(kind);
        module.a(createEditScheduleDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(createEditScheduleDefinition);
        // ScheduleDetailViewModelFactory builds PickupSchedulesViewModel.
        ScheduleDetailViewModelFactory pickupSchedulesFactory = ScheduleDetailViewModelFactory.INSTANCE;
        b_2<PickupSchedulesViewModel> pickupSchedulesDefinition = new b_2(null, null, w.b(PickupSchedulesViewModel.class));
        pickupSchedulesDefinition.n(pickupSchedulesFactory);
        pickupSchedulesDefinition.o(kind);
        module.a(pickupSchedulesDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(pickupSchedulesDefinition);
        // ScheduleListViewModelFactory builds SchedulesHistoryViewModel.
        ScheduleListViewModelFactory schedulesHistoryFactory = ScheduleListViewModelFactory.INSTANCE;
        b_2<SchedulesHistoryViewModel> schedulesHistoryDefinition = new b_2(null, null, w.b(SchedulesHistoryViewModel.class));
        schedulesHistoryDefinition.n(schedulesHistoryFactory);
        schedulesHistoryDefinition.o(kind);
        module.a(schedulesHistoryDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(schedulesHistoryDefinition);
        PaymentViewModelFactory paymentFactory = PaymentViewModelFactory.INSTANCE;
        b_2<PaymentViewModel> paymentDefinition = new b_2(null, null, w.b(PaymentViewModel.class));
        paymentDefinition.n(paymentFactory);
        paymentDefinition.o(kind);
        module.a(paymentDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(paymentDefinition);
        AddPaymentViewModelFactory addPaymentFactory = AddPaymentViewModelFactory.INSTANCE;
        b_2<AddCreditCardViewModel> addPaymentDefinition = new b_2(null, null, w.b(AddCreditCardViewModel.class));
        addPaymentDefinition.n(addPaymentFactory);
        addPaymentDefinition.o(kind);
        module.a(addPaymentDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(addPaymentDefinition);
        // Despite its name, this factory builds CreateLoginCredentialsViewModel.
        UserRegistrationViewModelFactory createLoginCredentialsFactory = UserRegistrationViewModelFactory.INSTANCE;
        b_2<CreateLoginCredentialsViewModel> createLoginCredentialsDefinition = new b_2(null, null, w.b(CreateLoginCredentialsViewModel.class));
        createLoginCredentialsDefinition.n(createLoginCredentialsFactory);
        createLoginCredentialsDefinition.o(kind);
        module.a(createLoginCredentialsDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(createLoginCredentialsDefinition);
        // Despite its name, this factory builds LoginViewModel.
        UserRegistrationStepViewModelFactory loginFactory = UserRegistrationStepViewModelFactory.INSTANCE;
        b_2<LoginViewModel> loginDefinition = new b_2(null, null, w.b(LoginViewModel.class));
        loginDefinition.n(loginFactory);
        loginDefinition.o(kind);
        module.a(loginDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(loginDefinition);
        TermsViewModelFactory termsFactory = TermsViewModelFactory.INSTANCE;
        b_2<TermsAndConditionsViewModel> termsDefinition = new b_2(null, null, w.b(TermsAndConditionsViewModel.class));
        termsDefinition.n(termsFactory);
        termsDefinition.o(kind);
        module.a(termsDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(termsDefinition);
        ParkingPassViewModelFactory parkingPassFactory = ParkingPassViewModelFactory.INSTANCE;
        b_2<ParkingPassViewModel2> parkingPassDefinition = new b_2(null, null, w.b(ParkingPassViewModel2.class));
        parkingPassDefinition.n(parkingPassFactory);
        parkingPassDefinition.o(kind);
        module.a(parkingPassDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(parkingPassDefinition);
        // DashboardHandler is registered and flagged like the view models, even though its class
        // name does not end in ViewModel.
        MainNavViewModelFactory dashboardHandlerFactory = MainNavViewModelFactory.INSTANCE;
        b_2<DashboardHandler> dashboardHandlerDefinition = new b_2(null, null, w.b(DashboardHandler.class));
        dashboardHandlerDefinition.n(dashboardHandlerFactory);
        dashboardHandlerDefinition.o(kind);
        module.a(dashboardHandlerDefinition, new k.a.c.e.e_2(false, false, 1, null));
        k.a.b.a.c.a.a(dashboardHandlerDefinition);
    }

    @Override
    public Object invoke(Object object) {
        defineViewModels((k.a.c.i.a) object);
        return u.a;
    }
}
