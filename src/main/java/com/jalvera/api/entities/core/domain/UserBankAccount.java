/*
 * Holds one bank account record of a user (names, number, IBAN, bank code, default flag, and
 * nullable id and address id) and writes it to a Parcel in a fixed eight-field order. There are
 * two read paths, the Parcel constructor used by CREATOR and readFromParcel, and both repeat that
 * order exactly, so any change to writeToParcel must be copied into both. equals and hashCode
 * cover all eight fields.
 */
package com.jalvera.api.entities.core.domain;

import android.os.Parcel;

import com.jalvera.api.Entity;

public class UserBankAccount extends Entity {
    private String accountName;
    private String accountNumber;
    private String bank;
    private String bankCode;
    private boolean defaultAccount;
    /**
     * A boxed Long so that it can be null; writeValue and readValue carry that null through the
     * parcel, and the same holds for userAddressId.
     */
    private Long id;
    private String iban;
    private Long userAddressId;

    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<UserBankAccount> CREATOR = new Creator<UserBankAccount>() {
        @Override
        public UserBankAccount createFromParcel(Parcel in) {
            return new UserBankAccount(in);
        }

        @Override
        public UserBankAccount[] newArray(int size) {
            return new UserBankAccount[size];
        }
    };

    public UserBankAccount() {
    }

    /**
     * The argument order differs from both field order and parcel order, and bankName is stored in
     * the bank field.
     */
    public UserBankAccount(
            final Long id,
            final String accountNumber,
            final boolean defaultAccount,
            final String iban,
            final String accountName,
            final String bankName,
            final String bankCode,
            final Long userAddressId) {
        this.id = id;
        this.accountNumber = accountNumber;
        this.defaultAccount = defaultAccount;
        this.iban = iban;
        this.accountName = accountName;
        this.bank = bankName;
        this.bankCode = bankCode;
        this.userAddressId = userAddressId;
    }

    public UserBankAccount(final Parcel in) {
        // readValue returns a Long or null, matching writeValue on the writer side; the cast fails
        // if a value of another type was written at this position.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.accountNumber = in.readString();
        // Any nonzero byte reads as true, while writeToParcel only writes 1 or 0.
        this.defaultAccount = in.readByte() != 0;
        this.iban = in.readString();
        this.accountName = in.readString();
        this.bank = in.readString();
        this.bankCode = in.readString();
        this.userAddressId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBank() {
        return bank;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getIban() {
        return iban;
    }

    public Long getId() {
        return id;
    }

    public Long getUserAddressId() {
        return userAddressId;
    }

    public boolean isDefaultAccount() {
        return defaultAccount;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeValue prefixes a type tag, so a null id survives, unlike writeLong, which needs a
        // primitive.
        dest.writeValue(this.id);
        dest.writeString(this.accountNumber);
        // The flag travels as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.defaultAccount ? (byte) 1 : (byte) 0);
        dest.writeString(this.iban);
        dest.writeString(this.accountName);
        dest.writeString(this.bank);
        dest.writeString(this.bankCode);
        dest.writeValue(this.userAddressId);
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // The getClass() check means subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        final UserBankAccount that = (UserBankAccount) o;

        // The primitive flag is compared first; each nullable field then counts as equal only when
        // both sides are null or equals() agrees.
        if (this.defaultAccount != that.defaultAccount) return false;
        if (this.accountName != null ? !this.accountName.equals(that.accountName) : that.accountName != null) return false;
        if (this.accountNumber != null ? !this.accountNumber.equals(that.accountNumber) : that.accountNumber != null) return false;
        if (this.bank != null ? !this.bank.equals(that.bank) : that.bank != null) return false;
        if (this.bankCode != null ? !this.bankCode.equals(that.bankCode) : that.bankCode != null) return false;
        if (this.iban != null ? !this.iban.equals(that.iban) : that.iban != null) return false;
        if (this.id != null ? !this.id.equals(that.id) : that.id != null) return false;
        if (this.userAddressId != null ? !this.userAddressId.equals(that.userAddressId) : that.userAddressId != null) return false;

        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0 and the default flag contributes 1 or 0, so a record with every
        // field null or false hashes to 0; int overflow simply wraps.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = 31 * result + (this.accountNumber != null ? this.accountNumber.hashCode() : 0);
        result = 31 * result + (this.defaultAccount ? 1 : 0);
        result = 31 * result + (this.iban != null ? this.iban.hashCode() : 0);
        result = 31 * result + (this.accountName != null ? this.accountName.hashCode() : 0);
        result = 31 * result + (this.bank != null ? this.bank.hashCode() : 0);
        result = 31 * result + (this.bankCode != null ? this.bankCode.hashCode() : 0);
        result = 31 * result + (this.userAddressId != null ? this.userAddressId.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(final Parcel in) {
        // Same read sequence as the Parcel constructor; it must stay in step with both that
        // constructor and writeToParcel.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.accountNumber = in.readString();
        this.defaultAccount = in.readByte() != 0;
        this.iban = in.readString();
        this.accountName = in.readString();
        this.bank = in.readString();
        this.bankCode = in.readString();
        this.userAddressId = (Long) in.readValue(Long.class.getClassLoader());
    }
}
