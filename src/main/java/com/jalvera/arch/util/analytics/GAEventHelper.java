package com.jalvera.arch.util.analytics;

import android.text.TextUtils;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsAttributesObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The page groups that the analytics hits carry in their page dimensions (21 for the group,
 * 74 for the page event), and the helpers that build those values.
 */
public enum GAEventHelper {

    EMPTY_STATE(""),
    HOME_PAGE("Anasayfa"),
    HOME_PAGE_SHOWCASE("Anasayfa Vitrin"),
    CATEGORY("Kategori"),
    CHOOSE_CATEGORY("Kategori Seçici"),
    CLASSIFIED("İlan Detay"),
    SEARCH("Arama"),
    MAP_SEARCH_RESULT("Harita Arama Sonuçları"),
    PUBLISH_CLASSIFIED("İlan Ver"),
    MY_ACCOUNT("Bana Özel"),
    MESAJLARIM("Mesajlarım"),
    MESAJ_DETAY("Mesaj Detay"),
    BO_FAVORILER("Bana Özel - Favorilerim"),
    BO_FAVORILER_ARAMALAR("Bana Özel - Favori Aramalarım"),
    BO_FAVORILER_SATICILAR("Bana Özel - Favori Satıcılarım"),
    BO_FAVORILER_DETAY_LISTE("Bana Özel - Favori Liste Detay"),
    BO_GET_MESAJ("Bana Özel - GET Mesajlarım"),
    BO_BILGILENDIRME("Bana Özel - Bilgilendirmeler"),
    BO_ILAN_YONETIMI_YAYINDA_OLAN("Bana Özel - Yayında Olan İlanlar"),
    BO_ILAN_YONETIMI_YAYINDA_OLMAYAN("Bana Özel - Yayında Olmayan İlanlar"),
    BO_CEP_TELEFONU_DEGISIKLIGI("Bana Özel - Cep Telefonu Değişikliği"),
    GET_SALE_ON_SALE("GET - Satıştaki Ürünler"),
    REAL_ESTATE_INDEX("Emlak Endeksi"),
    REAL_ESTATE_REPORT("Emlak Raporu"),
    VEHICLE_DAMAGE("Hasar Sorgulama"),
    VEHICLE_DAMAGE_PAGE("Oto 360 - Hasar Sorgulama"),
    VEHICLE_DAMAGE_PAYMENT("Oto 360 - Hasar Sorgulama Ödeme"),
    VEHICLE_DAMAGE_SUCCESS(" - Başarılı"),
    VEHICLE_DAMAGE_PAST_QUERIES(" - Geçmiş Sorgular"),
    SERVICES_360("360 Hizmetler"),
    CAMPAIGN("Kampanya"),
    SHOPPING("Alışveriş"),
    SHIPPING("Kargolu");

    /** Section attributes of a classified that go into their own page-view dimension. */
    private static final Map<String, Integer> ATTRIBUTE_DIMENSIONS = new HashMap<>();

    static {
        ATTRIBUTE_DIMENSIONS.put("Yıl", 39);
        ATTRIBUTE_DIMENSIONS.put("KM", 40);
        ATTRIBUTE_DIMENSIONS.put("Yakıt", 41);
        ATTRIBUTE_DIMENSIONS.put("Vites", 42);
        ATTRIBUTE_DIMENSIONS.put("m² (Brüt)", 43);
        ATTRIBUTE_DIMENSIONS.put("Oda Sayısı", 45);
        ATTRIBUTE_DIMENSIONS.put("Kimden", 46);
    }

    private final String value;

    GAEventHelper(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * The page event: the group's value, then the hit's label when the dimensions carry one, then
     * the category path, joined by " | " (for example "Kategori Seçici | Emlak > Konut").
     */
    public static String getPageEvent(GAEventHelper category, HashMap<String, String> dimensions, List<?> categories) {
        StringBuilder event = new StringBuilder(category == null ? "" : category.getValue());
        String label = dimensions == null ? null : dimensions.get("&el");
        if (!TextUtils.isEmpty(label)) {
            event.append(" | ").append(label);
        }
        if (categories != null && !categories.isEmpty()) {
            event.append(" | ").append(TextUtils.join(" > ", categories));
        }
        return event.toString();
    }

    /** The 360 services group for a screen of those services, the empty group otherwise. */
    public static String get360ServicesEvent(String screenName) {
        return screenName != null && screenName.contains("360") ? SERVICES_360.getValue() : EMPTY_STATE.getValue();
    }

    /** The campaign group for a campaign screen; null for any other screen. */
    public static String getCampaignCategory(String screenName) {
        return screenName != null && screenName.contains(CAMPAIGN.getValue()) ? CAMPAIGN.getValue() : null;
    }

    /** The shopping page event for a shopping screen; null for any other screen. */
    public static String getShoppingPage(String screenName) {
        return screenName != null && screenName.contains(SHOPPING.getValue()) ? SHOPPING.getValue() + " | " + screenName : null;
    }

    /** Puts the attribute's value into its page-view dimension when the attribute has one. */
    public static void getSectionAttributesEvent(ClassifiedSectionsAttributesObject attribute,
                                                 HitBuilders.ScreenViewBuilder builder) {
        if (attribute == null || builder == null || attribute.getLabel() == null) {
            return;
        }
        Integer dimension = ATTRIBUTE_DIMENSIONS.get(attribute.getLabel().trim());
        if (dimension != null && attribute.getValue() != null) {
            builder.setCustomDimension(dimension, attribute.getValue());
        }
    }
}
