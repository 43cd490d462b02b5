/*
 * Answers lookup requests from a message bus (countries, location children, categories, the
 * current user's info and touch-point text) out of an in-memory map, and fetches from the backend
 * when the map has no fresh entry. handle routes each message by type to a handler. The handler
 * builds a string key and reads the cache with the request's maxAge. On a hit it answers at once;
 * on a miss it builds a ServiceRequest from a relative URI and forks it on the bus. The
 * JoinCallback that runs when the fork returns checks the response, stores the result with the
 * current time and sets the bus response. cache and timestamps share keys: every put here writes
 * both maps and every expired read removes both.
 */
package com.jalvera.cache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.AddressUtils;
import com.jalvera.api.ClientPropertiesChangedNotification;
import com.jalvera.api.Entity;
import com.jalvera.api.ListEntry;
import com.jalvera.api.ServiceListRequest;
import com.jalvera.api.ServiceRequest;
import com.jalvera.api.UserPreferences;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.jalvera.TwoFactorUtils;
import com.jalvera.base.ApiApplication;
import com.jalvera.common.data.remote.response.OtobidTouchPointRemoteDataModel;
import com.jalvera.http.HttpMethod;
import com.jalvera.messaging.BusId;
import com.jalvera.messaging.bus.model.AbstractMessage;
import com.jalvera.messaging.bus.model.Response;
import com.jalvera.messaging.bus.model.ServiceBusStartedNotification;
import com.jalvera.messaging.bus.proxy.ManagedBusProxy;
import com.jalvera.messaging.bus.receiver.JoinCallback;
import com.jalvera.messaging.bus.receiver.ManagedReceiver;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.myinfo.entity.MyInfo;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.location.city.response.GetCitiesResult;
import com.jalvera.model.location.country.entity.Country;
import com.jalvera.model.location.country.response.GetCountriesResult;
import com.jalvera.model.location.district.entity.DistrictWithQuarters;
import com.jalvera.model.location.district.response.GetDistrictsResult;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.town.GetTownsResult;

import java.util.HashMap;

import javax.annotation.concurrent.NotThreadSafe;

/**
 * The two maps are plain HashMaps with no locking. handle and the fork callbacks both read and
 * write them, so every access must stay on whatever single thread the bus uses to deliver messages
 * and joins.
 */
@NotThreadSafe
public class ObjectMemoryCacheReceiver extends ManagedReceiver {

    /**
     * Used for UserPreferences, the two-factor check and the user lookup, which casts it to
     * ApiApplication.
     */
    public final Context context;
    /**
     * Stamped into every ServiceRequest and ServiceListRequest built here.
     */
    public final BusId busId;
    /**
     * Maps a key from buildCacheKey or buildCacheKeyWithLanguage to either an ImmutableList or a
     * single object. A key can be present with a null value, which is why the getters also test
     * containsKey.
     */
    public HashMap cache = new HashMap();
    /**
     * Holds, under the same key as cache, the System.currentTimeMillis() value of the last put.
     * The getters compare this time against the caller's maxAge.
     */
    public HashMap timestamps = new HashMap();

    public ObjectMemoryCacheReceiver(Context appContext, BusId busId) {
        // These three classes are the message types registered with ManagedReceiver. handle treats
        // the two notification types as no-ops and throws on any message that matches none of its
        // request checks.
        super(ServiceBusStartedNotification.class,
              CachedObjectRequest.class,
              ClientPropertiesChangedNotification.class);
        context = appContext;
        this.busId = busId;
    }

    /**
     * Builds the key with no language part. Single-object keys and plain list keys both come from
     * this form.
     */
    public static String buildCacheKey(boolean isList,
                                       String className,
                                       String keyObj,
                                       String customKey) {
        return buildCacheKeyWithLanguage(isList, className, keyObj, customKey, null);
    }

    /**
     * Concatenates the parts with a hyphen only after the class name. For example, isList true,
     * class name X, keyObj "empty-root", customKey "" and language "en" give
     * "listX-empty-rootvirtuallanguage-en".
     */
    public static String buildCacheKeyWithLanguage(boolean isList,
                                                   String className,
                                                   String keyObj,
                                                   String customKey,
                                                   String languageCode) {
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(isList ? "list" : "single");
        keyBuilder.append(className);
        keyBuilder.append("-");
        // Empty key parts are replaced with fixed placeholders, so two lookups that both omit a
        // part still produce the same key.
        keyBuilder.append(ValidationUtilities.isEmpty(keyObj) ? "root" : keyObj);
        keyBuilder.append(ValidationUtilities.isEmpty(customKey) ? "virtual" : customKey);
        // The language suffix is added only when TextUtils reports languageCode as non-empty
        // (neither null nor ""). Keys built through buildCacheKey therefore end right after the
        // customKey part.
        keyBuilder.append(!TextUtils.isEmpty(languageCode) ? "language-" + languageCode : "");

        return keyBuilder.toString();
    }

    /**
     * These static helpers take the receiver explicitly. The anonymous callbacks pass
     * ObjectMemoryCacheReceiver.this to them to reach instance state.
     */
    public static String getUserIdFrom(ObjectMemoryCacheReceiver cache) { return cache.getCurrentUserId(); }

    public static Context getContextOf(ObjectMemoryCacheReceiver cache) { return cache.context; }

    public static void putCachedList(ObjectMemoryCacheReceiver cache,
                                     Class bodyType,
                                     String objKey,
                                     String customKey,
                                     ImmutableList resultList) {
        cache.putList(bodyType, objKey, customKey, resultList);
    }

    public static void putCachedListWithLanguage(ObjectMemoryCacheReceiver cache,
                                                 Class bodyType,
                                                 String objKey,
                                                 String customKey,
                                                 ImmutableList resultList,
                                                 String languageCode) {
        cache.putListWithLanguage(bodyType, objKey, customKey, resultList, languageCode);
    }

    public static void putCachedObject(ObjectMemoryCacheReceiver cache,
                                       Class bodyType,
                                       String objKey,
                                       String customKey,
                                       Object resultEntity) {
        cache.putObject(bodyType, objKey, customKey, resultEntity);
    }

    /**
     * The cache key folds in the omit flag: with parentId "7", omitEmptyCategories false gives
     * objKey "empty-7" and true gives "7". virtualParentId and the language complete the key.
     */
    private void handleGetCategoryChildren(final ManagedBusProxy bus,
                                           final GetCategoryChildrenRequest request) {
        ImmutableList cachedList = getCachedListWithLanguage(CategoryObject.class,
                (request.omitEmptyCategories ? "" : "empty-") + request.parentId,
                request.virtualParentId,
                request.maxAge,
                request.language);
        if (cachedList != null) {
            bus.setResponse(Response.success(request, cachedList));
        } else {
            final ServiceListRequest serviceRequest = buildCategoryChildrenRequest(request.language,
                    request.parentId,
                    request.omitEmptyCategories,
                    request.virtual,
                    request.virtualParentId);
            bus.fork(new JoinCallback() {

                @Override
                public void onJoin(ManagedBusProxy bus, AbstractMessage message, Response[] r) {
                    // The key is rebuilt from the message the bus hands back, using the same
                    // expression as the lookup above. The stored entry then sits where the next
                    // identical request will look for it.
                    GetCategoryChildrenRequest pr = (GetCategoryChildrenRequest)message;
                    // The single response from the forked request is checked by validateResponses
                    // before r[0] is read.
                    validateResponses(r, 1);
                    // The body is cast to a ListEntry of CategoryObject and turned into the
                    // ImmutableList that is cached and returned.
                    ImmutableList result = ((ListEntry<CategoryObject>)r[0].result).asImmutableList();
                    ObjectMemoryCacheReceiver.putCachedListWithLanguage(ObjectMemoryCacheReceiver.this,
                            CategoryObject.class,
                            (pr.omitEmptyCategories ? "" : "empty-") + pr.parentId,
                            pr.virtualParentId,
                            result,
                            pr.language);
                    bus.setResponse(Response.success(pr, result));
                }
            }, serviceRequest);
        }
    }

    /**
     * Both the lookup and the store use null keys and no language. One countries entry therefore
     * serves every request.language until it is older than the request's maxAge.
     */
    private void handleGetCountries(final ManagedBusProxy bus, final GetCountriesRequest request) {
        ImmutableList cachedCountries = getCachedList(Country.class,
                (String)null,
                (String)null,
                request.maxAge);
        if (cachedCountries != null) {
            bus.setResponse(Response.success(request, cachedCountries));
        } else {
            final ServiceRequest serviceRequest = buildCountriesRequest(request.language);
            bus.fork(new JoinCallback() {

                @Override
                public void onJoin(ManagedBusProxy bus, AbstractMessage message, Response[] r) {
                    GetCountriesRequest pr = (GetCountriesRequest)message;
                    validateResponses(r, 1);
                    ImmutableList result = ((GetCountriesResult)r[0].result).getCountries();
                    putCachedList(ObjectMemoryCacheReceiver.this, Country.class, null, null, result);
                    bus.setResponse(Response.success(pr, result));
                }
            }, serviceRequest);
        }
    }

    /**
     * Keys take the form TYPE+id; a CITY request for id "34" looks up "CITY+34". On a miss,
     * COUNTRY loads cities, CITY loads towns and TOWN loads districts. A DISTRICT request can only
     * be answered from the quarters lists that loadDistricts stores. A QUARTER request with no
     * cached entry always throws.
     */
    private void handleGetLocationChildren(final ManagedBusProxy bus,
                                           final GetLocationChildrenRequest request)
            throws CacheException {
        String locationTypeName = request.locationType.name();
        String locationId = request.locationId;
        String cacheKeyObj = locationTypeName + "+" + locationId;
        ImmutableList cachedList = getCachedList(Location.class,
                cacheKeyObj,
                null,
                request.maxAge);
        if (cachedList != null) {
            bus.setResponse(Response.success(request, cachedList));
        } else {
            switch (request.locationType) {
                case COUNTRY:
                    loadCities(bus, request.language, request.locationId);
                    break;

                case CITY:
                    loadTowns(bus, request.language, request.locationId);
                    break;

                case TOWN:
                    loadDistricts(bus, request.language, request.locationId);
                    break;

                case DISTRICT:
                    // A cached DISTRICT entry was already returned above. This class builds no
                    // request that fetches quarters, so a miss here fails.
                    throw new CacheException(
                            "It is not possible to query quarters of a districs");

                case QUARTER:
                    throw new CacheException("Quarters can not have child nodes");

                default:
                    throw new CacheException("Unexpected location type: " + request.locationType);
            }
        }
    }

    /**
     * Both flags shape the key. omitEmptyCategories false gives objKey "empty-root", and virtual
     * false gives customKey "", which the key builder turns into "virtual". The language completes
     * the key.
     */
    private void handleGetTopLevelCategories(final ManagedBusProxy bus,
                                             final GetTopLevelCategoriesRequest request) {
        ImmutableList cachedList = getCachedListWithLanguage(CategoryObject.class,
                request.omitEmptyCategories ? "" : "empty-root",
                request.virtual ? "virtual" : "",
                request.maxAge,
                request.language);
        if (cachedList != null) {
            bus.setResponse(Response.success(request, cachedList));
        } else {
            // categoryWithChild is sent to the server but is not part of the cache key.
            final ServiceListRequest serviceRequest = buildTopLevelCategoriesRequest(request.language, request.omitEmptyCategories, request.virtual, request.categoryWithChild);
            bus.fork(new JoinCallback() {

                @Override
                public void onJoin(ManagedBusProxy bus, AbstractMessage message, Response[] r) {
                    GetTopLevelCategoriesRequest pr = (GetTopLevelCategoriesRequest)message;
                    validateResponses(r, 1);
                    ImmutableList result = ((ListEntry<CategoryObject>)r[0].result).asImmutableList();
                    ObjectMemoryCacheReceiver.putCachedListWithLanguage(ObjectMemoryCacheReceiver.this,
                            CategoryObject.class,
                            pr.omitEmptyCategories ? "" : "empty-root",
                            pr.virtual ? "virtual" : "",
                            result,
                            pr.language);
                    bus.setResponse(Response.success(pr, result));
                }
            }, serviceRequest);
        }
    }

    /**
     * Fetches the cities of a country. The callback rebuilds "COUNTRY+<id>" from the returned
     * message so the store matches the key handleGetLocationChildren looked up.
     */
    private void loadCities(final ManagedBusProxy bus, String language, String countryId) {
        final ServiceRequest serviceRequest = buildCitiesRequest(language, countryId);
        bus.fork(new JoinCallback() {

            @Override
            public void onJoin(ManagedBusProxy bus, AbstractMessage message, Response[] r) {
                GetLocationChildrenRequest pr = (GetLocationChildrenRequest)message;
                validateResponses(r, 1);
                ImmutableList result = ((GetCitiesResult)r[0].result).getCities();
                // A null body is stored as an empty list. A stored null would read back as null
                // and count as a miss, whereas an empty list is a hit until it expires.
                if (result == null) {
                    result = ImmutableList.of();
                }
                String locationTypeName = pr.locationType.name();
                String locationId = pr.locationId;
                String cacheKeyObj = locationTypeName + "+" + locationId;
                putCachedList(ObjectMemoryCacheReceiver.this,
                        Location.class,
                        cacheKeyObj,
                        null,
                        result);
                bus.setResponse(Response.success(pr, result));
            }
        }, serviceRequest);
    }

    /**
     * Fetches the districts of a town and stores them under "TOWN+<townId>". It also stores each
     * district's quarters under "DISTRICT+<districtId>", which is the only way a DISTRICT lookup
     * can hit.
     */
    private void loadDistricts(final ManagedBusProxy bus, final String language, String townId) {
        final ServiceRequest serviceRequest = buildDistrictsRequest(language, townId);
        bus.fork(new JoinCallback() {

            @Override
            public void onJoin(ManagedBusProxy bus, AbstractMessage message, Response[] r) {
                GetLocationChildrenRequest pr = (GetLocationChildrenRequest)message;
                validateResponses(r, 1);
                ImmutableList<DistrictWithQuarters> result
                        = ((GetDistrictsResult)r[0].result).getDistricts();
                String locationTypeName = pr.locationType.name();
                String locationId = pr.locationId;
                String cacheKeyObj = locationTypeName + "+" + locationId;
                putCachedList(ObjectMemoryCacheReceiver.this,
                        Location.class,
                        cacheKeyObj,
                        null,
                        result);
                // Each district adds one more cache entry, stamped with the time of its own put.
                for (DistrictWithQuarters districtWithQuarters : result) {
                    ImmutableList quarters = districtWithQuarters.getQuarters();
                    // A null quarters list becomes an empty one. A later DISTRICT lookup then gets
                    // a non-null list instead of reaching the CacheException.
                    if (quarters == null) {
                        quarters = ImmutableList.of();
                    }
                    // The quarters are the children of this district, so they are keyed in the
                    // same TYPE+id form that handleGetLocationChildren uses for a DISTRICT request
                    // with this id.
                    String quarterLocationTypeName = AddressUtils.LocationType.DISTRICT.name();
                    String quarterLocationId = districtWithQuarters.getId();
                    String quarterCacheKeyObj = quarterLocationTypeName
                            + "+" + quarterLocationId;
                    putCachedList(ObjectMemoryCacheReceiver.this,
                            Location.class,
                            quarterCacheKeyObj,
                            null,
                            quarters);
                }
                // The response carries the districts only; the quarters are reached through later
                // DISTRICT lookups.
                bus.setResponse(Response.success(pr, result));
            }
        }, serviceRequest);
    }

    /**
     * Same flow as loadCities, keyed "CITY+<cityId>" and fed from GetTownsResult.getTowns().
     */
    private void loadTowns(final ManagedBusProxy bus, String language, String cityId) {
        final ServiceRequest serviceRequest = buildTownsRequest(language, cityId);
        bus.fork(new JoinCallback() {

            @Override
            public void onJoin(ManagedBusProxy bus, AbstractMessage message, Response[] r) {
                GetLocationChildrenRequest pr = (GetLocationChildrenRequest)message;
                validateResponses(r, 1);
                ImmutableList result = ((GetTownsResult)r[0].result).getTowns();
                if (result == null) {
                    // As with cities, an empty list is cached in place of null so the answer
                    // counts as a hit next time.
                    result = ImmutableList.of();
                }
                String locationTypeName = pr.locationType.name();
                String locationId = pr.locationId;
                String cacheKeyObj = locationTypeName + "+" + locationId;
                putCachedList(ObjectMemoryCacheReceiver.this,
                        Location.class,
                        cacheKeyObj,
                        null,
                        result);
                bus.setResponse(Response.success(pr, result));
            }
        }, serviceRequest);
    }

    /**
     * Yields a path such as countries/42/cities with a language query parameter. appendPath
     * encodes the id, so it stays a single segment.
     */
    private ServiceRequest buildCitiesRequest(String language, String countryId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("countries");
        builder.appendPath(countryId);
        builder.appendPath("cities");
        builder.appendQueryParameter("language", language);
        return newRequest(null, GetCitiesResult.class, HttpMethod.GET, builder);
    }

    private ServiceRequest buildCountriesRequest(String language) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("countries");
        builder.appendQueryParameter("language", language);
        return newRequest(null, GetCountriesResult.class, HttpMethod.GET, builder);
    }

    private ServiceRequest buildDistrictsRequest(String language, String townId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("towns");
        builder.appendPath(townId);
        builder.appendPath("districts");
        builder.appendQueryParameter("language", language);
        return newRequest(null, GetDistrictsResult.class, HttpMethod.GET, builder);
    }

    private ServiceRequest buildTownsRequest(String language,
                                             String cityId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("cities");
        builder.appendPath(cityId);
        builder.appendPath("towns");
        builder.appendQueryParameter("language", language);
        return newRequest(null, GetTownsResult.class, HttpMethod.GET, builder);
    }

    /**
     * The relative URI text from uriBuilder.toString() becomes the request address. Every caller
     * here passes a null body with GET, and CategoryObject[].class as the element type of the
     * list.
     */
    private ServiceListRequest newListRequest(Entity bodyEntity,
                                              Class resultClazz,
                                              HttpMethod method,
                                              Uri.Builder uriBuilder) {
        return new ServiceListRequest(busId,
                method,
                uriBuilder.toString(),
                bodyEntity,
                resultClazz);
    }

    /**
     * Same as newListRequest, but the result class is the single result type the callbacks later
     * cast r[0].result to.
     */
    private ServiceRequest newRequest(Entity bodyEntity,
                                      Class resultClazz,
                                      HttpMethod method,
                                      Uri.Builder uriBuilder) {
        return new ServiceRequest(busId, method, uriBuilder.toString(), bodyEntity, resultClazz);
    }

    /**
     * Returns null when the application has no user information. handleGetMyInfo then builds the
     * key "my-info:null".
     */
    public final String getCurrentUserId() {
        UserInformation userInfo = getCurrentUserInformation();
        if (userInfo == null) {
            return null;
        }
        return userInfo.getId();
    }

    private UserInformation getCurrentUserInformation() {
        // The constructor's appContext must be an ApiApplication, or this cast throws
        // ClassCastException.
        return ((ApiApplication)context).getUserInformation();
    }

    /**
     * Looks the value up under a non-list key with no language. The containsKey test means a
     * stored null still has its age checked. For example, an entry put at 10000 ms with timeLimit
     * 5000 is a hit at 15000 (age 5000 is not greater) but is removed at 15001. An entry with no
     * timestamp is removed at once. A null return means a miss or an expired entry.
     */
    public final Object getCachedObject(Class objectType, String objKey, String customKey, long timeLimit) {
        String cacheKey = buildCacheKey(false, objectType.getName(), objKey, customKey);
        Object result = cache.get(cacheKey);
        if ((result != null) || (cache.containsKey(cacheKey))) {
            Long timestamp = (Long) timestamps.get(cacheKey);
            if ((timestamp == null) || (System.currentTimeMillis() - timestamp > timeLimit)) {
                cache.remove(cacheKey);
                timestamps.remove(cacheKey);
                result = null;
            }
        }
        return result;
    }

    /**
     * Matches three ids, ignoring case. A null argument throws NullPointerException.
     */
    public final boolean isPromotionalVirtualCategory(String virtualCategory) {
        return virtualCategory.equalsIgnoreCase("vc:FireSale")
                || virtualCategory.equalsIgnoreCase("vc:Markdown")
                || virtualCategory.equalsIgnoreCase("vc:Last48Hours");
    }

    /**
     * Caches the info per user under "my-info:<userId>". On a miss, the fetched MyInfo is wrapped,
     * stored and copied into UserPreferences before the response is set.
     */
    public final void handleGetMyInfo(final ManagedBusProxy bus, final GetMyInfoRequest request) {
        String cacheKey = "my-info:" + getCurrentUserId();
        MyInfoWrapper cachedObject = (MyInfoWrapper)getCachedObject(MyInfoWrapper.class,
                cacheKey,
                null,
                request.maxAge);
        if (cachedObject != null) {
            bus.setResponse(Response.success(request, cachedObject));
        } else {
            final ServiceRequest serviceRequest = buildMyInfoRequest(request.language);
            bus.fork(new JoinCallback() {

                @Override
                public void onJoin(ManagedBusProxy bus, AbstractMessage message, Response[] r) {
                    GetMyInfoRequest pr = (GetMyInfoRequest)message;
                    validateResponses(r, 1);
                    MyInfo result = (MyInfo)r[0].result;
                    MyInfoWrapper wrapper = new MyInfoWrapper(result);
                    // The user id is read again at join time. If it changed while the request was
                    // in flight, the entry is stored under the new id.
                    String cacheKey = "my-info:" + getUserIdFrom(ObjectMemoryCacheReceiver.this);
                    putCachedObject(ObjectMemoryCacheReceiver.this,
                            MyInfoWrapper.class,
                            cacheKey,
                            null,
                            wrapper);
                    UserPreferences preferences = new UserPreferences(
                            getContextOf(ObjectMemoryCacheReceiver.this));
                    // These preference fields are refreshed only when the info is fetched, not
                    // when it is served from the cache.
                    preferences.setUserEmail(wrapper.meta.getUser().getEmail());
                    preferences.setUserSignupDate(wrapper.meta.getUser().getEntryDateTime());
                    preferences.setUserType(wrapper.meta.getUser().getUserType());
                    preferences.setUserCorporate(String.valueOf(wrapper.meta.getUser().isCorporate()));
                    preferences.setAuthenticatedPhoneNumber(wrapper.meta.getUser().getAuthenticatedMobilePhone());
                    bus.setResponse(Response.success(pr, wrapper));
                }
            }, serviceRequest);
        }
    }

    /**
     * Keys the entry by language and touch-point key: "en" and "banner" give objKey
     * "otobid-tp:en-banner". The fetch sends only the language, and its result is stored under the
     * touch-point key of the returning message.
     */
    public final void handleGetOtobidTouchPointText(final ManagedBusProxy bus,
                                                    final GetOtobidTouchPointTextRequest request) {
        String cacheKey = request.language;
        String touchPointKey = request.getTouchPointKey();
        OtobidTouchPointRemoteDataModel cachedObject = (OtobidTouchPointRemoteDataModel)getCachedObject(OtobidTouchPointRemoteDataModel.class,
                                                                                       "otobid-tp:" + cacheKey + "-" + touchPointKey,
                                                                                       null,
                                                                                       request.maxAge);
        if (cachedObject != null) {
            bus.setResponse(Response.success(request, cachedObject));
        } else {
            final ServiceRequest serviceRequest = buildOtobidTouchPointRequest(request.language);
            bus.fork(new JoinCallback() {

                @Override
                public void onJoin(ManagedBusProxy bus, AbstractMessage message, Response[] r) {
                    GetOtobidTouchPointTextRequest pr = (GetOtobidTouchPointTextRequest)message;
                    validateResponses(r, 1);
                    OtobidTouchPointRemoteDataModel result = (OtobidTouchPointRemoteDataModel)r[0].result;
                    String cacheKey = pr.language;
                    putCachedObject(ObjectMemoryCacheReceiver.this,
                            OtobidTouchPointRemoteDataModel.class,
                            "otobid-tp:" + cacheKey + "-" + pr.getTouchPointKey(),
                            null,
                            result);
                    bus.setResponse(Response.success(pr, result));
                }
            }, serviceRequest);
        }
    }

    /**
     * No cache read happens here, so every accepted request forks a fetch. The result is stored
     * with a null objKey, the virtual category as customKey, and the language.
     */
    public final void handleGetVirtualCategory(final ManagedBusProxy bus,
                                               final GetVirtualCategoryRequest request) {
        final ServiceListRequest serviceRequest = buildRelatedCategoriesRequest(request.language, request.virtualCategory);
        bus.fork(new JoinCallback() {

            @Override
            public void onJoin(ManagedBusProxy bus, AbstractMessage message, Response[] r) {
                GetVirtualCategoryRequest pr = (GetVirtualCategoryRequest)message;
                validateResponses(r, 1);
                ImmutableList result = ((ListEntry<CategoryObject>)r[0].result).asImmutableList();
                putCachedListWithLanguage(ObjectMemoryCacheReceiver.this,
                        CategoryObject.class,
                        null,
                        pr.virtualCategory,
                        result,
                        pr.language);
                bus.setResponse(Response.success(pr, result));
            }
        }, serviceRequest);
    }

    /**
     * Adds no language suffix, which matches reads through getCachedList.
     */
    public final void putList(Class objectType, String objKey, String customKey, ImmutableList list) {
        putListWithLanguage(objectType, objKey, customKey, list, null);
    }

    /**
     * Overwrites any entry under the same key and resets its timestamp, so the age check restarts
     * from this put.
     */
    public final void putListWithLanguage(Class objectType,
                                          String objKey,
                                          String customKey,
                                          ImmutableList list,
                                          String languageCode) {
        // isList true prefixes "list", so a list and a single object of the same class and keys
        // never share a slot.
        String cacheKey = buildCacheKeyWithLanguage(true, objectType.getName(), objKey, customKey, languageCode);
        cache.put(cacheKey, list);
        timestamps.put(cacheKey, System.currentTimeMillis());
    }

    public final void putObject(Class objectType, String objKey, String customKey, Object resultEntity) {
        String cacheKey = buildCacheKey(false, objectType.getName(), objKey, customKey);
        cache.put(cacheKey, resultEntity);
        timestamps.put(cacheKey, System.currentTimeMillis());
    }

    /**
     * Takes the first matching instanceof branch. Promotional virtual categories, and MyInfo
     * requests while two-factor is pending, return without setting a response or forking.
     */
    @Override
    public void handle(ManagedBusProxy bus, AbstractMessage message) throws CacheException {
        if (message instanceof GetCountriesRequest) {
            handleGetCountries(bus, (GetCountriesRequest)message);
        } else if (message instanceof GetLocationChildrenRequest) {
            handleGetLocationChildren(bus, (GetLocationChildrenRequest)message);
        } else if (message instanceof GetOtobidTouchPointTextRequest) {
            handleGetOtobidTouchPointText(bus, (GetOtobidTouchPointTextRequest)message);
        }
        // Method Handle top level categories
        else if (message instanceof GetTopLevelCategoriesRequest) {
            handleGetTopLevelCategories(bus, (GetTopLevelCategoriesRequest)message);
        }
        // Method Handle category children
        else if (message instanceof GetCategoryChildrenRequest) {
            handleGetCategoryChildren(bus, (GetCategoryChildrenRequest)message);
        } else if (message instanceof GetVirtualCategoryRequest) {
            // These three virtual categories get neither a fetch nor a response from this
            // receiver.
            if (!isPromotionalVirtualCategory(((GetVirtualCategoryRequest)message).virtualCategory)) {
                handleGetVirtualCategory(bus, (GetVirtualCategoryRequest)message);
            }
        } else if (message instanceof GetMyInfoRequest) {
            // While two-factor is pending, user info is neither read from the cache nor fetched.
            if (!TwoFactorUtils.isWaitingForTwoFactor(context)) {
                handleGetMyInfo(bus, (GetMyInfoRequest)message);
            }
        } else if (!(message instanceof ClientPropertiesChangedNotification) &&
                !(message instanceof ServiceBusStartedNotification)) {
            // Any other message type that reaches this receiver throws IllegalArgumentException.
            throw new IllegalArgumentException("Unexpected request: " + message);
        }
    }

    /**
     * When virtual is true and virtualParentId differs from parentId, virtualParentId is appended
     * as a second parentId value. With parentId "7" and virtualParentId "9", the query ends
     * virtual=true&parentId=9. parentId must be non-null when virtual is true, because equals is
     * called on it.
     */
    public ServiceListRequest buildCategoryChildrenRequest(String language, String parentId, boolean omitEmptyCategories, boolean virtual, String virtualParentId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("categories");
        builder.appendQueryParameter("parentId", parentId);
        builder.appendQueryParameter("language", language);
        builder.appendQueryParameter("omitEmptyCategories", Boolean.toString(omitEmptyCategories));
        builder.appendQueryParameter("virtual", Boolean.toString(virtual));
        if (virtual) {
            if (!parentId.equals(virtualParentId)) {
                builder.appendQueryParameter("parentId", virtualParentId);
            }
        }
        return newListRequest(null, CategoryObject[].class, HttpMethod.GET, builder);
    }

    /**
     * Builds my/info with the language as its only query parameter.
     */
    public final ServiceRequest buildMyInfoRequest(String language) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("info");
        builder.appendQueryParameter("language", language);
        return newRequest(null, MyInfo.class, HttpMethod.GET, builder);
    }

    public ServiceRequest buildOtobidTouchPointRequest(String language) {
        Uri.Builder builder = new Uri.Builder();
        // appendEncodedPath adds the whole multi-segment path as given, with no per-segment
        // encoding, unlike appendPath.
        builder.appendEncodedPath("london/otobid-dynamic-screen/otobid-touchpoint-text");
        builder.appendQueryParameter("language", language);
        return newRequest(null, OtobidTouchPointRemoteDataModel.class, HttpMethod.GET, builder);
    }

    /**
     * Sends all three flags and the language as query parameters on the categories path.
     */
    public ServiceListRequest buildTopLevelCategoriesRequest(String language, boolean omitEmptyCategories, boolean virtual, boolean categoryWithChild) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("categories");
        builder.appendQueryParameter("language", language);
        builder.appendQueryParameter("virtual", Boolean.toString(virtual));
        builder.appendQueryParameter("omitEmptyCategories", Boolean.toString(omitEmptyCategories));
        builder.appendQueryParameter("categoryWithChild", Boolean.toString(categoryWithChild));
        return newListRequest(null, CategoryObject[].class, HttpMethod.GET, builder);
    }

    /**
     * The virtual category id becomes one encoded path segment under categories/related.
     */
    public ServiceListRequest buildRelatedCategoriesRequest(String language, String virtualCategory) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("categories");
        builder.appendPath("related");
        builder.appendPath(virtualCategory);
        builder.appendQueryParameter("language", language);
        return newListRequest(null, CategoryObject[].class, HttpMethod.GET, builder);
    }

    /**
     * Reads list entries with no language suffix. The stores in handleGetCountries and the
     * location loaders go through putList, which uses the same form.
     */
    public final ImmutableList getCachedList(Class objectType, String objKey, String customKey, long timeLimit) {
        return getCachedListWithLanguage(objectType, objKey, customKey, timeLimit, null);
    }

    /**
     * Applies the same expiry as getCachedObject, but to the list form of the key with the
     * language added. Entries older than timeLimit, or with no timestamp, are removed from both
     * maps and read as a miss.
     */
    private ImmutableList getCachedListWithLanguage(Class objectType, String objKey, String customKey, long timeLimit, String languageCode) {
        String cacheKey = buildCacheKeyWithLanguage(true, objectType.getName(), objKey, customKey, languageCode);
        ImmutableList result = (ImmutableList)cache.get(cacheKey);
        if ((result != null) || (cache.containsKey(cacheKey))) {
            Long timestamp = (Long) timestamps.get(cacheKey);
            if ((timestamp == null) || (System.currentTimeMillis() - timestamp > timeLimit)) {
                cache.remove(cacheKey);
                timestamps.remove(cacheKey);
                result = null;
            }
        }
        return result;
    }
}
