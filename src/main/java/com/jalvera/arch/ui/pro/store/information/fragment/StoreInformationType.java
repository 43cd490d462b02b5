/*
 * Lists the four entries of the store information menu, each holding the string resource for its
 * label, and makes an entry Parcelable so it can travel in a bundle. Writing stores only the
 * constant's name, and reading turns that name back into the same constant with valueOf.
 */
package com.jalvera.arch.ui.pro.store.information.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.R;

import unnamed.ArgChecks;

public enum StoreInformationType implements Parcelable {

  /**
   * The order of declaration is the order values() returns.
   */
  STORE_CONTENT(R.string.store_information_list_store_content),
  BUSINESS_INFORMATION(R.string.store_information_list_business_information),
  USERS(R.string.store_information_list_users),
  PAYMENT_INFORMATION(R.string.store_information_list_payment_information);

  private final int stringResource;

  public final int getStringResource() {
    return this.stringResource;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ArgChecks.checkParameterNotNull(parcel, "parcel");
    // Only the name is written, so renaming a constant makes parcels written under the old name
    // impossible to read back.
    parcel.writeString(this.name());
  }

  private StoreInformationType(int stringResource) {
    this.stringResource = stringResource;
  }

  public static final Parcelable.Creator<StoreInformationType> CREATOR = new StoreInformationTypeCreator();

  public static final class StoreInformationTypeCreator implements Parcelable.Creator<StoreInformationType> {

    @Override
    public final StoreInformationType createFromParcel(Parcel in) {
      ArgChecks.checkParameterNotNull(in, "in");
      // valueOf throws if the string is null or matches no constant.
      return StoreInformationType.valueOf(in.readString());
    }

    @Override
    public final StoreInformationType[] newArray(int size) {
      return new StoreInformationType[size];
    }

  }

}
