/*
 * Holds the full detail of one classified listing on top of the base listing data. It is filled in
 * one of three ways: through the long constructor, by JSON binding keyed by the @SerializedName
 * names, or from an Android Parcel. On first access, the getters for the media, sections,
 * credit-card and installment lists swap the stored list for a Guava ImmutableList, under a lock
 * on the instance. The contactPreference string drives the message, phone and virtual-phone
 * checks. readFromParcel and writeToParcel walk the fields in the same order, each after the
 * superclass part.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.SerializedName;
import com.jalvera.api.entities.BreadcrumbItem;
import com.jalvera.api.entities.browsing.ClassifiedDetailImagesUrlsObject;
import com.jalvera.api.entities.browsing.ClassifiedDetailMedia;
import com.jalvera.api.entities.browsing.ClassifiedDetailVideosUrlsObject;
import com.jalvera.api.entities.browsing.ClassifiedDetailVirtualTour;
import com.jalvera.api.entities.browsing.ClassifiedSectionsObject;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo;
import com.jalvera.api.entities.ral.client.model.category.eurotax.EuroTaxCombined;
import com.jalvera.api.entities.ral.client.model.category.eurotax.EuroTaxElement;
import com.jalvera.api.entities.ral.client.model.store.StoreBadge;
import com.jalvera.arch.model.deposit.DepositClassifiedAvailability;
import com.jalvera.arch.model.response.ClassifiedDetailRealEstateExperience;
import com.jalvera.arch.model.response.ClassifiedDetailVehicleExperience;
import com.jalvera.arch.model.response.ExpertiseDetailReport;
import com.jalvera.arch.model.response.ParisDeliveryPreferences;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import unnamed.LongListParcelHelper;
import unnamed.ParcelHelper;

public class ClassifiedDetailObject extends BaseClassifiedObject {
    /**
     * Values compared against contactPreference. isMessageAllowed, isPhoneAllowed and
     * hasVirtualPhone each accept a different subset of them, and any other string, or null,
     * satisfies none of the three.
     */
    public static final String CONTACT_PREFERENCE_PHONE = "PHONE";
    public static final String CONTACT_PREFERENCE_PHONE_AND_MESSAGE = "PHONE_AND_MESSAGE";
    public static final String CONTACT_PREFERENCE_MESSAGE = "MESSAGE";
    public static final String VIRTUAL_NUMBER = "VIRTUAL_NUMBER";
    public static final String VIRTUAL_NUMBER_AND_MESSAGE = "VIRTUAL_NUMBER_AND_MESSAGE";
    private float latitude;
    private float longitude;
    private String url;
    /**
     * Declared as a plain List so any list can be passed in, but getImages replaces it with an
     * ImmutableList copy the first time it is read; the other lazily copied lists below behave the
     * same way.
     */
    private List<ClassifiedDetailImagesUrlsObject> images;
    private List<ClassifiedDetailVideosUrlsObject> videos;
    private List<ClassifiedDetailMedia> imagesVideos3d;
    private String description;
    private String contactPreference;

    private List<ClassifiedSectionsObject> sections;

    private boolean isFavorite;
    private List<AvailableCreditCardObject> availableCreditCards;
    private List<Integer> bankInstallments;
    private StoreBadge storeBadge;
    private EuroTaxCombined eurotax;
    @SerializedName("virtualTour")
    private ClassifiedDetailVirtualTour virtualTour;
    private DistortedMap distortedMap;
    private List<Location> locations;
    /**
     * Filled only from the isClassifiedComparable key, the setter or the parcel; the constructor
     * takes no value for it, so it stays false otherwise.
     */
    @SerializedName("isClassifiedComparable")
    private boolean classifiedComparable;
    @SerializedName("techDetailsSummary")
    private List<EuroTaxElement> techDetailsSummary;
    @SerializedName("parisDeliveryPreferences")
    private ParisDeliveryPreferences parisDeliveryPreferences;
    /**
     * The JSON key is classifiedApprovalInfo even though the field is named info, so renaming the
     * field leaves the key unchanged.
     */
    @SerializedName("classifiedApprovalInfo")
    private ClassifiedApprovalInfo info;
    private List<PoiCategories> poiCategories;
    private boolean disablePOI;
    private ExpertiseDetailReport expertiseDetailReport;
    @SerializedName("depositClassifiedAvailability")
    private DepositClassifiedAvailability depositClassifiedAvailability;
    private PoiMapIcon poiMapIcon;
    @SerializedName("vehicleExperience")
    private ClassifiedDetailVehicleExperience classifiedDetailVehicleExperience;
    @SerializedName("realEstateExperience")
    private ClassifiedDetailRealEstateExperience classifiedDetailRealEstateExperience;
    private List<String> messageButtonTextAndIconsForMobile;
    private boolean isAdultContent;
    private String poiIconsPath;
    private List<String> classifiedFlags;
    private MonacoInformation monacoInformation;
    /**
     * Both start false on every construction path, including the no-argument one, until a setter,
     * JSON binding or the parcel changes them.
     */
    private boolean classifiedPinHidden = false;
    private boolean seaVehiclesNewAddressExperienceEnabled = false;
    private boolean convertShippableButtonEnabled;
    private String superCode;
    private boolean isCertificationVisible;
    private String licenseeDetailTitle;
    private String classifiedDetailLicenseeId;
    private String classifiedDetailLicenseeDefaultText;

    /**
     * Passes the shared listing data, including storeObject (the last parameter), to the
     * superclass, then stores the rest as given, keeping the caller's list instances until a
     * getter copies them. Fields it has no parameter for keep their default of null or false:
     * classifiedComparable, techDetailsSummary, info, poiCategories, disablePOI, poiMapIcon,
     * monacoInformation, superCode and the licensee strings.
     */
    public ClassifiedDetailObject(
            final long id,
            final long categoryId, final List<BreadcrumbItem> breadcrumbItems,
            final String title,
            final String formattedPrice, final List<String> attributes, final UserInformation user,
            final double numericPrice, final String currency,
            final Date effectiveBeginDate, final Date effectiveEndDate, final int photosExist,
            final String city, final NoteObject note, final boolean isPremium, final RealEstateIndexInfo realEstateIndexInfo,
            final boolean porfoy, final String district, final String quarter, final boolean quickshipping,
            final String sellerUsername, final float latitude, final float longitude, final String url,
            final List<ClassifiedDetailImagesUrlsObject> images, final List<ClassifiedDetailVideosUrlsObject> videos,
            final List<ClassifiedDetailMedia> imagesVideos3d, final String description, final String contactPreference,
            final List<ClassifiedSectionsObject> sections, final DistortedMap distortedMap,
            final boolean favorited, final List<AvailableCreditCardObject> availableCreditCards,
            final List<Integer> bankInstallments, final StoreBadge storeBadge,
            final EuroTaxCombined eurotax, final ClassifiedDetailVirtualTour virtualTour,
            final List<Location> locations, ExpertiseDetailReport expertiseDetailReport,
            DepositClassifiedAvailability depositClassifiedAvailability, ClassifiedDetailVehicleExperience classifiedDetailVehicleExperience,
            ClassifiedDetailRealEstateExperience classifiedDetailRealEstateExperience, List<String> messageButtonTextAndIconsForMobile,
            final boolean isAdultContent, final StoreObject storeObject, final List<String> classifiedFlags
    ) {
        super(id, categoryId, breadcrumbItems, title, formattedPrice, attributes, user,
                numericPrice, currency, effectiveBeginDate, effectiveEndDate, photosExist, city, note, isPremium,
                realEstateIndexInfo, porfoy, district, quarter, quickshipping, sellerUsername, storeObject);

        this.latitude = latitude;
        this.longitude = longitude;
        this.url = url;
        this.images = images;
        this.videos = videos;
        this.imagesVideos3d = imagesVideos3d;
        this.description = description;
        this.contactPreference = contactPreference;
        this.sections = sections;


        // The parameter favorited lands in the isFavorite field.
        this.isFavorite = favorited;
        this.availableCreditCards = availableCreditCards;
        this.bankInstallments = bankInstallments;
        this.storeBadge = storeBadge;
        this.eurotax = eurotax;
        this.virtualTour = virtualTour;
        this.distortedMap = distortedMap;
        this.locations = locations;
        this.expertiseDetailReport = expertiseDetailReport;
        this.depositClassifiedAvailability = depositClassifiedAvailability;
        this.classifiedDetailVehicleExperience = classifiedDetailVehicleExperience;
        this.classifiedDetailRealEstateExperience = classifiedDetailRealEstateExperience;
        this.messageButtonTextAndIconsForMobile = messageButtonTextAndIconsForMobile;
        this.isAdultContent = isAdultContent;
        this.classifiedFlags = classifiedFlags;
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals a
     * ClassifiedDetailObject, and the superclass part must match before any field here is
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ClassifiedDetailObject that = (ClassifiedDetailObject) o;
        // Float.compare makes two NaN coordinates equal and treats 0.0f and -0.0f as different,
        // unlike ==. Lists compare by List.equals, so a field already swapped to an ImmutableList
        // by a getter still equals a mutable list holding the same elements in the same order.
        // Fields such as info, poiCategories, monacoInformation, superCode and poiMapIcon take no
        // part in the comparison.
        return Float.compare(that.latitude, latitude) == 0 &&
                Float.compare(that.longitude, longitude) == 0 &&
                isFavorite == that.isFavorite &&
                classifiedComparable == that.classifiedComparable &&
                Objects.equals(url, that.url) &&
                Objects.equals(images, that.images) &&
                Objects.equals(videos, that.videos) &&
                Objects.equals(imagesVideos3d, that.imagesVideos3d) &&
                Objects.equals(description, that.description) &&
                Objects.equals(contactPreference, that.contactPreference) &&
                Objects.equals(sections, that.sections) &&
                Objects.equals(availableCreditCards, that.availableCreditCards) &&
                Objects.equals(bankInstallments, that.bankInstallments) &&
                Objects.equals(storeBadge, that.storeBadge) &&
                Objects.equals(eurotax, that.eurotax) &&
                Objects.equals(virtualTour, that.virtualTour) &&
                Objects.equals(distortedMap, that.distortedMap) &&
                Objects.equals(locations, that.locations) &&
                Objects.equals(techDetailsSummary, that.techDetailsSummary) &&
                Objects.equals(expertiseDetailReport, that.expertiseDetailReport) &&
                Objects.equals(classifiedDetailVehicleExperience, that.classifiedDetailVehicleExperience) &&
                Objects.equals(classifiedDetailRealEstateExperience, that.classifiedDetailRealEstateExperience) &&
                Objects.equals(messageButtonTextAndIconsForMobile, that.messageButtonTextAndIconsForMobile) &&
                Objects.equals(depositClassifiedAvailability, that.depositClassifiedAvailability) &&
                isAdultContent == that.isAdultContent &&
                Objects.equals(classifiedFlags, that.classifiedFlags);
    }

    @Override
    public int hashCode() {
        // Each field hashed here is also compared in equals, which keeps equal objects on equal
        // hashes; a field added to the hash must also be added to equals. The floats are boxed,
        // and Float.hashCode agrees with Float.compare, so two NaN coordinates hash alike.
        return Objects.hash(super.hashCode(), latitude, longitude, url, images, videos, imagesVideos3d, description, contactPreference, sections, isFavorite, availableCreditCards, bankInstallments, storeBadge, eurotax, virtualTour, distortedMap, locations, classifiedComparable, techDetailsSummary, expertiseDetailReport, classifiedDetailVehicleExperience, messageButtonTextAndIconsForMobile, depositClassifiedAvailability, classifiedFlags);
    }

    /**
     * Leaves every field at its default; CREATOR calls it and then fills the instance through
     * readFromParcel.
     */
    public ClassifiedDetailObject() {

    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns null when no list is set. Otherwise the first call replaces the field with
     * ImmutableList.copyOf under a lock on this, checking the type again inside the lock so two
     * racing callers copy only once; later calls return that same instance without locking.
     * Guava's copy rejects null elements, so a list holding a null throws NullPointerException
     * here. The cast holds because the field is an ImmutableList by the time the return is
     * reached.
     */
    public ImmutableList<ClassifiedDetailImagesUrlsObject> getImages() {
        if (images == null) {
            return null;
        }

        if (!(images instanceof ImmutableList)) {
            synchronized (this) {
                if (!(images instanceof ImmutableList)) {
                    this.images = ImmutableList.copyOf(images);
                }
            }
        }

        return (ImmutableList<ClassifiedDetailImagesUrlsObject>) images;
    }

    /**
     * Same lazy copy as getImages, applied to imagesVideos3d; null stays null and the first call
     * swaps the field for good.
     */
    public ImmutableList<ClassifiedDetailMedia> getImagesVideos3d() {
        if (imagesVideos3d == null) {
            return null;
        }

        if (!(imagesVideos3d instanceof ImmutableList)) {
            synchronized (this) {
                if (!(imagesVideos3d instanceof ImmutableList)) {
                    this.imagesVideos3d = ImmutableList.copyOf(imagesVideos3d);
                }
            }
        }

        return (ImmutableList<ClassifiedDetailMedia>) imagesVideos3d;
    }

    /**
     * Same lazy copy as getImages, applied to videos.
     */
    public ImmutableList<ClassifiedDetailVideosUrlsObject> getVideos() {
        if (videos == null) {
            return null;
        }

        if (!(videos instanceof ImmutableList)) {
            synchronized (this) {
                if (!(videos instanceof ImmutableList)) {
                    this.videos = ImmutableList.copyOf(videos);
                }
            }
        }

        return (ImmutableList<ClassifiedDetailVideosUrlsObject>) videos;
    }

    public String getDescription() {
        return description;
    }

    public String getContactPreference() {
        return contactPreference;
    }

    /**
     * Same lazy copy as getImages, applied to sections.
     */
    public ImmutableList<ClassifiedSectionsObject> getSections() {
        if (sections == null) {
            return null;
        }

        if (!(sections instanceof ImmutableList)) {
            synchronized (this) {
                if (!(sections instanceof ImmutableList)) {
                    this.sections = ImmutableList.copyOf(sections);
                }
            }
        }

        return (ImmutableList<ClassifiedSectionsObject>) sections;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    /**
     * True only for MESSAGE, PHONE_AND_MESSAGE or VIRTUAL_NUMBER_AND_MESSAGE. Calling equals on
     * the constant keeps a null contactPreference from throwing; null simply yields false.
     * Example: "PHONE" gives false, and "VIRTUAL_NUMBER_AND_MESSAGE" gives true.
     */
    public boolean isMessageAllowed() {
        return CONTACT_PREFERENCE_MESSAGE.equals(contactPreference)
                || CONTACT_PREFERENCE_PHONE_AND_MESSAGE.equals(contactPreference)
                || VIRTUAL_NUMBER_AND_MESSAGE.equals(contactPreference);
    }

    /**
     * True only for PHONE, PHONE_AND_MESSAGE or VIRTUAL_NUMBER_AND_MESSAGE. A preference of
     * exactly VIRTUAL_NUMBER gives false here, while hasVirtualPhone gives true for it.
     */
    public boolean isPhoneAllowed() {
        return CONTACT_PREFERENCE_PHONE.equals(contactPreference)
                || CONTACT_PREFERENCE_PHONE_AND_MESSAGE.equals(contactPreference)
                || VIRTUAL_NUMBER_AND_MESSAGE.equals(contactPreference);
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * Same lazy copy as getImages, applied to availableCreditCards.
     */
    public ImmutableList<AvailableCreditCardObject> getAvailableCreditCards() {
        if (availableCreditCards == null) {
            return null;
        }

        if (!(availableCreditCards instanceof ImmutableList)) {
            synchronized (this) {
                if (!(availableCreditCards instanceof ImmutableList)) {
                    this.availableCreditCards = ImmutableList.copyOf(availableCreditCards);
                }
            }
        }

        return (ImmutableList<AvailableCreditCardObject>) availableCreditCards;
    }

    /**
     * Same lazy copy as getImages, applied to bankInstallments; a null Integer entry makes the
     * copy throw.
     */
    public ImmutableList<Integer> getBankInstallments() {
        if (bankInstallments == null) {
            return null;
        }

        if (!(bankInstallments instanceof ImmutableList)) {
            synchronized (this) {
                if (!(bankInstallments instanceof ImmutableList)) {
                    this.bankInstallments = ImmutableList.copyOf(bankInstallments);
                }
            }
        }

        return (ImmutableList<Integer>) bankInstallments;
    }

    public StoreBadge getStoreBadge() {
        return storeBadge;
    }

    public EuroTaxCombined getEurotax() {
        return eurotax;
    }

    public ClassifiedDetailVirtualTour getVirtualTour() {
        return virtualTour;
    }

    public DistortedMap getDistortedMap() {
        return distortedMap;
    }

    /**
     * Returned as stored, without the immutable copy the earlier list getters make, so callers get
     * the very list the constructor, setter or parcel supplied. The same holds for the other plain
     * List getters below.
     */
    public List<Location> getLocations() {
        return locations;
    }

    public boolean isClassifiedComparable() {
        return classifiedComparable;
    }

    public List<EuroTaxElement> getTechDetailsSummary() {
        return techDetailsSummary;
    }

    public ClassifiedApprovalInfo getInfo() {
        return info;
    }

    public List<PoiCategories> getPoiCategories() {
        return poiCategories;
    }

    public boolean isDisablePOI() {
        return disablePOI;
    }

    public ExpertiseDetailReport getExpertiseDetailReport() {
        return expertiseDetailReport;
    }

    public void setExpertiseDetailReport(ExpertiseDetailReport expertiseDetailReport) {
        this.expertiseDetailReport = expertiseDetailReport;
    }

    public ClassifiedDetailVehicleExperience getClassifiedDetailVehicleExperience() {
        return classifiedDetailVehicleExperience;
    }

    public DepositClassifiedAvailability getDepositClassifiedAvailability() {
        return depositClassifiedAvailability;
    }

    public void setClassifiedDetailVehicleExperience(ClassifiedDetailVehicleExperience classifiedDetailVehicleExperience) {
        this.classifiedDetailVehicleExperience = classifiedDetailVehicleExperience;
    }

    public void setClassifiedDetailRealEstateExperience(ClassifiedDetailRealEstateExperience classifiedDetailRealEstateExperience) {
        this.classifiedDetailRealEstateExperience = classifiedDetailRealEstateExperience;
    }

    public ClassifiedDetailRealEstateExperience getClassifiedDetailRealEstateExperience() {
        return classifiedDetailRealEstateExperience;
    }

    public List<String> getMessageButtonTextAndIconsForMobile() {
        return messageButtonTextAndIconsForMobile;
    }

    /**
     * True for VIRTUAL_NUMBER and VIRTUAL_NUMBER_AND_MESSAGE only; a null preference gives false.
     */
    public boolean hasVirtualPhone() {
        return VIRTUAL_NUMBER_AND_MESSAGE.equals(contactPreference) || VIRTUAL_NUMBER.equals(contactPreference);
    }

    public boolean isAdultContent() {
        return isAdultContent;
    }

    public List<String> getClassifiedFlags() {
        return classifiedFlags;
    }

    public MonacoInformation getMonacoInformation() {
        return monacoInformation;
    }

    public void setMonacoInformation(MonacoInformation monacoInformation) {
        this.monacoInformation = monacoInformation;
    }

    public boolean isClassifiedPinHidden() {
        return classifiedPinHidden;
    }

    public boolean isSeaVehiclesNewAddressExperienceEnabled() {
        return seaVehiclesNewAddressExperienceEnabled;
    }

    public boolean isConvertShippableButtonEnabled() {
        return convertShippableButtonEnabled;
    }

    public String getSuperCode() {
        return superCode;
    }

    public void setDepositClassifiedAvailability(DepositClassifiedAvailability depositClassifiedAvailability) {
        this.depositClassifiedAvailability = depositClassifiedAvailability;
    }

    public PoiMapIcon getPoiMapIcon() {
        return poiMapIcon;
    }

    public String getPoiIconsPath() {
        return poiIconsPath;
    }

    public boolean isCertificationVisible() {
        return isCertificationVisible;
    }

    public String getLicenseeDetailTitle() {
        return licenseeDetailTitle;
    }

    public String getClassifiedDetailLicenseeId() {
        return classifiedDetailLicenseeId;
    }

    public String getClassifiedDetailLicenseeDefaultText() {
        return classifiedDetailLicenseeDefaultText;
    }

    /**
     * info is otherwise set only by JSON binding from the classifiedApprovalInfo key or by
     * readFromParcel.
     */
    public void setInfo(ClassifiedApprovalInfo info) {
        this.info = info;
    }

    public ParisDeliveryPreferences getParisDeliveryPreferences() {
        return parisDeliveryPreferences;
    }

    public void setTechDetailsSummary(List<EuroTaxElement> techDetailsSummary) {
        this.techDetailsSummary = techDetailsSummary;
    }

    /**
     * Stores the list as given; getLocations later hands back this same instance.
     */
    public void setLocations(final List<Location> locations) {
        this.locations = locations;
    }

    public void setDistortedMap(final DistortedMap distortedMap) {
        this.distortedMap = distortedMap;
    }

    public void setClassifiedComparable(boolean classifiedComparable) {
        this.classifiedComparable = classifiedComparable;
    }

    public void setMessageButtonTextAndIconsForMobile(List<String> messageButtonTextAndIconsForMobile) {
        this.messageButtonTextAndIconsForMobile = messageButtonTextAndIconsForMobile;
    }

    public void setClassifiedFlags(List<String> classifiedFlags) {
        this.classifiedFlags = classifiedFlags;
    }

    public void setClassifiedPinHidden(boolean classifiedPinHidden) {
        this.classifiedPinHidden = classifiedPinHidden;
    }

    public void setSeaVehiclesNewAddressExperienceEnabled(boolean seaVehiclesNewAddressExperienceEnabled) {
        this.seaVehiclesNewAddressExperienceEnabled = seaVehiclesNewAddressExperienceEnabled;
    }

    public void setConvertShippableButtonEnabled(boolean convertShippableButtonEnabled) {
        this.convertShippableButtonEnabled = convertShippableButtonEnabled;
    }

    public void setSuperCode(String superCode) {
        this.superCode = superCode;
    }

    // Parcelable impl
    public static final Parcelable.Creator<ClassifiedDetailObject> CREATOR =
            new Parcelable.Creator<ClassifiedDetailObject>() {

                // Builds through the no-argument constructor, then lets readFromParcel consume the
                // values in the order writeToParcel wrote them.
                @Override
                public ClassifiedDetailObject createFromParcel(Parcel in) {
                    ClassifiedDetailObject p = new ClassifiedDetailObject();
                    p.readFromParcel(in);
                    return p;
                }

                @Override
                public ClassifiedDetailObject[] newArray(int size) {
                    return new ClassifiedDetailObject[size];
                }
            };
    /**
     * Reads the superclass part first, because writeToParcel writes it first, then each field in
     * exactly the write order. Inserting, removing or reordering a read without the matching write
     * shifts every later value onto the wrong field. Each read uses the helper paired with its
     * write, for instance LongListParcelHelper.readStringList for writeStringList.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        latitude = in.readFloat();
        longitude = in.readFloat();
        url = in.readString();
        // Lists land as whatever list the helper builds; the getters later turn images, videos,
        // imagesVideos3d and sections into ImmutableList copies.
        images = ParcelHelper.readList(in);
        videos = ParcelHelper.readList(in);
        imagesVideos3d = ParcelHelper.readList(in);
        description = in.readString();
        contactPreference = in.readString();
        sections = ParcelHelper.readList(in);
        isFavorite = ParcelHelper.readBoolean(in);
        // These lists come from LongListParcelHelper and are written with its matching methods,
        // not with ParcelHelper.writeList.
        availableCreditCards = LongListParcelHelper.readParcelableList(in);
        bankInstallments = LongListParcelHelper.readIntegerList(in);
        // The helper's result is cast to the field's type, so a value of another type at this
        // position throws ClassCastException when it is read.
        storeBadge = (StoreBadge) LongListParcelHelper.readParcelable(in);
        eurotax = (EuroTaxCombined) LongListParcelHelper.readParcelable(in);
        virtualTour = (ClassifiedDetailVirtualTour) LongListParcelHelper.readParcelable(in);
        distortedMap = (DistortedMap) LongListParcelHelper.readParcelable(in);
        // The untyped list is cast to a raw List so it can be assigned to List<Location>; element
        // types are not checked here, so a wrong element shows up only when a caller reads it as a
        // Location.
        locations = (List) ParcelHelper.readUntypedList(in);
        classifiedComparable = ParcelHelper.readBoolean(in);
        disablePOI = ParcelHelper.readBoolean(in);
        techDetailsSummary = ParcelHelper.readList(in);
        poiCategories = ParcelHelper.readList(in);
        expertiseDetailReport = (ExpertiseDetailReport) LongListParcelHelper.readParcelable(in);
        depositClassifiedAvailability =(DepositClassifiedAvailability) LongListParcelHelper.readParcelable(in);
        poiMapIcon = (PoiMapIcon) LongListParcelHelper.readParcelable(in);
        classifiedDetailVehicleExperience =  (ClassifiedDetailVehicleExperience) LongListParcelHelper.readParcelable(in);
        classifiedDetailRealEstateExperience =  (ClassifiedDetailRealEstateExperience) LongListParcelHelper.readParcelable(in);
        messageButtonTextAndIconsForMobile = LongListParcelHelper.readStringList(in);
        isAdultContent = ParcelHelper.readBoolean(in);
        poiIconsPath = ParcelHelper.readString(in);
        monacoInformation = (MonacoInformation) LongListParcelHelper.readParcelable(in);
        classifiedPinHidden = ParcelHelper.readBoolean(in);
        seaVehiclesNewAddressExperienceEnabled = ParcelHelper.readBoolean(in);
        convertShippableButtonEnabled = ParcelHelper.readBoolean(in);
        superCode = in.readString();
        classifiedFlags = LongListParcelHelper.readStringList(in);
        isCertificationVisible = ParcelHelper.readBoolean(in);
        licenseeDetailTitle = ParcelHelper.readString(in);
        classifiedDetailLicenseeId = ParcelHelper.readString(in);
        // info is read between classifiedDetailLicenseeId and classifiedDetailLicenseeDefaultText,
        // mirroring its place in writeToParcel; a new field belongs after the last read here and,
        // at the same position, after the last write.
        info = (ClassifiedApprovalInfo) LongListParcelHelper.readParcelable(in);
        classifiedDetailLicenseeDefaultText = ParcelHelper.readString(in);

    }

    /**
     * Writes the superclass part first, then every field in the order readFromParcel expects,
     * passing flags on to the nested list and parcelable writes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
        dest.writeString(url);
        // Writes the fields as they are stored at this moment, so a list a getter has already
        // swapped is written as its ImmutableList copy.
        ParcelHelper.writeList(images, dest, flags);
        ParcelHelper.writeList(videos, dest, flags);
        ParcelHelper.writeList(imagesVideos3d, dest, flags);
        dest.writeString(description);
        dest.writeString(contactPreference);
        ParcelHelper.writeList(sections, dest, flags);
        // Booleans go through ParcelHelper.writeBoolean and come back through
        // ParcelHelper.readBoolean at the same position.
        ParcelHelper.writeBoolean(isFavorite, dest);
        LongListParcelHelper.writeParcelableList(dest, flags, availableCreditCards);
        LongListParcelHelper.writeIntegerList(dest, flags, bankInstallments);
        LongListParcelHelper.writeParcelable(dest, flags, storeBadge);
        LongListParcelHelper.writeParcelable(dest, flags, eurotax);
        LongListParcelHelper.writeParcelable(dest, flags, virtualTour);
        LongListParcelHelper.writeParcelable(dest, flags, distortedMap);
        ParcelHelper.writeList(locations, dest, flags);
        ParcelHelper.writeBoolean(classifiedComparable, dest);
        ParcelHelper.writeBoolean(disablePOI, dest);
        ParcelHelper.writeList(techDetailsSummary, dest, flags);
        ParcelHelper.writeList(poiCategories, dest, flags);
        LongListParcelHelper.writeParcelable(dest, flags, expertiseDetailReport);
        LongListParcelHelper.writeParcelable(dest, flags, depositClassifiedAvailability);
        LongListParcelHelper.writeParcelable(dest, flags, poiMapIcon);
        LongListParcelHelper.writeParcelable(dest, flags, classifiedDetailVehicleExperience);
        LongListParcelHelper.writeParcelable(dest, flags, classifiedDetailRealEstateExperience);
        LongListParcelHelper.writeStringList(dest, flags, messageButtonTextAndIconsForMobile);
        ParcelHelper.writeBoolean(isAdultContent, dest);
        dest.writeString(poiIconsPath);
        LongListParcelHelper.writeParcelable(dest, flags, monacoInformation);
        ParcelHelper.writeBoolean(classifiedPinHidden, dest);
        ParcelHelper.writeBoolean(seaVehiclesNewAddressExperienceEnabled, dest);
        ParcelHelper.writeBoolean(convertShippableButtonEnabled, dest);
        dest.writeString(superCode);
        LongListParcelHelper.writeStringList(dest, flags, classifiedFlags);
        ParcelHelper.writeBoolean(isCertificationVisible, dest);
        dest.writeString(licenseeDetailTitle);
        dest.writeString(classifiedDetailLicenseeId);
        // info is written here, just before the licensee default text, matching the position of
        // its read.
        LongListParcelHelper.writeParcelable(dest, flags, info);
        dest.writeString(classifiedDetailLicenseeDefaultText);
    }
}
