/*
 * Builds the request objects for the signed-in user's endpoints under the "my" path: feedback,
 * transactions, classifieds, bank accounts, addresses, favorites, blocked users, preferences and
 * stats. Most methods start a fresh Uri.Builder, append fixed path segments plus any ids or
 * filters, and hand the builder to an inherited factory (createRequest, createListRequest or
 * createPagedRequest) with the body, the expected response type and the HTTP method. A few methods
 * build a ServiceRequest directly from busId and the builder's string. Classified search returns
 * the nested SearchClassifiedsRequest, which keeps a base URL and an offset so each next page is
 * derived from the previous response. Apart from what the constructor passes to Resource there is
 * no shared state, so no call depends on an earlier one.
 */
package com.jalvera.api.resource;

import android.net.Uri;
import android.net.Uri.Builder;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalvera.api.LinkedServiceRequest;
import com.jalvera.api.PagedServiceRequest;
import com.jalvera.api.Resource;
import com.jalvera.api.ServiceListRequest;
import com.jalvera.api.ServiceRequest;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.parcel.ParcelableIntegerPrimitiveContainer;
import com.jalvera.http.HttpMethod;
import com.jalvera.messaging.BusId;
import com.jalvera.model.account.myinfo.response.MyStat;
import com.jalvera.model.account.store.response.RalStoreUserListRalDto;
import com.jalvera.model.account.transaction.response.GetPauseTransactionResult;
import com.jalvera.model.account.users.request.RalAddToUserToBlackList;
import com.jalvera.model.account.users.response.RalUserPreferencesRalDto;
import com.jalvera.model.account.users.response.UserBankAccount;
import com.jalvera.model.base.client.entity.Paging;
import com.jalvera.model.doping.malta.response.MaltaUpToDateCampaignRemainingInfo;
import com.jalvera.model.favorites.request.RalFavoriteSearchParam;
import com.jalvera.model.favorites.request.RalFavoriteSellerParam;
import com.jalvera.model.feedback.response.MyFeedbackSaveInfo;
import com.jalvera.model.feedback.response.MyFeedbacks;
import com.jalvera.model.location.address.response.RalAddressInformationWithModeration;
import com.jalvera.model.search.classified.detail.entity.MyClassified;
import com.jalvera.model.search.classified.response.MyClassifiedSearchResult;
import com.jalvera.model.securetrade.request.MySecureTradeReturnInfo;
import com.jalvera.model.securetrade.request.RalSecureTradeReason;
import com.jalvera.model.securetrade.response.MySecureTradeCancelReasonInfo;
import com.jalvera.model.securetrade.response.MySecureTradeCargoDeliveryInfo;
import com.jalvera.model.securetrade.response.MySecureTradeCargoInfoTransformed;
import com.jalvera.model.securetrade.response.MySecureTradeClassifiedDetail;
import com.jalvera.model.securetrade.response.MySecureTradeMssForm;
import com.jalvera.model.securetrade.response.MySecureTradeSales;
import com.jalvera.model.securetrade.response.SecureTradeInstallmentsDetail;

import java.util.AbstractCollection;
import java.util.List;

public class MyResource extends Resource {
	/**
	 * The bus id and language go to Resource; busId is read again by the methods that construct
	 * ServiceRequest or SearchClassifiedsRequest themselves.
	 */
	public MyResource(BusId busId, String language) {
		super(busId, language);
	}

	/**
	 * Paged GET of my/feedback/bought decoded into MyFeedbacks; no body and no extra query
	 * parameters are added here.
	 */
	public PagedServiceRequest getBoughtFeedbacks() {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "feedback" );
		uri.appendPath( "bought" );

		return createPagedRequest(null, MyFeedbacks.class, HttpMethod.GET, uri, null, false);
	}

	/**
	 * Same as getBoughtFeedbacks except for the last path segment.
	 */
	public PagedServiceRequest getSoldFeedbacks() {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "feedback" );
		uri.appendPath( "sold" );

		return createPagedRequest(null, MyFeedbacks.class, HttpMethod.GET, uri, null, false);
	}

	/**
	 * Path is my/classifieds/{classifiedId}/installmentDetail; a null classifiedId throws
	 * NullPointerException at toString before any request is built.
	 */
	public ServiceRequest getInstallmentDetail(Long classifiedId) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "classifieds" );
		uri.appendPath( classifiedId.toString() );
		uri.appendPath( "installmentDetail" );

		return createRequest(null, SecureTradeInstallmentsDetail.class, HttpMethod.GET, uri);
	}

	/**
	 * The query argument is sent under the parameter name classifiedId and is left out when
	 * ValidationUtilities.isEmpty reports it empty, so the request then lists sold forms without
	 * that filter.
	 */
	public PagedServiceRequest getSoldMssForms(String query) {
		Builder uri = new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "transactions" );
		uri.appendPath( "sold" );
		uri.appendPath( "mssForms" );

		if ( !ValidationUtilities.isEmpty( query ) ) {
			uri.appendQueryParameter( "classifiedId", query );
		}

		return createPagedRequest(null, MySecureTradeMssForm.class, HttpMethod.GET, uri, null, false);
	}

	/**
	 * The array type RalStoreUserListRalDto[] is what createListRequest is given to decode the
	 * response.
	 */
	public ServiceRequest getStoreUsers() {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "stores" );
		uri.appendPath( "users" );

		return createListRequest(null, RalStoreUserListRalDto[].class, HttpMethod.GET, uri);
	}

	public ServiceRequest getPreferences() {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "preferences" );

		return createRequest(null, RalUserPreferencesRalDto.class, HttpMethod.GET, uri);
	}

	/**
	 * POST to my/transactions/bought/{transactionId}/pause with the reason object as body; the
	 * reply is decoded into GetPauseTransactionResult rather than a Boolean.
	 */
	public ServiceRequest pauseBoughtTransaction( Long transactionId, RalSecureTradeReason modelWrapper) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "transactions" );
		uri.appendPath( "bought" );
		uri.appendPath( transactionId.toString() );
		uri.appendPath( "pause" );

		return createRequest(modelWrapper, GetPauseTransactionResult.class, HttpMethod.POST, uri);
	}

	/**
	 * Shortcut that always passes true; callers wanting to turn receipts off call
	 * setMessageReadReceipt(false).
	 */
	public ServiceRequest enableMessageReadReceipt() {
		return setMessageReadReceipt( true );
	}

	/**
	 * PUT to my/preferences/MESSAGE_READ_RECEIPT whose body carries the flag as a number, not a
	 * JSON boolean.
	 */
	public ServiceRequest setMessageReadReceipt(boolean enable) {
		final Builder uri = new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "preferences" );
		uri.appendPath( "MESSAGE_READ_RECEIPT" );

		// Example: enable true yields the text {"value":1}, false yields {"value":0}.
		final String val = enable ? "1" : "0";
		final String jsonBody = "{\"value\":" + val + "}";
		// Parsed with Gson so the body handed to ServiceRequest is a JsonObject rather than a
		// string.
		final JsonElement body = new JsonParser().parse( jsonBody ).getAsJsonObject();
		// Built directly instead of through createRequest, using busId and the builder's string
		// form; the reply is read as Boolean.
		return new ServiceRequest<>( busId, HttpMethod.PUT, uri.toString(), body, Boolean.class );
	}

	/**
	 * DELETE of my/transactions/bought/{transactionId} with no body.
	 */
	public ServiceRequest deleteBoughtTransaction( Long transactionId ) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "transactions" );
		uri.appendPath( "bought" );
		uri.appendPath( transactionId.toString() );

		return createRequest(null, Boolean.class, HttpMethod.DELETE, uri);
	}

	public ServiceRequest deleteBlockedUser(long userId) {
		Builder uri = new Builder();
		uri.appendPath("my");
		uri.appendPath("blockedUsers");
		// The primitive id is turned into a segment by string concatenation, so no null check is
		// needed; 42 gives my/blockedUsers/42.
		uri.appendPath(userId + "");

		return createRequest(null, Boolean.class, HttpMethod.DELETE, uri);
	}

	/**
	 * POST to my/transactions/bought/{id}/return carrying the return info object as body.
	 */
	public ServiceRequest requestBoughtReturn( Long transactionId, MySecureTradeReturnInfo modelWrapper) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "transactions" );
		uri.appendPath( "bought" );
		uri.appendPath( transactionId.toString() );
		uri.appendPath( "return" );

		return createRequest(modelWrapper, Boolean.class, HttpMethod.POST, uri);
	}

	/**
	 * The body comes first and the id second in the argument list; feedBackId is appended as a
	 * path segment exactly as given.
	 */
	public ServiceRequest updateBoughtFeedback(MyFeedbackSaveInfo modelWrapper, String feedBackId) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "feedback" );
		uri.appendPath( "bought" );
		uri.appendPath( feedBackId );

		return createRequest(modelWrapper, Boolean.class, HttpMethod.PUT, uri);
	}

	/**
	 * Mirror of updateBoughtFeedback for the sold side.
	 */
	public ServiceRequest updateSoldFeedback(MyFeedbackSaveInfo modelWrapper, String feedBackId) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "feedback" );
		uri.appendPath( "sold" );
		uri.appendPath(  feedBackId );

		return createRequest(modelWrapper, Boolean.class, HttpMethod.PUT, uri);
	}

	/**
	 * Searches my classifieds without a classified id or project filter.
	 */
	public LinkedServiceRequest searchClassifieds(int live, int secureTrade, String sortingType, String query, Long storeUserId ) {
		// Passes null for classifiedId and false for onlyProjects, so only the remaining filters
		// reach the URL.
		return searchClassifiedsWithFilters( live, secureTrade, sortingType, query, null, storeUserId, false );
	}

	/**
	 * Builds the first-page URL, appending parameters in a fixed order and dropping optional ones
	 * when absent. Example: live 1, secureTrade 0, query "lamp", sortingType null and storeUserId
	 * 0 give my/classifieds/search?live=1&query=lamp&secureTrade=0, followed by whatever
	 * appendLanguage adds.
	 */
	public LinkedServiceRequest searchClassifiedsWithFilters( int live, int secureTrade, String sortingType, String query, String classifiedId, Long storeUserId, boolean onlyProjects ) {
		Builder uri = new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "classifieds" );
		uri.appendPath( "search" );
		// live and secureTrade are always sent, even when zero.
		uri.appendQueryParameter( "live", Integer.toString( live ) );
		if ( !ValidationUtilities.isEmpty( query ) ) {
			uri.appendQueryParameter( "query", query );
		}

		if (!ValidationUtilities.isEmpty(classifiedId)) {
			uri.appendQueryParameter("classifiedId", classifiedId);
		}

		uri.appendQueryParameter( "secureTrade", Integer.toString( secureTrade ) );

		if (!ValidationUtilities.isEmpty(sortingType)) {
			uri.appendQueryParameter("sorting", sortingType);
		}

		// storeUserId is unboxed for the comparison with 0, so null and 0 both leave out
		// storeUser; the null test must stay first or unboxing null would throw.
		if ( storeUserId != null && storeUserId != 0 ) {
			uri.appendQueryParameter( "storeUser", storeUserId + "" );
		}

		if ( onlyProjects ) {
			uri.appendQueryParameter( "characteristicType", "PROJECT" );
		}

		// appendLanguage runs after the filters, so its output is part of the base URL kept in
		// url3 and reused by every later page.
		appendLanguage(uri);

		// Offset 0 means the first page carries no offset parameter.
		return new SearchClassifiedsRequest(busId, uri.toString(), 0 );
	}

	/**
	 * Offset-based pager for classified search: each instance is one page, and the next page comes
	 * from passing toParcelable's result to withParcelable.
	 */
	public static class SearchClassifiedsRequest extends LinkedServiceRequest<MyClassifiedSearchResult> {
		/**
		 * Base URL without any offset; later pages rebuild from it so offset parameters never pile
		 * up.
		 */
		public final String url3;
		/**
		 * Number of items skipped before this page; never negative.
		 */
		public final int offset;

		public SearchClassifiedsRequest( BusId busId, String url, int offset ) {
			// The URL actually sent is the base plus offset; because it is computed inside the
			// super call, buildUrlWithOffset has to be static.
			super( busId, HttpMethod.GET, buildUrlWithOffset( url, offset ), null, MyClassifiedSearchResult.class );
			this.url3 = url;
			// Negative offsets are clamped to 0, which agrees with buildUrlWithOffset leaving the
			// parameter out for them.
			this.offset = offset > 0 ? offset : 0;
		}

		/**
		 * Parses the base URL and appends offset only when positive:
		 * "my/classifieds/search?live=1" with 20 gives "my/classifieds/search?live=1&offset=20",
		 * while 0 returns the parsed URL unchanged.
		 */
		public static String buildUrlWithOffset( String url, int offset ) {
			final Uri.Builder uri = Uri.parse( url ).buildUpon();
			if ( offset > 0 ) {
				uri.appendQueryParameter( "offset", Integer.toString( offset ) );
			}
			return uri.toString();
		}

		/**
		 * Returns the total reported by the server's paging block, not the size of this page; -1
		 * means unknown when the result or its paging is missing.
		 */
		@Override
		public int getItemCount(MyClassifiedSearchResult result) {
			if (result != null) {
				final Paging<MyClassified> paging = result.getPaging();

				if (paging != null) {
					return paging.getTotalCount();
				}
			}

			return -1;
		}

		/**
		 * Rebuilds the request for the page whose offset toParcelable saved, reusing recipient and
		 * the stored base URL; any other Parcelable type yields null.
		 */
		@Override
		public SearchClassifiedsRequest withParcelable(Parcelable previous) {
			if ( previous instanceof ParcelableIntegerPrimitiveContainer ) {
				final int offset = ( ( ParcelableIntegerPrimitiveContainer ) previous ).value;
				return new SearchClassifiedsRequest(recipient, url3, offset);
			}
			return null;
		}

		// Offset of the next page, or null when every item has been loaded
		@Override
		public ParcelableIntegerPrimitiveContainer toParcelable(MyClassifiedSearchResult result ) {
			// A missing result, paging block or object list each end pagination by returning null.
			if ( result == null ) {
				return null;
			}
			final Paging<MyClassified> paging = result.getPaging();
			if ( paging == null ) {
				return null;
			}
			final AbstractCollection<MyClassified> objects = paging.getObjects();
			if ( objects == null ) {
				return null;
			}
			// Example: offset 20, a page of 20 objects and a total of 45 give 40, which is below
			// 45, so 40 is returned; the next page with 5 objects gives 45, not below 45, so null.
			final int newOffset = offset + objects.size();
			if( newOffset < paging.getTotalCount() ) {
				return new ParcelableIntegerPrimitiveContainer( newOffset );
			}
			return null;
		}

		/**
		 * Item-level linking is not provided: both item methods return null, leaving offset paging
		 * as the only way to load more.
		 */
		@Override
		public Parcelable toParcelableItem(MyClassifiedSearchResult result) { return null; }

		@Override
		public LinkedServiceRequest withParcelableItem(Parcelable item) { return null; }
	}

	/**
	 * POST to my/transactions/sold/sendCargoInformation; no transaction id appears in the path.
	 */
	public ServiceRequest sendCargoInformation(MySecureTradeCargoDeliveryInfo modelWrapper) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "transactions" );
		uri.appendPath( "sold" );
		uri.appendPath( "sendCargoInformation" );

		return createRequest(modelWrapper, Boolean.class, HttpMethod.POST, uri);
	}

	/**
	 * PUT with no body to my/bankAccounts/{id}/default; the expected response type is Void.
	 */
	public ServiceRequest setDefaultBankAccount(Long bankAccountId) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "bankAccounts" );
		uri.appendPath( bankAccountId.toString() );
		uri.appendPath( "default" );

		return createRequest(null, Void.class, HttpMethod.PUT, uri);
	}

	/**
	 * The body is a Gson JsonElement the caller builds, and the reply is read as a String.
	 */
	public ServiceRequest updateBankAccount( JsonElement jsonElement, Long bankAccountId ) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "bankAccounts" );
		uri.appendPath( bankAccountId.toString() );

		return createRequest(jsonElement, String.class, HttpMethod.PUT, uri);
	}

	/**
	 * All three values travel as query parameters on a PUT with a null body, e.g.
	 * my/classifieds/55/updateQuantityAndPrice?currencyType=…&price=…&quantity=…; the request is
	 * constructed directly instead of via createRequest.
	 */
	public ServiceRequest updateQuantityAndPrice(String classifiedId, String currencyType, String price, String quantity ) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "classifieds" );
		uri.appendPath( classifiedId );
		uri.appendPath( "updateQuantityAndPrice" );
		uri.appendQueryParameter( "currencyType", currencyType );
		uri.appendQueryParameter( "price", price );
		uri.appendQueryParameter( "quantity", quantity );

		return new ServiceRequest<>( busId, HttpMethod.PUT, uri.toString(), null, Boolean.class );
	}

	/**
	 * Here the quantity is a path segment, not a query parameter: classified 55 and quantity 3
	 * give my/classifieds/55/quantity/3.
	 */
	public ServiceRequest updateQuantity(String classifiedId, String quantity) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "classifieds" );
		uri.appendPath(classifiedId);
		uri.appendPath("quantity");
		uri.appendPath( quantity );

		return new ServiceRequest<>( busId, HttpMethod.PUT, uri.toString(), null, Boolean.class );
	}

	/**
	 * POST to the collection path my/bankAccounts; the caller supplies the whole account as JSON
	 * and the reply is read as a String.
	 */
	public ServiceRequest addBankAccount( JsonElement jsonElement ) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "bankAccounts" );

		return createRequest(jsonElement, String.class, HttpMethod.POST, uri);
	}

	/**
	 * PUT keyed by sellerId in the path, with further settings in the body.
	 */
	public ServiceRequest addFavoriteSeller(String sellerId, RalFavoriteSellerParam modelWrapper) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "favorites" );
		uri.appendPath( "sellers" );
		uri.appendPath( sellerId );

		return createRequest(modelWrapper, Boolean.class, HttpMethod.PUT, uri);
	}

	/**
	 * Unlike deleteBlockedUser, no id is put in the path; the user to block is given only through
	 * the body.
	 */
	public ServiceRequest addBlockedUser(RalAddToUserToBlackList modelWrapper) {
		Builder uri = new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "blockedUsers" );

		return createRequest(modelWrapper, Boolean.class, HttpMethod.POST, uri);
	}

	/**
	 * POST with no body to my/transactions/sold/{id}/approveReturn.
	 */
	public ServiceRequest approveSoldReturn( Long transactionId) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "transactions" );
		uri.appendPath( "sold" );
		uri.appendPath( transactionId.toString() );
		uri.appendPath( "approveReturn" );

		return createRequest(null, Boolean.class, HttpMethod.POST, uri);
	}

	/**
	 * POST with no body to my/transactions/bought/{id}/approve.
	 */
	public ServiceRequest approveBoughtTransaction( Long transactionId) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "transactions" );
		uri.appendPath( "bought" );
		uri.appendPath( transactionId.toString() );
		uri.appendPath( "approve" );

		return createRequest(null, Boolean.class, HttpMethod.POST, uri);
	}

	/**
	 * type becomes the segment before the id, which selects the side: type "bought" and id 9 give
	 * my/transactions/bought/9/cancel.
	 */
	public ServiceRequest cancelTransaction( Long transactionId, JsonElement modelWrapper, String type) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "transactions" );
		uri.appendPath( type );
		uri.appendPath( transactionId.toString() );
		uri.appendPath( "cancel" );

		return createRequest(modelWrapper, Boolean.class, HttpMethod.POST, uri);
	}

	public PagedServiceRequest getBoughtTransactions(String secureTransactionFilterType, String sortingType) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "transactions" );
		uri.appendPath( "bought" );

		// Only null filters are left out here; an empty string is still appended as a parameter.
		if (secureTransactionFilterType != null) {
			uri.appendQueryParameter("secureTradeTransactionFilter", secureTransactionFilterType);
		}

		if (sortingType != null) {
			uri.appendQueryParameter("sorting", sortingType);
		}

		return createPagedRequest(null, MySecureTradeSales.class, HttpMethod.GET, uri, null, false);
	}


	/**
	 * Same null-only rule as getBoughtTransactions; this method takes no sorting argument.
	 */
	public PagedServiceRequest getSoldTransactions(String filterType) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "transactions" );
		uri.appendPath( "sold" );
		if (filterType != null) {
			uri.appendQueryParameter("secureTradeTransactionFilter", filterType);
		}

		return createPagedRequest(null, MySecureTradeSales.class, HttpMethod.GET, uri, null, false);
	}

	/**
	 * DELETE of my/addresses/{id}; the reply is read as Boolean.
	 */
	public ServiceRequest deleteAddress( Long addressId ) {
		Builder uri = new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "addresses" );
		uri.appendPath( addressId.toString() );

		return createRequest(null, Boolean.class, HttpMethod.DELETE, uri);
	}

	/**
	 * Unlike deleteAddress, the expected response type is Void.
	 */
	public ServiceRequest deleteBankAccount( Long bankAccountId ) {
		Builder uri = new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "bankAccounts" );
		uri.appendPath( bankAccountId.toString() );

		return createRequest(null, Void.class, HttpMethod.DELETE, uri);
	}

	/**
	 * POST to my/favorites/searches/{searchId} with only the body; appendLanguage is not called
	 * and no query parameters are added.
	 */
	public ServiceRequest addFavoriteSearch( long searchId, RalFavoriteSearchParam modelWrapper ) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "favorites" );
		uri.appendPath( "searches" );
		uri.appendPath( Long.toString( searchId ) );

		return createRequest(modelWrapper, Boolean.class, HttpMethod.POST, uri);
	}

	/**
	 * Same endpoint as addFavoriteSearch, plus caller-supplied query parameters and
	 * appendLanguage.
	 */
	public ServiceRequest addFavoriteSearchWithParameters(long searchId, RalFavoriteSearchParam modelWrapper, List<KeyValuePair> pairs ) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "favorites" );
		uri.appendPath( "searches" );
		uri.appendPath( Long.toString( searchId ) );

		if (!ValidationUtilities.isListEmpty(pairs)) {
			// Null entries are skipped and repeated keys become repeated parameters, so pairs
			// (a,1) and (a,2) give ?a=1&a=2.
			for (KeyValuePair param: pairs) {
				if (param != null) {
					uri.appendQueryParameter(param.getKey(), param.value);
				}
			}
		}

		appendLanguage(uri);

		return createRequest(modelWrapper, Boolean.class, HttpMethod.POST, uri);
	}

	/**
	 * Path is my/transactions/{id}, with no bought or sold segment.
	 */
	public ServiceRequest getTransactionDetail( Long transactionId ) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "transactions" );
		uri.appendPath( transactionId.toString() );

		return createRequest(null, MySecureTradeClassifiedDetail.class, HttpMethod.GET, uri);
	}

	/**
	 * Decoded as a single RalAddressInformationWithModeration through createRequest, not through
	 * createListRequest.
	 */
	public ServiceRequest getAddresses() {
		Builder uri = new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "addresses" );

		return createRequest(null, RalAddressInformationWithModeration.class, HttpMethod.GET, uri);
	}

	/**
	 * Declared as ServiceListRequest, with UserBankAccount[] as the decode type.
	 */
	public ServiceListRequest getBankAccounts() {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "bankAccounts" );

		return createListRequest(null, UserBankAccount[].class, HttpMethod.GET, uri);
	}

	public ServiceRequest getCargoInformation( Long transactionId ) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "transactions" );
		uri.appendPath( transactionId.toString() );
		uri.appendPath( "cargoInformation" );

		return createRequest(null, MySecureTradeCargoInfoTransformed.class, HttpMethod.GET, uri);
	}

	public ServiceRequest getMaltaGiftCampaignInfo() {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "promotions" );
		uri.appendPath( "giftMaltaUptodate" );

		return createRequest(null, MaltaUpToDateCampaignRemainingInfo.class, HttpMethod.GET, uri);
	}

	public ServiceRequest getStats() {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "info" );
		uri.appendPath( "stats" );

		return createRequest(null, MyStat.class, HttpMethod.GET, uri);
	}

	/**
	 * Shares its response type with getCargoInformation; only the final segment,
	 * returnCargoInformation, differs.
	 */
	public ServiceRequest getReturnCargoInformation( Long transactionId ) {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "transactions" );
		uri.appendPath( transactionId.toString() );
		uri.appendPath( "returnCargoInformation" );

		return createRequest(null, MySecureTradeCargoInfoTransformed.class, HttpMethod.GET, uri);
	}

	/**
	 * List request for the bought side's cancel reasons, returned under the wider ServiceRequest
	 * type.
	 */
	public ServiceRequest getBoughtCancelReasons() {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "transactions" );
		uri.appendPath( "bought" );
		uri.appendPath( "cancelReasons" );

		return createListRequest(null, MySecureTradeCancelReasonInfo[].class, HttpMethod.GET, uri);
	}

	public ServiceRequest getSoldCancelReasons() {
		Builder uri	= new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "transactions" );
		uri.appendPath( "sold" );
		uri.appendPath( "cancelReasons" );

		return createListRequest(null, MySecureTradeCancelReasonInfo[].class, HttpMethod.GET, uri);
	}

	/**
	 * Same as getSoldMssForms for the bought side; classifiedNo fills the classifiedId parameter.
	 */
	public PagedServiceRequest getBoughtMssForms(String classifiedNo) {
		Builder uri = new Builder();
		uri.appendPath( "my" );
		uri.appendPath( "transactions" );
		uri.appendPath( "bought" );
		uri.appendPath( "mssForms" );

		if ( !ValidationUtilities.isEmpty( classifiedNo ) ) {
			uri.appendQueryParameter( "classifiedId", classifiedNo );
		}

		return createPagedRequest(null, MySecureTradeMssForm.class, HttpMethod.GET, uri, null, false);
	}
}
