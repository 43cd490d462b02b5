/*
 * Holds two fixed lookup tables from integer indexes to analytics parameter names, one for custom
 * dimensions and one for category parameters.
 */
package com.jalvera.util

object FirebaseDimensions {

    /**
     * Keys have gaps (9, 12 and 14 to 20 are absent), so get returns null for an index with no
     * name.
     */
    val customDimensions = mapOf(
        1 to "kategori_1",
        2 to "kategori_2",
        3 to "kategori_3",
        4 to "kategori_4",
        5 to "kategori_5",
        6 to "kategori_6",
        7 to "kategori_7",
        8 to "CD_PageReferrer",
        10 to "CD_SignupDate",
        11 to "CD_UserID",
        13 to "CD_UserSegment",
        21 to "CD_PageType",
        22 to "CD_Yer1",
        23 to "CD_Yer2",
        24 to "CD_Yer3",
        25 to "CD_Yer4",
        26 to "CD_Yer5",
        28 to "CD_MotorHacmi",
        29 to "CD_MotorGucu",
        30 to "CD_Km",
        31 to "CD_UserLoginState",
        32 to "CD_Yakit",
        33 to "CD_Vites",
        34 to "CD_ModelYil",
        35 to "CD_Kimden",
        37 to "CD_Model",
        38 to "CD_ilanNo",
        39 to "CD_SiteIcerisinde",
        40 to "CD_BinaYasi",
        41 to "CD_LastVisit",
        42 to "CD_KasaTipi",
        43 to "CD_Takas",
        44 to "CD_IlanFiyat",
        46 to "CD_IlanStatus",
        47 to "CD_IlanOwnerType",
        48 to "CD_Shipping",
        49 to "widget_type",
        50 to "widget_source",
        51 to "CD_Ilan",
        65 to "CD_hasarSorguHak",
        67 to "CD_HasarSorguPaket",
        69 to "CD_Balkon",
        70 to "CD_OdaSayisi",
        71 to "CD_Bulundugu_Kat",
        72 to "CD_metre_kare",
        73 to "CD_goruntulu_arama",
        74 to "CD_Page",
        76 to "CD_is_web_view",
        77 to "CD_Deeplink",
        78 to "CD_ScreenReferrer",
        80 to "CD_ParamGuvende",
        82 to "CD_os",
        84 to "CD_is_klipli",
        107 to "CD_homepage_new_design",
        111 to "CD_Otobid_TP",
    )

    /**
     * Keys are listed out of numeric order, and mapOf keeps insertion order, so iteration yields
     * 1, 2, 3, 4, 22, 46 and so on rather than sorted keys. Several keys, such as 1 and 22, also
     * appear in customDimensions with different names, so an index is only meaningful together
     * with the map it came from.
     */
    val categoryParams = mapOf(
        1 to "breadcrumb2",
        2 to "breadcrumb3",
        3 to "breadcrumb4",
        4 to "breadcrumb5",
        22 to "ulke",
        46 to "ilan_durumu",
        35 to "ilan_sahibi_status",
        23 to "il",
        24 to "ilce",
        13 to "emlak_turu",
        14 to "satis_durumu",
        15 to "bilgilendirme_id",
        16 to "kategori1",
        17 to "kategori2",
        18 to "kategori3",
        19 to "kategori4"
    )
}
