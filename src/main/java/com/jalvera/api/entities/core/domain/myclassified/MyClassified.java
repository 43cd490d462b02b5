/*
 * Holds one classified listing as seen by its owner: status, lifecycle dates, price, engagement
 * counters, promotions, notes and draft state. It is passed between Android components as a
 * Parcelable. Instances are filled either by the long constructor or by CREATOR, which calls the
 * no-argument constructor and then readFromParcel. writeToParcel emits the fields in exactly the
 * order readFromParcel consumes them, so the two methods must always change together. The five
 * getters that return ImmutableList replace the stored list with an immutable copy the first time
 * they run, under a lock on the instance, and equals and hashCode both cover every field.
 */
package com.jalvera.api.entities.core.domain.myclassified;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.core.domain.CargoType;
import com.jalvera.api.entities.core.domain.ClassifiedNote;
import com.jalvera.api.entities.core.domain.ClassifiedOperationParameters;
import com.jalvera.api.entities.core.domain.ClassifiedStatus;
import com.jalvera.api.entities.core.domain.ClassifiedType;
import com.jalvera.model.location.entity.Location;
import com.jalvera.api.entities.core.domain.StoreCategory;
import com.jalvera.api.entities.core.domain.gf.GfClassifiedStatus;
import com.jalvera.api.entities.core.domain.notification.Notification;
import com.jalvera.api.entities.core.domain.search.CategoryBreadcrumb;
import com.jalvera.model.search.classified.detail.entity.Source;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import unnamed.ParcelHelper;
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo;
import com.jalvera.model.search.classified.detail.entity.MyClassifiedPromotion;

/**
 * Mostly read-only after construction: only four setters exist, and ownerId has no setter at all,
 * so outside readFromParcel it keeps its default of 0.
 */
public class MyClassified extends Entity {
    private long id;
    private ClassifiedStatus status;
    /**
     * Encodes the listing's live state as an int: isLive tests for 1 and isDeleted for -1, and
     * isRejected additionally requires 0; any other value, such as 2, makes all three return
     * false.
     */
    private int live;
    private ClassifiedType type;
    private String title;
    private Date modifiedDateTime;
    private Date entryDateTime;
    private Date activationDateTime;
    private Date firstActivationDateTime;
    private Date terminationDateTime;
    private Date expirationDateTime;
    private ClassifiedOperationParameters operationParameters;
    private double price;
    private boolean showMap;
    private String shortName;
    private String currency;
    private String imageUrl;
    /**
     * This and the other list fields keep whatever List object was supplied until the matching
     * getter swaps it for an ImmutableList.
     */
    private List<Location> locations;
    private int viewCount;
    private int messageCount;
    private int unreadMessageCount;
    private int favoriteCount;
    private int demonstrationCount;
    private int feedbackCount;
    private List<MyClassifiedPromotion> promotions;
    private List<CategoryBreadcrumb> categoryBreadcrumbs;
    private List<Notification> unreadNotifications;
    private Source source;
    private int stock;
    private CargoType cargoType;
    private GfClassifiedStatus dailyDeal;
    private boolean secureTrade;
    private boolean paris;
    private boolean hasBankInstallments;
    /**
     * Must hold a List that implements Serializable, because writeToParcel casts it; no getter
     * wraps it, so callers receive and can modify the stored list.
     */
    private List<Integer> bankInstallments;
    private StoreCategory specialCategory;
    private List<ClassifiedNote> notes;
    private ClassifiedApprovalInfo classifiedApprovalInfo;
    /**
     * ownerId, draftModifiedDate and draftRejected are not constructor arguments, so a constructed
     * instance starts with 0, null and false until a setter or readFromParcel fills them.
     */
    private long ownerId;
    private String draftModifiedDate;
    private boolean draftRejected;

    /**
     * Stores every argument by reference, lists included, so a caller that keeps mutating a list
     * it passed in changes this object until the corresponding ImmutableList getter has copied it.
     */
    public MyClassified(long id,
                        ClassifiedStatus status,
                        int live,
                        ClassifiedType type,
                        String title,
                        Date modifiedDateTime,
                        Date entryDateTime,
                        Date activationDateTime,
                        Date firstActivationDateTime,
                        Date terminationDateTime,
                        Date expirationDateTime,
                        ClassifiedOperationParameters operationParameters,
                        double price,
                        boolean showMap,
                        String shortName,
                        String currency,
                        String imageUrl,
                        List<Location> locations,
                        int viewCount,
                        int messageCount,
                        int unreadMessageCount,
                        int favoriteCount,
                        int demonstrationCount,
                        int feedbackCount,
                        List<MyClassifiedPromotion> promotions,
                        List<CategoryBreadcrumb> categoryBreadcrumbs,
                        List<Notification> unreadNotifications,
                        Source source,
                        int stock,
                        CargoType cargoType,
                        GfClassifiedStatus dailyDeal,
                        boolean secureTrade,
                        boolean paris,
                        boolean hasBankInstallments,
                        List<Integer> bankInstallments,
                        StoreCategory specialCategory,
                        List<ClassifiedNote> notes,
                        ClassifiedApprovalInfo classifiedApprovalInfo) {

        this.id = id;
        this.status = status;
        this.live = live;
        this.type = type;
        this.title = title;
        this.modifiedDateTime = modifiedDateTime;
        this.entryDateTime = entryDateTime;
        this.activationDateTime = activationDateTime;
        this.firstActivationDateTime = firstActivationDateTime;
        this.terminationDateTime = terminationDateTime;
        this.expirationDateTime = expirationDateTime;
        this.operationParameters = operationParameters;
        this.price = price;
        this.showMap = showMap;
        this.shortName = shortName;
        this.currency = currency;
        this.imageUrl = imageUrl;
        this.locations = locations;
        this.viewCount = viewCount;
        this.messageCount = messageCount;
        this.unreadMessageCount = unreadMessageCount;
        this.favoriteCount = favoriteCount;
        this.demonstrationCount = demonstrationCount;
        this.feedbackCount = feedbackCount;
        this.promotions = promotions;
        this.categoryBreadcrumbs = categoryBreadcrumbs;
        this.unreadNotifications = unreadNotifications;
        this.source = source;
        this.stock = stock;
        this.cargoType = cargoType;
        this.dailyDeal = dailyDeal;
        this.secureTrade = secureTrade;
        this.paris = paris;
        this.hasBankInstallments = hasBankInstallments;
        this.bankInstallments = bankInstallments;
        this.specialCategory = specialCategory;
        this.notes = notes;
        this.classifiedApprovalInfo = classifiedApprovalInfo;
    }

    /**
     * Needed by CREATOR, which fills the fields afterwards through readFromParcel; on its own it
     * leaves every field at its Java default.
     */
    public MyClassified() {}

    public Date getActivationDateTime() {
        return activationDateTime;
    }

    /**
     * Unlike the other list getters, this returns the stored list itself rather than an immutable
     * copy.
     */
    public List<Integer> getBankInstallments() {
        return bankInstallments;
    }

    public CargoType getCargoType() {
        return cargoType;
    }

    // Replaces the stored list with an immutable copy on first access and returns it.
    public ImmutableList<CategoryBreadcrumb> getCategoryBreadcrumbs() {
        // Reading the field once into a local means the null check and the type check both act on
        // the same value.
        List<CategoryBreadcrumb> categoryBreadcrumbs = this.categoryBreadcrumbs;
        if (categoryBreadcrumbs == null) {
            return null;
        }
        // Fast path: once the field already holds an ImmutableList, no lock is taken.
        if (!(categoryBreadcrumbs instanceof ImmutableList)) {
            synchronized (this) {
                // Re-reading under the lock means that if another thread swapped the list first,
                // the copy is not made a second time.
                List<CategoryBreadcrumb> current = this.categoryBreadcrumbs;
                if (!(current instanceof ImmutableList)) {
                    // ImmutableList.copyOf throws NullPointerException if any element is null;
                    // after the swap, later changes to the caller's original list no longer show
                    // here.
                    this.categoryBreadcrumbs = ImmutableList.copyOf(current);
                }
            }
        }
        // The field now holds an ImmutableList, so the cast succeeds; every later call returns
        // this same instance.
        return (ImmutableList<CategoryBreadcrumb>) this.categoryBreadcrumbs;
    }

    public ClassifiedApprovalInfo getClassifiedApprovalInfo() {
        return classifiedApprovalInfo;
    }

    public String getCurrency() {
        return currency;
    }

    public GfClassifiedStatus getDailyDeal() {
        return dailyDeal;
    }

    public int getDemonstrationCount() {
        return demonstrationCount;
    }

    public String getDraftModifiedDate() {
        return draftModifiedDate;
    }

    public Date getEntryDateTime() {
        return entryDateTime;
    }

    public Date getExpirationDateTime() {
        return expirationDateTime;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public int getFeedbackCount() {
        return feedbackCount;
    }

    public Date getFirstActivationDateTime() {
        return firstActivationDateTime;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLive() {
        return live;
    }

    /**
     * Same lazy swap as the breadcrumb getter: null stays null, and a mutable list is replaced
     * once, under the instance lock, by ImmutableList.copyOf.
     */
    public ImmutableList<Location> getLocations() {
        List<Location> locations = this.locations;
        if (locations == null) {
            return null;
        }
        if (!(locations instanceof ImmutableList)) {
            synchronized (this) {
                List<Location> current = this.locations;
                if (!(current instanceof ImmutableList)) {
                    this.locations = ImmutableList.copyOf(current);
                }
            }
        }
        return (ImmutableList<Location>) this.locations;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public Date getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Applies the same one-time swap to the notes list; null elements in it make the copy throw
     * NullPointerException.
     */
    public ImmutableList<ClassifiedNote> getNotes() {
        List<ClassifiedNote> notes = this.notes;
        if (notes == null) {
            return null;
        }
        if (!(notes instanceof ImmutableList)) {
            synchronized (this) {
                List<ClassifiedNote> current = this.notes;
                if (!(current instanceof ImmutableList)) {
                    this.notes = ImmutableList.copyOf(current);
                }
            }
        }
        return (ImmutableList<ClassifiedNote>) this.notes;
    }

    public ClassifiedOperationParameters getOperationParameters() {
        return operationParameters;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Applies the same one-time swap to the promotions list.
     */
    public ImmutableList<MyClassifiedPromotion> getPromotions() {
        List<MyClassifiedPromotion> promotions = this.promotions;
        if (promotions == null) {
            return null;
        }
        if (!(promotions instanceof ImmutableList)) {
            synchronized (this) {
                List<MyClassifiedPromotion> current = this.promotions;
                if (!(current instanceof ImmutableList)) {
                    this.promotions = ImmutableList.copyOf(current);
                }
            }
        }
        return (ImmutableList<MyClassifiedPromotion>) this.promotions;
    }

    public String getShortName() {
        return shortName;
    }

    public Source getSource() {
        return source;
    }

    public StoreCategory getSpecialCategory() {
        return specialCategory;
    }

    public ClassifiedStatus getStatus() {
        return status;
    }

    public int getStock() {
        return stock;
    }

    public Date getTerminationDateTime() {
        return terminationDateTime;
    }

    public String getTitle() {
        return title;
    }

    public ClassifiedType getType() {
        return type;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    /**
     * Because setUnreadNotifications can store a fresh mutable list, this getter may copy again on
     * the next call after each set.
     */
    public ImmutableList<Notification> getUnreadNotifications() {
        List<Notification> unreadNotifications = this.unreadNotifications;
        if (unreadNotifications == null) {
            return null;
        }
        if (!(unreadNotifications instanceof ImmutableList)) {
            synchronized (this) {
                List<Notification> current = this.unreadNotifications;
                if (!(current instanceof ImmutableList)) {
                    this.unreadNotifications = ImmutableList.copyOf(current);
                }
            }
        }
        return (ImmutableList<Notification>) this.unreadNotifications;
    }

    public int getViewCount() {
        return viewCount;
    }

    /**
     * A deleted listing is marked only by live == -1; status is not consulted.
     */
    public boolean isDeleted() {
        return live == -1;
    }

    public boolean isDraftRejected() {
        return draftRejected;
    }

    public boolean isHasBankInstallments() {
        return hasBankInstallments;
    }

    /**
     * Only live == 1 counts as live; 0, -1 and any other value return false.
     */
    public boolean isLive() {
        return live == 1;
    }

    public boolean isParis() {
        return paris;
    }

    /**
     * Requires both conditions: a listing with status REJECTED but live == 1 returns false, and
     * live == 0 with any other status also returns false.
     */
    public boolean isRejected() {
        return status == ClassifiedStatus.REJECTED && live == 0;
    }

    public boolean isSecureTrade() {
        return secureTrade;
    }

    public boolean isShowMap() {
        return showMap;
    }

    public void setClassifiedApprovalInfo(ClassifiedApprovalInfo classifiedApprovalInfo) {
        this.classifiedApprovalInfo = classifiedApprovalInfo;
    }

    public void setDraftModifiedDate(String draftModifiedDate) {
        this.draftModifiedDate = draftModifiedDate;
    }

    public void setDraftRejected(boolean draftRejected) {
        this.draftRejected = draftRejected;
    }

    /**
     * Stores the reference as given, replacing any ImmutableList the getter had installed.
     */
    public void setUnreadNotifications(List<Notification> unreadNotifications) {
        this.unreadNotifications = unreadNotifications;
    }



    /**
     * Compares all 41 fields and returns false at the first mismatch; primitives are checked
     * before objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also accepts subclasses of this class.
        if (!(o instanceof MyClassified)) return false;

        MyClassified that = (MyClassified) o;

        if (id != that.id) return false;
        if (live != that.live) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits hashing of price in hashCode.
        if (Double.compare(that.price, price) != 0) return false;
        if (showMap != that.showMap) return false;
        if (viewCount != that.viewCount) return false;
        if (messageCount != that.messageCount) return false;
        if (unreadMessageCount != that.unreadMessageCount) return false;
        if (favoriteCount != that.favoriteCount) return false;
        if (demonstrationCount != that.demonstrationCount) return false;
        if (feedbackCount != that.feedbackCount) return false;
        if (stock != that.stock) return false;
        if (secureTrade != that.secureTrade) return false;
        if (paris != that.paris) return false;
        if (hasBankInstallments != that.hasBankInstallments) return false;
        if (ownerId != that.ownerId) return false;
        // status and type are compared by reference, not through equals.
        if (status != that.status) return false;
        if (type != that.type) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (modifiedDateTime != null ? !modifiedDateTime.equals(that.modifiedDateTime) : that.modifiedDateTime != null)
            return false;
        if (entryDateTime != null ? !entryDateTime.equals(that.entryDateTime) : that.entryDateTime != null)
            return false;
        if (activationDateTime != null ? !activationDateTime.equals(that.activationDateTime) : that.activationDateTime != null)
            return false;
        if (firstActivationDateTime != null ? !firstActivationDateTime.equals(that.firstActivationDateTime) : that.firstActivationDateTime != null)
            return false;
        if (terminationDateTime != null ? !terminationDateTime.equals(that.terminationDateTime) : that.terminationDateTime != null)
            return false;
        if (expirationDateTime != null ? !expirationDateTime.equals(that.expirationDateTime) : that.expirationDateTime != null)
            return false;
        if (operationParameters != null ? !operationParameters.equals(that.operationParameters) : that.operationParameters != null)
            return false;
        if (shortName != null ? !shortName.equals(that.shortName) : that.shortName != null) return false;
        if (currency != null ? !currency.equals(that.currency) : that.currency != null) return false;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
        // List.equals compares element by element, so a field already swapped to an ImmutableList
        // still equals a mutable list with the same elements in the same order.
        if (locations != null ? !locations.equals(that.locations) : that.locations != null) return false;
        if (promotions != null ? !promotions.equals(that.promotions) : that.promotions != null) return false;
        if (categoryBreadcrumbs != null ? !categoryBreadcrumbs.equals(that.categoryBreadcrumbs) : that.categoryBreadcrumbs != null)
            return false;
        if (unreadNotifications != null ? !unreadNotifications.equals(that.unreadNotifications) : that.unreadNotifications != null)
            return false;
        // source, cargoType and dailyDeal are compared by reference, whereas specialCategory below
        // uses equals.
        if (source != that.source) return false;
        if (cargoType != that.cargoType) return false;
        if (dailyDeal != that.dailyDeal) return false;
        if (bankInstallments != null ? !bankInstallments.equals(that.bankInstallments) : that.bankInstallments != null)
            return false;
        if (specialCategory != null ? !specialCategory.equals(that.specialCategory) : that.specialCategory != null)
            return false;
        if (notes != null ? !notes.equals(that.notes) : that.notes != null) return false;
        if (draftRejected != that.draftRejected) return false;
        if (draftModifiedDate != null ? !draftModifiedDate.equals(that.draftModifiedDate) : that.draftModifiedDate != null)
            return false;
        return classifiedApprovalInfo != null ? classifiedApprovalInfo.equals(that.classifiedApprovalInfo) : that.classifiedApprovalInfo == null;

    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; reordering, adding or removing
     * a read without the matching write shifts every later value.
     */
    @Override
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        // Paired with dest.writeParcelable in writeToParcel; each Parcelable-typed field is read
        // back through ParcelHelper and cast to its declared type.
        status = (ClassifiedStatus) ParcelHelper.readParcelable(in);
        live = in.readInt();
        type = (ClassifiedType) ParcelHelper.readParcelable(in);
        title = in.readString();
        modifiedDateTime = ParcelHelper.readDate(in);
        entryDateTime = ParcelHelper.readDate(in);
        activationDateTime = ParcelHelper.readDate(in);
        firstActivationDateTime = ParcelHelper.readDate(in);
        terminationDateTime = ParcelHelper.readDate(in);
        expirationDateTime = ParcelHelper.readDate(in);
        operationParameters = (ClassifiedOperationParameters) ParcelHelper.readParcelable(in);
        price = in.readDouble();
        showMap = ParcelHelper.readBoolean(in);
        shortName = in.readString();
        currency = in.readString();
        imageUrl = in.readString();
        // The list read here is stored as returned; the ImmutableList getters copy it on first
        // access.
        locations = ParcelHelper.readParcelableList(in);
        viewCount = in.readInt();
        messageCount = in.readInt();
        unreadMessageCount = in.readInt();
        favoriteCount = in.readInt();
        demonstrationCount = in.readInt();
        feedbackCount = in.readInt();
        promotions = ParcelHelper.readParcelableList(in);
        categoryBreadcrumbs = ParcelHelper.readParcelableList(in);
        unreadNotifications = ParcelHelper.readParcelableList(in);
        source = (Source) ParcelHelper.readParcelable(in);
        stock = in.readInt();
        cargoType = (CargoType) ParcelHelper.readParcelable(in);
        dailyDeal = (GfClassifiedStatus) ParcelHelper.readParcelable(in);
        secureTrade = ParcelHelper.readBoolean(in);
        paris = ParcelHelper.readBoolean(in);
        hasBankInstallments = ParcelHelper.readBoolean(in);
        // The cast is unchecked because of erasure, so element types are not verified until an
        // element is used.
        bankInstallments = (List<Integer>) in.readSerializable();
        specialCategory = (StoreCategory) ParcelHelper.readParcelable(in);
        notes = ParcelHelper.readParcelableList(in);
        classifiedApprovalInfo = (ClassifiedApprovalInfo) ParcelHelper.readParcelable(in);
        // ownerId is filled only here, since neither the constructor nor any setter assigns it.
        ownerId = in.readLong();
        draftRejected = ParcelHelper.readBoolean(in);
        draftModifiedDate = in.readString();
    }

    /**
     * Combines all 41 fields with the usual multiply-by-31 scheme, so objects equal under equals
     * get equal hashes; list hashes depend only on the elements, so the immutable swap does not
     * change the result.
     */
    @Override
    public int hashCode() {
        // Folds the long into an int by XORing its high and low halves; for id = 4294967297 (2^32
        // + 1), id >>> 32 is 1, the XOR gives 4294967296, and the int cast yields 0.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + live;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (modifiedDateTime != null ? modifiedDateTime.hashCode() : 0);
        result = 31 * result + (entryDateTime != null ? entryDateTime.hashCode() : 0);
        result = 31 * result + (activationDateTime != null ? activationDateTime.hashCode() : 0);
        result = 31 * result + (firstActivationDateTime != null ? firstActivationDateTime.hashCode() : 0);
        result = 31 * result + (terminationDateTime != null ? terminationDateTime.hashCode() : 0);
        result = 31 * result + (expirationDateTime != null ? expirationDateTime.hashCode() : 0);
        result = 31 * result + (operationParameters != null ? operationParameters.hashCode() : 0);
        long temp;
        // doubleToLongBits gives NaN one canonical bit pattern and keeps 0.0 and -0.0 apart,
        // matching the Double.compare check in equals.
        temp = Double.doubleToLongBits(price);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (showMap ? 1 : 0);
        result = 31 * result + (shortName != null ? shortName.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (locations != null ? locations.hashCode() : 0);
        result = 31 * result + viewCount;
        result = 31 * result + messageCount;
        result = 31 * result + unreadMessageCount;
        result = 31 * result + favoriteCount;
        result = 31 * result + demonstrationCount;
        result = 31 * result + feedbackCount;
        result = 31 * result + (promotions != null ? promotions.hashCode() : 0);
        result = 31 * result + (categoryBreadcrumbs != null ? categoryBreadcrumbs.hashCode() : 0);
        result = 31 * result + (unreadNotifications != null ? unreadNotifications.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + stock;
        result = 31 * result + (cargoType != null ? cargoType.hashCode() : 0);
        result = 31 * result + (dailyDeal != null ? dailyDeal.hashCode() : 0);
        result = 31 * result + (secureTrade ? 1 : 0);
        result = 31 * result + (paris ? 1 : 0);
        result = 31 * result + (hasBankInstallments ? 1 : 0);
        result = 31 * result + (bankInstallments != null ? bankInstallments.hashCode() : 0);
        result = 31 * result + (specialCategory != null ? specialCategory.hashCode() : 0);
        result = 31 * result + (notes != null ? notes.hashCode() : 0);
        result = 31 * result + (classifiedApprovalInfo != null ? classifiedApprovalInfo.hashCode() : 0);
        // ownerId is folded the same way as id.
        result = 31 * result + (int) (ownerId ^ (ownerId >>> 32));
        result = 31 * result + (draftRejected ? 1 : 0);
        result = 31 * result + (draftModifiedDate != null ? draftModifiedDate.hashCode() : 0);
        return result;
    }

    /**
     * Writes fields in the exact order readFromParcel reads them; flags are passed through to
     * every nested Parcelable and list write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeParcelable(status, flags);
        dest.writeInt(live);
        dest.writeParcelable(type, flags);
        dest.writeString(title);
        // Dates go through ParcelHelper.writeDate and must be read back with ParcelHelper.readDate
        // at the same position.
        ParcelHelper.writeDate(modifiedDateTime, dest);
        ParcelHelper.writeDate(entryDateTime, dest);
        ParcelHelper.writeDate(activationDateTime, dest);
        ParcelHelper.writeDate(firstActivationDateTime, dest);
        ParcelHelper.writeDate(terminationDateTime, dest);
        ParcelHelper.writeDate(expirationDateTime, dest);
        dest.writeParcelable(operationParameters, flags);
        dest.writeDouble(price);
        // Booleans are written with ParcelHelper.writeBoolean so that ParcelHelper.readBoolean can
        // read them back at the same position.
        ParcelHelper.writeBoolean(showMap, dest);
        dest.writeString(shortName);
        dest.writeString(currency);
        dest.writeString(imageUrl);
        ParcelHelper.writeParcelableList(locations, dest, flags);
        dest.writeInt(viewCount);
        dest.writeInt(messageCount);
        dest.writeInt(unreadMessageCount);
        dest.writeInt(favoriteCount);
        dest.writeInt(demonstrationCount);
        dest.writeInt(feedbackCount);
        ParcelHelper.writeParcelableList(promotions, dest, flags);
        ParcelHelper.writeParcelableList(categoryBreadcrumbs, dest, flags);
        ParcelHelper.writeParcelableList(unreadNotifications, dest, flags);
        dest.writeParcelable(source, flags);
        dest.writeInt(stock);
        dest.writeParcelable(cargoType, flags);
        dest.writeParcelable(dailyDeal, flags);
        ParcelHelper.writeBoolean(secureTrade, dest);
        ParcelHelper.writeBoolean(paris, dest);
        ParcelHelper.writeBoolean(hasBankInstallments, dest);
        // The cast throws ClassCastException if the stored list does not implement Serializable; a
        // null list passes the cast.
        dest.writeSerializable((Serializable) bankInstallments);
        dest.writeParcelable(specialCategory, flags);
        ParcelHelper.writeParcelableList(notes, dest, flags);
        dest.writeParcelable(classifiedApprovalInfo, flags);
        // ownerId, draftRejected and draftModifiedDate come last in the stream, so they are also
        // read last.
        dest.writeLong(ownerId);
        ParcelHelper.writeBoolean(draftRejected, dest);
        dest.writeString(draftModifiedDate);
    }

    /**
     * Android's Parcelable entry point: it rebuilds an instance from a Parcel and creates typed
     * arrays.
     */
    public static final Parcelable.Creator<MyClassified> CREATOR = new Parcelable.Creator<MyClassified>() {
        @Override
        public MyClassified createFromParcel(Parcel in) {
            // Starts from the empty instance so that readFromParcel can assign every field in
            // stream order.
            MyClassified myClassified = new MyClassified();
            myClassified.readFromParcel(in);
            return myClassified;
        }

        @Override
        public MyClassified[] newArray(int size) {
            // Returns an array whose entries are all null; callers fill it themselves.
            return new MyClassified[size];
        }
    };
}
