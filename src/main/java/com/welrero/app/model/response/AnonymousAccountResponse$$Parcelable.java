/*
 * Converts an AnonymousAccountResponse to a Parcel and back for Parceler. write and read share an
 * IdentityCollection keyed by integer, so a repeated instance is stored once and is restored as
 * the same object. After the key, the four public fields travel in a fixed order: status, phone,
 * type, then the multi-account flag. read must take them in exactly that order, or later values
 * land in the wrong fields.
 */
package com.welrero.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrero.app.model.raw.Phone;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AnonymousAccountResponse$$Parcelable
    implements Parcelable, ParcelWrapper<AnonymousAccountResponse>
{

    private AnonymousAccountResponse anonymousAccountResponse$$0;
    public static final android.os.Parcelable.Creator<AnonymousAccountResponse$$Parcelable> CREATOR = new android.os.Parcelable.Creator<AnonymousAccountResponse$$Parcelable>() {

        @Override
        public AnonymousAccountResponse$$Parcelable createFromParcel(Parcel parcel1) {
            return new AnonymousAccountResponse$$Parcelable(read(parcel1, new IdentityCollection()));
        }

        @Override
        public AnonymousAccountResponse$$Parcelable[] newArray(int i) {
            return new AnonymousAccountResponse$$Parcelable[i];
        }

    }
    ;

    public AnonymousAccountResponse$$Parcelable(AnonymousAccountResponse anonymousaccountresponse) {
        anonymousAccountResponse$$0 = anonymousaccountresponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(anonymousAccountResponse$$0, parcel, i, new IdentityCollection());
    }

    /**
     * A key already in the cache means the object was written earlier in this parcel, so only the
     * key is written.
     */
    public static void write(AnonymousAccountResponse anonymousaccountresponse, Parcel parcel, int i, IdentityCollection identitycache) {
        int j = identitycache.getKey(anonymousaccountresponse);
        if (j != -1) {
            parcel.writeInt(j);
        } else {
            parcel.writeInt(identitycache.put(anonymousaccountresponse));
            parcel.writeInt(anonymousaccountresponse.accountStatus);
            // Phone goes through the platform's own Parcelable mechanism rather than a Parceler
            // wrapper.
            parcel.writeParcelable(anonymousaccountresponse.phone, i);
            parcel.writeInt(anonymousaccountresponse.accountType);
            // The boolean is stored as an int, 1 for true and 0 for false.
            int k;
            if (anonymousaccountresponse.hasMultiAccount)
                k = 1;
            else
                k = 0;
            parcel.writeInt(k);
        }
    }

    @Override
    public AnonymousAccountResponse getParcel() {
        return anonymousAccountResponse$$0;
    }

    public static AnonymousAccountResponse read(Parcel parcel, IdentityCollection identitycache) {
        int identity = parcel.readInt();
        if (identitycache.containsKey(identity)) {
            if (identitycache.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (AnonymousAccountResponse)identitycache.get(identity);
        } else {
            // The instance is stored under a reserved key before its fields are read. If a later
            // record refers back to a key that is still reserved, the code throws instead of
            // returning a half-built object.
            int i = identitycache.reserve();
            AnonymousAccountResponse anonymousaccountresponse = new AnonymousAccountResponse();
            identitycache.put(i, anonymousaccountresponse);
            anonymousaccountresponse.accountStatus = parcel.readInt();
            // Uses this wrapper's class loader to find the Phone class.
            anonymousaccountresponse.phone = (Phone)parcel.readParcelable(AnonymousAccountResponse$$Parcelable.class.getClassLoader());
            anonymousaccountresponse.accountType = parcel.readInt();
            boolean flag;
            // Only 1 reads as true; 0 or any other value gives false.
            if (parcel.readInt() == 1)
                flag = true;
            else
                flag = false;
            anonymousaccountresponse.hasMultiAccount = flag;
            identitycache.put(identity, anonymousaccountresponse);
            return anonymousaccountresponse;
        }
    }

}
