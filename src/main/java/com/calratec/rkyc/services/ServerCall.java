/*
 * Fetches the signed-in user from the identity server with OkHttp's asynchronous queue, sending
 * the stored access token as a Bearer header. Network errors, non-2xx responses and parsed results
 * are all posted through a main-looper Handler. As a result, the listener is called on the main
 * thread and never on OkHttp's worker thread.
 */
package com.calratec.rkyc.services;

import android.os.Handler;
import android.os.Looper;

import com.calratec.rkyc.model.UserModel;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Calls to the identity server with the stored access token; results arrive on the main thread.
 */
public class ServerCall {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void getSelf(final CalratecServiceListener<UserModel> listener) {
        Request.Builder request = new Request.Builder()
                .url(EndpointManager.getGetSelfUrl())
                .header("Authorization", "Bearer " + Authentication.getAccessToken());
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> listener.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is read before the status check and reused
                // both in the error message and for parsing.
                String body = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    // A non-2xx status becomes an IOException carrying the code and the body text.
                    Exception error = new IOException("HTTP " + response.code() + ": " + body);
                    MAIN.post(() -> listener.onFailure(error));
                    return;
                }
                // Gson parses the body into UserModel on the worker thread, before the result is
                // posted.
                UserModel userModel = new Gson().fromJson(body, UserModel.class);
                MAIN.post(() -> listener.onSuccess(userModel));
            }
        });
    }
}
