package com.velnovan.newaxessnow.presentation.dashboard.validation

import android.app.Application
import com.velnovan.newaxessnow.clientlocation.ClientLocationConfigRepository
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.di.ApiModule
import com.velnovan.newaxessnow.di.AppModule
import com.velnovan.newaxessnow.di.DomainModule
import com.velnovan.newaxessnow.di.SessionModule
import com.velnovan.newaxessnow.presentation.dashboard.validation.sheet.TicketValidationViewModel
import com.velnovan.newaxessnow.repository.locationmapping.LocationMappingRepository
import com.velnovan.newaxessnow.util.md5
import com.velnovan.newaxessnow.util.sha256
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Until App compiles (it needs every view model of ViewModelModule): Koin with P/di's modules and
 * this two view models, as ViewModelModule declares them.
 */
class ValidationTestApp : Application() {
    override fun onCreate() {
        super.onCreate()
        stopKoin()
        startKoin {
            androidContext(this@ValidationTestApp)
            modules(
                AppModule.getModule(), SessionModule.getModule(), ApiModule.getModule(), DomainModule.getModule(),
                module {
                    viewModel { ValidationViewModel(androidApplication()) }
                    viewModel { TicketValidationViewModel(androidApplication()) }
                }
            )
        }
    }

    companion object {
        /** Jordan logs in at the DEMO location as the login screen does, and the location's options are read. */
        fun signIn(): UserLocation = runBlocking {
            val koin = GlobalContext.get()
            val found = koin.get<LocationMappingRepository>().getLocation("DEMO").data!!.location!!
            val location = UserLocation(
                "", "", found.locationId!!, found.name, "", "", null, null, null, null, false, found.server,
                found.transientPort, found.operation, found.locationUserId, found.locationUserPwd, null, null, null,
                tempPwd = null, userIsMaster = null, crocCode = found.crocCode
            )
            koin.get<UserRegistrationRepository>().login("jordan", "secret1".md5()!!, "secret1".sha256()!!, location)
            val current = koin.get<com.velnovan.newaxessnow.core.persistence.user.UserSingleton>().currentUserLocation!!
            koin.get<ClientLocationConfigRepository>().getLocationOptions(current)
            current
        }
    }
}
