/*
 * Describes where the client should go: a route type string, a list of key/value routing
 * parameters and an optional message, whose JSON key is set by SerializedName. writeToParcel and
 * readFromParcel move the three fields in the same order. Equality and hashing use only the route
 * type and parameters, so two routes that differ only in their message are equal. As in
 * ClientDirective, the parameter list is swapped for an immutable copy the first time it is read.
 */
package com.jalvera.api.entities.core.domain.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.SerializedName;
import com.jalvera.api.Entity;

import java.util.List;

import unnamed.ParcelHelper;

public class ClientRoute extends Entity {

    public static final Parcelable.Creator<ClientRoute> CREATOR = new Parcelable.Creator<ClientRoute>() {
        @Override
        public ClientRoute[] newArray(int size) {
            return new ClientRoute[size];
        }

        @Override
        public ClientRoute createFromParcel(Parcel parcel) {
            return null;
        }
    };
    @SerializedName("routeMessage")
    @Nullable
    private RouteMessage routeMessage;
    private String routeType;
    private List<ClientRouteKeyValuePair> routingParameters;

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        // Uses instanceof, unlike the getClass check in ClientDirective, so a subclass instance
        // can equal a ClientRoute with the same route type and parameters.
        if(!(o instanceof ClientRoute)) return false;

        ClientRoute that = (ClientRoute) o;

        if(routeType != null ? !routeType.equals(that.routeType) : that.routeType != null) return false;
        return routingParameters != null ? routingParameters.equals(that.routingParameters) : that
                .routingParameters == null;

    }

    public RouteMessage getRouteMessage() {
        return routeMessage;
    }

    public String getRouteType() {
        return routeType;
    }

    /**
     * Returns null when no list is set. Otherwise the first call caches an ImmutableList copy in
     * the field under a lock on this, and every later call returns that copy.
     */
    public ImmutableList<ClientRouteKeyValuePair> getRoutingParameters() {
        if(routingParameters == null){
            return null;
        }
        if(!(routingParameters instanceof ImmutableList)){
            synchronized(this) {
                // double check
                if(!(routingParameters instanceof ImmutableList)) {
                    routingParameters = ImmutableList.copyOf(routingParameters);
                }
            }
        }
        return (ImmutableList<ClientRouteKeyValuePair>) routingParameters;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, parameters first and then route type,
        // so equal routes get equal hashes.
        int result = routingParameters != null ? routingParameters.hashCode() : 0;
        result = 31 * result + (routeType != null ? routeType.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        routeType = parcel.readString();
        routingParameters = ParcelHelper.readList(parcel);
        // The message is read last because writeToParcel writes it last; RouteMessage's class
        // loader lets the parcel find its CREATOR.
        routeMessage = parcel.readParcelable(RouteMessage.class.getClassLoader());
    }

    public void setRouteMessage(RouteMessage routeMessage) {
        this.routeMessage = routeMessage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(routeType);
        ParcelHelper.writeList(routingParameters, parcel, flags);
        parcel.writeParcelable(routeMessage, flags);
    }

}
