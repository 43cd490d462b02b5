/*
 * Holds one instruction sent to the client: what kind it is, the user it targets, a unique id, its
 * parameters, the responses allowed and whether a response is required. An instance is built by
 * the full constructor, by the setters, or by CREATOR, which makes an empty object and fills it
 * through readFromParcel. writeToParcel and readFromParcel must move the six fields in the same
 * order. equals and hashCode cover all six fields, and getPossibleResponses swaps the stored list
 * for an immutable copy the first time it is read.
 */
package com.jalvera.api.entities.core.domain.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.List;

import unnamed.ParcelHelper;
import com.jalvera.model.base.client.entity.Parameters;

public class ClientDirective extends Entity {

    /**
     * Rebuilds an instance by creating an empty one and letting readFromParcel fill every field
     * from the parcel.
     */
    public static final Parcelable.Creator<ClientDirective> CREATOR = new Parcelable.Creator<ClientDirective>() {
        @Override
        public ClientDirective[] newArray(int size) {
            return new ClientDirective[size];
        }

        @Override
        public ClientDirective createFromParcel(Parcel parcel) {
            ClientDirective instance = new ClientDirective();
            instance.readFromParcel(parcel);
            return instance;
        }
    };
    private ClientDirectiveType type;
    private long userId;
    private String uniqueId;
    private Parameters parameters;
    private List<ClientDirectiveResponseType> possibleResponses;
    private boolean requiresResponse;

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // ClientDirective even when every field matches.
        if(o == null || getClass() != o.getClass()) return false;

        ClientDirective that = (ClientDirective) o;

        if(requiresResponse != that.requiresResponse) return false;
        if(userId != that.userId) return false;
        if(parameters != null ? !parameters.equals(that.parameters) : that.parameters != null )
            return false;
        if(possibleResponses != null ? !possibleResponses.equals(that.possibleResponses) : that
                .possibleResponses != null)
            return false;
        if(type != that.type) return false;
        return uniqueId != null ? uniqueId.equals(that.uniqueId) : that.uniqueId == null;

    }

    public Parameters getParameters() {
        return parameters;
    }

    /**
     * Returns null when no list is set. Otherwise the first call replaces the field with an
     * ImmutableList copy, so later calls return that same object and do not see later changes to
     * the list passed in. A null element makes Guava's copyOf throw NullPointerException.
     */
    public ImmutableList<ClientDirectiveResponseType> getPossibleResponses() {
        if(possibleResponses == null){
            return null;
        }
        if(!(possibleResponses instanceof ImmutableList)){
            // The second instanceof check under the lock stops a thread that waited here from
            // copying again after another thread has already stored the copy.
            synchronized(this) {
                // double check
                if(!(possibleResponses instanceof ImmutableList)) {
                    possibleResponses = ImmutableList.copyOf(possibleResponses);
                }
            }
        }
        return (ImmutableList<ClientDirectiveResponseType>) possibleResponses;
    }

    public ClientDirectiveType getType() {
        return type;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        // Folds the 64-bit id into 32 bits by XORing its two halves. For userId 2^32 the shift
        // gives 1, the XOR gives 2^32+1, and the int cast keeps 1.
        result = 31 * result + (int) (userId ^ (userId >>> 32));
        result = 31 * result + (uniqueId != null ? uniqueId.hashCode() : 0);
        result = 31 * result + (parameters != null ? parameters.hashCode() : 0);
        result = 31 * result + (possibleResponses != null ? possibleResponses.hashCode() : 0);
        result = 31 * result + (requiresResponse ? 1 : 0);
        return result;
    }

    public boolean isRequiresResponse() {
        return requiresResponse;
    }

    /**
     * Reads in exactly the order writeToParcel writes: type, userId, uniqueId, parameters,
     * possibleResponses, requiresResponse. Reordering either method alone misaligns every later
     * field.
     */
    @Override
    public void readFromParcel(Parcel parcel) {
        type = ParcelHelper.readParcelable(parcel);
        userId = parcel.readLong();
        uniqueId = parcel.readString();
        parameters = ParcelHelper.readParcelable(parcel);
        possibleResponses = ParcelHelper.readList(parcel);
        requiresResponse = ParcelHelper.readBoolean(parcel);
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public void setPossibleResponses(List<ClientDirectiveResponseType> possibleResponses) {
        this.possibleResponses = possibleResponses;
    }

    public void setRequiresResponse(boolean requiresResponse) {
        this.requiresResponse = requiresResponse;
    }

    public void setType(ClientDirectiveType type) {
        this.type = type;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(type, flags);
        parcel.writeLong(userId);
        parcel.writeString(uniqueId);
        parcel.writeParcelable(parameters, flags);
        ParcelHelper.writeList(possibleResponses, parcel, flags);
        ParcelHelper.writeBoolean(requiresResponse, parcel);
    }

    public ClientDirective(ClientDirectiveType type, long userId, String uniqueId, Parameters
            parameters, List<ClientDirectiveResponseType> possibleResponses, boolean
                                           requiresResponse) {
        this.type = type;
        this.userId = userId;
        this.uniqueId = uniqueId;
        this.parameters = parameters;
        this.possibleResponses = possibleResponses;
        this.requiresResponse = requiresResponse;
    }

    public ClientDirective() {
    }

}
