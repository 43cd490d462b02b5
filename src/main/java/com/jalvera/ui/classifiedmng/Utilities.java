/*
 * Maps classified-listing and secure-trade data to display values: status enums to string and
 * drawable resource ids, flag lists to booleans, a listing count to a badge drawable, and status
 * or notification codes to fixed Turkish texts. Every method is static and stateless, and none of
 * them calls another except isGetEnabled, so they can be called in any order. Status enums are
 * matched by comparing constant names, and string codes are matched with switch or
 * equalsIgnoreCase. Unmatched input usually falls back to an empty string, a default resource or
 * the caller's own text.
 */
package com.jalvera.ui.classifiedmng;

import android.text.TextUtils;

import com.jalvera.R;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;
import com.jalvera.model.paris.entity.CargoType;
import com.jalvera.model.publishing.entity.ClassifiedStatus;
import com.jalvera.model.search.classified.detail.entity.MyClassified;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.model.securetrade.entity.MySecureTradeTransactionStatus;

import java.util.List;

/**
 * Holds no state; each method reads only its arguments and returns a new result.
 */
public class Utilities {

    /**
     * The status is read with no null check, so a null classified or a null status throws
     * NullPointerException, unlike getStatusDrawableResId. Each branch compares the constant's
     * name() with a ClassifiedStatus name.
     */
    public static int getStatusTextResId(MyClassified classified) {
        if (classified.getStatus().name().equals(ClassifiedStatus.USER_PASSIVATED.name())) {
            return R.string.T6;
        } else if (classified.getStatus().name().equals(ClassifiedStatus.REJECTED.name())) {
            return R.string.V6;
        } else if (classified.getStatus().name().equals(ClassifiedStatus.EXPIRED.name())) {
            return R.string.Q6;
        } else if (classified.getStatus().name().equals(ClassifiedStatus.WAITING_APPROVAL.name())) {
            return R.string.b7;
        } else if (classified.getStatus().name().equals(ClassifiedStatus.SYSTEM_PASSIVATED.name())) {
            return R.string.X6;
        } else {
            // Any status not listed, including an active one, gets the same string resource as
            // REJECTED.
            return R.string.V6;
        }
    }

    /**
     * Null-tolerant: a null classified or a null status falls through to R.drawable.G6, the same
     * drawable used for any status not matched below.
     */
    public static int getStatusDrawableResId(MyClassified classified) {
        if (classified != null && classified.getStatus() != null) {
            if (classified.getStatus().name().equals(ClassifiedStatus.USER_PASSIVATED.name())) {
                return R.drawable.R5;
            } else if (classified.getStatus().name().equals(ClassifiedStatus.REJECTED.name())) {
                return R.drawable.H6;
            } else if (classified.getStatus().name().equals(ClassifiedStatus.EXPIRED.name())) {
                return R.drawable.W7;
            } else if (classified.getStatus().name().equals(ClassifiedStatus.WAITING_APPROVAL.name())) {
                return R.drawable.c6;
            } else {
                // SYSTEM_PASSIVATED is the last named status; anything else, for example an active
                // listing, gets the shared default drawable G6.
                return classified.getStatus().name().equals(ClassifiedStatus.SYSTEM_PASSIVATED.name())
                        ? R.drawable.Y6 :
                        R.drawable.G6;
            }
        } else {
            return R.drawable.G6;
        }
    }

    /**
     * Scans the detail object's flag list for "freeShipping", ignoring case, and stops at the
     * first match. A null object or a null flag list throws NullPointerException. An empty list
     * returns false.
     */
    public static boolean hasFreeShippingFlag(ClassifiedDetailObject object) {
        boolean hasFlag = false;
        List<String> flags = object.getFlags();

        for (String flag : flags) {
            if (flag.equalsIgnoreCase("freeShipping")) {
                hasFlag = true;
                break;
            }
        }
        return hasFlag;
    }

    /**
     * Same linear scan as hasDetailGetFlag, but over a summary object. It looks for the flag "get"
     * in any case, so "GET" also matches. There is no null guard on the object or its list.
     */
    public static boolean hasSummaryGetFlag(ClassifiedSummaryObject object) {
        boolean hasFlag = false;
        List<String> flags = object.getFlags();

        for (String flag : flags) {
            if (flag.equalsIgnoreCase("get")) {
                hasFlag = true;
                break;
            }
        }
        return hasFlag;
    }

    /**
     * The detail-object counterpart of hasSummaryGetFlag. A null flag list makes the for-each loop
     * throw NullPointerException.
     */
    public static boolean hasDetailGetFlag(ClassifiedDetailObject object) {
        boolean hasFlag = false;
        List<String> flags = object.getFlags();

        for (String flag : flags) {
            if (flag.equalsIgnoreCase("get")) {
                hasFlag = true;
                break;
            }
        }
        return hasFlag;
    }

    // The flag lookup result is ignored; this always returns false.
    public static boolean isGetEnabled(ClassifiedDetailObject object) {
        // The call still runs the scan, so a null object or a null flag list throws here before
        // false is returned.
        hasDetailGetFlag(object);
        return false;
    }

    /**
     * The only flag check that guards against null: a null object or a null flag list returns
     * false instead of throwing. The match for "adoption" ignores case.
     */
    public static boolean hasAdoptionFlag(ClassifiedSummaryObject object) {
        boolean hasFlag = false;
        if (object != null && object.getFlags() != null) {
            List<String> flags = object.getFlags();
            for (String flag : flags) {
                if (flag.equalsIgnoreCase("adoption")) {
                    hasFlag = true;
                    break;
                }
            }
        }
        return hasFlag;
    }

    /**
     * Reads cargoType.name() directly, so a null cargoType throws. The literal goes first in
     * equalsIgnoreCase, so the comparison would still work if the name's case differed.
     */
    public static String getCargoPayerLabel(CargoType cargoType, String freeText) {
        if ("BUYER_PAID".equalsIgnoreCase(cargoType.name())) {
            return "Alıcı Öder";
        } else if ("FREE_OF_CHARGE".equalsIgnoreCase(cargoType.name())) {
            // For free shipping the caller supplies the label, so it can come from that caller's
            // own resources.
            return freeText;
        } else {
            // Any other cargo type gives an empty string, so callers can show nothing.
            return "";
        }
    }

    /**
     * Turns a numeric pause-reason code into a fixed message. Codes 1 to 3 are buyer reasons. Any
     * other value, such as 0, 4 or -1, gets the message about a system cancellation after the
     * buyer did not reply in time.
     */
    public static String getPauseReasonMessage(int pauseReason) {

        String pauseMessage;
        switch (pauseReason) {
            case 1:
                pauseMessage = "Ürün elime ulaşmadı";
                break;
            case 2:
                pauseMessage = "Ürün bozuk / kırık";
                break;
            case 3:
                pauseMessage = "Ürün ilan detayında belirtilenden farklı";
                break;
            default:
                pauseMessage = "Alıcı duraklatılan işleme verilen süre içerisinde yanıt vermediği için, sistem tarafından bu işlem iptal edildi.";
                break;
        }

        return pauseMessage;
    }

    /**
     * Picks a badge tier from a listing count, with thresholds at 1, 5, 50, 100, 250 and 500. The
     * upper bounds in each condition repeat what the earlier branches already exclude. Example:
     * 120 fails >= 500 and >= 250 and passes >= 100, so it returns c7. A count of 4 returns f7.
     */
    public static int getCountBadgeDrawableResId(int classifiedCount) {
        if (classifiedCount >= 500) {
            return R.drawable.a7;
        } else if (classifiedCount >= 250 && classifiedCount < 500) {
            return R.drawable.b7;
        } else if (classifiedCount >= 100 && classifiedCount < 250) {
            return R.drawable.c7;
        } else if (classifiedCount >= 50 && classifiedCount < 100) {
            return R.drawable.d7;
        } else if (classifiedCount >= 5 && classifiedCount < 50) {
            return R.drawable.e7;
        } else if (classifiedCount >= 1 && classifiedCount < 5) {
            return R.drawable.f7;
        } else {
            // A count of zero or below returns 0, which Android never uses as a valid resource id,
            // so the caller can treat it as "no badge".
            return 0;
        }
    }

    /**
     * Switching on a null String throws NullPointerException, which is why null is handled first.
     */
    public static String getCargoStatusMessage(String status) {

        if (status == null) {
            return "";
        }

        // A status with no case below keeps this empty value, because the switch has no default
        // branch.
        String typeText = "";

        switch (status) {
            case "WAITING_APPROVAL_FROM_BUYER":
                typeText = "Alıcının onay vermesi bekleniyor";
                break;

            // The two refund cases are split by whether the refund has been paid ("edildi") or is
            // still pending ("edilecek"). The same split applies to the not-shipped cases.
            case "CARGO_APPROVED_BY_SELLER_REFUND_TO_BUYER":
                typeText = "Satıcı iade ettiğiniz ürüne onay verdi, paranız iade edildi";
                break;
            case "CARGO_APPROVED_BY_SELLER_WAITING_FOR_PAYMENT_TO_BUYER":
                typeText = "Satıcı iade ettiğiniz ürüne onay verdi, paranız iade edilecek";
                break;
            case "PRODUCT_NOT_SHIPPED_REFUND_TO_BUYER":
                typeText = "Satıcı ürünü kargolamadı, paranız iade edildi";
                break;
            case "PRODUCT_NOT_SHIPPED_WAITING_FOR_PAYMENT_TO_BUYER":
                typeText = "Satıcı ürünü kargolamadı, paranız iade edilecek";
                break;

            case "WAITING_PAYMENT_TO_SELLER":
                typeText = "Onay verildi, hesabınıza para aktarılması bekleniyor";
                break;
            // The three PAUSED_BY_BUYER cases give the same reasons as codes 1 to 3 in
            // getPauseReasonMessage, each with a "pause reason" prefix.
            case "PAUSED_BY_BUYER_PRODUCT_NOT_ARRIVED":
                typeText = "Duraklatılma Nedeni: Ürün alıcıya ulaşmadı";
                break;
            case "PAUSED_BY_BUYER_BROKEN_PRODUCT":
                typeText = "Duraklatılma Nedeni: Ürün bozuk / kırık";
                break;
            case "PAUSED_BY_BUYER_DIFFERENT_PRODUCT":
                typeText = "Duraklatılma Nedeni: Ürün ilan detayında belirtilenden farklı";
                break;
            case "WAITING_FOR_CARGO_APPROVAL_BY_SELLER":
                typeText = "Satıcının kargo onayı bekleniyor";
                break;
        }
        return typeText;
    }

    /**
     * Each constant is compared by name() against a MySecureTradeTransactionStatus constant. Null
     * returns an empty string before any name() call.
     */
    public static String getSecureTradeStatusText(MySecureTradeTransactionStatus status) {

        if (status == null) {
            return "";
        }

        String statusText = "";
        if (status.name().equals(MySecureTradeTransactionStatus.approvedAndWaitingPaymentToBuyer.name())) {
            statusText = "Bekliyor";
        } else if (status.name().equals(MySecureTradeTransactionStatus.approvedAndWaitingPaymentToSeller.name())) {
            statusText = "Ödeme Aktarılıyor";
        } else if (status.name().equals(MySecureTradeTransactionStatus.cancelled.name())) {
            statusText = "İptal Edildi";
        } else if (status.name().equals(MySecureTradeTransactionStatus.waitingCourierInformationFromSeller.name())) {
            // waitingCourierInformationApprovalFromBuyer, waitingApproval and problem all map to
            // the same "awaiting approval" text. A caller can't tell these statuses apart from the
            // returned string.
            statusText = "Kargo Onayı Bekleniyor";
        } else if (status.name().equals(MySecureTradeTransactionStatus.waitingCourierInformationApprovalFromBuyer.name())) {
            statusText = "Onay Bekleniyor";
        } else if (status.name().equals(MySecureTradeTransactionStatus.paidToSeller.name())) {
            statusText = "Satıcıya Ödeme Yapıldı";
        } else if (status.name().equals(MySecureTradeTransactionStatus.pausedByBuyer.name())) {
            statusText = "Duraklatıldı";
        } else if (status.name().equals(MySecureTradeTransactionStatus.refundToBuyer.name())) {
            statusText = "İade Edildi";
        } else if (status.name().equals(MySecureTradeTransactionStatus.waitingApproval.name())) {
            statusText = "Onay Bekleniyor";
        } else if (status.name().equals(MySecureTradeTransactionStatus.problem.name())) {
            statusText = "Onay Bekleniyor";
        } else if (status.name().equals(MySecureTradeTransactionStatus.inBasket.name())) {
            statusText = "Sepette";
        } else if (status.name().equals(MySecureTradeTransactionStatus.waitingEFTApproval.name())) {
            statusText = "EFT Onayı Bekleniyor";
        } else if (status.name().equals(MySecureTradeTransactionStatus.waitingPayment.name())) {
            statusText = "Ödeme Bekleniyor";
        }
        // A status that matches no branch returns the empty initial value.
        return statusText;
    }

    /**
     * Builds notification text from a type code and an optional caller text. A null type returns
     * the text itself, or "" if the text is null or empty, because a switch on null would throw.
     */
    public static String getNotificationMessage(String notificationType, String text) {
        String notificationText = "";
        if (notificationType == null) {
            return !TextUtils.isEmpty(text) ? text : "";
        }
        switch (notificationType) {
            case "DAILY_DEAL_APPLICATION_RECEIVED":
                notificationText = "Günün Fırsatı başvurunuz alındı'";
                break;
            case "CLASSIFIED_ABOUT_TO_EXPIRE":
                notificationText = "İlanınız yayından kalkmak üzere.";
                break;
            case "CLASSIFIED_SYSTEM_PASSIVATED":
                notificationText = "İlan sistem tarafından yayından kaldırıldı.";
                break;
            case "FAVORITE_CLASSIFIED_MESSAGE_RECEIVED":
                // Shows only the caller's text, with the same null-or-empty fallback to "" as the
                // default case.
                notificationText = !TextUtils.isEmpty(text) ? text : "";
                break;
            case "DAILY_DEAL_APPLICATION_REJECTED":
                notificationText = "Günün Fırsatı başvurunuz reddedildi.";
                break;
            case "SECURE_TRADE_PAUSED":
                // Cases that join the text with + give the literal "null" followed by the suffix
                // when text is null, because Java string concatenation turns null into "null".
                // Example: text "Bisiklet" gives "Bisiklet başlıklı Ürün İçin İşlemi
                // Duraklattınız."
                notificationText = text + " başlıklı Ürün İçin İşlemi Duraklattınız.";
                break;
            case "SECURE_TRADE_REFUND_STARTED":
                notificationText = text + " başlıklı ürün için iade süreci başlatıldı.";
                break;
            case "PROMOTION_EXPIRED":
                notificationText = text + " süresi doldu";
                break;
            case "PROMOTION_APPLIED":
                notificationText = text + " uyguland\u0131.";
                break;
            case "DAILY_DEAL_APPLICATION_SYS_CANCELLATION":
                notificationText = "Günün Fırsatı sistem iptali.";
                break;
            case "CLASSIFIED_REJECTED":
                notificationText = "İlan reddedildi.";
                break;
            case "SECURE_TRADE_PAID_TO_SELLER":
                notificationText = "Satıcıya Ödeme Yapıldı.";
                break;
            case "SECURE_TRADE_PAYMENT_CONFIRMED":
                notificationText = "Ödemeniz onaylandı";
                break;
            case "INFORMATION":
                // INFORMATION is the only case with a fixed fallback label: an empty or null text
                // gives "Bilgilendirme", and otherwise the caller's text is used.
                notificationText = TextUtils.isEmpty(text) ? "Bilgilendirme" : text;
                break;
            case "SECURE_TRADE_CARGO_DATE_EXPIRED":
                notificationText = "Satın aldığınız ürün için satıcının kargolama süresi sona erdi.";
                break;
            case "SECURE_TRADE_REFUND_APPROVED_BY_SELLER":
                notificationText = "İade ürün onaylandı.";
                break;
            case "SECURE_TRADE_CARGO_INFO_ENTERED":
                notificationText = "Ürün kargolandı";
                break;
            case "SECURE_TRADE_APPROVED_BY_BUYER":
                notificationText = "Get işlemi başarıyla tamamlandı.";
                break;
            case "PROMOTION_EXTENDED":
                notificationText = text + " süresi uzatıldı";
                break;
            case "SECURE_TRADE_CANCELLED_BY_SELLER":
                notificationText = "GeT işlemi satıcı tarafından iptal edildi.";
                break;
            case "CLASSIFIED_EXPIRED":
                notificationText = "İlan yayın süresi sona erdi.";
                break;
            case "CLASSIFIED_WAITING_APPROVAL":
                notificationText = "İlan onay bekliyor.";
                break;
            case "CLASSIFIED_ACTIVATED":
                notificationText = "İlan yayına alındı.";
                break;
            case "DAILY_DEAL_APPLICATION_ACCEPTED":
                notificationText = "Günün Fırsatı\\'na hoşgeldiniz";
                break;
            case "CLASSIFIED_QUANTITY_RUN_OUT":
                notificationText = "Tümü satıldı.";
                break;
            case "PROMOTION_ABOUT_TO_EXPIRE":
                notificationText = text + " süresi doluyor.";
                break;
            case "SECURE_TRADE_MSS_SENT":
                notificationText = "Mesafeli satış sözleşmeniz gönderildi.";
                break;
            case "SECURE_TRADE_PAYMENT_REFUNDED":
                notificationText = text + " başlıklı Ürüne Yaptığınız Ödeme İade Edildi.'";
                break;
            case "CLASSIFIED_USER_PASSIVATED":
                notificationText = "İlan kullanıcı tarafından yayından kaldırıldı.";
                break;
            default:
                // Unknown type codes fall back to the caller's text, so new server-side types
                // still show something when text is present.
                notificationText = !TextUtils.isEmpty(text) ? text : "";
                break;
        }
        return notificationText;
    }
}
