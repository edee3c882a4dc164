/*
 * Converts an AccountConfirmationResponse to and from an Android Parcel. CREATOR and writeToParcel
 * each start the static read or write with a new IdentityCollection. Both methods first exchange
 * an int key, and a key already known stands in for the whole object, so an instance met twice in
 * one pass is written once and comes back as one shared instance. After the key come
 * confirmationDate and then accountConfirmationType, both as strings.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountConfirmationResponse$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<AccountConfirmationResponse$$Parcelable> CREATOR = new Parcelable.Creator<AccountConfirmationResponse$$Parcelable>() {
        @Override
        public AccountConfirmationResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts with an empty identity map, so no instance from an earlier
            // parcel can be returned here.
            return new AccountConfirmationResponse$$Parcelable(AccountConfirmationResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public AccountConfirmationResponse$$Parcelable[] newArray(int size) {
            return new AccountConfirmationResponse$$Parcelable[size];
        }
    };
    /**
     * Instance given to the constructor and returned unchanged by getParcel.
     */
    private AccountConfirmationResponse accountConfirmationResponse$$0;

    public AccountConfirmationResponse$$Parcelable(AccountConfirmationResponse accountConfirmationResponse) {
        this.accountConfirmationResponse$$0 = accountConfirmationResponse;
    }

    /**
     * Reads the key first. If the map already holds that key, the earlier instance is returned and
     * no fields are read, because the writer wrote only the key for a repeat. A key that is
     * present but still marked reserved belongs to an object whose fields are still being read,
     * and handing that out would give a half-built object, so this throws instead.
     */
    public static AccountConfirmationResponse read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AccountConfirmationResponse) identityMap.get(readInt);
        }
        // The new object is registered under a reserved key before its fields are read, and it is
        // stored under the parcel's key only at the end, once it is fully filled.
        int reservedKey = identityMap.reserve();
        AccountConfirmationResponse accountConfirmationResponse = new AccountConfirmationResponse();
        identityMap.put(reservedKey, accountConfirmationResponse);
        // Fields are set by their name strings through InjectionUtil, so renaming confirmationDate
        // or accountConfirmationType in the model means changing these strings too, and the date
        // must stay first to match write.
        InjectionUtil.setField(AccountConfirmationResponse.class, accountConfirmationResponse, "confirmationDate", parcel.readString());
        InjectionUtil.setField(AccountConfirmationResponse.class, accountConfirmationResponse, "accountConfirmationType", parcel.readString());
        identityMap.put(readInt, accountConfirmationResponse);
        return accountConfirmationResponse;
    }

    /**
     * Example: writing one instance twice with the same map yields the key and two strings, then
     * the same key alone for the second call.
     */
    public static void write(AccountConfirmationResponse accountConfirmationResponse, Parcel parcel, int flags, IdentityCollection identityMap) {
        int existingKey = identityMap.getKey(accountConfirmationResponse);
        if (existingKey != -1) {
            parcel.writeInt(existingKey);
            return;
        }
        parcel.writeInt(identityMap.put(accountConfirmationResponse));
        parcel.writeString((String) InjectionUtil.getField(String.class, AccountConfirmationResponse.class, accountConfirmationResponse, "confirmationDate"));
        parcel.writeString((String) InjectionUtil.getField(String.class, AccountConfirmationResponse.class, accountConfirmationResponse, "accountConfirmationType"));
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
        // Each top-level write starts from a fresh IdentityCollection, so keys are shared only within this one
        // call.
        write(this.accountConfirmationResponse$$0, parcel, flags, new IdentityCollection());
    }
}
