/*
 * Turns an AdUnitsResponse into a Parcel and back, using Parceler's IdentityCollection so that an
 * object met twice is written once and is later referred to by its key. writeToParcel and CREATOR
 * each start a fresh cache and hand off to the static write and read. Those two must take values
 * in the same order: the identity key, then the result list's size, then one AdUnit record per
 * element through AdUnit$$Parcelable.
 */
package com.welrero.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrero.app.model.raw.AdUnit;
import com.welrero.app.model.raw.AdUnit$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdUnitsResponse$$Parcelable
    implements Parcelable, ParcelWrapper<AdUnitsResponse>
{

    private AdUnitsResponse adUnitsResponse$$0;
    public static final android.os.Parcelable.Creator<AdUnitsResponse$$Parcelable> CREATOR = new android.os.Parcelable.Creator<AdUnitsResponse$$Parcelable>() {

        @Override
        public AdUnitsResponse$$Parcelable createFromParcel(Parcel parcel1) {
            return new AdUnitsResponse$$Parcelable(read(parcel1, new IdentityCollection()));
        }

        @Override
        public AdUnitsResponse$$Parcelable[] newArray(int i) {
            return new AdUnitsResponse$$Parcelable[i];
        }

    }
    ;

    public AdUnitsResponse$$Parcelable(AdUnitsResponse adUnitsResponse1) {
        adUnitsResponse$$0 = adUnitsResponse1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(adUnitsResponse$$0, parcel, i, new IdentityCollection());
    }

    /**
     * If the object already has a key in the cache, only that key is written. Otherwise a new key
     * is written, then -1 for a null list, or the size followed by each element. Example: a
     * two-element list writes the key, 2, then two AdUnit records.
     */
    public static void write(AdUnitsResponse adUnitsResponse1, Parcel parcel, int i, IdentityCollection identitycache) {
        int j = identitycache.getKey(adUnitsResponse1);
        if (j != -1) {
            parcel.writeInt(j);
        } else {
            parcel.writeInt(identitycache.put(adUnitsResponse1));
            // result is private, so it is read by reflection through InjectionUtil.
            if (InjectionUtil.getField(new InjectionUtil.GenericType(), AdUnitsResponse.class, adUnitsResponse1, "result") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(((ArrayList) InjectionUtil.getField(new InjectionUtil.GenericType(), AdUnitsResponse.class, adUnitsResponse1, "result")).size());
                for (AdUnit adunit : (ArrayList<AdUnit>) InjectionUtil.getField(new InjectionUtil.GenericType(), AdUnitsResponse.class, adUnitsResponse1, "result")) {
                    AdUnit$$Parcelable.write(adunit, parcel, i, identitycache);
                }
            }
        }
    }

    @Override
    public AdUnitsResponse getParcel() {
        return adUnitsResponse$$0;
    }

    /**
     * Reads the key first. A known key returns the cached instance, but a key that is still
     * reserved means that instance is mid-build, so the loop is reported by throwing.
     */
    public static AdUnitsResponse read(Parcel parcel, IdentityCollection identitycache) {
        int identity = parcel.readInt();
        if (identitycache.containsKey(identity)) {
            if (identitycache.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (AdUnitsResponse)identitycache.get(identity);
        } else {
            // Storing the new instance under a reserved key before reading the elements lets
            // nested records that point back to it resolve to this same object.
            int i = identitycache.reserve();
            AdUnitsResponse adUnitsResponse1 = new AdUnitsResponse();
            identitycache.put(i, adUnitsResponse1);
            int size = parcel.readInt();
            ArrayList arraylist;
            // A negative size is the -1 written for a null list, so result comes back as null
            // rather than as an empty list.
            if (size < 0) {
                arraylist = null;
            } else {
                arraylist = new ArrayList(size);
                for (int j = 0; j < size; j++) {
                    AdUnit adunit = AdUnit$$Parcelable.read(parcel, identitycache);
                    arraylist.add(adunit);
                }
            }

            InjectionUtil.setField(AdUnitsResponse.class, adUnitsResponse1, "result", arraylist);
            identitycache.put(identity, adUnitsResponse1);
            return adUnitsResponse1;
        }
    }

}
