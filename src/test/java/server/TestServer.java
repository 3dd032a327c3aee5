/*
 * Runs a local API server for one test and points the app at it through the api.base_url system
 * property, which stop() clears again. call and get reach the server directly with a fixed Basic
 * Authorization header. logIn goes through call, then writes the returned session into the app's
 * settings preferences so the app starts logged in. online() makes Robolectric's connectivity
 * report a connected, validated network.
 */
package server;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Test helper: the local API server started for one test, with a seed user logged in the way the app keeps a session. */
public final class TestServer {
    public final ApiServer server;

    public TestServer() throws IOException {
        server = ApiServer.start(0);
        // Set only after start returns, so the property never names a server that is not yet
        // running.
        System.setProperty("api.base_url", server.url());
    }

    public void stop() {
        // Cleared before the server stops, so nothing reads the address of a server that is
        // shutting down.
        System.clearProperty("api.base_url");
        server.stop();
    }

    /** Posts a method straight to the server (setup and checks only) and returns its answer. */
    public JsonObject call(String query, String method, String params) throws IOException {
        // query is appended as it is, so it must be empty or start with "?"; logIn passes "".
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "/mobile_api/mobile_api.php" + query).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "Basic dGVzdDp0ZXN0");
        try (OutputStream out = http.getOutputStream()) {
            // method and params are pasted in unescaped, so params must already be JSON: method m
            // with ["a"] sends {"method":"m","params":["a"]}.
            out.write(("{\"method\":\"" + method + "\",\"params\":" + params + "}").getBytes(StandardCharsets.UTF_8));
        }
        // An error status makes getInputStream throw IOException, and an answer that is not a JSON
        // object makes getAsJsonObject throw.
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Asks a GET method of the server with a session token (checks only) and returns its answer. */
    public JsonElement get(String method, String token) throws IOException {
        // No request method is set, so this is a GET; method and token go into the URL without
        // encoding.
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "/mobile_api/mobile_api.php?method=" + method
                + "&token=" + token).openConnection();
        http.setRequestProperty("Authorization", "Basic dGVzdDp0ZXN0");
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Logs a seed user in on the server and stores its session as the app does; returns the session token. */
    public String logIn(String user, String password, boolean hasPin) throws IOException {
        JsonObject answer = call("", "authenticateWithPass", "[\"" + user + "\",\"" + password + "\",\"en\",\"\",\"d\"]");
        // A missing field gives null from get, so getAsString then throws NullPointerException,
        // here and for the ids below.
        String token = answer.get("session_token").getAsString();
        // commit() writes before it returns, so the app finds the session as soon as logIn
        // returns.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("session_token", token).putString("customer_id", answer.get("customer_id").getAsString())
                .putString("store_id", answer.get("store_id").getAsString())
                .putBoolean("has_pin", hasPin).commit();
        return token;
    }

    /** The device is online: a connected, validated internet network (the workers' network constraint). */
    public static void online() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are tied to the network that getActiveNetwork reports, so code that
        // reads the active network's capabilities sees both.
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }
}
