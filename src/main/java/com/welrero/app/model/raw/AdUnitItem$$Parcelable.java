package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.a_2;
import org.parceler.b_2;
import org.parceler.d_2;
import org.parceler.e_2;

/**
 * Carries an AdUnitItem. AdUnit$$Parcelable also calls read and write directly for each list entry
 * and passes in its own identityMap.
 */
public class AdUnitItem$$Parcelable implements Parcelable, d_2 {
    public static final Parcelable.Creator<AdUnitItem$$Parcelable> CREATOR = new Parcelable.Creator<AdUnitItem$$Parcelable>() {
        @Override
        public AdUnitItem$$Parcelable createFromParcel(Parcel parcel) {
            return new AdUnitItem$$Parcelable(AdUnitItem$$Parcelable.read(parcel, new a_2()));
        }

        @Override
        public AdUnitItem$$Parcelable[] newArray(int size) {
            return new AdUnitItem$$Parcelable[size];
        }
    };
    private AdUnitItem adUnitItem$$0;

    public AdUnitItem$$Parcelable(AdUnitItem adUnitItem) {
        this.adUnitItem$$0 = adUnitItem;
    }

    /**
     * Fields are read as size and then adUnitId, matching write. A key that identityMap.a accepts
     * ends the read without consuming any fields.
     */
    public static AdUnitItem read(Parcel parcel, a_2 identityMap) {
        int readInt = parcel.readInt();
        if (identityMap.a(readInt)) {
            if (identityMap.d(readInt)) {
                throw new e_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AdUnitItem) identityMap.b(readInt);
        }
        int reservedKey = identityMap.g();
        AdUnitItem adUnitItem = new AdUnitItem();
        identityMap.f(reservedKey, adUnitItem);
        b_2.c(AdUnitItem.class, adUnitItem, "size", parcel.readString());
        b_2.c(AdUnitItem.class, adUnitItem, "adUnitId", parcel.readString());
        identityMap.f(readInt, adUnitItem);
        return adUnitItem;
    }

    /**
     * An instance whose key is not -1 is written as that key alone, with no fields.
     */
    public static void write(AdUnitItem adUnitItem, Parcel parcel, int flags, a_2 identityMap) {
        int existingKey = identityMap.c(adUnitItem);
        if (existingKey != -1) {
            parcel.writeInt(existingKey);
            return;
        }
        parcel.writeInt(identityMap.e(adUnitItem));
        parcel.writeString((String) b_2.a(String.class, AdUnitItem.class, adUnitItem, "size"));
        parcel.writeString((String) b_2.a(String.class, AdUnitItem.class, adUnitItem, "adUnitId"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AdUnitItem getParcel() {
        return this.adUnitItem$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.adUnitItem$$0, parcel, flags, new a_2());
    }
}
