package com.velnovan.newaxessnow.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.velnovan.newaxessnow.core.service.requests.BaseRequest;
import com.velnovan.newaxessnow.core.service.requests.LocationRequest;
import com.velnovan.newaxessnow.core.service.requests.LocationRequestByLocationId;
import com.velnovan.newaxessnow.core.service.requests.LoginRequest;
import com.velnovan.newaxessnow.core.service.requests.ParkerInfoRequest;
import com.velnovan.newaxessnow.core.service.requests.PickupScheduleListRequest;
import com.velnovan.newaxessnow.core.service.requests.PickupScheduleRequest;
import com.velnovan.newaxessnow.core.service.requests.UserTokenInfoRequest;
import com.velnovan.newaxessnow.core.service.responses.LocationResponse;
import com.velnovan.newaxessnow.core.service.responses.LoginResponse;
import com.velnovan.newaxessnow.core.service.responses.ParkerInfoResponse;
import com.velnovan.newaxessnow.core.service.responses.PickupScheduleListResponse;
import com.velnovan.newaxessnow.core.service.responses.PickupScheduleResponse;
import com.velnovan.newaxessnow.core.service.responses.UserTokenInfoResponse;
import com.velnovan.newaxessnow.core.service.responses.UserTokenRegistrationResponse;
import java.math.BigInteger;
import java.security.MessageDigest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/** The app's requests and router service against the backend stand-in, answers read through the app's Persister. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackendStandInTest {
    private static final String SERVER = "parking-1001.example";
    private static final int PORT = 7001;
    private AvpmRouterService api;

    @Before
    public void start() throws Exception {
        api = new Retrofit.Builder().baseUrl(Backend.start())
                .addConverterFactory(SimpleXmlConverterFactory.create(new Persister(new AnnotationStrategy())))
                .build().create(AvpmRouterService.class);
    }

    @After
    public void stop() {
        Backend.stop();
    }

    @Test
    public void loginChecksThePasswordDigest() throws Exception {
        LoginRequest right = login("jordan", "secret1"), wrongPassword = login("jordan", "secret2");
        LoginResponse ok = call((s, c) -> api.login(SERVER, PORT, right, c));
        assertTrue(ok.isSuccess());
        assertEquals("3001", ok.getParkerId());
        assertEquals("2001", ok.getUser().getVaultId());
        LoginResponse wrong = call((s, c) -> api.login(SERVER, PORT, wrongPassword, c));
        assertFalse(wrong.isSuccess());
        assertEquals("Invalid login or password", wrong.getMessage());
    }

    @Test
    public void pickupRequestShowsInTheListAndTheVehicleStatus() throws Exception {
        PickupScheduleRequest request = located(new PickupScheduleRequest());
        request.setQueryType("NEW");
        request.setId("T5001");
        request.setUseTicketId(true);
        request.setRequestNow(true);
        request.setUserVaultId("2001");
        PickupScheduleResponse pickup = call((s, c) -> api.getPickupSchedule(SERVER, PORT, request, c));
        assertTrue(pickup.getMessage(), pickup.isSuccess());

        PickupScheduleListRequest list = located(new PickupScheduleListRequest());
        list.setId("3001");
        list.setSearchType(1);
        PickupScheduleListResponse schedules = call((s, c) -> api.getPickupScheduleList(SERVER, PORT, list, c));
        assertTrue(schedules.getSchedules().stream().anyMatch(i -> i.getScheduleId().equals(pickup.getScheduleId()) && i.getVehicleId() == 101));

        ParkerInfoRequest info = located(new ParkerInfoRequest());
        info.setLoginType(1);
        info.setQueryType("PARKERINFO");
        info.setValue("2001");
        ParkerInfoResponse parker = call((s, c) -> api.fetchParkerInfo(SERVER, PORT, info, c));
        ParkerInfoResponse.ParkerVehicle vehicle = parker.getParkerVehicles().get(0);
        assertEquals("Requested", vehicle.getTicketState().getStatusDescription());
        assertFalse(vehicle.getCanRequest());

        PickupScheduleResponse again = call((s, c) -> api.getPickupSchedule(SERVER, PORT, request, c));
        assertEquals("15", again.getStatus());
    }

    @Test
    public void registrationNeedsTheCodeSent() throws Exception {
        UserTokenInfoRequest send = located(new UserTokenInfoRequest());
        send.setQueryType("Set");
        send.setPhone("5550109999");
        send.setSendSms(true);
        UserTokenInfoResponse sent = call((s, c) -> api.getUserTokenInfo(SERVER, PORT, send, c));
        assertTrue(sent.smsSent());

        UserTokenRegistrationResponse wrong = call((s, c) -> api.registerUserToken(SERVER, PORT, register("000000x"), c));
        assertFalse(wrong.isSuccess());
        String code = Backend.data().registrationCode("2003");
        UserTokenRegistrationResponse registered = call((s, c) -> api.registerUserToken(SERVER, PORT, register(code), c));
        assertEquals("2003", registered.getUserId());
        assertEquals("3001", registered.getParkerId());
    }

    @Test
    public void lookupByIdFollowsAMovedLocationServer() throws Exception {
        LocationResponse byKey = call((s, c) -> api.getLocation(new LocationRequest("DEMO"), c));
        assertEquals("1001", byKey.getLocation().getLocationId());
        assertEquals("ax_service", byKey.getLocation().getLocationUserId());
        assertFalse(this.<LocationResponse>call((s, c) -> api.getLocation(new LocationRequest("NOPE"), c)).isSuccess());

        LoginRequest login = login("jordan", "secret1");
        Backend.data().moveLocationServer("1001", "parking-1001b.example", 7002);
        assertEquals("11", this.<LoginResponse>call((s, c) -> api.login(SERVER, PORT, login, c)).getStatus());
        LocationResponse.Location moved = this.<LocationResponse>call((s, c) -> api.getLocationById(new LocationRequestByLocationId("1001"), c)).getLocation();
        assertTrue(this.<LoginResponse>call((s, c) -> api.login(moved.getServer(), moved.getTransientPort(), login, c)).isSuccess());
    }

    private <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static <T extends BaseRequest> T located(T request) {
        request.setUserId("ax_service");
        request.setPwd("ax_secret");
        request.setOperation("AXNOW");
        return request;
    }

    private static LoginRequest login(String login, String password) throws Exception {
        LoginRequest request = located(new LoginRequest());
        request.setAcctLoginId(login);
        byte[] md5 = MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"));
        request.setAcctPassword(String.format("%032x", new BigInteger(1, md5)));
        return request;
    }

    private static UserTokenInfoRequest register(String code) {
        UserTokenInfoRequest request = located(new UserTokenInfoRequest());
        request.setQueryType("GetUser");
        request.setToken(code);
        return request;
    }
}
