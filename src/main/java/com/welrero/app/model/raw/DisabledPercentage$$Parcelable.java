/*
 * Wraps a DisabledPercentage so it can be written to and rebuilt from an Android Parcel as an
 * identity key followed by id and text. The static write and read methods take an
 * IdentityCollection, and an instance met again with the same collection is emitted as its key
 * alone. writeToParcel and CREATOR each create a new collection per call. Reads must consume the
 * fields in exactly the order write produced them, id before text.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a DisabledPercentage as an identity key, id and text.
 */
public class DisabledPercentage$$Parcelable implements Parcelable, ParcelWrapper<DisabledPercentage> {

    private final DisabledPercentage value$$0;

    public DisabledPercentage$$Parcelable(DisabledPercentage value) {
        value$$0 = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(value$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DisabledPercentage value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(value);
        // Any key except -1 means this object was written earlier in this pass, so the key alone
        // is enough and the method returns before writing fields.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The freshly assigned key precedes id and text, so read gets it first and can tell a new
        // object from a back-reference.
        parcel.writeInt(identityMap.put(value));
        parcel.writeInt(value.id);
        parcel.writeString(value.text);
    }

    public static DisabledPercentage read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already in the collection is either finished, so the existing object is returned,
        // or only reserved, which signals a loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DisabledPercentage) identityMap.get(identity);
        }
        // Reserving and filling a slot before reading fields keeps the object reachable while it
        // is still being built.
        int key = identityMap.reserve();
        DisabledPercentage value = new DisabledPercentage();
        identityMap.put(key, value);
        value.id = parcel.readInt();
        value.text = parcel.readString();
        // Stores the object under the parcel's own key, the one back-references written later in
        // the stream will carry.
        identityMap.put(identity, value);
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DisabledPercentage getParcel() {
        return value$$0;
    }

    public static final Creator<DisabledPercentage$$Parcelable> CREATOR = new Creator<DisabledPercentage$$Parcelable>() {
        @Override
        public DisabledPercentage$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection per unparcel keeps identity keys local to that one parcel.
            return new DisabledPercentage$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DisabledPercentage$$Parcelable[] newArray(int size) {
            return new DisabledPercentage$$Parcelable[size];
        }
    };
}
