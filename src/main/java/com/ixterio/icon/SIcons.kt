/*
 * Gathers the app's icon drawables into one singleton. Each named property holds an Int read from
 * a drawable field, and a few alias properties repeat those same Ints under other names.
 * iconsByName maps string keys to the same Ints, so callers can choose an icon from text at run
 * time. getIconIdByName reads that map and returns null for any key it does not hold. The object's
 * initializers run top to bottom, so the aliases and the map must stay below the properties they
 * read. The JvmName annotations and the two trailing functions give Java names that do not clash
 * with the getters the properties already generate.
 */
package com.ixterio.icon

import com.ixterio.R

/**
 * As an object, SIcons has a single instance, built by JVM class initialization the first time any
 * member is touched. That one step evaluates every property and builds the whole map, so later
 * reads are plain field reads with no further work.
 */
object SIcons {
    /**
     * Each property is a read-only Int fixed at initialization. V1, V2 and V3 variants are
     * separate properties reading separate drawable fields, so switching a caller to another
     * variant means reading a different property, not changing a number.
     */
    val servis360Icon = R.drawable.a
    val acilAcilIcon = R.drawable.b
    val addIcon = R.drawable.c
    val alirkenIcon = R.drawable.d
    val announcementIcon = R.drawable.e
    val appleIcon = R.drawable.f
    val aracDegerlemeIcon = R.drawable.g
    /**
     * The ArrowDownV1Icon alias below copies this value, so a different field here changes what
     * both names return.
     */
    val arrowDownV1Icon = R.drawable.i
    val arrowDownV2Icon = R.drawable.j
    val arrowLeftV1Icon = R.drawable.k
    val arrowLeftV2Icon = R.drawable.l
    val arrowRightV1Icon = R.drawable.m
    val arrowRightV2Icon = R.drawable.n
    val arrowUpV1Icon = R.drawable.o
    val arrowUpV2Icon = R.drawable.p
    val assignOwnerIcon = R.drawable.q
    val assignUserIcon = R.drawable.r
    val asusIcon = R.drawable.s
    val banaOzelV1Icon = R.drawable.t
    val banaOzelV2Icon = R.drawable.u
    val basketIcon = R.drawable.v
    val birthdayIcon = R.drawable.w
    val boxLineIcon = R.drawable.x
    /**
     * Its key in iconsByName is "brand_android_solid", in snake_case, while the brand keys for
     * Facebook, Google and others are camelCase. A lookup must use the exact spelling stored in
     * the map.
     */
    val brandAndroidSolidIcon = R.drawable.y
    val brandAppleLineIcon = R.drawable.z
    val brandAppleSolidIcon = R.drawable.A
    val brandFacebookIcon = R.drawable.B
    val brandGoogleIcon = R.drawable.C
    val brandInstagramIcon = R.drawable.D
    val brandLinkedinIcon = R.drawable.E
    val brandTwitterIcon = R.drawable.F
    val brandWhatsAppIcon = R.drawable.G
    val brandYoutubeIcon = R.drawable.H
    val buildingsIcon = R.drawable.I
    val busIcon = R.drawable.J
    val calculatorIcon = R.drawable.K
    val calendarV1Icon = R.drawable.L
    val calendarV2Icon = R.drawable.M
    val calendarV3Icon = R.drawable.N
    val cameraV1Icon = R.drawable.O
    val cameraV2Icon = R.drawable.P
    val cameraV3Icon = R.drawable.Q
    val carIdIcon = R.drawable.R
    val categoryEmlakIcon = R.drawable.S
    val categoryHayvanlarAlemiIcon = R.drawable.T
    val categoryIkinciElV1Icon = R.drawable.U
    val categoryIkinciElV2Icon = R.drawable.V
    val categoryIsIlanlariIcon = R.drawable.W
    val categoryMakinelerIcon = R.drawable.X
    val categoryOzelDersIcon = R.drawable.Y
    val categoryUstaHizmetIcon = R.drawable.Z
    val categoryVasitaIcon = R.drawable.a0
    val categoryYardimciArayanlarIcon = R.drawable.b0
    val categoryYedekIcon = R.drawable.c0
    val cekimAsamasiIcon = R.drawable.d0
    val cevreBilgisiIcon = R.drawable.e0
    val changeCurrencyIcon = R.drawable.f0
    val chartBarIcon = R.drawable.g0
    val chartPieIcon = R.drawable.h0
    /**
     * These two properties are keyed as "check_circle_broken_line" and
     * "check_circle_broken_solid", so getIconIdByName("checkCircleBrokenLine") returns null.
     */
    val checkCircleBrokenLineIcon = R.drawable.i0
    val checkCircleBrokenSolidIcon = R.drawable.j0
    /**
     * getCheckV1Icon at the end of the object also returns this value. Java sees that function as
     * checkV1IconId, because this property's own getter already takes the JVM name getCheckV1Icon.
     */
    val checkV1Icon = R.drawable.k0
    val checkV2Icon = R.drawable.l0
    val checkV3Icon = R.drawable.m0
    val checkV4Icon = R.drawable.n0
    val checkV5Icon = R.drawable.o0
    val checkV6Icon = R.drawable.p0
    val circleIcon = R.drawable.q0
    val circleMinusIcon = R.drawable.h2
    val clipboardIcon = R.drawable.r0
    val cloneIcon = R.drawable.s0
    /**
     * closeV1Icon is also returned by getCloseV1Icon, which Java calls closeV1IconId for the same
     * getter-name reason as the check icon.
     */
    val closeV1Icon = R.drawable.t0
    val closeV2Icon = R.drawable.u0
    val closeV3Icon = R.drawable.v0
    /**
     * Its map key is "coins_line", not "coinsLine". Keys match exactly and case-sensitively, so
     * getIconIdByName("coinsLine") returns null, while getIconIdByName("coins_line") returns this
     * Int.
     */
    val coinsLineIcon = R.drawable.w0
    val colorBucketIcon = R.drawable.x0
    val commentIcon = R.drawable.y0
    val complaintIcon = R.drawable.A0
    val copyIcon = R.drawable.B0
    val couponIcon = R.drawable.C0
    val creditCardIcon = R.drawable.D0
    val creditCardCheckLineIcon = R.drawable.E0
    val creditCardCheckSolidIcon = R.drawable.F0
    val deleteIcon = R.drawable.G0
    val demandsIcon = R.drawable.H0
    val deviceDesktopV1Icon = R.drawable.I0
    val deviceDesktopV2Icon = R.drawable.J0
    val deviceMobileLineIcon = R.drawable.K0
    val deviceTabletIcon = R.drawable.L0
    val devicesIcon = R.drawable.M0
    val discountIcon = R.drawable.N0
    val documentIcon = R.drawable.O0
    val dopingIcon = R.drawable.P0
    val dopingSatinAlIcon = R.drawable.Q0
    val dotsIcon = R.drawable.R0
    val downloadsIcon = R.drawable.S0
    val dragIcon = R.drawable.T0
    val durationIcon = R.drawable.U0
    val editV1Icon = R.drawable.V0
    val editV2Icon = R.drawable.W0
    val editV3Icon = R.drawable.X0
    val emlak360Icon = R.drawable.Y0
    val emlakAlimRehberiIcon = R.drawable.Z0
    val emlakEkspertizIcon = R.drawable.a1
    val emlakEndeksiIcon = R.drawable.b1
    val errorIcon = R.drawable.c1
    val externalLinkV1Icon = R.drawable.f1
    val externalLinkV2Icon = R.drawable.g1
    /**
     * passwordShownIcon copies this value. Both names yield the same Int, so comparing ids cannot
     * tell which name a caller used.
     */
    val eyeIcon = R.drawable.h1
    /**
     * passwordHiddenIcon copies this value in the same way as the shown-password alias does with
     * eyeIcon.
     */
    val eyeSlashIcon = R.drawable.i1
    val fileCheckLineIcon = R.drawable.j1
    val fileGroupIcon = R.drawable.k1
    val fileLineIcon = R.drawable.l1
    val fileSearchLineIcon = R.drawable.m1
    val filterLineIcon = R.drawable.n1
    val filterV1Icon = R.drawable.o1
    val folderIcon = R.drawable.p1
    val folderGroupIcon = R.drawable.q1
    val foldersIcon = R.drawable.r1
    val forbiddenIcon = R.drawable.s1
    val formatPdfIcon = R.drawable.t1
    val forwardIcon = R.drawable.u1
    val giftIcon = R.drawable.v1
    val gripDotsIcon = R.drawable.w1
    val handShakeIcon = R.drawable.x1
    val hardHatIcon = R.drawable.y1
    val hasarSorgulaIcon = R.drawable.z1
    val hideIcon = R.drawable.A1
    val historyIcon = R.drawable.B1
    val homeIcon = R.drawable.C1
    val huaweiIcon = R.drawable.D1
    val ilanKlibiIcon = R.drawable.E1
    val ilanVerV1Icon = R.drawable.F1
    val ilanVerV2Icon = R.drawable.G1
    val ilanlarMV1Icon = R.drawable.H1
    val ilanlarMV2Icon = R.drawable.I1
    val ilanlarMV3Icon = R.drawable.J1
    /**
     * placeholder copies this value. Only the key "image" is in the map, so
     * getIconIdByName("placeholder") returns null.
     */
    val imageIcon = R.drawable.K1
    val infoV1Icon = R.drawable.L1
    val infoV2Icon = R.drawable.M1
    val infoSolidIcon = R.drawable.N1
    val kameraylaAracBulIcon = R.drawable.O1
    val kameraylaAracBulV2Icon = R.drawable.P1
    val karsilastirIcon = R.drawable.z0
    val keyIcon = R.drawable.Q1
    val keyCommandIcon = R.drawable.R1
    val keyOptionIcon = R.drawable.S1
    val keyShiftIcon = R.drawable.T1
    val kiralarkenIcon = R.drawable.U1
    val krediTeklifleriIcon = R.drawable.V1
    val linkIcon = R.drawable.W1
    val locationIcon = R.drawable.X1
    val lockIcon = R.drawable.Y1
    val logOutIcon = R.drawable.Z1
    val mapsIcon = R.drawable.b2
    val messageNewIcon = R.drawable.c2
    val messageReadIcon = R.drawable.d2
    val messageV1Icon = R.drawable.e2
    val messageV2Icon = R.drawable.f2
    val minimumSatisFiyatiIcon = R.drawable.g2
    val minusV1Icon = R.drawable.i2
    val minusV2Icon = R.drawable.j2
    val moodBadIcon = R.drawable.k2
    val moodHappyIcon = R.drawable.l2
    val moodUnstableIcon = R.drawable.m2
    val moreIcon = R.drawable.n2
    val moveIcon = R.drawable.o2
    val nasilGiderimIcon = R.drawable.p2
    val navDotIcon = R.drawable.q2
    val navMenuV1Icon = R.drawable.r2
    val navMenuV2Icon = R.drawable.s2
    val navMenuV3Icon = R.drawable.t2
    val newAdIcon = R.drawable.u2
    val newsIcon = R.drawable.v2
    val notificationPriceIcon = R.drawable.w2
    val notificationV1Icon = R.drawable.x2
    val notificationV2Icon = R.drawable.y2
    val ofisimIcon = R.drawable.z2
    val oppoIcon = R.drawable.A2
    val opportunityIcon = R.drawable.B2
    val oto360Icon = R.drawable.C2
    val otoEkspertizIcon = R.drawable.D2
    val ozetIcon = R.drawable.E2
    val paramGuvendeLineIcon = R.drawable.F2
    val pendingIcon = R.drawable.G2
    val phoneV1Icon = R.drawable.H2
    val phoneV2Icon = R.drawable.I2
    val phoneV3Icon = R.drawable.J2
    val pinV1Icon = R.drawable.K2
    val pinV2Icon = R.drawable.L2
    val plusIcon = R.drawable.M2
    val plusCircleIcon = R.drawable.N2
    val printV1Icon = R.drawable.O2
    val printV2Icon = R.drawable.P2
    val profileCardIcon = R.drawable.Q2
    val publicIcon = R.drawable.R2
    val qrCodeIcon = R.drawable.S2
    val questionV1Icon = R.drawable.T2
    val questionV2Icon = R.drawable.U2
    val realmeIcon = R.drawable.Y2
    val refreshIcon = R.drawable.a3
    val reapplyFilterIcon = R.drawable.Z2
    val ratingIcon = R.drawable.V2
    val ratingFillIcon = R.drawable.W2
    val ratingHalfIcon = R.drawable.X2
    val returnLineIcon = R.drawable.c3
    val rotateLeftIcon = R.drawable.d3
    val rotateRightIcon = R.drawable.e3
    val sAracimIcon = R.drawable.f3
    val sAtsIcon = R.drawable.g3
    val sAtsHemenAlIcon = R.drawable.h3
    val samsungIcon = R.drawable.i3
    val sanalTurIcon = R.drawable.j3
    val satarkenIcon = R.drawable.k3
    val savedSearchIcon = R.drawable.l3
    val scalesIcon = R.drawable.m3
    val searchReflectionLineIcon = R.drawable.n3
    val searchStarV1Icon = R.drawable.o3
    val searchStarV2Icon = R.drawable.p3
    val searchV1Icon = R.drawable.q3
    val searchV2Icon = R.drawable.r3
    val searchV3Icon = R.drawable.s3
    /**
     * secureLineIcon copies this value. Its only key is "secure", and "secure_line" is absent from
     * the map.
     */
    val secureIcon = R.drawable.t3
    val sendIcon = R.drawable.u3
    val sendV1Icon = R.drawable.v3
    val sendV2Icon = R.drawable.w3
    val settingsIcon = R.drawable.x3
    val shareIcon = R.drawable.y3
    /**
     * "shipping_line" appears twice in iconsByName with this same value. mapOf keeps the last
     * value for a repeated key, so the map holds one entry for it and lookups are unaffected.
     */
    val shippingLineIcon = R.drawable.z3
    val shutDownIcon = R.drawable.A3
    val signboardIcon = R.drawable.C3
    val sifirAracIcon = R.drawable.B3
    val son48SaatIcon = R.drawable.D3
    val sortLineIcon = R.drawable.E3
    val sortV1Icon = R.drawable.F3
    val speechIcon = R.drawable.G3
    val squareIcon = R.drawable.H3
    val starIcon = R.drawable.I3
    val stepIcon = R.drawable.O3
    val storeAddIcon = R.drawable.P3
    val storeV1Icon = R.drawable.Q3
    val storeV2Icon = R.drawable.R3
    val successSolidIcon = R.drawable.S3
    val sustainableLineIcon = R.drawable.W3
    val swipeArrowDownIcon = R.drawable.X3
    val swipeArrowLeftIcon = R.drawable.Y3
    val swipeArrowRightIcon = R.drawable.Z3
    val swipeArrowUpIcon = R.drawable.a4
    val taleplerIcon = R.drawable.b4
    val timeSolidIcon = R.drawable.c4
    val trashV1Icon = R.drawable.d4
    val uploadV1Icon = R.drawable.e4
    val uploadV2Icon = R.drawable.f4
    val uploadV3Icon = R.drawable.g4
    val userGroupV1Icon = R.drawable.h4
    val userGroupV2Icon = R.drawable.i4
    val userV1Icon = R.drawable.j4
    val userV2Icon = R.drawable.k4
    val videoIcon = R.drawable.l4
    val viewClassicV1Icon = R.drawable.m4
    val viewClassicV2Icon = R.drawable.n4
    val viewGalleryV1Icon = R.drawable.o4
    val viewGalleryV2Icon = R.drawable.p4
    val viewGalleryV3Icon = R.drawable.q4
    val viewListV1Icon = R.drawable.r4
    val viewListV2Icon = R.drawable.s4
    val viewSpecialIcon = R.drawable.t4
    val viewTypeIcon = R.drawable.u4
    val vitrinIcon = R.drawable.v4
    val voiceOffIcon = R.drawable.w4
    val voiceOnIcon = R.drawable.x4
    val warningIcon = R.drawable.y4
    val xiaomiIcon = R.drawable.B4
    val yayindaIcon = R.drawable.C4
    val zoomIcon = R.drawable.D4
    val zoomOutIcon = R.drawable.E4
    // The same drawables under the names the components and screens use.
    val secureLineIcon = secureIcon
    /**
     * Each alias is initialized after the property it copies, so both names hold the same Int.
     * Aliases add no keys to iconsByName, so a text lookup must use the base key, such as "eye" or
     * "eyeSlash".
     */
    val passwordShownIcon = eyeIcon
    val passwordHiddenIcon = eyeSlashIcon
    /**
     * placeholder reads imageIcon, so the same drawable appears wherever a placeholder or the
     * image icon is requested.
     */
    val placeholder = imageIcon
    /**
     * The getter of a property named ArrowDownV1Icon would get the JVM name getArrowDownV1Icon,
     * the same as the getter of arrowDownV1Icon. The two would clash in bytecode. This annotation
     * renames the getter, so Java calls getArrowDownV1IconUpper() while Kotlin still reads
     * ArrowDownV1Icon.
     */
    @get:JvmName("getArrowDownV1IconUpper")
    val ArrowDownV1Icon = arrowDownV1Icon

    /**
     * Built once by mapOf, this gives a read-only map whose iteration follows first-insertion
     * order. Keys mix camelCase and snake_case and must be matched exactly. For example, "trashV1"
     * resolves to trashV1Icon while "trash" and "TrashV1" resolve to nothing. A new icon needs
     * both a property above and a pair here before getIconIdByName can find it by text.
     */
    val iconsByName: Map<String, Int> = mapOf(
        "servis360" to servis360Icon,
        "announcement" to announcementIcon,
        "aracDegerleme" to aracDegerlemeIcon,
        "arrowDownV1" to arrowDownV1Icon,
        "arrowDownV2" to arrowDownV2Icon,
        "arrowLeftV1" to arrowLeftV1Icon,
        "arrowLeftV2" to arrowLeftV2Icon,
        "arrowRightV1" to arrowRightV1Icon,
        "arrowRightV2" to arrowRightV2Icon,
        "arrowUpV1" to arrowUpV1Icon,
        "arrowUpV2" to arrowUpV2Icon,
        "assignOwner" to assignOwnerIcon,
        "assignUser" to assignUserIcon,
        "banaOzelV1" to banaOzelV1Icon,
        "banaOzelV2" to banaOzelV2Icon,
        "basket" to basketIcon,
        "birthday" to birthdayIcon,
        "brandLinkedin" to brandLinkedinIcon,
        "buildings" to buildingsIcon,
        "bus" to busIcon,
        "calculator" to calculatorIcon,
        "calendarV1" to calendarV1Icon,
        "calendarV2" to calendarV2Icon,
        "calendarV3" to calendarV3Icon,
        "cameraV1" to cameraV1Icon,
        "cameraV2" to cameraV2Icon,
        "cameraV3" to cameraV3Icon,
        "categoryEmlak" to categoryEmlakIcon,
        "categoryHayvanlarAlemi" to categoryHayvanlarAlemiIcon,
        "categoryIkinciElV1" to categoryIkinciElV1Icon,
        "categoryIkinciElV2" to categoryIkinciElV2Icon,
        "categoryIsIlanlari" to categoryIsIlanlariIcon,
        "categoryMakineler" to categoryMakinelerIcon,
        "categoryOzelDers" to categoryOzelDersIcon,
        "categoryUstaHizmet" to categoryUstaHizmetIcon,
        "categoryVasita" to categoryVasitaIcon,
        "categoryYardimciArayanlar" to categoryYardimciArayanlarIcon,
        "categoryYedek" to categoryYedekIcon,
        "changeCurrency" to changeCurrencyIcon,
        "chartBar" to chartBarIcon,
        "chartPie" to chartPieIcon,
        "checkV1" to checkV1Icon,
        "checkV2" to checkV2Icon,
        "checkV3" to checkV3Icon,
        "checkV4" to checkV4Icon,
        "checkV5" to checkV5Icon,
        "checkV6" to checkV6Icon,
        "clipboard" to clipboardIcon,
        "clone" to cloneIcon,
        "closeV1" to closeV1Icon,
        "closeV2" to closeV2Icon,
        "closeV3" to closeV3Icon,
        "colorBucket" to colorBucketIcon,
        "comment" to commentIcon,
        "coins_line" to coinsLineIcon,
        "creditCard" to creditCardIcon,
        "credit_card_check_line" to creditCardCheckLineIcon,
        "credit_card_check_solid" to creditCardCheckSolidIcon,
        "delete" to deleteIcon,
        "demands" to demandsIcon,
        "deviceDesktopV1" to deviceDesktopV1Icon,
        "deviceDesktopV2" to deviceDesktopV2Icon,
        "device_mobile_line" to deviceMobileLineIcon,
        "deviceTablet" to deviceTabletIcon,
        "devices" to devicesIcon,
        "discount" to discountIcon,
        "document" to documentIcon,
        "doping" to dopingIcon,
        "dots" to dotsIcon,
        "downloads" to downloadsIcon,
        "editV1" to editV1Icon,
        "editV2" to editV2Icon,
        "editV3" to editV3Icon,
        "emlak360" to emlak360Icon,
        "error" to errorIcon,
        "externalLinkV1" to externalLinkV1Icon,
        "externalLinkV2" to externalLinkV2Icon,
        "eye" to eyeIcon,
        "eyeSlash" to eyeSlashIcon,
        "file_line" to fileLineIcon,
        "file_search_line" to fileSearchLineIcon,
        "file_check_line" to fileCheckLineIcon,
        "fileGroup" to fileGroupIcon,
        "filterV1" to filterV1Icon,
        "filter_line" to filterLineIcon,
        "folder" to folderIcon,
        "folderGroup" to folderGroupIcon,
        "folders" to foldersIcon,
        "forbidden" to forbiddenIcon,
        "formatPdf" to formatPdfIcon,
        "forward" to forwardIcon,
        "hasarSorgula" to hasarSorgulaIcon,
        "hide" to hideIcon,
        "history" to historyIcon,
        "home" to homeIcon,
        "ilanVerV1" to ilanVerV1Icon,
        "ilanVerV2" to ilanVerV2Icon,
        "ilanlarMV1" to ilanlarMV1Icon,
        "ilanlarMV2" to ilanlarMV2Icon,
        "ilanlarMV3" to ilanlarMV3Icon,
        "image" to imageIcon,
        "infoV1" to infoV1Icon,
        "infoV2" to infoV2Icon,
        "info_solid" to infoSolidIcon,
        "kameraylaAracBul" to kameraylaAracBulIcon,
        "kameraylaAracBulV2" to kameraylaAracBulV2Icon,
        "key" to keyIcon,
        "keyCommand" to keyCommandIcon,
        "keyOption" to keyOptionIcon,
        "keyShift" to keyShiftIcon,
        "link" to linkIcon,
        "lock" to lockIcon,
        "messageNew" to messageNewIcon,
        "messageRead" to messageReadIcon,
        "messageV1" to messageV1Icon,
        "messageV2" to messageV2Icon,
        "minusV1" to minusV1Icon,
        "minusV2" to minusV2Icon,
        "moodBad" to moodBadIcon,
        "moodHappy" to moodHappyIcon,
        "moodUnstable" to moodUnstableIcon,
        "more" to moreIcon,
        "move" to moveIcon,
        "navDot" to navDotIcon,
        "navMenuV1" to navMenuV1Icon,
        "navMenuV2" to navMenuV2Icon,
        "navMenuV3" to navMenuV3Icon,
        "news" to newsIcon,
        "notificationV1" to notificationV1Icon,
        "notificationV2" to notificationV2Icon,
        "ofisim" to ofisimIcon,
        "oto360" to oto360Icon,
        "otoEkspertiz" to otoEkspertizIcon,
        "ozet" to ozetIcon,
        "box_line" to boxLineIcon,
        "param_guvende_line" to paramGuvendeLineIcon,
        "phoneV1" to phoneV1Icon,
        "phoneV2" to phoneV2Icon,
        "phoneV3" to phoneV3Icon,
        "pinV1" to pinV1Icon,
        "pinV2" to pinV2Icon,
        "plus" to plusIcon,
        "plusCircle" to plusCircleIcon,
        "printV1" to printV1Icon,
        "printV2" to printV2Icon,
        "profileCard" to profileCardIcon,
        "public" to publicIcon,
        "qrCode" to qrCodeIcon,
        "questionV1" to questionV1Icon,
        "questionV2" to questionV2Icon,
        "refresh" to refreshIcon,
        "rotateLeft" to rotateLeftIcon,
        "rotateRight" to rotateRightIcon,
        "sanalTur" to sanalTurIcon,
        "savedSearch" to savedSearchIcon,
        "scales" to scalesIcon,
        "searchStarV1" to searchStarV1Icon,
        "searchStarV2" to searchStarV2Icon,
        "searchV1" to searchV1Icon,
        "searchV2" to searchV2Icon,
        "searchV3" to searchV3Icon,
        "search_reflection_line" to searchReflectionLineIcon,
        "secure" to secureIcon,
        "send" to sendIcon,
        "sendV1" to sendV1Icon,
        "sendV2" to sendV2Icon,
        "settings" to settingsIcon,
        "shipping_line" to shippingLineIcon,
        "sortV1" to sortV1Icon,
        "sort_line" to sortLineIcon,
        "speech" to speechIcon,
        "storeAdd" to storeAddIcon,
        "storeV1" to storeV1Icon,
        "storeV2" to storeV2Icon,
        "success_solid" to successSolidIcon,
        "sustainable_line" to sustainableLineIcon,
        "shipping_line" to shippingLineIcon,
        "talepler" to taleplerIcon,
        "uploadV1" to uploadV1Icon,
        "uploadV2" to uploadV2Icon,
        "uploadV3" to uploadV3Icon,
        "userGroupV1" to userGroupV1Icon,
        "userGroupV2" to userGroupV2Icon,
        "userV1" to userV1Icon,
        "userV2" to userV2Icon,
        "video" to videoIcon,
        "viewClassicV1" to viewClassicV1Icon,
        "viewClassicV2" to viewClassicV2Icon,
        "viewGalleryV1" to viewGalleryV1Icon,
        "viewGalleryV2" to viewGalleryV2Icon,
        "viewGalleryV3" to viewGalleryV3Icon,
        "viewListV1" to viewListV1Icon,
        "viewListV2" to viewListV2Icon,
        "viewSpecial" to viewSpecialIcon,
        "viewType" to viewTypeIcon,
        "vitrin" to vitrinIcon,
        "warning" to warningIcon,
        "acilAcil" to acilAcilIcon,
        "dopingSatinAl" to dopingSatinAlIcon,
        "minimumSatisFiyati" to minimumSatisFiyatiIcon,
        "sifirArac" to sifirAracIcon,
        "krediTeklifleri" to krediTeklifleriIcon,
        "emlakAlimRehberi" to emlakAlimRehberiIcon,
        "emlakEndeksi" to emlakEndeksiIcon,
        "emlakEkspertiz" to emlakEkspertizIcon,
        "nasilGiderim" to nasilGiderimIcon,
        "cevreBilgisi" to cevreBilgisiIcon,
        "yayinda" to yayindaIcon,
        "karsilastir" to karsilastirIcon,
        "ilanKlibi" to ilanKlibiIcon,
        "kiralarken" to kiralarkenIcon,
        "satarken" to satarkenIcon,
        "alirken" to alirkenIcon,
        "sAracim" to sAracimIcon,
        "sAts" to sAtsIcon,
        "sAtsHemenAl" to sAtsHemenAlIcon,
        "rating" to ratingIcon,
        "ratingFill" to ratingFillIcon,
        "ratingHalf" to ratingHalfIcon,
        "add" to addIcon,
        "brand_apple_line" to brandAppleLineIcon,
        "brand_apple_solid" to brandAppleSolidIcon,
        "brand_android_solid" to brandAndroidSolidIcon,
        "brandFacebook" to brandFacebookIcon,
        "brandGoogle" to brandGoogleIcon,
        "brandInstagram" to brandInstagramIcon,
        "brandTwitter" to brandTwitterIcon,
        "brandWhatsApp" to brandWhatsAppIcon,
        "brandYoutube" to brandYoutubeIcon,
        "carId" to carIdIcon,
        "check_circle_broken_line" to checkCircleBrokenLineIcon,
        "check_circle_broken_solid" to checkCircleBrokenSolidIcon,
        "cekimAsamasi" to cekimAsamasiIcon,
        "circle" to circleIcon,
        "complaint" to complaintIcon,
        "copy" to copyIcon,
        "coupon" to couponIcon,
        "drag" to dragIcon,
        "duration" to durationIcon,
        "gift" to giftIcon,
        "gripDots" to gripDotsIcon,
        "handShake" to handShakeIcon,
        "location" to locationIcon,
        "logOut" to logOutIcon,
        "maps" to mapsIcon,
        "circleMinus" to circleMinusIcon,
        "newAd" to newAdIcon,
        "notificationPrice" to notificationPriceIcon,
        "opportunity" to opportunityIcon,
        "pending" to pendingIcon,
        "reapplyFilter" to reapplyFilterIcon,
        "share" to shareIcon,
        "shutDown" to shutDownIcon,
        "signboard" to signboardIcon,
        "son48Saat" to son48SaatIcon,
        "square" to squareIcon,
        "star" to starIcon,
        "step" to stepIcon,
        "swipeArrowDown" to swipeArrowDownIcon,
        "swipeArrowLeft" to swipeArrowLeftIcon,
        "swipeArrowRight" to swipeArrowRightIcon,
        "swipeArrowUp" to swipeArrowUpIcon,
        "time_solid" to timeSolidIcon,
        "voiceOff" to voiceOffIcon,
        "voiceOn" to voiceOnIcon,
        "zoomOut" to zoomOutIcon,
        "zoom" to zoomIcon,
        "hardHat" to hardHatIcon,
        "return_line" to returnLineIcon,
        "apple" to appleIcon,
        "samsung" to samsungIcon,
        "xiaomi" to xiaomiIcon,
        "huawei" to huaweiIcon,
        "oppo" to oppoIcon,
        "realme" to realmeIcon,
        "asus" to asusIcon,
        "trashV1" to trashV1Icon
    )

    // Resolves a drawable resource id from its icon name, or null if unknown.
    fun getIconIdByName(name: String): Int? = iconsByName[name]

    /**
     * A Kotlin function named getCheckV1Icon would share its JVM signature with the getter
     * generated for checkV1Icon. The new JvmName removes that clash: Kotlin callers use
     * getCheckV1Icon() and Java callers use checkV1IconId().
     */
    @JvmName("checkV1IconId")
    fun getCheckV1Icon(): Int = checkV1Icon

    /**
     * This mirrors the check-icon function: it returns closeV1Icon unchanged, and JvmName renames
     * it to closeV1IconId so it does not collide with that property's getCloseV1Icon getter.
     */
    @JvmName("closeV1IconId")
    fun getCloseV1Icon(): Int = closeV1Icon
}
