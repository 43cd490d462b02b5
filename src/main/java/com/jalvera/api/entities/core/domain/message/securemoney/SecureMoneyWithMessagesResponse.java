/*
 * Holds one reply in the messages flow: a list of Section objects, the next MessagesSteps value,
 * the classified and thread ids as primitive longs and an optional request id, each bound to a
 * JSON key for Gson. After construction only threadId can change, through setThreadId.
 * getFirstElement reaches into the first section's elements and returns null at any missing level.
 * The parcel layout mixes presence-flagged nullable fields with the two longs, which are written
 * unconditionally. writeToParcel and the Creator must follow the same sequence.
 */
package com.jalvera.api.entities.core.domain.message.securemoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvera.api.entities.Section;
import com.jalvera.ui.classifiedmng.messages.constants.MessagesSteps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ArgChecks;

public final class SecureMoneyWithMessagesResponse implements Parcelable {
    public static final Parcelable.Creator<SecureMoneyWithMessagesResponse> CREATOR = new Creator();
    @SerializedName(value="sections")
    private final List<Section> sections;
    @SerializedName(value="nextStep")
    private final MessagesSteps nextStep;
    @SerializedName(value="classifiedId")
    private final long classifiedId;
    @SerializedName(value="threadId")
    private long threadId;
    @SerializedName(value="requestId")
    private Long requestId;

    public int describeContents() {
        return 0;
    }

    public SecureMoneyWithMessagesResponse(List<? extends Section> sections, MessagesSteps nextStep, long classifiedId, long threadId, Long requestId) {
        // The cast lets a list of any Section subtype be stored as List<Section>; the list itself
        // is kept and not copied.
        this.sections = (List<Section>) sections;
        this.nextStep = nextStep;
        this.classifiedId = classifiedId;
        this.threadId = threadId;
        this.requestId = requestId;
    }

    public final long getClassifiedId() {
        return this.classifiedId;
    }

    /**
     * Returns null when the section list is null or empty, when the first section is null, or when
     * its element list is null or empty; later sections are never examined.
     */
    public final Section.Element getFirstElement() {
        List<Section> sections = this.sections;
        if (sections != null && !sections.isEmpty()) {
            Section section = sections.get(0);
            if (section != null) {
                List elements = section.getElements();
                if (elements != null && !elements.isEmpty()) {
                    // getElements is used here as a raw List, so the first entry is cast to
                    // Section.Element at this point.
                    return (Section.Element) elements.get(0);
                }
            }
        }
        return null;
    }

    public final MessagesSteps getNextStep() {
        return this.nextStep;
    }

    public final Long getRequestId() {
        return this.requestId;
    }

    public final List<Section> getSections() {
        return this.sections;
    }

    public final long getThreadId() {
        return this.threadId;
    }

    public final void setThreadId(long threadId) {
        this.threadId = threadId;
    }

    public String toString() {
        return "SecureMoneyWithMessagesResponse(sections=" + this.sections + ", nextStep=" + this.nextStep + ", classifiedId=" + this.classifiedId + ", threadId=" + this.threadId + ", requestId=" + this.requestId + ")";
    }

    public int hashCode() {
        List<Section> sections = this.sections;
        int sectionsHash = sections != null ? sections.hashCode() : 0;
        MessagesSteps nextStep = this.nextStep;
        int nextStepHash = nextStep != null ? nextStep.hashCode() : 0;
        long value = this.classifiedId;
        // Folds the high 32 bits into the low bits, as Long.hashCode does; classifiedId 1L<<32
        // gives 0x100000001, which truncates to 1.
        int classifiedIdHash = (int)(value ^ value >>> 32);
        value = this.threadId;
        int threadIdHash = (int)(value ^ value >>> 32);
        Long requestId = this.requestId;
        int requestIdHash = requestId != null ? requestId.hashCode() : 0;
        return (((sectionsHash * 31 + nextStepHash) * 31 + classifiedIdHash) * 31 + threadIdHash) * 31 + requestIdHash;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SecureMoneyWithMessagesResponse) {
                SecureMoneyWithMessagesResponse other = (SecureMoneyWithMessagesResponse) object;
                if (ArgChecks.areEqual(this.sections, other.sections) && ArgChecks.areEqual(this.nextStep, other.nextStep) && this.classifiedId == other.classifiedId && this.threadId == other.threadId && ArgChecks.areEqual(this.requestId, other.requestId)) return true;
            }
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkParameterNotNull(parcel, "parcel");
        Collection<Section> sections = this.sections;
        if (sections != null) {
            parcel.writeInt(1);
            parcel.writeInt(sections.size());
            for (Section section : sections) {
                // writeParcelable records each section's class before its contents, so subclasses
                // survive the round trip; the incoming flags are passed on unchanged.
                parcel.writeParcelable(section, flags);
            }
        } else {
            parcel.writeInt(0);
        }
        MessagesSteps nextStep = this.nextStep;
        if (nextStep != null) {
            parcel.writeInt(1);
            parcel.writeString(nextStep.name());
        } else {
            parcel.writeInt(0);
        }
        // classifiedId and threadId are primitives, so they are written as bare longs with no
        // presence flag.
        parcel.writeLong(this.classifiedId);
        parcel.writeLong(this.threadId);
        Long requestId = this.requestId;
        if (requestId != null) {
            parcel.writeInt(1);
            parcel.writeLong(requestId.longValue());
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class Creator
    implements Parcelable.Creator<SecureMoneyWithMessagesResponse> {
        public final SecureMoneyWithMessagesResponse createFromParcel(Parcel parcel) {
            ArgChecks.checkParameterNotNull(parcel, "in");
            ArrayList<Section> sections;
            if (parcel.readInt() != 0) {
                int count = parcel.readInt();
                sections = new ArrayList<>(count);
                while (count != 0) {
                    // readParcelable rebuilds each recorded class using the class loader of this
                    // class, and each result is cast to Section.
                    sections.add((Section) parcel.readParcelable(SecureMoneyWithMessagesResponse.class.getClassLoader()));
                    --count;
                }
            } else {
                sections = null;
            }
            // The flag decides whether a name string follows; Enum.valueOf throws
            // IllegalArgumentException for a name that matches no MessagesSteps constant.
            MessagesSteps messagesSteps = parcel.readInt() != 0 ? Enum.valueOf(MessagesSteps.class, parcel.readString()) : null;
            long classifiedId = parcel.readLong();
            long threadId = parcel.readLong();
            // requestId comes last, mirroring writeToParcel: 0 means null, and 1 means a long
            // follows.
            Long requestId = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
            return new SecureMoneyWithMessagesResponse(sections, messagesSteps, classifiedId, threadId, requestId);
        }

        public final SecureMoneyWithMessagesResponse[] newArray(int size) {
            return new SecureMoneyWithMessagesResponse[size];
        }
    }
}
