/*
 * Converts a CompanyCityListResponse to parcel data and back so it can travel in Android bundles
 * and intents. writeToParcel and CREATOR each start a fresh IdentityCollection and call the static
 * write and read, which other wrappers can also call with a shared collection, so a city reached
 * twice is written once and read back as one object. read must consume values in exactly the order
 * write produced them, or every later value shifts.
 */
package com.welrero.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a CompanyCityListResponse as an identity key, cityId (-1 for null, else 1 and the value)
 * and name.
 */
public class CompanyCityListResponse$$Parcelable implements Parcelable, ParcelWrapper<CompanyCityListResponse> {

    private final CompanyCityListResponse companyCityListResponse$$0;

    public CompanyCityListResponse$$Parcelable(CompanyCityListResponse companyCityListResponse) {
        companyCityListResponse$$0 = companyCityListResponse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(companyCityListResponse$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CompanyCityListResponse city, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(city);
        // A key other than -1 means this city already went into the parcel through the same
        // IdentityCollection, so only its key is written and read hands back the earlier instance.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(city));
        if (city.cityId == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(city.cityId);
        }
        parcel.writeString(city.name);
    }

    public static CompanyCityListResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // A key still marked reserved has no finished object behind it, so there is
                // nothing valid to return and reading stops with an exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CompanyCityListResponse) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        CompanyCityListResponse city = new CompanyCityListResponse();
        identityMap.put(key, city);
        // The first int is the null flag from write; a second int is read only when the flag is
        // not negative, so flag 1 followed by 34 gives cityId 34, while flag -1 gives null and
        // consumes nothing more.
        city.cityId = parcel.readInt() < 0 ? null : parcel.readInt();
        city.name = parcel.readString();
        // Files the finished city under the key read from the parcel, so a later reference to that
        // key in the same parcel returns this instance.
        identityMap.put(identity, city);
        return city;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CompanyCityListResponse getParcel() {
        return companyCityListResponse$$0;
    }

    public static final Creator<CompanyCityListResponse$$Parcelable> CREATOR = new Creator<CompanyCityListResponse$$Parcelable>() {
        @Override
        public CompanyCityListResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new CompanyCityListResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CompanyCityListResponse$$Parcelable[] newArray(int size) {
            return new CompanyCityListResponse$$Parcelable[size];
        }
    };
}
