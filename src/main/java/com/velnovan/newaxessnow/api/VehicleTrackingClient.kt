/*
 * Keeps one SignalR hub connection and republishes its UpdateStatus pushes as VehicleStatus
 * objects. connect() builds and starts the hub. Once start completes, registerAndSubscribe()
 * registers the current user and location and attaches the push handler. That handler feeds
 * statusSubject, which callers reach through getStatusSubject(). disconnect() stops the hub and
 * clears the reference.
 */
package com.velnovan.newaxessnow.api

import android.util.Log
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleStatus
import com.google.gson.Gson
import com.microsoft.signalr.Action1
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import okhttp3.Credentials
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class VehicleTrackingClient : KoinComponent {

    private var connection: HubConnection? = null

    private val credentials = Credentials.basic("YOUR_API_USER", "YOUR_API_PASSWORD")

    /**
     * A PublishSubject hands each status only to observers subscribed at that moment; earlier
     * pushes are not replayed.
     */
    private val statusSubject = PublishSubject.create<VehicleStatus>()

    private val userSingleton: UserSingleton by inject()

    private fun registerAndSubscribe() {
        if (connection?.connectionState == HubConnectionState.CONNECTED) {
            // Register is sent with both ids converted to Int; each is null when no current
            // location is set, and failures are only logged.
            connection?.invoke(
                "Register",
                userSingleton.currentUserLocation?.userId?.toInt(),
                userSingleton.currentUserLocation?.locationId?.toInt()
            )?.subscribeBy(
                { Log.e("HubConnection", it.message, it) },
                { Log.d("HubConnection", "Register success") }
            )
        }

        // The payload is received untyped, so it is turned into a JSON tree and read back as
        // VehicleStatus before being emitted.
        connection?.on("UpdateStatus", Action1<Any> { status ->
            Gson().toJsonTree(status)
                .also { Log.d("HubConnection", it.toString()) }
                .let { Gson().fromJson(it, VehicleStatus::class.java) }
                .let { getStatusSubject().onNext(it) }
        }, Any::class.java)
    }

    fun getStatusSubject(): PublishSubject<VehicleStatus> {
        return statusSubject
    }

    fun connect() {
        if (connection == null) {
            // The hub URL comes from the axessnow.hub.url system property, else the built-in
            // default; the Basic credentials string is supplied as the access token.
            connection = HubConnectionBuilder.create(System.getProperty("axessnow.hub.url", "https://hub.example:5443/vehicle/tracking"))
                .withAccessTokenProvider(Single.just(credentials)).build()

            // A freshly built hub is DISCONNECTED, so it is started here. Because a failed start
            // keeps the reference set, later connect() calls do nothing until disconnect() clears
            // it.
            if (connection?.connectionState == HubConnectionState.DISCONNECTED) {
                connection?.start()
                    ?.subscribeBy({ Log.e("HubConnection", it.message, it) }) {
                        registerAndSubscribe()
                    }
            }
        }
    }

    fun disconnect() {
        // stop() is called on any hub that is not DISCONNECTED; the reference is always dropped so
        // the next connect() builds a new one.
        connection?.takeIf { it.connectionState != HubConnectionState.DISCONNECTED }
            ?.stop()

        connection = null
    }

    companion object
}
