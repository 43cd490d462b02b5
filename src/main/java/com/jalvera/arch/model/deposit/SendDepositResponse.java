/*
 * Holds the top-level result of a send-deposit request as Gson maps it: a SendDepositSections with
 * the screen blocks, plus a SendDepositSummaryClassifiedDetail from another package. Parceling
 * delegates to each child's own writeToParcel, so this class only fixes which child comes first.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvera.model.deposit.senddeposit.entity.SendDepositSummaryClassifiedDetail;

public class SendDepositResponse implements Parcelable {

    @SerializedName("sections")
    private SendDepositSections sections;
    @SerializedName("myDepositClassifiedDetail")
    private SendDepositSummaryClassifiedDetail myDepositClassifiedDetail;

    public SendDepositResponse(Parcel in) {
        // Each readParcelable call uses the child's class loader to find that class's CREATOR. The
        // order, sections then detail, must match writeToParcel, and a child written as null reads
        // back as null.
        sections = in.readParcelable(SendDepositSections.class.getClassLoader());
        myDepositClassifiedDetail = in.readParcelable(SendDepositSummaryClassifiedDetail.class.getClassLoader());
    }

    public static final Creator<SendDepositResponse> CREATOR = new Creator<SendDepositResponse>() {
        @Override
        public SendDepositResponse createFromParcel(Parcel in) {
            return new SendDepositResponse(in);
        }

        @Override
        public SendDepositResponse[] newArray(int size) {
            return new SendDepositResponse[size];
        }
    };

    public SendDepositSummaryClassifiedDetail getMyDepositClassifiedDetail() {
        return myDepositClassifiedDetail;
    }

    public SendDepositSections getSections() {
        return sections;
    }

    public void setMyDepositClassifiedDetail(SendDepositSummaryClassifiedDetail myDepositClassifiedDetail) {
        this.myDepositClassifiedDetail = myDepositClassifiedDetail;
    }

    public void setSections(SendDepositSections sections) {
        this.sections = sections;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the child's class name before its contents, which is what lets
        // readParcelable rebuild the right type.
        dest.writeParcelable(sections, flags);
        dest.writeParcelable(myDepositClassifiedDetail, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
