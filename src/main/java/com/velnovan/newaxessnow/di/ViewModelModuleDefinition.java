/*
 * Fills a Koin module with view model definitions. ViewModelModule passes INSTANCE to
 * ModuleKt.module, the module builder calls invoke with the Module it creates, and invoke hands
 * that Module to defineViewModels. That method registers 29 view model classes. Each is a
 * Factory-kind BeanDefinition in the module's root scope, keyed by the view model class with no
 * qualifier and built by a factory's shared INSTANCE. Every registration follows the same order:
 * build the definition, add it to the module's definition set, then mark it as a view model. The
 * class keeps no state between calls.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import java.util.HashMap;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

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
import com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassViewModel;
import com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassDetailViewModel;
import com.velnovan.newaxessnow.presentation.parkingPass.EditVisitorViewModel;
import com.velnovan.newaxessnow.presentation.parkingPass.VisitorDetailViewModel;
import com.velnovan.newaxessnow.presentation.splash.SplashViewModel;
import com.velnovan.newaxessnow.presentation.terms.TermsAndConditionsViewModel;
import com.velnovan.newaxessnow.presentation.userRegistration.CreateLoginCredentialsViewModel;
import com.velnovan.newaxessnow.presentation.userRegistration.LoginViewModel;
import com.velnovan.newaxessnow.presentation.userRegistration.UserRegistrationViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * A Kotlin Lambda of arity 1 with raw Function1, so invoke takes and returns Object and the module
 * builder can call it with the module as its only argument.
 */
final class ViewModelModuleDefinition extends Lambda implements Function1 {
    /**
     * ViewModelModule passes this single instance to the module builder; the class has no instance
     * fields, so reuse carries no state.
     */
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();
    ViewModelModuleDefinition() {
        // The 1 is the arity reported for this lambda, matching invoke's single parameter.
        super(1);
    }

    // Each view model is declared as a factory definition and then flagged as a view model.
    public final void defineViewModels(Module module) {
        // Factories come from their INSTANCE fields, so each class has one shared builder, while
        // every resolution still gets a new object from it.
        SplashViewModelFactory splashFactory = SplashViewModelFactory.INSTANCE;
        Definitions definitions = Definitions.INSTANCE;
        // Factory kind makes Koin run the builder on each resolution instead of caching one
        // instance. This one Kind value is reused for every definition below, so a view model that
        // should be held once would need a different kind in its own call.
        Kind kind = Kind.Factory;
        // Arguments in order are: the module's root scope, the class key, a null qualifier, the
        // builder, the kind, an empty list of secondary types, options from makeOptions(false,
        // false) meaning no override and not created at start, and an empty Properties map. The
        // key must be the class the builder returns, because callers resolve by that class.
        BeanDefinition splashDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, splashFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        // The factory must be attached before the definition is added to the module, or the module
        // would hold a definition with nothing to build from.
        // A fresh options object is passed for each definition rather than one shared instance.
        ModuleKt.addDefinition(module.getDefinitions(), splashDefinition);
        // The view-model mark is set after the definition is already in the set. It still applies
        // because the set holds this same object, and the fresh Properties map given to each
        // definition keeps the mark from being shared.
        ModuleExtKt.setIsViewModel(splashDefinition);
        // UserRegistrationFormViewModelFactory builds UserRegistrationViewModel, so that class is
        // the key below. Every later block repeats the splash pattern with its own factory and
        // key.
        UserRegistrationFormViewModelFactory userRegistrationFactory = UserRegistrationFormViewModelFactory.INSTANCE;
        BeanDefinition userRegistrationDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(UserRegistrationViewModel.class), null, userRegistrationFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        // Options say override is false, so adding a second definition with the same class,
        // qualifier and scope makes Koin throw here. That is why each view model class appears
        // only once in this method.
        ModuleKt.addDefinition(module.getDefinitions(), userRegistrationDefinition);
        ModuleExtKt.setIsViewModel(userRegistrationDefinition);
        DashboardViewModelFactory dashboardFactory = DashboardViewModelFactory.INSTANCE;
        BeanDefinition dashboardDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(DashboardViewModel.class), null, dashboardFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), dashboardDefinition);
        ModuleExtKt.setIsViewModel(dashboardDefinition);
        ValidationViewModelFactory validationFactory = ValidationViewModelFactory.INSTANCE;
        BeanDefinition validationDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ValidationViewModel.class), null, validationFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), validationDefinition);
        ModuleExtKt.setIsViewModel(validationDefinition);
        // ValidationStepViewModelFactory builds TicketValidationViewModel, so that class is the
        // key on the next line. Pairing a factory with a different key would give callers an
        // object of another type.
        ValidationStepViewModelFactory ticketValidationFactory = ValidationStepViewModelFactory.INSTANCE;
        BeanDefinition ticketValidationDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(TicketValidationViewModel.class), null, ticketValidationFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), ticketValidationDefinition);
        ModuleExtKt.setIsViewModel(ticketValidationDefinition);
        SettingsViewModelFactory settingsFactory = SettingsViewModelFactory.INSTANCE;
        BeanDefinition settingsDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, settingsFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), settingsDefinition);
        ModuleExtKt.setIsViewModel(settingsDefinition);
        // MyAccountViewModelFactory returns UserAccountViewModel, so the key is
        // UserAccountViewModel, not a name taken from the factory.
        MyAccountViewModelFactory myAccountFactory = MyAccountViewModelFactory.INSTANCE;
        BeanDefinition myAccountDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(UserAccountViewModel.class), null, myAccountFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), myAccountDefinition);
        ModuleExtKt.setIsViewModel(myAccountDefinition);
        AdditionalUserViewModelFactory additionalUserFactory = AdditionalUserViewModelFactory.INSTANCE;
        BeanDefinition additionalUserDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AdditionalUserViewModel.class), null, additionalUserFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), additionalUserDefinition);
        ModuleExtKt.setIsViewModel(additionalUserDefinition);
        // AddAdditionalUserViewModelFactory builds AddEditAdditionalUserViewModel, a key distinct
        // from AdditionalUserViewModel registered just above, so the two resolve independently.
        AddAdditionalUserViewModelFactory addAdditionalUserFactory = AddAdditionalUserViewModelFactory.INSTANCE;
        BeanDefinition addAdditionalUserDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AddEditAdditionalUserViewModel.class), null, addAdditionalUserFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), addAdditionalUserDefinition);
        ModuleExtKt.setIsViewModel(addAdditionalUserDefinition);
        MyVehiclesViewModelFactory myVehiclesFactory = MyVehiclesViewModelFactory.INSTANCE;
        BeanDefinition myVehiclesDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MyVehiclesViewModel.class), null, myVehiclesFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), myVehiclesDefinition);
        ModuleExtKt.setIsViewModel(myVehiclesDefinition);
        // EditVehicleViewModelFactory returns EditMyVehicleViewModel, which is therefore the key;
        // it stays separate from MyVehiclesViewModel registered just before.
        EditVehicleViewModelFactory editVehicleFactory = EditVehicleViewModelFactory.INSTANCE;
        BeanDefinition editVehicleDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(EditMyVehicleViewModel.class), null, editVehicleFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), editVehicleDefinition);
        ModuleExtKt.setIsViewModel(editVehicleDefinition);
        ChangePasswordViewModelFactory changePasswordFactory = ChangePasswordViewModelFactory.INSTANCE;
        BeanDefinition changePasswordDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), null, changePasswordFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), changePasswordDefinition);
        ModuleExtKt.setIsViewModel(changePasswordDefinition);
        // DashboardMainViewModelFactory builds MainViewModel, the key used here, which is separate
        // from DashboardViewModel registered earlier.
        DashboardMainViewModelFactory mainFactory = DashboardMainViewModelFactory.INSTANCE;
        BeanDefinition mainDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), mainDefinition);
        ModuleExtKt.setIsViewModel(mainDefinition);
        // MainTabViewModelFactory builds MainStatusViewModel, so that class is the key.
        MainTabViewModelFactory mainStatusFactory = MainTabViewModelFactory.INSTANCE;
        BeanDefinition mainStatusDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MainStatusViewModel.class), null, mainStatusFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), mainStatusDefinition);
        ModuleExtKt.setIsViewModel(mainStatusDefinition);
        // MainFooterViewModelFactory builds MainVehicleViewModel, so that class is the key.
        MainFooterViewModelFactory mainVehicleFactory = MainFooterViewModelFactory.INSTANCE;
        BeanDefinition mainVehicleDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MainVehicleViewModel.class), null, mainVehicleFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), mainVehicleDefinition);
        ModuleExtKt.setIsViewModel(mainVehicleDefinition);
        ScheduleViewModelFactory scheduleFactory = ScheduleViewModelFactory.INSTANCE;
        BeanDefinition scheduleDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ScheduleViewModel.class), null, scheduleFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), scheduleDefinition);
        ModuleExtKt.setIsViewModel(scheduleDefinition);
        // ScheduleCardViewModelFactory builds CreateEditScheduleViewModel, and the definition is
        // keyed by that class.
        ScheduleCardViewModelFactory createEditScheduleFactory = ScheduleCardViewModelFactory.INSTANCE;
        BeanDefinition createEditScheduleDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(CreateEditScheduleViewModel.class), null, createEditScheduleFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), createEditScheduleDefinition);
        ModuleExtKt.setIsViewModel(createEditScheduleDefinition);
        // ScheduleDetailViewModelFactory builds PickupSchedulesViewModel, which is the key here.
        ScheduleDetailViewModelFactory pickupSchedulesFactory = ScheduleDetailViewModelFactory.INSTANCE;
        BeanDefinition pickupSchedulesDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PickupSchedulesViewModel.class), null, pickupSchedulesFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), pickupSchedulesDefinition);
        ModuleExtKt.setIsViewModel(pickupSchedulesDefinition);
        // ScheduleListViewModelFactory builds SchedulesHistoryViewModel, which is the key here.
        ScheduleListViewModelFactory schedulesHistoryFactory = ScheduleListViewModelFactory.INSTANCE;
        BeanDefinition schedulesHistoryDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SchedulesHistoryViewModel.class), null, schedulesHistoryFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), schedulesHistoryDefinition);
        ModuleExtKt.setIsViewModel(schedulesHistoryDefinition);
        PaymentViewModelFactory paymentFactory = PaymentViewModelFactory.INSTANCE;
        BeanDefinition paymentDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PaymentViewModel.class), null, paymentFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), paymentDefinition);
        ModuleExtKt.setIsViewModel(paymentDefinition);
        // AddPaymentViewModelFactory builds AddCreditCardViewModel, a key separate from
        // PaymentViewModel above.
        AddPaymentViewModelFactory addPaymentFactory = AddPaymentViewModelFactory.INSTANCE;
        BeanDefinition addPaymentDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AddCreditCardViewModel.class), null, addPaymentFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), addPaymentDefinition);
        ModuleExtKt.setIsViewModel(addPaymentDefinition);
        // UserRegistrationViewModelFactory builds CreateLoginCredentialsViewModel, while
        // UserRegistrationViewModel was registered second with
        // UserRegistrationFormViewModelFactory, so match each factory to its key by return type,
        // not by name.
        UserRegistrationViewModelFactory createLoginCredentialsFactory = UserRegistrationViewModelFactory.INSTANCE;
        BeanDefinition createLoginCredentialsDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(CreateLoginCredentialsViewModel.class), null, createLoginCredentialsFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), createLoginCredentialsDefinition);
        ModuleExtKt.setIsViewModel(createLoginCredentialsDefinition);
        // UserRegistrationStepViewModelFactory builds LoginViewModel, so LoginViewModel is the
        // key.
        UserRegistrationStepViewModelFactory loginFactory = UserRegistrationStepViewModelFactory.INSTANCE;
        BeanDefinition loginDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, loginFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), loginDefinition);
        ModuleExtKt.setIsViewModel(loginDefinition);
        // TermsViewModelFactory builds TermsAndConditionsViewModel, which is the key.
        TermsViewModelFactory termsFactory = TermsViewModelFactory.INSTANCE;
        BeanDefinition termsDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(TermsAndConditionsViewModel.class), null, termsFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), termsDefinition);
        ModuleExtKt.setIsViewModel(termsDefinition);
        // This is the first of four parking-pass registrations. ParkingPassViewModelFactory builds
        // ParkingPassViewModel.
        ParkingPassViewModelFactory parkingPassFactory = ParkingPassViewModelFactory.INSTANCE;
        BeanDefinition parkingPassDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ParkingPassViewModel.class), null, parkingPassFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), parkingPassDefinition);
        ModuleExtKt.setIsViewModel(parkingPassDefinition);
        // From here the factory INSTANCE is passed inline instead of through a local variable. The
        // definition is otherwise built the same way, keyed by ParkingPassDetailViewModel.
        BeanDefinition parkingPassDetailDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ParkingPassDetailViewModel.class), null, ParkingPassDetailViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), parkingPassDetailDefinition);
        ModuleExtKt.setIsViewModel(parkingPassDetailDefinition);
        // Keyed by EditVisitorViewModel, with EditVisitorViewModelFactory.INSTANCE as the builder,
        // in the same inline form.
        BeanDefinition editVisitorDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(EditVisitorViewModel.class), null, EditVisitorViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), editVisitorDefinition);
        ModuleExtKt.setIsViewModel(editVisitorDefinition);
        // Keyed by VisitorDetailViewModel, with VisitorDetailViewModelFactory.INSTANCE as the
        // builder, again inline.
        BeanDefinition visitorDetailDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(VisitorDetailViewModel.class), null, VisitorDetailViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), visitorDetailDefinition);
        ModuleExtKt.setIsViewModel(visitorDetailDefinition);
        // MainNavViewModelFactory builds DashboardHandler, so DashboardHandler is the key. It gets
        // the same Factory kind and view-model mark as every other entry, and it is the last
        // definition added.
        MainNavViewModelFactory dashboardHandlerFactory = MainNavViewModelFactory.INSTANCE;
        BeanDefinition dashboardHandlerDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(DashboardHandler.class), null, dashboardHandlerFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), dashboardHandlerDefinition);
        ModuleExtKt.setIsViewModel(dashboardHandlerDefinition);
    }

    /**
     * This is the entry point the module builder calls; because the Function1 is raw, it takes and
     * returns Object.
     */
    @Override
    public Object invoke(Object object) {
        // The argument must be a Module; anything else fails this cast with ClassCastException
        // before any definition is added.
        defineViewModels((Module) object);
        // Unit.INSTANCE is the Kotlin value for a function with no result, which is what this
        // block declares.
        return Unit.INSTANCE;
    }
}
