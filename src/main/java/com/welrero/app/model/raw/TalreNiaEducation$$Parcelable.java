/*
 * Moves a TalreNiaEducation through an Android Parcel as an identity key followed by six fields:
 * candidateEducationId, educationStatusText, educationStatusId, educationLevelText,
 * educationLevelId and candidateEducationText. Strings and ints alternate in the middle, so status
 * and level each go out as text and then id. The key lets one instance written twice in a pass
 * travel once and come back as one shared object.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries a TalreNiaEducation. read and write must keep one and the same field order.
 */
public class TalreNiaEducation$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<TalreNiaEducation$$Parcelable> CREATOR = new Parcelable.Creator<TalreNiaEducation$$Parcelable>() {
        @Override
        public TalreNiaEducation$$Parcelable createFromParcel(Parcel parcel) {
            return new TalreNiaEducation$$Parcelable(TalreNiaEducation$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public TalreNiaEducation$$Parcelable[] newArray(int size) {
            return new TalreNiaEducation$$Parcelable[size];
        }
    };
    private TalreNiaEducation talreNiaEducation$$0;

    public TalreNiaEducation$$Parcelable(TalreNiaEducation talreNiaEducation) {
        this.talreNiaEducation$$0 = talreNiaEducation;
    }

    /**
     * A known, finished key returns the stored instance with no field reads, while a known key
     * still marked reserved throws because that object is not yet filled.
     */
    public static TalreNiaEducation read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TalreNiaEducation) identityMap.get(readInt);
        }
        int reservedKey = identityMap.reserve();
        // The object is created with the no-argument constructor and kept under a reserved key
        // until the fields below are read.
        TalreNiaEducation talreNiaEducation = new TalreNiaEducation();
        identityMap.put(reservedKey, talreNiaEducation);
        talreNiaEducation.candidateEducationId = parcel.readString();
        talreNiaEducation.educationStatusText = parcel.readString();
        // Reading a string where an int was written here would fill educationLevelText,
        // educationLevelId and candidateEducationText with the wrong data.
        talreNiaEducation.educationStatusId = parcel.readInt();
        talreNiaEducation.educationLevelText = parcel.readString();
        talreNiaEducation.educationLevelId = parcel.readInt();
        talreNiaEducation.candidateEducationText = parcel.readString();
        identityMap.put(readInt, talreNiaEducation);
        return talreNiaEducation;
    }

    /**
     * Example: an education written twice in one pass gives the key, four strings and two ints the
     * first time, then only the key.
     */
    public static void write(TalreNiaEducation talreNiaEducation, Parcel parcel, int flags, IdentityCollection identityMap) {
        int existingKey = identityMap.getKey(talreNiaEducation);
        if (existingKey != -1) {
            parcel.writeInt(existingKey);
            return;
        }
        parcel.writeInt(identityMap.put(talreNiaEducation));
        parcel.writeString(talreNiaEducation.candidateEducationId);
        parcel.writeString(talreNiaEducation.educationStatusText);
        parcel.writeInt(talreNiaEducation.educationStatusId);
        parcel.writeString(talreNiaEducation.educationLevelText);
        parcel.writeInt(talreNiaEducation.educationLevelId);
        parcel.writeString(talreNiaEducation.candidateEducationText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TalreNiaEducation getParcel() {
        return this.talreNiaEducation$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection for each top-level write means keys do not carry over between separate
        // parcels.
        write(this.talreNiaEducation$$0, parcel, flags, new IdentityCollection());
    }
}
