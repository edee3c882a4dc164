/*
 * Wraps a PushReferral so it can travel in an Android Parcel, using Parceler's IdentityCollection
 * to preserve object identity. write emits an integer identity key and, the first time an instance
 * is seen, its four string fields. read mirrors this and returns the earlier object when a key
 * repeats. writeToParcel and CREATOR each start with a fresh identity map.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PushReferral$$Parcelable implements Parcelable, ParcelWrapper<PushReferral> {

    private PushReferral pushReferral;

    public PushReferral$$Parcelable(PushReferral referral) {
        pushReferral = referral;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(pushReferral, parcel, flags, new IdentityCollection());
    }

    public static void write(PushReferral referral, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this instance has not yet been written with this map.
        int identity = identityMap.getKey(referral);

        if (identity != -1) {
            // A repeated instance is written as just its key, and the reader resolves it from its
            // own map.
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(referral));
            // The fields are accessed directly because they are package-private in the same
            // package. The order Target, SearchText, JobId, ChatId must match read.
            parcel.writeString(referral.Target);
            parcel.writeString(referral.SearchText);
            parcel.writeString(referral.JobId);
            parcel.writeString(referral.ChatId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PushReferral getParcel() {
        return pushReferral;
    }

    public static final Parcelable.Creator<PushReferral$$Parcelable> CREATOR = new Parcelable.Creator<PushReferral$$Parcelable>() {
        @Override
        public PushReferral$$Parcelable createFromParcel(Parcel parcel) {
            return new PushReferral$$Parcelable(PushReferral$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PushReferral$$Parcelable[] newArray(int size) {
            return new PushReferral$$Parcelable[size];
        }
    };

    public static PushReferral read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();

        // An identity seen before refers to an instance that was already read
        if (identityMap.containsKey(identity)) {
            // A reserved key belongs to an object that is still being built. Returning it would
            // hand back an unfinished object, so Parceler reports an instance loop.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (PushReferral) identityMap.get(identity);
        }

        // A slot is reserved and the new object is registered before its fields are read.
        int id = identityMap.reserve();
        PushReferral referral = new PushReferral();
        identityMap.put(id, referral);
        referral.Target = parcel.readString();
        referral.SearchText = parcel.readString();
        referral.JobId = parcel.readString();
        referral.ChatId = parcel.readString();

        // The object is also stored under the key taken from the parcel, so later repeats of that
        // key return this same instance.
        identityMap.put(identity, referral);

        return referral;
    }

}
