/*
 * Wraps a TaxIdentificationNumberInfo for Android parceling through Parceler. It tracks object
 * identity with an IdentityCollection, so a repeated instance is written once and read back as the
 * same object. The model's fields are private, so write and read go through InjectionUtil, which
 * gets and sets fields by name using reflection. The fields travel as cityName, taxOfficeId,
 * taxOfficeName, taxNumber and then cityId, which differs from their declaration order, and both
 * sides must keep this order.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TaxIdentificationNumberInfo$$Parcelable implements Parcelable, ParcelWrapper<TaxIdentificationNumberInfo> {

    private TaxIdentificationNumberInfo taxIdentificationNumberInfo;

    public TaxIdentificationNumberInfo$$Parcelable(TaxIdentificationNumberInfo info) {
        taxIdentificationNumberInfo = info;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(taxIdentificationNumberInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(TaxIdentificationNumberInfo info, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 marks an instance not yet seen with this map.
        int identity = identityMap.getKey(info);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new key. The key is written first so the
            // reader can index the object under it.
            parcel.writeInt(identityMap.put(info));
            // These string names must exactly match the declared field names. Renaming a field in
            // the model breaks the lookup at runtime, not at compile time.
            parcel.writeString((String) InjectionUtil.getField(java.lang.String.class, TaxIdentificationNumberInfo.class, info, "cityName"));
            // getField returns an Object, so the cast unboxes the Integer to an int.
            parcel.writeInt((int) InjectionUtil.getField(int.class, TaxIdentificationNumberInfo.class, info, "taxOfficeId"));
            parcel.writeString((String) InjectionUtil.getField(java.lang.String.class, TaxIdentificationNumberInfo.class, info, "taxOfficeName"));
            parcel.writeString((String) InjectionUtil.getField(java.lang.String.class, TaxIdentificationNumberInfo.class, info, "taxNumber"));
            parcel.writeInt((int) InjectionUtil.getField(int.class, TaxIdentificationNumberInfo.class, info, "cityId"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TaxIdentificationNumberInfo getParcel() {
        return taxIdentificationNumberInfo;
    }

    public static final Parcelable.Creator<TaxIdentificationNumberInfo$$Parcelable> CREATOR = new Parcelable.Creator<TaxIdentificationNumberInfo$$Parcelable>() {
        @Override
        public TaxIdentificationNumberInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new TaxIdentificationNumberInfo$$Parcelable(TaxIdentificationNumberInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public TaxIdentificationNumberInfo$$Parcelable[] newArray(int size) {
            return new TaxIdentificationNumberInfo$$Parcelable[size];
        }
    };

    public static TaxIdentificationNumberInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();

        // An identity seen before refers to an instance that was already read
        if (identityMap.containsKey(identity)) {
            // A reserved key belongs to an object that is still being filled in. Returning it
            // would expose partial state, so Parceler stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (TaxIdentificationNumberInfo) identityMap.get(identity);
        }

        // The object is registered under a reserved slot before its fields are read, and stored
        // under the parcel key once it is complete.
        int id = identityMap.reserve();
        TaxIdentificationNumberInfo info = new TaxIdentificationNumberInfo();
        identityMap.put(id, info);
        InjectionUtil.setField(TaxIdentificationNumberInfo.class, info, "cityName", parcel.readString());
        // The value from readInt is boxed to an Integer and set on the int field by reflection.
        InjectionUtil.setField(TaxIdentificationNumberInfo.class, info, "taxOfficeId", parcel.readInt());
        InjectionUtil.setField(TaxIdentificationNumberInfo.class, info, "taxOfficeName", parcel.readString());
        InjectionUtil.setField(TaxIdentificationNumberInfo.class, info, "taxNumber", parcel.readString());
        InjectionUtil.setField(TaxIdentificationNumberInfo.class, info, "cityId", parcel.readInt());

        identityMap.put(identity, info);

        return info;
    }

}
