/*
 * Stand-in (not the real thing): the in-memory data of the backend stand-in (see Backend.java),
 * standing in for what the real backend's parking servers keep: locations, parker accounts, users,
 * vehicles, pickups, tickets, visitor passes. Tests read and change it through the public fields and
 * methods below.
 *
 * Seed data (seed()):
 *  - location "1001" "Velnovan Demo Garage", key "DEMO"; parking server "parking-1001.example" port
 *    7001; service login ax_service / ax_secret, operation "AXNOW"; gates G1 "Main entrance" (IN) and
 *    G2 "Main exit" (OUT); pass key "PK-1001-DEMO"; server version 4.4.o.4; all app features on;
 *    visitor passes last 240 minutes; a generated PNG logo (120x40) and icon (48x48); terms "501".
 *  - parker account "3001" (member "3001-01", Jordan Rivera): balance 5000 cents, 10 validations a
 *    month (2 used), a VISA card ****4242 on file (CIM id "CIM-9001"), auto-refill off (2500 at 1000),
 *    at most 3 visitor passes a day and 10 a month; one pass (voucher "V9101", guest Casey Lee) valid
 *    now, one stored guest ("9100"); a pickup tomorrow 08:00 for vehicle 101, two past pickups, two
 *    transactions.
 *  - users: "2001" jordan / secret1 (master, 555-010-2030, jordan@example.com), "2002" alex / secret2,
 *    "2003" Sam Doe without a login (phone 5550109999, sam@example.com), who registers with a code.
 *  - vehicles: 101 Toyota Camry Blue ABC1234 NY (ticket T5001, RFID RF5001, card C5001), parked;
 *    102 Honda Civic Red XYZ9876 NY (ticket T5002), out of the garage ("Delivered").
 *  - visitor tickets of the location: T7001 (not validated), T7002 (validated).
 */
package backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntBinaryOperator;

import javax.imageio.ImageIO;

public final class BackendData {
    public final Map<String, Location> locations = new LinkedHashMap<>();
    public final Map<String, Parker> parkers = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Ticket> tickets = new LinkedHashMap<>();
    /** Each SMS or e-mail the backend "sent", e.g. the registration codes. */
    public final List<String> outbox = new ArrayList<>();
    /** Each gate opening, as "gate action ticket-or-voucher". */
    public final List<String> gateLog = new ArrayList<>();
    /** Each survey, as "vaultId stars feedback | unit review". */
    public final List<String> surveys = new ArrayList<>();
    public String termsId = "501";
    public String termsText = "By using AxessNow you accept the garage's rules and rates.";
    public Date termsDate = new Date();
    /** Told of each vehicle status change (the hub pushes it). */
    VehicleHub hub;
    private int seq = 9200;

    public static final class Location {
        public String id, name, code, server, serviceUser, servicePwd, operation, timezone, passKey, version;
        public int port, passExpirationMin;
        public final Map<String, Boolean> features = new LinkedHashMap<>();
        public final List<Gate> gates = new ArrayList<>();
        public byte[] logo, icon;
        public Date imageDate = new Date();
    }

    public static final class Gate {
        public String id, name, inOut;
    }

    public static final class Parker {
        public String id, memberId, locationId, fullName, firstName, lastName, company, address, classId, className;
        public int balance, allowedCount, usedCount, autoRefillAmt, autoRefillThreshold, maxPassesPerDay, maxPassesPerMonth;
        public boolean autoRefill;
        public Card card;
        public final List<Vehicle> vehicles = new ArrayList<>();
        public final List<Transaction> transactions = new ArrayList<>();
        public final List<Pass> passes = new ArrayList<>();
        public final List<Guest> guests = new ArrayList<>();
        public final List<Schedule> schedules = new ArrayList<>();
        public final List<Recurrence> recurrences = new ArrayList<>();
        public final List<History> history = new ArrayList<>();
    }

    public static final class User {
        public String vaultId, parkerId, login, pwd32, pwd64, firstName, middleName, lastName, email, phone;
        public boolean master, tempPwd;
        public String code, termsAccepted, photoId, photo, photoFormat;
        public Date codeExpires, photoDate;
        public String notificationType, deviceRegistrationId, notificationToken;
    }

    public static final class Vehicle {
        public int id;
        public String makeCode, make, model, colorCode, color, plate, plateState, nickName, rfId, cardNumber, ticketNumber;
        public boolean in;
        /** Parked, Requested, KeyAcquired, KeyDispatched, OnTheMove, Ready or Delivered. */
        public String status;
    }

    public static final class Card {
        public String cimId, type, typeDesc, last4;
    }

    public static final class Transaction {
        public String id, type, typeCode, paymentType, paymentTypeDesc, paymentDesc, recordType, info, validationInfo;
        public Date date;
        public int amount;
    }

    public static final class Pass {
        public String id, voucher, ticketId, name, plate, guestId, vaultId;
        public Date start, end, created, updated;
        public boolean active = true, used;
    }

    public static final class Guest {
        public String id, name, plate, vaultId;
        public Date created, updated;
    }

    public static final class Schedule {
        public int id, vehicleId;
        public String vaultId, deliveryInfo, recurrenceId;
        public Date date;
    }

    public static final class Recurrence {
        public int id, vehicleId;
        public String vaultId;
        public Date time;
        /** Sunday first. */
        public boolean[] days;
    }

    public static final class History {
        public String id, logType, reason, vaultId;
        public int vehicleId;
        public Date created, scheduleDate;
    }

    public static final class Ticket {
        public String number, locationId, validatedBy;
        public boolean validated, requested;
    }

    // ---- for tests ----

    /** Sets a vehicle's status as the valet would, which the hub pushes to the registered apps. */
    public synchronized void setVehicleStatus(int vehicleId, String status) {
        for (Parker p : parkers.values())
            for (Vehicle v : p.vehicles)
                if (v.id == vehicleId) setStatus(p, v, status);
    }

    /** The notification token last sent for the user, or null. */
    public synchronized String notificationToken(String vaultId) {
        return users.get(vaultId).notificationToken;
    }

    /** The registration code last sent to the user, or null. */
    public synchronized String registrationCode(String vaultId) {
        return users.get(vaultId).code;
    }

    /** Moves a location to another parking server: requests still sent to the old one fail. */
    public synchronized void moveLocationServer(String locationId, String server, int port) {
        Location l = locations.get(locationId);
        l.server = server;
        l.port = port;
    }

    // ---- used by Backend ----

    int next() {
        return ++seq;
    }

    void setStatus(Parker p, Vehicle v, String status) {
        v.status = status;
        if ("Parked".equals(status)) v.in = true;
        if ("Delivered".equals(status)) {
            v.in = false;
            p.schedules.removeIf(s -> s.vehicleId == v.id && !s.date.after(new Date()));
        }
        if (hub != null) {
            List<String> userIds = new ArrayList<>();
            for (User u : users.values()) if (u.parkerId.equals(p.id)) userIds.add(u.vaultId);
            hub.push(p.locationId, userIds, v.id, status);
        }
    }

    static String hash(String text, String algorithm) {
        try {
            byte[] d = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%0" + d.length * 2 + "x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] png(int width, int height, IntBinaryOperator rgb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++)
            for (int y = 0; y < height; y++) image.setRGB(x, y, rgb.applyAsInt(x, y));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A QR code of the text, as PNG. */
    static byte[] qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            return png(200, 200, (x, y) -> m.get(x, y) ? 0 : 0xFFFFFF);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Date at(int days, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    static BackendData seed() {
        BackendData d = new BackendData();
        Location l = new Location();
        l.id = "1001"; l.name = "Velnovan Demo Garage"; l.code = "DEMO";
        l.server = "parking-1001.example"; l.port = 7001;
        l.serviceUser = "ax_service"; l.servicePwd = "ax_secret"; l.operation = "AXNOW";
        l.timezone = "America/New_York"; l.passKey = "PK-1001-DEMO"; l.version = "4.4.o.4"; l.passExpirationMin = 240;
        for (String f : new String[] {"EnableTicketRequestFlag", "EnableTicketValidateButtonFlag", "EnableTicketRequestNowButtonFlag",
                "EnableTicketValidateAndRequestNowButtonFlag", "EnableAcctUserFlag", "EnableAcctCOFFlag", "EnableAcctPaymentAddFundFlag",
                "EnableAcctPaymentAutoReloadFlag", "EnableAcctPaymentReportFlag", "EnableUserChatFlag", "EnableSurveyPageFlag",
                "EnableMonthlyTempTicketFlag", "EnableSelfParkingModeFlag", "EnableParkingPassVisitorFlag"})
            l.features.put(f, true);
        l.features.put("DisableMonthlyRequestNowFlag", false);
        l.features.put("DisableTicketValidationFlag", false);
        l.gates.add(gate("G1", "Main entrance", "IN"));
        l.gates.add(gate("G2", "Main exit", "OUT"));
        l.logo = png(120, 40, (x, y) -> y < 8 || y > 31 ? 0x1E3A8A : 0xF59E0B);
        l.icon = png(48, 48, (x, y) -> (x - 24) * (x - 24) + (y - 24) * (y - 24) < 400 ? 0xF59E0B : 0x1E3A8A);
        d.locations.put(l.id, l);

        Parker p = new Parker();
        p.id = "3001"; p.memberId = "3001-01"; p.locationId = l.id;
        p.firstName = "Jordan"; p.lastName = "Rivera"; p.fullName = "Jordan Rivera";
        p.company = "Rivera Design"; p.address = "12 Main St, New York, NY";
        p.classId = "M1"; p.className = "Monthly Reserved";
        p.balance = 5000; p.allowedCount = 10; p.usedCount = 2;
        p.autoRefillAmt = 2500; p.autoRefillThreshold = 1000;
        p.maxPassesPerDay = 3; p.maxPassesPerMonth = 10;
        p.card = new Card();
        p.card.cimId = "CIM-9001"; p.card.type = "VISA"; p.card.typeDesc = "Visa"; p.card.last4 = "4242";
        d.parkers.put(p.id, p);

        d.user("2001", p, "jordan", "secret1", "Jordan", "Rivera", "jordan@example.com", "5550102030").master = true;
        d.user("2002", p, "alex", "secret2", "Alex", "Rivera", "alex@example.com", "5550104040");
        d.user("2003", p, null, null, "Sam", "Doe", "sam@example.com", "5550109999");

        Vehicle v1 = vehicle(p, 101, "TOYT", "Toyota", "Camry", "BLU", "Blue", "ABC1234", "T5001");
        v1.rfId = "RF5001"; v1.cardNumber = "C5001"; v1.nickName = "Daily"; v1.in = true; v1.status = "Parked";
        Vehicle v2 = vehicle(p, 102, "HOND", "Honda", "Civic", "RED", "Red", "XYZ9876", "T5002");
        v2.status = "Delivered";

        Schedule s = new Schedule();
        s.id = 9001; s.vehicleId = 101; s.vaultId = "2001"; s.date = at(1, 8); s.deliveryInfo = "Front door";
        p.schedules.add(s);
        d.history(p, "2001", 101, "REQUEST", at(-3, 18), "Delivered");
        d.history(p, "2001", 102, "SCHEDULE", at(-1, 9), "Delivered");
        d.transaction(p, at(-20, 10), 10000, "Monthly payment", "MONTHLY", "CIM", "Card on file", "Visa ****4242", "P", null);
        d.transaction(p, at(-5, 12), 0, "Ticket validation", "VALIDATION", "ALLOWANCE", "Allowance", "Validation allowance", "V", "Ticket T6001");

        Guest g = new Guest();
        g.id = "9100"; g.name = "Casey Lee"; g.plate = "GUEST1"; g.vaultId = "2001"; g.created = g.updated = at(-2, 9);
        p.guests.add(g);
        Pass ps = new Pass();
        ps.id = "9101"; ps.voucher = "V9101"; ps.ticketId = "PP9101"; ps.name = g.name; ps.plate = g.plate; ps.guestId = g.id;
        ps.vaultId = "2001"; ps.start = at(0, 0); ps.end = at(1, 0); ps.created = ps.updated = at(-1, 9);
        p.passes.add(ps);

        d.ticket("T7001", l, false);
        d.ticket("T7002", l, true);
        return d;
    }

    private static Gate gate(String id, String name, String inOut) {
        Gate g = new Gate();
        g.id = id; g.name = name; g.inOut = inOut;
        return g;
    }

    private User user(String vaultId, Parker p, String login, String password, String first, String last, String email, String phone) {
        User u = new User();
        u.vaultId = vaultId; u.parkerId = p.id; u.login = login;
        u.pwd32 = password == null ? null : hash(password, "MD5");
        u.pwd64 = password == null ? null : hash(password, "SHA-256");
        u.firstName = first; u.lastName = last; u.email = email; u.phone = phone;
        users.put(vaultId, u);
        return u;
    }

    private static Vehicle vehicle(Parker p, int id, String makeCode, String make, String model, String colorCode, String color,
                                   String plate, String ticket) {
        Vehicle v = new Vehicle();
        v.id = id; v.makeCode = makeCode; v.make = make; v.model = model; v.colorCode = colorCode; v.color = color;
        v.plate = plate; v.plateState = "NY"; v.ticketNumber = ticket;
        p.vehicles.add(v);
        return v;
    }

    void history(Parker p, String vaultId, int vehicleId, String logType, Date scheduleDate, String reason) {
        History h = new History();
        h.id = String.valueOf(next()); h.created = new Date(); h.logType = logType; h.reason = reason;
        h.vaultId = vaultId; h.vehicleId = vehicleId; h.scheduleDate = scheduleDate;
        p.history.add(h);
    }

    void transaction(Parker p, Date date, int amount, String type, String typeCode, String paymentType, String paymentTypeDesc,
                     String paymentDesc, String recordType, String validationInfo) {
        Transaction t = new Transaction();
        t.id = String.valueOf(next()); t.date = date; t.amount = amount; t.type = type; t.typeCode = typeCode;
        t.paymentType = paymentType; t.paymentTypeDesc = paymentTypeDesc; t.paymentDesc = paymentDesc;
        t.recordType = recordType; t.info = p.fullName; t.validationInfo = validationInfo;
        p.transactions.add(t);
    }

    private void ticket(String number, Location l, boolean validated) {
        Ticket t = new Ticket();
        t.number = number; t.locationId = l.id; t.validated = validated;
        tickets.put(number, t);
    }
}
