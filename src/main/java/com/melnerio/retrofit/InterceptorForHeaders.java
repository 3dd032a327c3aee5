/*
 * OkHttp interceptor that adds a Basic Authorization header and a User-Agent header to each
 * request it sees. Any exception from the rest of the chain becomes a locally built HTTP response
 * instead of a thrown error. The password is one of two constants, chosen by the api_path string
 * resource. Callers therefore see failures as status codes: 408 for timeouts and 999 for
 * everything else.
 */
package com.melnerio.retrofit;

import android.content.Context;
import android.util.Base64;

import okhttp3.Request;

import okio.Buffer;

import com.globotel123.ui.R;

import dagger.hilt.android.EntryPointAccessors;

import app.core.AppSessionHelper;

import okhttp3.Interceptor;

import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import okhttp3.internal.http2.ConnectionShutdownException;

public final class InterceptorForHeaders implements Interceptor {
    public final Context context;
    public final InterceptorEntryPoint entryPoint;
    public final AppSessionHelper headerProvider;

    public InterceptorForHeaders(Context context) {
        this.context = context;
        // Resolved from the application's Hilt component, so the context must belong to a Hilt
        // application.
        this.entryPoint = EntryPointAccessors.fromApplication(context, InterceptorEntryPoint.class);
        this.headerProvider = entryPoint.sessionHelper();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        String auth;
        final String authId;
        final String authPassword;
        authId = "android";

        // Only the exact value "mvno_api.php" selects the first password; any other value selects
        // the second.
        if (context.getResources().getString(R.string.api_path).equals("mvno_api.php")) {
            authPassword = "YOUR_MVNO_API_PASSWORD";
        } else {
            authPassword = "YOUR_API_PASSWORD";
        }

        // Base64.DEFAULT line-wraps its output and ends it with a newline, which OkHttp rejects in
        // a header value; the two replace calls below remove it.
        String authToken = "Basic " + Base64.encodeToString((authId + ":" + authPassword).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        auth = authToken.replace("\n", "");
        auth = auth.replace("\r", "");

        Request original = chain.request();

        try {

            Request.Builder requestBuilder;
            requestBuilder = original.newBuilder();
            requestBuilder.header("Authorization", auth);
            String userAgent = AppSessionHelper.getUserAgent(context);
            requestBuilder.header("User-Agent", userAgent);

            // Reassigned so that, if proceed throws, the error response below carries the request
            // with the new headers.
            original = requestBuilder.build();

            return chain.proceed(original);
        } catch (Exception ex) {
            String errorMessage = "";
            int errorCode = 999;

            // The IOException subclasses must be tested before IOException itself, or they would
            // all get the generic message. Only a timeout changes the code from 999 to 408.
            if (ex instanceof SocketTimeoutException) {
                errorMessage = "Timeout - Check internet connection";
                errorCode = 408;
            } else if (ex instanceof UnknownHostException) {
                errorMessage = "Unable to make a connection.Check internet";
            } else if (ex instanceof ConnectionShutdownException) {
                errorMessage = "Connection shutdown.";
            } else if (ex instanceof IOException) {
                errorMessage = "Server is unreachable.";
            } else if (ex instanceof IllegalStateException) {
                errorMessage = String.valueOf(ex.getMessage());
            } else {
                errorMessage = String.valueOf(ex.getMessage());
            }

            // The body is the exception's toString wrapped in braces, for example
            // {java.net.SocketTimeoutException: timeout}.
            String errorJson = "{" + ex + "}";

            // Answer with a locally built error response instead of failing the call
            Response.Builder builder = new Response.Builder();
            builder.request(original);
            Protocol protocol = Protocol.HTTP_1_1;
            builder.protocol(protocol);
            builder.code(errorCode);
            builder.message(errorMessage);
            Buffer buffer = new Buffer();
            buffer.writeString(errorJson, 0, errorJson.length(), StandardCharsets.UTF_8);
            builder.body(ResponseBody.create(null, buffer.size(), buffer));

            return builder.build();
        }
    }

    /**
     * Hilt entry point through which the constructor fetches the AppSessionHelper.
     */
    public interface InterceptorEntryPoint {
        AppSessionHelper sessionHelper();
    }
}
