package com.velnovan.newaxessnow.data.autoreload

import android.app.Application
import backend.Backend
import com.velnovan.newaxessnow.core.persistence.LocalDatabase
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.core.persistence.user.UserLocationDao
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.di.ApiModule
import com.velnovan.newaxessnow.di.AppModule
import com.velnovan.newaxessnow.di.DomainModule
import com.velnovan.newaxessnow.di.SessionModule
import com.velnovan.newaxessnow.repository.locationmapping.LocationMappingRepository
import com.velnovan.newaxessnow.util.md5
import com.velnovan.newaxessnow.util.sha256
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The repositories as the DI modules build them, through AxessNowRequests against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRegistrationRepositoryTest {

    @Before
    fun start() {
        System.setProperty("axessnow.backend.url", Backend.start())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(ApiModule.getModule(), AppModule.getModule(), SessionModule.getModule(), DomainModule.getModule())
        }
    }

    @After
    fun stop() {
        get<LocalDatabase>().close()
        stopKoin()
        Backend.stop()
    }

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /** The demo location as its lookup gives it, before anyone logs in there. */
    private val demo = UserLocation(
        "", "", "1001", "Velnovan Demo Garage", null, "", null, null, null, null, false,
        "parking-1001.example", 7001, "AXNOW", "ax_service", "ax_secret", null, null, null, 0L, null, null, null
    )

    @Test
    fun loginStoresTheUserAsTheLoggedLocation() = runBlocking {
        val result = get<UserRegistrationRepository>().login("jordan", "secret1".md5(), "secret1".sha256(), demo)

        assertTrue(result.isDone)
        val logged = get<UserLocationDao>().getLoggedUser()!!
        assertEquals("2001", logged.userId)
        assertEquals("3001", logged.parkerId)
        assertEquals("2001", get<UserSingleton>().currentUserLocation?.userId)
    }

    @Test
    fun wrongPasswordIsTheServersErrorAndStoresNothing() = runBlocking {
        val result = get<UserRegistrationRepository>().login("jordan", "secret2".md5(), "secret2".sha256(), demo)

        assertFalse(result.isDone)
        assertEquals("Invalid login or password", result.error.message)
        assertNull(get<UserLocationDao>().getLoggedUser())
    }

    @Test
    fun aFailingStatusIsAnErrorResult() = runBlocking {
        val result = get<LocationMappingRepository>().getLocation("NOPE")

        assertFalse(result.isDone)
        assertTrue(result.error.message.isNotEmpty())
    }
}
