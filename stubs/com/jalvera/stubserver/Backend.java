/*
 * The data and the calls of the stand-in for the app's own backend (see StandInServer): categories,
 * classifieds, users, auctions and notification preferences come from seed.json; sessions, favourites,
 * messages, offers, bids, blocked users and preference changes that the app sends are kept in memory and
 * returned by later calls. Each answer has the field names of the app's own models (Retrofit interfaces
 * ApiServices, CategoryObjectApiService, NavigationDrawerItemApiService, ClassifiedDetailApiService,
 * OfferApiService, LondonApiService, MyClassifiedsApiService, AccountInformationApiService, NotificationPreferencesApiService and
 * the legacy requests of BrowsingModel, ClassifiedMngModel and TopicResource).
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

final class Backend {

    /** One request: method, path segments after ".../rest/", query, JSON body (JsonNull when none), session token. */
    static final class Call {
        final String method;
        final List<String> segments;
        final Map<String, List<String>> query;
        final JsonElement body;
        final String token;

        Call(String method, List<String> segments, Map<String, List<String>> query, JsonElement body, String token) {
            this.method = method;
            this.segments = segments;
            this.query = query;
            this.body = body;
            this.token = token;
        }

        String param(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> params(String name) {
            List<String> values = query.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        String field(String name) {
            if (!body.isJsonObject()) {
                return null;
            }
            JsonElement value = body.getAsJsonObject().get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    /** A call the server refuses: the envelope gets success false with this error code and message. */
    static final class Failure extends RuntimeException {
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final int DEFAULT_PAGE_SIZE = 20;
    private static final Random CODES = new Random();

    private final String url;
    private final JsonArray categories;
    private final CategoryTrees trees;
    /**
     * seed.json "categoryGroups": a top-level category whose children are others of the seed's top-level categories
     * (88854, the legacy app's Configuration.defaultCategoryId: its drawer's "other categories"), each child the
     * seed's category of that id. Listed only among the virtual top-level categories the legacy app asks for.
     */
    private final JsonArray categoryGroups = new JsonArray();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<Long, JsonObject> classifieds = new LinkedHashMap<>();
    private final Map<Long, JsonObject> auctionGroups = new LinkedHashMap<>();
    private final Map<Long, JsonObject> auctions = new LinkedHashMap<>();
    private final JsonObject otobidTouchPoint;
    private final JsonObject appUpdate;
    private int minimumVersionCode;
    private final List<JsonObject> traces = new ArrayList<>();
    private final JsonObject classifiedMinOfferPrice;
    private final JsonObject classifiedDetailFlags;
    private final JsonObject realEstateExperience;
    private final OtobidRoutes otobid;
    private final JsonArray featureFlags;
    private final JsonArray notificationPreferenceGroups;
    private final JsonArray agreements;
    private final CorporateRatingRoutes sellerRatings;
    private final PaymentRoutes payment;
    private final ProVehicleRoutes proVehicle;
    private final DopingReportsRoutes dopingReports;
    private final AccountInformationRoutes accountInformation;
    private final Sahi360Routes services360;
    private final BrandNewCarRoutes brandNewCars;
    private final Estate360Routes estate360;
    private final DiscoveryInfluencerRoutes influencers;
    private final VirtualTourRoutes virtualTour;
    private final ClassifiedClipRoutes clips;
    private final VehicleValuationRoutes vehicleValuation;
    private final FavoriteNotificationRoutes favoriteNotifications;
    private final CommentManagementRoutes commentManagement;
    private final DepositRoutes deposits;
    private final EstateProjectRoutes estateProjects;
    private final RealEstateIndexRoutes realEstateIndex;
    private final RealEstateAssistantRoutes realEstateAssistant;
    private final ProReportsRoutes proReports;
    private final VehicleDamageInquiryRoutes damageInquiry;
    private final RegistrationRoutes registration;
    private final PublishingRoutes publishing;
    private final StoreRoutes store;
    private final FeedbackRoutes feedback;
    private final PhotoUploadRoutes photoUpload;
    private final CreditOffersRoutes creditOffers;
    private final CourierRoutes couriers;
    private final PersuasionReportsRoutes persuasionReports;
    private final BrowsingExtrasRoutes browsingExtras;
    private final SsnVerificationRoutes ssnVerification;
    private final IdentityVerificationRoutes identityVerification;
    private final ClientInfoRoutes clientInfo;
    private final AppExtrasRoutes appExtras;
    private final DeviceRoutes device;
    private final LondonFilterRoutes londonFilters;
    private final LondonBuyingRoutes londonBuying;
    private final LondonMineRoutes londonMine;
    private final LondonSealedRoutes londonSealed;
    private final LocationRoutes locations;
    private final FavoritesRoutes favorites;
    private final FavoriteShareRoutes favoriteShares;
    private final OfferRoutes autoDeclines;
    private final SecureTradeRoutes secureTrade;
    private final CheckoutRoutes checkout;
    private final ProDrawerRoutes proDrawer;
    private final AgreementsRoutes agreementsAndMemberships;
    private final MessagesRoutes messageRoutes;
    private final DopingRoutes multipleDoping;
    private final StoreUserReportRoutes storeUserReports;
    private final QuestionsRoutes questions;
    private final RevtRoutes revt;
    private final MyClassifiedsRoutes myClassifiedsRoutes;
    private final ClassifiedDetailExtrasRoutes detailExtras;
    private final SecureMoneyCheckRoutes secureMoneyCheck;
    private final DashboardRoutes dashboard;
    private final TwoFactorRoutes twoFactor;
    private final MasterpassRoutes masterpass;
    private final ShoppingRoutes shopping;
    private final MediaRoutes media;
    private final ProfileRoutes profiles;

    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, List<Folder>> folders = new HashMap<>();
    /** Each user's favourite sellers, each with whether his new classifieds are mailed to the user. */
    private final Map<String, Map<String, Boolean>> favouriteSellers = new HashMap<>();
    private final List<Topic> topics = new ArrayList<>();
    private final List<Offer> offers = new ArrayList<>();
    private final Map<Long, List<Bid>> bids = new HashMap<>();
    private final Map<Long, Long> auctionEnds = new HashMap<>();
    /** The live auction socket (AuctionSocketServer, at this server's "/socket.io/"): told of each bid taken and each end. */
    AuctionSocketServer socket;
    private final Map<String, JsonArray> notificationPreferences = new HashMap<>();
    private final Map<String, Map<String, String>> blockedUsers = new HashMap<>();
    private long nextId = 1;

    private static final class Folder {
        final long id;
        String name;
        final boolean isDefault;
        final Set<Long> classifiedIds = new LinkedHashSet<>();

        Folder(long id, String name, boolean isDefault) {
            this.id = id;
            this.name = name;
            this.isDefault = isDefault;
        }
    }

    private static final class Topic {
        final long id;
        final String relatedType;
        final long relatedId;
        final List<MessageThread> threads = new ArrayList<>();

        Topic(long id, String relatedType, long relatedId) {
            this.id = id;
            this.relatedType = relatedType;
            this.relatedId = relatedId;
        }
    }

    private static final class MessageThread {
        final long id;
        final String firstUserId;
        final String secondUserId;
        final List<Message> messages = new ArrayList<>();
        final Set<String> deletedFor = new HashSet<>();

        MessageThread(long id, String firstUserId, String secondUserId) {
            this.id = id;
            this.firstUserId = firstUserId;
            this.secondUserId = secondUserId;
        }

        boolean has(String userId) {
            return firstUserId.equals(userId) || secondUserId.equals(userId);
        }

        String other(String userId) {
            return firstUserId.equals(userId) ? secondUserId : firstUserId;
        }
    }

    private static final class Message {
        final long id;
        final String senderId;
        final String recipientId;
        final String content;
        final long time;
        boolean unread = true;
        final List<String> flags = new ArrayList<>();

        Message(long id, String senderId, String recipientId, String content, long time) {
            this.id = id;
            this.senderId = senderId;
            this.recipientId = recipientId;
            this.content = content;
            this.time = time;
        }
    }

    private static final class Offer {
        final long id;
        final long classifiedId;
        final String buyerId;
        final String sellerId;
        final List<Message> entries = new ArrayList<>();
        final Set<String> seenBy = new HashSet<>();
        String status = "WAITING";

        Offer(long id, long classifiedId, String buyerId, String sellerId) {
            this.id = id;
            this.classifiedId = classifiedId;
            this.buyerId = buyerId;
            this.sellerId = sellerId;
        }

        double latestPrice() {
            return Double.parseDouble(entries.get(entries.size() - 1).content);
        }
    }

    private static final class Bid {
        final long id;
        final String userId;
        final long amount;
        final long time;

        Bid(long id, String userId, long amount, long time) {
            this.id = id;
            this.userId = userId;
            this.amount = amount;
            this.time = time;
        }
    }

    Backend(JsonObject seed, String url) {
        this.url = url;
        categories = seed.getAsJsonArray("categories");
        for (JsonElement element : seed.getAsJsonArray("categoryGroups")) {
            JsonObject group = element.getAsJsonObject().deepCopy();
            JsonArray children = new JsonArray();
            for (JsonElement id : group.getAsJsonArray("children")) {
                for (JsonElement root : categories) {
                    if (root.getAsJsonObject().get("categoryId").equals(id)) children.add(root);
                }
            }
            group.add("children", children);
            categoryGroups.add(group);
        }
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("id").getAsString(), user.getAsJsonObject());
        }
        for (JsonElement classified : seed.getAsJsonArray("classifieds")) {
            classifieds.put(classified.getAsJsonObject().get("id").getAsLong(), classified.getAsJsonObject());
        }
        trees = new CategoryTrees(seed, classifieds.values());
        for (JsonElement group : seed.getAsJsonArray("auctionGroups")) {
            auctionGroups.put(group.getAsJsonObject().get("id").getAsLong(), group.getAsJsonObject());
        }
        long now = System.currentTimeMillis();
        for (JsonElement element : seed.getAsJsonArray("auctions")) {
            JsonObject auction = element.getAsJsonObject();
            long id = auction.get("id").getAsLong();
            auctions.put(id, auction);
            auctionEnds.put(id, now + auction.get("durationMinutes").getAsLong() * 60_000L);
        }
        otobidTouchPoint = seed.getAsJsonObject("otobidTouchPoint");
        appUpdate = seed.getAsJsonObject("appUpdate");
        minimumVersionCode = appUpdate.get("minimumVersionCode").getAsInt();
        classifiedMinOfferPrice = seed.getAsJsonObject("classifiedMinOfferPrice");
        classifiedDetailFlags = seed.getAsJsonObject("classifiedDetailFlags");
        realEstateExperience = seed.getAsJsonObject("realEstateExperience");
        otobid = new OtobidRoutes(seed.getAsJsonObject("otobid"));
        featureFlags = seed.getAsJsonArray("featureFlags");
        notificationPreferenceGroups = seed.getAsJsonArray("notificationPreferenceGroups");
        agreements = seed.getAsJsonArray("agreements");
        sellerRatings = new CorporateRatingRoutes(seed, url);
        payment = new PaymentRoutes(seed.getAsJsonObject("payment"), url);
        proVehicle = new ProVehicleRoutes(seed, classifieds.values());
        dopingReports = new DopingReportsRoutes(seed, classifieds.values(), url);
        services360 = new Sahi360Routes(seed, url);
        brandNewCars = new BrandNewCarRoutes(seed, url);
        estate360 = new Estate360Routes(seed, url);
        influencers = new DiscoveryInfluencerRoutes(seed, url);
        virtualTour = new VirtualTourRoutes(seed, classifieds.values(), url);
        clips = new ClassifiedClipRoutes(seed, url);
        vehicleValuation = new VehicleValuationRoutes(seed);
        favoriteNotifications = new FavoriteNotificationRoutes(seed);
        commentManagement = new CommentManagementRoutes(seed, url);
        deposits = new DepositRoutes(seed, url);
        estateProjects = new EstateProjectRoutes(seed, new ArrayList<>(classifieds.values()), url);
        realEstateIndex = new RealEstateIndexRoutes(seed);
        realEstateAssistant = new RealEstateAssistantRoutes(seed, classifieds.values(), url);
        proReports = new ProReportsRoutes(seed, new ArrayList<>(classifieds.values()));
        damageInquiry = new VehicleDamageInquiryRoutes(seed);
        registration = new RegistrationRoutes(seed, users);
        publishing = new PublishingRoutes(seed, classifieds, url, payment);
        store = new StoreRoutes(seed, url);
        feedback = new FeedbackRoutes(seed);
        photoUpload = new PhotoUploadRoutes(seed, url);
        creditOffers = new CreditOffersRoutes(seed);
        couriers = new CourierRoutes(seed);
        persuasionReports = new PersuasionReportsRoutes(seed, classifieds.values(), url);
        browsingExtras = new BrowsingExtrasRoutes(seed, classifieds);
        ssnVerification = new SsnVerificationRoutes(seed, url);
        identityVerification = new IdentityVerificationRoutes(seed);
        clientInfo = new ClientInfoRoutes(seed);
        appExtras = new AppExtrasRoutes(seed, classifieds::containsKey, url);
        device = new DeviceRoutes(seed);
        londonFilters = new LondonFilterRoutes(seed, auctions.values(), this::remaining);
        londonBuying = new LondonBuyingRoutes(seed);
        londonMine = new LondonMineRoutes(auctions.values());
        londonSealed = new LondonSealedRoutes(seed, auctions.values(), url);
        locations = new LocationRoutes(seed);
        payment.places = locations::quarter;
        favorites = new FavoritesRoutes(seed, classifieds, users.keySet(), url);
        favorites.searchMeta = this::searchMetaOf;
        appExtras.searchMeta = this::searchMetaOf;
        favoriteShares = new FavoriteShareRoutes(users, url, this::sharedList);
        autoDeclines = new OfferRoutes(seed);
        secureTrade = new SecureTradeRoutes(seed, payment);
        checkout = new CheckoutRoutes(seed);
        secureTrade.invoiced = checkout::invoiced;
        proDrawer = new ProDrawerRoutes(seed, classifieds.values(), id -> (int) users.keySet().stream().filter(u -> favouriteIds(u).contains(id)).count(), id -> topics.stream().filter(t -> t.relatedType.equals("CLASSIFIED") && t.relatedId == id).flatMap(t -> t.threads.stream()).flatMap(t -> t.messages.stream()).filter(m -> m.recipientId.equals(classifieds.get(id).get("sellerId").getAsString())).map(m -> m.time).toList());
        agreementsAndMemberships = new AgreementsRoutes(seed);
        messageRoutes = new MessagesRoutes(seed);
        multipleDoping = new DopingRoutes(seed);
        storeUserReports = new StoreUserReportRoutes(seed, classifieds.values(), proDrawer, multipleDoping);
        accountInformation = new AccountInformationRoutes(seed, classifieds.values(), url, clientInfo::directive, ssnVerification::eidsVerified, agreementsAndMemberships::accepted);
        sellerRatings.storeOf = accountInformation::storeOf;
        secureTrade.workPhone = accountInformation::workPhone;
        questions = new QuestionsRoutes(seed);
        revt = new RevtRoutes(seed, classifieds.values(), url);
        myClassifiedsRoutes = new MyClassifiedsRoutes(seed, classifieds, url, proDrawer, payment);
        detailExtras = new ClassifiedDetailExtrasRoutes(seed, classifieds, users, url);
        secureMoneyCheck = new SecureMoneyCheckRoutes(seed, this::classified, messageRoutes::secureTrade, secureTrade::accountsOf, this::oneClickState);
        dashboard = new DashboardRoutes(seed, classifieds.values(), url);
        dashboard.favourites = proDrawer.favouriteCount;
        dashboard.messages = proDrawer.messageTimes;
        dashboard.callClicks = detailExtras::callClicks;
        twoFactor = new TwoFactorRoutes(seed, users, accountInformation::twoFactorActive, sessions::put);
        masterpass = new MasterpassRoutes(seed, url, payment::paidBy);
        payment.binFamily = masterpass::family;
        shopping = new ShoppingRoutes(seed, classifieds.values(), url, payment::stockOf);
        media = new MediaRoutes(seed, classifieds, url);
        profiles = new ProfileRoutes(seed, users, classifieds.values(), commentManagement, accountInformation);
    }

    /** The answer to a call (the envelope's "response"), or null when the server has no such call. */
    synchronized JsonElement answer(Call call) {
        List<String> v;
        // Start-up
        if ((v = match(call, "POST", "client/profile")) != null) return clientProfile(call);
        if ((v = match(call, "POST", "requiredAction/detail")) != null) return requiredAction(call);
        if ((v = match(call, "GET", "featureFlagResource")) != null) return featureFlags.deepCopy();
        if ((v = match(call, "GET", "categories")) != null) return categories(call);
        if ((v = match(call, "GET", "london/otobid-dynamic-screen/otobid-touchpoint-text")) != null) {
            JsonObject touchPoint = otobidTouchPoint.deepCopy();
            touchPoint.addProperty("buttonUrl", url + otobidTouchPoint.get("buttonUrl").getAsString());
            return touchPoint;
        }
        // Fire-and-forget traces: kept in memory in the order they came; nothing reads them back.
        String path = String.join("/", call.segments);
        if (call.method.equals("POST") && (path.startsWith("london/edr/") || path.startsWith("london/otobid-edr/")
                || path.equals("london/near-real-time-stats/save-stats") || path.equals("seller-rating/edr/funnel/trace")
                || path.equals("london/socket/edr/user/connection") || path.equals("paris/trace") || path.equals("my/paris/trace")
                || path.equals("payment/trace") || path.equals("secureTrade/paymentAddressFunnelEdr/trigger")
                || path.equals("sellerProfile/trace") || path.equals("sellerProfile/trigger")
                || path.matches("secureTrade/payment/[^/]+/tracking"))) {
            JsonObject trace = new JsonObject();
            trace.addProperty("path", path);
            trace.add("body", call.body);
            traces.add(trace);
            return new JsonPrimitive(true);
        }
        // Sign-in
        if ((v = match(call, "POST", "login")) != null) return login(call);
        if ((v = match(call, "GET", "logout")) != null) return logout(call);
        if ((v = match(call, "POST", "login/renewSls")) != null) return renewSession(call);
        // Classifieds
        if ((v = match(call, "GET", "classifieds/search")) != null) return search(call);
        if ((v = match(call, "GET", "classifieds/showcase/homepage")) != null) return showcase();
        if ((v = match(call, "GET", "classifieds/{}/detail")) != null) return detail(call, v.get(0));
        if ((v = match(call, "GET", "my/classifieds/search")) != null) return myClassifieds(call);
        // Favourites
        if ((v = match(call, "GET", "my/favoriteFolder/loadFolders")) != null) return loadFolders(call);
        if ((v = match(call, "POST", "my/favoriteFolder/id/{}/addFavorite/{}")) != null) {
            return addFavourite(call, folderById(call, v.get(0)), v.get(1));
        }
        if ((v = match(call, "POST", "my/favoriteFolder/name/{}/addFavorite/{}")) != null) {
            // The newer detail form-encodes the name before its path encoding (FavoriteStateListening); the other
            // sheets send it as typed.
            return addFavourite(call, folderByName(call, formDecoded(v.get(0))), v.get(1));
        }
        if ((v = match(call, "GET", "my/favorites/classifieds")) != null) return favouriteClassifieds(call);
        if ((v = match(call, "DELETE", "my/favorites/classifieds/bulk")) != null) return removeFavourites(call, call.body);
        if ((v = match(call, "DELETE", "my/favorites/classifieds/{}")) != null) {
            JsonArray ids = new JsonArray();
            ids.add(v.get(0));
            return removeFavourites(call, ids);
        }
        if ((v = match(call, "GET", "my/favorites/sellers")) != null) return favouriteSellerList(call);
        if ((v = match(call, "GET", "my/favorites/sellers/check/{}")) != null) {
            return new JsonPrimitive(sellersOf(call).containsKey(v.get(0)));
        }
        if ((v = match(call, "GET", "my/favoriteFolder/loadFoldersWithDetail")) != null) return foldersWithDetail(call);
        if ((v = match(call, "POST", "my/favoriteFolder/name/{}")) != null) return createFolder(call, v.get(0));
        if ((v = match(call, "PUT", "my/favoriteFolder/id/{}/name/{}")) != null) return renameFolder(call, v.get(0), v.get(1));
        if ((v = match(call, "DELETE", "my/favoriteFolder/id/{}")) != null) return deleteFolder(call, v.get(0));
        JsonElement shareAnswer = favoriteShares.answer(call, id -> folderById(call, id).id, () -> userId(call), name -> folderByName(call, name).classifiedIds);
        if (shareAnswer != null) return shareAnswer;
        // Agreements and Masterpass form data
        if ((v = match(call, "GET", "agreements/type/{}")) != null) return agreement(v.get(0));
        if ((v = match(call, "POST", "payments/masterpass/form-data/{}")) != null) return masterpassFormData(call);
        JsonElement masterpassAnswer = masterpass.answer(call, () -> user(userId(call)));
        if (masterpassAnswer != null) return masterpassAnswer;
        // Blocked users
        if ((v = match(call, "GET", "my/blockedUsers")) != null) return blockedUserList(call);
        if ((v = match(call, "POST", "my/blockedUsers")) != null) return blockUser(call);
        if ((v = match(call, "DELETE", "my/blockedUsers/{}")) != null) {
            return new JsonPrimitive(blockedOf(call).remove(v.get(0)) != null);
        }
        // Notification preferences
        if ((v = match(call, "GET", "my/notification/preferences")) != null) {
            JsonObject list = new JsonObject();
            list.add("notificationPreferenceGroups", preferencesOf(call).deepCopy());
            return list;
        }
        if ((v = match(call, "PUT", "my/notification/preferences")) != null) return updatePreferences(call);
        if ((v = match(call, "PUT", "my/favorites/sellers/{}")) != null) return addFavouriteSeller(call, v.get(0));
        // The influencers screen's toggles (DiscoveryInfluencerApiService): the seller in the body (UserRequestObject).
        if ((v = match(call, "PUT", "my/favorites/seller")) != null) return addFavouriteSeller(call, call.field("user"));
        if ((v = match(call, "DELETE", "my/favorites/seller")) != null) return new JsonPrimitive(sellersOf(call).remove(call.field("user")) != null);
        if ((v = match(call, "DELETE", "my/favorites/sellers/{}")) != null) {
            return new JsonPrimitive(sellersOf(call).remove(v.get(0)) != null);
        }
        // Messages
        if ((v = match(call, "POST", "my/topics")) != null) return saveTopic(call);
        if ((v = match(call, "GET", "my/topics")) != null) return topicList(call);
        if ((v = match(call, "GET", "my/topics/{}/threads")) != null) return threadList(call, v.get(0));
        if ((v = match(call, "GET", "my/topics/{}/thread/{}")) != null) return threadMessages(call, v.get(0), v.get(1));
        if ((v = match(call, "PUT", "my/topics/message/markAsRead/{}")) != null) return markRead(call, v.get(0), false);
        if ((v = match(call, "PUT", "my/topics/message/markAsUnread/{}")) != null) return markRead(call, v.get(0), true);
        if ((v = match(call, "DELETE", "my/topics/{}/thread/{}")) != null) return deleteThreads(call, List.of(v.get(1)));
        if ((v = match(call, "DELETE", "my/topics/threads")) != null) return deleteThreads(call, threadIdsOf(call));
        if ((v = match(call, "GET", "my/topics/suggestion")) != null) return correspondentSuggestions(call);
        if ((v = match(call, "POST", "my/topics/message/markMessagesAsRead")) != null) return markMessagesRead(call);
        if ((v = match(call, "POST", "my/paris/requestToConvertParisShippable")) != null) return oneClick(call, false);
        if ((v = match(call, "POST", "my/paris/approveToConvertParisShippable")) != null) return oneClick(call, true);
        if ((v = match(call, "POST", "secureTrade/withMessages")) != null) return secureMoneyCheck.answer(call, userId(call));
        // Offers
        if ((v = match(call, "POST", "classifiedOffer")) != null) return postOffer(call);
        if ((v = match(call, "GET", "classifiedOffer/offer-cards")) != null) {
            return offerCards(call, call.param("viewType"), null, false);
        }
        if ((v = match(call, "GET", "classifiedOffer/more-offer-cards")) != null) {
            Offer after = offer(call.param("offerId"));
            return offerCards(call, after.buyerId.equals(userId(call)) ? "BUYER" : "SELLER", after, false);
        }
        if ((v = match(call, "GET", "classifiedOffer/sellers-best-offer-cards")) != null) {
            return offerCards(call, "SELLER", null, true);
        }
        if ((v = match(call, "GET", "classifiedOffer/more-sellers-best-offer-cards")) != null) {
            return offerCards(call, "SELLER", offer(call.param("offerId")), true);
        }
        if ((v = match(call, "GET", "classifiedOffer/offer-details")) != null) {
            return offerDetail(call, offer(call.param("offerId")), null);
        }
        if ((v = match(call, "GET", "classifiedOffer/more-offer-details")) != null) {
            return offerDetail(call, offer(call.param("offerId")), null);
        }
        if ((v = match(call, "POST", "classifiedOffer/accept")) != null) return decideOffer(call, "ACCEPTED");
        if ((v = match(call, "POST", "classifiedOffer/decline")) != null) return decideOffer(call, "DECLINED");
        if ((v = match(call, "GET", "classifiedOffer/tab-details")) != null) return offerTabs(call);
        if ((v = match(call, "GET", "classifiedOffer/auto-declined-offer-cards")) != null) return offerCards(call, "AUTO_DECLINED", null, false);
        if ((v = match(call, "GET", "classifiedOffer/more-auto-declined-offer-cards")) != null) {
            return offerCards(call, "AUTO_DECLINED", offer(call.param("offerId")), false);
        }
        if ((v = match(call, "GET", "classifiedOffer/auto-declined-details")) != null) {
            Offer offer = offer(call.param("offerId"));
            if (!offer.buyerId.equals(userId(call)) && !offer.sellerId.equals(userId(call))) throw new Failure("OFFER_NOT_FOUND", "No offer " + offer.id + " of yours.");
            return autoDeclines.details(offer.id, offer.sellerId.equals(userId(call)), plain(offer.latestPrice()), classifieds.get(offer.classifiedId).get("currency").getAsString());
        }
        // Auctions
        if ((v = match(call, "GET", "london/auction-group/showcase")) != null) return auctionShowcase();
        if ((v = match(call, "GET", "london/auction/search/mobile")) != null) return auctionSearch(call);
        if ((v = match(call, "GET", "london/auction/detail/mobile")) != null) {
            return auctionDetail(call, auction(call.param("auctionId")));
        }
        if ((v = match(call, "GET", "london/auction/detail/mobile/bids")) != null) {
            return auctionBids(call, auction(call.param("auctionId")));
        }
        if ((v = match(call, "POST", "london/bid")) != null) return placeBid(call);
        JsonElement otobidAnswer = otobid.answer(call, () -> user(userId(call)));
        if (otobidAnswer != null) return otobidAnswer;
        JsonElement paymentAnswer = payment.answer(call, () -> user(userId(call)), this::user, this::classified);
        if (paymentAnswer != null) return paymentAnswer;
        if (!call.segments.isEmpty() && call.segments.get(0).equals("seller-rating")) return sellerRatings.answer(call, userId(call));
        JsonElement proVehicleAnswer = proVehicle.answer(call, () -> userId(call));
        if (proVehicleAnswer != null) return proVehicleAnswer;
        JsonElement dopingAnswer = dopingReports.answer(call, () -> user(userId(call)));
        if (dopingAnswer != null) return dopingAnswer;
        JsonElement accountAnswer = accountInformation.answer(call, () -> user(userId(call)));
        if (accountAnswer != null) return accountAnswer;
        JsonElement services360Answer = services360.answer(call);
        if (services360Answer != null) return services360Answer;
        JsonElement brandNewCarAnswer = brandNewCars.answer(call);
        if (brandNewCarAnswer != null) return brandNewCarAnswer;
        JsonElement estate360Answer = estate360.answer(call, this::classified);
        if (estate360Answer != null) return estate360Answer;
        JsonElement influencerAnswer = influencers.answer(call, () -> optionalUserId(call) == null ? Set.of() : sellersOf(call).keySet());
        if (influencerAnswer != null) return influencerAnswer;
        JsonElement virtualTourAnswer = virtualTour.answer(call, () -> user(userId(call)));
        if (virtualTourAnswer != null) return virtualTourAnswer;
        JsonElement clipAnswer = clips.answer(call, () -> user(userId(call)), this::classified);
        if (clipAnswer != null) return clipAnswer;
        JsonElement valuationAnswer = vehicleValuation.answer(call, () -> user(userId(call)));
        if (valuationAnswer != null) return valuationAnswer;
        JsonElement favoriteNotificationAnswer = favoriteNotifications.answer(call, () -> user(userId(call)), () -> favouriteIds(userId(call)), this::classified);
        if (favoriteNotificationAnswer != null) return favoriteNotificationAnswer;
        JsonElement commentAnswer = commentManagement.answer(call, () -> user(userId(call)), this::user, this::classified);
        if (commentAnswer != null) return commentAnswer;
        JsonElement depositAnswer = deposits.answer(call, () -> optionalUserId(call), () -> user(userId(call)), this::user, this::classified);
        if (depositAnswer != null) return depositAnswer;
        JsonElement estateProjectAnswer = estateProjects.answer(call, () -> user(userId(call)), dashboard);
        if (estateProjectAnswer != null) return estateProjectAnswer;
        JsonElement realEstateIndexAnswer = realEstateIndex.answer(call, () -> user(userId(call)));
        if (realEstateIndexAnswer != null) return realEstateIndexAnswer;
        JsonElement realEstateAssistantAnswer = realEstateAssistant.answer(call, () -> user(userId(call)));
        if (realEstateAssistantAnswer != null) return realEstateAssistantAnswer;
        JsonElement proReportsAnswer = proReports.answer(call, () -> user(userId(call)));
        if (proReportsAnswer != null) return proReportsAnswer;
        JsonElement damageInquiryAnswer = damageInquiry.answer(call, () -> user(userId(call)));
        if (damageInquiryAnswer != null) return damageInquiryAnswer;
        // The legacy detail request (BrowsingModel.getClassifiedDetail): the same ClassifiedDetailObject.
        if ((v = match(call, "GET", "classifieds/{}")) != null) return detail(call, v.get(0));
        JsonElement twoFactorAnswer = twoFactor.answer(call, () -> user(userId(call)));
        if (twoFactorAnswer != null) return twoFactorAnswer;
        JsonElement registrationAnswer = registration.answer(call);
        if (registrationAnswer != null) return registrationAnswer;
        JsonElement publishingAnswer = publishing.answer(call, () -> user(userId(call)));
        if (publishingAnswer != null) return publishingAnswer;
        JsonElement storeAnswer = store.answer(call, () -> user(userId(call)));
        if (storeAnswer != null) return storeAnswer;
        JsonElement feedbackAnswer = feedback.answer(call, () -> user(userId(call)));
        if (feedbackAnswer != null) return feedbackAnswer;
        JsonElement photoUploadAnswer = photoUpload.answer(call, () -> user(userId(call)));
        if (photoUploadAnswer != null) return photoUploadAnswer;
        JsonElement creditOffersAnswer = creditOffers.answer(call, this::classified);
        if (creditOffersAnswer != null) return creditOffersAnswer;
        JsonElement couriersAnswer = couriers.answer(call);
        if (couriersAnswer != null) return couriersAnswer;
        JsonElement persuasionAnswer = persuasionReports.answer(call, () -> user(userId(call)));
        if (persuasionAnswer != null) return persuasionAnswer;
        JsonElement detailExtrasAnswer = detailExtras.answer(call, () -> userId(call), this::classified);
        if (detailExtrasAnswer != null) return detailExtrasAnswer;
        JsonElement browsingExtrasAnswer = browsingExtras.answer(call, () -> optionalUserId(call), this::classified);
        if (browsingExtrasAnswer != null) return browsingExtrasAnswer;
        JsonElement ssnVerificationAnswer = ssnVerification.answer(call, () -> user(userId(call)));
        if (ssnVerificationAnswer != null) return ssnVerificationAnswer;
        JsonElement identityVerificationAnswer = identityVerification.answer(call, () -> user(userId(call)));
        if (identityVerificationAnswer != null) return identityVerificationAnswer;
        JsonElement clientInfoAnswer = clientInfo.answer(call, () -> user(userId(call)));
        if (clientInfoAnswer != null) return clientInfoAnswer;
        JsonElement appExtrasAnswer = appExtras.answer(call, () -> userId(call));
        if (appExtrasAnswer != null) return appExtrasAnswer;
        JsonElement deviceAnswer = device.answer(call, () -> user(userId(call)), () -> optionalUserId(call));
        if (deviceAnswer != null) return deviceAnswer;
        JsonElement londonFilterAnswer = londonFilters.answer(call, () -> user(userId(call)));
        if (londonFilterAnswer != null) return londonFilterAnswer;
        JsonElement londonBuyingAnswer = londonBuying.answer(call, () -> user(userId(call)), this::auction, a -> endAuction(a.get("id").getAsLong()), this::answer);
        if (londonBuyingAnswer != null) return londonBuyingAnswer;
        JsonElement londonMineAnswer = londonMine.answer(call, () -> userId(call), this::auction, a -> auctionDetail(call, a),
                (a, u) -> bidsOf(a).stream().filter(b -> b.userId.equals(u)).reduce((x, y) -> y).map(b -> b.amount).orElse(null));
        if (londonMineAnswer != null) return londonMineAnswer;
        JsonElement londonSealedAnswer = londonSealed.answer(call, () -> userId(call), this::auction, a -> auctionDetail(call, a));
        if (londonSealedAnswer != null) return londonSealedAnswer;
        JsonElement locationAnswer = locations.answer(call);
        if (locationAnswer != null) return locationAnswer;
        JsonElement favoritesAnswer = favorites.answer(call, () -> userId(call), () -> optionalUserId(call), this::favouriteIds);
        if (favoritesAnswer != null) return favoritesAnswer;
        JsonElement checkoutAnswer = checkout.answer(call, this::answer);
        if (checkoutAnswer != null) return checkoutAnswer;
        JsonElement secureTradeAnswer = secureTrade.answer(call, () -> user(userId(call)), this::answer);
        if (secureTradeAnswer != null) return secureTradeAnswer;
        JsonElement proDrawerAnswer = proDrawer.answer(call, () -> user(userId(call)));
        if (proDrawerAnswer != null) return proDrawerAnswer;
        JsonElement agreementsAnswer = agreementsAndMemberships.answer(call, () -> user(userId(call)), this::user, this::answer);
        if (agreementsAnswer != null) return agreementsAnswer;
        JsonElement informationAnswer = messageRoutes.answer(call, () -> userId(call));
        if (informationAnswer != null) return informationAnswer;
        JsonElement multipleDopingAnswer = multipleDoping.answer(call, () -> user(userId(call)), this::classified);
        if (multipleDopingAnswer != null) return multipleDopingAnswer;
        JsonElement storeUserReportAnswer = storeUserReports.answer(call, () -> user(userId(call)));
        if (storeUserReportAnswer != null) return storeUserReportAnswer;
        JsonElement questionsAnswer = questions.answer(call, () -> userId(call), () -> optionalUserId(call), this::classified, this::user);
        if (questionsAnswer != null) return questionsAnswer;
        JsonElement revtAnswer = revt.answer(call, () -> user(userId(call)));
        if (revtAnswer != null) return revtAnswer;
        JsonElement myClassifiedsAnswer = myClassifiedsRoutes.answer(call, () -> user(userId(call)));
        if (myClassifiedsAnswer != null) return myClassifiedsAnswer;
        JsonElement dashboardAnswer = dashboard.answer(call, () -> userId(call), () -> new int[]{(int) topics.stream().flatMap(t -> t.threads.stream()).filter(t -> !t.deletedFor.contains(userId(call))).flatMap(t -> t.messages.stream()).filter(m -> m.unread && m.recipientId.equals(userId(call))).count(),
                ((JsonObject) offerTabs(call)).get("buyerUnseenCount").getAsInt(), ((JsonObject) offerTabs(call)).get("sellerUnseenCount").getAsInt()}, this::summary);
        if (dashboardAnswer != null) return dashboardAnswer;
        JsonElement shoppingAnswer = shopping.answer(call);
        if (shoppingAnswer != null) return shoppingAnswer;
        JsonElement mediaAnswer = media.answer(call, c -> summary(c, optionalUserId(call)));
        if (mediaAnswer != null) return mediaAnswer;
        JsonElement profileAnswer = profiles.answer(call, () -> user(userId(call)), this::classified);
        if (profileAnswer != null) return profileAnswer;
        return null;
    }

    /** The plain page at the OtoBid touch point's address (its "buttonUrl"), titled with its text, or at a services hub link's
     *  (titled with the link's, Sahi360Routes.linkTitle) or a project's brochure (EstateProjectRoutes.brochureTitle); null for any other path. */
    String page(String path) {
        String text = services360.linkTitle(path);
        if (text == null && path.equals(otobidTouchPoint.get("buttonUrl").getAsString())) text = otobidTouchPoint.get("text").getAsString();
        if (text == null) text = estateProjects.brochureTitle(path);
        if (text == null) return null;
        return "<!DOCTYPE html><html><head><title>" + text + "</title></head><body><h1>" + text + "</h1></body></html>";
    }

    /** The values of the "{}" segments when the call has this method and path pattern, else null. */
    static List<String> match(Call call, String method, String pattern) {
        if (!call.method.equalsIgnoreCase(method)) {
            return null;
        }
        String[] parts = pattern.split("/");
        if (parts.length != call.segments.size()) {
            return null;
        }
        List<String> values = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals("{}")) {
                values.add(call.segments.get(i));
            } else if (!parts[i].equals(call.segments.get(i))) {
                return null;
            }
        }
        return values;
    }

    // ---- Start-up ---------------------------------------------------------------------------------------

    /** The profile the app sends back in "x-client-profile": built from the client it describes. */
    private JsonElement clientProfile(Call call) {
        String profile = call.field("applicationId") + "|" + call.field("clientType") + "|" + call.field("osName")
                + "|" + call.field("osVersion") + "|" + call.field("appVersion") + "|" + call.field("clientId");
        JsonObject result = new JsonObject();
        result.addProperty("clientProfile",
                Base64.getUrlEncoder().withoutPadding().encodeToString(profile.getBytes(StandardCharsets.UTF_8)));
        return result;
    }

    /** An action is passable unless the signed-in user has it among his seed "requiredActions". */
    private JsonElement requiredAction(Call call) {
        String type = call.field("type");
        if (type == null) {
            throw new Failure("400", "type is missing");
        }
        JsonObject user = sessions.containsKey(call.token) ? users.get(sessions.get(call.token)) : null;
        boolean pending = user != null && user.has("requiredActions")
                && user.getAsJsonArray("requiredActions").contains(new JsonPrimitive(type));
        JsonObject result = new JsonObject();
        result.addProperty("id", type);
        result.addProperty("passable", !pending);
        JsonObject payload = new JsonObject();
        if (pending) {
            payload.addProperty("mode", "HARD");
            payload.addProperty("owner", true);
        }
        result.add("payload", payload);
        return result;
    }

    private JsonElement categories(Call call) {
        boolean omitEmpty = !"false".equals(call.param("omitEmptyCategories"));
        boolean withChildren = !"false".equals(call.param("categoryWithChild"));
        // With a parentId the children of that category (its "children" in the seed), else the top level.
        // The virtual top level (the legacy app's) also holds the category groups.
        JsonArray roots = new JsonArray();
        roots.addAll(categories);
        roots.addAll(categoryGroups);
        String parentId = call.param("parentId");
        JsonArray level = parentId == null ? ("true".equals(call.param("virtual")) ? roots : categories) : new JsonArray();
        for (JsonElement element : parentId == null ? new JsonArray() : roots) {
            JsonObject root = element.getAsJsonObject();
            if (root.get("categoryId").getAsString().equals(parentId) && root.has("children")) {
                level = root.getAsJsonArray("children");
            }
        }
        JsonArray result = new JsonArray();
        for (JsonElement element : level) {
            JsonObject root = element.getAsJsonObject();
            JsonObject category = category(root);
            if (omitEmpty && category.get("classifiedCount").getAsInt() == 0) {
                continue;
            }
            JsonArray children = new JsonArray();
            if (root.has("children")) {
                for (JsonElement child : root.getAsJsonArray("children")) {
                    JsonObject childCategory = category(child.getAsJsonObject());
                    if (!omitEmpty || childCategory.get("classifiedCount").getAsInt() > 0) {
                        children.add(childCategory);
                    }
                }
            }
            category.addProperty("hasChildren", children.size() > 0);
            if (withChildren) {
                category.add("children", children);
            }
            result.add(category);
        }
        return result;
    }

    private JsonObject category(JsonObject seed) {
        String id = seed.get("categoryId").getAsString();
        JsonObject category = new JsonObject();
        category.addProperty("categoryId", id);
        category.addProperty("classifiedCount", String.valueOf(countIn(Long.parseLong(id))));
        category.addProperty("title", seed.get("title").getAsString());
        category.addProperty("iconName", seed.get("iconName").getAsString());
        category.addProperty("hasChildren", seed.has("children") && seed.getAsJsonArray("children").size() > 0);
        category.addProperty("isSecureTrade", false);
        category.addProperty("isShippable", false);
        category.addProperty("listable", true);
        return category;
    }

    private int countIn(long categoryId) {
        int count = 0;
        for (JsonObject classified : classifieds.values()) {
            if (inCategory(classified, categoryId)) {
                count++;
            }
        }
        return count;
    }

    /** A classified is in its own category, in that category's parent, in a brand, series or model holding it (CategoryTrees), and in a category group holding either. */
    private boolean inCategory(JsonObject classified, long categoryId) {
        long own = classified.get("categoryId").getAsLong();
        if (own == categoryId || parentOf(own) == categoryId || trees.holds(categoryId, classified)) return true;
        for (JsonElement group : categoryGroups) {
            if (group.getAsJsonObject().get("categoryId").getAsLong() != categoryId) continue;
            for (JsonElement child : group.getAsJsonObject().getAsJsonArray("children")) {
                if (inCategory(classified, child.getAsJsonObject().get("categoryId").getAsLong())) return true;
            }
        }
        return false;
    }

    private long parentOf(long categoryId) {
        for (JsonElement element : categories) {
            JsonObject root = element.getAsJsonObject();
            if (root.has("children")) {
                for (JsonElement child : root.getAsJsonArray("children")) {
                    if (child.getAsJsonObject().get("categoryId").getAsLong() == categoryId) {
                        return root.get("categoryId").getAsLong();
                    }
                }
            }
        }
        return -1;
    }

    private String categoryTitle(long categoryId) {
        for (JsonElement element : categories) {
            JsonObject root = element.getAsJsonObject();
            if (root.get("categoryId").getAsLong() == categoryId) {
                return root.get("title").getAsString();
            }
            if (root.has("children")) {
                for (JsonElement child : root.getAsJsonArray("children")) {
                    if (child.getAsJsonObject().get("categoryId").getAsLong() == categoryId) {
                        return child.getAsJsonObject().get("title").getAsString();
                    }
                }
            }
        }
        return null;
    }

    // ---- Sign-in ----------------------------------------------------------------------------------------

    private JsonObject userByCredentials(String username, String password) {
        for (JsonObject user : users.values()) {
            boolean named = user.get("username").getAsString().equalsIgnoreCase(String.valueOf(username))
                    || user.get("email").getAsString().equalsIgnoreCase(String.valueOf(username));
            if (named && user.get("password").getAsString().equals(password)) {
                return user;
            }
        }
        return null;
    }

    private JsonElement login(Call call) {
        JsonObject user = userByCredentials(call.field("username"), call.field("password"));
        if (user == null) {
            throw new Failure("LOGIN_FAILED", "The username or the password is wrong.");
        }
        String token = UUID.randomUUID().toString();
        String twoFactorStep = twoFactor.signIn(user, call.field("deviceId"), token);
        if (twoFactorStep.equals("NOT_REQUIRED")) sessions.put(token, user.get("id").getAsString());
        JsonObject result = new JsonObject();
        result.addProperty("authCode", token);
        result.addProperty("twoFactorAuthRequired", twoFactorStep);
        result.add("user", userInformation(user, true));
        result.add("flags", user.has("flags") ? user.get("flags").deepCopy() : new JsonArray());
        result.addProperty("redirectionFlow", "NOT_REQUIRED");
        result.addProperty("signInStrategy", "LOGIN");
        return result;
    }

    private JsonElement logout(Call call) {
        return new JsonPrimitive(call.token != null && sessions.remove(call.token) != null);
    }

    /**
     * Renews the session of the token sent for the user whose credentials are sent; wrong credentials are refused
     * as at sign-in (the app reads any answer without an error as renewed).
     */
    private JsonElement renewSession(Call call) {
        JsonObject user = userByCredentials(call.field("username"), call.field("password"));
        if (user == null) {
            throw new Failure("LOGIN_FAILED", "The username or the password is wrong.");
        }
        if (call.token != null) {
            sessions.put(call.token, user.get("id").getAsString());
        }
        return new JsonPrimitive(true);
    }

    private String userId(Call call) {
        String userId = call.token == null ? null : sessions.get(call.token);
        if (userId == null) {
            // "4" is one of the codes the app reads as "the session is not valid".
            throw new Failure("4", "Please sign in.");
        }
        return userId;
    }

    private JsonObject user(String userId) {
        return user(users, userId);
    }

    /** UserInformation; the public form (for other users) leaves out e-mail and phone. */
    private JsonObject userInformation(JsonObject user, boolean own) {
        String name = fullName(user);
        JsonObject information = new JsonObject();
        information.addProperty("id", user.get("id").getAsString());
        information.addProperty("firstname", user.get("firstname").getAsString());
        information.addProperty("lastname", user.get("lastname").getAsString());
        information.addProperty("fullName", name);
        information.addProperty("prettyName", name);
        information.addProperty("prettyUsername", name); // the newer detail's seller header shows it
        information.addProperty("name", name);
        // His sign-up (the seed's "entryDate") in the server's date format: the newer detail's seller header shows its month.
        information.addProperty("registrationDate", date(Instant.parse(user.get("entryDate").getAsString()).toEpochMilli()));
        information.addProperty("corporate", accountInformation.corporate(user.get("id").getAsString()));
        information.addProperty("idEncryptedForRal", encryptedId(user.get("id").getAsString())); // the results of his classifieds name him by it
        if (own) {
            information.addProperty("username", user.get("username").getAsString());
            information.addProperty("email", user.get("email").getAsString());
            information.addProperty("mobilePhone", user.get("mobilePhone").getAsString());
            information.addProperty("mobileApprove", true);
        }
        return information;
    }

    private JsonObject messageUser(String userId) {
        JsonObject user = user(userId);
        JsonObject info = new JsonObject();
        info.addProperty("id", Long.parseLong(userId));
        info.addProperty("name", fullName(user));
        info.addProperty("isPhoneAvailable", false);
        info.addProperty("idEncryptedForRal", encryptedId(userId));
        return info;
    }

    /** A user's id as the app names him to a seller's classifieds (idEncryptedForRal): "ral:" and his id, in URL-safe Base64. */
    static String encryptedId(String userId) {
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(("ral:" + userId).getBytes(StandardCharsets.UTF_8));
    }

    private String prettyName(String userId) {
        return fullName(user(userId));
    }

    /** A user's first and last name, as the app shows a person. */
    static String fullName(JsonObject user) {
        return user.get("firstname").getAsString() + " " + user.get("lastname").getAsString();
    }

    // ---- Classifieds ------------------------------------------------------------------------------------

    private JsonObject classified(String id) {
        JsonObject classified = null;
        try {
            classified = classifieds.get(Long.parseLong(id));
            if (classified == null) classified = estateProjects.ownListing(Long.parseLong(id)); // a project's own listing
        } catch (NumberFormatException ignored) {
            // not an id: no such classified
        }
        if (classified == null) {
            throw new Failure("CLASSIFIED_NOT_FOUND", "No classified " + id + ".");
        }
        return classified;
    }

    private String photo(String kind, long id, int number) {
        return photo(url, kind, id, number);
    }

    /** The address of a placeholder photo the server serves (StandInServer draws it): "/photos/<kind>/<id>/<n>.png". */
    static String photo(String url, String kind, Object id, int number) {
        return url + "/photos/" + kind + "/" + id + "/" + number + ".png";
    }

    /** Metres between the point [lat, lon] and the place {lat, lon}: haversine, 2R asin(sqrt(sin^2(dlat/2) + cos lat1
     * cos lat2 sin^2(dlon/2))), R = 6371 km. */
    static double distance(JsonArray from, JsonObject to) {
        double lat1 = Math.toRadians(from.get(0).getAsDouble()), lat2 = Math.toRadians(to.get("lat").getAsDouble());
        double dLat = lat2 - lat1, dLon = Math.toRadians(to.get("lon").getAsDouble() - from.get(1).getAsDouble());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(2 * 6_371_000 * Math.asin(Math.sqrt(h)));
    }

    private Set<Long> favouriteIds(String userId) {
        Set<Long> ids = new HashSet<>();
        if (userId != null) {
            for (Folder folder : foldersOf(userId)) {
                ids.addAll(folder.classifiedIds);
            }
        }
        return ids;
    }

    private String optionalUserId(Call call) {
        return call.token == null ? null : sessions.get(call.token);
    }

    /** ClassifiedSummaryObject (field names shared by ClassifiedDetailObject). */
    private JsonObject summary(JsonObject classified, String userId) {
        long id = classified.get("id").getAsLong();
        long categoryId = classified.get("categoryId").getAsLong();
        JsonObject summary = new JsonObject();
        summary.addProperty("id", id);
        summary.addProperty("categoryId", categoryId);
        JsonArray breadcrumb = new JsonArray();
        long parent = parentOf(categoryId);
        for (long crumb : parent < 0 ? new long[]{categoryId} : new long[]{parent, categoryId}) {
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(crumb));
            item.addProperty("label", categoryTitle(crumb));
            breadcrumb.add(item);
        }
        summary.add("categoryBreadcrumb", breadcrumb);
        summary.addProperty("title", classified.get("title").getAsString());
        summary.addProperty("status", "active"); // as the detail screens compare it
        summary.add("seller", userInformation(user(classified.get("sellerId").getAsString()), false));
        summary.addProperty("price", classified.get("price").getAsDouble());
        summary.addProperty("currency", classified.get("currency").getAsString());
        summary.addProperty("classifiedDate", classified.get("date").getAsString());
        summary.addProperty("location", classified.get("location").getAsString());
        summary.addProperty("latitude", classified.get("latitude").getAsDouble());
        summary.addProperty("longitude", classified.get("longitude").getAsDouble());
        summary.addProperty("imageUrl", photo("classified", id, 1));
        summary.addProperty("imageMainUrl", photo("classified", id, 1));
        summary.addProperty("imageUrlLargeThumbnail", photo("classified", id, 1));
        summary.addProperty("isFavorite", favouriteIds(userId).contains(id));
        summary.addProperty("isOwner", classified.get("sellerId").getAsString().equals(userId));
        // every seed seller has a public profile (ProfileRoutes); a store user's classifieds carry his store; no attributes for the detailed list
        JsonArray flags = new JsonArray();
        flags.add("sellerProfile");
        JsonObject store = accountInformation.storeOf(classified.get("sellerId").getAsString());
        if (store != null) {
            flags.add("store");
            summary.add("store", store);
        }
        summary.add("flags", flags);
        summary.add("detailedListViewAttributes", new JsonArray());
        return summary;
    }

    /** GET classifieds/search: category (own or parent, or a brand, series or model holding it: CategoryTrees; the answer's "categoryTree" is the searched categories'), query_text, userId (his id or his encrypted id; and whether that seller is an influencer), storeId, price_min/price_max, sorting, paging. */
    private JsonElement search(Call call) {
        String userId = optionalUserId(call);
        List<Long> categoryIds = new ArrayList<>();
        for (String category : call.params("category")) {
            try {
                categoryIds.add(Long.parseLong(category));
            } catch (NumberFormatException ignored) {
                // virtual categories ("vc:...") hold no seed classifieds of their own
            }
        }
        String text = call.param("query_text") != null ? call.param("query_text") : call.param("query_text_mf");
        String owner = call.param("userId");
        for (String id : users.keySet()) if (encryptedId(id).equals(owner)) owner = id; // a seller named by his encrypted id
        String storeId = call.param("storeId");
        Double minPrice = number(call.param("price_min"));
        Double maxPrice = number(call.param("price_max"));
        List<String> cities = call.params("address_city"), towns = call.params("address_town"), quarters = call.params("address_quarter");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject classified : classifieds.values()) {
            boolean matches = categoryIds.isEmpty() || categoryIds.stream().anyMatch(id -> inCategory(classified, id));
            if (text != null && !text.isEmpty()) {
                String needle = text.toLowerCase(Locale.ROOT);
                matches &= classified.get("title").getAsString().toLowerCase(Locale.ROOT).contains(needle)
                        || classified.get("description").getAsString().toLowerCase(Locale.ROOT).contains(needle);
            }
            matches &= owner == null || owner.equals(classified.get("sellerId").getAsString());
            JsonObject store = storeId == null ? null : accountInformation.storeOf(classified.get("sellerId").getAsString());
            matches &= storeId == null || (store != null && storeId.equals(store.get("id").getAsString()));
            matches &= minPrice == null || classified.get("price").getAsDouble() >= minPrice;
            matches &= maxPrice == null || classified.get("price").getAsDouble() <= maxPrice;
            String[] place = locations.placeOf(classified);
            matches &= cities.isEmpty() || cities.contains(place[0]);
            matches &= towns.isEmpty() || towns.contains(place[1]);
            matches &= quarters.isEmpty() || quarters.contains(place[2]);
            if (matches) {
                found.add(classified);
            }
        }
        found.sort(Comparator.comparing((JsonObject c) -> c.get("date").getAsString()).reversed());
        // the order chosen among the search meta's "sorting" choices; newest first when none is sent
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(c -> c.get("price").getAsDouble());
        String sorting = call.param("sorting");
        if ("date_asc".equals(sorting)) Collections.reverse(found);
        if ("price_asc".equals(sorting)) found.sort(byPrice);
        if ("price_desc".equals(sorting)) found.sort(byPrice.reversed());
        int offset = intParam(call, "pagingOffset", 0);
        int size = intParam(call, "pagingSize", DEFAULT_PAGE_SIZE);
        JsonArray list = new JsonArray();
        JsonArray favourites = new JsonArray();
        Set<Long> favouriteIds = favouriteIds(userId);
        for (JsonObject classified : found.subList(Math.min(offset, found.size()), Math.min(offset + size, found.size()))) {
            list.add(summary(classified, userId));
            if (favouriteIds.contains(classified.get("id").getAsLong())) {
                favourites.add(classified.get("id").getAsLong());
            }
        }
        JsonObject result = new JsonObject();
        result.add("classifieds", list);
        result.add("favoriteClassifieds", favourites);
        result.add("paging", paging(offset, size, found.size()));
        result.addProperty("influencer", owner != null && influencers.isInfluencer(owner));
        result.add("searchMeta", searchMeta(call, categoryIds));
        result.add("categoryTree", trees.tree(categoryIds));
        return result;
    }

    /**
     * SearchMetaObject of a search: the filters sent ("formData", paging left out), the form the results screen's filter
     * panel builds its rows from (the searched category's subcategories of the seed, or its root categories, or, for a
     * category below the top, the categories from the top down to it and its own subcategories; the price
     * range of the seed's classifieds in the searched categories; the keyword; the sort orders), the search's address and
     * the searched category's path ("criteriaCategory").
     */
    private JsonObject searchMeta(Call call, List<Long> categoryIds) {
        JsonObject formData = new JsonObject();
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, List<String>> filter : call.query.entrySet()) {
            if (filter.getKey().startsWith("paging")) continue;
            JsonArray values = new JsonArray();
            for (String value : filter.getValue()) {
                values.add(value);
                query.append(query.length() == 0 ? "?" : "&").append(filter.getKey()).append('=')
                        .append(java.net.URLEncoder.encode(value, StandardCharsets.UTF_8));
            }
            formData.add(filter.getKey(), values);
        }
        JsonArray choices = new JsonArray();
        for (JsonElement element : categories) {
            JsonObject root = element.getAsJsonObject();
            boolean searched = categoryIds.contains(root.get("categoryId").getAsLong());
            if (categoryIds.isEmpty() || searched) {
                for (JsonElement option : searched && root.has("children") ? root.getAsJsonArray("children") : List.of((JsonElement) root)) {
                    JsonObject value = new JsonObject();
                    value.add("id", option.getAsJsonObject().get("categoryId"));
                    value.add("label", option.getAsJsonObject().get("title"));
                    choices.add(value);
                }
            }
        }
        // a category below the top: the categories from the top down to it, then its own subcategories (a brand's series ...)
        List<CategoryTrees.Node> path = categoryIds.isEmpty() ? List.of() : trees.path(categoryIds.get(0));
        if (path.size() > 1) {
            List<CategoryTrees.Node> options = new ArrayList<>(path);
            options.addAll(path.get(path.size() - 1).children);
            for (CategoryTrees.Node option : options) {
                JsonObject value = new JsonObject();
                value.addProperty("id", String.valueOf(option.id));
                value.addProperty("label", option.name);
                choices.add(value);
            }
        }
        JsonArray elements = new JsonArray();
        elements.add(element("category", "Category", "CATEGORY", "CATEGORY", choices));
        elements.add(element("address", "Address", "ADDRESS", "STRING", null));
        JsonObject price = element("price", "Price", "PRICE", "DOUBLE", null);
        double[] prices = classifieds.values().stream().filter(c -> categoryIds.isEmpty() || categoryIds.stream().anyMatch(id -> inCategory(c, id)))
                .mapToDouble(c -> c.get("price").getAsDouble()).sorted().toArray();
        if (prices.length > 0) {
            price.addProperty("minValue", prices[0]);
            price.addProperty("maxValue", prices[prices.length - 1]);
        }
        elements.add(price);
        elements.add(element("query_text", "Keyword", "KEYWORD", "STRING", null));
        JsonArray orders = new JsonArray();
        for (String[] order : new String[][]{{"date_desc", "Newest first"}, {"date_asc", "Oldest first"},
                {"price_asc", "Price, lowest first"}, {"price_desc", "Price, highest first"}}) {
            JsonObject value = new JsonObject();
            value.addProperty("id", order[0]);
            value.addProperty("label", order[1]);
            orders.add(value);
        }
        elements.add(element("sorting", "Sort", "SELECT", "STRING", orders));
        JsonObject form = new JsonObject();
        form.addProperty("name", "form");
        form.addProperty("label", "Filters");
        form.addProperty("formatting", "table");
        form.add("elements", elements);
        JsonArray sections = new JsonArray();
        sections.add(form);
        JsonObject meta = new JsonObject();
        meta.add("formData", formData);
        meta.add("sections", sections);
        if (!path.isEmpty()) {
            // CriteriaCategory: the searched category's path, from its top category
            JsonArray breadcrumb = new JsonArray();
            path.forEach(node -> breadcrumb.add(node.id));
            JsonObject criteria = new JsonObject();
            criteria.add("categoryIdBreadcrumb", breadcrumb);
            meta.add("criteriaCategory", criteria);
        }
        meta.addProperty("searchUrl", url + "/search" + query);
        meta.addProperty("canonicalUrl", url + "/search" + query);
        if (categoryIds.size() == 1 && categoryTitle(categoryIds.get(0)) != null) meta.addProperty("h1", categoryTitle(categoryIds.get(0)));
        return meta;
    }

    /** The search meta of a search with these filters, as classifieds/search answers it (a saved search's, a search link's). */
    JsonObject searchMetaOf(Map<String, List<String>> filters) {
        List<Long> categoryIds = new ArrayList<>();
        for (String category : filters.getOrDefault("category", List.of())) {
            if (category.matches("\\d+")) categoryIds.add(Long.parseLong(category));
        }
        return searchMeta(new Call("GET", List.of("classifieds", "search"), filters, JsonNull.INSTANCE, null), categoryIds);
    }

    /** Section.Element of the search form, with its choices when it has any. */
    private static JsonObject element(String name, String label, String inputType, String dataType, JsonArray enumValues) {
        JsonObject element = new JsonObject();
        element.addProperty("name", name);
        element.addProperty("label", label);
        element.addProperty("inputType", inputType);
        element.addProperty("dataType", dataType);
        element.addProperty("visible", true);
        if (enumValues != null) element.add("enumValues", enumValues);
        return element;
    }

    /** A seed classified is live unless it says "live": false. */
    private static boolean isLive(JsonObject classified) {
        return !classified.has("live") || classified.get("live").getAsBoolean();
    }

    /**
     * GET my/classifieds/search (MyClassifiedsApiService): the signed-in user's classifieds whose live state is the
     * "live" parameter ("1" live, "0" passive; a seed classified is live unless it says "live": false) and whose title
     * holds "query" (a store owner's "storeUser": that consultant's, MyClassifiedsRoutes.listedUser), the one "classifiedId" names if given, newest first, ten a page from "offset" (the app steps its offset by ten); both counts cover all of the user's classifieds.
     * A passive one has the status MyClassifiedsRoutes kept (USER_PASSIVATED when none), a live one LATEST_VERSION_IN_USE (its version in use);
     * "secureTrade" when it was posted as a secure-trade sale (PublishingRoutes).
     * Its promotions are the dopings paid for it (PublishingRoutes' basket), each with the time it ends.
     */
    private JsonElement myClassifieds(Call call) {
        String userId = myClassifiedsRoutes.listedUser(userId(call), call.param("storeUser"));
        String live = call.param("live");
        String text = call.param("query");
        List<JsonObject> found = new ArrayList<>();
        int active = 0;
        int passive = 0;
        for (JsonObject classified : classifieds.values()) {
            if (!userId.equals(classified.get("sellerId").getAsString())) {
                continue;
            }
            boolean isLive = isLive(classified);
            if (isLive) {
                active++;
            } else {
                passive++;
            }
            boolean matches = live == null || live.equals(isLive ? "1" : "0");
            if (text != null && !text.isEmpty()) {
                matches &= classified.get("title").getAsString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
            }
            matches &= call.param("classifiedId") == null || call.param("classifiedId").equals(classified.get("id").getAsString());
            if (matches) {
                found.add(classified);
            }
        }
        found.sort(Comparator.comparing((JsonObject c) -> c.get("date").getAsString()).reversed());
        int offset = intParam(call, "offset", 0);
        JsonArray objects = new JsonArray();
        for (JsonObject classified : found.subList(Math.min(offset, found.size()), Math.min(offset + 10, found.size()))) {
            long id = classified.get("id").getAsLong();
            boolean isLive = isLive(classified);
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("status", isLive ? "LATEST_VERSION_IN_USE" : classified.has("status") ? classified.get("status").getAsString() : "USER_PASSIVATED");
            item.addProperty("live", isLive ? 1 : 0);
            item.addProperty("title", classified.get("title").getAsString());
            item.addProperty("price", classified.get("price").getAsDouble());
            item.addProperty("currency", classified.get("currency").getAsString());
            item.addProperty("imageUrl", photo("classified", id, 1));
            item.addProperty("ownerId", Long.parseLong(userId));
            item.addProperty("secureTrade", classified.has("secureTrade") && classified.get("secureTrade").getAsBoolean()); // posted as a secure-trade sale
            int favouriteCount = 0;
            for (String user : users.keySet()) {
                favouriteCount += favouriteIds(user).contains(id) ? 1 : 0;
            }
            item.addProperty("favoriteCount", favouriteCount);
            JsonArray breadcrumbs = new JsonArray();
            long categoryId = classified.get("categoryId").getAsLong();
            long parent = parentOf(categoryId);
            for (long crumbId : parent < 0 ? new long[]{categoryId} : new long[]{parent, categoryId}) {
                JsonObject crumb = new JsonObject();
                crumb.addProperty("id", crumbId);
                crumb.addProperty("label", categoryTitle(crumbId));
                breadcrumbs.add(crumb);
            }
            item.add("categoryBreadcrumbs", breadcrumbs);
            myClassifiedsRoutes.statistics(item, classified);
            item.add("operationParameters", operationParameters(classified, isLive));
            JsonArray promotions = new JsonArray();
            for (JsonElement paid : classified.has("dopings") ? classified.getAsJsonArray("dopings") : new JsonArray()) {
                JsonObject promotion = new JsonObject();
                promotion.add("id", paid.getAsJsonObject().get("productId"));
                promotion.add("name", paid.getAsJsonObject().get("name"));
                promotion.add("expiryDateTime", paid.getAsJsonObject().get("expiryDateTime"));
                promotions.add(promotion);
            }
            item.add("promotions", promotions);
            objects.add(item);
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("totalCount", found.size());
        paging.add("objects", objects);
        JsonObject result = new JsonObject();
        result.add("paging", paging);
        result.addProperty("activeClassifiedCount", active);
        result.addProperty("passiveClassifiedCount", passive);
        return result;
    }

    /**
     * What the seller may do with his classified (ClassifiedOperationParameters): a live one is updated, promoted
     * (doping), brought up to date and made passive, a passive one activated or deleted; a note on either; a vehicle
     * one (ClassifiedClipRoutes) takes a clip, and one with a clip has it edited.
     */
    private JsonObject operationParameters(JsonObject classified, boolean live) {
        long id = classified.get("id").getAsLong();
        boolean vehicle = clips.takesClip(classified);
        JsonObject parameters = new JsonObject();
        parameters.addProperty("classifiedId", id);
        for (String flag : new String[]{"hasClassifiedPenalty", "hasPromoPenalty", "hasUpToDateDiscounts", "freeUpToDate",
                "forceUpToDate", "enableSellSimilar", "videoUpload", "imageUpload", "enableSellSameCategory",
                "enableDeleteFromStoreShowcase", "enableAddToStoreShowcase", "enableChangeUser", "enableSpecialCategory",
                "classifiedOutsideStoreCategory", "enableAssign", "enableViewReport"}) {
            parameters.addProperty(flag, false);
        }
        parameters.addProperty("enableUpdate", live);
        parameters.addProperty("enablePromotion", live);
        parameters.addProperty("enableUpToDate", live);
        parameters.addProperty("enablePassivate", live);
        parameters.addProperty("enableActivate", !live);
        parameters.addProperty("enablePassivateAndDelete", !live);
        parameters.addProperty("enableClassifiedNote", true);
        parameters.addProperty("enableClassifiedClipCreation", live && vehicle && !clips.hasClip(id));
        parameters.addProperty("enableClassifiedClipEdit", vehicle && clips.hasClip(id));
        return parameters;
    }

    private static Double number(String text) {
        try {
            return text == null || text.isEmpty() ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            throw new Failure("400", "Not a number: " + text);
        }
    }

    private static int intParam(Call call, String name, int fallback) {
        Double value = number(call.param(name));
        return value == null ? fallback : Math.max(0, value.intValue());
    }

    /** Paging {pagingOffset, pagingSize, totalResults} of a page of a list. */
    static JsonObject paging(int offset, int size, int total) {
        JsonObject paging = new JsonObject();
        paging.addProperty("pagingOffset", offset);
        paging.addProperty("pagingSize", size);
        paging.addProperty("totalResults", total);
        return paging;
    }

    /** An amount to the cent. */
    static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** A price as the app shows it: "1,250,000 TL". */
    static String money(double amount, String currency) {
        return String.format(Locale.ENGLISH, "%,.0f %s", amount, currency);
    }

    /** A new six-digit SMS (or e-mail) code. */
    static String smsCode() {
        return String.valueOf(100_000 + CODES.nextInt(900_000));
    }

    /** The seed user with this id, else USER_NOT_FOUND. */
    static JsonObject user(Map<String, JsonObject> users, String userId) {
        JsonObject user = users.get(userId);
        if (user == null) {
            throw new Failure("USER_NOT_FOUND", "No user " + userId + ".");
        }
        return user;
    }

    /** The home showcase (ClassifiedSummaryViewObject[]): the newest classifieds first. */
    private JsonElement showcase() {
        List<JsonObject> newest = new ArrayList<>(classifieds.values());
        newest.sort(Comparator.comparing((JsonObject c) -> c.get("date").getAsString()).reversed());
        JsonArray result = new JsonArray();
        for (JsonObject classified : newest) {
            long id = classified.get("id").getAsLong();
            long categoryId = classified.get("categoryId").getAsLong();
            long parent = parentOf(categoryId);
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("title", classified.get("title").getAsString());
            item.addProperty("shortName", classified.get("title").getAsString());
            JsonObject image = new JsonObject();
            image.addProperty("id", id * 100 + 1);
            image.addProperty("classifiedId", id);
            image.addProperty("url", photo("classified", id, 1));
            item.add("defaultImage", image);
            item.addProperty("price", classified.get("price").getAsDouble());
            item.addProperty("postCurrency", classified.get("currency").getAsString());
            item.addProperty("categoryLevel0", parent < 0 ? categoryId : parent);
            item.addProperty("categoryLevel1", categoryId);
            result.add(item);
        }
        return result;
    }

    /** ClassifiedDetailObject. */
    private JsonElement detail(Call call, String id) {
        JsonObject classified = classified(id);
        deposits.visited(optionalUserId(call), classified);
        dashboard.visited(optionalUserId(call), classified);
        long classifiedId = classified.get("id").getAsLong();
        JsonObject detail = summary(classified, optionalUserId(call));
        detail.remove("imageUrl");
        detail.remove("imageMainUrl");
        detail.remove("imageUrlLargeThumbnail");
        detail.remove("isOwner");
        detail.addProperty("description", classified.get("description").getAsString());
        // its page on the site, which share and the favourite items need (AppExtrasRoutes routes it back to this detail)
        detail.addProperty("url", url + "/ilan/" + classifiedId + "/detay");
        JsonArray images = new JsonArray();
        for (int n = 1; n <= classified.get("photos").getAsInt(); n++) {
            JsonObject image = new JsonObject();
            image.addProperty("large", photo("classified", classifiedId, n));
            image.addProperty("normal", photo("classified", classifiedId, n));
            image.addProperty("thumbnail", photo("classified", classifiedId, n));
            image.addProperty("x16", photo("classified", classifiedId, n));
            image.addProperty("main", n == 1);
            images.add(image);
        }
        detail.add("images", images);
        // The legacy detail's gallery reads the same photos as its media list.
        detail.add("imagesVideos3d", images.deepCopy());
        detail.add("classifiedQuestionAnswerDTO", questions.summary(classified, optionalUserId(call), this::user));
        detail.add("depositClassifiedAvailability", deposits.detailAvailability(classified, optionalUserId(call)));
        detail.getAsJsonObject("seller").addProperty("token", ClassifiedDetailExtrasRoutes.phoneToken(classified.get("sellerId").getAsString()));
        // the older detail's seller menu opens his public profile by this name (ProfileRoutes: "users/profile/by/{profileName}")
        detail.getAsJsonObject("seller").add("profileName", user(classified.get("sellerId").getAsString()).get("username"));
        // How the seller is reached (seed "contactPreference") and whether he takes offers (seed "openToOffer"; the
        // lowest he takes from seed "classifiedMinOfferPrice"; "SHOW_OFFER" once the signed-in buyer has made one).
        String contact = classified.get("contactPreference").getAsString();
        detail.addProperty("contactPreference", contact);
        if (contact.contains("MESSAGE")) {
            JsonArray messageButton = new JsonArray();
            messageButton.add("Send message");
            messageButton.add("message");
            detail.add("messageButtonTextAndIconsForMobile", messageButton);
        }
        boolean open = classified.get("openToOffer").getAsBoolean();
        JsonObject offerInfo = new JsonObject();
        offerInfo.addProperty("isOpenToOffer", open);
        offerInfo.addProperty("offerInfoTextTitle", open ? "Open to offers" : "Not open to offers");
        offerInfo.addProperty("offerInfoText", open ? "The seller takes offers on this classified." : "The seller takes no offers on this classified.");
        JsonElement lowest = classifiedMinOfferPrice.get(String.valueOf(classifiedId));
        offerInfo.addProperty("offerMinPrice", lowest == null ? 0 : lowest.getAsDouble());
        Offer made = offers.stream().filter(o -> o.classifiedId == classifiedId && o.buyerId.equals(optionalUserId(call))).reduce((a, b) -> b).orElse(null);
        JsonObject button = new JsonObject();
        button.addProperty("offerButtonType", made == null ? "MAKE_OFFER" : "SHOW_OFFER");
        if (made != null) button.addProperty("offerPrice", made.latestPrice());
        offerInfo.add("offerButtonInfo", button);
        detail.add("offerInfo", offerInfo);
        // The detail page's design (seed "classifiedDetailFlags" by classified, else the app's A version with its
        // description tab): the B version shows the price row with the make-offer button.
        JsonElement flags = classifiedDetailFlags.get(String.valueOf(classifiedId));
        if (flags != null) detail.add("classifiedDetailFlagObjectMap", flags.deepCopy());
        // A flat's main section and its real-estate index (its locations, estate type, sale or rent: seed), with the
        // Real Estate 360 services (seed "realEstateExperience") whose index row opens it.
        for (String key : new String[] {"sections", "realEstateIndexInfo"}) {
            if (classified.has(key)) detail.add(key, classified.get(key).deepCopy());
        }
        if (classified.has("realEstateIndexInfo")) detail.add("realEstateExperience", realEstateExperience.deepCopy());
        // The classified's own flags (project, buyable warnings): a classified a seed project lists is a project
        // classified, with its project's block (EstateProjectRoutes.classifiedInfo) and its store's badge (the store
        // the call-back request names).
        detail.add("classifiedFlags", new JsonArray());
        JsonObject project = estateProjects.classifiedInfo(classifiedId);
        if (project != null) {
            detail.getAsJsonArray("classifiedFlags").add("ProjectClassified");
            detail.add("projectClassifiedInfo", project);
            if (detail.has("store")) {
                JsonObject badge = new JsonObject();
                badge.add("storeId", detail.getAsJsonObject("store").get("id"));
                detail.add("storeBadge", badge);
            }
        }
        // A classified sold by secure trade (seed "payment" "items"): the "paris" flag and the stock left to buy.
        Integer stock = payment.stockOf(classifiedId);
        if (stock != null) {
            detail.getAsJsonArray("flags").add("paris");
            detail.addProperty("recentQuantity", stock);
        }
        return detail;
    }

    // ---- Favourites -------------------------------------------------------------------------------------

    private List<Folder> foldersOf(String userId) {
        return folders.computeIfAbsent(userId, key -> {
            List<Folder> list = new ArrayList<>();
            list.add(new Folder(nextId++, "Favourites", true));
            return list;
        });
    }

    private JsonElement loadFolders(Call call) {
        JsonArray result = new JsonArray();
        for (Folder folder : foldersOf(userId(call))) {
            JsonObject item = new JsonObject();
            item.addProperty("defaultFolder", folder.isDefault);
            item.addProperty("name", folder.name);
            item.addProperty("id", folder.id);
            result.add(item);
        }
        return result;
    }

    private Folder folderById(Call call, String folderId) {
        for (Folder folder : foldersOf(userId(call))) {
            if (String.valueOf(folder.id).equals(folderId)) {
                return folder;
            }
        }
        throw new Failure("FOLDER_NOT_FOUND", "No favourite list " + folderId + ".");
    }

    /**
     * The value read as form-encoded ("+" a space) when it holds only what form encoding writes; one that does not (a
     * space, a letter such as "ı", a lone "%") was sent as typed and is taken as it is.
     */
    private static String formDecoded(String value) {
        try {
            return value.matches("[A-Za-z0-9.*_+%-]*") ? URLDecoder.decode(value, StandardCharsets.UTF_8) : value;
        } catch (IllegalArgumentException notFormEncoded) {
            return value;
        }
    }

    /** The user's list of that name, made when there is none. */
    private Folder folderByName(Call call, String name) {
        if (name.trim().isEmpty()) {
            throw new Failure("400", "The list needs a name.");
        }
        List<Folder> list = foldersOf(userId(call));
        for (Folder folder : list) {
            if (folder.name.equalsIgnoreCase(name.trim())) {
                return folder;
            }
        }
        Folder folder = new Folder(nextId++, name.trim(), false);
        list.add(folder);
        return folder;
    }

    private JsonElement addFavourite(Call call, Folder folder, String classifiedId) {
        JsonObject classified = classified(classifiedId);
        return new JsonPrimitive(folder.classifiedIds.add(classified.get("id").getAsLong()));
    }

    /** True when at least one of the classifieds was a favourite. */
    private JsonElement removeFavourites(Call call, JsonElement ids) {
        if (!ids.isJsonArray()) {
            throw new Failure("400", "A list of classified ids is expected.");
        }
        boolean removed = false;
        for (JsonElement id : ids.getAsJsonArray()) {
            long classifiedId = classified(id.getAsString()).get("id").getAsLong();
            for (Folder folder : foldersOf(userId(call))) {
                removed |= folder.classifiedIds.remove(classifiedId);
            }
        }
        return new JsonPrimitive(removed);
    }

    /** GetFavoriteClassifiedsResult: the favourites of one list (or all), by category, paged. */
    private JsonElement favouriteClassifieds(Call call) {
        String userId = userId(call);
        String folderId = call.param("folderId");
        Set<Long> ids = new LinkedHashSet<>();
        for (Folder folder : foldersOf(userId)) {
            if (folderId == null || folderId.isEmpty() || "null".equals(folderId) || String.valueOf(folder.id).equals(folderId)) {
                ids.addAll(folder.classifiedIds);
            }
        }
        String categoryParam = call.param("categoryId");
        List<JsonObject> all = new ArrayList<>();
        for (long id : ids) {
            all.add(classifieds.get(id));
        }
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject classified : all) {
            if (categoryParam == null || inCategory(classified, Long.parseLong(categoryParam))) {
                shown.add(classified);
            }
        }
        // The category filter offers the categories of all the list's favourites, with their counts.
        Map<Long, Map<Long, Integer>> counts = new LinkedHashMap<>();
        for (JsonObject classified : all) {
            long categoryId = classified.get("categoryId").getAsLong();
            long root = parentOf(categoryId) < 0 ? categoryId : parentOf(categoryId);
            counts.computeIfAbsent(root, key -> new LinkedHashMap<>()).merge(categoryId, 1, Integer::sum);
        }
        JsonArray categoryList = new JsonArray();
        for (Map.Entry<Long, Map<Long, Integer>> root : counts.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("name", categoryTitle(root.getKey()));
            item.addProperty("id", root.getKey());
            JsonArray children = new JsonArray();
            for (Map.Entry<Long, Integer> child : root.getValue().entrySet()) {
                JsonObject childItem = new JsonObject();
                childItem.addProperty("name", categoryTitle(child.getKey()));
                childItem.addProperty("id", child.getKey());
                childItem.addProperty("count", child.getValue());
                children.add(childItem);
            }
            item.add("categories", children);
            categoryList.add(item);
        }
        int offset = intParam(call, "pagingOffset", 0);
        int size = intParam(call, "pagingSize", DEFAULT_PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject classified : shown.subList(Math.min(offset, shown.size()), Math.min(offset + size, shown.size()))) {
            list.add(summary(classified, userId));
        }
        JsonObject result = new JsonObject();
        result.add("classifieds", list);
        result.add("categories", categoryList);
        result.add("paging", paging(offset, size, shown.size()));
        return result;
    }

    /** MyFavoriteList[]: each list with its favourite count, its first classified's photo and whom it is shared with. */
    private JsonElement foldersWithDetail(Call call) {
        JsonArray result = new JsonArray();
        for (JsonElement folder : loadFolders(call).getAsJsonArray()) {
            Folder own = folderById(call, folder.getAsJsonObject().get("id").getAsString());
            JsonObject item = new JsonObject();
            item.add("favoriteClassifiedFolder", folder);
            item.addProperty("favoriteCount", own.classifiedIds.size());
            item.add("folderSharedInfo", favoriteShares.info(own.id));
            own.classifiedIds.stream().findFirst().ifPresent(id -> item.addProperty("classifiedImage", photo("classified", id, 1)));
            result.add(item);
        }
        result.addAll(favoriteShares.sharedWith(userId(call)));
        return result;
    }

    /** Any user's list as MyFavoriteList, with its favourites' summaries as the user sees them (for FavoriteShareRoutes), or null. */
    private JsonObject sharedList(long listId, String userId) {
        for (Folder folder : folders.values().stream().flatMap(List::stream).filter(f -> f.id == listId).toList()) {
            JsonObject item = new JsonObject(), detail = new JsonObject();
            detail.addProperty("defaultFolder", folder.isDefault);
            detail.addProperty("name", folder.name);
            detail.addProperty("id", folder.id);
            item.add("favoriteClassifiedFolder", detail);
            item.addProperty("favoriteCount", folder.classifiedIds.size());
            folder.classifiedIds.stream().findFirst().ifPresent(id -> item.addProperty("classifiedImage", photo("classified", id, 1)));
            JsonArray summaries = new JsonArray();
            folder.classifiedIds.forEach(id -> summaries.add(summary(classifieds.get(id), userId)));
            item.add("classifieds", summaries);
            return item;
        }
        return null;
    }

    /** A new empty list (the answer is its id); a name the user's lists already have is refused. */
    private JsonElement createFolder(Call call, String name) {
        int before = foldersOf(userId(call)).size();
        Folder folder = folderByName(call, name);
        if (foldersOf(userId(call)).size() == before) {
            throw new Failure("FOLDER_ALREADY_EXISTS", "There is already a list named " + name.trim() + ".");
        }
        return new JsonPrimitive(folder.id);
    }

    private JsonElement renameFolder(Call call, String folderId, String name) {
        Folder folder = folderById(call, folderId);
        for (Folder other : foldersOf(userId(call))) {
            if (other != folder && other.name.equalsIgnoreCase(name.trim())) {
                throw new Failure("FOLDER_ALREADY_EXISTS", "There is already a list named " + name.trim() + ".");
            }
        }
        if (name.trim().isEmpty()) {
            throw new Failure("400", "The list needs a name.");
        }
        folder.name = name.trim();
        return new JsonPrimitive(true);
    }

    /** Deletes a list with its favourites; the default list stays. */
    private JsonElement deleteFolder(Call call, String folderId) {
        Folder folder = folderById(call, folderId);
        if (folder.isDefault) {
            throw new Failure("400", "The default list can't be deleted.");
        }
        return new JsonPrimitive(foldersOf(userId(call)).remove(folder));
    }

    // ---- Agreements and Masterpass form data ------------------------------------------------------

    private JsonElement agreement(String type) {
        for (JsonElement agreement : agreements) {
            if (agreement.getAsJsonObject().get("type").getAsString().equals(type)) {
                return agreement.deepCopy();
            }
        }
        throw new Failure("404", "No agreement of type " + type + ".");
    }

    /**
     * The token and reference number the Masterpass SDK needs for one form (REGISTER, PURCHASE ...) of the signed-in user;
     * a PURCHASE form also opens the basket item's payment (PaymentRoutes.masterpassPurchase).
     */
    private JsonElement masterpassFormData(Call call) {
        JsonObject user = user(userId(call));
        JsonObject data = new JsonObject();
        data.addProperty("userId", Long.parseLong(user.get("id").getAsString()));
        data.addProperty("msisdn", "90" + user.get("mobilePhone").getAsString());
        data.addProperty("masterpassToken", UUID.randomUUID().toString());
        data.addProperty("referenceNo", nextId++);
        data.addProperty("tokenCreateDate", System.currentTimeMillis());
        data.addProperty("tokenExpiredDate", System.currentTimeMillis() + 15 * 60_000L);
        if ("PURCHASE".equals(call.field("formType"))) payment.masterpassPurchase(data, call.body.getAsJsonObject(), user.get("id").getAsString(), this::classified);
        return data;
    }

    // ---- Blocked users -----------------------------------------------------------------------------

    private Map<String, String> blockedOf(Call call) {
        return blockedUsers.computeIfAbsent(userId(call), key -> new LinkedHashMap<>());
    }

    /** RalAddToUserToBlackList: userId and blackListReason. */
    private JsonElement blockUser(Call call) {
        String blockedId = call.field("userId");
        user(blockedId);
        if (blockedId.equals(userId(call))) {
            throw new Failure("400", "You can't block yourself.");
        }
        String reason = call.field("blackListReason");
        blockedOf(call).put(blockedId, reason == null ? "NO_REASON" : reason);
        return new JsonPrimitive(true);
    }

    private JsonElement blockedUserList(Call call) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> entry : blockedOf(call).entrySet()) {
            JsonObject blocked = user(entry.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("id", Long.parseLong(entry.getKey()));
            item.addProperty("username", blocked.get("username").getAsString());
            item.addProperty("prettyName", fullName(blocked));
            item.addProperty("reason", entry.getValue());
            list.add(item);
        }
        return list;
    }

    // ---- Notification preferences ------------------------------------------------------------------

    private JsonArray preferencesOf(Call call) {
        return notificationPreferences.computeIfAbsent(userId(call), key -> notificationPreferenceGroups.deepCopy());
    }

    /** Applies each sent channel status to the user's copy; a read-only channel refuses the whole update. */
    private JsonElement updatePreferences(Call call) {
        Map<Long, JsonObject> byId = new HashMap<>();
        for (JsonElement group : preferencesOf(call)) {
            for (JsonElement preference : group.getAsJsonObject().getAsJsonArray("notificationPreferences")) {
                byId.put(preference.getAsJsonObject().get("notificationPreferenceMetaId").getAsLong(), preference.getAsJsonObject());
            }
        }
        JsonArray updates = call.body.getAsJsonObject().getAsJsonArray("notificationPreferenceUpdateParams");
        List<Map.Entry<JsonObject, Boolean>> changes = new ArrayList<>();
        for (JsonElement element : updates) {
            JsonObject update = element.getAsJsonObject();
            JsonObject stored = byId.get(update.get("notificationPreferenceMetaId").getAsLong());
            if (stored == null) {
                throw new Failure("400", "No notification preference " + update.get("notificationPreferenceMetaId") + ".");
            }
            for (String channel : new String[] {"notificationPreference", "mailPreference"}) {
                JsonElement sent = update.get(channel);
                JsonElement status = sent == null || sent.isJsonNull() ? null : sent.getAsJsonObject().get("status");
                if (status == null || status.isJsonNull()) {
                    continue;
                }
                JsonObject current = stored.getAsJsonObject(channel);
                if (current.get("readOnly").getAsBoolean() && current.get("status").getAsBoolean() != status.getAsBoolean()) {
                    throw new Failure("400", stored.get("preferenceName").getAsString() + " can't be changed.");
                }
                changes.add(Map.entry(current, status.getAsBoolean()));
            }
        }
        // Nothing is saved unless every update is allowed.
        changes.forEach(change -> change.getKey().addProperty("status", change.getValue()));
        return new JsonPrimitive(true);
    }

    private Map<String, Boolean> sellersOf(Call call) {
        return favouriteSellers.computeIfAbsent(userId(call), key -> new LinkedHashMap<>());
    }

    private JsonElement addFavouriteSeller(Call call, String sellerId) {
        user(sellerId);
        if (sellerId.equals(userId(call))) {
            throw new Failure("400", "You can't add yourself to your favourite sellers.");
        }
        // Added with his new classifieds mailed; the edit dialog's save (RalFavoriteSellerParam "email") sets that.
        String email = call.field("email");
        Boolean before = sellersOf(call).put(sellerId, email == null ? sellersOf(call).getOrDefault(sellerId, true) : Boolean.parseBoolean(email));
        return new JsonPrimitive(before == null || email != null);
    }

    private JsonElement favouriteSellerList(Call call) {
        JsonArray sellers = new JsonArray();
        for (Map.Entry<String, Boolean> favourite : sellersOf(call).entrySet()) {
            String sellerId = favourite.getKey();
            JsonObject seller = userInformation(user(sellerId), false);
            seller.addProperty("username", user(sellerId).get("username").getAsString()); // the edit and delete dialogs name him by it
            seller.addProperty("favoriteId", Long.parseLong(sellerId));
            seller.addProperty("favoriteTitle", prettyName(sellerId));
            // Whether his new classifieds are mailed (they don't expire here, so never EXPIRED).
            seller.addProperty("favoriteEmail", favourite.getValue());
            seller.addProperty("notificationStatus", favourite.getValue() ? "ACTIVE" : "PASSIVE");
            seller.addProperty("notificationStatusText", favourite.getValue() ? "E-mail notifications on" : "E-mail notifications off");
            sellers.add(seller);
        }
        JsonObject result = new JsonObject();
        result.add("sellers", sellers);
        result.add("paging", paging(0, sellers.size(), sellers.size()));
        return result;
    }

    // ---- Messages ---------------------------------------------------------------------------------------

    /** A day as the app's screens print it, "dd.MM.yyyy". */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    /** The server's date format, "yyyy-MM-dd'T'HH:mm:ss'Z'" in UTC; a new one each time (SimpleDateFormat isn't thread-safe). */
    static SimpleDateFormat dateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    static String date(long time) {
        return dateFormat().format(new Date(time));
    }

    private Topic topic(String relatedType, long relatedId) {
        for (Topic topic : topics) {
            if (topic.relatedType.equals(relatedType) && topic.relatedId == relatedId) {
                return topic;
            }
        }
        return null;
    }

    /**
     * SecureMoneyWithMessagesRequest in a conversation about a secure-trade classified (PaymentRoutes' items): its buyer
     * asks to buy it by secure money (a PARIS_ONE_CLICK_BUYER_REQUEST message), its seller approves the request
     * (PARIS_ONE_CLICK_SELLER_ACCEPT); once each. The answer names the request message.
     */
    private JsonElement oneClick(Call call, boolean approve) {
        String userId = userId(call), classifiedId = String.valueOf(call.field("classifiedId"));
        Topic topic = classifiedId.matches("[0-9]+") ? topic("CLASSIFIED", Long.parseLong(classifiedId)) : null;
        if (topic == null) throw new Failure("THREAD_NOT_FOUND", "There is no conversation about " + classifiedId + ".");
        MessageThread thread = thread(topic, call.field("threadId"), userId);
        if (!messageRoutes.secureTrade(topic.relatedId)) throw new Failure("SECURE_TRADE_NOT_ALLOWED", "This classified is not sold by secure money.");
        if (ownerOf(topic.relatedType, topic.relatedId).equals(userId) != approve) {
            throw new Failure("403", approve ? "Only the seller approves the request." : "Only the buyer asks for secure money.");
        }
        String flag = approve ? "PARIS_ONE_CLICK_SELLER_ACCEPT" : "PARIS_ONE_CLICK_BUYER_REQUEST";
        Message request = thread.messages.stream().filter(m -> m.flags.contains("PARIS_ONE_CLICK_BUYER_REQUEST")).findFirst().orElse(null);
        if (approve ? request == null : request != null) throw new Failure("409", approve ? "There is no request to approve." : "Secure money is already asked.");
        if (thread.messages.stream().anyMatch(m -> m.flags.contains(flag))) throw new Failure("409", "The request is already approved.");
        Message sent = new Message(nextId++, userId, thread.other(userId), approve ? "Secure money approved." : "Can I buy it by secure money?", System.currentTimeMillis());
        sent.flags.add(flag);
        thread.messages.add(sent);
        JsonObject answer = new JsonObject();
        answer.addProperty("classifiedId", topic.relatedId);
        answer.addProperty("threadId", thread.id);
        answer.addProperty("requestId", (approve ? request : sent).id);
        return answer;
    }

    /** SecureMoneyCheckRoutes.Conversations: the user's thread about the classified, its buyer's request and approval. */
    private long[] oneClickState(long classifiedId, String userId, String threadId) {
        Topic topic = topic("CLASSIFIED", classifiedId);
        for (MessageThread thread : topic == null ? List.<MessageThread>of() : topic.threads) {
            if (!thread.has(userId) || (threadId != null && !threadId.equals(String.valueOf(thread.id)))) continue;
            long request = thread.messages.stream().filter(m -> m.flags.contains("PARIS_ONE_CLICK_BUYER_REQUEST")).mapToLong(m -> m.id).findFirst().orElse(0);
            return new long[]{thread.id, request, thread.messages.stream().anyMatch(m -> m.flags.contains("PARIS_ONE_CLICK_SELLER_ACCEPT")) ? 1 : 0};
        }
        return null;
    }

    private Topic topicById(String id) {
        for (Topic topic : topics) {
            if (String.valueOf(topic.id).equals(id)) {
                return topic;
            }
        }
        throw new Failure("TOPIC_NOT_FOUND", "No conversation " + id + ".");
    }

    /** The owner of what a topic is about: the seller of the classified. */
    private String ownerOf(String relatedType, long relatedId) {
        if (!"CLASSIFIED".equals(relatedType)) {
            throw new Failure("400", "Messages can be sent about a classified only.");
        }
        return classified(String.valueOf(relatedId)).get("sellerId").getAsString();
    }

    /** POST my/topics (SaveTopicParams): each message goes to its thread, or opens one with its recipient. */
    private JsonElement saveTopic(Call call) {
        String userId = userId(call);
        JsonObject params = call.body.isJsonObject() ? call.body.getAsJsonObject() : new JsonObject();
        String relatedType = call.field("relatedType") == null ? "CLASSIFIED" : call.field("relatedType");
        long relatedId = params.has("relatedId") ? params.get("relatedId").getAsLong() : 0;
        String owner = ownerOf(relatedType, relatedId);
        if (!params.has("messages") || !params.get("messages").isJsonArray() || params.getAsJsonArray("messages").size() == 0) {
            throw new Failure("400", "There is no message to send.");
        }
        Topic topic = topic(relatedType, relatedId);
        if (topic == null) {
            // A conversation is named by its classified: the conversation screen (ClassifiedMngMessageDetailActivity)
            // asks for "my/topics/{relatedId}/thread/{threadId}".
            topic = new Topic(relatedId, relatedType, relatedId);
            topics.add(topic);
        }
        for (JsonElement element : params.getAsJsonArray("messages")) {
            JsonObject sent = element.getAsJsonObject();
            String content = sent.has("content") && !sent.get("content").isJsonNull() ? sent.get("content").getAsString().trim() : "";
            if (content.isEmpty()) {
                throw new Failure("400", "The message is empty.");
            }
            MessageThread thread = null;
            if (sent.has("threadId") && !sent.get("threadId").isJsonNull()) {
                long threadId = sent.get("threadId").getAsLong();
                for (MessageThread candidate : topic.threads) {
                    if (candidate.id == threadId && candidate.has(userId)) {
                        thread = candidate;
                    }
                }
                if (thread == null) {
                    throw new Failure("THREAD_NOT_FOUND", "No conversation " + threadId + " of yours.");
                }
            } else {
                String recipient = sent.has("recipientId") && !sent.get("recipientId").isJsonNull()
                        ? sent.get("recipientId").getAsString() : owner;
                user(recipient);
                if (recipient.equals(userId)) {
                    throw new Failure("400", "You can't send a message to yourself.");
                }
                if (!owner.equals(userId) && !owner.equals(recipient)) {
                    throw new Failure("400", "Messages about a classified go to its seller.");
                }
                for (MessageThread candidate : topic.threads) {
                    if (candidate.has(userId) && candidate.has(recipient)) {
                        thread = candidate;
                    }
                }
                if (thread == null) {
                    thread = new MessageThread(nextId++, userId, recipient);
                    topic.threads.add(thread);
                }
            }
            thread.deletedFor.clear();
            thread.messages.add(new Message(nextId++, userId, thread.other(userId), content, System.currentTimeMillis()));
        }
        return topicJson(topic, userId, null);
    }

    /** Topic as one user sees it: the last message of each of his threads, or all messages of one thread. */
    private JsonObject topicJson(Topic topic, String userId, MessageThread only) {
        return topicJson(topic, userId, only, null);
    }

    /** The same, of the user's threads with the correspondent "with" only (all of them when null). */
    private JsonObject topicJson(Topic topic, String userId, MessageThread only, String with) {
        JsonObject json = new JsonObject();
        json.addProperty("id", topic.id);
        json.addProperty("relatedType", topic.relatedType);
        json.addProperty("relatedId", topic.relatedId);
        JsonObject classified = classifieds.get(topic.relatedId);
        json.addProperty("title", classified == null ? null : classified.get("title").getAsString());
        if (classified != null) {
            // MyClassifiedSummary: the all-messages list filters secure-trade topics on it.
            JsonObject summary = new JsonObject();
            summary.addProperty("id", topic.relatedId);
            summary.addProperty("title", classified.get("title").getAsString());
            summary.addProperty("price", classified.get("price").getAsDouble());
            summary.addProperty("currency", classified.get("currency").getAsString());
            summary.addProperty("secureTrade", messageRoutes.secureTrade(topic.relatedId));
            summary.addProperty("ownerId", classified.get("sellerId").getAsLong());
            json.add("classified", summary);
        }
        String owner = ownerOf(topic.relatedType, topic.relatedId);
        json.add("entityOwner", messageUser(owner));
        JsonArray messages = new JsonArray();
        long updated = 0;
        int threadCount = 0;
        for (MessageThread thread : topic.threads) {
            if (!thread.has(userId) || thread.deletedFor.contains(userId) || (only != null && only != thread)
                    || (with != null && !thread.other(userId).equals(with))) {
                continue;
            }
            threadCount++;
            List<Message> shown = only != null ? thread.messages : thread.messages.subList(thread.messages.size() - 1, thread.messages.size());
            for (Message message : shown) {
                messages.add(messageJson(topic, thread, message, userId));
                updated = Math.max(updated, message.time);
            }
        }
        json.add("messages", messages);
        json.addProperty("threadCount", threadCount);
        if (updated > 0) {
            json.addProperty("updateDate", date(updated));
        }
        return json;
    }

    /** NewMessage. */
    private JsonObject messageJson(Topic topic, MessageThread thread, Message message, String userId) {
        JsonObject json = new JsonObject();
        json.addProperty("id", String.valueOf(message.id));
        json.addProperty("ownerId", Long.parseLong(userId));
        json.addProperty("senderId", Long.parseLong(message.senderId));
        json.addProperty("recipientId", Long.parseLong(message.recipientId));
        json.addProperty("date", date(message.time));
        json.addProperty("status", "NORMAL");
        json.addProperty("unread", message.unread && message.recipientId.equals(userId));
        json.addProperty("threadId", thread.id);
        json.addProperty("content", message.content);
        json.addProperty("contentPreview", message.content.length() > 40 ? message.content.substring(0, 40) : message.content);
        if (!message.flags.isEmpty()) json.add("flags", new com.google.gson.Gson().toJsonTree(message.flags));
        json.add("from", messageUser(message.senderId));
        json.add("correspondentUser", messageUser(thread.other(userId)));
        json.addProperty("senderName", prettyName(message.senderId));
        json.addProperty("relatedId", topic.relatedId);
        json.addProperty("relatedType", topic.relatedType);
        return json;
    }

    /**
     * GET my/topics (TopicResult): the user's topics, newest first, narrowed by classifiedId / relatedId, to those on
     * secure-trade classifieds (secureTradeOnly=true) and to the threads with one correspondent (senderId).
     * With pseudoTopic=true and no conversation yet, the topic to start one (no messages) is given.
     */
    private JsonElement topicList(Call call) {
        String userId = userId(call);
        String related = call.param("relatedId") != null ? call.param("relatedId") : call.param("classifiedId");
        String relatedType = call.param("relatedType") == null ? "CLASSIFIED" : call.param("relatedType");
        List<JsonObject> list = new ArrayList<>();
        for (Topic topic : topics) {
            if ((related != null && !String.valueOf(topic.relatedId).equals(related))
                    || ("true".equals(call.param("secureTradeOnly")) && !messageRoutes.secureTrade(topic.relatedId))) {
                continue;
            }
            JsonObject json = topicJson(topic, userId, null, call.param("senderId"));
            if (json.get("threadCount").getAsInt() > 0) {
                list.add(json);
            }
        }
        if (list.isEmpty() && "true".equals(call.param("pseudoTopic")) && related != null) {
            long relatedId = classified(related).get("id").getAsLong();
            Topic pseudo = new Topic(0, relatedType, relatedId);
            list.add(topicJson(pseudo, userId, null));
        }
        list.sort(Comparator.comparing((JsonObject t) -> t.has("updateDate") ? t.get("updateDate").getAsString() : "").reversed());
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        JsonObject result = new JsonObject();
        result.add("topics", array);
        result.add("paging", paging(0, array.size(), array.size()));
        return result;
    }

    /** GET my/topics/{topicId}/threads: the last message of each of the user's threads, less the excluded. */
    private JsonElement threadList(Call call, String topicId) {
        String userId = userId(call);
        Topic topic = topicById(topicId);
        List<String> excluded = call.params("exclude");
        JsonArray result = new JsonArray();
        for (MessageThread thread : topic.threads) {
            if (thread.has(userId) && !thread.deletedFor.contains(userId) && !excluded.contains(String.valueOf(thread.id))) {
                result.add(messageJson(topic, thread, thread.messages.get(thread.messages.size() - 1), userId));
            }
        }
        return result;
    }

    /**
     * GET my/topics/{topicId}/thread/{threadId}: the whole thread. Reading it marks nothing: the conversation screen
     * (ClassifiedMngMessageDetailActivity) sends the unread ones to markMessagesAsRead itself.
     */
    private JsonElement threadMessages(Call call, String topicId, String threadId) {
        String userId = userId(call);
        Topic topic = topicById(topicId);
        return topicJson(topic, userId, thread(topic, threadId, userId));
    }

    private MessageThread thread(Topic topic, String threadId, String userId) {
        for (MessageThread thread : topic.threads) {
            if (String.valueOf(thread.id).equals(threadId) && thread.has(userId)) {
                return thread;
            }
        }
        throw new Failure("THREAD_NOT_FOUND", "No conversation " + threadId + " of yours.");
    }

    /** Marks the messages to the user in a topic, thread or single message (by its id) read or unread. */
    private JsonElement markRead(Call call, String id, boolean unread) {
        String userId = userId(call);
        boolean found = false;
        for (Topic topic : topics) {
            for (MessageThread thread : topic.threads) {
                boolean whole = String.valueOf(topic.id).equals(id) || String.valueOf(thread.id).equals(id);
                for (Message message : thread.messages) {
                    if (message.recipientId.equals(userId) && (whole || String.valueOf(message.id).equals(id))) {
                        message.unread = unread;
                        found = true;
                    }
                }
            }
        }
        return new JsonPrimitive(found);
    }

    private static List<String> threadIdsOf(Call call) {
        List<String> ids = new ArrayList<>();
        for (String value : call.params("threadIds")) {
            for (String id : value.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    /** Deleting hides the threads from the user; a new message shows them again. */
    private JsonElement deleteThreads(Call call, List<String> threadIds) {
        String userId = userId(call);
        boolean deleted = false;
        for (Topic topic : topics) {
            for (MessageThread thread : topic.threads) {
                if (thread.has(userId) && threadIds.contains(String.valueOf(thread.id))) {
                    deleted |= thread.deletedFor.add(userId);
                }
            }
        }
        return new JsonPrimitive(deleted);
    }

    /** GET my/topics/suggestion (MessageSuggestionResponse): the user's correspondents whose name holds partialPhrase. */
    private JsonElement correspondentSuggestions(Call call) {
        String userId = userId(call);
        String phrase = call.param("partialPhrase") == null ? "" : call.param("partialPhrase").toLowerCase(Locale.ROOT);
        Set<String> found = new LinkedHashSet<>();
        for (Topic topic : topics) {
            for (MessageThread thread : topic.threads) {
                if (thread.has(userId) && !thread.deletedFor.contains(userId) && prettyName(thread.other(userId)).toLowerCase(Locale.ROOT).contains(phrase)) {
                    found.add(thread.other(userId));
                }
            }
        }
        JsonArray suggestions = new JsonArray();
        for (String id : found) {
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("userId", Long.parseLong(id));
            suggestion.addProperty("fullname", prettyName(id));
            suggestions.add(suggestion);
        }
        JsonArray sections = new JsonArray();
        if (!found.isEmpty()) {
            JsonObject section = new JsonObject();
            section.addProperty("type", "USER");
            section.addProperty("key", "senderId");
            section.add("suggestions", suggestions);
            sections.add(section);
        }
        JsonObject result = new JsonObject();
        result.add("sections", sections);
        return result;
    }

    /** POST my/topics/message/markMessagesAsRead (the message ids): those sent to the user are read. */
    private JsonElement markMessagesRead(Call call) {
        String userId = userId(call);
        List<String> ids = new ArrayList<>();
        call.body.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
        boolean found = false;
        for (Topic topic : topics) {
            for (MessageThread thread : topic.threads) {
                for (Message message : thread.messages) {
                    if (message.recipientId.equals(userId) && ids.contains(String.valueOf(message.id))) {
                        message.unread = false;
                        found = true;
                    }
                }
            }
        }
        return new JsonPrimitive(found);
    }

    // ---- Offers -----------------------------------------------------------------------------------------

    private Offer offer(String id) {
        for (Offer offer : offers) {
            if (String.valueOf(offer.id).equals(id)) {
                return offer;
            }
        }
        throw new Failure("OFFER_NOT_FOUND", "No offer " + id + ".");
    }

    /**
     * POST classifiedOffer: a buyer's offer on a classified (joins his open offer on it), or with offerId
     * the next price of either side in that offer.
     */
    private JsonElement postOffer(Call call) {
        String userId = userId(call);
        Double price = number(call.field("price"));
        if (price == null || price <= 0) {
            throw new Failure("400", "The offer needs a price above zero.");
        }
        Offer offer;
        if (call.field("offerId") != null) {
            offer = offer(call.field("offerId"));
            if (!offer.buyerId.equals(userId) && !offer.sellerId.equals(userId)) {
                throw new Failure("OFFER_NOT_FOUND", "No offer " + offer.id + " of yours.");
            }
        } else {
            JsonObject classified = classified(call.field("classifiedId"));
            long classifiedId = classified.get("id").getAsLong();
            String sellerId = classified.get("sellerId").getAsString();
            if (sellerId.equals(userId)) {
                throw new Failure("400", "You can't make an offer on your own classified.");
            }
            offer = null;
            for (Offer open : offers) {
                if (open.classifiedId == classifiedId && open.buyerId.equals(userId) && "WAITING".equals(open.status)) {
                    offer = open;
                }
            }
            if (offer == null) {
                offer = new Offer(nextId++, classifiedId, userId, sellerId);
                offers.add(offer);
            }
        }
        if (!"WAITING".equals(offer.status)) {
            throw new Failure("OFFER_CLOSED", "This offer was " + offer.status.toLowerCase(Locale.ROOT) + ".");
        }
        String other = offer.buyerId.equals(userId) ? offer.sellerId : offer.buyerId;
        offer.entries.add(new Message(nextId++, userId, other, plain(price), System.currentTimeMillis()));
        boolean declined = offer.buyerId.equals(userId) && autoDeclines.declines(offer.id, offer.classifiedId, price);
        if (declined) offer.status = "DECLINED";
        offer.seenBy.clear();
        offer.seenBy.add(userId);
        JsonObject result = new JsonObject();
        result.addProperty("success", !declined);
        JsonObject item = new JsonObject();
        item.addProperty("id", offer.id);
        result.add("offer", item);
        JsonObject info = new JsonObject();
        String currency = classifieds.get(offer.classifiedId).get("currency").getAsString();
        info.addProperty("title", declined ? "Offer declined automatically" : "Offer sent");
        info.addProperty("text", "Your offer of " + plain(price) + " " + currency + (declined
                ? " is below the lowest offer the seller takes for this classified." : " was sent to " + prettyName(other) + "."));
        info.addProperty("infoType", declined ? "ERROR" : "SUCCESS");
        result.add("info", info);
        return result;
    }

    private static String plain(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    private static JsonObject status(String status, String description) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("description", description);
        return json;
    }

    /** Offer cards of the user as buyer or seller, newest first, after a given offer; best = highest per classified. */
    private JsonElement offerCards(Call call, String viewType, Offer after, boolean best) {
        String userId = userId(call);
        boolean buyer = "BUYER".equalsIgnoreCase(viewType);
        boolean auto = "AUTO_DECLINED".equals(viewType);
        List<Offer> list = new ArrayList<>();
        for (Offer offer : offers) {
            if ((buyer ? offer.buyerId : offer.sellerId).equals(userId) && (buyer || autoDeclines.isAutoDeclined(offer.id) == auto)) {
                list.add(offer);
            }
        }
        list.sort(Comparator.comparingLong((Offer o) -> o.entries.get(o.entries.size() - 1).time).reversed()
                .thenComparing(Comparator.comparingLong((Offer o) -> o.id).reversed()));
        if (best) {
            Map<Long, Offer> highest = new LinkedHashMap<>();
            for (Offer offer : list) {
                highest.merge(offer.classifiedId, offer, (a, b) -> b.latestPrice() > a.latestPrice() ? b : a);
            }
            list = new ArrayList<>(highest.values());
        }
        if (after != null) {
            int index = list.indexOf(after);
            list = index < 0 ? new ArrayList<>() : list.subList(index + 1, list.size());
        }
        int pageSize = intParam(call, "pageSize", DEFAULT_PAGE_SIZE);
        JsonArray cards = new JsonArray();
        for (Offer offer : list.subList(0, Math.min(pageSize, list.size()))) {
            JsonObject classified = classifieds.get(offer.classifiedId);
            Message latest = offer.entries.get(offer.entries.size() - 1);
            JsonObject card = new JsonObject();
            card.addProperty("classifiedId", offer.classifiedId);
            card.addProperty("classifiedImageUrl", photo("classified", offer.classifiedId, 1));
            card.addProperty("classifiedTitle", classified.get("title").getAsString());
            card.addProperty("classifiedPrice", classified.get("price").getAsDouble());
            card.addProperty("prettyName", prettyName(buyer ? offer.sellerId : offer.buyerId));
            card.addProperty("offerPrice", offer.latestPrice());
            card.addProperty("offerDescription", prettyName(latest.senderId) + " offered " + latest.content + " "
                    + classified.get("currency").getAsString());
            card.addProperty("offerId", offer.id);
            card.addProperty("seen", offer.seenBy.contains(userId));
            card.add("classifiedStatusDTO", status("ACTIVE", "Active"));
            card.add("offerStatusDTO", status(offer.status, offer.status.charAt(0) + offer.status.substring(1).toLowerCase(Locale.ROOT)));
            cards.add(card);
        }
        JsonObject result = new JsonObject();
        result.add("offerCards", cards);
        result.addProperty("autoDeclinedOfferCount", buyer ? 0 : offers.stream().filter(o -> o.sellerId.equals(userId) && autoDeclines.isAutoDeclined(o.id)).count());
        if (auto) result.add("autoDeclinedInfoDTO", autoDeclines.info());
        return result;
    }

    /** OfferDetailResponseModel: every price of the offer, oldest first; the user has seen it then. */
    private JsonElement offerDetail(Call call, Offer offer, String toast) {
        String userId = userId(call);
        if (!offer.buyerId.equals(userId) && !offer.sellerId.equals(userId)) {
            throw new Failure("OFFER_NOT_FOUND", "No offer " + offer.id + " of yours.");
        }
        offer.seenBy.add(userId);
        JsonObject classified = classifieds.get(offer.classifiedId);
        JsonArray entries = new JsonArray();
        for (Message entry : offer.entries) {
            JsonObject json = new JsonObject();
            json.addProperty("offerId", offer.id);
            json.addProperty("description", prettyName(entry.senderId) + " offered " + entry.content + " "
                    + classified.get("currency").getAsString());
            json.addProperty("time", entry.time);
            json.addProperty("userImageUrl", photo("user", Long.parseLong(entry.senderId), 1));
            json.addProperty("userPrettyName", prettyName(entry.senderId));
            json.addProperty("fromUserId", Long.parseLong(entry.senderId));
            json.addProperty("owner", entry.senderId.equals(offer.sellerId) ? "SELLER" : "BUYER");
            json.addProperty("offerIsAutoDeclined", autoDeclines.isAutoDeclined(offer.id) && entry == offer.entries.get(offer.entries.size() - 1));
            entries.add(json);
        }
        JsonObject card = new JsonObject();
        card.addProperty("classifiedImageUrl", photo("classified", offer.classifiedId, 1));
        card.addProperty("classifiedPrice", classified.get("price").getAsDouble());
        card.addProperty("offerPrice", offer.latestPrice());
        card.addProperty("classifiedId", offer.classifiedId);
        card.addProperty("offerId", offer.id);
        card.addProperty("prettyName", prettyName(offer.buyerId.equals(userId) ? offer.sellerId : offer.buyerId));
        card.addProperty("classifiedTitle", classified.get("title").getAsString());
        card.addProperty("ownerId", Long.parseLong(offer.sellerId));
        card.addProperty("offerBuyerId", Long.parseLong(offer.buyerId));
        card.addProperty("sellerSelected", offer.sellerId.equals(userId));
        card.addProperty("eligibleClassifiedDetail", true);
        card.addProperty("live", true);
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        result.add("offers", entries);
        result.add("classifiedCardDTO", card);
        JsonObject actions = new JsonObject();
        actions.addProperty("encryptedPhoneToken", ClassifiedDetailExtrasRoutes.phoneToken(offer.buyerId.equals(userId) ? offer.sellerId : offer.buyerId));
        // The seller answers an offer still waiting: accept or decline (decideOffer).
        if (offer.sellerId.equals(userId) && "WAITING".equals(offer.status)) {
            JsonArray userActions = new JsonArray();
            for (String[] action : new String[][]{{"ACCEPT_OFFER", "Accept"}, {"DECLINE_OFFER", "Decline"}}) {
                JsonObject info = new JsonObject();
                info.addProperty("key", action[0]);
                info.addProperty("text", action[1]);
                userActions.add(info);
            }
            actions.add("userActionInfos", userActions);
        }
        result.add("userActionResponse", actions);
        if (toast != null) {
            result.addProperty("toastMessage", toast);
        }
        return result;
    }

    /** Only the seller accepts or declines an offer that is still waiting. */
    private JsonElement decideOffer(Call call, String decision) {
        String userId = userId(call);
        Offer offer = offer(call.field("offerId"));
        if (!offer.sellerId.equals(userId)) {
            throw new Failure("400", "Only the seller can accept or decline an offer.");
        }
        if (!"WAITING".equals(offer.status)) {
            throw new Failure("OFFER_CLOSED", "This offer was " + offer.status.toLowerCase(Locale.ROOT) + ".");
        }
        offer.status = decision;
        offer.seenBy.clear();
        offer.seenBy.add(userId);
        return offerDetail(call, offer, "ACCEPTED".equals(decision) ? "You accepted the offer." : "You declined the offer.");
    }

    private JsonElement offerTabs(Call call) {
        String userId = userId(call);
        int buyerUnseen = 0;
        int sellerUnseen = 0;
        for (Offer offer : offers) {
            if (!offer.seenBy.contains(userId)) {
                if (offer.buyerId.equals(userId)) {
                    buyerUnseen++;
                } else if (offer.sellerId.equals(userId) && !autoDeclines.isAutoDeclined(offer.id)) {
                    sellerUnseen++;
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("buyerUnseenCount", buyerUnseen);
        result.addProperty("sellerUnseenCount", sellerUnseen);
        result.addProperty("tabSelection", sellerUnseen > buyerUnseen ? "SELLER" : "BUYER");
        return result;
    }

    // ---- Auctions ---------------------------------------------------------------------------------------

    private JsonObject auction(String id) {
        JsonObject auction = null;
        try {
            auction = id == null ? null : auctions.get(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // not an id: no such auction
        }
        if (auction == null) {
            throw new Failure("AUCTION_NOT_FOUND", "No auction " + id + ".");
        }
        return auction;
    }

    /**
     * The updater file ("updater/android.json" under the API's path, read by BaseActivity.checkForceUpdate): for the seed's
     * "appUpdate" package, the minimum version as the version to update to, with the seed's texts; a version below it updates.
     */
    synchronized JsonArray updaterFile() {
        JsonObject updates = new JsonObject();
        updates.addProperty("targetVersionCode", minimumVersionCode);
        updates.addProperty("forceUpdate", appUpdate.get("forceUpdate").getAsBoolean());
        updates.addProperty("targetGooglePlay", true);
        updates.add("descriptions", appUpdate.get("descriptions").deepCopy());
        JsonObject app = new JsonObject();
        app.addProperty("packageName", appUpdate.get("packageName").getAsString());
        app.add("updates", updates);
        JsonArray file = new JsonArray();
        file.add(app);
        return file;
    }

    /** For tests (StandInServer.requireVersion): a new release makes this version the minimum. */
    synchronized void requireVersion(int versionCode) {
        minimumVersionCode = versionCode;
    }

    /** For tests (StandInServer.endAuction) and buy now: the auction's time is up now. */
    synchronized void endAuction(long id) {
        auctionEnds.put(id, System.currentTimeMillis());
        if (socket != null) socket.ended(auctions.get(id));
    }

    private long remaining(JsonObject auction) {
        return Math.max(0, auctionEnds.get(auction.get("id").getAsLong()) - System.currentTimeMillis());
    }

    private List<Bid> bidsOf(JsonObject auction) {
        long id = auction.get("id").getAsLong();
        if (remaining(auction) == 0 && londonSealed.sealed(auction)) {
            // A sealed tender's hidden bids show once it is over, the highest (the first made on a tie) last: it wins.
            List<Bid> shown = new ArrayList<>();
            londonSealed.bidsOn(id).forEach((user, price) -> shown.add(new Bid(shown.size() + 1, user, price, auctionEnds.get(id))));
            shown.sort(Comparator.comparingLong((Bid b) -> b.amount).thenComparingLong(b -> -b.id));
            return shown;
        }
        return bids.computeIfAbsent(auction.get("id").getAsLong(), key -> new ArrayList<>());
    }

    private long latestPrice(JsonObject auction) {
        List<Bid> list = bidsOf(auction);
        return list.isEmpty() ? auction.get("startingPrice").getAsLong() : list.get(list.size() - 1).amount;
    }

    /** The lowest bid taken now: the starting price, or the last bid plus the increment. */
    private long minimumBid(JsonObject auction) {
        return bidsOf(auction).isEmpty() ? auction.get("startingPrice").getAsLong()
                : latestPrice(auction) + auction.get("increment").getAsLong();
    }

    private String auctionStatus(JsonObject auction) {
        return remaining(auction) > 0 ? "STARTED" : "FINALIZED";
    }

    /** BiddingStatus: a bid stands (the auction is sold to it once over) or none does. */
    private String biddingStatus(JsonObject auction) {
        return bidsOf(auction).isEmpty() ? "BIDDING_UN_SUCCESS" : "BIDDING_SUCCESS";
    }

    /** UserBidStatus: the user's standing, no bid, the leading (or winning) bid, or outbid. */
    private String userBidStatus(JsonObject auction, String userId) {
        List<Bid> list = bidsOf(auction);
        if (userId == null || list.stream().noneMatch(b -> b.userId.equals(userId))) return "NO_USER_BID";
        return list.get(list.size() - 1).userId.equals(userId) ? "USER_BID_WINS" : "USER_BID_EXCEEDED";
    }

    /** The user's auction token (loginUserAuctionToken, winnerUserIdToken, bidderToken): the app compares them to tell its own bids. */
    private static String auctionToken(String userId) {
        return userId == null ? null : UUID.nameUUIDFromBytes(("auction-user-" + userId).getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** loginUserAuctionToken for the caller and winnerUserIdToken for the leading (or winning) bidder. */
    private void addTokens(JsonObject target, JsonObject auction, String userId) {
        List<Bid> list = bidsOf(auction);
        target.addProperty("loginUserAuctionToken", auctionToken(userId));
        target.addProperty("winnerUserIdToken", list.isEmpty() ? null : auctionToken(list.get(list.size() - 1).userId));
    }

    private JsonArray attributes(JsonObject auction) {
        JsonArray attributes = new JsonArray();
        for (String name : new String[]{"licensePlate", "cityName"}) {
            JsonObject attribute = new JsonObject();
            attribute.addProperty("canonicalName", name);
            attribute.addProperty("value", auction.get(name).getAsString());
            attributes.add(attribute);
        }
        return attributes;
    }

    private JsonElement auctionShowcase() {
        JsonArray groups = new JsonArray();
        for (JsonObject group : auctionGroups.values()) {
            long groupId = group.get("id").getAsLong();
            int count = 0;
            long remaining = 0;
            Long firstAuction = null;
            for (JsonObject auction : auctions.values()) {
                if (auction.get("groupId").getAsLong() == groupId) {
                    count++;
                    remaining = Math.max(remaining, remaining(auction));
                    firstAuction = firstAuction == null ? auction.get("id").getAsLong() : firstAuction;
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", groupId);
            item.addProperty("imageURL", firstAuction == null ? null : photo("auction", firstAuction, 1));
            item.addProperty("title", group.get("title").getAsString());
            item.addProperty("type", group.get("type").getAsString());
            item.addProperty("typeDescription", group.get("typeDescription").getAsString());
            item.addProperty("auctionCount", count);
            item.addProperty("isLive", false);
            item.addProperty("remainingTime", remaining);
            groups.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", groups.size());
        result.addProperty("totalAuctionCount", auctions.size());
        result.add("auctionGroups", groups);
        return result;
    }

    /**
     * GET london/auction/search/mobile: auctions of a session (sessionId = group), matching q and the chosen filters
     * (LondonFilterRoutes), in the chosen order, paged by offset; type SEARCH_BUY_NOW: only those with a buy-now price.
     */
    private JsonElement auctionSearch(Call call) {
        String userId = optionalUserId(call);
        String session = call.param("sessionId");
        String text = call.param("q");
        boolean buyNow = "SEARCH_BUY_NOW".equals(call.param("type"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject auction : auctions.values()) {
            boolean matches = session == null || session.isEmpty() || auction.get("groupId").getAsString().equals(session);
            matches &= !buyNow || auction.has("buyNowPrice");
            matches &= text == null || text.isEmpty()
                    || auction.get("title").getAsString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
            matches &= londonFilters.matches(auction, call);
            if (matches) {
                found.add(auction);
            }
        }
        londonFilters.sort(found, call);
        int offset = intParam(call, "offset", 0);
        int pageSize = DEFAULT_PAGE_SIZE;
        JsonArray list = new JsonArray();
        JsonArray userBids = new JsonArray();
        int order = 0;
        for (JsonObject auction : found) {
            order++;
            long id = auction.get("id").getAsLong();
            if (userId != null && bidsOf(auction).stream().anyMatch(b -> b.userId.equals(userId))) {
                userBids.add(id);
            }
            if (order <= offset || order > offset + pageSize) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("attributes", attributes(auction));
            item.addProperty("auctionType", auctionGroups.get(auction.get("groupId").getAsLong()).get("type").getAsString());
            item.addProperty("cityName", auction.get("cityName").getAsString());
            item.addProperty("id", id);
            item.addProperty("auctionId", id);
            item.addProperty("latestBidPrice", String.valueOf(latestPrice(auction)));
            item.addProperty("licensePlate", auction.get("licensePlate").getAsString());
            item.addProperty("live", false);
            item.addProperty("remainingTime", remaining(auction));
            item.addProperty("sessionOrderNumber", order);
            item.addProperty("sessionTotalNumber", found.size());
            item.addProperty("sessionOrderFormatted", order + "/" + found.size());
            // the buy-now list's price is its startingPrice (BuyNowItemContent): there the buy-now price
            item.addProperty("startingPrice", auction.get(buyNow ? "buyNowPrice" : "startingPrice").getAsString());
            item.addProperty("thumbnail", photo("auction", id, 1));
            item.addProperty("title", auction.get("title").getAsString());
            item.addProperty("totalBidCount", bidsOf(auction).size());
            item.addProperty("userBidStatus", userBidStatus(auction, userId));
            item.addProperty("userType", londonBuying.store(auction.get("sellerId").getAsString()) ? "CORPORATE_SELLER_CONTACT" : "JALVERA_USER");
            list.add(item);
        }
        int page = offset / pageSize;
        int totalPages = (found.size() + pageSize - 1) / pageSize;
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("pageSize", pageSize);
        pagination.addProperty("offset", offset);
        pagination.addProperty("totalElements", found.size());
        pagination.addProperty("totalPages", totalPages);
        pagination.addProperty("hasNextPage", offset + pageSize < found.size());
        pagination.addProperty("hasPreviousPage", offset > 0);
        pagination.addProperty("invalidPage", offset > 0 && offset >= found.size());
        JsonObject result = new JsonObject();
        result.add("auctions", list);
        result.add("pagination", pagination);
        result.addProperty("defaultPage", 0);
        result.addProperty("defaultPageSize", pageSize);
        result.add("userBidAuctionIds", userBids);
        result.add("userFavoriteAuctionIds", londonMine.followedIds(userId));
        result.add("filterOptionList", londonFilters.options(call, true));
        result.addProperty("containsAnyLivedAuctions", false);
        if (session != null && !session.isEmpty()) {
            JsonObject group = auctionGroups.get(Long.parseLong(session));
            result.addProperty("sessionName", group == null ? null : group.get("title").getAsString());
        }
        return result;
    }

    /** AuctionDetailRemoteDataModel. */
    private JsonObject auctionDetail(Call call, JsonObject auction) {
        String userId = optionalUserId(call);
        long id = auction.get("id").getAsLong();
        List<Bid> list = bidsOf(auction);
        JsonObject detail = new JsonObject();
        detail.addProperty("id", id);
        detail.addProperty("status", auctionStatus(auction));
        detail.addProperty("title", auction.get("title").getAsString());
        detail.addProperty("licensePlate", auction.get("licensePlate").getAsString());
        detail.addProperty("cityName", auction.get("cityName").getAsString());
        detail.addProperty("remainingTime", remaining(auction));
        detail.add("attributes", attributes(auction));
        if (remaining(auction) == 0 && !list.isEmpty()) {
            detail.addProperty("winnerUserId", Long.parseLong(list.get(list.size() - 1).userId));
        }
        detail.addProperty("favorite", londonMine.follows(userId, id));
        detail.add("note", londonMine.note(userId, id));
        detail.addProperty("live", false);
        // The buy-now detail shows startingPrice as the price to buy at (BuyNowDetailScreen): an auction that can be
        // bought now gives its buy-now price there; the bidding screens show latestBidPrice and the bids' own answer.
        detail.addProperty("startingPrice", auction.get(auction.has("buyNowPrice") ? "buyNowPrice" : "startingPrice").getAsString());
        detail.addProperty("latestBidPrice", String.valueOf(latestPrice(auction)));
        detail.addProperty("latestPrice", String.valueOf(latestPrice(auction)));
        JsonArray images = new JsonArray();
        for (int n = 1; n <= auction.get("photos").getAsInt(); n++) {
            JsonObject image = new JsonObject();
            image.addProperty("megaPhotoUrl", photo("auction", id, n));
            image.addProperty("url", photo("auction", id, n));
            image.addProperty("thumbnail", photo("auction", id, n));
            image.addProperty("main", n == 1);
            images.add(image);
        }
        detail.add("images", images);
        detail.addProperty("totalBidCount", list.size());
        detail.addProperty("biddingStatus", biddingStatus(auction));
        addTokens(detail, auction, userId);
        detail.addProperty("sellerId", Long.parseLong(auction.get("sellerId").getAsString()));
        // BidListUserType of the seller: a store's contact, else an individual user.
        boolean storeSeller = londonBuying.store(auction.get("sellerId").getAsString());
        detail.addProperty("userType", storeSeller ? "CORPORATE_SELLER_CONTACT" : "JALVERA_USER");
        // A store's auction names its store (the user's store has his id, as in my info's store).
        if (storeSeller) detail.addProperty("sellerStoreId", auction.get("sellerId").getAsLong());
        detail.addProperty("groupId", auction.get("groupId").getAsLong());
        detail.addProperty("type", auctionGroups.get(auction.get("groupId").getAsLong()).get("type").getAsString());
        londonSealed.addTo(detail, auction, userId);
        if (remaining(auction) == 0) detail.add("finalizationMessage", londonBuying.finalization(auctionBids(call, auction).getAsJsonObject()));
        return detail;
    }

    /** AuctionBidListRemoteDataModel: the auction with its bids (newest first) and the next amounts to bid. */
    private JsonElement auctionBids(Call call, JsonObject auction) {
        String userId = optionalUserId(call);
        long id = auction.get("id").getAsLong();
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        result.addProperty("status", auctionStatus(auction));
        result.addProperty("title", auction.get("title").getAsString());
        result.addProperty("licensePlate", auction.get("licensePlate").getAsString());
        result.addProperty("cityName", auction.get("cityName").getAsString());
        result.addProperty("remainingTime", remaining(auction));
        result.add("attributes", attributes(auction));
        result.addProperty("totalBidCount", bidsOf(auction).size());
        result.addProperty("biddingStatus", biddingStatus(auction));
        addTokens(result, auction, userId);
        result.addProperty("live", false);
        result.addProperty("startingPrice", auction.get("startingPrice").getAsDouble());
        result.addProperty("latestBidPrice", (double) latestPrice(auction));
        JsonArray options = new JsonArray();
        if (remaining(auction) > 0) {
            for (int step = 0; step < 3; step++) {
                options.add((double) (minimumBid(auction) + step * auction.get("increment").getAsLong()));
            }
        }
        result.add("biddingOptions", options);
        result.addProperty("thumbnail", photo("auction", id, 1));
        JsonArray bidList = new JsonArray();
        List<Bid> list = bidsOf(auction);
        for (int i = list.size() - 1; i >= 0; i--) {
            Bid bid = list.get(i);
            JsonObject json = new JsonObject();
            json.addProperty("id", bid.id);
            json.addProperty("bidPrice", String.valueOf(bid.amount));
            json.addProperty("bidPriceFormatted", String.format(Locale.ENGLISH, "%,d", bid.amount));
            json.addProperty("userId", Long.parseLong(bid.userId));
            json.addProperty("bidderToken", auctionToken(bid.userId));
            json.addProperty("auctionId", id);
            // BidType knows AUTO only: a bid the user made himself has none.
            Long autoCreated = londonBuying.autoCreated(id, bid.amount);
            if (autoCreated != null) json.addProperty("bidType", "AUTO");
            json.addProperty("autoBidCreatedDate", autoCreated);
            json.addProperty("createdDate", bid.time);
            json.addProperty("minPriceExceed", true);
            json.addProperty("increaseAmount", String.valueOf(i == 0 ? 0 : bid.amount - list.get(i - 1).amount));
            bidList.add(json);
        }
        result.add("resultBidList", bidList);
        return result;
    }

    /**
     * POST london/bid: a bid of at least the minimum on a running auction of another seller: the amount typed
     * (offerAmount), else the bidding option picked (autoOfferAmount, as the offer screen sends a picked option).
     */
    private JsonElement placeBid(Call call) {
        String userId = userId(call);
        JsonObject auction = auction(call.field("auctionId"));
        Double amount = number(call.field("offerAmount") != null ? call.field("offerAmount") : call.field("autoOfferAmount"));
        if (amount == null) {
            throw new Failure("400", "The bid needs an amount.");
        }
        if (remaining(auction) == 0) {
            throw new Failure("AUCTION_FINISHED", "This auction is over.");
        }
        if (londonSealed.sealed(auction)) {
            throw new Failure("400", "This is a sealed tender: make a sealed bid.");
        }
        if (auction.get("sellerId").getAsString().equals(userId)) {
            throw new Failure("400", "You can't bid on your own auction.");
        }
        long minimum = minimumBid(auction);
        if (amount < minimum) {
            throw new Failure("BID_TOO_LOW", "The bid must be at least " + minimum + ".");
        }
        bidsOf(auction).add(new Bid(nextId++, userId, amount.longValue(), System.currentTimeMillis()));
        if (socket != null) socket.bid(auction);
        londonBuying.afterBid(call, auction, userId, this::answer);
        return auctionDetail(call, auction);
    }
}
