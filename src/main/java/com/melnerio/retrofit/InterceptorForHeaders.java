package com.melnerio.retrofit;

import android.content.Context;
import android.util.Base64;

import bindings.InAppPurchaseBinding;

import buffers.DataBuffer;

import com.globotel123.ui.R;

import entrypoints.EntryPointAccessor;

import app.core.AppSessionHelper;

import httpchain.InterceptorChain;

import httpclient.BufferedResponseBody;
import httpclient.HttpInterceptor;
import httpclient.HttpProtocol;
import httpclient.HttpResponse;
import httpclient.RequestBuilder;
import httpclient.ResponseBuilder;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import okhttp3.internal.http2.ConnectionShutdownException;

/**
 * Adds Basic auth and User-Agent headers to every request. Any exception while sending becomes a
 * synthetic response instead of a thrown error.
 */
public final class InterceptorForHeaders implements HttpInterceptor {
    public final Context context;
    public final InterceptorEntryPoint entryPoint;
    public final AppSessionHelper headerProvider;

    public InterceptorForHeaders(Context context) {
        this.context = context;
        // The entry point gives access to the session helper from the context, without constructor
        // injection.
        this.entryPoint = (InterceptorEntryPoint) EntryPointAccessor.get(context, InterceptorEntryPoint.class);
        this.headerProvider = entryPoint.sessionHelper();
    }

    @Override
    public HttpResponse intercept(InterceptorChain chain) {
        String auth;
        final String authId;
        final String authPassword;
        authId = "android";

        // The password chosen depends on which API path resource the build uses.
        if (context.getResources().getString(R.string.api_path).equals("mvno_api.php")) {
            authPassword = "YOUR_MVNO_API_PASSWORD";
        } else {
            authPassword = "YOUR_API_PASSWORD";
        }

        // Base64.DEFAULT inserts line breaks, which are not allowed in a header value, so the next
        // two lines strip them.
        String authToken = "Basic " + Base64.encodeToString((authId + ":" + authPassword).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        auth = authToken.replace("\n", "");
        auth = auth.replace("\r", "");

        InAppPurchaseBinding original = chain.request;

        try {

            RequestBuilder requestBuilder;
            requestBuilder = original.newBuilder();
            // set replaces any Authorization header already on the request instead of adding a
            // second one.
            requestBuilder.headers.set("Authorization", auth);
            String userAgent = AppSessionHelper.getUserAgent(context);
            requestBuilder.headers.set("User-Agent", userAgent);

            original = requestBuilder.build();

            return chain.proceed(original);
        } catch (Exception ex) {
            String errorMessage = "";
            // 999 is the fallback code; only a timeout gets its own code, 408.
            int errorCode = 999;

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

            // The body is the exception's toString wrapped in braces; this is not guaranteed to be
            // valid JSON.
            String errorJson = "{" + ex + "}";

            // Answer with a locally built error response instead of failing the call
            ResponseBuilder builder = new ResponseBuilder();
            // If building the request failed, this is still the unmodified original request.
            builder.request = original;
            HttpProtocol protocol = HttpProtocol.HTTP_1_1;
            builder.protocol = protocol;
            builder.code = errorCode;
            builder.message = errorMessage;
            DataBuffer buffer = new DataBuffer();
            buffer.writeString(errorJson, 0, errorJson.length(), StandardCharsets.UTF_8);
            // The content length is taken from the buffer after writing, so it matches the bytes
            // of errorJson.
            builder.body = new BufferedResponseBody(null, buffer.size, buffer);

            return builder.build();
        }
    }

    public interface InterceptorEntryPoint {
        AppSessionHelper sessionHelper();
    }
}
