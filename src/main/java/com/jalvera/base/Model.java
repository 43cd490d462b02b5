/*
 * Central app model: it builds the message buses and the API client, caches shared data, and hands
 * the screens request factories, formatters and sub-models. The constructor starts three bus
 * threads. The pool bus runs an HTTP handler on a small executor. The API client bus runs the
 * Client, which takes requests built by createRequest and its siblings. The cache bus runs an
 * in-memory cache receiver for the Get*Request types. Results come back asynchronously through
 * ResponseCallback or notifications to this model's receiver id, and they update shared state such
 * as the top-level categories, client properties and touch point cache. Screens read that state
 * directly or through its version counters.
 */
package com.jalvera.base;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Objects;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.jalvera.api.AddressUtils;
import com.jalvera.api.Client;
import com.jalvera.api.ClientProperties;
import com.jalvera.api.ClientPropertiesChangedNotification;
import com.jalvera.api.Credentials;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.Entity;
import com.jalvera.api.LoginCancelledNotification;
import com.jalvera.api.LoginRequest;
import com.jalvera.api.LogoutRequest;
import com.jalvera.api.PagedServiceRequest;
import com.jalvera.api.ServiceBinaryRequest;
import com.jalvera.api.ServiceListRequest;
import com.jalvera.api.ServiceRequest;
import com.jalvera.api.resource.AgreementResource;
import com.jalvera.api.resource.CourierResource;
import com.jalvera.api.resource.MyResource;
import com.jalvera.api.resource.NotificationResource;
import com.jalvera.api.resource.Resources;
import com.jalvera.api.resource.TopicResource;
import com.jalvera.arch.api.ClientHeader;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.LocaleUtil;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.cache.GetCategoryChildrenRequest;
import com.jalvera.cache.GetCountriesRequest;
import com.jalvera.cache.GetLocationChildrenRequest;
import com.jalvera.cache.GetMyInfoRequest;
import com.jalvera.cache.GetOtobidTouchPointTextRequest;
import com.jalvera.cache.GetTopLevelCategoriesRequest;
import com.jalvera.cache.GetVirtualCategoryRequest;
import com.jalvera.cache.ObjectMemoryCacheReceiver;
import com.jalvera.common.bridge.App;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.data.remote.response.OtobidTouchPointRemoteDataModel;
import com.jalvera.http.DirectRawHttpHandler;
import com.jalvera.http.HttpMethod;
import com.jalvera.messaging.BusId;
import com.jalvera.messaging.MainBus;
import com.jalvera.messaging.bus.jobs.ServiceBus;
import com.jalvera.messaging.bus.model.Notification;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.MainBusReceiver;
import com.jalvera.messaging.bus.receiver.MainBusReceiverId;
import com.jalvera.messaging.bus.receiver.ManagedReceiver;
import com.jalvera.messaging.bus.receiver.Receiver;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.myinfo.response.MyStat;
import com.jalvera.model.base.client.entity.PagingParameters;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.classifiedmanagement.request.MessageBlockReason;
import com.jalvera.model.classifiedmanagement.response.BlockReason;
import com.jalvera.model.classifiedmanagement.response.UserBlockedInformation;
import com.jalvera.model.classifieds.request.ClassifiedCharacteristicType;
import com.jalvera.model.edr.funnel.base.request.EmailShareEdr;
import com.jalvera.model.edr.funnel.base.request.ProAppMenuUsageEdr;
import com.jalvera.model.edr.funnel.base.request.SsnVerificationEdrRequest;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;
import com.jalvera.model.edr.funnel.classified.request.UserMessageComplaintFunnelEdrForm;
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest;
import com.jalvera.model.edr.funnel.paris.request.OneClickEdrRequest;
import com.jalvera.model.publishing.request.MobileUploadRequest;
import com.jalvera.ui.accountmng.AccountMngModel;
import com.jalvera.ui.browsing.BrowsingModel;
import com.jalvera.ui.classifiedmng.ClassifiedMngFavoriteSellerEditDialogFragment;
import com.jalvera.ui.classifiedmng.ClassifiedMngModel;
import com.jalvera.ui.getmng.GetMngModel;
import com.jalvera.ui.myaccount.MyAccountModel;
import com.jalvera.ui.publishing.PublishingModel;
import com.jalvera.ui.supplementary.SupplementaryModel;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import kotlin.jvm.JvmClassMappingKt;

@Singleton
public final class Model implements MainBusReceiver {
    /**
     * Name of the bus whose receivers run on the thread pool from createExecutor.
     */
    private static final String STREAM_POOL = "pool";
    public final BrowsingModel browsingModel;
    /**
     * Goes up by one each time a loaded top-level category list differs from the held one, so a
     * screen can compare it with an earlier getLastCategoryVersion to tell whether it must redraw.
     */
    public int categoryVersion;
    public Client client;
    public final ApiApplication application;
    public final ClientHeader clientHeader;
    /**
     * Starts false and changes only through setEnabled.
     */
    public boolean enabled;
    public final BusId cacheBusId;
    /**
     * Replaced from ClientPropertiesChangedNotification; it is null until the first such
     * notification arrives.
     */
    public ClientProperties clientProperties;
    /**
     * Counts how many times clientProperties has been replaced.
     */
    public int clientPropertiesVersion;
    /**
     * Returned by getTouchPointData while no entry for the current user is cached; it holds FALSE
     * and nulls.
     */
    public final OtobidTouchPointRemoteDataModel defaultTouchPointData;
    public final InMemoryDataStore dataStore;
    public final MainBusReceiverId modelReceiverId;
    public final BusId poolBusId;
    /**
     * Null until the first successful load in loadTopLevelCategories.
     */
    public ImmutableList<CategoryObject> topLevelCategories;
    /**
     * Keyed by the user id as getUserId returned it when the response arrived. A logged-out user
     * gives a null key, which HashMap accepts.
     */
    public Map touchPointTextCache;
    public final NavigationListModel navigationListModel;
    /**
     * These field initializers run before the constructor body, so each sub-model receives a Model
     * whose buses, client and resources are not built yet; browsingModel is created first thing in
     * the constructor instead.
     */
    public final MyAccountModel myAccountModel = new MyAccountModel(this);
    public final PublishingModel publishingModel = new PublishingModel(this);
    public final SupplementaryModel supplementaryModel = new SupplementaryModel(this);
    public final ClassifiedMngModel classifiedMngModel = new ClassifiedMngModel(this);
    public final GetMngModel getMngModel = new GetMngModel(this);
    public final AccountMngModel accountMngModel = new AccountMngModel(this);
    // Short names the screens use for the same sub-models.
    public final BrowsingModel browsing;
    public final BrowsingModel classifieds;
    public final BrowsingModel search;
    /**
     * These aliases point at the same instances as the fields they copy, so a change made through
     * either name is visible through both.
     */
    public final ClassifiedMngModel favorites = classifiedMngModel;
    public final AccountMngModel account = accountMngModel;
    public final AccountMngModel secureTrade = accountMngModel;
    public final AccountMngModel users = accountMngModel;
    public final MyAccountModel myAccount = myAccountModel;
    public final PublishingModel publishing = publishingModel;
    /**
     * deepLinks and routing are the same Routing object.
     */
    public final Routing routing = new Routing();
    public final Routing deepLinks = routing;
    public final Actions actions = new Actions();
    public final Deposit deposit = new Deposit();
    public final Services services;
    public final PermissionsService permissionsService;
    /**
     * Bus of the API Client. Every request built by createRequest, createListRequest,
     * createBinaryRequest and createPagedRequest is addressed to it.
     */
    public final BusId apiClientBusId = new BusId("apiClient");
    /**
     * Wall-clock milliseconds at which this model was constructed.
     */
    public final long creationTime = System.currentTimeMillis();
    public final Resources resources;
    public Locale locale;
    public String languageCode;
    public final MyStatTracker myStatTracker;
    public final Navigation navigation = new Navigation();
    public final Session session = new Session();
    public final Edr edr = new Edr();
    public final Dialogs dialogs = new Dialogs();

    /**
     * The order matters. The model's receiver id is registered before the Client is built, because
     * the Client gets that id as a target. The model is attached before the two loads, so their
     * callbacks reach it. resources is built before Services and PermissionsService, whose field
     * initializers read it.
     */
    public Model(Context context, ClientHeader clientHeader) {
        this.browsingModel = new BrowsingModel(this);
        this.browsing = this.browsingModel;
        this.classifieds = this.browsingModel;
        this.search = this.browsingModel;
        BusId busId = new BusId(STREAM_POOL);
        this.poolBusId = busId;
        BusId busId2 = new BusId("cache");
        this.cacheBusId = busId2;
        InMemoryDataStore inMemoryDataStore = new InMemoryDataStore();
        this.dataStore = inMemoryDataStore;
        this.defaultTouchPointData = new OtobidTouchPointRemoteDataModel(Boolean.FALSE, null, null, null);
        this.touchPointTextCache = new HashMap();
        this.enabled = false;
        // The context must be the ApiApplication itself; any other Context fails this cast with a
        // ClassCastException.
        this.application = (ApiApplication) context;
        this.clientHeader = clientHeader;
        String buildUserAgent = buildUserAgent(this.application);
        MainBus bus = this.application.getBus();
        // The listener clears the data kept in dataStore for a receiver when that receiver is
        // unregistered.
        bus.setListener(new MainBusListener());
        MainBusReceiverId registerReceiver = bus.registerReceiver("model", Model.class);
        this.modelReceiverId = registerReceiver;
        // The pool bus runs the raw HTTP handler on the executor; the handler gets the user agent
        // built above.
        ServiceBus.startInNewThread(busId, createExecutor(), createReceivers(buildUserAgent));
        // The Client gets the pool bus for its HTTP work and a list of two targets: the model's
        // receiver and the cache bus.
        Client client = new Client(busId, ImmutableList.of(registerReceiver, busId2), this.application, clientHeader);
        this.client = client;
        ServiceBus.startInNewThread(this.apiClientBusId, null, new Receiver[]{client});
        // The cache bus runs its memory cache receiver on its own thread and gives it the API
        // client's bus id.
        ServiceBus.startInNewThread(busId2, null, new Receiver[]{new ObjectMemoryCacheReceiver(this.application, this.apiClientBusId)});
        Locale locale = LocaleUtil.getLocale(this.application);
        this.locale = locale;
        // The language code goes into every cache request this model builds.
        this.languageCode = locale.getLanguage();
        bus.attachReceiver(registerReceiver, this);
        // Both loads are asynchronous. The constructor returns before their results arrive, so
        // topLevelCategories is still null here.
        loadTopLevelCategories();
        loadTouchPointText();
        this.resources = new Resources(this.apiClientBusId, this.languageCode);
        this.services = new Services();
        this.permissionsService = new PermissionsService();
        this.myStatTracker = new MyStatTracker(this);
        this.navigationListModel = new NavigationListModel(this);
    }

    /**
     * Formats in the context's locale with the given currency and drops the fraction digits for
     * near-whole amounts. Codes TRY and TRL in the output become TL, so a locale that prints the
     * code shows "TL".
     */
    public static String formatCurrencyForContext(Context context, Number number, Currency currency) {
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(LocaleUtil.getLocale(context));
        currencyInstance.setCurrency(currency);
        // A fraction below 0.00001 counts as whole. 12.000001 prints with no decimals, but
        // 12.99999 keeps them and rounds to 13 with the locale's usual decimals. For negatives,
        // floor is taken first: -2.5 gives 0.5 and keeps its decimals.
        if (number.doubleValue() - Math.floor(number.doubleValue()) < 1.0E-5d) {
            currencyInstance.setMaximumFractionDigits(0);
        }
        String format = currencyInstance.format(number);
        if (format.contains("TRY")) {
            format = format.replace("TRY", "TL");
        }
        return format.contains("TRL") ? format.replace("TRL", "TL") : format;
    }

    /**
     * Same whole-number rule as the currency formatter, for a plain number in the context's
     * locale.
     */
    public static String formatNumberForContext(Context context, Number number) {
        NumberFormat numberInstance = NumberFormat.getInstance(LocaleUtil.getLocale(context));
        if (number.doubleValue() - Math.floor(number.doubleValue()) < 1.0E-5d) {
            numberInstance.setMaximumFractionDigits(0);
        }
        return numberInstance.format(number);
    }

    /**
     * If the package cannot be found, an empty user agent is returned instead of a partial one.
     * The format is "Jalvera-Android/<versionName> (<versionCode>; Android <release>; <brand>
     * <model>)".
     */
    public static String buildUserAgent(Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            sb.append("Jalvera-Android/");
            sb.append(packageInfo.versionName);
            sb.append(" (");
            sb.append(packageInfo.versionCode);
            sb.append("; ");
            sb.append("Android ");
            sb.append(Build.VERSION.RELEASE);
            sb.append("; ");
            sb.append(Build.BRAND);
            sb.append(" ");
            sb.append(Build.MODEL);
            sb.append(")");
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return sb.toString();
    }

    /**
     * POSTs the form to funnels/events/messageComplaint/trace; the response is read as a plain
     * Object.
     */
    public ServiceRequest createMessageComplaintTraceRequest(UserMessageComplaintFunnelEdrForm userMessageComplaintFunnelEdrForm) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("funnels");
        builder.appendPath("events");
        builder.appendPath("messageComplaint");
        builder.appendPath("trace");
        return createRequest(userMessageComplaintFunnelEdrForm, Object.class, HttpMethod.POST, builder);
    }

    public String formatIsoDate(Date date) {
        if (date == null) {
            return "";
        }
        // The pattern writes a literal 'Z', so the formatter runs in UTC with Latin digits.
        // A null date gives "".
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return isoFormat.format(date);
    }

    /**
     * The builder's string form becomes the request path. The body is sent with no response type.
     */
    public ServiceBinaryRequest createBinaryRequest(Object body, HttpMethod httpMethod, Uri.Builder builder) {
        return new ServiceBinaryRequest(this.apiClientBusId, httpMethod, builder.toString(), body);
    }

    /**
     * The response is read as a list of responseClass elements.
     */
    public ServiceListRequest createListRequest(Object body, Class responseClass, HttpMethod httpMethod, Uri.Builder builder) {
        return new ServiceListRequest(this.apiClientBusId, httpMethod, builder.toString(), body, responseClass);
    }

    public ServiceRequest createRequest(Object body, Class responseClass, HttpMethod httpMethod, Uri.Builder builder) {
        return new ServiceRequest(this.apiClientBusId, httpMethod, builder.toString(), body, responseClass);
    }

    /**
     * Like createRequest, with the extra list handed unchanged to ServiceRequest.
     */
    public ServiceRequest createRequestWithList(Object body, Class responseClass, HttpMethod httpMethod, Uri.Builder builder, List list) {
        return new ServiceRequest(this.apiClientBusId, httpMethod, builder.toString(), body, responseClass, list);
    }

    /**
     * POSTs to funnels/verification/ssn/trace.
     */
    public ServiceRequest createSsnVerificationTraceRequest(SsnVerificationEdrRequest.Request request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("funnels");
        builder.appendPath("verification");
        builder.appendPath("ssn");
        builder.appendPath("trace");
        return createRequest(request, Object.class, HttpMethod.POST, builder);
    }

    /**
     * Set as a side effect of each formatCompactPrice call: true when the formatted price began
     * with a digit. It is shared by all callers, so it only reflects the latest call.
     */
    public boolean startsWithDigit;

    /**
     * Delegates to formatTlCurrency with the type's currency.
     */
    public String formatCurrencyGerman(Number number, CurrencyType currencyType) {
        return formatTlCurrency(number, currencyType.getCurrency());
    }

    /**
     * Always uses the German locale, whatever the model's locale is. Any TRL, TRY or TL in the
     * output is rewritten to TL by one regular expression.
     */
    public String formatTlCurrency(Number number, Currency currency) {
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.GERMANY);
        currencyInstance.setCurrency(currency);
        if (number.doubleValue() - Math.floor(number.doubleValue()) < 1.0E-5d) {
            currencyInstance.setMaximumFractionDigits(0);
        }
        return currencyInstance.format(number).replaceAll("TRL|TRY|TL", "TL");
    }

    /**
     * A price in full, in the model's locale, with the currency's symbol (TRY shown as TL) and no
     * fraction digits for whole amounts.
     */
    public String formatPrice(Number price, CurrencyType currencyType) {
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(this.locale);
        currencyInstance.setCurrency(currencyType.getCurrency());
        // 1500 prints without decimals; 1500.5 keeps the locale's fraction digits.
        if (price.doubleValue() - Math.floor(price.doubleValue()) < 1.0E-5d) {
            currencyInstance.setMaximumFractionDigits(0);
        }
        return currencyInstance.format(price).replace("TRY", "TL");
    }

    /** The same, for a currency given by its code (an empty code is TL). */
    public String formatPrice(Number price, String currencyCode) {
        return formatPrice(price, CurrencyType.resolve(currencyCode));
    }

    /**
     * Builds a short price label. The value is first rounded up to a whole thousand to pick one of
     * three forms: millions with two decimals, thousands as "bin", or the full locale text. The
     * currency suffix comes from currencyType's text with TRY shown as TL.
     */
    public String formatCompactPrice(Number number, CurrencyType currencyType, String characteristic) {
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(this.locale);
        currencyInstance.setCurrency(currencyType.getCurrency());
        if (number.doubleValue() - Math.floor(number.doubleValue()) < 1.0E-5d) {
            currencyInstance.setMaximumFractionDigits(0);
        }
        String replace = currencyInstance.format(number).replace("TRY", "TL");
        // The first character decides whether a leading currency symbol must be stripped; an empty
        // formatted string would fail here.
        boolean isDigit = Character.isDigit(replace.charAt(0));
        this.startsWithDigit = isDigit;
        if (!isDigit) {
            try {
                // This removes every occurrence of the first character, not only the leading one.
                replace = replace.replace(String.valueOf(replace.charAt(0)), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String currencySuffix = " " + currencyType.toString().replace("TRY", "TL");
        // For the PROJECT characteristic, the suffix replaces TL in the type's text with "+".
        if (characteristic != null && !characteristic.isEmpty() && ClassifiedCharacteristicType.PROJECT.name().equals(characteristic)) {
            currencySuffix = " " + currencyType.toString().replace("TL", "+");
        }
        // Values that are not whole thousands are rounded up to the next thousand
        double roundedValue = number.doubleValue();
        int thousands = ((int) (roundedValue / 1000.0d)) * 1000;
        if (thousands != ((int) roundedValue)) {
            thousands += 1000;
            roundedValue = thousands;
        }
        // 2,500,001 rounds up to 2,501,000 and prints as "2.50 M" (the decimal mark follows the
        // default locale). The rounded value only picks the branch; the last branch prints the
        // exact amount from the locale formatter.
        if (roundedValue > 999999.0d) {
            return String.format("%.2f M" + currencySuffix, Double.valueOf(roundedValue / 1000000.0d));
        } else if (roundedValue > 99999.0d) {
            return String.format("%.0f bin" + currencySuffix, Double.valueOf(roundedValue / 1000.0d));
        } else {
            // The suffix is appended only when the text does not already show TL, "$" or USD.
            return replace + ((replace.contains("TL") || replace.contains("$") || replace.contains("USD")) ? "" : currencySuffix);
        }
    }

    /**
     * Groups digits the Turkish way and appends the code as given. For example, 1234567 with "TRY"
     * gives "1.234.567 TRY", because the code is not rewritten here.
     */
    public String formatTurkishCurrency(Number number, String currencyCode) {
        NumberFormat numberInstance = NumberFormat.getInstance(new Locale("tr", "TR"));
        numberInstance.setCurrency(CurrencyType.resolve(currencyCode).getCurrency());
        if (number.doubleValue() - Math.floor(number.doubleValue()) < 1.0E-5d) {
            numberInstance.setMaximumFractionDigits(0);
        }
        return numberInstance.format(number) + ' ' + currencyCode;
    }

    public String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        // Turkish uses a fixed day.month.year pattern; other languages use the locale's short date
        // style (3 is DateFormat.SHORT).
        return ("tr".equals(this.locale.getLanguage()) ? new SimpleDateFormat("dd.MM.yyyy", this.locale) : DateFormat.getDateInstance(3, this.locale)).format(date);
    }

    /**
     * The whole days from now until the date, e.g. "3"; a date already past gives "0".
     */
    public String formatDaysLeft(Date date) {
        if (date == null) {
            return "";
        }
        return String.valueOf(Math.max(0L, TimeUnit.MILLISECONDS.toDays(date.getTime() - System.currentTimeMillis())));
    }

    public String formatDateTime(Date date) {
        if (date == null) {
            return "";
        }
        // Same rule with hours and minutes added; other languages use the short date and time
        // styles.
        return ("tr".equals(this.locale.getLanguage()) ? new SimpleDateFormat("dd.MM.yyyy HH:mm", this.locale) : DateFormat.getDateTimeInstance(3, 3, this.locale)).format(date);
    }

    /**
     * Model locale version of formatNumberForContext, with the same whole-number rule.
     */
    public String formatNumber(Number number) {
        NumberFormat numberInstance = NumberFormat.getInstance(this.locale);
        if (number.doubleValue() - Math.floor(number.doubleValue()) < 1.0E-5d) {
            numberInstance.setMaximumFractionDigits(0);
        }
        return numberInstance.format(number);
    }

    /**
     * Describes the time until a future date as two parts: the largest unit with a non-zero count,
     * then the leading part of the remainder. The remainder comes from a recursive call on the
     * date moved back by that many units. Dates in the past, and null, give "".
     */
    public String formatRelativeTime(Date date) {
        ApiApplication apiApplication;
        int i;
        if (date == null) {
            return "";
        }
        Date date2 = new Date();
        // Positive only when the date is ahead of now; each recursive call samples the clock
        // again.
        long time = date.getTime() - date2.getTime();
        if (time < 0) {
            return "";
        }
        // Years and months are approximated as 365 and 30 days. For 400 days ahead: one year, and
        // the recursion sees 35 days, which is one month.
        long years = TimeUnit.MILLISECONDS.toDays(time) / 365;
        int yearCount = (int) years;
        if (yearCount != 0) {
            String formatRelativeTime = formatRelativeTime(new Date(date.getTime() - (31536000000L * years)));
            apiApplication = this.application;
            i = com.jalvera.R.string.WF;
            // The remainder text is cut at the first space at or after index 3, so from "5 <unit>
            // 2 <unit>" only "5 <unit>" is kept. The resource string chosen in each branch
            // supplies the unit.
            return yearCount + " " + apiApplication.getResources().getString(i) + " " + formatRelativeTime.substring(0, formatRelativeTime.indexOf(" ", 3));
        }
        long months = TimeUnit.MILLISECONDS.toDays(time) / 30;
        int monthCount = (int) months;
        if (monthCount != 0) {
            String formatRelativeTime2 = formatRelativeTime(new Date(date.getTime() - (2592000000L * months)));
            apiApplication = this.application;
            i = com.jalvera.R.string.TF;
            return monthCount + " " + apiApplication.getResources().getString(i) + " " + formatRelativeTime2.substring(0, formatRelativeTime2.indexOf(" ", 3));
        }
        // Weeks come from whole days divided by 7, so 13 days is one week with a remainder of 6
        // days.
        long weeks = ((int) TimeUnit.MILLISECONDS.toDays(time)) / 7;
        int weekCount = (int) weeks;
        if (weekCount != 0) {
            String formatRelativeTime3 = formatRelativeTime(new Date(date.getTime() - (604800000L * weeks)));
            apiApplication = this.application;
            i = com.jalvera.R.string.VF;
            return weekCount + " " + apiApplication.getResources().getString(i) + " " + formatRelativeTime3.substring(0, formatRelativeTime3.indexOf(" ", 3));
        }
        long days = (int) TimeUnit.MILLISECONDS.toDays(time);
        int dayCount = (int) days;
        if (dayCount != 0) {
            String formatRelativeTime4 = formatRelativeTime(new Date(date.getTime() - (days * 86400000L)));
            apiApplication = this.application;
            i = com.jalvera.R.string.QF;
            return dayCount + " " + apiApplication.getResources().getString(i) + " " + formatRelativeTime4.substring(0, formatRelativeTime4.indexOf(" ", 3));
        }
        long hours = (int) TimeUnit.MILLISECONDS.toHours(time);
        int hourCount = (int) hours;
        if (hourCount != 0) {
            String formatRelativeTime5 = formatRelativeTime(new Date(date.getTime() - (hours * 3600000L)));
            apiApplication = this.application;
            i = com.jalvera.R.string.RF;
            return hourCount + " " + apiApplication.getResources().getString(i) + " " + formatRelativeTime5.substring(0, formatRelativeTime5.indexOf(" ", 3));
        }
        long minutes = (int) TimeUnit.MILLISECONDS.toMinutes(time);
        int minuteCount = (int) minutes;
        if (minuteCount != 0) {
            String formatRelativeTime6 = formatRelativeTime(new Date(date.getTime() - (minutes * 60000L)));
            apiApplication = this.application;
            i = com.jalvera.R.string.SF;
            return minuteCount + " " + apiApplication.getResources().getString(i) + " " + formatRelativeTime6.substring(0, formatRelativeTime6.indexOf(" ", 3));
        }
        // The seconds form ends with a space, so a caller one level up always finds a space after
        // its unit.
        return ((int) TimeUnit.MILLISECONDS.toSeconds(time)) + " " + this.application.getResources().getString(com.jalvera.R.string.UF) + " ";
    }

    public Client getClient() {
        return this.client;
    }

    public ClientProperties getClientProperties() {
        return this.clientProperties;
    }

    public ContentResolver getContentResolver() {
        return this.application.getContentResolver();
    }

    /**
     * Returns only the ISO currency code, with TRY and TRL shown as TL.
     */
    public String formatCurrencyCode(Currency currency) {
        String currencyCode = currency.getCurrencyCode();
        currency.getDisplayName(this.locale);
        if (currencyCode.contains("TRY")) {
            currencyCode = currencyCode.replace("TRY", "TL");
        }
        return currencyCode.contains("TRL") ? currencyCode.replace("TRL", "TL") : currencyCode;
    }

    /**
     * Null when there is no client or no current user; isLoggedIn and the user getters below build
     * on this.
     */
    public UserInformation getUserInformation() {
        Client client = this.client;
        if (client == null) {
            return null;
        }
        return client.getCurrentUser();
    }

    public List getFlags() {
        return this.client.getUserInformation().getFlags();
    }

    /**
     * Null when nobody is signed in.
     */
    public String getUserId() {
        UserInformation userInformation = getUserInformation();
        if (userInformation == null) {
            return null;
        }
        return userInformation.getId();
    }

    /**
     * The signed-in user's name as screens show it: the full name, else first and last name; null when nobody is signed in.
     */
    public String getUserDisplayName() {
        UserInformation userInformation = getUserInformation();
        if (userInformation == null) {
            return null;
        }
        if (!TextUtils.isEmpty(userInformation.getFullName())) {
            return userInformation.getFullName();
        }
        String firstName = userInformation.getFirstname() == null ? "" : userInformation.getFirstname();
        String lastName = userInformation.getLastname() == null ? "" : userInformation.getLastname();
        return (firstName + " " + lastName).trim();
    }

    /**
     * The signed-in user's name and, on the next line, e-mail address (when known); null when nobody is signed in.
     */
    public String getUserInfoText() {
        UserInformation userInformation = getUserInformation();
        if (userInformation == null) {
            return null;
        }
        String name = getUserDisplayName();
        return TextUtils.isEmpty(userInformation.getEmail()) ? name : name + "\n" + userInformation.getEmail();
    }

    public int getClientPropertiesVersion() {
        return this.clientPropertiesVersion;
    }

    /**
     * Null before the tracker exists; otherwise whatever the tracker holds, which may not be
     * loaded yet.
     */
    public MyStat getMyStat() {
        MyStatTracker myStatTracker = this.myStatTracker;
        if (myStatTracker == null) {
            return null;
        }
        return myStatTracker.getStat();
    }

    public MyStatTracker getMyStatTracker() {
        return this.myStatTracker;
    }

    /**
     * Answers from the cache when it has an entry for the current user. Otherwise it starts a load
     * and returns the default at once; the next call after the response gets the stored value.
     */
    public OtobidTouchPointRemoteDataModel getTouchPointData() {
        String userId = getUserId();
        if (this.touchPointTextCache.containsKey(userId)) {
            return (OtobidTouchPointRemoteDataModel) this.touchPointTextCache.get(userId);
        }
        loadTouchPointText();
        return this.defaultTouchPointData;
    }

    public ImmutableList<CategoryObject> getTopLevelCategories() {
        return this.topLevelCategories;
    }

    /**
     * See categoryVersion.
     */
    public int getLastCategoryVersion() {
        return this.categoryVersion;
    }

    /**
     * Addressed to the API client bus; the Client handles the login.
     */
    public LoginRequest createLogInRequest(Credentials credentials) {
        return new LoginRequest(this.apiClientBusId, credentials);
    }

    public LogoutRequest createLogOutRequest() {
        return new LogoutRequest(this.apiClientBusId);
    }

    /** Reloads the user's my-info through the cache. */
    public GetMyInfoRequest createUserInformationRequest() {
        // The cached path: createMyInfoRequest(false).
        return createMyInfoRequest(false);
    }

    /** The screens the legacy activities go to. */
    public final class Navigation {

        /** Opens the app's launcher, which starts at its first screen. */
        public UiAction getStartAction(AppConfigProvider appConfigProvider) {
            return new ShowActivityAction("start", JvmClassMappingKt.getJavaClass(appConfigProvider.getLauncherClass()));
        }

        /** The favourite seller dialog for the seller: delete it, reactivate it (from a mail) or delete the selection. */
        public UiAction openFavoriteSeller(Entity seller, boolean deleteItem, boolean reactivate, boolean deleteMultiple, boolean comingFromMail) {
            return new ShowDialogFragmentAction("favoriteSellerEditDialog", ClassifiedMngFavoriteSellerEditDialogFragment.class,
                    ClassifiedMngFavoriteSellerEditDialogFragment.newInstance(seller, deleteItem, reactivate, deleteMultiple, comingFromMail), "favoriteSellerEditDialog");
        }
    }

    /** The log-in and log-out requests of the API client. */
    public final class Session {

        /**
         * Session only forwards to the model's own factories, so both names produce the same
         * request.
         */
        public LoginRequest createLoginRequest(Credentials credentials) {
            return createLogInRequest(credentials);
        }

        public LogoutRequest createLogoutRequest() {
            return createLogOutRequest();
        }

        public LogoutRequest logout() {
            return createLogOutRequest();
        }
    }

    /**
     * Deep-link routing: asks the server where a url leads and traces photo uploads started from a
     * link.
     */
    public final class Routing {

        /**
         * Both calls forward to supplementaryModel.
         */
        public ServiceRequest checkUrl(String url) {
            return supplementaryModel.getClientRouteRequest(url);
        }

        public ServiceRequest sendMobileUploadFunnel(MobileUploadRequest mobileUploadRequest) {
            return supplementaryModel.getMobileUploadTraceRequest(mobileUploadRequest);
        }
    }

    /**
     * Dialog actions the screens run through executeAction (or showDialog): each shows a
     * MessageDialogFragment; an empty button text leaves that button out.
     */
    public final class Dialogs {

        public UiAction createMessageDialog(CharSequence message, CharSequence positiveButtonText,
                                           CharSequence neutralButtonText, CharSequence negativeButtonText) {
            // An empty button text becomes null before it is put into the dialog arguments.
            Bundle arguments = MessageDialogFragment.createArguments(0, null, message,
                    TextUtils.isEmpty(positiveButtonText) ? null : positiveButtonText,
                    TextUtils.isEmpty(neutralButtonText) ? null : neutralButtonText,
                    TextUtils.isEmpty(negativeButtonText) ? null : negativeButtonText);
            return new ShowDialogFragmentAction("messageDialog", MessageDialogFragment.class, arguments, "messageDialog");
        }
    }

    /**
     * Opens a url or dials a number by forwarding to supplementaryModel and browsingModel.
     */
    public final class Actions {

        public UiAction openUrlAction(String url) {
            return supplementaryModel.getOpenUrlAction(url);
        }

        public UiAction callPhoneNumber(String phoneNumber) {
            return browsingModel.dialPhoneAction(phoneNumber);
        }
    }

    /**
     * The REST resources under the names the screens use; built once resources exists.
     */
    public final class Services {
        /**
         * Each alias points at the same resource object, so screens using different names share
         * one instance. These initializers run when Services is constructed, which needs resources
         * to be set.
         */
        public final MyResource secureTrade = resources.myResource;
        public final MyResource classifiedMng = resources.myResource;
        public final MyResource address = resources.myResource;
        public final NotificationResource notifications = resources.notificationResource;
        public final CourierResource couriers = resources.courierResource;
        public final CourierResource cargo = resources.courierResource;
        public final TopicResource messaging = resources.topicResource;
        public final AgreementResource agreement = resources.agreementResource;
        public final AgreementResource agreements = resources.agreementResource;
        public final AgreementResource agreementService = resources.agreementResource;
    }

    /** The user's permission preferences (message read receipt), under the name the screens use. */
    public final class PermissionsService {
        /**
         * Built the same way as Services, and also needs resources to be set first.
         */
        public final MyResource resource = resources.myResource;
    }

    /**
     * Forwards deposit funnel events to browsingModel; isTrace is passed through as is.
     */
    public final class Deposit {

        public ServiceRequest sendFunnelEdr(boolean isTrace, DepositFunnelRequest depositFunnelRequest) {
            return browsingModel.depositFunnelRequest(isTrace, depositFunnelRequest);
        }
    }

    /** The event data records the legacy screens send. */
    public final class Edr {

        /**
         * POSTs to stores/proApp/edr/menuUsage.
         */
        public ServiceRequest createProAppMenuUsageRequest(ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest request) {
            Uri.Builder builder = new Uri.Builder();
            builder.appendPath("stores");
            builder.appendPath("proApp");
            builder.appendPath("edr");
            builder.appendPath("menuUsage");
            return createRequest(request, Object.class, HttpMethod.POST, builder);
        }

        /**
         * POSTs to stores/proApp/edr/login.
         */
        public ServiceRequest postProLoginEdr(com.jalvera.model.edr.funnel.base.request.ProLoginEdr request) {
            Uri.Builder builder = new Uri.Builder();
            builder.appendPath("stores");
            builder.appendPath("proApp");
            builder.appendPath("edr");
            builder.appendPath("login");
            return createRequest(request, Object.class, HttpMethod.POST, builder);
        }
    }

    /**
     * A missing title opens the detail screen by id alone; otherwise the title is passed along
     * too.
     */
    public UiAction buildUiAction(long classifiedId, String title) {
        return TextUtils.isEmpty(title) ? this.browsingModel.classifiedDetailActionById(classifiedId) : this.browsingModel.classifiedDetailAction(classifiedId, title);
    }

    /**
     * Reads a classified id from a web url of the form .../ilan/<slug>-<id>/detay and returns the
     * detail action. It returns null for an empty url, for the wrong shape, or when the id is not
     * a number.
     */
    public UiAction parseListingUiAction(String url, String title) {
        if (ValidationUtilities.isEmpty(url)) {
            return null;
        }
        // Splitting on '/' keeps empty segments, so a leading slash adds an empty first entry
        // without shifting the relative positions checked below.
        String[] strArr = Iterables.toArray(Splitter.on('/').split(url), String.class);
        int ilanIndex = -1;
        int detayIndex = -1;
        // When a segment appears twice, the last occurrence wins.
        for (int index = 0; index < strArr.length; index++) {
            String segment = strArr[index];
            if ("ilan".equals(segment)) {
                ilanIndex = index;
            }
            if ("detay".equals(segment)) {
                detayIndex = index;
            }
        }
        // With "ilan" at index ilanIndex, the segment between is ilanIndex + 1. A path like
        // "/ilan/some-title-12345/detay" passes this check.
        if (ilanIndex < 0 || detayIndex != ilanIndex + 2) {
            return null;
        }
        // The classified id follows the last '-' of the segment between "ilan" and "detay"
        String titleSegment = strArr[ilanIndex + 1];
        // For "some-title-12345" the last split point is before 12345, which is parsed as the id.
        int lastIndexOf = titleSegment.lastIndexOf(45);
        // At least two characters must follow the split point, so a one-digit id is rejected.
        if (lastIndexOf >= 0 && lastIndexOf < titleSegment.length() - 2) {
            long parsedId;
            try {
                parsedId = Long.parseLong(titleSegment.substring(lastIndexOf + 1));
            } catch (NumberFormatException unused) {
                return null;
            }
            return buildUiAction(parsedId, title);
        }
        return null;
    }

    /**
     * GET on "dummy" with an Object response type.
     */
    public ServiceRequest createDummyRequest() {
        return createRequest(null, Object.class, HttpMethod.GET, new Uri.Builder().appendPath("dummy"));
    }

    /**
     * Null without a client; otherwise the client's user secret.
     */
    public String getClientSessionId() {
        Client client = this.client;
        if (client == null) {
            return null;
        }
        return client.getUserSecret();
    }

    /**
     * POSTs to funnels/message/email/share/trace.
     */
    public ServiceRequest createEmailShareTraceRequest(EmailShareEdr emailShareEdr) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("funnels");
        builder.appendPath("message");
        builder.appendPath("email");
        builder.appendPath("share");
        builder.appendPath("trace");
        return createRequest(emailShareEdr, Object.class, HttpMethod.POST, builder);
    }

    /**
     * Null without a client; otherwise the client's user token.
     */
    public String getClientAuthToken() {
        Client client = this.client;
        if (client == null) {
            return null;
        }
        return client.getUserToken();
    }

    /**
     * Sent through the cache bus with the model's language code.
     */
    public GetCategoryChildrenRequest createCategoryChildrenRequest(String parentId, boolean omitEmptyCategories, boolean virtual, String virtualParentId) {
        return new GetCategoryChildrenRequest(this.cacheBusId, this.languageCode, parentId, omitEmptyCategories, virtual, virtualParentId);
    }

    /**
     * Null when there is no client, no current user, or an empty username; otherwise the username.
     */
    public String getUsername() {
        Client client = this.client;
        if (client != null) {
            UserInformation currentUser = client.getCurrentUser();
            if (currentUser != null) {
                String username = currentUser.getUsername();
                if (!ValidationUtilities.isEmpty(username)) {
                    return username;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    public GetCountriesRequest createCountriesRequest() {
        return new GetCountriesRequest(this.cacheBusId, this.languageCode);
    }

    /**
     * True exactly when getUserInformation finds a current user.
     */
    public boolean isLoggedIn() {
        return getUserInformation() != null;
    }

    public GetLocationChildrenRequest createLocationChildrenRequest(String parentId, AddressUtils.LocationType locationType) {
        return new GetLocationChildrenRequest(this.cacheBusId, this.languageCode, parentId, locationType);
    }

    /**
     * Asks the tracker to refresh; does nothing before the tracker exists.
     */
    public void resetMyStat() {
        MyStatTracker myStatTracker = this.myStatTracker;
        if (myStatTracker != null) {
            myStatTracker.requestRefresh();
        }
    }

    /**
     * GET on messageComplaint/messagingBlockInfo, read as UserBlockedInformation.
     */
    public ServiceRequest createMessagingBlockInfoRequest() {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("messageComplaint");
        builder.appendPath("messagingBlockInfo");
        return createRequest(null, UserBlockedInformation.class, HttpMethod.GET, builder);
    }

    /**
     * A null argument is never the same user, even when nobody is signed in.
     */
    public boolean isSameUser(UserInformation userInformation) {
        return userInformation != null && isCurrentUser(userInformation.getId());
    }

    /**
     * With bypassCache the request is built with an extra 0L argument; otherwise the plain
     * two-argument request is used.
     */
    public GetMyInfoRequest createMyInfoRequest(boolean bypassCache) {
        if (bypassCache) {
            return new GetMyInfoRequest(this.cacheBusId, this.languageCode, 0L);
        }
        return new GetMyInfoRequest(this.cacheBusId, this.languageCode);
    }

    /**
     * Compares the decimal string form, so it matches only when the stored id is the plain digits
     * of userId.
     */
    public boolean isUserId(long userId) {
        return isCurrentUser(Long.toString(userId));
    }

    /**
     * GET on messageComplaint/complaintReasons, read as an array of BlockReason.
     */
    public ServiceListRequest createComplaintReasonsRequest() {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("messageComplaint");
        builder.appendPath("complaintReasons");
        return createListRequest(null, BlockReason[].class, HttpMethod.GET, builder);
    }

    /**
     * Objects.equal treats two nulls as equal, so a null id counts as current while nobody is
     * signed in.
     */
    public boolean isCurrentUser(String userId) {
        return Objects.equal(userId, getUserId());
    }

    /**
     * Refreshes the menu's account row, then tells the foreground activity when it is an
     * ApiActivity.
     */
    public void onLoginCancelled() {
        this.navigationListModel.refreshMyAccountItem();
        AppCompatActivity currentActivity = this.application.getCurrentActivity();
        if (currentActivity instanceof ApiActivity) {
            ((ApiActivity) currentActivity).onLoginCancelled();
        }
    }

    /**
     * After a log-in the menu's account row is rebuilt for the new session.
     */
    public void onLoginSucceeded() {
        this.navigationListModel.onSessionChanged();
    }

    public LoginCancelledNotification createLoginCancelledNotification() {
        return new LoginCancelledNotification(this.apiClientBusId);
    }

    /**
     * Only an ApiActivity in the foreground is told; any other activity is skipped.
     */
    public void onLogoutCompleted() {
        AppCompatActivity currentActivity = this.application.getCurrentActivity();
        if (currentActivity instanceof ApiActivity) {
            ((ApiActivity) currentActivity).onLogoutCompleted();
        }
    }

    /**
     * Reads a number written with dots for grouping and a comma for decimals: "1.234,5" becomes
     * 1234.5. Unparsable text and values of zero or below give null.
     */
    public BigDecimal parseBigDecimal(String text) {
        BigDecimal bigDecimal;
        try {
            bigDecimal = new BigDecimal(text.replace(".", "").replace(",", "."));
        } catch (NumberFormatException unused) {
            bigDecimal = null;
        }
        if (bigDecimal == null || bigDecimal.compareTo(BigDecimal.ZERO) > 0) {
            return bigDecimal;
        }
        return null;
    }

    public ServiceRequest createSaveBlockReasonRequest(MessageBlockReason messageBlockReason) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("messageComplaint");
        builder.appendPath("save");
        return createRequest(messageBlockReason, Object.class, HttpMethod.POST, builder);
    }

    /**
     * Both separators are dropped, so "1.234" and "1,234" both give 1234 and "12,5" gives 125.
     * Values below 1 and unparsable text give null.
     */
    public Long parseLong(String text) {
        Long value;
        try {
            value = Long.valueOf(text.replace(',', '.').replace(".", ""));
        } catch (NumberFormatException unused) {
            value = null;
        }
        if (value == null || value.longValue() >= 1) {
            return value;
        }
        return null;
    }

    /**
     * POSTs to my/paris/trace.
     */
    public ServiceRequest createMyParisTraceRequest(MyParisFunnelTriggerFormRequest myParisFunnelTriggerFormRequest) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("paris");
        builder.appendPath("trace");
        return createRequest(myParisFunnelTriggerFormRequest, Object.class, HttpMethod.POST, builder);
    }

    /**
     * The client connects itself in its constructor and needs no reference here. When the scan
     * ends it notifies the UI's receiver.
     */
    public void scanMedia(BaseUi baseUi, String path, String mimeType, boolean notifyAfterScan) {
        new MyMediaScannerConnectionClient(baseUi.getReceiverId(), path, mimeType, notifyAfterScan);
    }

    /**
     * Sent for the model's receiver, so callbacks receive this Model as their first argument.
     */
    public void sendRequest(Request request, ResponseCallback responseCallback) {
        this.application.getBus().sendRequest(this.modelReceiverId, request, responseCallback);
    }

    /**
     * POSTs to my/paris/oneClick/trace.
     */
    public ServiceRequest createOneClickTraceRequest(OneClickEdrRequest oneClickEdrRequest) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("paris");
        builder.appendPath("oneClick");
        builder.appendPath("trace");
        return createRequest(oneClickEdrRequest, Object.class, HttpMethod.POST, builder);
    }

    /**
     * With a core size of zero and an unbounded queue, tasks wait in the queue and the pool does
     * not add a second thread. The idle worker ends after 10 seconds.
     */
    public static Executor createExecutor() {
        return new ThreadPoolExecutor(0, 2, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue());
    }

    /**
     * Runs the retry on the main bus after 10 seconds.
     */
    public final void postRetry(String name, Exception exc, Runnable runnable) {
        this.application.getBus().postDelayed2(runnable, 10000L);
    }

    /**
     * POSTs to my/paris/oneClick/trigger.
     */
    public ServiceRequest createOneClickTriggerRequest(OneClickEdrRequest oneClickEdrRequest) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("paris");
        builder.appendPath("oneClick");
        builder.appendPath("trigger");
        return createRequest(oneClickEdrRequest, Object.class, HttpMethod.POST, builder);
    }

    /**
     * Skipped for the PRO app. Otherwise it requests the text through the cache bus for the
     * current user id.
     */
    public void loadTouchPointText() {
        if (this.application.getConfigProvider().getApp().equals(App.PRO)) {
            return;
        }
        sendRequest(new GetOtobidTouchPointTextRequest(this.cacheBusId, this.languageCode, getUserId()), new ResponseCallback<Model, OtobidTouchPointRemoteDataModel>() {
            private void reload() {
                Model.this.loadTouchPointText();
            }

            @Override
            public void onError(Model model, Request request, Exception exc) {
                // Every error schedules another full attempt after the retry delay, with no limit
                // on the number of attempts.
                Model.this.postRetry("Retrieve otobid touch point text", exc, () -> reload());
            }

            @Override
            public void onResponse(Model model, Request request, OtobidTouchPointRemoteDataModel otobidTouchPointRemoteDataModel) {
                // The key is the user id at response time, which can differ from the id sent if
                // the user changed meanwhile.
                Model.this.touchPointTextCache.put(Model.this.getUserId(), otobidTouchPointRemoteDataModel);
                Model.this.navigationListModel.refreshCategories();
                Model.this.navigationListModel.refreshVcCategories();
            }
        });
    }

    public PagedServiceRequest createPagedRequest(Object body, Class responseClass, HttpMethod httpMethod, Uri.Builder builder, PagingParameters pagingParameters, boolean usePathPaging) {
        return new PagedServiceRequest(this.apiClientBusId, httpMethod, builder.toString(), body, responseClass, pagingParameters, usePathPaging);
    }

    /**
     * Asks for the top-level categories with hidden, virtual and child categories included; errors
     * retry through postRetry like the touch point load.
     */
    public void loadTopLevelCategories() {
        sendRequest(createTopLevelCategoriesRequest(true, true, true), new ResponseCallback<Model, ImmutableList<CategoryObject>>() {
            public final void reload() {
                Model.this.loadTopLevelCategories();
            }

            @Override
            public void onError(Model model, Request request, Exception exc) {
                Model.this.postRetry("Retrieve top level categories.", exc, () -> reload());
            }

            @Override
            public void onResponse(Model model, Request request, ImmutableList immutableList) {
                // ImmutableList equality compares elements, so an identical reload changes nothing
                // and bumps no version.
                if (!Objects.equal(Model.this.topLevelCategories, immutableList)) {
                    Model model2 = Model.this;
                    model2.categoryVersion++;
                    model2.topLevelCategories = immutableList;
                    AppCompatActivity currentActivity = model2.application.getCurrentActivity();
                    if (currentActivity instanceof ApiActivity) {
                        ((ApiActivity) currentActivity).onToplevelCategoriesChanged();
                    }
                    Model.this.navigationListModel.refreshCategories();
                    Model.this.navigationListModel.refreshVcCategories();
                }
            }
        });
    }

    /**
     * Sent through the cache bus with the model's language code.
     */
    public GetTopLevelCategoriesRequest createTopLevelCategoriesRequest(boolean hasHidden, boolean hasVirtual, boolean hasChildren) {
        return new GetTopLevelCategoriesRequest(this.cacheBusId, this.languageCode, hasHidden, hasVirtual, hasChildren);
    }

    @Override
    public MainBusReceiverId getReceiverId() {
        return this.modelReceiverId;
    }

    /**
     * Only client property changes are handled; any other notification is ignored.
     */
    @Override
    public void onNotification(Notification notification) {
        if (notification instanceof ClientPropertiesChangedNotification) {
            ClientPropertiesChangedNotification clientPropertiesChangedNotification = (ClientPropertiesChangedNotification) notification;
            // The id is read before the update and compared again after it, so per-user state is
            // reset only when the signed-in user differs.
            String userId = getUserId();
            this.clientProperties = clientPropertiesChangedNotification.properties;
            this.clientPropertiesVersion++;
            AppCompatActivity currentActivity = this.application.getCurrentActivity();
            if (currentActivity instanceof ApiActivity) {
                ((ApiActivity) currentActivity).onClientPropertiesChanged();
            }
            if (!isCurrentUser(userId)) {
                resetOnUserChange();
            }
        }
    }

    /**
     * Sent through the cache bus with the model's languageCode field.
     */
    public GetVirtualCategoryRequest createVirtualCategoryRequest(String languageCode, String parentId) {
        return new GetVirtualCategoryRequest(this.cacheBusId, this.languageCode, parentId);
    }

    /**
     * Announces the stored session again, so everything that follows the client properties
     * reloads for the logged-in user; does nothing without a stored session.
     */
    public void refreshSession() {
        Client client = this.client;
        if (client != null && !ValidationUtilities.isEmpty(client.getUserToken())) {
            client.login();
        }
    }

    /**
     * Rebuilds the menu's session rows and clears the stored stats when the tracker exists.
     */
    public void resetOnUserChange() {
        this.navigationListModel.onSessionChanged();
        MyStatTracker myStatTracker = this.myStatTracker;
        if (myStatTracker == null) {
            return;
        }
        myStatTracker.clearStat();
    }

    /**
     * Forwards the token to the client.
     */
    public void setClientSession(String authToken) {
        this.client.setAuthToken(authToken);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The pool bus gets one receiver, the raw HTTP handler with the given user agent.
     */
    public final Receiver[] createReceivers(String userAgent) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new DirectRawHttpHandler(userAgent, this.application));
        return (Receiver[]) arrayList.toArray(new ManagedReceiver[arrayList.size()]);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Always true, so the bus treats the model as active for its whole life.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Builds the same request as createLogOutRequest.
     */
    public LogoutRequest createLogoutRequest() {
        return new LogoutRequest(this.apiClientBusId);
    }

    /**
     * Builds the same request as createLogInRequest.
     */
    public LoginRequest createLoginRequest(Credentials credentials) {
        return new LoginRequest(this.apiClientBusId, credentials);
    }

    /**
     * Scans one file once. The constructor connects, the connect callback starts the scan, and the
     * completion callback posts the result and disconnects.
     */
    public final class MyMediaScannerConnectionClient implements MediaScannerConnection.MediaScannerConnectionClient {
        public final BusId notificationBusId;
        public final boolean notifyAfterScan;
        public final String path;
        public String mimeType;
        public final MediaScannerConnection scannerConnection;

        public MyMediaScannerConnectionClient(BusId busId, String path, String mimeType, boolean notifyAfterScan) {
            this.path = path;
            this.notificationBusId = busId;
            this.notifyAfterScan = notifyAfterScan;
            this.scannerConnection = new MediaScannerConnection(Model.this.application, this);
            this.scannerConnection.connect();
        }

        @Override
        public void onMediaScannerConnected() {
            // Runs only after the connection is up, because scanFile needs a connected
            // MediaScannerConnection.
            this.scannerConnection.scanFile(this.path, this.mimeType);
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            // The notification goes to the bus id taken from the UI, then the connection is
            // released.
            Model.this.application.getBus().sendNotification(new MediaScanCompletedNotification(this.notificationBusId, path, uri, this.notifyAfterScan));
            this.scannerConnection.disconnect();
        }
    }

    /**
     * Sent to the UI's receiver with the scanned path, the content uri from the scanner, and the
     * flag passed to scanMedia.
     */
    public static class MediaScanCompletedNotification extends Notification {
        public final String path;
        public final Uri uri;
        public final boolean notifyAfterScan;

        public MediaScanCompletedNotification(BusId busId, String path, Uri uri, boolean notifyAfterScan) {
            super(busId);
            this.path = path;
            this.uri = uri;
            this.notifyAfterScan = notifyAfterScan;
        }
    }

    /**
     * Only unregistering does work here; registering needs nothing.
     */
    public class MainBusListener implements MainBus.Listener {
        @Override
        public void onReceiverRegistered(MainBusReceiverId mainBusReceiverId) {
        }

        public MainBusListener() {
        }

        @Override
        public void onReceiverUnregistered(MainBusReceiverId mainBusReceiverId) {
            // Drops whatever dataStore kept for the receiver that just went away.
            Model.this.dataStore.clear(mainBusReceiverId);
        }
    }
}
