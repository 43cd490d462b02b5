/*
 * Holds the completion screen content returned after a deposit process: a title, a list of message
 * strings, a subtitle and a button text, bound by Gson and Parcelable. Both parcel methods use the
 * order title, messages, subTitle, buttonText.
 */
package com.jalvera.arch.model.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepositProcessCompletionResponse implements Parcelable {

    public static final Creator<DepositProcessCompletionResponse> CREATOR = new Creator<DepositProcessCompletionResponse>() {
        @Override
        public DepositProcessCompletionResponse createFromParcel(Parcel in) {
            return new DepositProcessCompletionResponse(in);
        }

        @Override
        public DepositProcessCompletionResponse[] newArray(int size) {
            return new DepositProcessCompletionResponse[size];
        }
    };
    @SerializedName("title")
    private String title;
    @SerializedName("messages")
    private List<String> messages;
    @SerializedName("subTitle")
    private String subTitle;
    @SerializedName("buttonText")
    private String buttonText;

    public DepositProcessCompletionResponse(Parcel in) {
        title = in.readString();
        // createStringArrayList rebuilds the list written by writeStringList. A list written as
        // null yields null here, not an empty list.
        messages = in.createStringArrayList();
        subTitle = in.readString();
        buttonText = in.readString();
    }

    public String getButtonText() {
        return buttonText;
    }

    public List<String> getMessages() {
        return messages;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setMessages(final List<String> messages) {
        this.messages = messages;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // Writes the element count and then each string. For ["a", "b"] that is 2 followed by the
        // two strings, and a null list is stored as -1.
        dest.writeStringList(messages);
        dest.writeString(subTitle);
        dest.writeString(buttonText);
    }

}
