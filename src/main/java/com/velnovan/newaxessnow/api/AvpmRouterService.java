/*
 * Declares the app's HTTP calls as Retrofit methods in coroutine form: each takes a request object
 * as the POST body and a trailing Continuation that receives the decoded reply. Most calls go to
 * "api/router" and put the caller's target address and port into the AvpmServerAddress and
 * AvpmServerPort headers. The three calls on "api/appserverrouter" send only a body. Many methods
 * share one path, headers and sometimes one body type, so the reply type comes only from each
 * Continuation's type argument. Callers get back either the decoded response or the coroutine
 * suspension marker.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.AutoRefillRequest;
import com.velnovan.newaxessnow.core.service.requests.AvpmImageRequest;
import com.velnovan.newaxessnow.core.service.requests.CancelParkingPassRequest;
import com.velnovan.newaxessnow.core.service.requests.ChangePasswordRequest;
import com.velnovan.newaxessnow.core.service.requests.ChargeGeneralAccountInfoRequest;
import com.velnovan.newaxessnow.core.service.requests.CreateLoginCredentialsRequest;
import com.velnovan.newaxessnow.core.service.requests.CreateParkingPassRequest;
import com.velnovan.newaxessnow.core.service.requests.CreditCardRequest;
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

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit builds this interface through a dynamic proxy. It treats a method as a suspend function
 * because the return type is Object and the last parameter is a Continuation. The paths have no
 * leading slash, so they resolve against the base URL's path: a base ending in "/gw/" yields
 * "/gw/api/router". Cancelling the calling coroutine cancels the HTTP call in flight.
 */
public interface AvpmRouterService {

    /**
     * The int port is sent as its decimal text, so 8080 becomes the header value "8080". A null
     * serverAddress makes Retrofit leave that header out instead of sending it empty. For
     * EmptyResponse calls, a non-2xx status resumes the continuation with an HttpException rather
     * than a value, so normal completion is the only success signal.
     */
    @POST("api/router")
    Object setMonthlyParkerInfo(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body SetMonthlyParkerInfoRequest request,
            Continuation<? super EmptyResponse> continuation
    );

    /**
     * Writes the recurring pickup with its own request and response types.
     * getRecurrentPickupSchedule reads it back with a different request type, so the two bodies
     * are not interchangeable.
     */
    @POST("api/router")
    Object scheduleRecurrentPickup(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body RecurrentPickupScheduleRequest request,
            Continuation<? super RecurrentPickupScheduleResponse> continuation
    );

    /**
     * Differs from chargeGeneralAccount only in its body type. Both calls share the path, the
     * headers and the EmptyResponse result, so the body's type and content are all that separate
     * the two charges on the wire.
     */
    @POST("api/router")
    Object chargeTemporaryCardGeneralAccount(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body TemporaryCardChargeGeneralAccountInfoRequest request,
            Continuation<? super EmptyResponse> continuation
    );

    /**
     * getAvpmImageInfo sends the same AvpmImageRequest to the same path. Only the reply decoding
     * differs, AvpmImageResponse here and AvpmImageInfoResponse there. A body meant for one will
     * not decode cleanly as the other.
     */
    @POST("api/router")
    Object getAvpmImage(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body AvpmImageRequest request,
            Continuation<? super AvpmImageResponse> continuation
    );

    /**
     * getUserInfo and registerUserToken also send a UserTokenInfoRequest to this path with these
     * headers. Whatever tells the three operations apart must lie in the field values the caller
     * sets. The reply is decoded into UserTokenInfoResponse here, UserInfoResponse and
     * UserTokenRegistrationResponse there.
     */
    @POST("api/router")
    Object getUserTokenInfo(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body UserTokenInfoRequest request,
            Continuation<? super UserTokenInfoResponse> continuation
    );

    /**
     * UserPhotoRequest is also the body of getUserPhoto and setUserPhoto. This call decodes the
     * reply as EmptyResponse, whereas those two read UserPhotoResponse and SetUserPhotoResponse.
     */
    @POST("api/router")
    Object uploadUserPhoto(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body UserPhotoRequest request,
            Continuation<? super EmptyResponse> continuation
    );

    /**
     * The reply type TicketValidationResponse is shared with requestTicket and validateTicket, so
     * three different request bodies lead to one response shape. Any change to that response class
     * affects all three.
     */
    @POST("api/router")
    Object getTicketInfo(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body GetTicketInfoRequest request,
            Continuation<? super TicketValidationResponse> continuation
    );

    @POST("api/router")
    Object getPickupsHistory(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body PickupsHistoryRequest request,
            Continuation<? super PickupsHistoryResponse> continuation
    );

    /**
     * Like getPickupsHistory above, this pairs a dedicated request type with a dedicated response
     * type. Neither history type is reused by any other method here.
     */
    @POST("api/router")
    Object getTransactionsHistory(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body TransactionsHistoryRequest request,
            Continuation<? super TransactionsHistoryResponse> continuation
    );

    /**
     * getUser also decodes into UserInfoResponse but sends a UserRequest. User info can therefore
     * be fetched from either a token-style body or a user body, and both yield one reply shape.
     */
    @POST("api/router")
    Object getUserInfo(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body UserTokenInfoRequest request,
            Continuation<? super UserInfoResponse> continuation
    );

    /**
     * Carries no address or port headers, so the request goes only to the Retrofit base URL's
     * host. It can be made before the caller knows any target server. getLocationById returns the
     * same LocationResponse from a body keyed by location id.
     */
    @POST("api/appserverrouter")
    Object getLocation(
            @Body LocationRequest request,
            Continuation<? super LocationResponse> continuation
    );

    /**
     * Vehicle changes report success only by completing without an exception, since EmptyResponse
     * carries no result fields.
     */
    @POST("api/router")
    Object updateMyVehicle(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body MyVehicleRequest request,
            Continuation<? super EmptyResponse> continuation
    );

    /**
     * fetchParkerInfo has the identical signature, path and headers. For equal arguments both send
     * byte-identical requests and decode the same ParkerInfoResponse.
     */
    @POST("api/router")
    Object getParkerInfo(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body ParkerInfoRequest request,
            Continuation<? super ParkerInfoResponse> continuation
    );

    /**
     * Reads acceptance state that setTermsAcceptance writes on the same path. The terms text
     * itself comes from getTerms on the header-less appserverrouter path.
     */
    @POST("api/router")
    Object getTermsAcceptance(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body GetTermsAcceptanceRequest request,
            Continuation<? super GetTermsAcceptanceResponse> continuation
    );

    /**
     * fetchPickupSchedule and loadPickupSchedule have this exact signature. Calling any of the
     * three with the same arguments produces the same request and reply type.
     */
    @POST("api/router")
    Object getPickupSchedule(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body PickupScheduleRequest request,
            Continuation<? super PickupScheduleResponse> continuation
    );

    @POST("api/router")
    Object saveMonthlyParkerInfo(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body SetMonthlyParkerInfoRequest request,
            Continuation<? super EmptyResponse> continuation
    );

    /**
     * Distinct from getParkerInfo: it uses UserParkerInfoRequest and UserParkerInfoResponse. The
     * two parker lookups cannot share request objects.
     */
    @POST("api/router")
    Object getUserParkerInfo(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body UserParkerInfoRequest request,
            Continuation<? super UserParkerInfoResponse> continuation
    );

    /**
     * Returns the same TicketValidationResponse that getTicketInfo and validateTicket use, so
     * callers can handle the three outcomes with one code path.
     */
    @POST("api/router")
    Object requestTicket(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body RequestTicketRequest request,
            Continuation<? super TicketValidationResponse> continuation
    );

    /**
     * selfOpenGate also returns EmptyResponse but takes a SelfOpenGateRequest. The body type is
     * the only client-side difference between the two gate calls.
     */
    @POST("api/router")
    Object openGate(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body OpenGateRequest request,
            Continuation<? super EmptyResponse> continuation
    );

    /**
     * Uses the same header-less path and LocationResponse as getLocation, but the body identifies
     * the location by id.
     */
    @POST("api/appserverrouter")
    Object getLocationById(
            @Body LocationRequestByLocationId request,
            Continuation<? super LocationResponse> continuation
    );

    @POST("api/router")
    Object fetchPickupSchedule(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body PickupScheduleRequest request,
            Continuation<? super PickupScheduleResponse> continuation
    );

    /**
     * Shares the path, headers and UserInfoResponse of getUserInfo. Only the body type differs,
     * UserRequest here and UserTokenInfoRequest there.
     */
    @POST("api/router")
    Object getUser(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body UserRequest request,
            Continuation<? super UserInfoResponse> continuation
    );

    @POST("api/router")
    Object loadPickupSchedule(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body PickupScheduleRequest request,
            Continuation<? super PickupScheduleResponse> continuation
    );

    /**
     * Returns a list-shaped response, whereas getPickupSchedule and its two twins return a single
     * PickupScheduleResponse.
     */
    @POST("api/router")
    Object getPickupScheduleList(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body PickupScheduleListRequest request,
            Continuation<? super PickupScheduleListResponse> continuation
    );

    @POST("api/router")
    Object getAvpmImageInfo(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body AvpmImageRequest request,
            Continuation<? super AvpmImageInfoResponse> continuation
    );

    /**
     * The third user of UserTokenInfoRequest on this path. The registration outcome is decoded
     * into UserTokenRegistrationResponse.
     */
    @POST("api/router")
    Object registerUserToken(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body UserTokenInfoRequest request,
            Continuation<? super UserTokenRegistrationResponse> continuation
    );

    /**
     * Of the three calls that return TicketValidationResponse, this is the one whose body is a
     * TicketValidationRequest.
     */
    @POST("api/router")
    Object validateTicket(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body TicketValidationRequest request,
            Continuation<? super TicketValidationResponse> continuation
    );

    /**
     * Of the account calls, this alone decodes a data-carrying reply. createLoginCredentials and
     * changePassword both complete with EmptyResponse.
     */
    @POST("api/router")
    Object login(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body LoginRequest request,
            Continuation<? super LoginResponse> continuation
    );

    /**
     * The third header-less call: it reaches only the base URL host and needs no server address or
     * port from the caller.
     */
    @POST("api/appserverrouter")
    Object getTerms(
            @Body TermsRequest request,
            Continuation<? super TermsResponse> continuation
    );

    @POST("api/router")
    Object selfOpenGate(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body SelfOpenGateRequest request,
            Continuation<? super EmptyResponse> continuation
    );

    /**
     * The parking pass calls each use their own request type. Creation decodes into
     * CreateVisitResponse, extension into ExtendParkingPassResponse, and update and cancellation
     * into EmptyResponse.
     */
    @POST("api/router")
    Object createParkingPass(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body CreateParkingPassRequest request,
            Continuation<? super CreateVisitResponse> continuation
    );

    /**
     * The read side of scheduleRecurrentPickup, with a separate request type and a
     * GetRecurrentPickupScheduleResponse reply.
     */
    @POST("api/router")
    Object getRecurrentPickupSchedule(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body GetRecurrentPickupScheduleRequest request,
            Continuation<? super GetRecurrentPickupScheduleResponse> continuation
    );

    @POST("api/router")
    Object getUserPhoto(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body UserPhotoRequest request,
            Continuation<? super UserPhotoResponse> continuation
    );

    /**
     * Fetches a pass image through ParkingPassImageRequest. It shares no request or response type
     * with the AVPM image calls.
     */
    @POST("api/router")
    Object getParkingPassImage(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body ParkingPassImageRequest request,
            Continuation<? super ParkingPassImageResponse> continuation
    );

    @POST("api/router")
    Object fetchParkerInfo(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body ParkerInfoRequest request,
            Continuation<? super ParkerInfoResponse> continuation
    );

    @POST("api/router")
    Object updateMonthlyParkerInfo(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body SetMonthlyParkerInfoRequest request,
            Continuation<? super EmptyResponse> continuation
    );

    /**
     * Decodes into EmptyResponse, so a charge that the server refuses with a non-2xx status
     * arrives as an HttpException, not a result object.
     */
    @POST("api/router")
    Object chargeGeneralAccount(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body ChargeGeneralAccountInfoRequest request,
            Continuation<? super EmptyResponse> continuation
    );

    /**
     * Unlike updateParkingPass and cancelParkingPass, extending decodes a dedicated
     * ExtendParkingPassResponse.
     */
    @POST("api/router")
    Object extendParkingPass(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body ExtendParkingPassRequest request,
            Continuation<? super ExtendParkingPassResponse> continuation
    );

    @POST("api/router")
    Object updateParkingPass(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body UpdateParkingPassRequest request,
            Continuation<? super EmptyResponse> continuation
    );

    /**
     * Writes acceptance and decodes SetTermsAcceptanceResponse, unlike most writes here, which
     * return EmptyResponse.
     */
    @POST("api/router")
    Object setTermsAcceptance(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body SetTermsAcceptanceRequest request,
            Continuation<? super SetTermsAcceptanceResponse> continuation
    );

    /**
     * EmptyResponse reply: completion without an exception is the only confirmation that the
     * notification request succeeded.
     */
    @POST("api/router")
    Object sendNotification(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body NotificationRequest request,
            Continuation<? super EmptyResponse> continuation
    );

    /**
     * Supplemental ticket data uses its own request and response pair, separate from the three
     * TicketValidationResponse calls.
     */
    @POST("api/router")
    Object getTicketSupplementalInfo(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body TicketSupplementalInfoRequest request,
            Continuation<? super TicketSupplementalInfoResponse> continuation
    );

    @POST("api/router")
    Object cancelParkingPass(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body CancelParkingPassRequest request,
            Continuation<? super EmptyResponse> continuation
    );

    /**
     * Survey results are fire-and-confirm: the reply body is decoded as EmptyResponse, and only a
     * failure status surfaces as an exception.
     */
    @POST("api/router")
    Object submitSurvey(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body SurveyRequest request,
            Continuation<? super EmptyResponse> continuation
    );

    @POST("api/router")
    Object updateGuest(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body UpdateGuestRequest request,
            Continuation<? super EmptyResponse> continuation
    );

    /**
     * Same body type as uploadUserPhoto and getUserPhoto, but the reply decodes into
     * SetUserPhotoResponse.
     */
    @POST("api/router")
    Object setUserPhoto(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body UserPhotoRequest request,
            Continuation<? super SetUserPhotoResponse> continuation
    );

    /**
     * The SetMonthlyParkerInfo senders below pair with set/save/updateMonthlyParkerInfo, and
     * chargeTemporaryCard with chargeTemporaryCardGeneralAccount: same path, body root and response.
     */
    @POST("api/router")
    Object saveCreditCard(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body CreditCardRequest request,
            Continuation<? super EmptyResponse> continuation
    );

    @POST("api/router")
    Object createLoginCredentials(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body CreateLoginCredentialsRequest request,
            Continuation<? super EmptyResponse> continuation
    );

    @POST("api/router")
    Object changePassword(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body ChangePasswordRequest request,
            Continuation<? super EmptyResponse> continuation
    );

    /**
     * Sends the auto-refill setting and returns EmptyResponse, so callers learn of failure only
     * through the exception on the continuation.
     */
    @POST("api/router")
    Object setAutoRefill(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body AutoRefillRequest request,
            Continuation<? super EmptyResponse> continuation
    );

    /**
     * A Java caller passing its own Continuation gets a failure as a failed Result in resumeWith,
     * not as a thrown exception from this call.
     */
    @POST("api/router")
    Object chargeTemporaryCard(
            @Header("AvpmServerAddress") String serverAddress,
            @Header("AvpmServerPort") int serverPort,
            @Body TemporaryCardChargeGeneralAccountInfoRequest request,
            Continuation<? super EmptyResponse> continuation
    );
}
