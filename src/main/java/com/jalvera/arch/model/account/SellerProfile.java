/*
 * Holds a seller's public profile, filled from JSON through Gson field mappings and passed between
 * Android components as a Parcelable. writeToParcel flattens every field into a parcel in a fixed
 * order. The Parcel constructor, reached through CREATOR, reads the fields back in that same
 * order. Nested objects (store, badge, comment statistics, feedback summary and feedback list)
 * travel as their own parcelables. The getters and setters only read and assign fields, with no
 * validation or derived values.
 */
package com.jalvera.arch.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvera.api.entities.core.domain.myfeedback.MyFeedbacks;
import com.jalvera.api.entities.ral.client.model.store.StoreBadge;
import com.jalvera.model.account.sellerprofile.entity.SellerStore;

public class SellerProfile implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * typed array of the requested length.
     */
    public static final Creator<SellerProfile> CREATOR = new Creator<SellerProfile>() {
        @Override
        public SellerProfile createFromParcel(Parcel in) {
            return new SellerProfile(in);
        }

        @Override
        public SellerProfile[] newArray(int size) {
            return new SellerProfile[size];
        }
    };
    /**
     * Each SerializedName gives the JSON key that Gson binds to the field. The key usually matches
     * the field name but not always, as with userFeedbackSummary below.
     */
    @SerializedName("store")
    private SellerStore store;
    @SerializedName("feedbackCountAsBuyer")
    private int feedbackCountAsBuyer;
    @SerializedName("storeBadge")
    private StoreBadge storeBadge;
    @SerializedName("feedbackCount")
    private int feedbackCount;
    @SerializedName("activeSales")
    private int activeSales;
    @SerializedName("dateJoined")
    private long dateJoined;
    @SerializedName("userCommentStatistics")
    private SellerCommentStats userCommentStatistics;
    @SerializedName("city")
    private String city;
    @SerializedName("location")
    private String location;
    @SerializedName("positiveFeedbackRate")
    private double positiveFeedbackRate;
    @SerializedName("gsmAuthenticated")
    private boolean gsmAuthenticated;
    @SerializedName("emailAuthenticated")
    private boolean emailAuthenticated;
    @SerializedName("username")
    private String username;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("prettyDateJoined")
    private String prettyDateJoined;
    @SerializedName("userImage")
    private String userImage;
    @SerializedName("absoluteStoreImageUrl")
    private String absoluteStoreImageUrl;

    @SerializedName("ecommerceRegulationInfoText")
    private String ecommerceRegulationInfoText;
    @SerializedName("parisText")
    private String parisText;
    @SerializedName("parisTransactionTitle")
    private String parisTransactionTitle;
    @SerializedName("parisCurrentSalesTitle")
    private String parisCurrentSalesTitle;
    @SerializedName("transactionCountOfSeller")
    private int transactionCountOfSeller;
    /**
     * The JSON key userFeedbackSummary differs from the field name. Renaming the field does not
     * affect JSON decoding, but changing the annotation value stops this key from being read.
     */
    @SerializedName("userFeedbackSummary")
    private SellerFeedbackSummary sellerFeedbackSummary;
    @SerializedName("sellerFeedbacks")
    private MyFeedbacks sellerFeedbacks;


    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel data carries no
     * field names, so adding, removing or reordering a field on one side only shifts every later
     * read and yields wrong values or a read failure. Each nested parcelable is read with its own
     * class's loader so its CREATOR can be found.
     */
    public SellerProfile(Parcel in) {
        store = in.readParcelable(SellerStore.class.getClassLoader());
        feedbackCountAsBuyer = in.readInt();
        storeBadge = in.readParcelable(StoreBadge.class.getClassLoader());
        feedbackCount = in.readInt();
        activeSales = in.readInt();
        dateJoined = in.readLong();
        userCommentStatistics = in.readParcelable(SellerCommentStats.class.getClassLoader());
        city = in.readString();
        location = in.readString();
        positiveFeedbackRate = in.readDouble();
        // Booleans are stored as a single byte, 1 for true and 0 for false, and any nonzero byte
        // reads as true.
        gsmAuthenticated = in.readByte() != 0;
        emailAuthenticated = in.readByte() != 0;
        username = in.readString();
        firstName = in.readString();
        prettyDateJoined = in.readString();
        userImage = in.readString();
        absoluteStoreImageUrl = in.readString();
        ecommerceRegulationInfoText = in.readString();
        parisText = in.readString();
        parisTransactionTitle = in.readString();
        parisCurrentSalesTitle = in.readString();
        transactionCountOfSeller = in.readInt();
        // A nested object that was null when written with writeParcelable comes back as null here,
        // so these getters may return null.
        sellerFeedbackSummary = in.readParcelable(SellerFeedbackSummary.class.getClassLoader());
        sellerFeedbacks = in.readParcelable(MyFeedbacks.class.getClassLoader());
    }

    public String getAbsoluteStoreImageUrl() {
        return absoluteStoreImageUrl;
    }

    public int getActiveSales() {
        return activeSales;
    }

    public String getCity() {
        return city;
    }

    /**
     * dateJoined and prettyDateJoined are independent fields holding whatever was received.
     * Nothing in this class keeps them consistent when one is set.
     */
    public long getDateJoined() {
        return dateJoined;
    }

    public String getEcommerceRegulationInfoText() {
        return ecommerceRegulationInfoText;
    }

    public int getFeedbackCount() {
        return feedbackCount;
    }

    public int getFeedbackCountAsBuyer() {
        return feedbackCountAsBuyer;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLocation() {
        return location;
    }

    public String getParisCurrentSalesTitle() {
        return parisCurrentSalesTitle;
    }

    public String getParisText() {
        return parisText;
    }

    public String getParisTransactionTitle() {
        return parisTransactionTitle;
    }

    public double getPositiveFeedbackRate() {
        return positiveFeedbackRate;
    }

    public String getPrettyDateJoined() {
        return prettyDateJoined;
    }

    public SellerFeedbackSummary getSellerFeedbackSummary() {
        return sellerFeedbackSummary;
    }

    public MyFeedbacks getSellerFeedbacks() {
        return sellerFeedbacks;
    }

    public SellerStore getStore() {
        return store;
    }

    public StoreBadge getStoreBadge() {
        return storeBadge;
    }

    public int getTransactionCountOfSeller() {
        return transactionCountOfSeller;
    }

    public SellerCommentStats getUserCommentStatistics() {
        return userCommentStatistics;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUsername() {
        return username;
    }

    public boolean isEmailAuthenticated() {
        return emailAuthenticated;
    }

    public boolean isGsmAuthenticated() {
        return gsmAuthenticated;
    }

    public void setAbsoluteStoreImageUrl(String absoluteStoreImageUrl) {
        this.absoluteStoreImageUrl = absoluteStoreImageUrl;
    }

    public void setActiveSales(int activeSales) {
        this.activeSales = activeSales;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDateJoined(long dateJoined) {
        this.dateJoined = dateJoined;
    }

    public void setEcommerceRegulationInfoText(String ecommerceRegulationInfoText) {
        this.ecommerceRegulationInfoText = ecommerceRegulationInfoText;
    }

    public void setEmailAuthenticated(boolean emailAuthenticated) {
        this.emailAuthenticated = emailAuthenticated;
    }

    public void setFeedbackCount(int feedbackCount) {
        this.feedbackCount = feedbackCount;
    }

    public void setFeedbackCountAsBuyer(int feedbackCountAsBuyer) {
        this.feedbackCountAsBuyer = feedbackCountAsBuyer;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGsmAuthenticated(boolean gsmAuthenticated) {
        this.gsmAuthenticated = gsmAuthenticated;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setParisCurrentSalesTitle(String parisCurrentSalesTitle) {
        this.parisCurrentSalesTitle = parisCurrentSalesTitle;
    }

    public void setParisText(String parisText) {
        this.parisText = parisText;
    }

    public void setParisTransactionTitle(String parisTransactionTitle) {
        this.parisTransactionTitle = parisTransactionTitle;
    }

    public void setPositiveFeedbackRate(double positiveFeedbackRate) {
        this.positiveFeedbackRate = positiveFeedbackRate;
    }

    public void setPrettyDateJoined(String prettyDateJoined) {
        this.prettyDateJoined = prettyDateJoined;
    }

    public void setSellerFeedbackSummary(SellerFeedbackSummary sellerFeedbackSummary) {
        this.sellerFeedbackSummary = sellerFeedbackSummary;
    }

    public void setSellerFeedbacks(MyFeedbacks sellerFeedbacks) {
        this.sellerFeedbacks = sellerFeedbacks;
    }

    public void setStore(SellerStore store) {
        this.store = store;
    }

    public void setStoreBadge(StoreBadge storeBadge) {
        this.storeBadge = storeBadge;
    }

    public void setTransactionCountOfSeller(int transactionCountOfSeller) {
        this.transactionCountOfSeller = transactionCountOfSeller;
    }

    public void setUserCommentStatistics(SellerCommentStats userCommentStatistics) {
        this.userCommentStatistics = userCommentStatistics;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns 0 because this object declares no special contents, such as file descriptors, that
     * need marshalling flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(store, flags);
        dest.writeInt(feedbackCountAsBuyer);
        dest.writeParcelable(storeBadge, flags);
        dest.writeInt(feedbackCount);
        dest.writeInt(activeSales);
        dest.writeLong(dateJoined);
        dest.writeParcelable(userCommentStatistics, flags);
        dest.writeString(city);
        dest.writeString(location);
        dest.writeDouble(positiveFeedbackRate);
        // For example, a true gsmAuthenticated writes byte 1, which the constructor reads back as
        // 1 != 0, giving true.
        dest.writeByte((byte) (gsmAuthenticated ? 1 : 0));
        dest.writeByte((byte) (emailAuthenticated ? 1 : 0));
        dest.writeString(username);
        dest.writeString(firstName);
        dest.writeString(prettyDateJoined);
        dest.writeString(userImage);
        dest.writeString(absoluteStoreImageUrl);
        dest.writeString(ecommerceRegulationInfoText);
        dest.writeString(parisText);
        dest.writeString(parisTransactionTitle);
        dest.writeString(parisCurrentSalesTitle);
        dest.writeInt(transactionCountOfSeller);
        dest.writeParcelable(sellerFeedbackSummary, flags);
        dest.writeParcelable(sellerFeedbacks, flags);
    }
}
