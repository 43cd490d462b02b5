/*
 * Remote implementation of ApplicationDataSource that turns each request into an ApiServices call
 * and enqueues it, so results come back asynchronously. Every callback-taking method wraps the
 * caller's BaseCallback in a new ApiCallback and hands it to enqueue. The three device-token
 * methods also read the package name from AppConfigProvider on each call and put it in the request
 * body with the token and device id. Both fields are final, so calls may come in any order.
 */
package com.jalvera.arch.data.source.remote;

import com.jalvera.arch.api.ApiCallback;
import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ApplicationDataSource;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.model.fcm.request.FCMParams;
import com.jalvera.model.fcm.request.UpdateFcmTokenRequest;
import com.jalvera.model.taxoffice.request.TaxOfficeRequest;

import java.util.List;

public final class ApplicationRemoteDataSource implements ApplicationDataSource {
    /**
     * Shared by every method; each method gets a new request call from it.
     */
    public final ApiServices apiServices;
    /**
     * Used only for the package name placed in the device-token request bodies.
     */
    public final AppConfigProvider appConfigProvider;

    public ApplicationRemoteDataSource(ApiServices apiServices, AppConfigProvider appConfigProvider) {
        this.apiServices = apiServices;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public String getToken() {
        // Returns null; no token is fetched from the remote side here.
        return null;
    }

    @Override
    public void loadSettings(String fcmToken, String deviceId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        FCMParams fcmParams = new FCMParams(appConfigProvider.getPackageName(), fcmToken,
                deviceId);
        // Posts the FCMParams body to the unregister-device-token endpoint, while sendFeedback
        // sends the same body shape to the register endpoint.
        apiServices.postUnregisterDeviceToken(fcmParams).enqueue(apiCallback);
    }

    @Override
    public void fetchVersion(BaseCallback callback) {
        ApiCallback request = new ApiCallback<>(callback);
        // Requests the Sentry configuration endpoint with no parameters.
        apiServices.getSentryConfig().enqueue(request);
    }

    @Override
    public void saveSettings(String fcmToken, String oldFcmToken, String deviceId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // The constructor takes package name, old token, new token, device id, which is a
        // different order from this method's parameters, where the new token comes before the old
        // one.
        UpdateFcmTokenRequest fcmParams = new UpdateFcmTokenRequest(appConfigProvider.getPackageName(),
                oldFcmToken, fcmToken, deviceId);
        apiServices.postUpdateDeviceToken(fcmParams).enqueue(apiCallback);
    }

    @Override
    public void fetchLocations(BaseCallback callback) {
        ApiCallback request = new ApiCallback<>(callback);
        // Requests the feature-flag endpoint with no parameters.
        apiServices.getFeatureFlags().enqueue(request);
    }

    @Override
    public void sendFeedback(String fcmToken, String deviceId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        FCMParams fcmParams = new FCMParams(appConfigProvider.getPackageName(), fcmToken,
                deviceId);
        apiServices.postRegisterDeviceToken(fcmParams).enqueue(apiCallback);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void updateFilters(List neLngList, List neLatList, List swLngList,
                              List swLatList, BaseCallback callback) {

        ApiCallback request
                = new ApiCallback<>(callback);
        // The four lists are passed through in the order given, with no checks on size or
        // emptiness; the raw List types are why unchecked warnings are suppressed.
        apiServices.postApartmentComplexesByLocation(neLngList, neLatList, swLngList, swLatList)
                .enqueue(request);
    }

    @Override
    public void fetchByUrl(String url, BaseCallback callback) {
        ApiCallback request = new ApiCallback<>(callback);
        // The url string goes to ApiServices as is, with no validation here.
        apiServices.getGsmAuthABInfo(url).enqueue(request);
    }

    public void fetchById(Long id, BaseCallback callback) {
        ApiCallback request
                = new ApiCallback<>(callback);
        // id is a boxed Long and is passed on without a null check.
        apiServices.getQuarterApartmentComplexes(id).enqueue(request);
    }

    public void fetchByName(String name, BaseCallback callback) {
        ApiCallback request = new ApiCallback<>(callback);
        apiServices.getCategories(name).enqueue(request);
    }

    public void fetchByCode(String isoCode, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // isoCode is forwarded unchanged to the country-cities request.
        apiServices.getCountryCities(isoCode).enqueue(apiCallback);
    }

    public void fetchByEmail(String email, BaseCallback callback) {
        ApiCallback request = new ApiCallback<>(callback);
        apiServices.getClientRoute(email).enqueue(request);
    }

    public void deleteByKey(String cityKey, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // Issues the town-districts-with-quarters request for cityKey; nothing is removed locally.
        apiServices.getTownDistrictsWithQuarters(cityKey).enqueue(apiCallback);
    }

    public void checkStatus(String categoryId, BaseCallback callback) {
        ApiCallback request = new ApiCallback<>(callback);
        apiServices.getCategoryAttributesMeta(categoryId).enqueue(request);
    }

    public void fetchByRange(String latitude, String longitude, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // Latitude and longitude are strings, so no numeric range check happens before the
        // reverse-geocoding request.
        apiServices.getReverseGeocoding(latitude, longitude).enqueue(apiCallback);
    }

    public void fetchDetails(String countryCode, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getCityTowns(countryCode).enqueue(apiCallback);
    }

    public void submitTaxOffice(TaxOfficeRequest request, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // The TaxOfficeRequest is sent as given to the tax-office search endpoint.
        apiServices.postTaxOfficeSearch(request).enqueue(apiCallback);
    }
}
