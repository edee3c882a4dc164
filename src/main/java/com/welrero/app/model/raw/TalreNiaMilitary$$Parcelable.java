/*
 * Moves a TalreNiaMilitary through an Android Parcel as an identity key followed by its three
 * fields, always in the order status text, status id, candidate id, which read must consume in
 * that order. writeToParcel and CREATOR each start a fresh IdentityCollection. Within one
 * collection, an object met again is stored only as its key and is read back as the same instance.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a TalreNiaMilitary so it can cross a Parcel.
 */
public class TalreNiaMilitary$$Parcelable implements Parcelable, ParcelWrapper<TalreNiaMilitary> {
    private TalreNiaMilitary talreNiaMilitary;
    public static final Parcelable.Creator<TalreNiaMilitary$$Parcelable> CREATOR = new Parcelable.Creator<TalreNiaMilitary$$Parcelable>() {
        @Override
        public TalreNiaMilitary$$Parcelable createFromParcel(Parcel parcel) {
            return new TalreNiaMilitary$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TalreNiaMilitary$$Parcelable[] newArray(int size) {
            return new TalreNiaMilitary$$Parcelable[size];
        }
    };

    public TalreNiaMilitary$$Parcelable(TalreNiaMilitary military) {
        talreNiaMilitary = military;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(talreNiaMilitary, parcel, flags, new IdentityCollection());
    }

    /**
     * An object already in the map emits only its key; a new one gets a key from put, and its
     * fields follow that key.
     */
    public static void write(TalreNiaMilitary military, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(military);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(military));
            parcel.writeString(military.militaryStatusText);
            parcel.writeInt(military.militaryStatusId);
            parcel.writeInt(military.candidateId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TalreNiaMilitary getParcel() {
        return talreNiaMilitary;
    }

    public static TalreNiaMilitary read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A key seen earlier returns the object already built, so shared references stay
            // shared.
            return (TalreNiaMilitary) identityMap.get(identity);
        }
        // The instance is registered under a reservation before its fields are read, then stored
        // under the parcel's key so later repeats of that key find it.
        int reservation = identityMap.reserve();
        TalreNiaMilitary military = new TalreNiaMilitary();
        identityMap.put(reservation, military);
        military.militaryStatusText = parcel.readString();
        military.militaryStatusId = parcel.readInt();
        military.candidateId = parcel.readInt();
        identityMap.put(identity, military);
        return military;
    }
}
