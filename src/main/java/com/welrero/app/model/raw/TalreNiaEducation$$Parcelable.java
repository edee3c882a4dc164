package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.a_2;
import org.parceler.d_2;
import org.parceler.e_2;

/**
 * Carries a TalreNiaEducation. read and write must keep one and the same field order.
 */
public class TalreNiaEducation$$Parcelable implements Parcelable, d_2 {
    public static final Parcelable.Creator<TalreNiaEducation$$Parcelable> CREATOR = new Parcelable.Creator<TalreNiaEducation$$Parcelable>() {
        @Override
        public TalreNiaEducation$$Parcelable createFromParcel(Parcel parcel) {
            return new TalreNiaEducation$$Parcelable(TalreNiaEducation$$Parcelable.read(parcel, new a_2()));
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
     * Wire order after the key is candidateEducationId, status text, status id, level text, level
     * id, then candidateEducationText. Swapping an int with a string misaligns every later read.
     */
    public static TalreNiaEducation read(Parcel parcel, a_2 identityMap) {
        int readInt = parcel.readInt();
        if (identityMap.a(readInt)) {
            if (identityMap.d(readInt)) {
                throw new e_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TalreNiaEducation) identityMap.b(readInt);
        }
        // The instance goes into identityMap under a reserved key before its fields are read, and
        // under the parcel's key only when it is complete.
        int reservedKey = identityMap.g();
        TalreNiaEducation talreNiaEducation = new TalreNiaEducation();
        identityMap.f(reservedKey, talreNiaEducation);
        talreNiaEducation.candidateEducationId = parcel.readString();
        talreNiaEducation.educationStatusText = parcel.readString();
        talreNiaEducation.educationStatusId = parcel.readInt();
        talreNiaEducation.educationLevelText = parcel.readString();
        talreNiaEducation.educationLevelId = parcel.readInt();
        talreNiaEducation.candidateEducationText = parcel.readString();
        identityMap.f(readInt, talreNiaEducation);
        return talreNiaEducation;
    }

    /**
     * An instance whose key is not -1 is written as that key alone, and read returns early for it
     * without reading fields.
     */
    public static void write(TalreNiaEducation talreNiaEducation, Parcel parcel, int flags, a_2 identityMap) {
        int existingKey = identityMap.c(talreNiaEducation);
        if (existingKey != -1) {
            parcel.writeInt(existingKey);
            return;
        }
        parcel.writeInt(identityMap.e(talreNiaEducation));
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
        // A fresh a_2 for each top-level write means keys do not carry over between separate
        // parcels.
        write(this.talreNiaEducation$$0, parcel, flags, new a_2());
    }
}
