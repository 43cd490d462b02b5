package com.jalvera.api;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvera.arch.api.ApiResponseError;
import com.jalvera.arch.api.ClientHeader;
import com.jalvera.arch.api.interceptor.HostSelectionInterceptor;
import com.jalvera.arch.util.jalvera.TwoFactorUtils;
import com.jalvera.arch.di.ApiModule;
import com.jalvera.base.ApiApplication;
import com.jalvera.messaging.BusId;
import com.jalvera.messaging.bus.model.AbstractMessage;
import com.jalvera.messaging.bus.model.Response;
import com.jalvera.messaging.bus.proxy.ManagedBusProxy;
import com.jalvera.messaging.bus.receiver.ManagedReceiver;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.base.client.response.LoginResult;

import java.io.IOException;
import java.lang.reflect.Array;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import io.socket.client.IO;
import io.socket.client.Socket;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The legacy API client. It runs on its own bus and answers the ServiceRequests of the legacy
 * screens (and the login and logout requests): each becomes one HTTP call to the API base URL with
 * the client headers, and the answer's "response" is read into the request's response class (a
 * ListEntry of items for a ServiceListRequest, the raw bytes for a ServiceBinaryRequest). A failed
 * answer fails the request with its error code and error. The client also keeps the session: the
 * auth token (in UserPreferences), the current user, and the state it tells its targets about.
 */
public class Client extends ManagedReceiver {

    /**
     * Told when the session ends and when a user is logged in.
     */
    public interface SessionHookCallback {
        void onSessionCleared();

        void onUserLoggedIn(UserInformation user);
    }

    private static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");

    public final BusId poolBusId;
    public final ImmutableList<? extends BusId> targets;
    public final ApiApplication context;
    public final ClientHeader clientHeader;
    public final Gson gson = Utilities.createGson();
    public final UserPreferences userPreferences;
    public final DevicePreferences devicePreferences;
    public final OkHttpClient httpClient;

    @Nullable
    private SessionHookCallback sessionHookCallback;
    @Nullable
    private volatile UserInformation currentUser;
    private volatile ClientState state = ClientState.CONNECTED;
    private volatile boolean announced;

    public Client(BusId poolBusId, ImmutableList<? extends BusId> targets, ApiApplication context, ClientHeader clientHeader) {
        super(ServiceRequest.class, LoginRequest.class, LogoutRequest.class);
        this.poolBusId = poolBusId;
        this.targets = targets;
        this.context = context;
        this.clientHeader = clientHeader;
        this.userPreferences = new UserPreferences(context);
        this.devicePreferences = new DevicePreferences(context);
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                // The same host selection as the Retrofit calls: the client_base_url setting applies.
                .addInterceptor(new HostSelectionInterceptor(context, context.getConfigProvider()))
                .build();
        this.currentUser = userPreferences.getUserInformation();
        if (currentUser != null) {
            state = ClientState.LOGGED_IN;
        }
    }

    /**
     * The key the local attestation data is encrypted with: the bytes of the installation id.
     */
    public static byte[] getEncryptionKey(Context context) {
        return new DevicePreferences(context).getInstallationId().getBytes(StandardCharsets.UTF_8);
    }

    public void setSessionHookCallback(@Nullable SessionHookCallback sessionHookCallback) {
        this.sessionHookCallback = sessionHookCallback;
    }

    @Nullable
    public UserInformation getCurrentUser() {
        return currentUser;
    }

    @Nullable
    public UserInformation getUserInformation() {
        return currentUser;
    }

    public String getDeviceIdValue() {
        return devicePreferences.getInstallationId();
    }

    /**
     * The properties the client runs with; "deviceId" is the installation id.
     */
    public Properties getRuntimeProperties() {
        Properties properties = new Properties();
        properties.setProperty("deviceId", getDeviceIdValue());
        return properties;
    }

    /** The auth token of the stored session; null when nobody is logged in. */
    @Nullable
    public String getUserToken() {
        return userPreferences.getAuthToken();
    }

    /** The session token the web pages get as the "st" cookie. */
    @Nullable
    public String getUserSecret() {
        return userPreferences.getSessionToken();
    }

    public void setAuthToken(String authToken) {
        userPreferences.saveUserSession(authToken, currentUser);
    }

    public void login() {
        changeState(ClientState.LOGGED_IN);
    }

    /**
     * Takes the user of a successful login as the current user and stores the session, and its
     * two-step result, redirection flow and user id for the login screens (TwoFactorUtils).
     */
    public void onLoginResult(@Nullable LoginRequest request, LoginResult loginResult) {
        UserInformation user = new UserInformation(loginResult.getUser(), loginResult.getFlags());
        currentUser = user;
        userPreferences.saveUserSession(loginResult.getAuthCode(), user);
        TwoFactorUtils.setUserId(context, user.getId());
        TwoFactorUtils.setResult(context, loginResult.getTwoFactorAuthRequired());
        TwoFactorUtils.setRedirectionFlow(context, loginResult.getRedirectionFlow() == null ? null : loginResult.getRedirectionFlow().name());
        TwoFactorUtils.updateWaitingState(context);
        changeState(ClientState.LOGGED_IN);
        if (sessionHookCallback != null) {
            sessionHookCallback.onUserLoggedIn(user);
        }
    }

    /**
     * Forgets the token and the user.
     */
    public void resetSession() {
        currentUser = null;
        userPreferences.clearUserSession();
        changeState(ClientState.CONNECTED);
        if (sessionHookCallback != null) {
            sessionHookCallback.onSessionCleared();
        }
    }

    /**
     * A socket to the streaming server of the given room query, not yet connected; null when the
     * server address is not valid.
     */
    @Nullable
    public Socket createSocket(String roomQuery) {
        IO.Options options = new IO.Options();
        options.query = roomQuery;
        try {
            return IO.socket(context.socketManager.getServerUrl(context, null), options);
        } catch (URISyntaxException e) {
            return null;
        }
    }

    private void changeState(ClientState newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        announceState();
    }

    /**
     * Tells the targets (the model) the state; until then they count the client as offline. It is
     * told between calls, when the client is online and idle.
     */
    private void announceState() {
        announced = true;
        for (BusId target : targets) {
            target.send(new ClientPropertiesChangedNotification(target, new ClientProperties(state, false, true)));
        }
    }

    @Override
    public void handle(ManagedBusProxy proxy, AbstractMessage message) throws IOException {
        // The state the client started in reaches the model with its first request, when its bus runs.
        if (!announced) {
            announceState();
        }
        if (message instanceof LoginRequest) {
            handleLogin(proxy, (LoginRequest) message);
        } else if (message instanceof LogoutRequest) {
            // The server ends its session too (GET logout, as LogoutUseCaseImpl calls it); as there, the app's ends either way.
            try {
                execute(new ServiceRequest(((LogoutRequest) message).recipient, com.jalvera.http.HttpMethod.GET, "logout", null, null));
            } catch (IOException | JalveraApiException ignored) {
            }
            resetSession();
            proxy.setResponse(Response.success((LogoutRequest) message, null));
        } else {
            ServiceRequest request = (ServiceRequest) message;
            try {
                proxy.setResponse(Response.success(request, execute(request)));
            } catch (JalveraApiException e) {
                proxy.setResponse(Response.failure(request, e));
            }
        }
    }

    private void handleLogin(ManagedBusProxy proxy, LoginRequest request) throws IOException {
        if (state == ClientState.LOGGED_IN) {
            proxy.setResponse(Response.failure(request, new JalveraApiException.AlreadyLoggedInException()));
            return;
        }
        ServiceRequest login = new ServiceRequest(request.recipient, com.jalvera.http.HttpMethod.POST, "login",
                request.credentials, LoginResult.class);
        try {
            onLoginResult(request, (LoginResult) execute(login));
            proxy.setResponse(Response.success(request, null));
        } catch (JalveraApiException e) {
            proxy.setResponse(Response.failure(request, e));
        }
    }

    /**
     * Sends the request and reads its answer.
     */
    public Object execute(ServiceRequest request) throws IOException, JalveraApiException {
        Request.Builder builder = new Request.Builder().url(buildUrl(request.url));
        clientHeader.addHeaders(builder);
        RequestBody body = request.body == null ? null : request.body instanceof HttpInput
                ? RequestBody.create(((HttpInput) request.body).getBytes(), MediaType.get(((HttpInput) request.body).getContentType()))
                : RequestBody.create(gson.toJson(request.body), JSON_MEDIA_TYPE);
        switch (request.method) {
            case GET:
                builder.get();
                break;
            case HEAD:
                builder.head();
                break;
            case DELETE:
                builder.delete(body);
                break;
            default:
                builder.method(request.method.name(), body != null ? body : RequestBody.create(new byte[0], JSON_MEDIA_TYPE));
                break;
        }
        try (okhttp3.Response response = httpClient.newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            if (request instanceof ServiceBinaryRequest) {
                if (!response.isSuccessful()) {
                    throw new JalveraApiException.ServiceRequestFailedException(String.valueOf(response.code()), null);
                }
                return responseBody == null ? new byte[0] : responseBody.bytes();
            }
            String text = responseBody == null ? "" : responseBody.string();
            return readAnswer(request, response.code(), text);
        }
    }

    private Object readAnswer(ServiceRequest request, int httpCode, String text) throws JalveraApiException {
        JsonElement answer;
        try {
            answer = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new JalveraApiException.UnexpectedResponseException("Answer is not JSON (HTTP " + httpCode + ")");
        }
        if (!answer.isJsonObject()) {
            throw new JalveraApiException.UnexpectedResponseException("Answer is not an object (HTTP " + httpCode + ")");
        }
        JsonObject envelope = answer.getAsJsonObject();
        JsonElement success = envelope.get("success");
        if (success == null || !success.isJsonPrimitive() || !success.getAsBoolean()) {
            JsonElement errorCode = envelope.get("errorCode");
            JsonElement error = envelope.get("error");
            throw new JalveraApiException.ServiceRequestFailedException(
                    errorCode == null || errorCode.isJsonNull() ? String.valueOf(httpCode) : errorCode.getAsString(),
                    error == null || error.isJsonNull() ? null : gson.fromJson(error, ApiResponseError.class));
        }
        JsonElement result = envelope.get("response");
        if (request instanceof ServiceListRequest) {
            return readList(((ServiceListRequest) request).itemClass, result);
        }
        if (request.responseClass == null || result == null || result.isJsonNull()) {
            return null;
        }
        return gson.fromJson(result, request.responseClass);
    }

    @SuppressWarnings("unchecked")
    private ListEntry<Object> readList(Class itemClass, @Nullable JsonElement result) {
        ListEntry<Object> entry = new ListEntry<>();
        if (result == null || !result.isJsonArray()) {
            return entry;
        }
        Class arrayClass = itemClass.isArray() ? itemClass : Array.newInstance(itemClass, 0).getClass();
        Object[] items = (Object[]) gson.fromJson(result, arrayClass);
        for (Object item : items) {
            entry.add(item);
        }
        return entry;
    }

    private String buildUrl(String path) {
        String baseUrl = ApiModule.INSTANCE.resolveApiBaseUrl(context, context.getConfigProvider());
        String relative = path.startsWith("/") ? path.substring(1) : path;
        return (baseUrl.endsWith("/") ? baseUrl : baseUrl + "/") + relative;
    }
}
