/*
 * Wraps a JobQualityDetailsNew for Parceler so it can travel as an Android Parcelable. Because the
 * model has no fields, write stores only an int identity taken from an IdentityCollection, and
 * read turns that int back into an instance, reusing the instance already seen for a repeated
 * identity.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class JobQualityDetailsNew$$Parcelable implements Parcelable, ParcelWrapper<JobQualityDetailsNew> {

    private JobQualityDetailsNew jobQualityDetailsNew;

    public JobQualityDetailsNew$$Parcelable(JobQualityDetailsNew wrapped) {
        jobQualityDetailsNew = wrapped;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(jobQualityDetailsNew, parcel, flags, new IdentityCollection());
    }

    /**
     * A value already in the map writes its existing key; a new one is registered with put and the
     * returned key is written. Writing one instance twice with a shared map therefore writes the
     * same int twice.
     */
    public static void write(JobQualityDetailsNew value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(value);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(value));
        }
    }

    @Override
    public JobQualityDetailsNew getParcel() {
        return jobQualityDetailsNew;
    }

    public static final Creator<JobQualityDetailsNew$$Parcelable> CREATOR = new Creator<JobQualityDetailsNew$$Parcelable>() {
        @Override
        public JobQualityDetailsNew$$Parcelable createFromParcel(Parcel parcel) {
            return new JobQualityDetailsNew$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public JobQualityDetailsNew$$Parcelable[] newArray(int size) {
            return new JobQualityDetailsNew$$Parcelable[size];
        }
    };

    public static JobQualityDetailsNew read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity marks an instance still under construction, so meeting it again
            // means a loop that reading cannot resolve.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (JobQualityDetailsNew) identityMap.get(identity);
        }
        // The result is stored under both the reservation and the parcel identity, so a later read
        // of that identity returns this same object.
        int reservation = identityMap.reserve();
        JobQualityDetailsNew result = new JobQualityDetailsNew();
        identityMap.put(reservation, result);
        identityMap.put(identity, result);
        return result;
    }
}
