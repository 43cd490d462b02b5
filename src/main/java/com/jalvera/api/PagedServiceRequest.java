/*
 * Builds a linked request whose URL carries paging, either as the query parameters pagingOffset
 * and pagingSize or as two extra path segments for offset and size. The page size written into the
 * URL is always 20, whatever size the parameters hold. The bare base URL is kept in url2, so
 * createRequest can rebuild the request for other paging parameters. The overrides read next and
 * previous paging, and the total count, from the result's PagingObject and turn paging parameters
 * back into new requests.
 */
package com.jalvera.api;

import android.net.Uri;
import android.os.Parcelable;

import com.jalvera.http.HttpMethod;
import com.jalvera.messaging.BusId;
import com.jalvera.model.base.client.entity.PagedResult;
import com.jalvera.model.base.client.entity.PagingObject;
import com.jalvera.model.base.client.entity.PagingParameters;

public class PagedServiceRequest<O extends PagedResult> extends LinkedServiceRequest<O> {
    public final PagingParameters pagingParameters;
    /**
     * Stored boxed, and createRequest unboxes it to carry the same URL style over to every
     * following page.
     */
    public Boolean usePathPaging;
    /**
     * This is the base URL before any paging is appended; rebuilding from the final url instead
     * would add a second set of paging values.
     */
    public final String url2;

    public PagedServiceRequest(BusId busId, HttpMethod httpMethod, String url, Object body, Class responseClass, PagingParameters pagingParameters, boolean usePathPaging) {
        // The superclass only ever sees the finished paged URL.
        super(busId, httpMethod, buildPagedUrl(url, pagingParameters, usePathPaging), body, responseClass);
        this.pagingParameters = pagingParameters;
        this.usePathPaging = Boolean.valueOf(usePathPaging);
        this.url2 = url;
    }

    public static String buildPagedUrl(String url, PagingParameters pagingParameters, boolean usePathPaging) {
        return usePathPaging ? buildPathPagedUrl(url, pagingParameters) : buildQueryPagedUrl(url, pagingParameters);
    }

    /**
     * For example, "/items" with offset 40 becomes "/items?pagingOffset=40&pagingSize=20". With
     * missing or invalid paging only "pagingSize=20" is added, which leaves the offset to the
     * server's default.
     */
    public static String buildQueryPagedUrl(String url, PagingParameters pagingParameters) {
        Uri.Builder parsedUrl = Uri.parse(url).buildUpon();
        if (hasValidPaging(pagingParameters)) {
            parsedUrl.appendQueryParameter("pagingOffset", Integer.toString(pagingParameters.getPagingOffset().intValue()));
        }
        parsedUrl.appendQueryParameter("pagingSize", Integer.toString(20));
        return parsedUrl.toString();
    }

    /**
     * For example, "/items" with offset 40 becomes "/items/40/20". With missing or invalid paging
     * it becomes "/items/0/20", so the first page is always explicit.
     */
    public static String buildPathPagedUrl(String url, PagingParameters pagingParameters) {
        Uri.Builder parsedUrl = Uri.parse(url).buildUpon();
        if (hasValidPaging(pagingParameters)) {
            parsedUrl.appendPath(Integer.toString(pagingParameters.getPagingOffset().intValue()));
        } else {
            parsedUrl.appendPath(Integer.toString(0));
        }
        parsedUrl.appendPath(Integer.toString(20));
        return parsedUrl.toString();
    }

    /**
     * Needs a non-null offset of at least 0 and a non-null size of at least 1; offset 0 with size
     * 20 passes, and offset -1 fails.
     */
    public static boolean hasValidPaging(PagingParameters pagingParameters) {
        return pagingParameters != null && pagingParameters.getPagingOffset() != null && pagingParameters.getPagingOffset().intValue() > -1 && pagingParameters.getPagingSize() != null && pagingParameters.getPagingSize().intValue() > 0;
    }

    @Override
    public LinkedServiceRequest withParcelable(Parcelable parcelable) {
        PagingParameters pagingParameters;
        // Anything that is not a PagingParameters gives null, meaning no request can be built.
        if ((parcelable instanceof PagingParameters) && (pagingParameters = (PagingParameters) parcelable) != null) {
            return createRequest(pagingParameters);
        }
        return null;
    }

    // Steps back two pages from the given parameters.
    @Override
    public LinkedServiceRequest withParcelableItem(Parcelable parcelable) {
        PagingParameters pagingParameters;
        if ((parcelable instanceof PagingParameters) && (pagingParameters = (PagingParameters) parcelable) != null) {
            // Each step can give null. With offset 60 and size 20 the steps are 40 and then 20.
            // With offset 40 the first step gives 20, the second gives null (20−20 is not > 0),
            // and createRequest(null) then builds a first-page URL.
            return createRequest(computePreviousParameters(computePreviousParameters(pagingParameters)));
        }
        return null;
    }

    public PagedServiceRequest createRequest(PagingParameters pagingParameters) {
        // This reuses url2 and the stored paging style, so only the paging part of the URL
        // changes.
        return new PagedServiceRequest(this.recipient, this.method, this.url2, this.body, this.responseClass, pagingParameters, this.usePathPaging.booleanValue());
    }

    @Override
    public PagingParameters toParcelable(O pagedResult) {
        // Returns the server's "next" paging parameters, or null when the result has no paging
        // block.
        if (pagedResult instanceof PagedResult) {
            PagingObject paging = pagedResult.getPaging();
            if (paging != null) {
                return paging.getNext();
            }
        }
        return null;
    }

    public PagingParameters computePreviousParameters(PagingParameters pagingParameters) {
        if (hasPreviousPage(pagingParameters)) {
            // Moves back by one page size and keeps the size; offset 60 with size 20 gives offset
            // 40 with size 20.
            return new PagingParameters(Integer.valueOf(pagingParameters.getPagingOffset().intValue() - pagingParameters.getPagingSize().intValue()), pagingParameters.getPagingSize());
        }
        return null;
    }

    @Override
    public PagingParameters toParcelableItem(O pagedResult) {
        if (pagedResult instanceof PagedResult) {
            PagingObject paging = pagedResult.getPaging();
            if (paging != null) {
                // Returns the server's "previous" paging parameters, or null when none are
                // present.
                return paging.getPrevious();
            }
        }
        return null;
    }

    @Override
    public int getItemCount(O pagedResult) {
        if (pagedResult instanceof PagedResult) {
            PagingObject paging = pagedResult.getPaging();
            if (paging != null) {
                // Uses the total result count from paging; -1 below means the total is unknown.
                return paging.getTotalResults();
            }
        }
        return -1;
    }

    public boolean hasPreviousPage(PagingParameters pagingParameters) {
        boolean hasPrevious = false;
        if (pagingParameters == null) {
            return false;
        }
        // Uses strictly greater than 0, so offset 20 with size 20 reports no previous page even
        // though offset 0 exists. A null offset or size throws NullPointerException when it is
        // unboxed.
        if (pagingParameters.getPagingOffset().intValue() - pagingParameters.getPagingSize().intValue() > 0) {
            hasPrevious = true;
        }
        return hasPrevious;
    }
}
