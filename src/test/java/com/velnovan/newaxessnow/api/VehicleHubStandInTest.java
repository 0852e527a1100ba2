package com.velnovan.newaxessnow.api;

import static org.junit.Assert.assertEquals;

import backend.Backend;
import com.google.gson.Gson;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleStatus;
import io.reactivex.Single;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;

/** The real SignalR client, as VehicleTrackingClient uses it, against the hub stand-in. */
public class VehicleHubStandInTest {
    @After
    public void stop() {
        Backend.stop();
    }

    @Test
    public void registeredClientGetsTheStatusPush() throws Exception {
        Backend.start();
        HubConnection connection = HubConnectionBuilder.create(Backend.hubUrl())
                .withAccessTokenProvider(Single.just("Basic eDp5")).build();
        BlockingQueue<VehicleStatus> pushes = new LinkedBlockingQueue<>();
        connection.on("UpdateStatus", status -> pushes.add(new Gson().fromJson(new Gson().toJsonTree(status), VehicleStatus.class)), Object.class);
        connection.start().blockingAwait(10, TimeUnit.SECONDS);
        connection.invoke("Register", 2001, 1001).blockingAwait(10, TimeUnit.SECONDS);

        Backend.data().setVehicleStatus(101, "Ready");

        VehicleStatus status = pushes.poll(10, TimeUnit.SECONDS);
        assertEquals(Integer.valueOf(101), status.getVehicleId());
        assertEquals(VehicleStatus.Status.Ready, VehicleStatus.Companion.getStatus(status.getStatus()));
        connection.stop().blockingAwait(10, TimeUnit.SECONDS);
    }
}
