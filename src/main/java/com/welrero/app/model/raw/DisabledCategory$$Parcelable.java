/*
 * Wraps a DisabledCategory so it can travel in an Android Parcel. The parcel holds an identity
 * key, then id, then text. write and read share an IdentityCollection, so an instance already seen
 * in the same pass is written once and later only referenced by its key. writeToParcel and CREATOR
 * each start a fresh collection, so that sharing covers only calls that pass the same collection.
 * The field order in write must match the order in read.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a DisabledCategory as an identity key, id and text.
 */
public class DisabledCategory$$Parcelable implements Parcelable, ParcelWrapper<DisabledCategory> {

    private final DisabledCategory value$$0;

    public DisabledCategory$$Parcelable(DisabledCategory value) {
        value$$0 = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(value$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DisabledCategory value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(value);
        // A key other than -1 means this instance was already written with this collection, so
        // only its key goes out as a back-reference and no fields follow.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns a new key to the instance; that key is written ahead of the fields so read
        // can register the object under it.
        parcel.writeInt(identityMap.put(value));
        parcel.writeInt(value.id);
        parcel.writeString(value.text);
    }

    public static DisabledCategory read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is known but still only reserved belongs to an object whose fields are
            // still being read, so read treats it as a loop and stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DisabledCategory) identityMap.get(identity);
        }
        // The new object is registered under a reserved key before its fields are read, so a
        // reference met mid-read can find it.
        int key = identityMap.reserve();
        DisabledCategory value = new DisabledCategory();
        identityMap.put(key, value);
        value.id = parcel.readInt();
        value.text = parcel.readString();
        // Registers the object under the key taken from the parcel, so later back-references
        // carrying that key return this same instance.
        identityMap.put(identity, value);
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DisabledCategory getParcel() {
        return value$$0;
    }

    public static final Creator<DisabledCategory$$Parcelable> CREATOR = new Creator<DisabledCategory$$Parcelable>() {
        @Override
        public DisabledCategory$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel uses a new collection, so keys from one parcel never resolve
            // against objects from another.
            return new DisabledCategory$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DisabledCategory$$Parcelable[] newArray(int size) {
            return new DisabledCategory$$Parcelable[size];
        }
    };
}
