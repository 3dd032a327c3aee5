// Local replacement for the app's API server (the host behind ProviderFactory's base URL, which the
// app cannot reach here). It serves the 31 endpoints of com.melnerio.retrofit.InterfaceAPI at their
// paths, /{api_path}/{script}?method=... (GET) or a {"method", "params"} body (POST), from state it
// keeps in memory, seeded from stubs/server-data.json: accounts, sessions, SIP provisioning, lists,
// speed dials, pinless and forward numbers, orders, SMS, push tokens, one-time passwords and
// password resets. Start: main(port [seed file]); the app reaches it through the "api.base_url"
// setting (RetrofitApi.baseUrl).
package server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ApiServer {
    private final JsonObject data;
    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    /** session token -> account */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** phone -> one-time password */
    public final Map<String, String> oneTimePasswords = new HashMap<>();
    /** reset token -> e-mail */
    public final Map<String, String> passwordResets = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Long, JsonObject> sms = new LinkedHashMap<>();
    /** push token -> customer id */
    public final Map<String, String> notificationTokens = new HashMap<>();
    /** logged errors and notification events, in order */
    public final List<JsonObject> events = new ArrayList<>();
    private long nextSmsId = 1;
    private int nextCustomerId = 2001;

    public ApiServer(File seed, int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(new File(System.getProperty("api.seed", "stubs/server-data.json")), port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ApiServer server = new ApiServer(new File(args.length > 1 ? args[1] : "stubs/server-data.json"), port);
        server.http.start();
        System.out.println("API server on " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** An answer with a status other than 200. */
    private static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonElement answer;
        try {
            synchronized (this) {
                answer = route(exchange);
            }
        } catch (Failure f) {
            code = f.code;
            JsonObject error = new JsonObject();
            error.addProperty("status", "error");
            error.addProperty("error_message", f.getMessage());
            answer = error;
        } catch (RuntimeException e) {
            code = 400;
            JsonObject error = new JsonObject();
            error.addProperty("status", "error");
            error.addProperty("error_message", "bad_request: " + e);
            answer = error;
        }
        byte[] body = new GsonBuilder().serializeNulls().create().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement route(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        if (parts.length != 3 || !(parts[1].equals("mobile_api") || parts[1].equals("mobile_api_sandbox"))) {
            throw new Failure(404, "not_found");
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Basic ")) {
            throw new Failure(401, "unauthorized");
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (exchange.getRequestMethod().equals("GET")) {
            return get(query.getOrDefault("method", ""), query);
        }
        JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonElement params = body.has("params") ? body.get("params") : JsonNull.INSTANCE;
        return post(body.get("method").getAsString(), params);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    // --- GET endpoints ---

    private JsonElement get(String method, Map<String, String> q) {
        switch (method) {
            case "getCountriesAndStates": {
                JsonObject result = new JsonObject();
                for (JsonElement c : data.getAsJsonArray("countries")) {
                    result.add(c.getAsJsonObject().get("code").getAsString(), c);
                }
                return result;
            }
            case "getCurrencies":
                return data.getAsJsonArray("currencies");
            case "getAllCountryCodes":
                return object("country_codes_list", data.getAsJsonArray("country_codes"));
            case "resetPassword":
                return resetPassword(q.getOrDefault("email", ""));
            case "getMorePage":
                account(q.get("token"));
                return data.getAsJsonArray("more_menu");
            case "getSpeedDial":
                return speedDials(account(q.get("token")));
            case "getCustomMessages":
                account(q.get("token"));
                return object("messages", data.getAsJsonArray("custom_messages"));
            case "getCustomerSubscriptions":
                return object("subscriptions", array(account(q.get("token")), "subscriptions"));
            case "getSubscriptionsAndOrders":
                return subscriptionsAndOrders(account(q.get("token")));
            case "getProvisioning": {
                JsonObject account = account(q.get("token"));
                if (!account.get("has_pin").getAsBoolean()) throw new Failure(403, "no_pin");
                return provisioning(account);
            }
            case "getOfflineCallingCountriesWithSpeedial":
                account(q.get("token"));
                return object("countries", data.getAsJsonArray("offline_countries"));
            case "getCustomerDetails":
                return customerDetails(account(q.get("token")));
            case "getPinlessNumbers":
                return object("pinless_numbers", array(account(q.get("token")), "pinless_numbers"));
            case "getBalance": {
                JsonObject account = account(q.get("token"));
                return object("balance", account.has("balance") ? account.get("balance") : new JsonPrimitive(0));
            }
            case "getOrderStatus":
                return orderStatus(account(q.get("token")), q.getOrDefault("order_id", ""));
            default:
                throw new Failure(404, "unknown_method");
        }
    }

    // --- POST endpoints ---

    private JsonElement post(String method, JsonElement params) {
        switch (method) {
            case "authenticateWithPass":
                return authenticateWithPass(params.getAsJsonArray());
            case "authenticateSession": {
                String token = params.isJsonArray() ? params.getAsJsonArray().get(0).getAsString()
                        : params.getAsJsonObject().get("sessionToken").getAsString();
                JsonObject account = sessions.get(token);
                if (account == null) return authFailed("session_expired");
                if (params.isJsonArray() && params.getAsJsonArray().size() > 1
                        && !contains(array(account, "lines"), params.getAsJsonArray().get(1).getAsString())) {
                    return authFailed("unknown_line");
                }
                return loginAnswer(account);
            }
            case "createAccount":
                return createAccount(params.getAsJsonArray());
            case "generateOneTimePassword": {
                String phone = digits(params.getAsJsonArray().get(1).getAsString());
                if (findAccount(phone) == null) return status("failed", "unknown_number");
                String code = String.format("%06d", random.nextInt(1_000_000));
                oneTimePasswords.put(phone, code);
                return status("successful", "A one-time password was sent to " + phone);
            }
            case "getRatesForNumbers": {
                JsonObject request = params.getAsJsonObject();
                account(request.get("token").getAsString());
                JsonArray list = new JsonArray();
                for (JsonElement n : request.getAsJsonArray("numbers")) list.add(rate(n.getAsString()));
                return object("numbers_rates_list", list);
            }
            case "addPinlessNumber":
            case "deletePinlessNumber":
                return pinless(method, params.getAsJsonObject());
            case "setForwardNumber":
                return forward(params.getAsJsonArray());
            case "setSpeedDial":
                return setSpeedDial(params.getAsJsonArray());
            case "sendSms":
                return sendSms(params.getAsJsonArray());
            case "checkSmsStatus":
                return checkSmsStatus(params.getAsJsonArray());
            case "addBillingInfo": {
                // [session_token, email, password, msisdn, sip_country]: kept as the account's billing contact
                JsonArray p = params.getAsJsonArray();
                JsonObject account = account(string(p, 0));
                if (!account.has("billing")) account.add("billing", new JsonObject());
                JsonObject billing = account.getAsJsonObject("billing");
                billing.addProperty("email", string(p, 1));
                billing.addProperty("phone", string(p, 3));
                billing.addProperty("country", string(p, 4));
                return status("success", "saved");
            }
            case "createGoogleOrder":
                return createOrder(params.getAsJsonArray());
            case "saveNotificationToken": {
                // [old_session_token, app_name, token, session_token]
                JsonArray p = params.getAsJsonArray();
                JsonObject account = account(string(p, 3));
                notificationTokens.put(string(p, 2), account.get("customer_id").getAsString());
                return status("successful", "saved");
            }
            case "registerNotificationToken": {
                JsonArray p = params.getAsJsonArray();
                notificationTokens.put(string(p, 1), account(string(p, 0)).get("customer_id").getAsString());
                return status("successful", "subscribed");
            }
            case "updateNotificationToken": {
                // [session_token, old_token, new_token, app_name]
                JsonArray p = params.getAsJsonArray();
                JsonObject account = account(string(p, 0));
                notificationTokens.remove(string(p, 1));
                notificationTokens.put(string(p, 2), account.get("customer_id").getAsString());
                return status("successful", "updated");
            }
            case "unregisterNotificationToken": {
                JsonArray p = params.getAsJsonArray();
                account(string(p, 0));
                boolean known = notificationTokens.remove(string(p, 1)) != null;
                return status(known ? "successful" : "failed", known ? "unsubscribed" : "unknown_token");
            }
            case "logError":
            case "logNotificationEvent": {
                JsonObject event = new JsonObject();
                event.addProperty("method", method);
                event.add("params", params);
                events.add(event);
                return new com.google.gson.JsonPrimitive(true);
            }
            default:
                throw new Failure(404, "unknown_method");
        }
    }

    // --- accounts and sessions ---

    private JsonObject account(String token) {
        JsonObject account = token == null ? null : sessions.get(token);
        if (account == null) throw new Failure(401, "session_expired");
        return account;
    }

    /** The account whose e-mail or one of whose lines is the given login. */
    private JsonObject findAccount(String login) {
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (account.get("email").getAsString().equalsIgnoreCase(login)
                    || (!digits(login).isEmpty() && contains(array(account, "lines"), digits(login)))) {
                return account;
            }
        }
        return null;
    }

    private JsonObject findSocial(String accountId) {
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (account.has("social_id") && account.get("social_id").getAsString().equals(accountId)) return account;
        }
        return null;
    }

    private JsonObject authenticateWithPass(JsonArray p) {
        // [user, pass, language, app info, device id, (account id, encoded id, access token)]
        String user = string(p, 0);
        String pass = string(p, 1);
        JsonObject account;
        if (user.isEmpty() && p.size() > 5) {
            account = findSocial(string(p, 5));
            if (account == null) {
                JsonObject answer = new JsonObject();
                answer.addProperty("status", "create_new_account");
                answer.addProperty("error_message", "no account for this sign-in");
                return answer;
            }
        } else {
            account = findAccount(user);
            if (account == null) return authFailed("Wrong e-mail or password");
            String phone = digits(user);
            boolean otp = !phone.isEmpty() && pass.equals(oneTimePasswords.get(phone));
            if (otp) {
                oneTimePasswords.remove(phone);
            } else if (!account.get("password").getAsString().equals(pass)) {
                return authFailed("Wrong e-mail or password");
            }
            JsonArray lines = array(account, "lines");
            if (user.contains("@") && lines.size() > 1) {
                JsonObject answer = new JsonObject();
                answer.addProperty("status", "multiple_numbers");
                JsonObject aliases = new JsonObject();
                for (int i = 0; i < lines.size(); i++) aliases.addProperty("Line " + (i + 1), lines.get(i).getAsString());
                answer.add("number_aliases", aliases);
                return answer;
            }
        }
        return loginAnswer(account);
    }

    private JsonObject authFailed(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "auth_failed");
        answer.addProperty("error_message", message);
        return answer;
    }

    /** A new session for the account: "successful" with SIP credentials when it has a PIN, else "no_pin". */
    private JsonObject loginAnswer(JsonObject account) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, account);
        JsonObject answer = new JsonObject();
        JsonObject store = data.getAsJsonObject("store");
        answer.addProperty("session_token", token);
        answer.addProperty("store_name", store.get("name").getAsString());
        answer.addProperty("customer_id", account.get("customer_id").getAsString());
        answer.addProperty("store_id", store.get("id").getAsString());
        if (account.get("has_pin").getAsBoolean()) {
            answer.addProperty("status", "successful");
            answer.add("sip_crendetials", provisioning(account));
            answer.add("speed_dial", speedDials(account));
        } else {
            answer.addProperty("status", "no_pin");
            String pending = pendingOrder(account);
            answer.add("pending_order", pending == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(pending));
            answer.add("buttons", data.getAsJsonArray("welcome_buttons"));
        }
        return answer;
    }

    private JsonObject provisioning(JsonObject account) {
        JsonObject sip = data.getAsJsonObject("sip");
        JsonObject info = new JsonObject();
        info.addProperty("domain", sip.get("domain").getAsString());
        info.addProperty("proxy", sip.get("proxy").getAsString());
        info.addProperty("transport", sip.get("transport").getAsString());
        info.addProperty("debug_level", sip.get("debug_level").getAsInt());
        info.addProperty("username", array(account, "lines").size() > 0 ? array(account, "lines").get(0).getAsString() : account.get("customer_id").getAsString());
        info.addProperty("password", Integer.toHexString((account.get("customer_id").getAsString() + account.get("password").getAsString()).hashCode()));
        return info;
    }

    private JsonObject createAccount(JsonArray p) {
        // [store id, email, password, first name, last name, currency id, newsletter, language,
        //  social type, social app id, social token, referral]
        String email = string(p, 1);
        if (!email.contains("@")) return createFailed("login", "Please enter a valid e-mail address");
        if (string(p, 2).length() < 6) return createFailed("password", "The password needs at least 6 characters");
        if (findAccount(email) != null) return createFailed("login", "An account with this e-mail address already exists");
        JsonObject account = new JsonObject();
        account.addProperty("customer_id", String.valueOf(nextCustomerId++));
        account.addProperty("email", email);
        account.addProperty("password", string(p, 2));
        account.addProperty("first_name", string(p, 3));
        account.addProperty("last_name", string(p, 4));
        account.addProperty("currency_id", string(p, 5));
        account.addProperty("has_pin", false);
        if (!string(p, 8).isEmpty() && !string(p, 10).isEmpty()) account.addProperty("social_id", string(p, 10));
        for (String list : new String[]{"lines", "speed_dials", "pinless_numbers", "subscriptions"}) account.add(list, new JsonArray());
        data.getAsJsonArray("accounts").add(account);
        String token = UUID.randomUUID().toString();
        sessions.put(token, account);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "successful");
        answer.addProperty("session_token", token);
        answer.addProperty("customer_id", account.get("customer_id").getAsString());
        answer.addProperty("store_name", data.getAsJsonObject("store").get("name").getAsString());
        answer.addProperty("first_name", string(p, 3));
        answer.addProperty("last_name", string(p, 4));
        answer.addProperty("login", email);
        answer.addProperty("referral_code", "R" + account.get("customer_id").getAsString());
        answer.addProperty("next_screen", "welcome");
        answer.add("buttons", data.getAsJsonArray("welcome_buttons"));
        return answer;
    }

    /** A refusal as the app reads it: the reason under the name of the field it concerns. */
    private JsonObject createFailed(String field, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "failed");
        answer.addProperty(field, message);
        return answer;
    }

    private JsonObject resetPassword(String email) {
        JsonObject account = findAccount(email);
        JsonObject answer = new JsonObject();
        if (account == null || !email.contains("@")) {
            answer.addProperty("message", "There is no account with the e-mail " + email + ".");
        } else {
            passwordResets.put(UUID.randomUUID().toString(), email);
            answer.addProperty("message", "We sent instructions to reset your password to " + email + ".");
        }
        return answer;
    }

    private JsonObject customerDetails(JsonObject account) {
        JsonObject billing = account.has("billing") ? account.getAsJsonObject("billing") : new JsonObject();
        JsonObject answer = new JsonObject();
        answer.addProperty("customer_id", account.get("customer_id").getAsString());
        answer.addProperty("store_id", data.getAsJsonObject("store").get("id").getAsString());
        for (String key : new String[]{"first_name", "last_name", "address", "city", "zip", "country", "state", "email", "phone"}) {
            answer.addProperty("bill_" + key, billing.has(key) ? billing.get(key).getAsString() : "");
        }
        String currency = account.get("currency_id").getAsString();
        for (JsonElement c : data.getAsJsonArray("currencies")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(currency)) {
                answer.addProperty("currency_code", c.getAsJsonObject().get("code").getAsString());
            }
        }
        return answer;
    }

    // --- rates, speed dials, pinless and forward numbers ---

    private static String digits(String number) {
        String d = number.replaceAll("[^0-9]", "");
        return d.startsWith("00") ? d.substring(2) : d;
    }

    /** The rate of the longest seed prefix that starts the number. */
    private JsonObject rate(String number) {
        String d = digits(number);
        JsonObject best = null;
        for (JsonElement e : data.getAsJsonArray("rates")) {
            String prefix = e.getAsJsonObject().get("prefix").getAsString();
            if (d.startsWith(prefix) && (best == null || prefix.length() > best.get("prefix").getAsString().length())) {
                best = e.getAsJsonObject();
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("number", number);
        answer.addProperty("call_rate", best == null ? "" : best.get("call_rate").getAsString());
        answer.addProperty("sms_rate", best == null ? "" : best.get("sms_rate").getAsString());
        answer.addProperty("last_update", System.currentTimeMillis());
        return answer;
    }

    /** The flag of the country whose dialling prefix starts the number, "" when none does. */
    private String flag(String number) {
        String d = digits(number);
        String flag = "";
        int length = 0;
        for (JsonElement e : data.getAsJsonArray("country_codes")) {
            String prefix = e.getAsJsonObject().get("prefix").getAsString();
            if (d.startsWith(prefix) && prefix.length() > length) {
                length = prefix.length();
                flag = e.getAsJsonObject().get("flag").getAsString();
            }
        }
        return flag;
    }

    /** Digits 1 to 9 in order; a digit without a dial is an unassigned slot, with empty name and phone. */
    private JsonArray speedDials(JsonObject account) {
        JsonArray list = new JsonArray();
        for (int digit = 1; digit <= 9; digit++) {
            JsonObject dial = new JsonObject();
            dial.addProperty("digit", String.valueOf(digit));
            dial.addProperty("name", "");
            dial.addProperty("phone", "");
            for (JsonElement e : array(account, "speed_dials")) {
                if (e.getAsJsonObject().get("digit").getAsString().equals(String.valueOf(digit))) dial = e.getAsJsonObject().deepCopy();
            }
            String phone = dial.get("phone").getAsString();
            JsonObject rate = rate(phone);
            dial.addProperty("id", digit);
            dial.addProperty("displayedNumber", phone.isEmpty() ? "" : "+" + digits(phone));
            dial.addProperty("call_rate", phone.isEmpty() ? "" : rate.get("call_rate").getAsString());
            dial.addProperty("sms_rate", phone.isEmpty() ? "" : rate.get("sms_rate").getAsString());
            dial.addProperty("flag", flag(phone));
            list.add(dial);
        }
        return list;
    }

    private JsonElement setSpeedDial(JsonArray p) {
        // [session token, digit, name, phone]; an empty phone removes the digit
        JsonObject account = account(string(p, 0));
        String digit = string(p, 1);
        if (!digit.matches("[1-9]")) return new com.google.gson.JsonPrimitive(false);
        JsonArray dials = array(account, "speed_dials");
        for (int i = dials.size() - 1; i >= 0; i--) {
            if (dials.get(i).getAsJsonObject().get("digit").getAsString().equals(digit)) dials.remove(i);
        }
        if (!string(p, 3).isEmpty()) {
            JsonObject dial = new JsonObject();
            dial.addProperty("digit", digit);
            dial.addProperty("name", string(p, 2));
            dial.addProperty("phone", digits(string(p, 3)));
            dials.add(dial);
        }
        return new com.google.gson.JsonPrimitive(true);
    }

    private JsonObject pinless(String method, JsonObject request) {
        JsonObject account = account(request.get("token").getAsString());
        String number = digits(request.get("number").getAsString());
        JsonArray numbers = array(account, "pinless_numbers");
        JsonObject answer = new JsonObject();
        if (number.length() < 6) {
            answer.addProperty("status", "failed");
            answer.addProperty("error_message", "This number is not valid.");
        } else if (method.equals("addPinlessNumber") == contains(numbers, number)) {
            answer.addProperty("status", "failed");
            answer.addProperty("error_message", method.equals("addPinlessNumber") ? "This number is already registered." : "unknown_number");
        } else {
            if (method.equals("addPinlessNumber")) {
                numbers.add(number);
            } else {
                for (int i = numbers.size() - 1; i >= 0; i--) if (numbers.get(i).getAsString().equals(number)) numbers.remove(i);
            }
            answer.addProperty("status", "successful");
        }
        answer.add("pinless_numbers", numbers);
        return answer;
    }

    private JsonObject forward(JsonArray p) {
        // [session token, destination, access number]: calls from the account's lines to the
        // access number reach the destination for forward_validity_hours
        JsonObject account = account(string(p, 0));
        String access = digits(string(p, 2));
        boolean known = false;
        for (JsonElement c : data.getAsJsonArray("offline_countries")) {
            JsonObject country = c.getAsJsonObject();
            known |= digits(country.get("access_number").getAsString()).equals(access);
            for (Map.Entry<String, JsonElement> s : country.getAsJsonObject("speed_dial_numbers").entrySet()) {
                known |= digits(s.getValue().getAsJsonObject().get("access_number").getAsString()).equals(access);
            }
        }
        JsonObject answer = new JsonObject();
        if (!known || digits(string(p, 1)).length() < 6) {
            answer.addProperty("status", "failed");
            answer.addProperty("error_message", known ? "invalid_number" : "unknown_access_number");
            return answer;
        }
        JsonObject forwards = account.has("forwards") ? account.getAsJsonObject("forwards") : new JsonObject();
        forwards.addProperty(access, digits(string(p, 1)));
        account.add("forwards", forwards);
        answer.addProperty("status", "successful");
        answer.addProperty("validity_hours", data.get("forward_validity_hours").getAsInt());
        answer.add("pinless_numbers", array(account, "pinless_numbers"));
        return answer;
    }

    // --- SMS ---

    private JsonObject sendSms(JsonArray p) {
        // [session token, phone, text]
        JsonObject account = account(string(p, 0));
        JsonObject answer = new JsonObject();
        if (!account.get("has_pin").getAsBoolean() || digits(string(p, 1)).length() < 6 || string(p, 2).isEmpty()) {
            answer.addProperty("status", "failed");
            answer.addProperty("error_message", account.get("has_pin").getAsBoolean() ? "invalid_message" : "no_pin");
            return answer;
        }
        long id = nextSmsId++;
        JsonObject message = new JsonObject();
        message.addProperty("id", id);
        message.addProperty("sms_id", String.valueOf(id));
        message.addProperty("customer_id", account.get("customer_id").getAsString());
        message.addProperty("to", digits(string(p, 1)));
        message.addProperty("text", string(p, 2));
        message.addProperty("status", "pending");
        message.addProperty("sent_time", System.currentTimeMillis());
        sms.put(id, message);
        answer.addProperty("status", "successful");
        answer.addProperty("id", id);
        answer.addProperty("sms_id", String.valueOf(id));
        answer.addProperty("sent_time", message.get("sent_time").getAsLong());
        return answer;
    }

    /** Each pending message of the account is delivered by the time its status is asked again. */
    private JsonArray checkSmsStatus(JsonArray p) {
        JsonObject account = account(string(p, 0));
        JsonArray answer = new JsonArray();
        for (JsonElement id : p.get(1).getAsJsonArray()) {
            JsonObject message = sms.get(id.getAsLong());
            JsonObject entry = new JsonObject();
            entry.addProperty("id", id.getAsLong());
            entry.addProperty("sms_id", id.getAsString());
            if (message == null || !message.get("customer_id").equals(account.get("customer_id"))) {
                entry.addProperty("status", "failed");
            } else {
                if (message.get("status").getAsString().equals("pending") && message.has("checked")) {
                    message.addProperty("status", "delivered");
                }
                message.addProperty("checked", true);
                entry.addProperty("status", message.get("status").getAsString());
                entry.addProperty("sent_time", message.get("sent_time").getAsLong());
            }
            answer.add(entry);
        }
        return answer;
    }

    // --- purchases ---

    private JsonObject product(String code) {
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject createOrder(JsonArray p) {
        // [product id, purchase token, billing info, cache key, session token]
        JsonObject account = account(string(p, 4));
        JsonObject product = product(string(p, 0));
        JsonObject answer = new JsonObject();
        if (product == null || string(p, 1).isEmpty()) {
            answer.addProperty("status", "failed");
            answer.addProperty("error_message", product == null ? "unknown_product" : "missing_purchase_token");
            return answer;
        }
        for (JsonObject order : orders.values()) {
            if (order.get("purchase_token").getAsString().equals(string(p, 1))) {
                answer.addProperty("status", "failed");
                answer.addProperty("error_message", "purchase_token_used");
                return answer;
            }
        }
        String id = "O" + (orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("order_id", id);
        order.addProperty("customer_id", account.get("customer_id").getAsString());
        order.addProperty("product", product.get("code").getAsString());
        order.addProperty("purchase_token", string(p, 1));
        order.addProperty("status", "pending");
        orders.put(id, order);
        answer.addProperty("status", "successful");
        answer.addProperty("order_id", id);
        answer.addProperty("invoice_url", "http://127.0.0.1/invoice/" + id);
        return answer;
    }

    private String pendingOrder(JsonObject account) {
        for (JsonObject order : orders.values()) {
            if (order.get("customer_id").equals(account.get("customer_id")) && order.get("status").getAsString().equals("pending")) {
                return order.get("order_id").getAsString();
            }
        }
        return null;
    }

    /** A pending order is completed when its status is first asked: the account gets its PIN and the product. */
    private JsonObject orderStatus(JsonObject account, String id) {
        JsonObject order = orders.get(id);
        JsonObject answer = new JsonObject();
        if (order == null || !order.get("customer_id").equals(account.get("customer_id"))) {
            answer.addProperty("status", "failed");
            answer.addProperty("error_message", "unknown_order");
            return answer;
        }
        JsonObject product = product(order.get("product").getAsString());
        if (order.get("status").getAsString().equals("pending")) {
            order.addProperty("status", "successful");
            account.addProperty("has_pin", true);
            JsonObject subscription = new JsonObject();
            subscription.addProperty("name", product.get("name").getAsString());
            subscription.addProperty("expires", "");
            array(account, "subscriptions").add(subscription);
        }
        answer.addProperty("status", order.get("status").getAsString());
        answer.addProperty("amount", product.get("amount").getAsString());
        answer.addProperty("product_name", product.get("name").getAsString());
        answer.addProperty("invoice_url", "http://127.0.0.1/invoice/" + id);
        return answer;
    }

    private JsonObject subscriptionsAndOrders(JsonObject account) {
        JsonObject answer = new JsonObject();
        String pending = pendingOrder(account);
        if (account.get("has_pin").getAsBoolean()) {
            answer.addProperty("status", "has_pin");
        } else if (pending != null) {
            answer.addProperty("status", "pending_order");
            answer.addProperty("pending_order", pending);
        } else {
            answer.addProperty("status", "no_pin");
        }
        answer.add("buttons", data.getAsJsonArray("welcome_buttons"));
        JsonArray products = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject product = new JsonObject();
            product.add("code", e.getAsJsonObject().get("code"));
            product.add("id", e.getAsJsonObject().get("id"));
            products.add(product);
        }
        answer.add("products_list", products);
        return answer;
    }

    // --- helpers ---

    private static JsonArray array(JsonObject object, String key) {
        if (!object.has(key)) object.add(key, new JsonArray());
        return object.getAsJsonArray(key);
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static String string(JsonArray array, int index) {
        return index < array.size() && !array.get(index).isJsonNull() ? array.get(index).getAsString() : "";
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static JsonObject status(String status, String message) {
        JsonObject object = new JsonObject();
        object.addProperty("status", status);
        object.addProperty("message", message);
        return object;
    }
}
