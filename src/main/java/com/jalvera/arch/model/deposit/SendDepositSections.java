/*
 * Groups the five blocks of a send-deposit screen, each mapped by Gson from its own JSON key and
 * each a Parcelable of its own. Writing walks the blocks in a fixed order: deposit information,
 * classified, contact, how-it-works, then button. The Parcel constructor reads them back in that
 * same order, each with the class loader of the expected type. Changing the order on one side only
 * would hand a block of one type to a field of another and fail at runtime. Setters replace a
 * whole block, and a null block passes through a Parcel as null.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvera.model.deposit.senddeposit.entity.SendDepositClassifiedInformationSection;
import com.jalvera.model.deposit.senddeposit.entity.SendDepositContactInformationSection;

public class SendDepositSections implements Parcelable {

    @SerializedName("depositInformationSection")
    private SendDepositInformationSection depositInformationSection;
    @SerializedName("classifiedInformationSection")
    private SendDepositClassifiedInformationSection classifiedInformationSection;
    @SerializedName("contactInformationSection")
    private SendDepositContactInformationSection contactInformationSection;
    @SerializedName("howItWorksInformationSection")
    private SendDepositHowItWorksInformationSection howItWorksInformationSection;
    @SerializedName("buttonInformationSection")
    private SendButtonInformationSection buttonInformationSection;

    /**
     * Two of the block types live in another package. Passing each type's own class loader lets
     * readParcelable locate its CREATOR.
     */
    public SendDepositSections(Parcel in) {
        depositInformationSection = in.readParcelable(SendDepositInformationSection.class.getClassLoader());
        classifiedInformationSection = in.readParcelable(SendDepositClassifiedInformationSection.class.getClassLoader());
        contactInformationSection = in.readParcelable(SendDepositContactInformationSection.class.getClassLoader());
        howItWorksInformationSection = in.readParcelable(SendDepositHowItWorksInformationSection.class.getClassLoader());
        buttonInformationSection = in.readParcelable(SendButtonInformationSection.class.getClassLoader());
    }

    /**
     * Android finds this field by name when it rebuilds SendDepositSections from a Parcel,
     * including when the object is nested inside SendDepositResponse.
     */
    public static final Creator<SendDepositSections> CREATOR = new Creator<SendDepositSections>() {
        @Override
        public SendDepositSections createFromParcel(Parcel in) {
            return new SendDepositSections(in);
        }

        @Override
        public SendDepositSections[] newArray(int size) {
            return new SendDepositSections[size];
        }
    };

    /**
     * Getters return the stored block itself, so changes made through it show up in this object
     * too.
     */
    public SendButtonInformationSection getButtonInformationSection() {
        return buttonInformationSection;
    }

    public SendDepositClassifiedInformationSection getClassifiedInformationSection() {
        return classifiedInformationSection;
    }

    public SendDepositContactInformationSection getContactInformationSection() {
        return contactInformationSection;
    }

    public SendDepositInformationSection getDepositInformationSection() {
        return depositInformationSection;
    }

    public SendDepositHowItWorksInformationSection getHowItWorksInformationSection() {
        return howItWorksInformationSection;
    }

    public void setButtonInformationSection(SendButtonInformationSection buttonInformationSection) {
        this.buttonInformationSection = buttonInformationSection;
    }

    public void setClassifiedInformationSection(SendDepositClassifiedInformationSection classifiedInformationSection) {
        this.classifiedInformationSection = classifiedInformationSection;
    }

    public void setContactInformationSection(SendDepositContactInformationSection contactInformationSection) {
        this.contactInformationSection = contactInformationSection;
    }

    public void setDepositInformationSection(SendDepositInformationSection depositInformationSection) {
        this.depositInformationSection = depositInformationSection;
    }

    public void setHowItWorksInformationSection(SendDepositHowItWorksInformationSection howItWorksInformationSection) {
        this.howItWorksInformationSection = howItWorksInformationSection;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each block is written with its class name first and its own fields after, so this
        // object's byte layout grows with whatever the nested writeToParcel methods write.
        dest.writeParcelable(depositInformationSection, flags);
        dest.writeParcelable(classifiedInformationSection, flags);
        dest.writeParcelable(contactInformationSection, flags);
        dest.writeParcelable(howItWorksInformationSection, flags);
        dest.writeParcelable(buttonInformationSection, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
