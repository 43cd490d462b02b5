/*
 * Null-tolerant readers over a ClassifiedDetailObject that turn seller, store, project and
 * category data into display strings, ratings, flags and tracking-style values. A null classified
 * returns null, "", 0 or false instead of throwing, depending on the method. Localised texts come
 * from Context string resources, chosen by matching fixed status or warning keys.
 */
package com.jalvera.api;

import android.content.Context;
import android.text.TextUtils;

import com.jalvera.R;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.base.entity.BreadcrumbItem;
import com.jalvera.model.search.classified.detail.entity.SellerRatingModel;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;

import java.util.List;

public final class ClassifiedUtilities {

    /**
     * If both warnings are present, the not-category message wins. With neither, the result is
     * null. The list itself must not be null.
     */
    public static String getParisWarningMessage(Context context, List<String> parisWarnings) {
        if (parisWarnings.contains("ParisWarningNotCategory")) {
            return context.getString(R.string.paris_warning_not_category);
        } else if (parisWarnings.contains("ParisWarningNotPreferred")) {
            return context.getString(R.string.paris_warning_not_preferred);
        }

        return null;
    }

    public static String getProjectLogo(ClassifiedDetailObject classifiedDetail) {
        if (classifiedDetail != null) {
            if (classifiedDetail.getProjectClassifiedInfoResponse() != null) {
                return classifiedDetail.getProjectClassifiedInfoResponse().getProjectLogo();
            }
        }
        return null;
    }

    public static String getProjectName(ClassifiedDetailObject classifiedDetail) {
        if (classifiedDetail != null) {
            if (classifiedDetail.getProjectClassifiedInfoResponse() != null) {
                return classifiedDetail.getProjectClassifiedInfoResponse().getProjectName();
            }
        }
        return null;
    }

    /**
     * For dealer projects, first and last name are used directly. Otherwise the order is pretty
     * username, pretty name, raw username when the classified has the get flag, and finally first
     * and last name. A null first or last name appears as "null" in the result.
     */
    public static CharSequence getSellerDisplayName(ClassifiedDetailObject classifiedDetail, boolean forDealerProject) {
        if (classifiedDetail != null) {
            UserInformation informationModel = classifiedDetail.getSeller();
            if (informationModel != null) {
                if (forDealerProject) {
                    return informationModel.getFirstname() + " " + informationModel.getLastname();
                }
                if (informationModel.getPrettyUsername() != null && !informationModel.getPrettyUsername().isEmpty()) {
                    return informationModel.getPrettyUsername();
                }
                if (informationModel.getPrettyName() != null && !informationModel.getPrettyName().isEmpty()) {
                    return informationModel.getPrettyName();
                }
                if (classifiedDetail.hasGetFlag()) {
                    return informationModel.getUsername();
                }
                return informationModel.getFirstname() + " " + informationModel.getLastname();
            }
        }
        return "";
    }

    /**
     * The project logo is used only in gallery mode and when it is non-null; otherwise the
     * seller's profile image is used. Without a seller the result is null even if a project logo
     * exists.
     */
    public static String getSellerImageUrl(ClassifiedDetailObject classifiedDetail, boolean isGallery) {
        String image = null;

        if (classifiedDetail != null && classifiedDetail.getSeller() != null) {
            if (isGallery && classifiedDetail.getProjectClassifiedInfoResponse() != null && classifiedDetail.getProjectClassifiedInfoResponse().getProjectLogo() != null) {
                image = classifiedDetail.getProjectClassifiedInfoResponse().getProjectLogo();
            } else {
                image = classifiedDetail.getSeller().getProfileImageUrl();
            }
        }

        return image;
    }

    public static SellerRatingModel getSellerRating(ClassifiedDetailObject classifiedDetail) {
        if (classifiedDetail != null && classifiedDetail.getSellerRating() != null) {
            return classifiedDetail.getSellerRating();
        }

        return null;
    }

    public static String getStoreTitle(ClassifiedDetailObject classifiedDetail) {
        if (classifiedDetail != null && classifiedDetail.getStore() != null) {
            return classifiedDetail.getStore().getTitle();
        }

        return null;
    }

    /**
     * The tenure is returned only when the badge preference is exactly "SHOW" (case-sensitive; a
     * null preference does not match). Otherwise the result is 0.
     */
    public static int getStoreTenure(ClassifiedDetailObject classifiedDetail) {
        if (classifiedDetail != null && classifiedDetail.getStoreBadge() != null) {
            if (TextUtils.equals(classifiedDetail.getStoreBadge().getPreference(), "SHOW")) {
                return classifiedDetail.getStoreBadge().getTenure();
            }
        }

        return 0;
    }

    /**
     * Matching ignores case, so "CANCELLED" also maps to the cancelled text. Unknown statuses are
     * returned unchanged. status must not be null.
     */
    public static String getLocalizedOrderStatus(Context context, String status) {
        String localizedStatus = status;
        if (status.equalsIgnoreCase("waitingPayment")) {
            localizedStatus = context.getString(R.string.order_status_waiting_payment);
        } else if (status.equalsIgnoreCase("approvedAndWaitingPaymentToBuyer")) {
            localizedStatus = context.getString(R.string.order_status_approved_and_waiting_payment_to_buyer);
        } else if (status.equalsIgnoreCase("approvedAndWaitingPaymentToSeller")) {
            localizedStatus = context.getString(R.string.order_status_approved_and_waiting_payment_to_seller);
        } else if (status.equalsIgnoreCase("cancelled")) {
            localizedStatus = context.getString(R.string.order_status_cancelled);
        } else if (status.equalsIgnoreCase("waitingCourierInformationFromSeller")) {
            localizedStatus = context.getString(R.string.order_status_waiting_courier_information_from_seller);
        } else if (status.equalsIgnoreCase("waitingCourierInformationApprovalFromBuyer")) {
            localizedStatus = context.getString(R.string.order_status_waiting_courier_information_approval_from_buyer);
        } else if (status.equalsIgnoreCase("paidToSeller")) {
            localizedStatus = context.getString(R.string.order_status_paid_to_seller);
        } else if (status.equalsIgnoreCase("pausedByBuyer")) {
            localizedStatus = context.getString(R.string.order_status_paused_by_buyer);
        } else if (status.equalsIgnoreCase("problem")) {
            localizedStatus = context.getString(R.string.order_status_problem);
        } else if (status.equalsIgnoreCase("refundToBuyer")) {
            localizedStatus = context.getString(R.string.order_status_refund_to_buyer);
        } else if (status.equalsIgnoreCase("waitingApproval")) {
            localizedStatus = context.getString(R.string.order_status_waiting_approval);
        } else if (status.equalsIgnoreCase("waitingEFTApproval")) {
            localizedStatus = context.getString(R.string.order_status_waiting_eft_approval);
        }
        return localizedStatus;
    }

    /**
     * "store" for a classified sold through a store, else "corporate" or "individual" by the
     * seller's corporate flag.
     */
    public static CharSequence getSellerType(ClassifiedDetailObject classifiedDetail, boolean isCorporate) {
        if (classifiedDetail != null && classifiedDetail.getStore() != null) {
            return "store";
        }
        return isCorporate ? "corporate" : "individual";
    }

    /**
     * The product type of the classified's store (for example PREMIUM or PRO); "" without a store
     * or product type.
     */
    public static String getSellerSegment(ClassifiedDetailObject classifiedDetail) {
        if (classifiedDetail != null && classifiedDetail.getStore() != null
                && classifiedDetail.getStore().getProductType() != null) {
            return classifiedDetail.getStore().getProductType();
        }
        return "";
    }

    /**
     * The label of the classified's top-level category when topLevel is set, else of its deepest
     * category; "" without a breadcrumb.
     */
    public static CharSequence getCategoryTitle(ClassifiedDetailObject classifiedDetail, boolean topLevel) {
        if (classifiedDetail != null && classifiedDetail.getCategoryBreadcrumb() != null
                && !classifiedDetail.getCategoryBreadcrumb().isEmpty()) {
            List<BreadcrumbItem> breadcrumb = classifiedDetail.getCategoryBreadcrumb();
            // For a breadcrumb [A, B, C], topLevel gives A and otherwise C. With a single item
            // both give the same entry. A null label falls through to "".
            BreadcrumbItem item = topLevel ? breadcrumb.get(0) : breadcrumb.get(breadcrumb.size() - 1);
            if (item.getLabel() != null) {
                return item.getLabel();
            }
        }
        return "";
    }

    /**
     * This and the three flag readers below return false for a null classified.
     */
    public static boolean isGetFlagged(ClassifiedDetailObject classifiedDetail) {
        if (classifiedDetail != null) {
            return classifiedDetail.hasGetFlag();
        }
        return false;
    }

    public static boolean isParis(ClassifiedDetailObject classifiedDetail) {
        if (classifiedDetail != null) {
            return classifiedDetail.hasParis();
        }
        return false;
    }

    public static boolean hasSellerProfileFlag(ClassifiedDetailObject classifiedDetail) {
        if (classifiedDetail != null) {
            return classifiedDetail.hasSellerProfile();
        }
        return false;
    }

    public static boolean isStoreFlagged(ClassifiedDetailObject classifiedDetail) {
        if (classifiedDetail != null) {
            return classifiedDetail.hasStoreFlag();
        }
        return false;
    }

}
