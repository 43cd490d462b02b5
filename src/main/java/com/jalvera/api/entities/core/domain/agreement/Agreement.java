/*
 * Holds one versioned agreement record and moves it through an Android Parcel. The full
 * constructor fills every field except htmlText, which only readFromParcel sets. equals and
 * hashCode both use the same eight fields, so htmlText has no part in identity or hashing.
 * writeToParcel and readFromParcel walk all nine fields in one fixed sequence through
 * LongListParcelHelper. CREATOR rebuilds an instance by calling the no-argument constructor and
 * then readFromParcel.
 */
package com.jalvera.api.entities.core.domain.agreement;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.util.Date;

import unnamed.LongListParcelHelper;

/**
 * This class indicates agreement details about service agreements.
 */
public class Agreement extends Entity {
    private Long id;
    private AgreementType type;
    private int version;
    private String title;
    private String content;
    private Date dateCreated;
    private Date dateExpired;
    private AgreementStatus status;
    /**
     * Left null by both constructors and filled only when an instance is read from a parcel.
     */
    private String htmlText;

    /**
     * CREATOR uses this constructor and then fills the fields through readFromParcel.
     */
    public Agreement() {
    }

    public Agreement(Long id, AgreementType type, int version, String title,
                     String content, Date dateCreated, Date dateExpired,
                     AgreementStatus status) {
        this.id = id;
        this.type = type;
        this.version = version;
        this.title = title;
        this.content = content;
        this.dateCreated = dateCreated;
        this.dateExpired = dateExpired;
        this.status = status;
    }

    /**
     * The exact runtime class must match, so a subclass instance never equals an Agreement. The
     * enum fields type and status are compared by reference, which is enough because each constant
     * has one instance. The other reference fields are compared null-safely, so two nulls count as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Agreement agreement = (Agreement) o;

        if (version != agreement.version)
            return false;
        if (id != null ? !id.equals(agreement.id) : agreement.id != null)
            return false;
        if (type != agreement.type)
            return false;
        if (title != null ? !title.equals(agreement.title) : agreement.title != null)
            return false;
        if (content != null ? !content.equals(agreement.content) : agreement.content != null)
            return false;
        if (dateCreated != null ? !dateCreated.equals(agreement.dateCreated) : agreement.dateCreated != null)
            return false;
        if (dateExpired != null ? !dateExpired.equals(agreement.dateExpired) : agreement.dateExpired != null)
            return false;
        return status == agreement.status;

    }

    public String getContent() {
        return content;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public Date getDateExpired() {
        return dateExpired;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public Long getId() {
        return id;

    }

    public AgreementStatus getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Gets type.
     *
     * @return the agreement type (END_USER_LICENCE, IYZICO_SUBMERCHANT_AGREEMENT, DEPOSIT_IYZICO_SUBMERCHANT_AGREEMENT)
     */
    public AgreementType getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Uses the usual multiply-by-31 fold over the fields equals checks, in the same order, with 0
     * for null. Adding a field to equals without adding it here, or the reverse, breaks the rule
     * that equal objects hash alike.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + version;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (dateCreated != null ? dateCreated.hashCode() : 0);
        result = 31 * result + (dateExpired != null ? dateExpired.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so any reorder or new field
     * must change both methods together. The casts to AgreementType and AgreementStatus throw
     * ClassCastException if the value read at that position has another type.
     */
    @Override
    public void readFromParcel(Parcel parcel) {
        id = LongListParcelHelper.readLong(parcel);
        type = (AgreementType) LongListParcelHelper.readParcelable(parcel);
        version = LongListParcelHelper.readInt(parcel);
        title = LongListParcelHelper.readString(parcel);
        content = LongListParcelHelper.readString(parcel);
        dateCreated = LongListParcelHelper.readDate(parcel);
        dateExpired = LongListParcelHelper.readDate(parcel);
        status = (AgreementStatus) LongListParcelHelper.readParcelable(parcel);
        htmlText = LongListParcelHelper.readString(parcel);
    }

    /**
     * Writes id, type, version, title, content, both dates, status, then htmlText, and passes
     * flags to every helper call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LongListParcelHelper.writeLong(dest, flags, id);
        LongListParcelHelper.writeParcelable(dest, flags, type);
        LongListParcelHelper.writeInt(dest, flags, version);
        LongListParcelHelper.writeString(dest, flags, title);
        LongListParcelHelper.writeString(dest, flags, content);
        LongListParcelHelper.writeDate(dest, flags, dateCreated);
        LongListParcelHelper.writeDate(dest, flags, dateExpired);
        LongListParcelHelper.writeParcelable(dest, flags, status);
        LongListParcelHelper.writeString(dest, flags, htmlText);
    }

    /**
     * Android looks up this static field to rebuild Agreement objects. newArray only allocates the
     * array and leaves every slot null.
     */
    public static final Parcelable.Creator<Agreement> CREATOR = new Parcelable.Creator<Agreement>() {
        @Override
        public Agreement createFromParcel(Parcel source) {
            Agreement parcelAgreement = new Agreement();
            parcelAgreement.readFromParcel(source);
            return parcelAgreement;
        }

        @Override
        public Agreement[] newArray(int size) {
            return new Agreement[size];
        }
    };
}
