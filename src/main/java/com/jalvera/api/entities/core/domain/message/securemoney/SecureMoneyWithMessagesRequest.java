/*
 * Builds a mutable request for one step of a messages flow: classified and thread ids, a language,
 * a landing-page flag, the current MessagesSteps value and a map of element values, each bound to
 * a JSON key for Gson. All fields are nullable and have setters, so an instance can be created
 * empty through the no-argument constructor and filled in afterwards. writeToParcel puts an int
 * presence flag before every non-string field, and the Creator reads the same sequence back. The
 * two methods must therefore be changed together.
 */
package com.jalvera.api.entities.core.domain.message.securemoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvera.ui.classifiedmng.messages.constants.MessagesSteps;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

public final class SecureMoneyWithMessagesRequest implements Parcelable {
    public static final Parcelable.Creator<SecureMoneyWithMessagesRequest> CREATOR = new Creator();
    @SerializedName(value="classifiedId")
    private Long classifiedId;
    @SerializedName(value="threadId")
    private Long threadId;
    @SerializedName(value="language")
    private String language;
    @SerializedName(value="showLandingPage")
    private Boolean showLandingPage;
    @SerializedName(value="currentStep")
    private MessagesSteps currentStep;
    @SerializedName(value="elementValues")
    private Map<String, String> elementValues;

    public int describeContents() {
        return 0;
    }

    public SecureMoneyWithMessagesRequest(Long classifiedId, Long threadId, String language, Boolean showLandingPage, MessagesSteps currentStep, Map<String, String> elementValues) {
        this.classifiedId = classifiedId;
        this.threadId = threadId;
        this.language = language;
        this.showLandingPage = showLandingPage;
        this.currentStep = currentStep;
        this.elementValues = elementValues;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setClassifiedId(Long classifiedId) {
        this.classifiedId = classifiedId;
    }

    public final void setCurrentStep(MessagesSteps currentStep) {
        this.currentStep = currentStep;
    }

    public final void setElementValues(Map<String, String> elementValues) {
        this.elementValues = elementValues;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setShowLandingPage(Boolean showLandingPage) {
        this.showLandingPage = showLandingPage;
    }

    public final void setThreadId(Long threadId) {
        this.threadId = threadId;
    }

    // Each set bit in mask replaces the matching argument with null.
    public SecureMoneyWithMessagesRequest(Long classifiedId, Long threadId, String language, Boolean showLandingPage, MessagesSteps currentStep, Map map, int mask, DefaultArgsMarker marker) {
        // Bits map to argument position: 1 classifiedId, 2 threadId, 4 language, 8
        // showLandingPage, 16 currentStep, 32 map. For example, mask 6 keeps classifiedId but sets
        // threadId and language to null. The marker argument is never read.
        this((mask & 1) != 0 ? null : classifiedId, (mask & 2) != 0 ? null : threadId, (mask & 4) != 0 ? null : language, (mask & 8) != 0 ? null : showLandingPage,
                (mask & 16) != 0 ? null : currentStep, (mask & 32) != 0 ? null : map);
    }

    public SecureMoneyWithMessagesRequest() {
        // 63 is 1+2+4+8+16+32, so all six fields start as null.
        this(null, null, null, null, null, null, 63, null);
    }

    public String toString() {
        return "SecureMoneyWithMessagesRequest(classifiedId=" + this.classifiedId + ", threadId=" + this.threadId + ", language=" + this.language + ", showLandingPage=" + this.showLandingPage + ", currentStep=" + this.currentStep + ", elementValues=" + this.elementValues + ")";
    }

    public int hashCode() {
        Long classifiedId = this.classifiedId;
        int classifiedIdHash = classifiedId != null ? classifiedId.hashCode() : 0;
        Long threadId = this.threadId;
        int threadIdHash = threadId != null ? threadId.hashCode() : 0;
        String language = this.language;
        int languageHash = language != null ? language.hashCode() : 0;
        Boolean showLandingPage = this.showLandingPage;
        int showLandingPageHash = showLandingPage != null ? showLandingPage.hashCode() : 0;
        MessagesSteps currentStep = this.currentStep;
        int currentStepHash = currentStep != null ? currentStep.hashCode() : 0;
        Map<String, String> elementValues = this.elementValues;
        int elementValuesHash = elementValues != null ? elementValues.hashCode() : 0;
        // Folds the six fields in declaration order with a multiplier of 31; with every field
        // null, as after the no-argument constructor, the result is 0.
        return ((((classifiedIdHash * 31 + threadIdHash) * 31 + languageHash) * 31 + showLandingPageHash) * 31 + currentStepHash) * 31 + elementValuesHash;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SecureMoneyWithMessagesRequest) {
                SecureMoneyWithMessagesRequest other = (SecureMoneyWithMessagesRequest) object;
                if (ArgChecks.areEqual(this.classifiedId, other.classifiedId) && ArgChecks.areEqual(this.threadId, other.threadId) && ArgChecks.areEqual(this.language, other.language) && ArgChecks.areEqual(this.showLandingPage, other.showLandingPage) && ArgChecks.areEqual(this.currentStep, other.currentStep) && ArgChecks.areEqual(this.elementValues, other.elementValues)) return true;
            }
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkParameterNotNull(parcel, "parcel");
        Long classifiedId = this.classifiedId;
        // A nullable Long is written as 0 alone for null, or as 1 followed by the long;
        // classifiedId 42 becomes the int 1 and then the long 42.
        if (classifiedId != null) {
            parcel.writeInt(1);
            parcel.writeLong(classifiedId.longValue());
        } else {
            parcel.writeInt(0);
        }
        Long threadId = this.threadId;
        if (threadId != null) {
            parcel.writeInt(1);
            parcel.writeLong(threadId.longValue());
        } else {
            parcel.writeInt(0);
        }
        // language is written with no flag because writeString and readString carry null by
        // themselves.
        parcel.writeString(this.language);
        Boolean showLandingPage = this.showLandingPage;
        if (showLandingPage != null) {
            parcel.writeInt(1);
            // A present Boolean takes two ints: the flag 1, then 1 for true or 0 for false.
            parcel.writeInt(showLandingPage.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        MessagesSteps currentStep = this.currentStep;
        if (currentStep != null) {
            parcel.writeInt(1);
            // The enum travels by its name(), so renaming a MessagesSteps constant changes what is
            // written and what can be read back.
            parcel.writeString(currentStep.name());
        } else {
            parcel.writeInt(0);
        }
        Map<String, String> elementValues = this.elementValues;
        if (elementValues != null) {
            parcel.writeInt(1);
            // Map layout is flag 1, the entry count, then key and value strings in turn; a map
            // {a=1} writes 1, 1, "a", "1".
            parcel.writeInt(elementValues.size());
            for (Map.Entry<String, String> entry : elementValues.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class Creator
    implements Parcelable.Creator<SecureMoneyWithMessagesRequest> {
        public final SecureMoneyWithMessagesRequest createFromParcel(Parcel parcel) {
            ArgChecks.checkParameterNotNull(parcel, "in");
            // Starts as null so that a zero map flag leaves elementValues null, reproducing a null
            // map.
            Map<String, String> elementValues = null;
            // Each flag read decides whether the following long is consumed; reading in any other
            // order than writeToParcel would misalign every later field.
            Long classifiedId = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
            Long threadId = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
            String language = parcel.readString();
            Boolean showLandingPage = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            // Reads the name written by name(); Enum.valueOf throws IllegalArgumentException if it
            // matches no MessagesSteps constant.
            MessagesSteps currentStep = parcel.readInt() != 0 ? Enum.valueOf(MessagesSteps.class, parcel.readString()) : null;
            if (parcel.readInt() != 0) {
                int count = parcel.readInt();
                elementValues = new LinkedHashMap<>(count);
                while (count != 0) {
                    // put reads the key and then the value, left to right; a repeated key
                    // overwrites the earlier value and leaves fewer entries than the count.
                    elementValues.put(parcel.readString(), parcel.readString());
                    --count;
                }
            }
            return new SecureMoneyWithMessagesRequest(classifiedId, threadId, language, showLandingPage, currentStep, elementValues);
        }

        public final SecureMoneyWithMessagesRequest[] newArray(int size) {
            return new SecureMoneyWithMessagesRequest[size];
        }
    }
}
