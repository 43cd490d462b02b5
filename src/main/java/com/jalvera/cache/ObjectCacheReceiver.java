/*
 * Answers location and category lookups arriving on a message bus, first from the SQLite cache
 * and, on a miss, by forking one HTTP service request through the proxy. handle dispatches each
 * message by its type, and each handler replies at once when the cache reader returns non-null.
 * Otherwise a JoinCallback receives the service response, writes it to the cache in one
 * transaction and only then replies with the fetched list. The request's language is both the
 * cache key and the language query parameter. One ContentValues, one Gson and one lazily created
 * database helper are shared by all writes, and the class is marked not thread-safe.
 */
package com.jalvera.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.jalvera.api.AddressUtils;
import com.jalvera.api.Entity;
import com.jalvera.api.ListEntry;
import com.jalvera.api.ServiceListRequest;
import com.jalvera.api.ServiceRequest;
import com.jalvera.http.HttpMethod;
import com.jalvera.messaging.BusId;
import com.jalvera.messaging.bus.model.AbstractMessage;
import com.jalvera.messaging.bus.model.Response;
import com.jalvera.messaging.bus.model.ServiceBusStartedNotification;
import com.jalvera.messaging.bus.proxy.ManagedBusProxy;
import com.jalvera.messaging.bus.receiver.JoinCallback;
import com.jalvera.messaging.bus.receiver.ManagedReceiver;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.city.response.GetCitiesResult;
import com.jalvera.model.location.country.entity.Country;
import com.jalvera.model.location.country.response.GetCountriesResult;
import com.jalvera.model.location.district.entity.DistrictWithQuarters;
import com.jalvera.model.location.district.response.GetDistrictsResult;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.town.GetTownsResult;
import com.jalvera.model.location.town.Town;

import java.util.Iterator;

import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public class ObjectCacheReceiver extends ManagedReceiver {
    /**
     * Used only to create the database helper on first use.
     */
    public Context context;
    /**
     * Encodes and decodes the child id arrays stored by LocationTable.
     */
    public Gson gson;
    /**
     * Scratch buffer reused by every cache write; the LocationTable writers clear it before
     * filling, so no column carries over from one row to the next.
     */
    public ContentValues values;
    /**
     * Null until getDatabaseHelper first creates it, so read it through that method rather than
     * directly.
     */
    public CacheDatabaseHelper databaseHelper;
    /**
     * Attached to every outgoing ServiceRequest and ServiceListRequest built here.
     */
    public BusId busId;

    public static Gson gsonOf(ObjectCacheReceiver receiver) {
        return receiver.gson;
    }

    public static ContentValues valuesOf(ObjectCacheReceiver receiver) {
        return receiver.values;
    }

    /**
     * Goes through getDatabaseHelper, so it creates the helper if none exists yet.
     */
    public static CacheDatabaseHelper databaseHelperOf(ObjectCacheReceiver receiver) {
        return receiver.getDatabaseHelper();
    }

    /**
     * Registers the five message classes this receiver accepts; handle has one branch for each.
     */
    protected ObjectCacheReceiver() {
        super(ServiceBusStartedNotification.class, GetCountriesRequest.class, GetLocationChildrenRequest.class, GetTopLevelCategoriesRequest.class, GetCategoryChildrenRequest.class);
    }

    /**
     * Dispatches by runtime type; the bus notification is checked last, and anything outside the
     * five registered classes raises IllegalArgumentException.
     */
    @Override
    public void handle(ManagedBusProxy proxy, AbstractMessage request) throws CacheException {
        if (request instanceof GetCountriesRequest) {
            this.handleCountries(proxy, (GetCountriesRequest) request);
        } else if (request instanceof GetLocationChildrenRequest) {
            this.handleLocationChildren(proxy, (GetLocationChildrenRequest) request);
        } else if (request instanceof GetTopLevelCategoriesRequest) {
            this.handleTopLevelCategories(proxy, (GetTopLevelCategoriesRequest) request);
        } else if (request instanceof GetCategoryChildrenRequest) {
            this.handleCategoryChildren(proxy, (GetCategoryChildrenRequest) request);
        } else {
            if (!(request instanceof ServiceBusStartedNotification)) {
                throw new IllegalArgumentException("Unexpected request: " + request);
            }

            this.handleServiceStarted();
        }

    }

    /**
     * Builds a GET on the categories path with parentId and language query parameters. The
     * response is parsed as a CategoryObject array, which the callback reads back as a ListEntry.
     */
    public ServiceListRequest buildCategoryChildrenRequest(String languageCode, String parentId) {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("categories");
        uriBuilder.appendQueryParameter("parentId", parentId);
        uriBuilder.appendQueryParameter("language", languageCode);
        return this.newListRequest(null, CategoryObject[].class, HttpMethod.GET, uriBuilder);
    }

    /**
     * Path segments are countries, the country id and cities, with language as the only query
     * parameter; fetchCities casts the response to GetCitiesResult.
     */
    public final ServiceRequest buildCitiesRequest(String languageCode, String countryid) {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("countries");
        uriBuilder.appendPath(countryid);
        uriBuilder.appendPath("cities");
        uriBuilder.appendQueryParameter("language", languageCode);
        return this.newRequest(null, GetCitiesResult.class, HttpMethod.GET, uriBuilder);
    }

    public final ServiceRequest buildCountriesRequest(String languageCode) {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("countries");
        uriBuilder.appendQueryParameter("language", languageCode);
        return this.newRequest(null, GetCountriesResult.class, HttpMethod.GET, uriBuilder);
    }

    /**
     * Path segments are towns, the town id and districts; each district in the result carries its
     * quarters as a DistrictWithQuarters.
     */
    public final ServiceRequest buildDistrictsRequest(String languageCode, String townId) {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("towns");
        uriBuilder.appendPath(townId);
        uriBuilder.appendPath("districts");
        uriBuilder.appendQueryParameter("language", languageCode);
        return this.newRequest(null, GetDistrictsResult.class, HttpMethod.GET, uriBuilder);
    }

    /**
     * Same path as the child-category request but without parentId.
     */
    public ServiceListRequest buildTopLevelCategoriesRequest(String languageCode) {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("categories");
        uriBuilder.appendQueryParameter("language", languageCode);
        return this.newListRequest(null, CategoryObject[].class, HttpMethod.GET, uriBuilder);
    }

    public final ServiceRequest buildTownsRequest(String languageCode, String cityId) {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("cities");
        uriBuilder.appendPath(cityId);
        uriBuilder.appendPath("towns");
        uriBuilder.appendQueryParameter("language", languageCode);
        return this.newRequest(null, GetTownsResult.class, HttpMethod.GET, uriBuilder);
    }

    /**
     * Both factories turn the builder into the request URI with toString and attach busId.
     * newListRequest serves array responses and newRequest serves single result objects.
     */
    public final ServiceListRequest newListRequest(Entity bodyEntity, Class responseEntityClass, HttpMethod method, Uri.Builder uriBuilder) {
        String uri = uriBuilder.toString();
        return new ServiceListRequest<>(this.busId, method, uri, bodyEntity, responseEntityClass);
    }

    public final ServiceRequest newRequest(Entity bodyEntity, Class responseEntityClass, HttpMethod method, Uri.Builder uriBuilder) {
        String uri = uriBuilder.toString();
        return new ServiceRequest<>(this.busId, method, uri, bodyEntity, responseEntityClass);
    }

    /**
     * Creates the helper on the first call and returns the same one afterward; there is no
     * locking, in line with the class's not-thread-safe marking.
     */
    public final CacheDatabaseHelper getDatabaseHelper() {
        if (this.databaseHelper == null) {
            this.databaseHelper = new CacheDatabaseHelper(this.context);
        }

        return this.databaseHelper;
    }

    /**
     * Serves the child categories of parentId from the cache; a null from
     * CategoryTable.getCategories counts as a miss and triggers the fetch.
     */
    public final void handleCategoryChildren(ManagedBusProxy proxy, GetCategoryChildrenRequest request) {
        CacheDatabaseHelper helper = this.getDatabaseHelper();
        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
        // The request language is both the cache key and the fetch's language parameter; it is
        // final so the callback can capture it.
        final String cacheKey = request.language;
        ImmutableList<? extends CategoryObject> categories = CategoryTable.getCategories(readableDatabase, request.parentId, cacheKey);
        if (categories != null) {
            proxy.setResponse(Response.success(request, categories));
        } else {
            final ServiceListRequest serviceListRequest = this.buildCategoryChildrenRequest(cacheKey, request.parentId);
            // The callback runs later, with the original request as message and the fork's
            // responses.
            proxy.fork(new JoinCallback() {
                @Override
                public void onJoin(ManagedBusProxy proxy, AbstractMessage message, Response[] responses) {
                    GetCategoryChildrenRequest origin = (GetCategoryChildrenRequest) message;
                    // Exactly one request was forked, so 1 is passed and responses[0] holds its
                    // result.
                    validateResponses(responses, 1);
                    ImmutableList<? extends CategoryObject> categories = ((ListEntry) responses[0].result).asImmutableList();
                    SQLiteDatabase writableDatabase = ObjectCacheReceiver.this.getDatabaseHelper().getWritableDatabase();
                    // setTransactionSuccessful runs only if the save did not throw, so
                    // endTransaction in finally commits a full save or rolls back a partial one.
                    // On failure the exception leaves onJoin before any response is set.
                    writableDatabase.beginTransaction();

                    try {
                        CategoryTable.saveCategories(writableDatabase, ObjectCacheReceiver.this.values, cacheKey, origin.parentId, categories);
                        writableDatabase.setTransactionSuccessful();
                    } finally {
                        writableDatabase.endTransaction();
                    }

                    // The reply uses the fetched list itself rather than rereading the cache.
                    proxy.setResponse(Response.success(origin, categories));
                }
            }, serviceListRequest);
        }

    }

    /**
     * Serves countries for the language. A null from getCachedCountries, meaning none are stored
     * or one lacks a label, triggers a fetch of the full list.
     */
    public final void handleCountries(ManagedBusProxy proxy, GetCountriesRequest request) {
        CacheDatabaseHelper helper = this.getDatabaseHelper();
        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
        final String cacheKey = request.language;
        ImmutableList<Country> countries = LocationTable.getCachedCountries(readableDatabase, cacheKey);
        if (countries != null) {
            proxy.setResponse(Response.success(request, countries));
        } else {
            final ServiceRequest serviceRequest = this.buildCountriesRequest(cacheKey);
            proxy.fork(new JoinCallback() {
                @Override
                public void onJoin(ManagedBusProxy proxy, AbstractMessage message, Response[] responses) {
                    GetCountriesRequest origin = (GetCountriesRequest) message;
                    validateResponses(responses, 1);
                    ImmutableList<Country> countries = ((GetCountriesResult) responses[0].result).getCountries();
                    SQLiteDatabase writableDatabase = ObjectCacheReceiver.this.getDatabaseHelper().getWritableDatabase();
                    writableDatabase.beginTransaction();

                    try {
                        // Countries are saved with labels only, so saveLocations leaves any child
                        // lists already stored for them unchanged.
                        LocationTable.saveLocations(writableDatabase, ObjectCacheReceiver.this.values, ObjectCacheReceiver.this.gson, cacheKey, countries);
                        writableDatabase.setTransactionSuccessful();
                    } finally {
                        writableDatabase.endTransaction();
                    }

                    proxy.setResponse(Response.success(origin, countries));
                }
            }, serviceRequest);
        }

    }

    /**
     * The cache answers whenever getChildLocations is non-null, including with an empty list.
     * Otherwise the parent's type picks the level to fetch; for example, a COUNTRY parent fetches
     * its cities and caches them under the country id.
     */
    public final void handleLocationChildren(ManagedBusProxy proxy, GetLocationChildrenRequest request) throws CacheException {
        CacheDatabaseHelper helper = this.getDatabaseHelper();
        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
        String cacheKey = request.language;
        ImmutableList<? extends Location> children = LocationTable.getChildLocations(readableDatabase, this.gson, request.locationId, request.locationType, cacheKey);
        if (children != null) {
            proxy.setResponse(Response.success(request, children));
        } else {
            // Reached only on a cache miss.
            switch (request.locationType) {
                case COUNTRY:
                    this.fetchCities(proxy, cacheKey, request.locationId);
                    break;
                case CITY:
                    this.fetchTowns(proxy, cacheKey, request.locationId);
                    break;
                case TOWN:
                    this.fetchDistricts(proxy, cacheKey, request.locationId);
                    break;
                // Quarters have no request of their own and are cached only by fetchDistricts, so
                // a miss for a district's quarters cannot be filled here and is reported as
                // CacheException.
                case DISTRICT:
                    throw new CacheException("It is not possible to query quarters of a districs");
                case QUARTER:
                    throw new CacheException("Quarters can not have child nodes");
                default:
                    throw new CacheException("Unexpected location type: " + request.locationType);
            }
        }

    }

    /**
     * Creates the helper when the bus starts, so it exists before the first lookup.
     */
    public final void handleServiceStarted() {
        this.getDatabaseHelper();
    }

    /**
     * Same cache-then-fetch flow as handleCategoryChildren, without a parent id.
     */
    public final void handleTopLevelCategories(ManagedBusProxy proxy, GetTopLevelCategoriesRequest request) {
        CacheDatabaseHelper helper = this.getDatabaseHelper();
        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
        final String cacheKey = request.language;
        ImmutableList<? extends CategoryObject> categories = CategoryTable.getTopLevelCategories(readableDatabase, cacheKey);
        if (categories != null) {
            proxy.setResponse(Response.success(request, categories));
        } else {
            final ServiceListRequest categoriesRequest = this.buildTopLevelCategoriesRequest(cacheKey);
            proxy.fork(new JoinCallback() {
                @Override
                public void onJoin(ManagedBusProxy proxy, AbstractMessage message, Response[] responses) {
                    GetTopLevelCategoriesRequest origin = (GetTopLevelCategoriesRequest) message;
                    validateResponses(responses, 1);
                    ImmutableList<? extends CategoryObject> categories = ((ListEntry) responses[0].result).asImmutableList();
                    SQLiteDatabase writableDatabase = ObjectCacheReceiver.this.getDatabaseHelper().getWritableDatabase();
                    writableDatabase.beginTransaction();

                    try {
                        // The transaction makes the whole top-level list commit or roll back
                        // together before the reply is set.
                        CategoryTable.saveTopLevelCategories(writableDatabase, ObjectCacheReceiver.this.values, cacheKey, categories);
                        writableDatabase.setTransactionSuccessful();
                    } finally {
                        writableDatabase.endTransaction();
                    }

                    proxy.setResponse(Response.success(origin, categories));
                }
            }, categoriesRequest);
        }

    }

    /**
     * Fetches the cities of countryId and, in one transaction, stores the country's child list and
     * each city. saveChildLocations throws if any city's parent type is not COUNTRY, and that
     * rolls the transaction back.
     */
    public final void fetchCities(ManagedBusProxy proxy, final String cacheKey, final String countryId) {
        final ServiceRequest serviceRequest = this.buildCitiesRequest(cacheKey, countryId);
        proxy.fork(new JoinCallback() {
            @Override
            public void onJoin(ManagedBusProxy proxy, AbstractMessage message, Response[] responses) {
                // origin is the GetLocationChildrenRequest that handleLocationChildren received.
                GetLocationChildrenRequest origin = (GetLocationChildrenRequest) message;
                validateResponses(responses, 1);
                ImmutableList<City> cities = ((GetCitiesResult) responses[0].result).getCities();
                SQLiteDatabase writableDatabase = ObjectCacheReceiver.this.getDatabaseHelper().getWritableDatabase();
                writableDatabase.beginTransaction();

                try {
                    LocationTable.saveChildLocations(writableDatabase, ObjectCacheReceiver.this.values, ObjectCacheReceiver.this.gson, cacheKey, countryId, AddressUtils.LocationType.COUNTRY, cities);
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }

                proxy.setResponse(Response.success(origin, cities));
            }
        }, serviceRequest);
    }

    /**
     * Districts arrive with their quarters, so both levels are stored in one transaction: first
     * the town's district list, then each district's quarter list. This is what lets a later
     * DISTRICT lookup be answered from the cache.
     */
    public final void fetchDistricts(ManagedBusProxy proxy, final String cacheKey, final String townId) {
        final ServiceRequest serviceRequest = this.buildDistrictsRequest(cacheKey, townId);
        proxy.fork(new JoinCallback() {
            @Override
            public void onJoin(ManagedBusProxy proxy, AbstractMessage message, Response[] responses) {
                GetLocationChildrenRequest origin = (GetLocationChildrenRequest) message;
                validateResponses(responses, 1);
                ImmutableList<DistrictWithQuarters> districts = ((GetDistrictsResult) responses[0].result).getDistricts();
                SQLiteDatabase writableDatabase = ObjectCacheReceiver.this.getDatabaseHelper().getWritableDatabase();
                writableDatabase.beginTransaction();

                try {
                    LocationTable.saveChildLocations(writableDatabase, ObjectCacheReceiver.this.values, ObjectCacheReceiver.this.gson, cacheKey, townId, AddressUtils.LocationType.TOWN, districts);
                    Iterator iterator = districts.iterator();

                    while (iterator.hasNext()) {
                        DistrictWithQuarters district = (DistrictWithQuarters) iterator.next();
                        // Writes the district row again with its quarter ids; its label is kept,
                        // since saveChildLocations never changes the parent's label.
                        LocationTable.saveChildLocations(writableDatabase, ObjectCacheReceiver.this.values, ObjectCacheReceiver.this.gson, cacheKey, district.getId(), AddressUtils.LocationType.DISTRICT, district.getQuarters());
                    }

                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }

                // Only the districts are returned; their quarters travel inside each
                // DistrictWithQuarters.
                proxy.setResponse(Response.success(origin, districts));
            }
        }, serviceRequest);
    }

    /**
     * Fetches the towns of cityId and caches them under the city, with every town's parent type
     * checked against CITY.
     */
    public final void fetchTowns(ManagedBusProxy proxy, final String cacheKey, final String cityId) {
        final ServiceRequest serviceRequest = this.buildTownsRequest(cacheKey, cityId);
        proxy.fork(new JoinCallback() {
            @Override
            public void onJoin(ManagedBusProxy proxy, AbstractMessage message, Response[] responses) {
                GetLocationChildrenRequest origin = (GetLocationChildrenRequest) message;
                validateResponses(responses, 1);
                ImmutableList<Town> towns = ((GetTownsResult) responses[0].result).getTowns();
                SQLiteDatabase writableDatabase = ObjectCacheReceiver.this.getDatabaseHelper().getWritableDatabase();
                writableDatabase.beginTransaction();

                try {
                    LocationTable.saveChildLocations(writableDatabase, ObjectCacheReceiver.this.values, ObjectCacheReceiver.this.gson, cacheKey, cityId, AddressUtils.LocationType.CITY, towns);
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }

                proxy.setResponse(Response.success(origin, towns));
            }
        }, serviceRequest);
    }
}
