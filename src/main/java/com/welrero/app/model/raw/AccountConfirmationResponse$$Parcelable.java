package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.a_2;
import org.parceler.b_2;
import org.parceler.d_2;
import org.parceler.e_2;

/**
 * Carries an AccountConfirmationResponse through a Parcel. write and read must keep the same field
 * order: confirmationDate, then accountConfirmationType.
 */
public class AccountConfirmationResponse$$Parcelable implements Parcelable, d_2 {
    public static final Parcelable.Creator<AccountConfirmationResponse$$Parcelable> CREATOR = new Parcelable.Creator<AccountConfirmationResponse$$Parcelable>() {
        @Override
        public AccountConfirmationResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new AccountConfirmationResponse$$Parcelable(AccountConfirmationResponse$$Parcelable.read(parcel, new a_2()));
        }

        @Override
        public AccountConfirmationResponse$$Parcelable[] newArray(int size) {
            return new AccountConfirmationResponse$$Parcelable[size];
        }
    };
    private AccountConfirmationResponse accountConfirmationResponse$$0;

    public AccountConfirmationResponse$$Parcelable(AccountConfirmationResponse accountConfirmationResponse) {
        this.accountConfirmationResponse$$0 = accountConfirmationResponse;
    }

    /**
     * The leading int is the key that write puts first. When identityMap.a accepts it, no fields
     * follow in the parcel, because write emits only the key for an instance it has already seen.
     */
    public static AccountConfirmationResponse read(Parcel parcel, a_2 identityMap) {
        int readInt = parcel.readInt();
        if (identityMap.a(readInt)) {
            if (identityMap.d(readInt)) {
                throw new e_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AccountConfirmationResponse) identityMap.b(readInt);
        }
        // The new object is registered under a reserved key before its fields are read, and under
        // the parcel's key only once it is filled.
        int reservedKey = identityMap.g();
        AccountConfirmationResponse accountConfirmationResponse = new AccountConfirmationResponse();
        identityMap.f(reservedKey, accountConfirmationResponse);
        // Strings are read in the order write emits them. Swapping these two lines would exchange
        // the two field values.
        b_2.c(AccountConfirmationResponse.class, accountConfirmationResponse, "confirmationDate", parcel.readString());
        b_2.c(AccountConfirmationResponse.class, accountConfirmationResponse, "accountConfirmationType", parcel.readString());
        identityMap.f(readInt, accountConfirmationResponse);
        return accountConfirmationResponse;
    }

    /**
     * identityMap.c gives -1 for an unseen instance. Otherwise only the key is written and the
     * fields are skipped, matching the early return in read.
     */
    public static void write(AccountConfirmationResponse accountConfirmationResponse, Parcel parcel, int flags, a_2 identityMap) {
        int existingKey = identityMap.c(accountConfirmationResponse);
        if (existingKey != -1) {
            parcel.writeInt(existingKey);
            return;
        }
        parcel.writeInt(identityMap.e(accountConfirmationResponse));
        parcel.writeString((String) b_2.a(String.class, AccountConfirmationResponse.class, accountConfirmationResponse, "confirmationDate"));
        parcel.writeString((String) b_2.a(String.class, AccountConfirmationResponse.class, accountConfirmationResponse, "accountConfirmationType"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AccountConfirmationResponse getParcel() {
        return this.accountConfirmationResponse$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts from a fresh a_2, so keys are shared only within this one
        // call.
        write(this.accountConfirmationResponse$$0, parcel, flags, new a_2());
    }
}
