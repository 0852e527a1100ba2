package com.velnovan.newaxessnow.presentation.dashboard.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.velnovan.newaxessnow.clientlocation.ClientLocationConfigRepository
import com.velnovan.newaxessnow.core.persistence.LocalDatabase
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.di.ApiModule
import com.velnovan.newaxessnow.di.AppModule
import com.velnovan.newaxessnow.di.DomainModule
import com.velnovan.newaxessnow.di.SessionModule
import com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.AdditionalUserViewModel
import com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.add.AddEditAdditionalUserViewModel
import com.velnovan.newaxessnow.presentation.dashboard.settings.changePassword.ChangePasswordViewModel
import com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount.UserAccountViewModel
import com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.MyVehiclesViewModel
import com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.edit.EditMyVehicleViewModel
import com.velnovan.newaxessnow.util.md5
import com.velnovan.newaxessnow.util.sha256
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * For the settings screens' tests: the backend stand-in and the app's Koin modules, with a user
 * signed in at the demo location as the login screen leaves it (the location's options loaded).
 */
object SettingsScreens {

    /** The settings view models, as P/di's ViewModelModule declares them (not yet in the build). */
    private val viewModels = module {
        viewModel { UserAccountViewModel(get()) }
        viewModel { ChangePasswordViewModel(get()) }
        viewModel { MyVehiclesViewModel(get()) }
        viewModel { EditMyVehicleViewModel(get()) }
        viewModel { AdditionalUserViewModel(get()) }
        viewModel { AddEditAdditionalUserViewModel(get()) }
    }

    /** The demo location as its lookup gives it. */
    private val demo = UserLocation(
        "", "", "1001", "Velnovan Demo Garage", null, "", null, null, null, null, false,
        "parking-1001.example", 7001, "AXNOW", "ax_service", "ax_secret", null, null, null, 0L, null, null, null
    )

    fun start(login: String = "jordan", password: String = "secret1") {
        System.setProperty("axessnow.backend.url", Backend.start())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(ApiModule.getModule(), AppModule.getModule(), SessionModule.getModule(), DomainModule.getModule(), viewModels)
        }
        signIn(login, password)
    }

    fun signIn(login: String, password: String) = runBlocking {
        check(get<UserRegistrationRepository>().login(login, password.md5(), password.sha256(), demo).isDone)
        get<ClientLocationConfigRepository>().getLocationOptions(get<UserSingleton>().currentUserLocation!!)
    }

    fun stop() {
        get<LocalDatabase>().close()
        stopKoin()
        Backend.stop()
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /** Runs the main looper until the screen's background work has brought the condition about. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The message of the error or success dialog (tag "ErrorDialog" or "SuccessDialog") shown. */
    fun dialogMessage(activity: FragmentActivity, tag: String): String? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.arguments?.getString("message")

    /** The texts shown in the view and its descendants. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the view under the root that shows the text. */
    fun click(root: View, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
    }
}
