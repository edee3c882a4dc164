/*
 * Parcels an AdUnitItem as an identity key followed by the size and adUnitId strings. It is used
 * on its own through CREATOR and writeToParcel, and also by AdUnit$$Parcelable, which passes in
 * its own identity map so that repeated items within one AdUnit share keys. A repeated instance
 * costs only its key in the parcel.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdUnitItem$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<AdUnitItem$$Parcelable> CREATOR = new Parcelable.Creator<AdUnitItem$$Parcelable>() {
        @Override
        public AdUnitItem$$Parcelable createFromParcel(Parcel parcel) {
            return new AdUnitItem$$Parcelable(AdUnitItem$$Parcelable.read(parcel, new IdentityCollection()));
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
     * A known, finished key returns the stored instance, while a known key still marked reserved
     * throws because that object is still being built.
     */
    public static AdUnitItem read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AdUnitItem) identityMap.get(readInt);
        }
        int reservedKey = identityMap.reserve();
        AdUnitItem adUnitItem = new AdUnitItem();
        identityMap.put(reservedKey, adUnitItem);
        // size is read before adUnitId, matching write. The fields are set by name, so renaming
        // either field in AdUnitItem must be matched here.
        InjectionUtil.setField(AdUnitItem.class, adUnitItem, "size", parcel.readString());
        InjectionUtil.setField(AdUnitItem.class, adUnitItem, "adUnitId", parcel.readString());
        identityMap.put(readInt, adUnitItem);
        return adUnitItem;
    }

    /**
     * Example: writing the same item twice with one map gives the key, size and adUnitId, then
     * only the key for the second call.
     */
    public static void write(AdUnitItem adUnitItem, Parcel parcel, int flags, IdentityCollection identityMap) {
        int existingKey = identityMap.getKey(adUnitItem);
        if (existingKey != -1) {
            parcel.writeInt(existingKey);
            return;
        }
        parcel.writeInt(identityMap.put(adUnitItem));
        parcel.writeString((String) InjectionUtil.getField(String.class, AdUnitItem.class, adUnitItem, "size"));
        parcel.writeString((String) InjectionUtil.getField(String.class, AdUnitItem.class, adUnitItem, "adUnitId"));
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
        write(this.adUnitItem$$0, parcel, flags, new IdentityCollection());
    }
}
