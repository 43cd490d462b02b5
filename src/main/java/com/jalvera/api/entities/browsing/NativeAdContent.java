/*
 * Holds one native ad entry of a browsing result and carries it between Android components as a
 * Parcelable. writeToParcel writes the plain fields in one fixed sequence and readFromParcel reads
 * them back in the same sequence, so the two methods must change together. The two live ad
 * objects, customTemplateAd and publisherAdView, are not flattened into the parcel. Each is put
 * into ParcelableObjectStore under the hashCode of a fresh random UUID string, and only that
 * string travels in the parcel. readFromParcel looks each object up by the same hash and then
 * removes the store entry.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.jalvera.api.Entity;

import java.util.UUID;

import unnamed.ParcelableObjectStore;

public class NativeAdContent extends Entity {
    private long id;
    private long deliveryId;
    private int displayOrder;
    private int adType;
    private String callToActionButtonImageUrlForVolvo;
    private String logoImageUrlForVolvo;
    private String callToAction;
    private String imageUrl;
    private String link;
    private String name;
    private String title;
    private String description;
    private String templateName;
    private String redirectType;
    /**
     * Parceled as one byte, 1 for true and 0 for false, like informationClicked and reported.
     */
    private boolean impressioned;
    private boolean informationClicked = false;
    private boolean reported = false;
    /**
     * Never written into the parcel itself; it is passed through ParcelableObjectStore under a key
     * whose string is written instead.
     */
    @Nullable
    private NativeCustomTemplateAd customTemplateAd;
    /**
     * Marked transient, so Java serialization skips this view; parcelling passes it through
     * ParcelableObjectStore the same way as customTemplateAd.
     */
    @Nullable
    private transient PublisherAdView publisherAdView;

    public int getAdType() {
        return adType;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getCallToActionButtonImageUrlForVolvo() {
        return callToActionButtonImageUrlForVolvo;
    }

    @Nullable
    public NativeCustomTemplateAd getCustomTemplateAd() {
        return customTemplateAd;
    }

    public long getDeliveryId() {
        return deliveryId;
    }

    public String getDescription() {
        return description;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public String getLogoImageUrlForVolvo() {
        return logoImageUrlForVolvo;
    }
    public String getName() {
        return name;
    }

    @Nullable
    public PublisherAdView getPublisherAdView() {
        return publisherAdView;
    }

    public String getRedirectType() { return redirectType; }

    /**
     * Never returns null: a missing template name comes back as an empty string, so callers can
     * compare it without a null check.
     */
    public String getTemplateName() {
        return templateName == null ? "" : templateName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isImpressioned() {
        return impressioned;
    }
    public boolean isInformationClicked() {
        return informationClicked;
    }

    public boolean isReported() {
        return reported;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; each read takes the next slot,
     * so a reordered or missing line shifts every later field onto the wrong data.
     */
    @Override
    public void readFromParcel(Parcel in) {
        callToAction                        = in.readString();
        deliveryId                          = in.readLong();
        description                         = in.readString();
        displayOrder                        = in.readInt();
        id                                  = in.readLong();
        imageUrl                            = in.readString();
        templateName                        = in.readString();
        logoImageUrlForVolvo                = in.readString();
        callToActionButtonImageUrlForVolvo  = in.readString();
        link                                = in.readString();
        name                                = in.readString();
        title                               = in.readString();
        adType                              = in.readInt();
        // A byte of 1 reads as true; any other value reads as false.
        impressioned = (in.readByte() == 1);
        informationClicked = (in.readByte() == 1);
        reported = (in.readByte() == 1);
        // This is the string writeToParcel generated, and its hashCode is the store key, so the
        // same string gives the same int on both sides.
        String customTemplateAdKey = in.readString();
        customTemplateAd = (NativeCustomTemplateAd) ParcelableObjectStore.get(customTemplateAdKey.hashCode());
        // Removing the entry right after the lookup leaves nothing behind in the shared store once
        // the ad is back on this object.
        ParcelableObjectStore.remove(customTemplateAdKey.hashCode());
        String publisherAdViewKey = in.readString();
        publisherAdView = (PublisherAdView) ParcelableObjectStore.get(publisherAdViewKey.hashCode());
        ParcelableObjectStore.remove(publisherAdViewKey.hashCode());

        // redirectType is written last, after both store keys, so it must also be read last.
        redirectType                        = in.readString();
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setCallToActionButtonImageUrlForVolvo(String callToActionButtonImageUrlForVolvo) {
        this.callToActionButtonImageUrlForVolvo = callToActionButtonImageUrlForVolvo;
    }

    public void setCustomTemplateAd(@Nullable NativeCustomTemplateAd customTemplateAd) {
        this.customTemplateAd = customTemplateAd;
    }

    public void setDeliveryId(long deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImpressioned(boolean impressioned) {
        this.impressioned = impressioned;
    }
    public void setInformationClicked(boolean informationClicked) {
        this.informationClicked = informationClicked;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLogoImageUrlForVolvo(String logoImageUrlForVolvo) {
        this.logoImageUrlForVolvo = logoImageUrlForVolvo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublisherAdView(@Nullable PublisherAdView publisherAdView) {
        this.publisherAdView = publisherAdView;
    }

    public void setRedirectType(String redirectType) { this.redirectType = redirectType; }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes the primitive and string fields first, then two store keys, then redirectType;
     * readFromParcel mirrors this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callToAction);
        dest.writeLong(deliveryId);
        dest.writeString(description);
        dest.writeInt(displayOrder);
        dest.writeLong(id);
        dest.writeString(imageUrl);
        dest.writeString(templateName);
        dest.writeString(logoImageUrlForVolvo);
        dest.writeString(callToActionButtonImageUrlForVolvo);
        dest.writeString(link);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeInt(adType);
        dest.writeByte((byte) (impressioned ? 1 : 0));
        dest.writeByte((byte) (informationClicked ? 1 : 0));
        dest.writeByte((byte) (reported ? 1 : 0));
        // A new random UUID for each write gives each parcelled copy its own store slot; the
        // object is put under the string's hashCode, which readFromParcel recomputes from the
        // string.
        String key = UUID.randomUUID().toString();
        dest.writeString(key);
        ParcelableObjectStore.put(key.hashCode(), customTemplateAd);
        // A second, separate key for the view; it is written even when the view is null, so
        // readFromParcel always gets a non-null string to hash.
        key = UUID.randomUUID().toString();
        dest.writeString(key);
        ParcelableObjectStore.put(key.hashCode(), publisherAdView);
        dest.writeString(redirectType);
    }

    /**
     * Builds an empty instance and fills it through readFromParcel, so the read order is kept in
     * one place.
     */
    public static final Creator<NativeAdContent> CREATOR = new Creator<NativeAdContent>() {
        @Override
        public NativeAdContent createFromParcel(Parcel in) {
            NativeAdContent instance = new NativeAdContent();
            instance.readFromParcel(in);
            return instance;
        }

        @Override
        public NativeAdContent[] newArray(int size) {
            return new NativeAdContent[size];
        }
    };
}
