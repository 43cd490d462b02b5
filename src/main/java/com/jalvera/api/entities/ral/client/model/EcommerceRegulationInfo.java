/*
 * Holds the state of an e-commerce regulation prompt: whether action is needed, popup text,
 * closability and visibility, a web URL, a default address id, a user type and an info text. It
 * parcels these field by field through LongListParcelHelper. readFromParcel reads in the same
 * order writeToParcel writes, and CREATOR creates an empty instance with the no-arg constructor
 * and then calls readFromParcel. equals and hashCode both cover all nine fields, so equal objects
 * hash alike.
 */
package com.jalvera.api.entities.ral.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;
import com.jalvera.api.entities.ral.client.model.user.UserType;

import lombok.Getter;
import unnamed.LongListParcelHelper;

@Getter
public class EcommerceRegulationInfo extends Entity {

    private boolean requiresAction;

    private String popupText;

    private boolean popupClosable;

    private String webUrl;

    private boolean showPopup;

    /**
     * A boxed Long, so null stands for no id; equals and hashCode handle null separately instead
     * of unboxing it.
     */
    private Long defaultAdressId;

    private UserType userType;

    private boolean showInfo;

    private String infoText;

    public EcommerceRegulationInfo() {
    }

    /**
     * Stores each argument as given with no checks, so null strings, a null id or a null user type
     * are kept as they are.
     */
    public EcommerceRegulationInfo(boolean requiresAction, String popupText, boolean popupClosable, String webUrl, boolean showPopup,
                                   Long defaultAdressId, UserType userType, boolean showInfo, String infoText) {
        this.requiresAction = requiresAction;
        this.popupText = popupText;
        this.popupClosable = popupClosable;
        this.webUrl = webUrl;
        this.showPopup = showPopup;
        this.defaultAdressId = defaultAdressId;
        this.userType = userType;
        this.showInfo = showInfo;
        this.infoText = infoText;
    }

    /**
     * Must mirror the sequence of helper calls in writeToParcel. Reading a string where a boolean
     * was written would misalign every later field.
     */
    @Override
    public void readFromParcel(Parcel in) {
        requiresAction = LongListParcelHelper.readBoolean(in);
        popupText = LongListParcelHelper.readString(in);
        popupClosable = LongListParcelHelper.readBoolean(in);
        webUrl = LongListParcelHelper.readString(in);
        showPopup = LongListParcelHelper.readBoolean(in);
        defaultAdressId = LongListParcelHelper.readLong(in);
        // The cast relies on the value at this position being the UserType that writeToParcel
        // wrote with writeEnum.
        userType = (UserType) LongListParcelHelper.readEnum(in);
        showInfo = LongListParcelHelper.readBoolean(in);
        infoText = LongListParcelHelper.readString(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LongListParcelHelper.writeBoolean(dest, flags, requiresAction);
        LongListParcelHelper.writeString(dest, flags, popupText);
        LongListParcelHelper.writeBoolean(dest, flags, popupClosable);
        LongListParcelHelper.writeString(dest, flags, webUrl);
        LongListParcelHelper.writeBoolean(dest, flags, showPopup);
        LongListParcelHelper.writeLong(dest, flags, defaultAdressId);
        LongListParcelHelper.writeEnum(dest, flags, userType);
        LongListParcelHelper.writeBoolean(dest, flags, showInfo);
        LongListParcelHelper.writeString(dest, flags, infoText);
    }

    /**
     * Requires the same runtime class, so a subclass instance never equals a base-class instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EcommerceRegulationInfo that = (EcommerceRegulationInfo) o;

        if (requiresAction != that.requiresAction) return false;
        if (popupClosable != that.popupClosable) return false;
        if (showPopup != that.showPopup) return false;
        if (showInfo != that.showInfo) return false;
        // Null-safe string compare: two null popupTexts match, but null against non-null does not.
        if (popupText != null ? !popupText.equals(that.popupText) : that.popupText != null) return false;
        if (webUrl != null ? !webUrl.equals(that.webUrl) : that.webUrl != null) return false;
        if (defaultAdressId != null ? !defaultAdressId.equals(that.defaultAdressId) : that.defaultAdressId != null) return false;
        // userType is compared by identity rather than with equals.
        if (userType != that.userType) return false;
        return infoText != null ? infoText.equals(that.infoText) : that.infoText == null;
    }

    /**
     * Folds the nine fields together with a multiplier of 31, starting from requiresAction, and
     * int overflow simply wraps. For example, with every boolean false except showInfo and every
     * reference null, the result stays 0 through the first seven steps, becomes 1 at showInfo and
     * 31 after the null infoText.
     */
    @Override
    public int hashCode() {
        int result = (requiresAction ? 1 : 0);
        result = 31 * result + (popupText != null ? popupText.hashCode() : 0);
        result = 31 * result + (popupClosable ? 1 : 0);
        result = 31 * result + (webUrl != null ? webUrl.hashCode() : 0);
        result = 31 * result + (showPopup ? 1 : 0);
        result = 31 * result + (defaultAdressId != null ? defaultAdressId.hashCode() : 0);
        result = 31 * result + (userType != null ? userType.hashCode() : 0);
        result = 31 * result + (showInfo ? 1 : 0);
        result = 31 * result + (infoText != null ? infoText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field except requiresAction.
        return "EcommerceRegulationInfo{" +
                "popupText='" + popupText + '\'' +
                ", popupClosable=" + popupClosable +
                ", webUrl='" + webUrl + '\'' +
                ", showPopup=" + showPopup +
                ", defaultAdressId=" + defaultAdressId +
                ", userType=" + userType +
                ", showInfo=" + showInfo +
                ", infoText='" + infoText + '\'' +
                '}';
    }

    /**
     * Reuses readFromParcel rather than a Parcel constructor, so the read order lives in one
     * method.
     */
    public static final Creator<EcommerceRegulationInfo> CREATOR = new Creator<EcommerceRegulationInfo>() {
        @Override
        public EcommerceRegulationInfo createFromParcel(Parcel source) {
            EcommerceRegulationInfo ecommerceRegulationInfo = new EcommerceRegulationInfo();
            ecommerceRegulationInfo.readFromParcel(source);
            return ecommerceRegulationInfo;
        }

        @Override
        public EcommerceRegulationInfo[] newArray(int size) {
            return new EcommerceRegulationInfo[size];
        }
    };

    // The getters lombok's @Getter stands for, written out since no annotation processor runs in this build.
    public boolean isRequiresAction() {
        return requiresAction;
    }

    public String getPopupText() {
        return popupText;
    }

    public boolean isPopupClosable() {
        return popupClosable;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public boolean isShowPopup() {
        return showPopup;
    }

    public Long getDefaultAdressId() {
        return defaultAdressId;
    }

    public UserType getUserType() {
        return userType;
    }

    public boolean isShowInfo() {
        return showInfo;
    }

    public String getInfoText() {
        return infoText;
    }
}
