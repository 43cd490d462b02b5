/*
 * Holds the answer to a pre-publish check of a classified, split into one optional sub-result per
 * check, and moves the whole answer between Android components as a Parcel. Each nested type
 * extends Entity and ships a Parcelable.Creator that builds an empty instance and then calls
 * readFromParcel, so writeToParcel and readFromParcel in every type must handle the same fields in
 * the same order. The outer writeToParcel hands each sub-result to Parcel.writeParcelable, and the
 * matching readFromParcel reads them back in that order through the helper classes. Several
 * getters wrap a stored list in a Guava ImmutableList the first time they are called and keep that
 * copy in the field.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonElement;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.publishing.time_extend_offer.TimeExtendOffer;
import com.jalvera.api.entities.ral.client.model.EcommerceRegulationInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.LongListParcelHelper;
import unnamed.ParcelHelper;
import com.jalvera.model.publishing.entity.CategoryBreadCrumbObject;

/**
 * Aggregates up to eighteen independent check results; any of them may be null, and every
 * null-safe comparison, hash and parcel call below allows for that.
 */
public class XClassifiedControlResult extends Entity {
    /**
     * Action string that checkActionsHaveDefaultPromotionBundle looks for in
     * PaidClassifiedObject.actions, matched by exact, case-sensitive equals.
     */
    public static final String BUY_DEFAULT_PROMOTION_BUNDLE = "BUY_DEFAULT_PROMOTION_BUNDLE";
    /**
     * Rebuilds an instance in two steps, no-arg construction and then readFromParcel, so the
     * object is only complete once readFromParcel has consumed every slot that writeToParcel
     * produced.
     */
    public static final Parcelable.Creator<XClassifiedControlResult> CREATOR =
            new Parcelable.Creator<XClassifiedControlResult>() {
                @Override
                public XClassifiedControlResult createFromParcel(Parcel source) {
                    // Fields stay null until readFromParcel assigns them, so nothing may use this
                    // object before the next line runs.
                    XClassifiedControlResult controlResult = new XClassifiedControlResult();
                    controlResult.readFromParcel(source);
                    return controlResult;
                }

                @Override
                public XClassifiedControlResult[] newArray(int size) {
                    return new XClassifiedControlResult[size];
                }
            };

    /**
     * The six ControlObject, FairUseObject and PaidClassifiedObject fields that start here fill
     * the first six parcel slots, in declaration order.
     */
    private ControlObject ccVerification;
    private FairUseObject fairUse;
    private PaidClassifiedObject paidClassified;
    private ControlObject pinControl;
    /**
     * fromOwner and multiActivate have no getter here; they take part only in equality, hashing
     * and the parcel round trip.
     */
    private ControlObject fromOwner;
    private ControlObject multiActivate;
    private OldClassifiedObject oldClassified;
    private ClassifiedUsageLimit classifiedUsageLimit;
    private EcommerceRegulationInfo ecommerceRegulationInfo;
    private TimeExtendOffer timeExtendOffer;
    private PublishRequirementViolationResult publishRequirementViolationResult;
    /**
     * The four PublishRequirementViolationResult fields from here on share one type, so mixing up
     * their parcel slots would not fail at runtime; each would simply be restored into the wrong
     * field.
     */
    private PublishRequirementViolationResult missingRequiredFields;
    private PublishRequirementViolationResult outOfRangeFields;
    private PublishRequirementViolationResult kimdenAttributeViolationResult;
    private PublishRequirementViolationResult vehicleConditionCheckResult;
    private PhotoLimitObject classifiedImageMaxLimitResult;
    private ConvertParisClassified convertParisClassified;
    private SsnVerification ssnVerification;

    /**
     * Compares field by field and treats two nulls as equal, but only from ccVerification through
     * missingRequiredFields; outOfRangeFields, kimdenAttributeViolationResult,
     * vehicleConditionCheckResult, classifiedImageMaxLimitResult, convertParisClassified and
     * ssnVerification do not affect the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() rather than instanceof means a subclass instance never equals a plain
        // XClassifiedControlResult, even with identical fields.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        // Each check below returns false at the first field that differs, so the order affects
        // only speed, not the outcome.
        XClassifiedControlResult that = (XClassifiedControlResult) o;
        if (ccVerification != null ? !ccVerification.equals(that.ccVerification) : that.ccVerification != null) {
            return false;
        }
        if (fairUse != null ? !fairUse.equals(that.fairUse) : that.fairUse != null) {
            return false;
        }
        if (paidClassified != null ? !paidClassified.equals(that.paidClassified) : that.paidClassified != null) {
            return false;
        }
        if (pinControl != null ? !pinControl.equals(that.pinControl) : that.pinControl != null) {
            return false;
        }
        if (fromOwner != null ? !fromOwner.equals(that.fromOwner) : that.fromOwner != null) {
            return false;
        }
        if (multiActivate != null ? !multiActivate.equals(that.multiActivate) : that.multiActivate != null) {
            return false;
        }
        if (oldClassified != null ? !oldClassified.equals(that.oldClassified) : that.oldClassified != null) {
            return false;
        }
        if (classifiedUsageLimit != null ? !classifiedUsageLimit.equals(that.classifiedUsageLimit) : that.classifiedUsageLimit != null) {
            return false;
        }
        if (ecommerceRegulationInfo != null ? !ecommerceRegulationInfo.equals(that.ecommerceRegulationInfo) : that.ecommerceRegulationInfo != null) {
            return false;
        }
        if (timeExtendOffer != null ? !timeExtendOffer.equals(that.timeExtendOffer) : that.timeExtendOffer != null) {
            return false;
        }
        // The test is the same null-safe pattern as the lines above, split over two lines only for
        // length.
        if (publishRequirementViolationResult != null ? !publishRequirementViolationResult.equals(
                that.publishRequirementViolationResult) : that.publishRequirementViolationResult != null) {
            return false;
        }
        // The last compared field decides the result directly instead of returning true after a
        // final if.
        return missingRequiredFields != null ? missingRequiredFields.equals(that.missingRequiredFields)
                : that.missingRequiredFields == null;
    }

    public ControlObject getCcVerification() {
        return ccVerification;
    }

    public PhotoLimitObject getClassifiedImageMaxLimitResult() {
        return classifiedImageMaxLimitResult;
    }

    public ClassifiedUsageLimit getClassifiedUsageLimit() {
        return classifiedUsageLimit;
    }

    public ConvertParisClassified getConvertParisClassified() {
        return convertParisClassified;
    }

    public EcommerceRegulationInfo getEcommerceRegulationInfo() {
        return ecommerceRegulationInfo;
    }

    public FairUseObject getFairUse() {
        return fairUse;
    }

    public PublishRequirementViolationResult getKimdenAttributeViolationResult() {
        return kimdenAttributeViolationResult;
    }

    public PublishRequirementViolationResult getMissingRequiredFields() {
        return missingRequiredFields;
    }

    public OldClassifiedObject getOldClassified() {
        return oldClassified;
    }

    public PublishRequirementViolationResult getOutOfRangeFields() {
        return outOfRangeFields;
    }

    public PaidClassifiedObject getPaidClassified() {
        return paidClassified;
    }

    public ControlObject getPinControl() {
        return pinControl;
    }

    public PublishRequirementViolationResult getPublishRequirementViolationResult() {
        return publishRequirementViolationResult;
    }

    public SsnVerification getSsnVerification() {
        return ssnVerification;
    }

    public TimeExtendOffer getTimeExtendOffer() {
        return timeExtendOffer;
    }

    public PublishRequirementViolationResult getVehicleConditionCheckResult() {
        return vehicleConditionCheckResult;
    }

    /**
     * Covers exactly the twelve fields that equals compares, so any two objects equal under equals
     * also get the same hash; adding a field to one method means adding it to the other.
     */
    @Override
    public int hashCode() {
        // A null field counts as 0; for example, if only fairUse is set and its hash is 5, the
        // result is 5 times 31 to the tenth power, wrapped to int, because ten more
        // multiplications by 31 follow it.
        int result = ccVerification != null ? ccVerification.hashCode() : 0;
        // Each step multiplies the running value by 31 before adding the next field's hash, so the
        // same hashes in different fields give different totals.
        result = 31 * result + (fairUse != null ? fairUse.hashCode() : 0);
        result = 31 * result + (paidClassified != null ? paidClassified.hashCode() : 0);
        result = 31 * result + (pinControl != null ? pinControl.hashCode() : 0);
        result = 31 * result + (fromOwner != null ? fromOwner.hashCode() : 0);
        result = 31 * result + (multiActivate != null ? multiActivate.hashCode() : 0);
        result = 31 * result + (oldClassified != null ? oldClassified.hashCode() : 0);
        result = 31 * result + (classifiedUsageLimit != null ? classifiedUsageLimit.hashCode() : 0);
        result = 31 * result + (ecommerceRegulationInfo != null ? ecommerceRegulationInfo.hashCode() : 0);
        result = 31 * result + (timeExtendOffer != null ? timeExtendOffer.hashCode() : 0);
        result = 31 * result + (publishRequirementViolationResult != null ? publishRequirementViolationResult.hashCode() : 0);
        result = 31 * result + (missingRequiredFields != null ? missingRequiredFields.hashCode() : 0);
        return result;
    }

    /**
     * Must read in exactly the order writeToParcel writes; a Parcel carries no field names, so
     * swapping two lines here shifts every later value into the wrong field.
     */
    @Override
    public void readFromParcel(Parcel in) {
        // The target type for each read comes from the field being assigned, so the helper's
        // generic result is cast implicitly.
        this.ccVerification = ParcelHelper.readParcelable(in);
        this.fairUse = ParcelHelper.readParcelable(in);
        this.paidClassified = ParcelHelper.readParcelable(in);
        this.pinControl = ParcelHelper.readParcelable(in);
        this.fromOwner = ParcelHelper.readParcelable(in);
        this.multiActivate = ParcelHelper.readParcelable(in);
        // The oldClassified and ecommerceRegulationInfo slots, the seventh and eighth, are read
        // through LongListParcelHelper rather than ParcelHelper.
        this.oldClassified = LongListParcelHelper.readParcelable(in);
        this.ecommerceRegulationInfo = LongListParcelHelper.readParcelable(in);
        this.classifiedUsageLimit = ParcelHelper.readParcelable(in);
        this.timeExtendOffer = ParcelHelper.readParcelable(in);
        this.publishRequirementViolationResult = ParcelHelper.readParcelable(in);
        // missingRequiredFields is the last field that equals and hashCode look at; everything
        // read after this point travels through the parcel but does not affect equality.
        this.missingRequiredFields = ParcelHelper.readParcelable(in);
        this.outOfRangeFields = ParcelHelper.readParcelable(in);
        this.kimdenAttributeViolationResult = ParcelHelper.readParcelable(in);
        this.classifiedImageMaxLimitResult = ParcelHelper.readParcelable(in);
        this.vehicleConditionCheckResult = ParcelHelper.readParcelable(in);
        this.convertParisClassified = ParcelHelper.readParcelable(in);
        // Last slot read; it pairs with the last writeParcelable call in writeToParcel.
        this.ssnVerification = ParcelHelper.readParcelable(in);
    }

    /**
     * Only six fields have setters; all the others are set through readFromParcel or by whatever
     * populates the object through Entity.
     */
    public void setKimdenAttributeViolationResult(
            PublishRequirementViolationResult kimdenAttributeViolationResult) {
        this.kimdenAttributeViolationResult = kimdenAttributeViolationResult;
    }

    public void setMissingRequiredFields(PublishRequirementViolationResult missingRequiredFields) {
        this.missingRequiredFields = missingRequiredFields;
    }

    public void setOutOfRangeFields(PublishRequirementViolationResult outOfRangeFields) {
        this.outOfRangeFields = outOfRangeFields;
    }

    public void setPublishRequirementViolationResult(
            PublishRequirementViolationResult publishRequirementViolationResult) {
        this.publishRequirementViolationResult = publishRequirementViolationResult;
    }

    public void setSsnVerification(SsnVerification ssnVerification) {
        this.ssnVerification = ssnVerification;
    }

    public void setVehicleConditionCheckResult(
            PublishRequirementViolationResult vehicleConditionCheckResult) {
        this.vehicleConditionCheckResult = vehicleConditionCheckResult;
    }

    /**
     * Writes the eighteen sub-results in the order readFromParcel reads them; writeParcelable
     * accepts null and records it, so unset checks still occupy their slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The incoming flags are passed unchanged to every nested write.
        dest.writeParcelable(this.ccVerification, flags);
        dest.writeParcelable(this.fairUse, flags);
        dest.writeParcelable(this.paidClassified, flags);
        dest.writeParcelable(this.pinControl, flags);
        dest.writeParcelable(this.fromOwner, flags);
        dest.writeParcelable(this.multiActivate, flags);
        // Seventh and eighth slots; on the read side these two are the ones taken through
        // LongListParcelHelper.
        dest.writeParcelable(this.oldClassified, flags);
        dest.writeParcelable(this.ecommerceRegulationInfo, flags);
        dest.writeParcelable(this.classifiedUsageLimit, flags);
        dest.writeParcelable(this.timeExtendOffer, flags);
        dest.writeParcelable(this.publishRequirementViolationResult, flags);
        dest.writeParcelable(this.missingRequiredFields, flags);
        dest.writeParcelable(this.outOfRangeFields, flags);
        dest.writeParcelable(this.kimdenAttributeViolationResult, flags);
        dest.writeParcelable(this.classifiedImageMaxLimitResult, flags);
        dest.writeParcelable(this.vehicleConditionCheckResult, flags);
        dest.writeParcelable(this.convertParisClassified, flags);
        dest.writeParcelable(this.ssnVerification, flags);
    }

    /**
     * Package quota usage, where used counts consumed units out of size, carried as flat
     * primitives and strings rather than nested parcelables.
     */
    public static class ClassifiedUsageLimit extends Entity {
        public static final Parcelable.Creator<ClassifiedUsageLimit> CREATOR =
                new Parcelable.Creator<ClassifiedUsageLimit>() {
                    @Override
                    public ClassifiedUsageLimit createFromParcel(Parcel source) {
                        // Unlike the other nested types, this one is built through a Parcel
                        // constructor instead of a no-arg constructor followed by readFromParcel.
                        return new ClassifiedUsageLimit(source);
                    }

                    @Override
                    public ClassifiedUsageLimit[] newArray(int size) {
                        return new ClassifiedUsageLimit[size];
                    }
                };
        /**
         * Public fields can be written directly by callers, bypassing the getters; getters exist
         * for size, used, status and the warning text only.
         */
        public String packetName;
        public int size;
        public int used;
        public String status;
        /**
         * requiresAction is declared before montlyUsageWarnText but travels after it in the
         * parcel; parcel order, not declaration order, is what has to match.
         */
        public boolean requiresAction;
        private String montlyUsageWarnText;

        /**
         * Duplicates readFromParcel line for line; a change to the parcel layout has to be made in
         * both places and in writeToParcel.
         */
        public ClassifiedUsageLimit(Parcel in) {
            this.packetName = in.readString();
            this.size = in.readInt();
            this.used = in.readInt();
            this.status = in.readString();
            // montlyUsageWarnText is read fifth, before the boolean, matching writeToParcel.
            this.montlyUsageWarnText = in.readString();
            // A boolean travels as one byte: 1 for true, 0 for false; any non-zero byte reads back
            // as true.
            this.requiresAction = in.readByte() != 0;
        }

        public String getMontlyUsageWarnText() {
            return montlyUsageWarnText;
        }

        public int getSize() {
            return size;
        }

        public String getStatus() {
            return status;
        }

        public int getUsed() {
            return used;
        }

        /**
         * Same sequence as the Parcel constructor, so an existing instance can be refilled from a
         * parcel.
         */
        @Override
        public void readFromParcel(Parcel in) {
            this.packetName = in.readString();
            this.size = in.readInt();
            this.used = in.readInt();
            this.status = in.readString();
            this.montlyUsageWarnText = in.readString();
            this.requiresAction = in.readByte() != 0;
        }

        /**
         * Order here defines the layout that both the constructor and readFromParcel depend on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.packetName);
            dest.writeInt(this.size);
            dest.writeInt(this.used);
            dest.writeString(this.status);
            dest.writeString(this.montlyUsageWarnText);
            // Encodes true as 1 and false as 0 to match the != 0 test on the read side.
            dest.writeByte((byte) (this.requiresAction ? 1 : 0));
        }

        /**
         * Returning 0 declares that no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * A named price with an optional discounted price and a currency code; instances reach the app
     * through PaidClassifiedObject.priceOptions.
     */
    public static class PriceOption extends Entity {
        public static final Parcelable.Creator<PriceOption> CREATOR =
                new Parcelable.Creator<PriceOption>() {
                    @Override
                    public PriceOption createFromParcel(Parcel source) {
                        // The object is empty until readFromParcel fills it.
                        PriceOption priceOption = new PriceOption();
                        priceOption.readFromParcel(source);
                        return priceOption;
                    }

                    @Override
                    public PriceOption[] newArray(int size) {
                        return new PriceOption[size];
                    }
                };
        /**
         * BigDecimal.equals also compares scale, so a price of 10.0 and one of 10.00 make two
         * PriceOption objects unequal even with the same value.
         */
        private BigDecimal price;
        private String name;
        private BigDecimal discountedPrice;
        private String currency;

        /**
         * Compares all four fields with null counted equal to null, and uses getClass() so
         * subclasses never match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }
            // Reached only when o is non-null, so getClass() on it cannot throw.
            if (getClass() != o.getClass()) {
                return false;
            }
            PriceOption other = (PriceOption) o;
            if (currency == null) {
                if (other.currency != null) {
                    return false;
                }
            } else if (!currency.equals(other.currency)) {
                return false;
            }
            if (discountedPrice == null) {
                if (other.discountedPrice != null) {
                    return false;
                }
            } else if (!discountedPrice.equals(other.discountedPrice)) {
                return false;
            }
            if (name == null) {
                if (other.name != null) {
                    return false;
                }
            } else if (!name.equals(other.name)) {
                return false;
            }
            if (price == null) {
                if (other.price != null) {
                    return false;
                }
            } else if (!price.equals(other.price)) {
                return false;
            }
            // Reached only when currency, discountedPrice, name and price all matched.
            return true;
        }

        public String getCurrency() {
            return currency;
        }

        public BigDecimal getDiscountedPrice() {
            return discountedPrice;
        }

        public String getName() {
            return name;
        }

        public BigDecimal getPrice() {
            return price;
        }

        /**
         * Uses the same four fields as equals, so equal options hash equally.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            // Seeding with 1 means an option with all four fields null hashes to 31 to the fourth
            // power, 923521, not to 0.
            int result = 1;
            result = prime * result + (currency == null ? 0 : currency.hashCode());
            result = prime * result + (discountedPrice == null ? 0 : discountedPrice.hashCode());
            result = prime * result + (name == null ? 0 : name.hashCode());
            result = prime * result + (price == null ? 0 : price.hashCode());
            return result;
        }

        /**
         * Prices travel as Java-serialized BigDecimal objects, so a null price round-trips as
         * null; the order price, name, discountedPrice, currency must match writeToParcel.
         */
        @Override
        public void readFromParcel(Parcel in) {
            // The cast relies on writeToParcel having written a BigDecimal or null in this slot.
            price = (BigDecimal) in.readSerializable();
            name = in.readString();
            discountedPrice = (BigDecimal) in.readSerializable();
            currency = in.readString();
        }

        /**
         * Writes in the same interleaved order as readFromParcel: serialized value, string,
         * serialized value, string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(price);
            dest.writeString(name);
            dest.writeSerializable(discountedPrice);
            dest.writeString(currency);
        }
    }

    /**
     * Paid-listing requirement: the actions offered, preselected products, price options and
     * wizard text, read from a parcel into mostly immutable collections.
     */
    public static class PaidClassifiedObject extends Entity {
        public static final Parcelable.Creator<PaidClassifiedObject> CREATOR =
                new Parcelable.Creator<PaidClassifiedObject>() {
                    @Override
                    public PaidClassifiedObject createFromParcel(Parcel source) {
                        PaidClassifiedObject paidClassifiedObject = new PaidClassifiedObject();
                        paidClassifiedObject.readFromParcel(source);
                        return paidClassifiedObject;
                    }

                    @Override
                    public PaidClassifiedObject[] newArray(int size) {
                        return new PaidClassifiedObject[size];
                    }
                };

        /**
         * After readFromParcel this holds an ImmutableList, so callers of getActions cannot change
         * it.
         */
        private List<String> actions;
        private boolean store;
        private String messageType;
        private boolean requiresAction;
        /**
         * Compared and hashed by content through Arrays, not by array identity.
         */
        private long[] preSelectedUserProductIds;
        /**
         * Kept as a raw Gson JsonElement, so its shape is whatever the payload carried and
         * equality follows JsonElement.equals.
         */
        private JsonElement preSelectedProductIds;
        private List<CategoryBreadCrumbObject> categoryBreadcrumb;
        private List<PriceOption> priceOptions;
        private Date nextPeriodStart;
        private String mode;
        private String popUpMessage;
        private String wizardNextStep;

        /**
         * Linear scan that returns true on the first exact match; actions has to be non-null,
         * since the loop dereferences it without a check.
         */
        public boolean checkActionsHaveDefaultPromotionBundle() {
            // For example, actions ["BUY_DEFAULT_PROMOTION_BUNDLE"] returns true whatever
            // requiresAction holds, unlike the check below.
            for (String action : this.actions) {
                if (action.equals(BUY_DEFAULT_PROMOTION_BUNDLE)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns true only when requiresAction is true and at least one action equals the
         * reactivation bundle string; with requiresAction false it scans the whole list and
         * returns false.
         */
        public boolean checkActionsHavePromotionBundle() {
            for (String action : this.actions) {
                // For example, actions ["BUY_REACTIVATION_PROMOTION_BUNDLE"] with requiresAction
                // false gives false; the same list with requiresAction true gives true on the
                // first element.
                if (action.equals("BUY_REACTIVATION_PROMOTION_BUNDLE") && (requiresAction == true)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Compares actions, categoryBreadcrumb, messageType, nextPeriodStart,
         * preSelectedProductIds, preSelectedUserProductIds, priceOptions, requiresAction and
         * store; mode, popUpMessage and wizardNextStep do not affect equality.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }
            if (getClass() != o.getClass()) {
                return false;
            }
            PaidClassifiedObject other = (PaidClassifiedObject) o;
            if (actions == null) {
                if (other.actions != null) {
                    return false;
                }
            } else if (!actions.equals(other.actions)) {
                return false;
            }
            if (categoryBreadcrumb == null) {
                if (other.categoryBreadcrumb != null) {
                    return false;
                }
            } else if (!categoryBreadcrumb.equals(other.categoryBreadcrumb)) {
                return false;
            }
            if (messageType == null) {
                if (other.messageType != null) {
                    return false;
                }
            } else if (!messageType.equals(other.messageType)) {
                return false;
            }
            if (nextPeriodStart == null) {
                if (other.nextPeriodStart != null) {
                    return false;
                }
            } else if (!nextPeriodStart.equals(other.nextPeriodStart)) {
                return false;
            }
            if (preSelectedProductIds == null) {
                if (other.preSelectedProductIds != null) {
                    return false;
                }
            } else if (!preSelectedProductIds.equals(other.preSelectedProductIds)) {
                return false;
            }
            // Arrays.equals treats two null arrays as equal and otherwise compares length and each
            // element.
            if (!Arrays.equals(preSelectedUserProductIds, other.preSelectedUserProductIds)) {
                return false;
            }
            if (priceOptions == null) {
                if (other.priceOptions != null) {
                    return false;
                }
            } else if (!priceOptions.equals(other.priceOptions)) {
                return false;
            }
            // The primitive booleans are compared last, after all the reference fields.
            if (requiresAction != other.requiresAction) {
                return false;
            }
            if (store != other.store) {
                return false;
            }
            // Reached only when every compared field matched.
            return true;
        }

        public List<String> getActions() {
            return actions;
        }

        /**
         * Returns null when no breadcrumb is stored; otherwise the first call swaps the stored
         * list for an immutable copy and every later call returns that same copy.
         */
        public ImmutableList<CategoryBreadCrumbObject> getCategoryBreadcrumb() {
            if (categoryBreadcrumb == null) {
                return null;
            }
            // Testing outside the lock skips synchronization once the swap has happened; the
            // second test inside the lock stops two threads from copying twice.
            if (!(categoryBreadcrumb instanceof ImmutableList)) {
                // Locks on the instance, so this swap, getPriceOptions and any other code
                // synchronized on the same object run one at a time.
                synchronized (this) {
                    if (!(categoryBreadcrumb instanceof ImmutableList)) {
                        categoryBreadcrumb = ImmutableList.copyOf(categoryBreadcrumb);
                    }
                }
            }
            // The cast is safe because the checks above guarantee the field now holds an
            // ImmutableList; changes to the original list after the swap are not seen through this
            // getter.
            return (ImmutableList<CategoryBreadCrumbObject>) categoryBreadcrumb;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getMode() {
            return mode;
        }

        public Date getNextPeriodStart() {
            return nextPeriodStart;
        }

        public String getPopUpMessage() {
            return popUpMessage;
        }

        public JsonElement getPreSelectedProductIds() {
            return preSelectedProductIds;
        }

        /**
         * Same lazy swap as getCategoryBreadcrumb; the swap keeps the elements and their order, so
         * List equality and hashing, and therefore equals and hashCode, give the same results
         * before and after it.
         */
        public ImmutableList<PriceOption> getPriceOptions() {
            if (priceOptions == null) {
                return null;
            }
            if (!(priceOptions instanceof ImmutableList)) {
                synchronized (this) {
                    if (!(priceOptions instanceof ImmutableList)) {
                        priceOptions = ImmutableList.copyOf(priceOptions);
                    }
                }
            }
            return (ImmutableList<PriceOption>) priceOptions;
        }

        public String getWizardNextStep() {
            return wizardNextStep;
        }

        /**
         * Covers the same nine fields as equals, so equal objects hash equally.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + (actions == null ? 0 : actions.hashCode());
            result = prime * result + (categoryBreadcrumb == null ? 0 : categoryBreadcrumb.hashCode());
            result = prime * result + (messageType == null ? 0 : messageType.hashCode());
            result = prime * result + (nextPeriodStart == null ? 0 : nextPeriodStart.hashCode());
            result = prime * result + (preSelectedProductIds == null ? 0 : preSelectedProductIds.hashCode());
            // Arrays.hashCode returns 0 for a null array and otherwise mixes each long's hash.
            result = prime * result + Arrays.hashCode(preSelectedUserProductIds);
            result = prime * result + (priceOptions == null ? 0 : priceOptions.hashCode());
            // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode
            // uses.
            result = prime * result + (requiresAction ? 1231 : 1237);
            result = prime * result + (store ? 1231 : 1237);
            return result;
        }

        public boolean isRequiresAction() {
            return requiresAction;
        }

        public boolean isStore() {
            return store;
        }

        /**
         * Rebuilds the fields in the exact order writeToParcel writes them: string list, boolean,
         * string, boolean, long array, JSON, two parcelable lists, date, then three strings.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void readFromParcel(Parcel in) {
            // readStringList fills an existing list, so a fresh ArrayList has to be supplied
            // first.
            actions = new ArrayList<>();
            in.readStringList(actions);
            // ImmutableList.copyOf rejects null elements, so every string in the parcelled list
            // has to be non-null.
            actions = ImmutableList.copyOf(actions);
            store = ParcelHelper.readBoolean(in);
            messageType = in.readString();
            requiresAction = ParcelHelper.readBoolean(in);
            // Pairs with writeLongArray, which writes the length before the values, so a null
            // array reads back as null.
            preSelectedUserProductIds = in.createLongArray();
            preSelectedProductIds = ParcelHelper.readJsonElement(in);
            categoryBreadcrumb = ParcelHelper.readParcelableList(in);
            priceOptions = ParcelHelper.readParcelableList(in);
            nextPeriodStart = ParcelHelper.readDate(in);
            mode = in.readString();
            popUpMessage = in.readString();
            wizardNextStep = in.readString();
        }

        /**
         * Writes in the order readFromParcel reads; actions goes out as the list currently stored,
         * mutable or immutable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(actions);
            ParcelHelper.writeBoolean(store, dest);
            dest.writeString(messageType);
            ParcelHelper.writeBoolean(requiresAction, dest);
            dest.writeLongArray(preSelectedUserProductIds);
            ParcelHelper.writeJsonElement(preSelectedProductIds, dest);
            ParcelHelper.writeParcelableList(categoryBreadcrumb, dest, flags);
            ParcelHelper.writeParcelableList(priceOptions, dest, flags);
            ParcelHelper.writeDate(nextPeriodStart, dest);
            dest.writeString(mode);
            dest.writeString(popUpMessage);
            dest.writeString(wizardNextStep);
        }
    }

    /**
     * Fair-use quota state: daily and monthly limits, remaining usage, the limit type and the
     * product validity window.
     */
    public static class FairUseObject extends Entity {
        public static final Parcelable.Creator<FairUseObject> CREATOR =
                new Parcelable.Creator<FairUseObject>() {
                    @Override
                    public FairUseObject createFromParcel(Parcel source) {
                        FairUseObject fairUseObject = new FairUseObject();
                        fairUseObject.readFromParcel(source);
                        return fairUseObject;
                    }

                    @Override
                    public FairUseObject[] newArray(int size) {
                        return new FairUseObject[size];
                    }
                };
        /**
         * Fields are declared in a different order from the parcel layout; readFromParcel and
         * writeToParcel define that layout, not this list.
         */
        private int dailyLimit;
        private String limitType;
        private int monthlyLimit;
        private Date productEndDate;
        private Date productStartDate;
        private boolean requiresAction;
        private int remainingUsage;

        /**
         * Compares all seven fields, dates through Date.equals, which compares millisecond time
         * values.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }
            if (getClass() != o.getClass()) {
                return false;
            }
            FairUseObject other = (FairUseObject) o;
            if (dailyLimit != other.dailyLimit) {
                return false;
            }
            if (limitType == null) {
                if (other.limitType != null) {
                    return false;
                }
            } else if (!limitType.equals(other.limitType)) {
                return false;
            }
            if (monthlyLimit != other.monthlyLimit) {
                return false;
            }
            if (productEndDate == null) {
                if (other.productEndDate != null) {
                    return false;
                }
            } else if (!productEndDate.equals(other.productEndDate)) {
                return false;
            }
            if (productStartDate == null) {
                if (other.productStartDate != null) {
                    return false;
                }
            } else if (!productStartDate.equals(other.productStartDate)) {
                return false;
            }
            if (remainingUsage != other.remainingUsage) {
                return false;
            }
            if (requiresAction != other.requiresAction) {
                return false;
            }
            return true;
        }

        public String getLimitType() {
            return limitType;
        }

        public int getRemainingUsage() {
            return remainingUsage;
        }

        /**
         * Uses all seven fields, so equal objects always get equal hashes.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + dailyLimit;
            result = prime * result + (limitType == null ? 0 : limitType.hashCode());
            result = prime * result + monthlyLimit;
            result = prime * result + (productEndDate == null ? 0 : productEndDate.hashCode());
            result = prime * result + (productStartDate == null ? 0 : productStartDate.hashCode());
            result = prime * result + remainingUsage;
            // A true requiresAction adds 1231 and a false one 1237 to the running total.
            result = prime * result + (requiresAction ? 1231 : 1237);
            return result;
        }

        public boolean isRequiresAction() {
            return requiresAction;
        }

        /**
         * The three ints and the boolean travel first, then the string, then the start date before
         * the end date.
         */
        @Override
        public void readFromParcel(Parcel in) {
            // A Parcel carries no field names, so an int written in the wrong position would be
            // read into the wrong limit without any error.
            dailyLimit = in.readInt();
            monthlyLimit = in.readInt();
            requiresAction = ParcelHelper.readBoolean(in);
            remainingUsage = in.readInt();
            limitType = in.readString();
            productStartDate = ParcelHelper.readDate(in);
            productEndDate = ParcelHelper.readDate(in);
        }

        /**
         * Must stay in step with readFromParcel: daily, monthly, flag, remaining, type, start,
         * end.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(dailyLimit);
            dest.writeInt(monthlyLimit);
            ParcelHelper.writeBoolean(requiresAction, dest);
            dest.writeInt(remainingUsage);
            dest.writeString(limitType);
            ParcelHelper.writeDate(productStartDate, dest);
            ParcelHelper.writeDate(productEndDate, dest);
        }
    }

    /**
     * Lists the ids of old classifieds and of up-to-date ones that are not enabled, with an action
     * flag, moved through LongListParcelHelper.
     */
    public static class OldClassifiedObject extends Entity {
        public static final Parcelable.Creator<OldClassifiedObject> CREATOR =
                new Parcelable.Creator<OldClassifiedObject>() {
                    @Override
                    public OldClassifiedObject createFromParcel(Parcel source) {
                        OldClassifiedObject oldClassifiedObject = new OldClassifiedObject();
                        oldClassifiedObject.readFromParcel(source);
                        return oldClassifiedObject;
                    }

                    @Override
                    public OldClassifiedObject[] newArray(int size) {
                        return new OldClassifiedObject[size];
                    }
                };
        /**
         * Unlike the other nested types, this class parcels its boolean through
         * LongListParcelHelper rather than ParcelHelper.
         */
        private boolean requiresAction;
        private List<Long> oldClassifiedIds;
        private List<Long> uptodateNotEnabledOldClassifiedIds;

        /**
         * The negated null-safe expression in the final return is true exactly when both
         * uptodateNotEnabledOldClassifiedIds are null or the two lists are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;

            OldClassifiedObject that = (OldClassifiedObject) o;

            if (requiresAction != that.requiresAction)
                return false;
            if (oldClassifiedIds != null ? !oldClassifiedIds.equals(that.oldClassifiedIds) : that.oldClassifiedIds != null)
                return false;
            // For example, this side's list [3] against the other's [3] makes the inner expression
            // false, so the method returns true.
            return !(uptodateNotEnabledOldClassifiedIds != null ? !uptodateNotEnabledOldClassifiedIds.equals(that.uptodateNotEnabledOldClassifiedIds) : that.uptodateNotEnabledOldClassifiedIds != null);

        }

        /**
         * Same lazy swap to an immutable copy as the list getters in PaidClassifiedObject, locked
         * on this instance.
         */
        public ImmutableList<Long> getOldClassifiedIds() {
            if (oldClassifiedIds == null) {
                return null;
            }
            if (!(oldClassifiedIds instanceof ImmutableList)) {
                synchronized (this) {
                    if (!(oldClassifiedIds instanceof ImmutableList)) {
                        oldClassifiedIds = ImmutableList.copyOf(oldClassifiedIds);
                    }
                }
            }
            return (ImmutableList<Long>) oldClassifiedIds;
        }

        public ImmutableList<Long> getUptodateNotEnabledOldClassifiedIds() {
            if (uptodateNotEnabledOldClassifiedIds == null) {
                return null;
            }
            if (!(uptodateNotEnabledOldClassifiedIds instanceof ImmutableList)) {
                synchronized (this) {
                    if (!(uptodateNotEnabledOldClassifiedIds instanceof ImmutableList)) {
                        uptodateNotEnabledOldClassifiedIds = ImmutableList.copyOf(uptodateNotEnabledOldClassifiedIds);
                    }
                }
            }
            return (ImmutableList<Long>) uptodateNotEnabledOldClassifiedIds;
        }

        /**
         * Starts from 1 or 0 for the flag instead of 1231 or 1237; with the flag true and both
         * lists null the result is 31 times 31, 961, and with it false the result is 0.
         */
        @Override
        public int hashCode() {
            // The seed is the flag itself, so the two list hashes are added after multiplying by
            // 31 each time.
            int result = (requiresAction ? 1 : 0);
            result = 31 * result + (oldClassifiedIds != null ? oldClassifiedIds.hashCode() : 0);
            result = 31 * result + (uptodateNotEnabledOldClassifiedIds != null ? uptodateNotEnabledOldClassifiedIds.hashCode() : 0);
            return result;
        }

        public boolean isRequiresAction() {
            return requiresAction;
        }

        /**
         * Reads the flag and then the two id lists, in the same order writeToParcel writes them.
         */
        @Override
        public void readFromParcel(Parcel in) {
            // The reader takes only the parcel, while the matching writer also takes flags.
            requiresAction = LongListParcelHelper.readBoolean(in);
            oldClassifiedIds = LongListParcelHelper.readLongList(in);
            uptodateNotEnabledOldClassifiedIds = LongListParcelHelper.readLongList(in);
        }

        /**
         * Every LongListParcelHelper write takes its arguments as destination, flags, value, which
         * is the reverse of ParcelHelper.writeBoolean(value, dest); swapping a pair in one of
         * these calls would compile only if the types allowed it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written first so that readFromParcel can read the flag before the two lists.
            LongListParcelHelper.writeBoolean(dest, flags, requiresAction);
            LongListParcelHelper.writeLongList(dest, flags, oldClassifiedIds);
            LongListParcelHelper.writeLongList(dest, flags, uptodateNotEnabledOldClassifiedIds);
        }
    }

    /**
     * A single classified that breaks a check, identified by its id and a location string, carried
     * inside ControlObject.
     */
    public static class ViolatingClassified extends Entity {
        public static final Parcelable.Creator<ViolatingClassified> CREATOR =
                new Parcelable.Creator<ViolatingClassified>() {
                    @Override
                    public ViolatingClassified createFromParcel(Parcel source) {
                        ViolatingClassified violatingClassified = new ViolatingClassified();
                        violatingClassified.readFromParcel(source);
                        return violatingClassified;
                    }

                    @Override
                    public ViolatingClassified[] newArray(int size) {
                        return new ViolatingClassified[size];
                    }
                };
        /**
         * The string is written before the long; both methods keep that order.
         */
        private String location;
        private long classifiedId;

        public long getClassifiedId() {
            return classifiedId;
        }

        public String getLocation() {
            return location;
        }

        /**
         * Reads location and then classifiedId, the order writeToParcel writes them.
         */
        @Override
        public void readFromParcel(Parcel in) {
            location = in.readString();
            classifiedId = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(location);
            dest.writeLong(classifiedId);
        }
    }

    /**
     * Generic result for a yes/no check that may also list the classifieds causing it; used for
     * ccVerification, pinControl, fromOwner and multiActivate.
     */
    public static class ControlObject extends Entity {
        public static final Parcelable.Creator<ControlObject> CREATOR =
                new Parcelable.Creator<ControlObject>() {
                    @Override
                    public ControlObject createFromParcel(Parcel source) {
                        ControlObject controlObject = new ControlObject();
                        controlObject.readFromParcel(source);
                        return controlObject;
                    }

                    @Override
                    public ControlObject[] newArray(int size) {
                        return new ControlObject[size];
                    }
                };

        /**
         * List equality here delegates to each ViolatingClassified's own equals.
         */
        private List<ViolatingClassified> violatingClassifieds;
        private boolean requiresAction;

        /**
         * Two ControlObjects are equal when their flags match and their lists are both null or
         * equal element by element.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }
            if (getClass() != o.getClass()) {
                return false;
            }
            ControlObject other = (ControlObject) o;
            // The flag is checked first, so the list comparison runs only when the flags match.
            return requiresAction == other.requiresAction && (violatingClassifieds == null
                    ? other.violatingClassifieds == null : violatingClassifieds.equals(other.violatingClassifieds));
        }

        public List<ViolatingClassified> getViolatingClassifieds() {
            return violatingClassifieds;
        }

        /**
         * Hashes only requiresAction, so objects that differ only in their lists share a hash;
         * equal objects still hash equally because equals also requires the flags to match.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // For example, a true flag gives 31 plus 1231, which is 1262, and a false one gives 31
            // plus 1237, which is 1268.
            result = prime * result + (requiresAction ? 1231 : 1237);
            return result;
        }

        public boolean isRequiresAction() {
            return requiresAction;
        }

        /**
         * Flag first, then the list, matching writeToParcel.
         */
        @Override
        public void readFromParcel(Parcel in) {
            requiresAction = ParcelHelper.readBoolean(in);
            violatingClassifieds = ParcelHelper.readParcelableList(in);
        }

        /**
         * Writes the flag before the list, the order readFromParcel expects.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelHelper.writeBoolean(requiresAction, dest);
            ParcelHelper.writeParcelableList(violatingClassifieds, dest, flags);
        }
    }
}
