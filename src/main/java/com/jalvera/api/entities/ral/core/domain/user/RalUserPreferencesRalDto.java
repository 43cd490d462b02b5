/*
 * User preference data object holding a boolean newsletter flag and nine strings. The full
 * constructor sets every field but messageReadReceipt. equals and hashCode compare the boolean and
 * eight of the strings, and toString prints the same nine values. Parceling goes through helper
 * calls: readFromParcel reads the ten fields in exactly the order writeToParcel writes them, and
 * CREATOR builds an empty instance and fills it through readFromParcel.
 */
package com.jalvera.api.entities.ral.core.domain.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.LongListParcelHelper;

public class RalUserPreferencesRalDto extends Entity {

    /**
     * Primitive, so it defaults to false and, unlike the string fields, can never be null.
     */
    private boolean newsletter;
    private String language;
    private String messageViewPreference;
    private String inNewDataModel;
    private String canDisplayNewMyAccount;
    private String usingNewMyAccount;
    private String autoUpToDateConfirmed;
    private String autoUpToDateAlways;
    private String disableOldMyAccount;
    /**
     * Set only by readFromParcel; no constructor parameter covers it.
     */
    private String messageReadReceipt;

    /**
     * CREATOR uses this no-arg form, so every string starts null and newsletter false until
     * readFromParcel runs.
     */
    public RalUserPreferencesRalDto() {

    }

    /**
     * Takes nine values in field order and leaves messageReadReceipt null.
     */
    public RalUserPreferencesRalDto(boolean newsletter, String language, String messageViewPreference, String inNewDataModel, String canDisplayNewMyAccount, String usingNewMyAccount, String autoUpToDateConfirmed, String autoUpToDateAlways, String disableOldMyAccount) {
        this.newsletter = newsletter;
        this.language = language;
        this.messageViewPreference = messageViewPreference;
        this.inNewDataModel = inNewDataModel;
        this.canDisplayNewMyAccount = canDisplayNewMyAccount;
        this.usingNewMyAccount = usingNewMyAccount;
        this.autoUpToDateConfirmed = autoUpToDateConfirmed;
        this.autoUpToDateAlways = autoUpToDateAlways;
        this.disableOldMyAccount = disableOldMyAccount;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a plain one, which keeps the
        // relation symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        RalUserPreferencesRalDto that = (RalUserPreferencesRalDto) o;

        // The primitive flag is checked first as the cheapest test. Each string check after it
        // returns false at the first mismatch and treats two nulls as equal.
        if (newsletter != that.newsletter) return false;
        if (language != null ? !language.equals(that.language) : that.language != null) {
            return false;
        }
        if (messageViewPreference != null ? !messageViewPreference.equals(that.messageViewPreference) : that.messageViewPreference != null)
            return false;
        if (inNewDataModel != null ? !inNewDataModel.equals(that.inNewDataModel) : that.inNewDataModel != null)
            return false;
        if (canDisplayNewMyAccount != null ? !canDisplayNewMyAccount.equals(that.canDisplayNewMyAccount) : that.canDisplayNewMyAccount != null)
            return false;
        if (usingNewMyAccount != null ? !usingNewMyAccount.equals(that.usingNewMyAccount) : that.usingNewMyAccount != null)
            return false;
        if (autoUpToDateConfirmed != null ? !autoUpToDateConfirmed.equals(that.autoUpToDateConfirmed) : that.autoUpToDateConfirmed != null)
            return false;
        if (autoUpToDateAlways != null ? !autoUpToDateAlways.equals(that.autoUpToDateAlways) : that.autoUpToDateAlways != null)
            return false;
        // The last compared field returns its result directly instead of through another if.
        return disableOldMyAccount != null ? disableOldMyAccount.equals(that.disableOldMyAccount) : that.disableOldMyAccount == null;

    }

    public String getAutoUpToDateAlways() {
        return autoUpToDateAlways;
    }

    public String getAutoUpToDateConfirmed() {
        return autoUpToDateConfirmed;
    }

    public String getCanDisplayNewMyAccount() {
        return canDisplayNewMyAccount;
    }

    public String getDisableOldMyAccount() {
        return disableOldMyAccount;
    }

    public String getInNewDataModel() {
        return inNewDataModel;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Returns null for objects built by either constructor until a parcel read fills it.
     */
    public String getMessageReadReceipt() {
        return messageReadReceipt;
    }

    public String getMessageViewPreference() {
        return messageViewPreference;
    }

    public String getUsingNewMyAccount() {
        return usingNewMyAccount;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Starts from 1 or 0 for the flag, then folds in the same eight strings equals uses, so
        // equal objects hash alike, and each null adds 0. Example: newsletter true with all
        // strings null goes 1, 31, 961 and on, multiplying by 31 eight times with int overflow
        // wrapping.
        int result = (newsletter ? 1 : 0);
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (messageViewPreference != null ? messageViewPreference.hashCode() : 0);
        result = 31 * result + (inNewDataModel != null ? inNewDataModel.hashCode() : 0);
        result = 31 * result + (canDisplayNewMyAccount != null ? canDisplayNewMyAccount.hashCode() : 0);
        result = 31 * result + (usingNewMyAccount != null ? usingNewMyAccount.hashCode() : 0);
        result = 31 * result + (autoUpToDateConfirmed != null ? autoUpToDateConfirmed.hashCode() : 0);
        result = 31 * result + (autoUpToDateAlways != null ? autoUpToDateAlways.hashCode() : 0);
        result = 31 * result + (disableOldMyAccount != null ? disableOldMyAccount.hashCode() : 0);
        return result;
    }

    public boolean isNewsletter() {
        return newsletter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readFromParcel(Parcel in) {

        // These ten reads follow the order of the ten writes in writeToParcel. The parcel is read
        // in sequence, so moving or dropping one read shifts every later field.
        newsletter = LongListParcelHelper.p(in);
        language = LongListParcelHelper.t(in);
        messageViewPreference = LongListParcelHelper.t(in);
        inNewDataModel = LongListParcelHelper.t(in);
        canDisplayNewMyAccount = LongListParcelHelper.t(in);
        usingNewMyAccount = LongListParcelHelper.t(in);
        autoUpToDateConfirmed = LongListParcelHelper.t(in);
        autoUpToDateAlways = LongListParcelHelper.t(in);
        disableOldMyAccount = LongListParcelHelper.t(in);
        messageReadReceipt = LongListParcelHelper.t(in);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Lists the flag and the same eight strings equals compares. Each string is wrapped in
        // single quotes, so a null shows as 'null'.
        return "RalUserPreferencesRalDto{" +
                "newsletter=" + newsletter +
                ", language='" + language + '\'' +
                ", messageViewPreference='" + messageViewPreference + '\'' +
                ", inNewDataModel='" + inNewDataModel + '\'' +
                ", canDisplayNewMyAccount='" + canDisplayNewMyAccount + '\'' +
                ", usingNewMyAccount='" + usingNewMyAccount + '\'' +
                ", autoUpToDateConfirmed='" + autoUpToDateConfirmed + '\'' +
                ", autoUpToDateAlways='" + autoUpToDateAlways + '\'' +
                ", disableOldMyAccount='" + disableOldMyAccount + '\'' +
                '}';
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The field order here is the parcel format shared with readFromParcel, so any new field
        // must go at the same position in both.
        LongListParcelHelper.J(dest, flags, newsletter);
        LongListParcelHelper.N(dest, flags, language);
        LongListParcelHelper.N(dest, flags, messageViewPreference);
        LongListParcelHelper.N(dest, flags, inNewDataModel);
        LongListParcelHelper.N(dest, flags, canDisplayNewMyAccount);
        LongListParcelHelper.N(dest, flags, usingNewMyAccount);
        LongListParcelHelper.N(dest, flags, autoUpToDateConfirmed);
        LongListParcelHelper.N(dest, flags, autoUpToDateAlways);
        LongListParcelHelper.N(dest, flags, disableOldMyAccount);
        LongListParcelHelper.N(dest, flags, messageReadReceipt);
    }

    public static final Parcelable.Creator<RalUserPreferencesRalDto> CREATOR = new Parcelable.Creator<RalUserPreferencesRalDto>() {
        @Override
        public RalUserPreferencesRalDto createFromParcel(Parcel source) {
            // Created empty and filled by readFromParcel, so the read order for this class is
            // defined in one place.
            RalUserPreferencesRalDto ralUserPreferencesRalDto = new RalUserPreferencesRalDto();
            ralUserPreferencesRalDto.readFromParcel(source);
            return ralUserPreferencesRalDto;
        }

        @Override
        public RalUserPreferencesRalDto[] newArray(int size) {
            return new RalUserPreferencesRalDto[size];
        }
    };
}
