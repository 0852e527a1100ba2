package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.AvpmImageRequest;
import com.velnovan.newaxessnow.core.service.requests.CancelParkingPassRequest;
import com.velnovan.newaxessnow.core.service.requests.ChargeGeneralAccountInfoRequest;
import com.velnovan.newaxessnow.core.service.requests.CreateParkingPassRequest;
import com.velnovan.newaxessnow.core.service.requests.ExtendParkingPassRequest;
import com.velnovan.newaxessnow.core.service.requests.GetRecurrentPickupScheduleRequest;
import com.velnovan.newaxessnow.core.service.requests.GetTermsAcceptanceRequest;
import com.velnovan.newaxessnow.core.service.requests.GetTicketInfoRequest;
import com.velnovan.newaxessnow.core.service.requests.LocationRequest;
import com.velnovan.newaxessnow.core.service.requests.LocationRequestByLocationId;
import com.velnovan.newaxessnow.core.service.requests.LoginRequest;
import com.velnovan.newaxessnow.core.service.requests.MyVehicleRequest;
import com.velnovan.newaxessnow.core.service.requests.NotificationRequest;
import com.velnovan.newaxessnow.core.service.requests.OpenGateRequest;
import com.velnovan.newaxessnow.core.service.requests.ParkerInfoRequest;
import com.velnovan.newaxessnow.core.service.requests.ParkingPassImageRequest;
import com.velnovan.newaxessnow.core.service.requests.PickupScheduleListRequest;
import com.velnovan.newaxessnow.core.service.requests.PickupScheduleRequest;
import com.velnovan.newaxessnow.core.service.requests.PickupsHistoryRequest;
import com.velnovan.newaxessnow.core.service.requests.RecurrentPickupScheduleRequest;
import com.velnovan.newaxessnow.core.service.requests.RequestTicketRequest;
import com.velnovan.newaxessnow.core.service.requests.SelfOpenGateRequest;
import com.velnovan.newaxessnow.core.service.requests.SetMonthlyParkerInfoRequest;
import com.velnovan.newaxessnow.core.service.requests.SetTermsAcceptanceRequest;
import com.velnovan.newaxessnow.core.service.requests.SurveyRequest;
import com.velnovan.newaxessnow.core.service.requests.TemporaryCardChargeGeneralAccountInfoRequest;
import com.velnovan.newaxessnow.core.service.requests.TermsRequest;
import com.velnovan.newaxessnow.core.service.requests.TicketSupplementalInfoRequest;
import com.velnovan.newaxessnow.core.service.requests.TicketValidationRequest;
import com.velnovan.newaxessnow.core.service.requests.TransactionsHistoryRequest;
import com.velnovan.newaxessnow.core.service.requests.UpdateGuestRequest;
import com.velnovan.newaxessnow.core.service.requests.UpdateParkingPassRequest;
import com.velnovan.newaxessnow.core.service.requests.UserParkerInfoRequest;
import com.velnovan.newaxessnow.core.service.requests.UserPhotoRequest;
import com.velnovan.newaxessnow.core.service.requests.UserRequest;
import com.velnovan.newaxessnow.core.service.requests.UserTokenInfoRequest;
import com.velnovan.newaxessnow.core.service.responses.AvpmImageInfoResponse;
import com.velnovan.newaxessnow.core.service.responses.AvpmImageResponse;
import com.velnovan.newaxessnow.core.service.responses.CreateVisitResponse;
import com.velnovan.newaxessnow.core.service.responses.EmptyResponse;
import com.velnovan.newaxessnow.core.service.responses.ExtendParkingPassResponse;
import com.velnovan.newaxessnow.core.service.responses.GetRecurrentPickupScheduleResponse;
import com.velnovan.newaxessnow.core.service.responses.GetTermsAcceptanceResponse;
import com.velnovan.newaxessnow.core.service.responses.LocationResponse;
import com.velnovan.newaxessnow.core.service.responses.LoginResponse;
import com.velnovan.newaxessnow.core.service.responses.ParkerInfoResponse;
import com.velnovan.newaxessnow.core.service.responses.ParkingPassImageResponse;
import com.velnovan.newaxessnow.core.service.responses.PickupScheduleListResponse;
import com.velnovan.newaxessnow.core.service.responses.PickupScheduleResponse;
import com.velnovan.newaxessnow.core.service.responses.PickupsHistoryResponse;
import com.velnovan.newaxessnow.core.service.responses.RecurrentPickupScheduleResponse;
import com.velnovan.newaxessnow.core.service.responses.SetTermsAcceptanceResponse;
import com.velnovan.newaxessnow.core.service.responses.SetUserPhotoResponse;
import com.velnovan.newaxessnow.core.service.responses.TermsResponse;
import com.velnovan.newaxessnow.core.service.responses.TicketSupplementalInfoResponse;
import com.velnovan.newaxessnow.core.service.responses.TicketValidationResponse;
import com.velnovan.newaxessnow.core.service.responses.TransactionsHistoryResponse;
import com.velnovan.newaxessnow.core.service.responses.UserInfoResponse;
import com.velnovan.newaxessnow.core.service.responses.UserParkerInfoResponse;
import com.velnovan.newaxessnow.core.service.responses.UserPhotoResponse;
import com.velnovan.newaxessnow.core.service.responses.UserTokenInfoResponse;
import com.velnovan.newaxessnow.core.service.responses.UserTokenRegistrationResponse;

import g.x.d_2;

import l.y.i_2;
import l.y.o;

/**
 * Every method here posts to one of only two paths: "api/router" or "api/appserverrouter". The
 * path never tells operations apart, so the request body type is what decides which operation
 * runs. Two methods that share a path and a body class send the same kind of payload. Each method
 * returns Object and takes a response-typed continuation as its last parameter. That final
 * parameter must stay last and keep its response type, or the declared result no longer matches
 * what callers expect.
 */
public interface AvpmRouterService {

    /**
     * Same path, body class and response type as saveMonthlyParkerInfo and
     * updateMonthlyParkerInfo. Nothing in the declaration sets the three apart, so changing the
     * body class here without changing it there makes them diverge.
     */
    @o("api/router")
    Object setMonthlyParkerInfo(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a SetMonthlyParkerInfoRequest request,
            d_2<? super EmptyResponse> continuation
    );

    /**
     * The first two parameters, "AvpmServerAddress" and "AvpmServerPort", travel with the request
     * rather than in the path. The port is a primitive int, so a caller cannot leave it out. It
     * must pass some number, even zero.
     */
    @o("api/router")
    Object scheduleRecurrentPickup(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a RecurrentPickupScheduleRequest request,
            d_2<? super RecurrentPickupScheduleResponse> continuation
    );

    @o("api/router")
    Object chargeTemporaryCardGeneralAccount(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a TemporaryCardChargeGeneralAccountInfoRequest request,
            d_2<? super EmptyResponse> continuation
    );

    /**
     * Takes the same request class as getAvpmImageInfo but expects a different response type. The
     * same payload shape is read back two ways depending on which method is called.
     */
    @o("api/router")
    Object getAvpmImage(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a AvpmImageRequest request,
            d_2<? super AvpmImageResponse> continuation
    );

    /**
     * UserTokenInfoRequest is also the body of getUserInfo and registerUserToken. A field added to
     * it is sent by all three calls.
     */
    @o("api/router")
    Object getUserTokenInfo(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a UserTokenInfoRequest request,
            d_2<? super UserTokenInfoResponse> continuation
    );

    /**
     * UserPhotoRequest is also the body of getUserPhoto and setUserPhoto. This method differs from
     * setUserPhoto only in expecting an EmptyResponse instead of a SetUserPhotoResponse.
     */
    @o("api/router")
    Object uploadUserPhoto(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a UserPhotoRequest request,
            d_2<? super EmptyResponse> continuation
    );

    /**
     * getTicketInfo, requestTicket and validateTicket each send a different request class but all
     * expect TicketValidationResponse. A change to that response class affects all three.
     */
    @o("api/router")
    Object getTicketInfo(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a GetTicketInfoRequest request,
            d_2<? super TicketValidationResponse> continuation
    );

    @o("api/router")
    Object getPickupsHistory(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a PickupsHistoryRequest request,
            d_2<? super PickupsHistoryResponse> continuation
    );

    @o("api/router")
    Object getTransactionsHistory(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a TransactionsHistoryRequest request,
            d_2<? super TransactionsHistoryResponse> continuation
    );

    @o("api/router")
    Object getUserInfo(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a UserTokenInfoRequest request,
            d_2<? super UserInfoResponse> continuation
    );

    /**
     * Unlike the "api/router" methods, this one takes no address or port parameters. Only the body
     * is sent, so anything the server needs must be inside LocationRequest.
     */
    @o("api/appserverrouter")
    Object getLocation(
            @l.y.a LocationRequest request,
            d_2<? super LocationResponse> continuation
    );

    @o("api/router")
    Object updateMyVehicle(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a MyVehicleRequest request,
            d_2<? super EmptyResponse> continuation
    );

    /**
     * Shares its request and response classes with fetchParkerInfo. The two declarations are
     * identical apart from the name.
     */
    @o("api/router")
    Object getParkerInfo(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a ParkerInfoRequest request,
            d_2<? super ParkerInfoResponse> continuation
    );

    @o("api/router")
    Object getTermsAcceptance(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a GetTermsAcceptanceRequest request,
            d_2<? super GetTermsAcceptanceResponse> continuation
    );

    /**
     * Identical in path, body and response to fetchPickupSchedule and loadPickupSchedule. Editing
     * one of the three without the others leaves callers of the same payload with different
     * shapes.
     */
    @o("api/router")
    Object getPickupSchedule(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a PickupScheduleRequest request,
            d_2<? super PickupScheduleResponse> continuation
    );

    @o("api/router")
    Object saveMonthlyParkerInfo(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a SetMonthlyParkerInfoRequest request,
            d_2<? super EmptyResponse> continuation
    );

    @o("api/router")
    Object getUserParkerInfo(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a UserParkerInfoRequest request,
            d_2<? super UserParkerInfoResponse> continuation
    );

    @o("api/router")
    Object requestTicket(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a RequestTicketRequest request,
            d_2<? super TicketValidationResponse> continuation
    );

    @o("api/router")
    Object openGate(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a OpenGateRequest request,
            d_2<? super EmptyResponse> continuation
    );

    /**
     * Also sent without address or port. It shares LocationResponse with getLocation but sends a
     * request keyed by location id instead.
     */
    @o("api/appserverrouter")
    Object getLocationById(
            @l.y.a LocationRequestByLocationId request,
            d_2<? super LocationResponse> continuation
    );

    @o("api/router")
    Object fetchPickupSchedule(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a PickupScheduleRequest request,
            d_2<? super PickupScheduleResponse> continuation
    );

    /**
     * Takes its own UserRequest but returns the same UserInfoResponse as getUserInfo. Both reach
     * the same result type through different bodies.
     */
    @o("api/router")
    Object getUser(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a UserRequest request,
            d_2<? super UserInfoResponse> continuation
    );

    @o("api/router")
    Object loadPickupSchedule(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a PickupScheduleRequest request,
            d_2<? super PickupScheduleResponse> continuation
    );

    /**
     * The list variant has its own request and response classes. It does not reuse the single
     * PickupScheduleRequest used by the three schedule methods above.
     */
    @o("api/router")
    Object getPickupScheduleList(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a PickupScheduleListRequest request,
            d_2<? super PickupScheduleListResponse> continuation
    );

    @o("api/router")
    Object getAvpmImageInfo(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a AvpmImageRequest request,
            d_2<? super AvpmImageInfoResponse> continuation
    );

    @o("api/router")
    Object registerUserToken(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a UserTokenInfoRequest request,
            d_2<? super UserTokenRegistrationResponse> continuation
    );

    @o("api/router")
    Object validateTicket(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a TicketValidationRequest request,
            d_2<? super TicketValidationResponse> continuation
    );

    @o("api/router")
    Object login(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a LoginRequest request,
            d_2<? super LoginResponse> continuation
    );

    /**
     * The third method with no address or port parameters. Terms text comes through
     * "api/appserverrouter", while accepting the terms (setTermsAcceptance) goes through
     * "api/router" with server parameters.
     */
    @o("api/appserverrouter")
    Object getTerms(
            @l.y.a TermsRequest request,
            d_2<? super TermsResponse> continuation
    );

    /**
     * Same path and response type as openGate but a different body class. Which gate operation
     * runs depends only on whether an OpenGateRequest or a SelfOpenGateRequest is sent.
     */
    @o("api/router")
    Object selfOpenGate(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a SelfOpenGateRequest request,
            d_2<? super EmptyResponse> continuation
    );

    /**
     * The response is a CreateVisitResponse. Here the parking-pass name and the response type's
     * name differ, even though both describe the same created record.
     */
    @o("api/router")
    Object createParkingPass(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a CreateParkingPassRequest request,
            d_2<? super CreateVisitResponse> continuation
    );

    @o("api/router")
    Object getRecurrentPickupSchedule(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a GetRecurrentPickupScheduleRequest request,
            d_2<? super GetRecurrentPickupScheduleResponse> continuation
    );

    @o("api/router")
    Object getUserPhoto(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a UserPhotoRequest request,
            d_2<? super UserPhotoResponse> continuation
    );

    /**
     * Uses its own request and response classes. It does not reuse the image classes of
     * getAvpmImage.
     */
    @o("api/router")
    Object getParkingPassImage(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a ParkingPassImageRequest request,
            d_2<? super ParkingPassImageResponse> continuation
    );

    @o("api/router")
    Object fetchParkerInfo(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a ParkerInfoRequest request,
            d_2<? super ParkerInfoResponse> continuation
    );

    @o("api/router")
    Object updateMonthlyParkerInfo(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a SetMonthlyParkerInfoRequest request,
            d_2<? super EmptyResponse> continuation
    );

    /**
     * Differs from chargeTemporaryCardGeneralAccount only in the request class. Both return
     * EmptyResponse, so any result detail of the charge is not carried back through the declared
     * type.
     */
    @o("api/router")
    Object chargeGeneralAccount(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a ChargeGeneralAccountInfoRequest request,
            d_2<? super EmptyResponse> continuation
    );

    /**
     * The only parking-pass change that declares a non-empty response. updateParkingPass and
     * cancelParkingPass return EmptyResponse.
     */
    @o("api/router")
    Object extendParkingPass(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a ExtendParkingPassRequest request,
            d_2<? super ExtendParkingPassResponse> continuation
    );

    @o("api/router")
    Object updateParkingPass(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a UpdateParkingPassRequest request,
            d_2<? super EmptyResponse> continuation
    );

    @o("api/router")
    Object setTermsAcceptance(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a SetTermsAcceptanceRequest request,
            d_2<? super SetTermsAcceptanceResponse> continuation
    );

    /**
     * Returns EmptyResponse, like most of the update-style calls here. With that declared type, a
     * caller learns nothing from the server beyond the call completing.
     */
    @o("api/router")
    Object sendNotification(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a NotificationRequest request,
            d_2<? super EmptyResponse> continuation
    );

    @o("api/router")
    Object getTicketSupplementalInfo(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a TicketSupplementalInfoRequest request,
            d_2<? super TicketSupplementalInfoResponse> continuation
    );

    @o("api/router")
    Object cancelParkingPass(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a CancelParkingPassRequest request,
            d_2<? super EmptyResponse> continuation
    );

    @o("api/router")
    Object submitSurvey(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a SurveyRequest request,
            d_2<? super EmptyResponse> continuation
    );

    @o("api/router")
    Object updateGuest(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a UpdateGuestRequest request,
            d_2<? super EmptyResponse> continuation
    );

    @o("api/router")
    Object setUserPhoto(
            @i_2("AvpmServerAddress") String serverAddress,
            @i_2("AvpmServerPort") int serverPort,
            @l.y.a UserPhotoRequest request,
            d_2<? super SetUserPhotoResponse> continuation
    );
}
