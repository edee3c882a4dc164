/*
 * Parcels an AdUnit. After the identity key it writes the size of adUnitList, then each AdUnitItem
 * through AdUnitItem$$Parcelable using the same identity map, then adTargetType as an int, and
 * read consumes the same sequence in the same order. Because the one map is passed down to the
 * items, an AdUnitItem that appears twice in the list is written in full once and read back as the
 * same instance in both slots.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdUnit$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<AdUnit$$Parcelable> CREATOR = new Parcelable.Creator<AdUnit$$Parcelable>() {
        @Override
        public AdUnit$$Parcelable createFromParcel(Parcel parcel) {
            return new AdUnit$$Parcelable(AdUnit$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public AdUnit$$Parcelable[] newArray(int size) {
            return new AdUnit$$Parcelable[size];
        }
    };
    private AdUnit adUnit$$0;

    public AdUnit$$Parcelable(AdUnit adUnit) {
        this.adUnit$$0 = adUnit;
    }

    /**
     * Returns the already built instance for a known key without reading further, and throws when
     * that key is still reserved, meaning its object is not finished.
     */
    public static AdUnit read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList list;
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AdUnit) identityMap.get(readInt);
        }
        int reservedKey = identityMap.reserve();
        AdUnit adUnit = new AdUnit();
        identityMap.put(reservedKey, adUnit);
        // This is the length that write produced: -1 for a null list, otherwise the element count,
        // so 0 gives an empty but non-null list.
        int listSize = parcel.readInt();
        // a negative size marks a null list
        if (listSize < 0) {
            list = null;
        } else {
            // Each item read consumes its own key and fields from the same parcel, so all items
            // must be read before adTargetType.
            ArrayList items = new ArrayList(listSize);
            for (int i = 0; i < listSize; i++) {
                items.add(AdUnitItem$$Parcelable.read(parcel, identityMap));
            }
            list = items;
        }
        InjectionUtil.setField(AdUnit.class, adUnit, "adUnitList", list);
        // adTargetType is boxed so the int field can be set by name.
        InjectionUtil.setField(AdUnit.class, adUnit, "adTargetType", Integer.valueOf(parcel.readInt()));
        identityMap.put(readInt, adUnit);
        return adUnit;
    }

    /**
     * Example: a list of two distinct items with adTargetType 3 writes the key, 2, item one's key
     * and two strings, item two's key and two strings, then 3. A null list writes the key, -1,
     * then 3.
     */
    public static void write(AdUnit adUnit, Parcel parcel, int flags, IdentityCollection identityMap) {
        int existingKey = identityMap.getKey(adUnit);
        if (existingKey != -1) {
            parcel.writeInt(existingKey);
            return;
        }
        parcel.writeInt(identityMap.put(adUnit));
        // The null check comes first so that the later size and iterator calls see a non-null
        // list.
        if (InjectionUtil.getField(new InjectionUtil.GenericType(), AdUnit.class, adUnit, "adUnitList") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(((ArrayList) InjectionUtil.getField(new InjectionUtil.GenericType(), AdUnit.class, adUnit, "adUnitList")).size());
            Iterator iterator = ((ArrayList) InjectionUtil.getField(new InjectionUtil.GenericType(), AdUnit.class, adUnit, "adUnitList")).iterator();
            while (iterator.hasNext()) {
                AdUnitItem$$Parcelable.write((AdUnitItem) iterator.next(), parcel, flags, identityMap);
            }
        }
        // adTargetType is unboxed and written last, matching where read takes it, so any new field
        // must go at the same place in both methods.
        parcel.writeInt(((Integer) InjectionUtil.getField(Integer.TYPE, AdUnit.class, adUnit, "adTargetType")).intValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AdUnit getParcel() {
        return this.adUnit$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.adUnit$$0, parcel, flags, new IdentityCollection());
    }
}
