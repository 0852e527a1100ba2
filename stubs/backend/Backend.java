/*
 * Stand-in (not the real thing) for the app's backend: the real one takes the app's XML posts on
 * "api/router" and relays each operation to the location's own parking server (named by the
 * AvpmServerAddress/AvpmServerPort headers), and answers location lookups and terms itself on
 * "api/appserverrouter". Neither it nor the parking servers can be had here, so this small HTTP
 * server on 127.0.0.1 reads the same XML requests (the root element plus its Type, type, CIMType
 * or PassType field select the operation) and answers each one from its own in-memory data
 * (BackendData), so results follow from the input. Errors come back as a non-zero <Status> with a
 * <Message>. Status changes of vehicles are pushed through the hub stand-in (VehicleHub).
 *
 * Use: String base = Backend.start(); (the value for System property axessnow.backend.url)
 *      Backend.hubUrl() (the value for axessnow.hub.url); Backend.data() to read or change the data;
 *      Backend.stop(). Each start() begins again from the seed data.
 */
package backend;

import backend.BackendData.Card;
import backend.BackendData.Guest;
import backend.BackendData.History;
import backend.BackendData.Location;
import backend.BackendData.Parker;
import backend.BackendData.Pass;
import backend.BackendData.Recurrence;
import backend.BackendData.Schedule;
import backend.BackendData.Ticket;
import backend.BackendData.Transaction;
import backend.BackendData.User;
import backend.BackendData.Vehicle;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Each request body is parsed into a DOM wrapped by Req, whose getters read the first element of a
 * given name at any depth, and the handler runs under a lock on the shared BackendData, so one
 * operation at a time reads or changes it. On api/router the location is first found from the
 * UserId and Pwd fields, and the AvpmServerAddress and AvpmServerPort headers must match it; the
 * look-ups then reject users, parkers and passes of other locations with a Fail. Handlers build
 * their body with X, which drops null values and writes booleans as YES or NO and dates as
 * yyyy-MM-dd HH:mm:ss, and answer() places it after Status 0. A Fail, or any other exception as
 * status 99, becomes the error response, which is still sent with HTTP 200. stop() clears only the
 * server and the hub, so data() keeps returning the last data until the next start() reseeds it.
 */
public final class Backend {
    /** Fee for a ticket validation once the month's allowance is used up, in cents. */
    static final int VALIDATION_FEE = 500;
    private static HttpServer server;
    private static VehicleHub hub;
    private static BackendData data;

    private Backend() {
    }

    /** Starts the backend and the hub on free ports with the seed data; returns the backend's base URL. */
    public static synchronized String start() throws IOException {
        stop();
        data = BackendData.seed();
        hub = new VehicleHub();
        data.hub = hub;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/router", ex -> answer(ex, true));
        server.createContext("/api/appserverrouter", ex -> answer(ex, false));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The hub's URL, for the SignalR client. */
    public static String hubUrl() {
        return hub.url();
    }

    public static BackendData data() {
        return data;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        if (hub != null) hub.close();
        server = null;
        hub = null;
    }

    private static void answer(HttpExchange ex, boolean router) throws IOException {
        String xml;
        try {
            Req r = new Req(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(ex.getRequestBody()));
            synchronized (data) {
                xml = "<Response><Status>0</Status>" + (router ? route(r, ex.getRequestHeaders()) : appServer(r)) + "</Response>";
            }
        } catch (Fail f) {
            xml = "<Response><Status>" + f.status + "</Status><Message>" + X.esc(f.getMessage()) + "</Message><StatusMessage>"
                    + X.esc(f.getMessage()) + "</StatusMessage>" + f.extra + "</Response>";
        } catch (Exception e) {
            xml = "<Response><Status>99</Status><Message>" + X.esc(String.valueOf(e)) + "</Message></Response>";
        }
        byte[] body = xml.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    // ---- api/appserverrouter ----

    private static String appServer(Req r) {
        if ("GetTerms".equals(r.root))
            return new X().e("StorageTextId", data.termsId).e("Data", data.termsText).e("CreateDT", data.termsDate).toString();
        if (!"GetLocation".equals(r.root)) throw new Fail(99, "Unknown operation " + r.root);
        boolean byId = "ID".equals(r.v("Type"));
        String key = byId ? r.v("LocationId") : r.v("Key");
        for (Location l : data.locations.values())
            if (l.id.equals(key) || !byId && l.code.equalsIgnoreCase(key))
                return new X().open("Location").e("LocationId", l.id).e("Name", l.name).e("Desc", l.name).e("Server", l.server)
                        .e("Port", l.port).e("Port2", l.port).e("Timezone", l.timezone).e("CrocCode", l.code)
                        .e("LocUserId", l.serviceUser).e("LocUserPwd", l.servicePwd).e("TypeCd", "M").e("TypeDesc", "Monthly")
                        .e("StatusCd", "A").e("StatusDesc", "Active").e("Operation", l.operation).close("Location").toString();
        throw new Fail(70, "Unknown location " + key);
    }

    // ---- api/router ----

    private static String route(Req r, Headers headers) {
        Location loc = data.locations.values().stream()
                .filter(l -> l.serviceUser.equals(r.v("UserId")) && l.servicePwd.equals(r.v("Pwd"))).findFirst()
                .orElseThrow(() -> new Fail(10, "Unknown location service login"));
        String address = headers.getFirst("AvpmServerAddress"), port = headers.getFirst("AvpmServerPort");
        if (!loc.server.equals(address) || !String.valueOf(loc.port).equals(port))
            throw new Fail(11, "Parking server " + address + ":" + port + " is not reachable");
        String type = String.valueOf(r.v("Type"));
        switch (r.root) {
            case "AcctInfo": return "LOGIN".equals(type) ? login(loc, r) : "USERPARKERINFO".equals(type) ? userParkerInfo(loc, r) : parkerInfo(loc, r);
            case "UserTokenInfo": return userToken(loc, r, type);
            case "SetMonthlyParkerInfo": return monthlyParkerInfo(loc, r);
            case "GeneralAcctInfo": return charge(loc, r);
            case "Report": return "TRANSACTIONHISTORY".equals(type) ? transactions(loc, r) : pickupsHistory(loc, r);
            case "SetMonthlySchedulerInfo": return schedule(loc, r, type);
            case "GetMonthlySchedulerListInfo": return scheduleList(loc, r);
            case "SetMonthlySchedulerRecurrenceInfo": return recurrence(loc, r, type);
            case "AccessRequestTicketInfo": return ticket(loc, r, type);
            case "AppGateIO": return gate(loc, r, type);
            case "ParkingPassInfo": return parkingPass(loc, r, type);
            case "GetAVPMImage": return image(loc, r, type);
            case "GetTicketSupplementalInfo": return supplementalInfo(loc, r);
            case "LogInfo": return log(loc, r, type);
            case "NotificationInfo": return notification(loc, r);
            case "AVPMAcctImage": return photo(loc, r, type);
            default: throw new Fail(99, "Unknown operation " + r.root);
        }
    }

    private static String login(Location loc, Req r) {
        User u = byLogin(loc, r.v("AcctLoginId"), r.v("AcctPassword"));
        return user(account(new X(), u), "UVUser", u).toString();
    }

    private static String parkerInfo(Location loc, Req r) {
        User u = r.num("LoginType", 1) == 2 ? byLogin(loc, r.v("AcctLoginId"), r.v("AcctPassword")) : user(loc, r.v("Value"));
        Parker p = data.parkers.get(u.parkerId);
        X x = new X().e("ParkerId", p.id).e("ParkerMemberId", p.memberId).e("FullName", p.fullName).e("ParkerClassId", p.classId)
                .e("ParkerClassName", p.className).e("AsOfAmt", -p.balance).e("OutstandingAmt", 0).e("AutoRefillFlag", p.autoRefill)
                .e("AutoRefillAmt", p.autoRefillAmt).e("AutoRefillThresholdAmt", p.autoRefillThreshold)
                .open("AllowanceInfo").e("TypeN", 1).e("AllowedCountN", p.allowedCount).e("CurrentCountN", p.usedCount)
                .e("AvailableCountN", p.allowedCount - p.usedCount).e("CurrentPeriodStartDT", month(0))
                .e("CurrentPeriodEndDT", new Date(month(1).getTime() - 1000)).close("AllowanceInfo");
        if (p.card != null)
            x.open("CIMInfo").e("CIMId", p.card.cimId).e("Type", "CC").e("CustomerId", p.memberId).e("CustomerDesc", p.fullName)
                    .e("CCType", p.card.type).e("CCTypeDesc", p.card.typeDesc).e("CCLast4", p.card.last4).close("CIMInfo");
        x.open("ParkerVehicles");
        for (Vehicle v : p.vehicles) {
            boolean canRequest = v.in && "Parked".equals(v.status);
            x.open("Vehicle").e("VehicleId", v.id).e("MakeCd", v.makeCode).e("MakeDesc", v.make).e("Model", v.model)
                    .e("ColorCd", v.colorCode).e("ColorDesc", v.color).e("PlateNumber", v.plate).e("PlateState", v.plateState)
                    .e("NickName", v.nickName).e("RfiId", v.rfId).e("CardNumber", v.cardNumber).e("TicketNumber", v.ticketNumber)
                    .e("IsVehicleInFlag", v.in).e("CanRequestFlag", canRequest)
                    .e("ReasonMsg", canRequest ? null : v.in ? "The vehicle is already requested" : "The vehicle is not in the garage")
                    .open("TicketState").e("StatusCd", v.status.toUpperCase(Locale.US)).e("StatusDesc", v.status).close("TicketState")
                    .close("Vehicle");
        }
        x.close("ParkerVehicles");
        if (r.flag("FetchParkingPassFlag")) {
            x.open("ParkingPass").e("MaxPerDay", p.maxPassesPerDay).e("MaxPerMonth", p.maxPassesPerMonth)
                    .e("UsageInMonth", passesSince(p, month(0))).e("RemainingInMonth", p.maxPassesPerMonth - passesSince(p, month(0)))
                    .open("ParkingPassGuestList");
            for (Guest g : p.guests)
                x.open("Guest").e("ParkingPassGuestId", g.id).e("AccountId", p.id).e("FullName", g.name).e("PlateNumber", g.plate)
                        .e("PasswordVaultId", g.vaultId).e("CreateDT", g.created).e("UpdateDT", g.updated).close("Guest");
            x.close("ParkingPassGuestList").open("ParkingPassList");
            for (Pass ps : p.passes)
                x.open("Record").e("ParkingPassId", ps.id).e("Voucher", ps.voucher).e("TicketId", ps.ticketId).e("ExternalId", ps.ticketId)
                        .e("ParkerFullName", ps.name).e("PlateNumber", ps.plate).e("StartDT", ps.start).e("EndDT", ps.end)
                        .e("CreateDT", ps.created).e("UpdateDT", ps.updated).e("ActiveFlag", ps.active).e("UsedFlag", ps.used)
                        .e("ManualFlag", false).e("PassCount", 1).e("Fee", "0.00").e("ServicesFee", "0.00").e("Source", "AXESSNOW")
                        .close("Record");
            x.close("ParkingPassList").close("ParkingPass");
        }
        return x.toString();
    }

    private static String userParkerInfo(Location loc, Req r) {
        Parker p = parker(loc, r.v("ParkerId"));
        X x = new X().e("ParkerId", p.id).e("ParkerMemberId", p.memberId).e("FName", p.firstName).e("LName", p.lastName)
                .e("Name", p.fullName).e("LFMName", p.lastName + ", " + p.firstName).e("Company", p.company).e("Address", p.address)
                .e("StatusCd", "A").e("StatusDesc", "Active").e("ParkerClassId", p.classId).e("ParkerClassName", p.className)
                .e("VIPFlag", false).e("TakeOverFlag", false).e("TaxTypeN", "0").e("InitGracePeriod", "0").open("UVUsers");
        for (User u : data.users.values()) if (u.parkerId.equals(p.id)) user(x, "UVUser", u);
        x.close("UVUsers").open("Vehicles");
        for (Vehicle v : p.vehicles)
            x.open("Vehicle").e("VehicleId", v.id).e("MakeCd", v.makeCode).e("Make", v.make).e("Model", v.model).e("ColorCd", v.colorCode)
                    .e("Color", v.color).e("PlateNbr", v.plate).e("PlateSt", v.plateState).e("NickName", v.nickName)
                    .e("PermTicketId", v.ticketNumber).e("TicketId", v.ticketNumber).close("Vehicle");
        return x.close("Vehicles").toString();
    }

    private static String userToken(Location loc, Req r, String type) {
        String token = r.v("Token");
        if ("GetUser".equals(type) && token != null) {
            for (User u : data.users.values())
                if (token.equals(u.code) && u.codeExpires.after(new Date()) && inLocation(u, loc))
                    return user(account(new X(), u), "User", u, token).e("UserAcctType", u.master ? "MASTER" : "USER").toString();
            throw new Fail(4, "Invalid or expired registration code");
        }
        String phone = r.v("Phone") == null ? null : r.v("Phone").replaceAll("\\D", ""), email = r.v("Email");
        User u = data.users.values().stream().filter(x -> inLocation(x, loc)
                && (phone != null && phone.equals(x.phone) || email != null && email.equalsIgnoreCase(x.email))).findFirst()
                .orElseThrow(() -> new Fail(2, "No user with this phone number or e-mail"));
        if ("GetUser".equals(type)) return user(account(new X(), u), "User", u).toString();
        boolean sms = r.flag("SendSmsFlag");
        u.code = String.format("%06d", new Random().nextInt(1000000));
        u.codeExpires = r.date("TokenExpirationDt") != null ? r.date("TokenExpirationDt") : new Date(System.currentTimeMillis() + 30L * 86400000);
        data.outbox.add((sms ? "SMS to " + u.phone : "E-mail to " + u.email) + ": your AxessNow registration code is " + u.code);
        return new X().e("SMSSentFlag", sms).e("EMailSentFlag", r.flag("SendEmailFlag")).e("TokenExpirationDT", u.codeExpires).toString();
    }

    private static String monthlyParkerInfo(Location loc, Req r) {
        Parker p = parker(loc, r.v("ParkerId"));
        String cim = r.v("CIMType"), type = String.valueOf(r.v("type"));
        if ("REMOVE".equals(cim)) {
            if (p.card == null || !p.card.cimId.equals(r.v("PassKey")) && !loc.passKey.equals(r.v("PassKey"))) throw new Fail(7, "Unknown card");
            p.card = null;
            p.autoRefill = false;
            return "";
        }
        if (cim != null) {
            String number = decryptCard(r.v("CCEncoded"), r.v("PassKey"), r.v("EncodeKey"), loc.passKey);
            p.card = new Card();
            p.card.cimId = "CIM-" + data.next();
            p.card.type = number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MSTR" : number.startsWith("3") ? "AMEX" : "DISC";
            p.card.typeDesc = number.startsWith("4") ? "Visa" : number.startsWith("5") ? "MasterCard" : number.startsWith("3") ? "American Express" : "Discover";
            p.card.last4 = number.substring(number.length() - 4);
            return "";
        }
        switch (type) {
            case "MODIFY":
                if (r.flag("AutoRefillFlag") && p.card == null) throw new Fail(7, "Auto-refill needs a card on file");
                p.autoRefill = r.flag("AutoRefillFlag");
                p.autoRefillAmt = r.num("AutoRefillAmt", p.autoRefillAmt);
                p.autoRefillThreshold = r.num("AutoRefillThresholdAmt", p.autoRefillThreshold);
                return "";
            case "VEHICLE_MODIFY": {
                Vehicle v = vehicle(p, r.num("VehicleId", 0));
                v.makeCode = r.v("MakeCd"); v.make = r.v("MakeDesc"); v.model = r.v("Model"); v.colorCode = r.v("ColorCd");
                v.color = r.v("ColorDesc"); v.plate = r.v("PlateNumber"); v.plateState = r.v("PlateState"); v.nickName = r.v("NickName");
                v.rfId = r.v("RfiId"); v.cardNumber = r.v("CardNumber");
                return "";
            }
            case "USER_ADD": {
                User u = new User();
                u.vaultId = String.valueOf(data.next());
                u.parkerId = p.id;
                setLogin(loc, u, r.v("Login"));
                u.pwd32 = r.v("Password32"); u.pwd64 = r.v("Password64"); u.tempPwd = r.flag("TempPwdFlag"); u.master = r.flag("MasterFlag");
                profile(u, r);
                data.users.put(u.vaultId, u);
                return user(account(new X(), u), "User", u).toString();
            }
            case "USER_REMOVE": {
                User u = user(loc, r.v("UserVaultId"));
                if (u.master) throw new Fail(5, "The master user can't be removed");
                data.users.remove(u.vaultId);
                return "";
            }
            case "USER_MODIFY": {
                User u = user(loc, r.v("UserVaultId"));
                setLogin(loc, u, r.v("Login"));
                if (r.v("Password32") == null || r.v("Password32").isEmpty()) {
                    profile(u, r);
                    return user(account(new X(), u), "User", u).toString();
                }
                u.pwd32 = r.v("Password32"); u.pwd64 = r.v("Password64"); u.tempPwd = r.flag("SetTempPwdFlag");
                return "";
            }
            default: throw new Fail(99, "Unknown SetMonthlyParkerInfo type " + type);
        }
    }

    private static String charge(Location loc, Req r) {
        Parker p = parker(loc, r.v("AcctId"));
        int amount;
        try {
            amount = Integer.parseInt(String.valueOf(r.v("PaymentAmt")).trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) throw new Fail(9, "Invalid amount");
        if ("CC".equals(r.v("PaymentType"))) {
            decryptCard(r.v("CCEncoded"), loc.passKey, r.v("ParkerMemberId"), loc.passKey);
            String name = r.v("CardName") == null || r.v("CardName").isEmpty() ? "Credit card" : r.v("CardName");
            data.transaction(p, new Date(), amount, "Add funds", "ADDFUNDS", "CC", "Credit card", name, "F", null);
        } else {
            String cimId = r.v("CimId");
            if (p.card == null || cimId != null && !cimId.isEmpty() && !cimId.equals(p.card.cimId)) throw new Fail(7, "No card on file");
            data.transaction(p, new Date(), amount, "Add funds", "ADDFUNDS", "CIM", "Card on file", p.card.typeDesc + " ****" + p.card.last4, "F", null);
        }
        p.balance += amount;
        return "";
    }

    private static String transactions(Location loc, Req r) {
        Parker p = parker(loc, r.v("ParkerId"));
        X x = new X().open("Transactions");
        for (Transaction t : p.transactions)
            if (within(t.date, r.date("StartDT"), r.date("EndDT")))
                x.open("Transaction").e("TrnId", t.id).e("TrnDT", t.date).e("Amount", t.amount).e("Type", t.type).e("TypeCode", t.typeCode)
                        .e("PaymentType", t.paymentType).e("PaymentTypeDesc", t.paymentTypeDesc).e("PaymentDesc", t.paymentDesc)
                        .e("RecordType", t.recordType).e("RecordTypeN", "PFV".indexOf(t.recordType) + 1).e("Info", t.info)
                        .e("ValidationInfo", t.validationInfo).close("Transaction");
        return x.close("Transactions").toString();
    }

    private static String pickupsHistory(Location loc, Req r) {
        Parker p = parker(loc, r.v("ParkerId"));
        String vehicleId = r.v("VehicleId");
        List<History> list = p.history.stream()
                .filter(h -> within(h.scheduleDate, r.date("StartDT"), r.date("EndDT"))
                        && (vehicleId == null || vehicleId.isEmpty() || vehicleId.equals(String.valueOf(h.vehicleId))))
                .sorted((a, b) -> b.scheduleDate.compareTo(a.scheduleDate)).skip(r.num("StartRecord", 0))
                .limit(r.num("NRecords", Integer.MAX_VALUE)).collect(Collectors.toList());
        X x = new X().open("ScheduleHistoryRecords");
        for (History h : list) {
            User u = data.users.get(h.vaultId);
            Vehicle v = vehicle(p, h.vehicleId);
            x.open("Record").e("Id", h.id).e("CreateLogDT", h.created).e("LogType", h.logType).e("ParkerId", p.id).e("Reason", h.reason)
                    .e("ScheduleDT", h.scheduleDate).e("UserVaultId", h.vaultId).e("VehicleId", h.vehicleId);
            if (u != null)
                x.open("UserVaultInfo").e("Email", u.email).e("FName", u.firstName).e("LName", u.lastName).e("Phone", u.phone).close("UserVaultInfo");
            x.open("VehicleInfo").e("VehColorCd", v.colorCode).e("VehColorDesc", v.color).e("VehMakeCd", v.makeCode).e("VehMakeDesc", v.make)
                    .e("VehModel", v.model).e("NickName", v.nickName).e("VehPlateNbr", v.plate).e("VehPlateSt", v.plateState)
                    .close("VehicleInfo").close("Record");
        }
        return x.close("ScheduleHistoryRecords").toString();
    }

    private static String schedule(Location loc, Req r, String type) {
        User u = user(loc, r.v("UserVaultId"));
        Parker p = data.parkers.get(u.parkerId);
        Schedule s;
        switch (type) {
            case "NEW": {
                String key = r.v("Id");
                Vehicle v = p.vehicles.stream()
                        .filter(x -> key != null && key.equals(r.flag("TicketFlag") ? x.ticketNumber : r.flag("RfIdFlag") ? x.rfId : x.cardNumber))
                        .findFirst().orElseThrow(() -> new Fail(12, "No vehicle with this ticket or card"));
                boolean now = r.flag("NowFlag");
                Date when = now ? new Date() : r.date("ScheduleDT");
                if (when == null) throw new Fail(13, "The pickup time is missing");
                if (now && !v.in) throw new Fail(14, "The vehicle is not in the garage");
                if (now && !"Parked".equals(v.status) && !r.flag("ForceRequestFlag")) throw new Fail(15, "The vehicle is already requested");
                s = new Schedule();
                s.id = data.next(); s.vehicleId = v.id; s.vaultId = u.vaultId; s.date = when; s.deliveryInfo = r.v("DeliveryInfo");
                p.schedules.add(s);
                data.history(p, u.vaultId, v.id, now ? "REQUEST" : "SCHEDULE", when, "Requested");
                if (now) data.setStatus(p, v, "Requested");
                break;
            }
            case "MODIFY":
                s = schedule(p, r.num("ScheduleId", 0));
                if (r.date("ScheduleDT") != null) s.date = r.date("ScheduleDT");
                s.deliveryInfo = r.v("DeliveryInfo");
                data.history(p, u.vaultId, s.vehicleId, "MODIFY", s.date, "Changed");
                break;
            case "REMOVE":
                s = schedule(p, r.num("ScheduleId", 0));
                p.schedules.remove(s);
                data.history(p, u.vaultId, s.vehicleId, "CANCEL", s.date, "Cancelled");
                break;
            default: throw new Fail(99, "Unknown schedule type " + type);
        }
        return new X().e("Id", s.id).open("ParkerInfo").e("ParkerId", p.id).e("MemberId", p.memberId).close("ParkerInfo")
                .e("ScheduleDT", s.date).e("ScheduleId", s.id).open("VehicleInfo").e("VehicleId", s.vehicleId).close("VehicleInfo").toString();
    }

    private static String scheduleList(Location loc, Req r) {
        Parker p = parker(loc, r.v("Id"));
        X x = new X().open("Records");
        for (Schedule s : p.schedules)
            if (within(s.date, r.date("StartDT"), r.date("EndDT")))
                x.open("Record").e("Id", s.id).open("ParkerInfo").e("ParkerId", p.id).close("ParkerInfo").e("ScheduleDT", s.date)
                        .e("ScheduleId", s.id).e("ScheduleRecurrenceId", s.recurrenceId).open("VehicleInfo").e("VehicleId", s.vehicleId)
                        .close("VehicleInfo").close("Record");
        return x.close("Records").toString();
    }

    private static String recurrence(Location loc, Req r, String type) {
        if ("NEW".equals(type)) {
            User u = user(loc, r.v("UserVaultId"));
            Parker p = parker(loc, r.v("ParkerId"));
            Recurrence rc = new Recurrence();
            rc.id = data.next(); rc.vehicleId = vehicle(p, r.num("VehicleId", 0)).id; rc.vaultId = u.vaultId;
            setRecurrence(rc, r);
            p.recurrences.add(rc);
            return recurrenceXml(p, rc, nextOccurrence(p, rc));
        }
        String id = r.v("ScheduleRecurrenceId");
        for (Parker p : data.parkers.values())
            for (Recurrence rc : p.recurrences)
                if (p.locationId.equals(loc.id) && String.valueOf(rc.id).equals(id)) {
                    if ("GET".equals(type))
                        return "<ScheduleRecurrence>" + recurrenceXml(p, rc, next(p, rc)) + "</ScheduleRecurrence>";
                    p.schedules.removeIf(s -> id.equals(s.recurrenceId) && s.date.after(new Date()));
                    if ("REMOVE".equals(type)) {
                        p.recurrences.remove(rc);
                        return recurrenceXml(p, rc, null);
                    }
                    setRecurrence(rc, r);
                    return recurrenceXml(p, rc, nextOccurrence(p, rc));
                }
        throw new Fail(16, "Unknown recurring pickup " + id, "GET".equals(type) ? "<ScheduleRecurrence/>" : "");
    }

    private static void setRecurrence(Recurrence rc, Req r) {
        rc.time = r.date("ScheduleTime") != null ? r.date("ScheduleTime") : rc.time;
        rc.days = new boolean[7];
        String[] names = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        for (int i = 0; i < 7; i++) rc.days[i] = r.flag(names[i] + "Flag") || r.flag("DailyFlag");
        if (rc.time == null) throw new Fail(13, "The pickup time is missing");
        if (!Arrays.toString(rc.days).contains("true")) throw new Fail(17, "Choose at least one day");
    }

    /** Adds the recurrence's next pickup from now on. */
    private static Schedule nextOccurrence(Parker p, Recurrence rc) {
        Calendar time = Calendar.getInstance(), c = Calendar.getInstance();
        time.setTime(rc.time);
        c.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        while (!rc.days[c.get(Calendar.DAY_OF_WEEK) - 1] || !c.getTime().after(new Date())) c.add(Calendar.DAY_OF_MONTH, 1);
        Schedule s = new Schedule();
        s.id = data.next(); s.vehicleId = rc.vehicleId; s.vaultId = rc.vaultId; s.date = c.getTime(); s.recurrenceId = String.valueOf(rc.id);
        p.schedules.add(s);
        return s;
    }

    private static Schedule next(Parker p, Recurrence rc) {
        return p.schedules.stream().filter(s -> String.valueOf(rc.id).equals(s.recurrenceId)).findFirst().orElse(null);
    }

    private static String recurrenceXml(Parker p, Recurrence rc, Schedule s) {
        return new X().e("ScheduleRecurrenceId", rc.id).e("ScheduleId", s == null ? null : s.id).e("ParkerId", p.id).e("VehicleId", rc.vehicleId)
                .e("ScheduleTime", rc.time).e("DailyFlag", false).e("WeeklyFlag", true).e("SundayFlag", rc.days[0]).e("MondayFlag", rc.days[1])
                .e("TuesdayFlag", rc.days[2]).e("WednesdayFlag", rc.days[3]).e("ThursdayFlag", rc.days[4]).e("FridayFlag", rc.days[5])
                .e("SaturdayFlag", rc.days[6]).toString();
    }

    private static String ticket(Location loc, Req r, String type) {
        Ticket t = data.tickets.get(r.v("TicketId"));
        if (t == null || !t.locationId.equals(loc.id)) throw new Fail(20, "Unknown ticket " + r.v("TicketId"));
        Parker p = parker(loc, r.v("AcctId") != null ? r.v("AcctId") : r.v("ParentAcctId"));
        if ("VALIDATE".equals(type)) {
            if (t.validated) throw new Fail(21, "The ticket is already validated");
            boolean allowance = p.usedCount < p.allowedCount;
            if (!allowance && p.balance < VALIDATION_FEE) throw new Fail(22, "Insufficient balance");
            if (allowance) p.usedCount++;
            else p.balance -= VALIDATION_FEE;
            data.transaction(p, new Date(), allowance ? 0 : VALIDATION_FEE, "Ticket validation", "VALIDATION", allowance ? "ALLOWANCE" : "BALANCE",
                    allowance ? "Allowance" : "Account balance", "Validation", "V", "Ticket " + t.number);
            t.validated = true;
            t.validatedBy = p.id;
        } else if (!"GET".equals(type)) {
            if (t.requested) throw new Fail(15, "The vehicle of this ticket is already requested");
            t.requested = true;
        }
        return new X().e("AcctId", p.id).e("AcctName", p.fullName).e("AcctType", "MONTHLY").e("AsOfAmt", -p.balance).toString();
    }

    private static String gate(Location loc, Req r, String type) {
        String gateId = r.v("AppGateId");
        if (loc.gates.stream().noneMatch(g -> g.id.equals(gateId))) throw new Fail(30, "Unknown gate " + gateId);
        if ("PARKINGPASS".equals(r.v("PassType"))) {
            Pass ps = pass(loc, r.v("Voucher"));
            Date now = new Date();
            if (!ps.active || now.before(ps.start) || now.after(ps.end)) throw new Fail(31, "The parking pass is not valid now");
            ps.used = true;
            data.gateLog.add(gateId + " " + type + " " + ps.voucher);
            return "";
        }
        for (Parker p : data.parkers.values())
            for (Vehicle v : p.vehicles)
                if (p.locationId.equals(loc.id) && v.ticketNumber != null && v.ticketNumber.equals(r.v("TicketId"))) {
                    data.setStatus(p, v, "CLOSE".equals(type) ? "Delivered" : "Parked");
                    data.gateLog.add(gateId + " " + type + " " + v.ticketNumber);
                    return "";
                }
        throw new Fail(20, "Unknown ticket " + r.v("TicketId"));
    }

    private static String parkingPass(Location loc, Req r, String type) {
        if ("IMAGE".equals(type))
            return new X().e("FileType", "PNG").e("Data", Base64.getEncoder().encodeToString(BackendData.qr(pass(loc, r.v("TicketId")).voucher))).toString();
        Parker p = parker(loc, r.v("AccountId"));
        Date now = new Date();
        switch (type) {
            case "CREATE": {
                Date start = r.date("StartDT") != null ? r.date("StartDT") : now;
                Date end = r.date("EndDT") != null ? r.date("EndDT") : new Date(start.getTime() + loc.passExpirationMin * 60000L);
                if (!end.after(start)) throw new Fail(40, "The pass must end after it starts");
                if (passesSince(p, month(0)) >= p.maxPassesPerMonth) throw new Fail(41, "The monthly parking pass limit is reached");
                if (passesSince(p, BackendData.at(0, 0)) >= p.maxPassesPerDay) throw new Fail(41, "The daily parking pass limit is reached");
                String guestId = r.v("ParkingPassGuestId");
                if (guestId != null) guest(p, guestId);
                else if (r.flag("StoreParkingPassGuestFlag")) {
                    Guest g = new Guest();
                    g.id = guestId = String.valueOf(data.next()); g.name = r.v("FullName"); g.plate = r.v("PlateNumber");
                    g.vaultId = r.v("PasswordVaultId"); g.created = g.updated = now;
                    p.guests.add(g);
                }
                Pass ps = new Pass();
                ps.id = String.valueOf(data.next()); ps.voucher = "V" + ps.id; ps.ticketId = "PP" + ps.id; ps.name = r.v("FullName");
                ps.plate = r.v("PlateNumber"); ps.guestId = guestId; ps.vaultId = r.v("PasswordVaultId"); ps.start = start; ps.end = end;
                ps.created = ps.updated = now;
                p.passes.add(ps);
                return new X().e("Id", ps.id).e("ExternalId", ps.ticketId).e("Voucher", ps.voucher).toString();
            }
            case "DELETE":
                pass(loc, r.v("Id")).active = false;
                return "";
            case "UPDATE": {
                Pass ps = pass(loc, r.v("Voucher"));
                ps.name = r.v("FullName"); ps.plate = r.v("PlateNumber"); ps.updated = now;
                return "";
            }
            case "EXTEND": {
                Pass ps = pass(loc, r.v("Voucher"));
                Date end = r.date("EndDT");
                if (end == null || !end.after(ps.start)) throw new Fail(40, "The pass must end after it starts");
                ps.end = end; ps.updated = now;
                return new X().e("EndDT", end).toString();
            }
            case "UPDATE_GUEST": {
                Guest g = guest(p, r.v("ParkingPassGuestId"));
                g.name = r.v("FullName"); g.plate = r.v("PlateNumber"); g.updated = now;
                for (Pass ps : p.passes) if (g.id.equals(ps.guestId)) { ps.name = g.name; ps.plate = g.plate; }
                return "";
            }
            default: throw new Fail(99, "Unknown parking pass type " + type);
        }
    }

    private static String image(Location loc, Req r, String type) {
        byte[] png = "LOGO".equals(type) ? loc.logo : "ICON".equals(type) ? loc.icon : null;
        if (png == null) throw new Fail(80, "No image " + type);
        boolean logo = png == loc.logo;
        X x = new X().e("Name", r.v("ImageName")).e("Seq", 1).e("ImageType", "PNG");
        if (!r.flag("ImageInfoFlag")) return x.e("FileType", "PNG").e("Data", Base64.getEncoder().encodeToString(png)).toString();
        return x.e("AVPMImageId", logo ? 1 : 2).e("Type", type).e("CreateDT", loc.imageDate).e("ImageSize", png.length)
                .e("ImageWidth", logo ? 120 : 48).e("ImageHeight", logo ? 40 : 48).toString();
    }

    private static String supplementalInfo(Location loc, Req r) {
        X x = new X();
        if (r.flag("MobiAppInfoFlag")) {
            x.open("AVPMMobiAppInfo").open("AX");
            loc.features.forEach(x::e);
            x.close("AX").close("AVPMMobiAppInfo").open("AxessNowConfig").open("AxessNowParkingPassConfig")
                    .e("ParkingPassExpirationInMin", loc.passExpirationMin).close("AxessNowParkingPassConfig").close("AxessNowConfig")
                    .open("AppGateConfigs");
            loc.gates.forEach(g -> x.open("Gate").e("AppGateId", g.id).e("DisplayName", g.name).e("InOut", g.inOut).close("Gate"));
            x.close("AppGateConfigs");
        }
        if (r.flag("SystemInfoFlag")) {
            String[] v = loc.version.split("\\.");
            x.open("SystemInfo").e("PassKey", loc.passKey).open("Version").e("Major", v[0]).e("Minor", v[1]).e("Build", v[2]).e("Supp", v[3])
                    .e("Desc", loc.version).close("Version").close("SystemInfo");
        }
        return x.toString();
    }

    private static String log(Location loc, Req r, String type) {
        if ("SURVEY".equals(r.v("LogClass"))) {
            User u = user(loc, r.v("Value3"));
            int stars = r.num("LogValue", 0);
            if (stars < 1 || stars > 5) throw new Fail(51, "The rating must be 1 to 5");
            data.surveys.add(u.vaultId + " " + stars + " " + r.v("Info") + " | " + r.v("Value4"));
            return "";
        }
        User u = user(loc, r.v("LogValue"));
        if ("GET_EXT".equals(type)) return new X().e("Value1", u.termsAccepted).toString();
        if (!data.termsId.equals(r.v("Value1"))) throw new Fail(50, "Unknown terms " + r.v("Value1"));
        u.termsAccepted = r.v("Value1");
        return "";
    }

    private static String notification(Location loc, Req r) {
        User u = user(loc, r.v("UserVaultId"));
        u.notificationType = r.v("Type");
        u.deviceRegistrationId = r.v("DeviceRegistrationId");
        u.notificationToken = r.v("NotificationToken");
        return "";
    }

    private static String photo(Location loc, Req r, String type) {
        User u = user(loc, r.v("UserVaultId"));
        if ("GET".equals(type)) {
            if (u.photo == null) throw new Fail(60, "No photo");
            return new X().e("AccountId", u.vaultId).e("AccountType", "UV").e("AvpmAcctImageId", u.photoId).e("ClassCd", "USER")
                    .e("Type", "PHOTO").e("Seq", 1).e("ImageFormat", u.photoFormat).e("ImageSize", Base64.getMimeDecoder().decode(u.photo).length)
                    .e("CreateDT", u.photoDate).e("UpdateDT", u.photoDate)
                    .e("Data", r.flag("ImageInfoFlag") || r.flag("SuppressImageFlag") ? null : u.photo).toString();
        }
        if (r.flag("DeleteFlag")) {
            if (u.photo == null || !u.photoId.equals(r.v("AvpmAcctImageId"))) throw new Fail(60, "No such photo");
            u.photo = null;
            return "";
        }
        String image = r.v("Data");
        try {
            if (image == null || Base64.getMimeDecoder().decode(image).length == 0) throw new IllegalArgumentException();
        } catch (IllegalArgumentException e) {
            throw new Fail(61, "No image data");
        }
        if (u.photo != null && !r.flag("OverwriteFlag")) throw new Fail(62, "The user has a photo already");
        u.photo = image; u.photoId = String.valueOf(data.next()); u.photoFormat = r.v("ImageFormat"); u.photoDate = new Date();
        return new X().open("AVPMAcctImage").e("AvpmAcctImageId", u.photoId).close("AVPMAcctImage").toString();
    }

    // ---- look-ups and shared pieces ----

    private static boolean inLocation(User u, Location loc) {
        return data.parkers.get(u.parkerId).locationId.equals(loc.id);
    }

    private static User byLogin(Location loc, String login, String password) {
        for (User u : data.users.values())
            if (u.login != null && u.login.equalsIgnoreCase(login) && inLocation(u, loc)
                    && password != null && (password.equalsIgnoreCase(u.pwd32) || password.equalsIgnoreCase(u.pwd64)))
                return u;
        throw new Fail(1, "Invalid login or password");
    }

    private static User user(Location loc, String vaultId) {
        User u = data.users.get(vaultId);
        if (u == null || !inLocation(u, loc)) throw new Fail(2, "Unknown user " + vaultId);
        return u;
    }

    private static Parker parker(Location loc, String id) {
        Parker p = data.parkers.get(id);
        if (p == null || !p.locationId.equals(loc.id)) throw new Fail(3, "Unknown parker account " + id);
        return p;
    }

    private static Vehicle vehicle(Parker p, int id) {
        return p.vehicles.stream().filter(v -> v.id == id).findFirst().orElseThrow(() -> new Fail(8, "Unknown vehicle " + id));
    }

    private static Schedule schedule(Parker p, int id) {
        return p.schedules.stream().filter(s -> s.id == id).findFirst().orElseThrow(() -> new Fail(18, "Unknown pickup " + id));
    }

    /** A visitor pass of the location, by its id, voucher or ticket id. */
    private static Pass pass(Location loc, String key) {
        for (Parker p : data.parkers.values())
            for (Pass ps : p.passes)
                if (p.locationId.equals(loc.id) && (ps.id.equals(key) || ps.voucher.equals(key) || ps.ticketId.equals(key))) return ps;
        throw new Fail(42, "Unknown parking pass " + key);
    }

    private static Guest guest(Parker p, String id) {
        return p.guests.stream().filter(g -> g.id.equals(id)).findFirst().orElseThrow(() -> new Fail(43, "Unknown guest " + id));
    }

    private static void setLogin(Location loc, User u, String login) {
        if (login == null || login.isEmpty() || login.equalsIgnoreCase(u.login)) return;
        for (User o : data.users.values())
            if (login.equalsIgnoreCase(o.login) && inLocation(o, loc)) throw new Fail(5, "The login " + login + " is in use");
        u.login = login;
    }

    private static void profile(User u, Req r) {
        u.firstName = r.v("FName"); u.lastName = r.v("LName"); u.email = r.v("Email"); u.phone = r.v("Phone");
        if (r.v("MName") != null) u.middleName = r.v("MName");
        if (r.v("MasterFlag") != null) u.master = r.flag("MasterFlag");
    }

    /** ParkerAccount, then the user's fields under the given element. */
    private static X account(X x, User u) {
        Parker p = data.parkers.get(u.parkerId);
        return x.open("ParkerAccount").e("ParkerId", p.id).e("ParkerMemberId", p.memberId).e("StatusDesc", "Active").close("ParkerAccount");
    }

    private static X user(X x, String element, User u) {
        return user(x, element, u, null);
    }

    private static X user(X x, String element, User u, String token) {
        return x.open(element).e("UserId", u.vaultId).e("UserVaultId", u.vaultId).e("Login", u.login)
                .e("Name", u.firstName + " " + u.lastName).e("FName", u.firstName).e("MName", u.middleName).e("LName", u.lastName)
                .e("Email", u.email).e("Phone", u.phone).e("MasterFlag", u.master).e("TempPwdFlag", u.tempPwd || u.login == null)
                .e("Password32", u.pwd32).e("Password64", u.pwd64).e("StatusCd", "A").e("StatusDesc", "Active").e("Token", token)
                .close(element);
    }

    /**
     * The card number in an app's AES-encrypted CCEncoded: the app keys it with a prefix, the pass
     * key and the parker member id (EncodeKey), or with the location's pass key. The app encrypts
     * the expiry (YYMM), the type letter, the security code (4 digits for AMEX) and the number.
     */
    private static String decryptCard(String encoded, String passKey, String encodeKey, String locationPassKey) {
        for (String key : new String[] {"Acme_CC_" + passKey + encodeKey, "AvpM_CC_" + passKey + encodeKey, passKey, locationPassKey}) {
            try {
                Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 32), "AES"));
                String number = new String(c.doFinal(Base64.getMimeDecoder().decode(encoded)), StandardCharsets.UTF_8);
                if (number.matches("\\d{4}[ANDMV]\\d{15,23}")) number = number.substring(number.charAt(4) == 'A' ? 9 : 8);
                if (number.matches("\\d{12,19}")) return number;
            } catch (Exception ignored) {
                // not this key
            }
        }
        throw new Fail(6, "Card data could not be read");
    }

    private static int passesSince(Parker p, Date since) {
        return (int) p.passes.stream().filter(ps -> !ps.created.before(since)).count();
    }

    private static Date month(int add) {
        Calendar c = Calendar.getInstance();
        c.setTime(BackendData.at(0, 0));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, add);
        return c.getTime();
    }

    /** The request's dates have whole seconds, so the end holds to the end of its second. */
    private static boolean within(Date d, Date from, Date to) {
        return (from == null || !d.before(from)) && (to == null || d.getTime() < to.getTime() + 1000);
    }

    static final class Fail extends RuntimeException {
        final int status;
        final String extra;

        Fail(int status, String message) {
            this(status, message, "");
        }

        Fail(int status, String message, String extra) {
            super(message);
            this.status = status;
            this.extra = extra;
        }
    }

    /** The request's DOM; values are read by element name wherever they sit. */
    static final class Req {
        final Document doc;
        final String root;

        Req(Document doc) {
            this.doc = doc;
            this.root = doc.getDocumentElement().getTagName();
        }

        String v(String name) {
            NodeList n = doc.getElementsByTagName(name);
            return n.getLength() == 0 ? null : n.item(0).getTextContent();
        }

        boolean flag(String name) {
            return "YES".equalsIgnoreCase(v(name));
        }

        int num(String name, int otherwise) {
            try {
                return Integer.parseInt(v(name).trim());
            } catch (RuntimeException e) {
                return otherwise;
            }
        }

        Date date(String name) {
            try {
                return v(name) == null || v(name).isEmpty() ? null : X.format().parse(v(name));
            } catch (ParseException e) {
                throw new Fail(98, "Bad date in " + name);
            }
        }
    }

    /** Writes the answer's elements; a null value leaves its element out. */
    static final class X {
        private final StringBuilder sb = new StringBuilder();

        static SimpleDateFormat format() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        }

        static String esc(String s) {
            return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        }

        X e(String name, Object value) {
            if (value == null) return this;
            String text = value instanceof Boolean ? ((Boolean) value ? "YES" : "NO") : value instanceof Date ? format().format(value) : esc(value.toString());
            sb.append('<').append(name).append('>').append(text).append("</").append(name).append('>');
            return this;
        }

        X open(String name) {
            sb.append('<').append(name).append('>');
            return this;
        }

        X close(String name) {
            sb.append("</").append(name).append('>');
            return this;
        }

        @Override
        public String toString() {
            return sb.toString();
        }
    }
}
