/*
 * Models one section of a deposit detail screen: display strings, an optional price and id, an
 * unread flag, and nested lists of notification entries and buttons, all bound to JSON keys by
 * Gson annotations. It is also Parcelable, so a section can be passed in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must stay in lockstep: each field written is read back
 * at the same position. The nullable Double and Integer are preceded by a one-byte presence flag
 * because Parcel has no null form for primitives. A new field has to be inserted at the same place
 * in both methods.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.jalvera.model.deposit.detail.entity.DepositDetailButton;

public class DepositDetailSection implements Parcelable {

    public static final Creator<DepositDetailSection> CREATOR = new Creator<DepositDetailSection>() {
        @Override
        public DepositDetailSection createFromParcel(Parcel in) {
            return new DepositDetailSection(in);
        }

        @Override
        public DepositDetailSection[] newArray(int size) {
            return new DepositDetailSection[size];
        }
    };

    /**
     * Each SerializedName value is the JSON key Gson matches. Renaming the Java field keeps
     * parsing working, but changing the string stops the value from being read from responses that
     * use the old key.
     */
    @SerializedName("sectionType")
    private String sectionType;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * Boxed so that a price missing from the JSON stays null instead of becoming 0.0. The parcel
     * code keeps that distinction with its flag byte.
     */
    @SerializedName("price")
    private Double price;
    @SerializedName("id")
    private Integer id;
    @SerializedName("shortName")
    private String shortName;
    @SerializedName("priceLabel")
    private String priceLabel;
    @SerializedName("stateLabel")
    private String stateLabel;
    @SerializedName("stateText")
    private String stateText;
    @SerializedName("stateColor")
    private String stateColor;
    @SerializedName("sendDateLabel")
    private String sendDateLabel;
    @SerializedName("sendDateText")
    private String sendDateText;
    @SerializedName("howItWorksInformationTitle")
    private String howItWorksInformationTitle;
    @SerializedName("commentText")
    private String commentText;
    /**
     * Primitive, so an absent JSON key leaves it false.
     */
    @SerializedName("hasUnreadNotification")
    private boolean hasUnreadNotification;
    @SerializedName("contactName")
    private String contactName;
    @SerializedName("contactPhone")
    private String contactPhone;
    @SerializedName("infoText")
    private String infoText;
    @SerializedName("confirmInfoText")
    private String confirmInfoText;
    /**
     * Public as well as exposed through getNotifications and setNotifications, so callers may read
     * or replace the list directly.
     */
    @SerializedName("notifications")
    public List<DepositDetailNotificationSection> notifications;
    @SerializedName("buttons")
    private List<DepositDetailButton> buttons;
    @SerializedName("contactMessageLabel")
    private String contactMessageLabel;
    @SerializedName("rejectInfoHeaderButton")
    private String rejectInfoHeaderButton;
    @SerializedName("whyItWorksInformationTitle")
    private String whyItWorksInformationTitle;

    /**
     * Rebuilds a section from a Parcel written by writeToParcel, reading each value in exactly the
     * write order. The layout carries no version, so the two methods must change together.
     */
    public DepositDetailSection(Parcel in) {
        sectionType = in.readString();
        title = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        // A zero byte means the writer saw null and wrote no double. For a price of 12.5 the
        // stream holds byte 1 followed by 12.5, and both are consumed here.
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        // Uses the same presence-flag scheme as price, with an int payload after byte 1.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        shortName = in.readString();
        priceLabel = in.readString();
        stateLabel = in.readString();
        stateText = in.readString();
        stateColor = in.readString();
        sendDateLabel = in.readString();
        sendDateText = in.readString();
        howItWorksInformationTitle = in.readString();
        commentText = in.readString();
        // Parcel stores the boolean as one byte, 1 for true and 0 for false.
        hasUnreadNotification = in.readByte() != 0;
        contactName = in.readString();
        contactPhone = in.readString();
        infoText = in.readString();
        confirmInfoText = in.readString();
        // Each element is rebuilt through the matching CREATOR. A list written as null is read
        // back as null, not as an empty list.
        notifications = in.createTypedArrayList(DepositDetailNotificationSection.CREATOR);
        // Button entries use the CREATOR of DepositDetailButton, so that class's own write and
        // read order governs this segment of the parcel.
        buttons = in.createTypedArrayList(DepositDetailButton.CREATOR);
        contactMessageLabel = in.readString();
        rejectInfoHeaderButton = in.readString();
        whyItWorksInformationTitle = in.readString();
    }

    public List<DepositDetailButton> getButtons() {
        return buttons;
    }

    public String getCommentText() {
        return commentText;
    }

    public String getConfirmInfoText() {
        return confirmInfoText;
    }

    public String getContactMessageLabel() {
        return contactMessageLabel;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDescription() {
        return description;
    }

    public String getHowItWorksInformationTitle() {
        return howItWorksInformationTitle;
    }

    /**
     * Returns null when the JSON carried no id or the parcel flag was 0. Unboxing it into an int
     * without a check would throw.
     */
    public Integer getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInfoText() {
        return infoText;
    }

    public List<DepositDetailNotificationSection> getNotifications() {
        return notifications;
    }

    /**
     * May be null, as with getId, so callers doing arithmetic must check before unboxing.
     */
    public Double getPrice() {
        return price;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public String getRejectInfoHeaderButton() {
        return rejectInfoHeaderButton;
    }

    public String getSectionType() {
        return sectionType;
    }

    public String getSendDateLabel() {
        return sendDateLabel;
    }

    public String getSendDateText() {
        return sendDateText;
    }

    public String getShortName() {
        return shortName;
    }

    public String getStateColor() {
        return stateColor;
    }

    public String getStateLabel() {
        return stateLabel;
    }

    public String getStateText() {
        return stateText;
    }

    public String getTitle() {
        return title;
    }

    public String getWhyItWorksInformationTitle() {
        return whyItWorksInformationTitle;
    }

    public boolean isHasUnreadNotification() {
        return hasUnreadNotification;
    }

    public void setButtons(final List<DepositDetailButton> buttons) {
        this.buttons = buttons;
    }

    public void setCommentText(final String commentText) {
        this.commentText = commentText;
    }

    public void setConfirmInfoText(final String confirmInfoText) {
        this.confirmInfoText = confirmInfoText;
    }

    public void setContactMessageLabel(final String contactMessageLabel) {
        this.contactMessageLabel = contactMessageLabel;
    }

    public void setContactName(final String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(final String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setHasUnreadNotification(final boolean hasUnreadNotification) {
        this.hasUnreadNotification = hasUnreadNotification;
    }

    public void setHowItWorksInformationTitle(final String howItWorksInformationTitle) {
        this.howItWorksInformationTitle = howItWorksInformationTitle;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInfoText(final String infoText) {
        this.infoText = infoText;
    }

    public void setNotifications(final List<DepositDetailNotificationSection> notifications) {
        this.notifications = notifications;
    }

    public void setPrice(final Double price) {
        this.price = price;
    }

    public void setPriceLabel(final String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public void setSectionType(final String sectionType) {
        this.sectionType = sectionType;
    }

    public void setSendDateLabel(final String sendDateLabel) {
        this.sendDateLabel = sendDateLabel;
    }

    public void setSendDateText(final String sendDateText) {
        this.sendDateText = sendDateText;
    }

    public void setShortName(final String shortName) {
        this.shortName = shortName;
    }

    public void setStateColor(final String stateColor) {
        this.stateColor = stateColor;
    }

    public void setStateLabel(final String stateLabel) {
        this.stateLabel = stateLabel;
    }

    public void setStateText(final String stateText) {
        this.stateText = stateText;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout that the Parcel constructor reads.
        dest.writeString(sectionType);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
        // Null is encoded as byte 0 with no payload, because writeDouble cannot take null and
        // unboxing it would throw.
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(price);
        }
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(shortName);
        dest.writeString(priceLabel);
        dest.writeString(stateLabel);
        dest.writeString(stateText);
        dest.writeString(stateColor);
        dest.writeString(sendDateLabel);
        dest.writeString(sendDateText);
        dest.writeString(howItWorksInformationTitle);
        dest.writeString(commentText);
        // The boolean is packed into a byte and read back with a nonzero test.
        dest.writeByte((byte) (hasUnreadNotification ? 1 : 0));
        dest.writeString(contactName);
        dest.writeString(contactPhone);
        dest.writeString(infoText);
        dest.writeString(confirmInfoText);
        // writeTypedList records the size and calls each element's writeToParcel. A null list is
        // recorded as a length of -1.
        dest.writeTypedList(notifications);
        dest.writeTypedList(buttons);
        // The last three strings follow the two lists, so the reader must finish both lists before
        // reading them.
        dest.writeString(contactMessageLabel);
        dest.writeString(rejectInfoHeaderButton);
        dest.writeString(whyItWorksInformationTitle);
    }

}
