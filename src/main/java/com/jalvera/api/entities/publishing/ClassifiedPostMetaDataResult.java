/*
 * Holds the metadata used for a classified post: sections, wizard next step and step order, flags
 * and their descriptions, a config map, tag attributes, offer data and a minimum modifiable
 * category level. Instances travel through an Android Parcel. CREATOR makes an empty object, and
 * readFromParcel fills it in exactly the order writeToParcel writes. Lists read from a parcel, and
 * sections on its first access through getSections, are turned into Guava ImmutableLists. Equality
 * and hashing consider only a subset of the fields.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.Section;
import com.jalvera.api.entities.publishing.time_extend_offer.TimeExtendOffer;
import com.jalvera.model.classifieds.entity.TagAttributeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ParcelHelper;

public class ClassifiedPostMetaDataResult extends Entity {

    public static final Parcelable.Creator<ClassifiedPostMetaDataResult> CREATOR = new Parcelable.Creator<ClassifiedPostMetaDataResult>() {

        @Override
        public ClassifiedPostMetaDataResult createFromParcel(final Parcel source) {
            ClassifiedPostMetaDataResult classifiedPostMetaDataResult = new ClassifiedPostMetaDataResult();
            classifiedPostMetaDataResult.readFromParcel(source);
            return classifiedPostMetaDataResult;
        }

        @Override
        public ClassifiedPostMetaDataResult[] newArray(final int size) {
            return new ClassifiedPostMetaDataResult[size];
        }
    };
    private String classifiedId;
    private List<Section> sections;
    private String wizardNextStep;
    private List<String> stepOrder;
    private List<String> flags;
    private TimeExtendOffer timeExtendOffer;
    /**
     * May be null; it is carried by writeString and readString, which pass null through.
     */
    @Nullable
    private String bundleOrTimeExtendOfferOrderABGroup;

    private HashMap<String, String> configs;
    private HashMap<String, String> flagDescriptionMap;
    private GradualOfferMetaConfig gradualOfferMetaConfig;
    private List<TagAttributeModel> tagAttributes;

    private int minimumModifiableCategoryLevel;

    public ClassifiedPostMetaDataResult() {
    }

    /**
     * Leaves stepOrder, configs, flagDescriptionMap, tagAttributes, the AB group string and the
     * category level unset.
     */
    public ClassifiedPostMetaDataResult(String classifiedId, List<Section> sections, String wizardNextStep, List<String> flags, TimeExtendOffer timeExtendOffer, GradualOfferMetaConfig gradualOfferMetaConfig) {
        this.classifiedId = classifiedId;
        this.sections = sections;
        this.wizardNextStep = wizardNextStep;
        this.flags = flags;
        this.timeExtendOffer = timeExtendOffer;
        this.gradualOfferMetaConfig = gradualOfferMetaConfig;
    }

    /**
     * Compares only classifiedId, flags, sections, wizardNextStep, stepOrder and tagAttributes,
     * each with the rule that null equals only null. Two results that differ only in offers,
     * configs or the category level are therefore equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ClassifiedPostMetaDataResult other = (ClassifiedPostMetaDataResult) obj;
        if (classifiedId == null) {
            if (other.classifiedId != null) {
                return false;
            }
        } else if (!classifiedId.equals(other.classifiedId)) {
            return false;
        }
        if (flags == null) {
            if (other.flags != null) {
                return false;
            }
        } else if (!flags.equals(other.flags)) {
            return false;
        }
        // List.equals is element-wise, so a sections field already swapped to an ImmutableList
        // still equals an ArrayList with the same entries.
        if (sections == null) {
            if (other.sections != null) {
                return false;
            }
        } else if (!sections.equals(other.sections)) {
            return false;
        }
        if (wizardNextStep == null) {
            if (other.wizardNextStep != null) {
                return false;
            }
        } else if (!wizardNextStep.equals(other.wizardNextStep)) {
            return false;
        }
        if (stepOrder == null) {
            if (other.stepOrder != null) {
                return false;
            }
        } else if (!stepOrder.equals(other.stepOrder)) {
            return false;
        }
        if (tagAttributes == null) {
            if (other.tagAttributes != null) {
                return false;
            }
        } else if (!tagAttributes.equals(other.tagAttributes)) {
            return false;
        }
        return true;
    }

    @Nullable
    public String getBundleOrTimeExtendOfferOrderABGroup() {
        return bundleOrTimeExtendOfferOrderABGroup;
    }

    public String getClassifiedId() {
        return classifiedId;
    }

    public HashMap<String, String> getConfigs() {
        return configs;
    }

    public HashMap<String, String> getFlagDescriptionMap() {
        return flagDescriptionMap;
    }

    public List<String> getFlags() {
        return flags;
    }

    public GradualOfferMetaConfig getGradualOfferMetaConfig() {
        return this.gradualOfferMetaConfig;
    }

    public int getMinimumModifiableCategoryLevel() {
        return minimumModifiableCategoryLevel;
    }

    /**
     * Returns null when sections is unset. Otherwise the first call replaces the field with an
     * ImmutableList copy, so later calls return that same instance and the cast below holds. The
     * second instanceof check inside the lock stops two threads from both copying. Once copied,
     * later changes to the caller's original list no longer show through. ImmutableList.copyOf
     * throws NullPointerException if the list holds a null element.
     */
    public ImmutableList<Section> getSections() {
        if (sections == null) {
            return null;
        } else {
            if (!(sections instanceof ImmutableList)) {
                synchronized (this) {
                    if (!(sections instanceof ImmutableList)) {
                        sections = ImmutableList.copyOf(sections);
                    }
                }
            }
            return (ImmutableList<Section>) sections;
        }
    }

    public List<String> getStepOrder() {
        return stepOrder;
    }

    public List<TagAttributeModel> getTagAttributes() {
        return tagAttributes;
    }

    public TimeExtendOffer getTimeExtendOffer() {
        return timeExtendOffer;
    }

    public String getWizardNextStep() {
        return wizardNextStep;
    }

    /**
     * Uses five of the six fields that equals compares, leaving out tagAttributes. Every field
     * used here is also compared in equals, so equal objects still get equal hashes. Example: with
     * all five fields null, the result is 31^5 * 1 = 28629151.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((classifiedId == null) ? 0 : classifiedId.hashCode());
        result = prime * result + ((flags == null) ? 0 : flags.hashCode());
        result = prime * result + ((sections == null) ? 0 : sections.hashCode());
        result = prime * result + ((wizardNextStep == null) ? 0 : wizardNextStep.hashCode());
        result = prime * result + ((stepOrder == null) ? 0 : stepOrder.hashCode());
        return result;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Each read must line up with the write at the same position in writeToParcel, since the
        // Parcel carries no field names.
        classifiedId = source.readString();
        sections = ParcelHelper.readList(source);
        wizardNextStep = source.readString();
        // readStringList adds into the given list, so an empty ArrayList is supplied and then
        // frozen as an ImmutableList. A null list written on the other side comes back as an empty
        // list.
        flags = new ArrayList<>();
        source.readStringList(flags);
        flags = ImmutableList.copyOf(flags);
        // The class loader lets the Parcel instantiate the TimeExtendOffer whose class name it
        // reads from the stream.
        timeExtendOffer = source.readParcelable(TimeExtendOffer.class.getClassLoader());
        // readValue returns Object, hence the cast. It pairs with writeValue, which tags the value
        // with its type.
        gradualOfferMetaConfig = (GradualOfferMetaConfig) source.readValue(GradualOfferMetaConfig.class.getClassLoader());
        bundleOrTimeExtendOfferOrderABGroup = source.readString();
        configs = ParcelHelper.readMap(source);
        // Same fill-then-freeze pattern as flags.
        stepOrder = new ArrayList<>();
        source.readStringList(stepOrder);
        stepOrder = ImmutableList.copyOf(stepOrder);
        flagDescriptionMap = ParcelHelper.readMap(source);
        tagAttributes = ParcelHelper.readList(source);
        minimumModifiableCategoryLevel = source.readInt();
    }

    public void setBundleOrTimeExtendOfferOrderABGroup(@Nullable String bundleOrTimeExtendOfferOrderABGroup) {
        this.bundleOrTimeExtendOfferOrderABGroup = bundleOrTimeExtendOfferOrderABGroup;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public ClassifiedPostMetaDataResult setClassifiedId(String classifiedId) {
        this.classifiedId = classifiedId;
        return this;
    }

    public void setMinimumModifiableCategoryLevel(int minimumModifiableCategoryLevel) {
        this.minimumModifiableCategoryLevel = minimumModifiableCategoryLevel;
    }

    public void setTagAttributes(List<TagAttributeModel> tagAttributes) {
        this.tagAttributes = tagAttributes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classifiedId);
        ParcelHelper.writeList(sections, dest, flags);
        dest.writeString(wizardNextStep);
        // The int parameter named flags hides the list field, so the field is reached through
        // this.flags. The other calls in this method still receive the int write flags.
        dest.writeStringList(this.flags);
        dest.writeParcelable(timeExtendOffer, flags);
        dest.writeValue(gradualOfferMetaConfig);
        dest.writeString(bundleOrTimeExtendOfferOrderABGroup);
        dest.writeMap(configs);
        dest.writeStringList(stepOrder);
        dest.writeMap(flagDescriptionMap);
        ParcelHelper.writeList(tagAttributes, dest, flags);
        dest.writeInt(minimumModifiableCategoryLevel);
    }
}
