package com.velnovan.newaxessnow.presentation.parkingPass

import android.os.Looper
import backend.Backend
import backend.BackendData
import com.velnovan.newaxessnow.clientlocation.ClientLocationConfigRepository
import com.velnovan.newaxessnow.core.persistence.LocalDatabase
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.di.ApiModule
import com.velnovan.newaxessnow.di.AppModule
import com.velnovan.newaxessnow.di.DomainModule
import com.velnovan.newaxessnow.di.SessionModule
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
 * The pass screens' surroundings: the backend stand-in, the app's DI modules (the view models the
 * way P/di registers them, until the app's ViewModelModule compiles), and jordan logged in at the
 * demo location with its options (gates, pass expiration) loaded.
 */
object PassScreens {
    fun start() {
        System.setProperty("axessnow.backend.url", Backend.start())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(ApiModule.getModule(), AppModule.getModule(), SessionModule.getModule(), DomainModule.getModule(), module {
                viewModel { ParkingPassViewModel2(get()) }
                viewModel { ParkingPassDetailViewModel(get()) }
                viewModel { EditVisitorViewModel(get()) }
                viewModel { VisitorDetailViewModel(get()) }
            })
        }
        val demo = UserLocation(
            "", "", "1001", "Velnovan Demo Garage", null, "", null, null, null, null, false,
            "parking-1001.example", 7001, "AXNOW", "ax_service", "ax_secret", null, null, null, 0L, null, null, null
        )
        runBlocking {
            check(get<UserRegistrationRepository>().login("jordan", "secret1".md5(), "secret1".sha256(), demo).isDone)
            check(get<ClientLocationConfigRepository>().getLocationOptions(get<UserSingleton>().currentUserLocation!!).isDone)
        }
    }

    fun stop() {
        get<LocalDatabase>().close()
        stopKoin()
        Backend.stop()
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /** Jordan's parker account on the backend (its passes and guests). */
    val parker: BackendData.Parker get() = Backend.data().parkers["3001"]!!

    /** Runs the main looper until the condition holds: the backend answers on other threads. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(10)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
