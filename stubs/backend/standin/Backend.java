// Stand-in for the app's backend server, which cannot be had here: a small working server on
// loopback (the JDK's HttpServer) that keeps its users in memory and reads its fixed catalogue
// from catalogue.json beside it. It answers every path under the app's base URL.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves the app's calls from in-memory state kept in three maps of one shared User object each:
 * device id, unique id and invitation code. handle is synchronized, so requests run one at a time;
 * it parses the body as JSON, routes on the last path segment only, and turns any thrown exception
 * into a 400 whose body is the exception text. answer treats a body with deviceId as registration,
 * which creates a user on first sight and otherwise returns the same one. Any other body must
 * carry a uniqueId and token that decrypt with the SeconGenerate key and match the stored user, or
 * it is refused. The per-day counters reset the first time a user calls on a new date, before
 * routing. A segment that matches no case goes by body fields instead: parentCode, then
 * giftCardId, and otherwise the account state.
 */
public class Backend {

    /** The port of the app's base_url setting. */
    public static final int PORT = 18765;

    /** SeconGenerate's key, to read the fields the app encrypts. */
    static final String SECON_KEY = "k7Qp2Vx9Lm4Tz8Rb";
    /**
     * Tiamo's key, to write the token in the form the app reads it. Under this key the hidden
     * paths of the first commit's calls come out as request targets that the JDK's HttpServer
     * accepts (it answers 400 itself to one that java.net.URI cannot parse).
     */
    static final String TIAMO_KEY = "Vb4nJs9Gh2Cy6Fe3";

    static class User {
        String uniqueId, token, invitationCode, deviceId;
        String parentCode = "", firstName = "", mailId = "", paytmNo = "", profileUpdate = "0";
        int netBalance, redeemBalance, totalBalance, friendCount, parentCodeVerify, requestCount;
        // per day
        LocalDate day = LocalDate.now();
        int dailyCheckIn, spin, spinCounter, installClick, appInstallVerify, card2;
        final Set<String> clicked = new HashSet<>(), verified = new HashSet<>();
        final JSONArray redeems = new JSONArray();
        final JSONArray notifications = new JSONArray();
        int unread;
    }

    final JSONObject catalogue;
    final Map<String, User> byDevice = new HashMap<>(), byId = new HashMap<>(), byCode = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    HttpServer server;

    public Backend() throws IOException, JSONException {
        try (InputStream in = Backend.class.getResourceAsStream("/catalogue.json")) {
            catalogue = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public Backend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        new Backend().start();
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + PORT + "/ (Ctrl-C stops it)");
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String reply;
        try {
            String path = exchange.getRequestURI().getPath();
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply = answer(path.substring(path.lastIndexOf('/') + 1), request).toString();
        } catch (Exception e) {
            status = 400;
            reply = String.valueOf(e);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    JSONObject answer(String path, JSONObject request) throws Exception {
        if (request.has("deviceId")) {
            return registration(read(request, "deviceId"));
        }
        User user = byId.get(read(request, "uniqueId"));
        if (user == null || !user.token.equals(read(request, "token"))) {
            return refuse("Your session is not valid, please open the app again.");
        }
        if (!user.day.equals(LocalDate.now())) {
            user.day = LocalDate.now();
            user.dailyCheckIn = user.spin = user.spinCounter = user.installClick = user.appInstallVerify = user.card2 = 0;
        }
        switch (path) {
            case "dailyCheckIn":
                return dailyCheckIn(user);
            case "spin":
                return spin(user);
            case "mathsQuiz":
                return mathsQuiz(user, request.optInt("rightAnswers"));
            case "installOffer":
                return installOffer(user);
            case "installClick":
                user.installClick++;
                user.clicked.add(request.optString("package"));
                return accepted(user, "");
            case "installVerify":
                return installVerify(user, request.optString("package"));
            case "profileUpdate":
                return profileUpdate(user, request);
            case "moreApps":
                return new JSONObject().put("response", true).put("data", catalogue.getJSONArray("more_apps"));
            default:
                if (request.has("parentCode")) {
                    return parentCode(user, request.getString("parentCode"));
                }
                if (request.has("giftCardId")) {
                    return redeem(user, request.getString("giftCardId"));
                }
                return account(user);
        }
    }

    JSONObject registration(String deviceId) throws JSONException {
        if (deviceId.isEmpty()) {
            return refuse("This device could not be identified.");
        }
        User user = byDevice.get(deviceId);
        if (user == null) {
            user = new User();
            user.deviceId = deviceId;
            user.uniqueId = String.valueOf(byId.size() + 1001);
            user.token = hex(bytes(16));
            do {
                user.invitationCode = hex(bytes(3)).toUpperCase();
            } while (byCode.containsKey(user.invitationCode));
            byDevice.put(deviceId, user);
            byId.put(user.uniqueId, user);
            byCode.put(user.invitationCode, user);
        }
        JSONObject setting = catalogue.getJSONObject("app_setting");
        JSONObject data = new JSONObject()
                .put("friend_count", user.friendCount)
                .put("user", userJson(user)
                        .put("androidId", user.deviceId)
                        .put("userInvitationCode", user.invitationCode)
                        .put("userParentCode", user.parentCode)
                        .put("unique_id", user.uniqueId))
                .put("token", new JSONObject().put("token", tiamo(user.token)))
                .put("balance", balance(user))
                .put("tag", catalogue.getJSONObject("tag"))
                .put("advertise", catalogue.getJSONObject("advertise"))
                .put("app_setting", setting)
                .put("flag", flag(user));
        return new JSONObject().put("response", true).put("message", "").put("data", data);
    }

    JSONObject parentCode(User user, String code) throws JSONException {
        User parent = byCode.get(code.toUpperCase());
        if (user.parentCodeVerify == 1) {
            return refuse("Your parent code is already verified.");
        }
        if (parent == null || parent == user) {
            return refuse("This parent code is not valid.");
        }
        credit(user, setting("parent_code_point_value"));
        user.parentCodeVerify = 1;
        user.parentCode = parent.invitationCode;
        parent.friendCount++;
        notify(user, "parent_verified");
        notify(parent, "friend_joined");
        return accepted(user, "Parent code verified, " + setting("parent_code_point_value") + " coins added.");
    }

    JSONObject redeem(User user, String tagId) throws JSONException {
        JSONObject card = null;
        JSONArray cards = catalogue.getJSONArray("giftcard");
        for (int i = 0; i < cards.length(); i++) {
            if (cards.getJSONObject(i).getString("tag_id").equals(tagId)) {
                card = cards.getJSONObject(i);
            }
        }
        for (int i = 0; i < user.redeems.length(); i++) {
            if (user.redeems.getJSONObject(i).getString("tag_id").equals(tagId)) {
                return refuse("You have already requested this gift card.");
            }
        }
        if (card == null) {
            return refuse("This gift card is not available.");
        }
        if (user.netBalance < card.getInt("point")) {
            return refuse("You have not enough balance");
        }
        user.netBalance -= card.getInt("point");
        user.redeemBalance += card.getInt("point");
        user.requestCount++;
        user.redeems.put(new JSONObject().put("tag_id", tagId).put("status", "0").put("Reason", catalogue.getString("redeem_reason")));
        notify(user, "redeem_requested");
        return accepted(user, "Your gift card request was sent.");
    }

    /** The account's state; the notifications count as read from here on. */
    JSONObject account(User user) throws JSONException {
        user.unread = 0;
        return new JSONObject().put("response", true).put("message", "")
                .put("data", user.notifications)
                .put("flag", flag(user))
                .put("giftcard", catalogue.getJSONArray("giftcard"))
                .put("giftcard_redeem", user.redeems);
    }

    JSONObject dailyCheckIn(User user) throws JSONException {
        if (user.dailyCheckIn == 1) {
            return refuse("Your Today Task Finish");
        }
        user.dailyCheckIn = 1;
        credit(user, setting("daily_checkin_point"));
        return accepted(user, "Check-in done, " + setting("daily_checkin_point") + " coins added.");
    }

    JSONObject spin(User user) throws JSONException {
        if (user.spin >= catalogue.getJSONObject("tag").getInt("spin_limit")) {
            return refuse("Your Today Task Finish");
        }
        int coins = 1 + random.nextInt(setting("spin_value"));
        user.spin++;
        user.spinCounter++;
        credit(user, coins);
        return accepted(user, "You won " + coins + " coins.").put("coins", coins);
    }

    JSONObject mathsQuiz(User user, int rightAnswers) throws JSONException {
        JSONObject tag = catalogue.getJSONObject("tag");
        if (user.card2 >= tag.getInt("card2_limit")) {
            return refuse("Your Today Task Finish");
        }
        user.card2++;
        credit(user, rightAnswers * tag.getInt("maths_quiz_point"));
        return accepted(user, rightAnswers + " right answers, " + rightAnswers * tag.getInt("maths_quiz_point") + " coins added.");
    }

    JSONObject installOffer(User user) throws JSONException {
        JSONArray apps = catalogue.getJSONArray("install_apps");
        for (int i = 0; user.appInstallVerify < catalogue.getInt("install_limit") && i < apps.length(); i++) {
            if (!user.verified.contains(apps.getJSONObject(i).getString("package"))) {
                return new JSONObject().put("response", true).put("message", "").put("app", apps.getJSONObject(i));
            }
        }
        return refuse("");
    }

    JSONObject installVerify(User user, String packageName) throws JSONException {
        if (user.appInstallVerify >= catalogue.getInt("install_limit")) {
            return refuse("Your Today Task Finish");
        }
        if (!user.clicked.contains(packageName) || user.verified.contains(packageName)) {
            return refuse("Install the offered app first.");
        }
        user.verified.add(packageName);
        user.appInstallVerify++;
        credit(user, setting("install_app_point"));
        return accepted(user, "App installed, " + setting("install_app_point") + " coins added.");
    }

    JSONObject profileUpdate(User user, JSONObject request) throws JSONException {
        if (request.optString("firstName").isEmpty() || request.optString("mailId").isEmpty() || request.optString("paytm_no").isEmpty()) {
            return refuse("Fill in your name, e-mail and mobile number.");
        }
        user.firstName = request.getString("firstName");
        user.mailId = request.getString("mailId");
        user.paytmNo = request.getString("paytm_no");
        user.profileUpdate = "1";
        return accepted(user, "Your profile is saved.").put("user", userJson(user));
    }

    JSONObject userJson(User user) throws JSONException {
        return new JSONObject().put("firstName", user.firstName).put("mailId", user.mailId)
                .put("paytm_no", user.paytmNo).put("profile_update", user.profileUpdate);
    }

    JSONObject accepted(User user, String message) throws JSONException {
        return new JSONObject().put("response", true).put("message", message)
                .put("balance", balance(user)).put("flag", flag(user));
    }

    static JSONObject refuse(String message) throws JSONException {
        return new JSONObject().put("response", false).put("message", message);
    }

    JSONObject balance(User user) throws JSONException {
        return new JSONObject().put("net_balance", String.valueOf(user.netBalance))
                .put("redeem_balance", String.valueOf(user.redeemBalance))
                .put("totalbalance", String.valueOf(user.totalBalance));
    }

    JSONObject flag(User user) throws JSONException {
        return new JSONObject()
                .put("install_limit", catalogue.getInt("install_limit"))
                .put("install_click", user.installClick)
                .put("app_install_verify", user.appInstallVerify)
                .put("daily_check_in", user.dailyCheckIn)
                .put("parent_code_verify", user.parentCodeVerify)
                .put("todays_task", user.dailyCheckIn + user.spin + user.card2 + user.appInstallVerify)
                .put("spin", user.spin)
                .put("parent_got_point", user.friendCount)
                .put("card_1", 0)
                .put("card_2", user.card2)
                .put("notification", user.unread)
                .put("request_count", String.valueOf(user.requestCount))
                .put("spin_counter", user.spinCounter);
    }

    void credit(User user, int coins) {
        user.netBalance += coins;
        user.totalBalance += coins;
    }

    void notify(User user, String event) throws JSONException {
        JSONObject template = catalogue.getJSONObject("notifications").getJSONObject(event);
        user.notifications.put(new JSONObject(template.toString()).put("Notification_Id", String.valueOf(user.notifications.length() + 1)));
        user.unread++;
    }

    int setting(String name) throws JSONException {
        return catalogue.getJSONObject("app_setting").getInt(name);
    }

    String read(JSONObject request, String field) throws Exception {
        return new String(aes(SECON_KEY, "AES/ECB/PKCS5Padding", Cipher.DECRYPT_MODE, unhex(request.getString(field))), StandardCharsets.UTF_8);
    }

    /** The token in Tiamo form: AES under Tiamo's key, no padding, in hex. */
    static String tiamo(String token) throws JSONException {
        try {
            return hex(aes(TIAMO_KEY, "AES/ECB/NoPadding", Cipher.ENCRYPT_MODE, token.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new JSONException(e.toString());
        }
    }

    static byte[] aes(String key, String transformation, int mode, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(input);
    }

    byte[] bytes(int count) {
        byte[] bytes = new byte[count];
        random.nextBytes(bytes);
        return bytes;
    }

    static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    static byte[] unhex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
