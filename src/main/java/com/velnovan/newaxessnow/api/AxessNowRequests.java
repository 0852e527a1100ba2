/*
 * Builds typed request objects for each server operation and hands them to the routing service
 * held in api, returning whatever that service call returns. Most methods start from buildRequest,
 * which takes a new request from a singleton factory and stamps it with the location's operation
 * and service credentials. They then copy method-specific values from the arguments and the
 * UserLocation, and send the request to the host and port stored on that same location. Only
 * getLocationById, getLocation and getTerms skip this path and pass a request straight to the
 * service, with no host or port. The trailing Continuation parameter and the Object return follow
 * the Kotlin suspend-function calling convention.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.api.AxessNowApi;
import com.velnovan.newaxessnow.core.persistence.user.UserLocation;
import com.velnovan.newaxessnow.core.persistence.user.Vehicle;
import com.velnovan.newaxessnow.core.service.requests.AutoRefillRequest;
import com.velnovan.newaxessnow.core.service.requests.AvpmImageRequest;
import com.velnovan.newaxessnow.core.service.requests.BaseRequest;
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
import com.velnovan.newaxessnow.core.service.requests.ImageType;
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
import com.velnovan.newaxessnow.core.service.requests.RecurrenceMode;
import com.velnovan.newaxessnow.core.service.requests.RecurrentPickupScheduleRequest;
import com.velnovan.newaxessnow.core.service.requests.RequestTicketRequest;
import com.velnovan.newaxessnow.core.service.requests.SelfOpenGateRequest;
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
import com.velnovan.newaxessnow.util.GeneralExtensionsKt;
import com.velnovan.newaxessnow.domain.model.userRegistration.CredentialType;
import com.velnovan.newaxessnow.domain.model.userRegistration.UserInfo;
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.CreditCardSummary;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * Keeps no state besides the final service reference. Every call builds its own request object, so
 * concurrent calls never share request data held by this class.
 */
public final class AxessNowRequests implements AxessNowApi {
    /**
     * Routing service that every request goes through. Each call passes it the target server
     * address and port read from the UserLocation argument, so one instance can reach many
     * servers.
     */
    private final AvpmRouterService api;

    public AxessNowRequests(final AvpmRouterService axessNowApiRetrofit) {
        this.api = axessNowApiRetrofit;
    }

    // Creates the request and fills in the location's operation and service credentials.
    private <T extends BaseRequest> T buildRequest(final UserLocation userLocation,
                                                   final Function0<? extends T> factory) {
        // A new object per call matters because every method mutates the request after this point.
        // A shared instance would carry fields from one call into the next.
        final T request = factory.invoke();
        // These three values always come from the location, never from the caller. Methods set
        // their own fields only after buildRequest returns, so a later setter on the same field
        // would override these.
        request.setOperation(userLocation.getOperation());
        request.setUserId(userLocation.getLocationUserId());
        request.setPwd(userLocation.getLocationUserPwd());
        return request;
    }

    // Makes a fresh random temporary password for each new user.
    private static String randomTempPassword() {
        // Sixteen random bytes give 128 bits. Each byte becomes exactly two hex digits, so the
        // result is always a 32-character lowercase string.
        final byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        final StringBuilder sb = new StringBuilder();
        for (final byte b : bytes) {
            // %02x pads to two digits and prints a negative byte as its unsigned value. For
            // example, byte -1 gives "ff", byte 10 gives "0a", and byte 0 gives "00".
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * Sends a star rating with optional feedback text and unit review. No range check happens
     * here, so any int, for example 0 or 7, is sent as is.
     */
    @Nullable
    public Object submitSurvey(final int rating,
                               @Nullable final String feedback,
                               @Nullable final String unitReview,
                               @NotNull final UserLocation userLocation,
                               @NotNull final Continuation<? super EmptyResponse> continuation) {
        final SurveyRequest request = buildRequest(userLocation, SurveyRequestFactory.INSTANCE);
        // The survey's vault id is the location's user id, not a parameter, so a survey is always
        // tied to the signed-in user of that location.
        request.setUserVaultId(userLocation.getUserId());
        request.setUnitReview(unitReview);
        request.setStars(rating);
        request.setFeedback(feedback);
        // requireNonNull throws NullPointerException when the location has no server address or no
        // port, before any service call is made. Every location-based method below behaves the
        // same way.
        return api.submitSurvey(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Records acceptance of the given terms id, logged against the location's user id.
     * getTermsAcceptance reads back the same log value through a different request and endpoint.
     */
    @Nullable
    public Object setTermsAcceptance(@NotNull final String termsId,
                                     @NotNull final UserLocation userLocation,
                                     @NotNull final Continuation<? super SetTermsAcceptanceResponse> continuation) {
        final SetTermsAcceptanceRequest request = buildRequest(userLocation, SetTermsAcceptanceRequestFactory.INSTANCE);
        request.setLogValue(userLocation.getUserId());
        request.setTermsId(termsId);
        return api.setTermsAcceptance(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Stores a card that has already been encoded, together with its pass key. Encoding and key
     * creation happen in the caller. This method only copies those values and the location's
     * parker and member ids into the request.
     */
    @Nullable
    public Object saveCreditCard(@Nullable final String userVaultId,
                                 @NotNull final String encodedCcInfo,
                                 @NotNull final String passKey,
                                 @NotNull final UserLocation userLocation,
                                 @NotNull final Continuation<? super EmptyResponse> continuation) {
        final CreditCardRequest request = buildRequest(userLocation, CreditCardRequestFactory.INSTANCE);
        request.setPassKey(passKey);
        request.setCimType(userVaultId);
        request.setParkerMemberId(userLocation.getParkerMemberId());
        request.setParkerId(userLocation.getParkerId());
        request.setCcEncoded(encodedCcInfo);
        return api.saveCreditCard(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Asks the server to validate a ticket number for this parker and vault. Both validation flags
     * are forced to true on every call. The response type is shared with requestTicket and
     * getTicketInfo.
     */
    @Nullable
    public Object validateTicketWithAxessNow(@NotNull final String requestTicket,
                                             @NotNull final UserLocation userLocation,
                                             @NotNull final Continuation<? super TicketValidationResponse> continuation) {
        final TicketValidationRequest request = buildRequest(userLocation, TicketValidationRequestFactory.INSTANCE);
        request.setParentAcctId(userLocation.getParkerId());
        request.setUserVaultId(userLocation.getUserId());
        request.setAxessNowValidationFlag(true);
        request.setAddValidationByFlag(true);
        request.setTicketNumber(requestTicket);
        return api.validateTicket(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Has the same target shape as getTicketInfo (account id, vault id and ticket number) but uses
     * a different request class and service call. The response type is again
     * TicketValidationResponse.
     */
    @Nullable
    public Object requestTicket(@NotNull final String ticketId,
                                @NotNull final UserLocation userLocation,
                                @NotNull final Continuation<? super TicketValidationResponse> continuation) {
        final RequestTicketRequest request = buildRequest(userLocation, RequestTicketRequestFactory.INSTANCE);
        request.setAcctId(userLocation.getParkerId());
        request.setUserVaultId(userLocation.getUserId());
        request.setTicketNumber(ticketId);
        return api.requestTicket(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Changes the name and plate on an existing pass under the location's parker account. The
     * voucher may be null and is passed through without a check.
     */
    @Nullable
    public Object updateParkingPass(@Nullable final String voucher,
                                    @NotNull final String name,
                                    @NotNull final String licensePlateState,
                                    @NotNull final UserLocation userLocation,
                                    @NotNull final Continuation<? super EmptyResponse> continuation) {
        final UpdateParkingPassRequest request = buildRequest(userLocation, UpdateParkingPassRequestFactory.INSTANCE);
        request.setVoucher(voucher);
        request.setName(name);
        request.setLicensePlate(licensePlateState);
        request.setAccountId(userLocation.getParkerId());
        return api.updateParkingPass(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Sends notification registration data together with the location's vault and parker ids. All
     * three string arguments are declared non-null, and none of them is validated here.
     */
    @Nullable
    public Object sendNotification(@NotNull final String deviceRegistrationId,
                                   @NotNull final String notificationToken,
                                   @NotNull final String identifier,
                                   @NotNull final UserLocation userLocation,
                                   @NotNull final Continuation<? super EmptyResponse> continuation) {
        final NotificationRequest request = buildRequest(userLocation, NotificationRequestFactory.INSTANCE);
        request.setType(deviceRegistrationId);
        request.setVaultId(userLocation.getUserId());
        request.setParkerId(userLocation.getParkerId());
        request.setDeviceRegistrationId(notificationToken);
        request.setNotificationToken(identifier);
        return api.sendNotification(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Both lane id and voucher may be null. Only the base credentials from buildRequest are
     * guaranteed to be set.
     */
    @Nullable
    public Object openGate(@Nullable final String laneId,
                           @Nullable final String voucher,
                           @NotNull final UserLocation userLocation,
                           @NotNull final Continuation<? super EmptyResponse> continuation) {
        final OpenGateRequest request = buildRequest(userLocation, OpenGateRequestFactory.INSTANCE);
        request.setLaneId(laneId);
        request.setVoucher(voucher);
        return api.openGate(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Sends three caller strings, two of which may be null, plus the base credentials to the
     * self-open-gate endpoint. An empty response signals completion.
     */
    @Nullable
    public Object requestSelfOpenGate(@NotNull final String type,
                                      @Nullable final String ticketId,
                                      @Nullable final String rfId,
                                      @NotNull final UserLocation userLocation,
                                      @NotNull final Continuation<? super EmptyResponse> continuation) {
        final SelfOpenGateRequest request = buildRequest(userLocation, SelfOpenGateRequestFactory.INSTANCE);
        request.setLaneId(type);
        request.setType(ticketId);
        request.setTicketNumber(rfId);
        return api.selfOpenGate(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Cancels a pass under the location's parker account. A null ticket number is still sent, as a
     * null pass id.
     */
    @Nullable
    public Object cancelParkingPass(@Nullable final String ticketNumber,
                                    @NotNull final UserLocation userLocation,
                                    @NotNull final Continuation<? super EmptyResponse> continuation) {
        final CancelParkingPassRequest request = buildRequest(userLocation, CancelParkingPassRequestFactory.INSTANCE);
        request.setParkingPassId(ticketNumber);
        request.setAccountId(userLocation.getParkerId());
        return api.cancelParkingPass(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Sets a new end date on an existing pass identified by its voucher. Unlike the cancel and
     * update calls, which return EmptyResponse, this one returns a typed
     * ExtendParkingPassResponse.
     */
    @Nullable
    public Object extendParkingPass(@Nullable final String ticketId,
                                    @Nullable final Date expirationDate,
                                    @NotNull final UserLocation userLocation,
                                    @NotNull final Continuation<? super ExtendParkingPassResponse> continuation) {
        final ExtendParkingPassRequest request = buildRequest(userLocation, ExtendParkingPassRequestFactory.INSTANCE);
        request.setVoucher(ticketId);
        request.setAccountId(userLocation.getParkerId());
        request.setEndDate(expirationDate);
        return api.extendParkingPass(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Creates a pass for a start and end date under the location's account and vault. Both dates
     * may be null and are copied unchecked.
     */
    @Nullable
    public Object createParkingPass(@Nullable final String serviceId,
                                    @NotNull final String userVehicleId,
                                    @NotNull final String noteText,
                                    @Nullable final Date scheduleDate,
                                    @Nullable final Date expirationDate,
                                    @NotNull final UserLocation userLocation,
                                    @NotNull final Continuation<? super CreateVisitResponse> continuation) {
        final CreateParkingPassRequest request = buildRequest(userLocation, CreateParkingPassRequestFactory.INSTANCE);
        request.setGuestId(serviceId);
        request.setName(userVehicleId);
        request.setPlate(noteText);
        request.setStartDate(scheduleDate);
        request.setEndDate(expirationDate);
        request.setAccountId(userLocation.getParkerId());
        request.setVaultId(userLocation.getUserId());
        // The guest-store flag is true only when no guest id was given. For example, a null
        // serviceId gives true and "42" gives false. Because the flag reads back through the
        // getter, setGuestId must run before this line.
        request.setStoreParkingPassGuestFlag(request.getGuestId() == null);
        // The query type is a fixed literal on every create. No other method in this class sends
        // "CREATE".
        request.setType("CREATE");
        return api.createParkingPass(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Updates a stored guest profile's name and plate, scoped by the location's parker id and
     * vault id.
     */
    @Nullable
    public Object updateGuest(@NotNull final String guestProfileId,
                              @NotNull final String name,
                              @NotNull final String licensePlate,
                              @NotNull final UserLocation userLocation,
                              @NotNull final Continuation<? super EmptyResponse> continuation) {
        final UpdateGuestRequest request = buildRequest(userLocation, UpdateGuestRequestFactory.INSTANCE);
        request.setAccountId(userLocation.getParkerId());
        request.setVaultId(userLocation.getUserId());
        request.setGuestId(guestProfileId);
        request.setName(name);
        request.setLicensePlate(licensePlate);
        return api.updateGuest(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Both password hashes are prepared by the caller. The temp-password flag is forced to false
     * here, while changePassword copies it from the location.
     */
    @Nullable
    public Object createLoginCredentials(@NotNull final String username,
                                         @NotNull final String loginMD5Password,
                                         @NotNull final String loginSHa256Password,
                                         @NotNull final UserLocation userLocation,
                                         @NotNull final Continuation<? super EmptyResponse> continuation) {
        final CreateLoginCredentialsRequest request = buildRequest(userLocation, CreateLoginCredentialsRequestFactory.INSTANCE);
        // The same USER_MODIFY type is used by changePassword and updateUser. The request class
        // and the service call tell the operations apart.
        request.setType("USER_MODIFY");
        request.setParkerId(userLocation.getParkerId());
        request.setLogin(username);
        request.setPassword32(loginMD5Password);
        request.setPassword64(loginSHa256Password);
        request.setSetTempPassword(false);
        request.setUserVaultId(userLocation.getUserId());
        return api.createLoginCredentials(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Sends the new password as two caller-made hashes plus the parker and vault ids. No hashing
     * happens inside this method.
     */
    @Nullable
    public Object changePassword(@NotNull final String currentPassword,
                                 @NotNull final String newPasswordMD5,
                                 @NotNull final String newPasswordSHA256,
                                 @NotNull final UserLocation userLocation,
                                 @NotNull final Continuation<? super EmptyResponse> continuation) {
        final ChangePasswordRequest request = buildRequest(userLocation, ChangePasswordRequestFactory.INSTANCE);
        request.setType("USER_MODIFY");
        request.setParkerId(userLocation.getParkerId());
        request.setLogin(currentPassword);
        request.setPassword32(newPasswordMD5);
        request.setPassword64(newPasswordSHA256);
        // Carries over the location's temp-password state instead of clearing it.
        request.setSetTempPassword(userLocation.getTempPwd());
        request.setUserVaultId(userLocation.getUserId());
        return api.changePassword(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Asks the server to send a token to a phone or email address. The token expires one month
     * after the call.
     */
    @Nullable
    public Object sendUserToken(@NotNull final String contactData,
                                @NotNull final CredentialType contactType,
                                @NotNull final UserLocation userLocation,
                                @NotNull final Continuation<? super UserTokenInfoResponse> continuation) {
        final UserTokenInfoRequest request = buildRequest(userLocation, UserTokenInfoSetRequestFactory.INSTANCE);
        // Only SMS and EMAIL are handled. Any other CredentialType leaves phone, email and both
        // send flags untouched, and the request is still sent. A null contactType throws
        // NullPointerException from the switch.
        switch (contactType) {
            case SMS:
                // The phone number goes through filterDigitsOrNull first, and that result is set
                // even if it is null. Email is sent exactly as typed.
                request.setPhone(GeneralExtensionsKt.filterDigitsOrNull(contactData));
                request.setSendSms(true);
                break;
            case EMAIL:
                request.setEmail(contactData);
                request.setSendEmail(true);
                break;
        }
        request.setQueryType("Set");
        // Expiry is one calendar month from now, in the device's default time zone. Calendar
        // clamps short months, so 31 January plus one month gives the last day of February.
        final Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, 1);
        request.setTokenExpirationDate(cal.getTime());
        return api.getUserTokenInfo(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Saves a vehicle for the location's parker. The vehicle id travels on the outer request, and
     * the other vehicle details travel in a nested object.
     */
    @Nullable
    public Object saveVehicle(@Nullable final String guestProfileId,
                              @NotNull final Vehicle userVehicle,
                              @NotNull final UserLocation userLocation,
                              @NotNull final Continuation<? super EmptyResponse> continuation) {
        final MyVehicleRequest request = buildRequest(userLocation, MyVehicleRequestFactory.INSTANCE);
        request.setType(guestProfileId);
        request.setParkerId(userLocation.getParkerId());
        request.setVehicleId(userVehicle.getVehicleId());
        // Vehicle fields are copied one by one into a new nested request object. A field added to
        // Vehicle is not sent unless it is also copied here.
        final MyVehicleRequest.Vehicle vehicle = new MyVehicleRequest.Vehicle();
        vehicle.setMakerCode(userVehicle.getMakerCode());
        vehicle.setMakerName(userVehicle.getMakerName());
        vehicle.setModel(userVehicle.getModelName());
        vehicle.setColorCode(userVehicle.getColorCode());
        vehicle.setColorName(userVehicle.getColorName());
        vehicle.setLicensePlate(userVehicle.getLicensePlate());
        vehicle.setPlateState(userVehicle.getLicensePlateState());
        vehicle.setNickName(userVehicle.getNickname());
        vehicle.setRfId(userVehicle.getRfId());
        vehicle.setCardNumber(userVehicle.getCardNumber());
        request.setVehicle(vehicle);
        return api.updateMyVehicle(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Sends the user's profile fields. The type comes from the first argument, and a USER_ADD type
     * also attaches a generated password.
     */
    @Nullable
    public Object saveUser(@NotNull final String email,
                           @NotNull final UserInfo userInfo,
                           @NotNull final UserLocation userLocation,
                           @NotNull final Continuation<? super UserInfoResponse> continuation) {
        final UserRequest request = buildRequest(userLocation, UserSaveRequestFactory.INSTANCE);
        request.setParkerId(userLocation.getParkerId());
        request.setVaultId(userInfo.getVaultId());
        request.setLogin(userInfo.getLogin());
        request.setFirstName(userInfo.getFirstName());
        request.setMiddleName(userInfo.getMiddleName());
        request.setLastName(userInfo.getLastName());
        request.setPhone(userInfo.getPhone());
        request.setEmail(userInfo.getEmail());
        request.setMaster(userInfo.isMaster());
        request.setType(email);
        // A new user gets a temporary password made from a random string, hashed both ways.
        if ("USER_ADD".equals(email)) {
            // Any other type value leaves the temp flag and both password fields untouched, so a
            // non-add save sends no password at all.
            request.setTempPassword(true);
            final String tempPassword = randomTempPassword();
            // Both hashes come from the same plain value, which is neither stored nor returned by
            // this method.
            final String _md5endode = GeneralExtensionsKt.md5(tempPassword);
            // A null hash becomes an empty string rather than null. The SHA-256 branch just below
            // does the same.
            request.setPassword32(_md5endode == null ? "" : _md5endode);
            String _sh256endode = GeneralExtensionsKt.sha256(tempPassword);
            if (_sh256endode == null) _sh256endode = "";
            request.setPassword64(_sh256endode);
        }
        return api.getUser(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Unlike saveUser, this never sends the middle name or the master flag, and the type is fixed
     * to USER_MODIFY. Both methods end at the same getUser service call.
     */
    @Nullable
    public Object updateUser(@NotNull final UserInfo userInfo,
                             @NotNull final UserLocation userLocation,
                             @NotNull final Continuation<? super UserInfoResponse> continuation) {
        final UserRequest request = buildRequest(userLocation, UserModifyRequestFactory.INSTANCE);
        request.setType("USER_MODIFY");
        request.setParkerId(userLocation.getParkerId());
        request.setVaultId(userInfo.getVaultId());
        request.setLogin(userInfo.getLogin());
        request.setFirstName(userInfo.getFirstName());
        request.setLastName(userInfo.getLastName());
        request.setPhone(userInfo.getPhone());
        request.setEmail(userInfo.getEmail());
        return api.getUser(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Looks up a user by a previously issued token using the GetUser query. It uses a
     * token-registration endpoint and response, not the user-info one.
     */
    @Nullable
    public Object getUserByToken(@NotNull final String token,
                                 @NotNull final UserLocation userLocation,
                                 @NotNull final Continuation<? super UserTokenRegistrationResponse> continuation) {
        final UserTokenInfoRequest request = buildRequest(userLocation, UserTokenInfoRegistrationRequestFactory.INSTANCE);
        request.setToken(token);
        request.setQueryType("GetUser");
        return api.registerUserToken(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Charges the account's stored payment method. The second argument is copied as the CIM id and
     * may be null.
     */
    @Nullable
    public Object chargeGeneralAccount(final int amount,
                                       @Nullable final String encodedCcInfo,
                                       @NotNull final UserLocation userLocation,
                                       @NotNull final Continuation<? super EmptyResponse> continuation) {
        final ChargeGeneralAccountInfoRequest request = buildRequest(userLocation, ChargeGeneralAccountInfoRequestFactory.INSTANCE);
        // The amount is sent as the decimal text of the int with no scaling, so 1500 becomes
        // "1500". A negative int is sent too, for example "-5".
        request.setPaymentAmount(String.valueOf(amount));
        request.setCimId(encodedCcInfo);
        request.setAccountId(userLocation.getParkerId());
        return api.chargeGeneralAccount(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Charges an encrypted card that is not saved to the account, tagging the charge with the
     * location's parker and member ids.
     */
    @Nullable
    public Object chargeTemporaryCard(final int amount,
                                      @Nullable final CreditCardSummary cardSummary,
                                      @Nullable final String encryptedCcInfo,
                                      @NotNull final UserLocation userLocation,
                                      @NotNull final Continuation<? super EmptyResponse> continuation) {
        final TemporaryCardChargeGeneralAccountInfoRequest request = buildRequest(userLocation, TemporaryCardChargeRequestFactory.INSTANCE);
        request.setPaymentAmount(String.valueOf(amount));
        final String cardName;
        // A null summary and a summary with a null name both end up as an empty card name, so the
        // request never carries null there.
        if (cardSummary != null) {
            cardName = cardSummary.getName();
        } else {
            cardName = null;
        }
        request.setCardName(cardName == null ? "" : cardName);
        request.setEncryptedCCInfo(encryptedCcInfo);
        request.setParkerMemberId(userLocation.getParkerMemberId());
        request.setAccountId(userLocation.getParkerId());
        return api.chargeTemporaryCard(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Fetches the image for one pass by its ticket id. Only the base credentials and that id are
     * sent.
     */
    @Nullable
    public Object getParkingPassImage(@NotNull final String ticketId,
                                      @NotNull final UserLocation userLocation,
                                      @NotNull final Continuation<? super ParkingPassImageResponse> continuation) {
        final ParkingPassImageRequest request = buildRequest(userLocation, ParkingPassImageRequestFactory.INSTANCE);
        request.setTicketId(ticketId);
        return api.getParkingPassImage(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Requests system and app info in a single call. Both flags are always true, and the app code
     * is a fixed literal.
     */
    @Nullable
    public Object getTicketSupplementalInfo(@NotNull final UserLocation userLocation,
                                            @NotNull final Continuation<? super TicketSupplementalInfoResponse> continuation) {
        final TicketSupplementalInfoRequest request = buildRequest(userLocation, TicketSupplementalInfoRequestFactory.INSTANCE);
        request.setSystemInfo(true);
        request.setMobiAppInfo(true);
        request.setMobiAppCode("AX");
        return api.getTicketSupplementalInfo(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Differs from getAvpmImage only in the info flag set to true, the type fixed to LOGO, and the
     * response type. The image name is the same constant in both.
     */
    @Nullable
    public Object getAvpmImageInfo(@NotNull final UserLocation userLocation,
                                   @NotNull final Continuation<? super AvpmImageInfoResponse> continuation) {
        final AvpmImageRequest request = buildRequest(userLocation, AvpmImageInfoRequestFactory.INSTANCE);
        request.setImageName("AXESSNOWBRAND");
        request.setType(ImageType.LOGO.value());
        request.setImageInfoFlag(true);
        return api.getAvpmImageInfo(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Fetches image data for the caller's ImageType under the same fixed name, with the info flag
     * set to false.
     */
    @Nullable
    public Object getAvpmImage(@NotNull final UserLocation userLocation,
                               @NotNull final ImageType type,
                               @NotNull final Continuation<? super AvpmImageResponse> continuation) {
        final AvpmImageRequest request = buildRequest(userLocation, AvpmImageRequestFactory.INSTANCE);
        request.setImageName("AXESSNOWBRAND");
        request.setType(type.value());
        request.setImageInfoFlag(false);
        return api.getAvpmImage(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Pages through the parker's pickup history. startRecord and nRecords pass through with no
     * range check.
     */
    @Nullable
    public Object getPickupsHistory(@Nullable final Date start,
                                    @Nullable final Date end,
                                    final int startRecord,
                                    final int nRecords,
                                    @Nullable final String recurrenceId,
                                    @NotNull final UserLocation userLocation,
                                    @NotNull final Continuation<? super PickupsHistoryResponse> continuation) {
        final PickupsHistoryRequest request = buildRequest(userLocation, PickupsHistoryRequestFactory.INSTANCE);
        request.setParkerId(userLocation.getParkerId());
        if (recurrenceId != null) {
            request.setVehicleId(recurrenceId);
        }
        request.setStartRecord(startRecord);
        request.setNRecords(nRecords);
        // Each date is set only when given, so a null date leaves the request's own initial value
        // in place instead of writing null.
        if (start != null) {
            request.setStartDate(start);
        }
        if (end != null) {
            request.setEndDate(end);
        }
        return api.getPickupsHistory(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Lists pickup schedules searched by the parker id. The search type is fixed at 1, detail is
     * always on, and the dates follow the same set-only-if-present rule as getPickupsHistory.
     */
    @Nullable
    public Object getPickupScheduleList(@Nullable final Date start,
                                        @Nullable final Date end,
                                        @NotNull final UserLocation userLocation,
                                        @NotNull final Continuation<? super PickupScheduleListResponse> continuation) {
        final PickupScheduleListRequest request = buildRequest(userLocation, PickupScheduleListRequestFactory.INSTANCE);
        request.setId(userLocation.getParkerId());
        request.setSearchType(1);
        request.setDetailed(true);
        if (start != null) {
            request.setStartDate(start);
        }
        if (end != null) {
            request.setEndDate(end);
        }
        return api.getPickupScheduleList(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Reads the user photo. Passing true for the boolean sets both the info and suppress flags,
     * and false clears both.
     */
    @Nullable
    public Object getUserPhoto(boolean imageData,
                               @Nullable final String avpmAcctImageId,
                               @NotNull final UserLocation userLocation,
                               @NotNull final Continuation<? super UserPhotoResponse> continuation) {
        final UserPhotoRequest request = buildRequest(userLocation, UserPhotoGetRequestFactory.INSTANCE);
        request.setImageQuery("GET");
        // A null second argument falls back to the location's user id as the vault id, so the
        // default lookup targets the signed-in user.
        request.setUserVaultId(avpmAcctImageId == null ? userLocation.getUserId() : avpmAcctImageId);
        request.setParentAcctId(userLocation.getParkerId());
        request.setImageInfoFlag(imageData);
        // Both flags follow the same boolean, so they are always equal in this request.
        request.setSuppressImageFlag(imageData);
        return api.getUserPhoto(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Uploads a photo in PUT mode for the given vault, or for the location's user when that
     * argument is null.
     */
    @Nullable
    public Object setUserPhoto(@NotNull final String imageId,
                               @Nullable final String newUserPhotoUri,
                               @NotNull final UserLocation userLocation,
                               @NotNull final Continuation<? super SetUserPhotoResponse> continuation) {
        final UserPhotoRequest request = buildRequest(userLocation, UserPhotoSetRequestFactory.INSTANCE);
        request.setImageQuery("PUT");
        request.setData(imageId);
        request.setUserVaultId(newUserPhotoUri == null ? userLocation.getUserId() : newUserPhotoUri);
        request.setParentAcctId(userLocation.getParkerId());
        // The format is always JPG and overwrite is always true, so any existing photo for that
        // vault is replaced.
        request.setImageFormat("JPG");
        request.setOverwriteFlag(true);
        return api.setUserPhoto(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Deletes a photo by its image id. It uses PUT mode with the delete flag rather than a
     * separate query type, and goes through uploadUserPhoto instead of setUserPhoto.
     */
    @Nullable
    public Object deleteUserPhoto(@NotNull final String userVaultId,
                                  @Nullable final String userId,
                                  @NotNull final UserLocation userLocation,
                                  @NotNull final Continuation<? super EmptyResponse> continuation) {
        final UserPhotoRequest request = buildRequest(userLocation, UserPhotoDeleteRequestFactory.INSTANCE);
        request.setImageQuery("PUT");
        // When the second argument is null, the location's user id is used, as in the get and set
        // photo calls.
        request.setUserVaultId(userId == null ? userLocation.getUserId() : userId);
        request.setParentAcctId(userLocation.getParkerId());
        request.setDeleteFlag(true);
        request.setAvpmAcctImageId(userVaultId);
        return api.uploadUserPhoto(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Creates a new pickup request, NEW, for an id whose meaning is chosen by scheduleRequestType.
     * The schedule time and delivery info may be null.
     */
    @Nullable
    public Object getPickupSchedule(@NotNull final UserLocation userLocation,
                                    @NotNull final String requestInternalId,
                                    final int scheduleRequestType,
                                    @Nullable final Date scheduleTime,
                                    final boolean requestNow,
                                    final boolean forceRequest,
                                    @Nullable final String deliveryInfo,
                                    @NotNull final Continuation<? super PickupScheduleResponse> continuation) {
        final PickupScheduleRequest request = buildRequest(userLocation, PickupScheduleNewRequestFactory.INSTANCE);
        request.setQueryType("NEW");
        request.setId(requestInternalId);
        // A value of 1 selects ticket id and 2 selects RFID. Any other value, such as 0, leaves
        // both flags false.
        request.setUseTicketId(scheduleRequestType == 1);
        request.setUseRfid(scheduleRequestType == 2);
        request.setRequestNow(requestNow);
        request.setForceRequest(forceRequest);
        request.setScheduleDate(scheduleTime);
        request.setDeliveryInfo(deliveryInfo);
        request.setUserVaultId(userLocation.getUserId());
        return api.getPickupSchedule(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Edits an existing pickup by its numeric schedule id in MODIFY mode. Unlike NEW, it sends no
     * lookup id and no request-now or force options.
     */
    @Nullable
    public Object loadPickupSchedule(final int pickupServiceId,
                                     @Nullable final Date scheduledTime,
                                     @Nullable final String deliveryInfo,
                                     @NotNull final UserLocation userLocation,
                                     @NotNull final Continuation<? super PickupScheduleResponse> continuation) {
        final PickupScheduleRequest request = buildRequest(userLocation, PickupScheduleModifyRequestFactory.INSTANCE);
        request.setQueryType("MODIFY");
        request.setScheduleId(pickupServiceId);
        request.setScheduleDate(scheduledTime);
        request.setDeliveryInfo(deliveryInfo);
        request.setUserVaultId(userLocation.getUserId());
        return api.loadPickupSchedule(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Removes a pickup by schedule id in REMOVE mode. This is the only pickup call that uses
     * fetchPickupSchedule.
     */
    @Nullable
    public Object removePickupSchedule(final int pickupServiceId,
                                       @NotNull final UserLocation userLocation,
                                       @NotNull final Continuation<? super PickupScheduleResponse> continuation) {
        final PickupScheduleRequest request = buildRequest(userLocation, PickupScheduleRemoveRequestFactory.INSTANCE);
        request.setQueryType("REMOVE");
        request.setScheduleId(pickupServiceId);
        request.setUserVaultId(userLocation.getUserId());
        return api.fetchPickupSchedule(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Creates a weekly recurrence for a vehicle, starting at the given time, on the days chosen in
     * recurrenceMode.
     */
    @Nullable
    public Object createRecurrentPickupSchedule(@NotNull final UserLocation userLocation,
                                                @Nullable final Date scheduledTime,
                                                final int vehicleId,
                                                @NotNull final RecurrenceMode recurrenceMode,
                                                @NotNull final Continuation<? super RecurrentPickupScheduleResponse> continuation) {
        final RecurrentPickupScheduleRequest request = buildRequest(userLocation, RecurrentPickupScheduleNewRequestFactory.INSTANCE);
        request.setQueryType("NEW");
        request.setVaultId(userLocation.getUserId());
        request.setScheduleTime(scheduledTime);
        request.setParkerId(userLocation.getParkerId());
        request.setVehicleId(vehicleId);
        // Recurrence is always weekly, with the day set taken from recurrenceMode. The daily flag
        // is never set to true anywhere in this class.
        request.setDailyFlag(false);
        request.setWeeklyFlag(true);
        request.setSundayFlag(recurrenceMode.getSunday());
        request.setMondayFlag(recurrenceMode.getMonday());
        request.setTuesdayFlag(recurrenceMode.getTuesday());
        request.setWednesdayFlag(recurrenceMode.getWednesday());
        request.setThursdayFlag(recurrenceMode.getThursday());
        request.setFridayFlag(recurrenceMode.getFriday());
        request.setSaturdayFlag(recurrenceMode.getSaturday());
        return api.scheduleRecurrentPickup(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Sends the same weekly flags as create but targets an existing recurrence id. No parker or
     * vehicle id is sent.
     */
    @Nullable
    public Object loadRecurrentPickupSchedule(@NotNull final String recurrenceId,
                                              @Nullable final Date scheduledTime,
                                              @NotNull final RecurrenceMode recurrenceMode,
                                              @NotNull final UserLocation userLocation,
                                              @NotNull final Continuation<? super RecurrentPickupScheduleResponse> continuation) {
        final RecurrentPickupScheduleRequest request = buildRequest(userLocation, RecurrentPickupScheduleModifyRequestFactory.INSTANCE);
        request.setQueryType("MODIFY");
        request.setScheduleRecurrenceId(recurrenceId);
        request.setScheduleTime(scheduledTime);
        request.setVaultId(userLocation.getUserId());
        request.setDailyFlag(false);
        request.setWeeklyFlag(true);
        request.setSundayFlag(recurrenceMode.getSunday());
        request.setMondayFlag(recurrenceMode.getMonday());
        request.setTuesdayFlag(recurrenceMode.getTuesday());
        request.setWednesdayFlag(recurrenceMode.getWednesday());
        request.setThursdayFlag(recurrenceMode.getThursday());
        request.setFridayFlag(recurrenceMode.getFriday());
        request.setSaturdayFlag(recurrenceMode.getSaturday());
        return api.scheduleRecurrentPickup(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Sends only the recurrence id on top of the base credentials, with no vault id. All three
     * recurrence calls use scheduleRecurrentPickup, and the query type selects the action.
     */
    @Nullable
    public Object removeRecurrentPickupSchedule(@NotNull final String recurrenceId,
                                                @NotNull final UserLocation userLocation,
                                                @NotNull final Continuation<? super RecurrentPickupScheduleResponse> continuation) {
        final RecurrentPickupScheduleRequest request = buildRequest(userLocation, RecurrentPickupScheduleRemoveRequestFactory.INSTANCE);
        request.setQueryType("REMOVE");
        request.setScheduleRecurrenceId(recurrenceId);
        return api.scheduleRecurrentPickup(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Reads one recurrence by its id through its own request class and endpoint.
     */
    @Nullable
    public Object getRecurrentPickupSchedule(@NotNull final UserLocation userLocation,
                                             @NotNull final String recurrentServiceId,
                                             @NotNull final Continuation<? super GetRecurrentPickupScheduleResponse> continuation) {
        final GetRecurrentPickupScheduleRequest request = buildRequest(userLocation, GetRecurrentPickupScheduleRequestFactory.INSTANCE);
        request.setScheduleRecurrenceId(recurrentServiceId);
        return api.getRecurrentPickupSchedule(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Switches auto-refill on or off and sets the refill and threshold amounts, in MODIFY mode,
     * for the location's parker.
     */
    @Nullable
    public Object updateAutoRefill(boolean autoRefillFlag,
                                   int amount,
                                   int thresholdAmount,
                                   @NotNull final UserLocation userLocation,
                                   @NotNull final Continuation<? super EmptyResponse> continuation) {
        final AutoRefillRequest request = buildRequest(userLocation, AutoRefillRequestFactory.INSTANCE);
        request.setType("MODIFY");
        request.setParkerId(userLocation.getParkerId());
        // The settings travel in a nested Parker object. The amount and threshold are passed as
        // ints, with no check of how they relate to each other.
        final AutoRefillRequest.Parker parker = new AutoRefillRequest.Parker();
        parker.setAutoRefillFlag(autoRefillFlag);
        parker.setAutoRefillAmt(amount);
        parker.setAutoRefillThresholdAmt(thresholdAmount);
        request.setParker(parker);
        return api.setAutoRefill(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Sends the login and an MD5 password hash exactly as given. No hashing happens here.
     */
    @Nullable
    public Object login(@NotNull final String login,
                        @NotNull final String md5Password,
                        @NotNull final UserLocation userLocation,
                        @NotNull final Continuation<? super LoginResponse> continuation) {
        final LoginRequest request = buildRequest(userLocation, LoginRequestFactory.INSTANCE);
        request.setAcctLoginId(login);
        request.setAcctPassword(md5Password);
        return api.login(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Uses login type 1 with the location's user id and a PARKERINFO query, and is limited to
     * monthly-enabled accounts.
     */
    @Nullable
    public Object getMonthlyParkerInfo(final boolean retrievalStatus,
                                       @NotNull final UserLocation userLocation,
                                       @NotNull final Continuation<? super ParkerInfoResponse> continuation) {
        final ParkerInfoRequest request = buildRequest(userLocation, ParkerInfoMonthlyRequestFactory.INSTANCE);
        request.setLoginType(1);
        request.setMonthlyEnabledOnly(true);
        // Retrieval status is always true here. The boolean argument instead feeds the
        // fetch-parking-pass flag on the next line.
        request.setRetrievalStatus(true);
        request.setFetchParkingPassFlag(retrievalStatus);
        request.setQueryType("PARKERINFO");
        request.setValue(userLocation.getUserId());
        return api.fetchParkerInfo(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Uses login type 2 with the location's login and its stored password32 value. This call goes
     * to getParkerInfo, while getMonthlyParkerInfo uses fetchParkerInfo.
     */
    @Nullable
    public Object getParkerInfoByLogin(@NotNull final UserLocation userLocation,
                                       @NotNull final Continuation<? super ParkerInfoResponse> continuation) {
        final ParkerInfoRequest request = buildRequest(userLocation, ParkerInfoLoginRequestFactory.INSTANCE);
        request.setLoginType(2);
        request.setQueryType("PARKERINFO");
        request.setAcctLoginId(userLocation.getLogin());
        request.setAcctPassword(userLocation.getUserPassword32());
        return api.getParkerInfo(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * The caller builds the whole request. No credentials are stamped on it, and the service is
     * called without a server address or port.
     */
    @Nullable
    public Object getLocationById(@NotNull final LocationRequestByLocationId idLookupRequest,
                                  @NotNull final Continuation<? super LocationResponse> continuation) {
        return api.getLocationById(idLookupRequest, continuation);
    }

    /**
     * Passes the caller's request through unchanged, with no host, port or credentials.
     */
    @Nullable
    public Object getLocation(@NotNull final LocationRequest locationRequest,
                              @NotNull final Continuation<? super LocationResponse> continuation) {
        return api.getLocation(locationRequest, continuation);
    }

    /**
     * Wraps the single flag in a new TermsRequest. This is the only call here that needs no
     * location at all.
     */
    @Nullable
    public Object getTerms(final boolean termsFlag,
                           @NotNull final Continuation<? super TermsResponse> continuation) {
        return api.getTerms(new TermsRequest(termsFlag), continuation);
    }

    /**
     * Fetches parker details by the location's parker id. Only the base credentials and that id
     * are sent.
     */
    @Nullable
    public Object getUserParkerInfo(@NotNull final UserLocation userLocation,
                                    @NotNull final Continuation<? super UserParkerInfoResponse> continuation) {
        final UserParkerInfoRequest request = buildRequest(userLocation, UserParkerInfoRequestFactory.INSTANCE);
        request.setParkerId(userLocation.getParkerId());
        return api.getUserParkerInfo(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Reads back the acceptance logged by setTermsAcceptance, keyed by the location's user id.
     */
    @Nullable
    public Object getTermsAcceptance(@NotNull final UserLocation userLocation,
                                     @NotNull final Continuation<? super GetTermsAcceptanceResponse> continuation) {
        final GetTermsAcceptanceRequest request = buildRequest(userLocation, GetTermsAcceptanceRequestFactory.INSTANCE);
        request.setLogValue(userLocation.getUserId());
        return api.getTermsAcceptance(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Returns the parker's transactions over a fixed window that ends at the time of the call.
     */
    @Nullable
    public Object getTransactionsHistory(@NotNull final UserLocation userLocation,
                                         @NotNull final Continuation<? super TransactionsHistoryResponse> continuation) {
        final TransactionsHistoryRequest request = buildRequest(userLocation, TransactionsHistoryRequestFactory.INSTANCE);
        request.setParkerId(userLocation.getParkerId());
        // The window runs from one year ago to now. Called on 29 February, it starts on 28
        // February of the previous year. Because the end is read from a second Calendar, it is a
        // moment later than the start.
        final Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        request.setStartDT(lastYear.getTime());
        final Calendar now = Calendar.getInstance();
        request.setEndDT(now.getTime());
        return api.getTransactionsHistory(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    @Nullable
    public Object getTicketInfo(@NotNull final String ticketNumber,
                                @NotNull final UserLocation userLocation,
                                @NotNull final Continuation<? super TicketValidationResponse> continuation) {
        final GetTicketInfoRequest request = buildRequest(userLocation, GetTicketInfoRequestFactory.INSTANCE);
        request.setAcctId(userLocation.getParkerId());
        request.setUserVaultId(userLocation.getUserId());
        request.setTicketNumber(ticketNumber);
        return api.getTicketInfo(Objects.requireNonNull(userLocation.getServerAddress()), Objects.requireNonNull(userLocation.getPort()), request, continuation);
    }

    /**
     * Looks up a user in read-only GetUser mode, by email or by phone, depending on what the
     * location holds.
     */
    @Nullable
    public Object getUserInfo(@NotNull final UserLocation userInfoByPhoneRequest,
                              @NotNull final Continuation<? super UserInfoResponse> continuation) {
        final UserTokenInfoRequest request = buildRequest(userInfoByPhoneRequest, UserTokenInfoLookupRequestFactory.INSTANCE);
        request.setQueryType("GetUser");
        request.setReadOnly(true);
        final CharSequence userEmail = userInfoByPhoneRequest.getUserEmail();
        // Email wins when it is non-empty. Otherwise the phone is sent, even if it is null too, so
        // an empty email with a phone set gives a phone lookup.
        if (userEmail == null || userEmail.length() == 0) {
            request.setPhone(userInfoByPhoneRequest.getUserPhone());
        } else {
            request.setEmail(userInfoByPhoneRequest.getUserEmail());
        }
        return api.getUserInfo(Objects.requireNonNull(userInfoByPhoneRequest.getServerAddress()), Objects.requireNonNull(userInfoByPhoneRequest.getPort()), request, continuation);
    }
}
