/*
 * Wraps a CompanyProfileUpdateResponse so it can travel in an Android Parcel through the Parceler
 * runtime. write and read handle the same four fields in the same order and reach the private
 * fields by reflection through InjectionUtil. An IdentityCollection tracks instances already
 * handled, so a repeated instance is reduced to its integer key. writeToParcel and
 * createFromParcel each start with a fresh collection.
 */
package com.welrero.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Auto-generated class to assist the Parceler library with Parcelable generation
 */
public class CompanyProfileUpdateResponse$$Parcelable implements Parcelable, ParcelWrapper<CompanyProfileUpdateResponse> {
    /**
     * The wrapped instance, returned by getParcel and written by writeToParcel.
     */
    private CompanyProfileUpdateResponse companyProfileUpdateResponse$$0;
    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<CompanyProfileUpdateResponse$$Parcelable> CREATOR = new Parcelable.Creator<CompanyProfileUpdateResponse$$Parcelable>() {
        // A fresh IdentityCollection per parcel keeps keys from one read apart from any other.
        public CompanyProfileUpdateResponse$$Parcelable createFromParcel(Parcel parcel$$7) {
            return new CompanyProfileUpdateResponse$$Parcelable(CompanyProfileUpdateResponse$$Parcelable.read(parcel$$7, new IdentityCollection()));
        }

        public CompanyProfileUpdateResponse$$Parcelable[] newArray(int size) {
            return new CompanyProfileUpdateResponse$$Parcelable[size];
        }
    };

    /**
     * Keeps the given instance as is for writeToParcel and getParcel.
     */
    public CompanyProfileUpdateResponse$$Parcelable(CompanyProfileUpdateResponse companyProfileUpdateResponse$$2) {
        companyProfileUpdateResponse$$0 = companyProfileUpdateResponse$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        CompanyProfileUpdateResponse$$Parcelable.write(companyProfileUpdateResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(CompanyProfileUpdateResponse companyProfileUpdateResponse$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        // getKey returns -1 for an instance not yet seen; a known instance is written only as its
        // key, and read hands back the object already stored.
        int identity$$0 = identityCollection$$0.getKey(companyProfileUpdateResponse$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put assigns a new key, which is written before the fields so that read can check it
            // first.
            parcel$$1.writeInt(identityCollection$$0.put(companyProfileUpdateResponse$$1));
            // The field order is message, accountId, companyId, then the verification flag, and
            // read must follow it exactly.
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, CompanyProfileUpdateResponse.class, companyProfileUpdateResponse$$1, "emailPermissionAddedInfoMessage"));
            // accountId and companyId are primitive ints, written unboxed with no null marker.
            parcel$$1.writeInt(((Integer) InjectionUtil.getField(Integer.TYPE, CompanyProfileUpdateResponse.class, companyProfileUpdateResponse$$1, "accountId")).intValue());
            parcel$$1.writeInt(((Integer) InjectionUtil.getField(Integer.TYPE, CompanyProfileUpdateResponse.class, companyProfileUpdateResponse$$1, "companyId")).intValue());
            // The nullable Boolean uses a marker: -1 for null, otherwise 1 followed by 1 for true
            // or 0 for false.
            if (InjectionUtil.getField(Boolean.class, CompanyProfileUpdateResponse.class, companyProfileUpdateResponse$$1, "isIdentityNumberVerified") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(((Boolean) InjectionUtil.getField(Boolean.class, CompanyProfileUpdateResponse.class, companyProfileUpdateResponse$$1, "isIdentityNumberVerified")).booleanValue() ? 1 : 0);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public CompanyProfileUpdateResponse getParcel() {
        return companyProfileUpdateResponse$$0;
    }

    public static CompanyProfileUpdateResponse read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        // Stays null unless the presence marker is non-negative.
        Boolean boolean$$0 = null;
        int int$$0 = parcel$$3.readInt();
        // A key already in the collection means this instance was met before in the same parcel.
        if (identityCollection$$1.containsKey(int$$0)) {
            // A key that is only reserved points to an object still being built, so reading stops
            // with an exception instead of returning it.
            if (identityCollection$$1.isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CompanyProfileUpdateResponse) identityCollection$$1.get(int$$0);
        } else {
            // Reserves a slot before the fields are read, so a nested reference back to this
            // object can be detected.
            int int$$1 = identityCollection$$1.reserve();
            CompanyProfileUpdateResponse companyProfileUpdateResponse = new CompanyProfileUpdateResponse();
            identityCollection$$1.put(int$$1, companyProfileUpdateResponse);
            InjectionUtil.setField(CompanyProfileUpdateResponse.class, companyProfileUpdateResponse, "emailPermissionAddedInfoMessage", parcel$$3.readString());
            InjectionUtil.setField(CompanyProfileUpdateResponse.class, companyProfileUpdateResponse, "accountId", Integer.valueOf(parcel$$3.readInt()));
            InjectionUtil.setField(CompanyProfileUpdateResponse.class, companyProfileUpdateResponse, "companyId", Integer.valueOf(parcel$$3.readInt()));
            // Reads the marker from write: a negative value leaves the flag null; otherwise the
            // next int gives true only when it is 1, so marker 1 and value 0 give FALSE.
            if (parcel$$3.readInt() >= 0) {
                boolean$$0 = Boolean.valueOf(parcel$$3.readInt() == 1);
            }
            InjectionUtil.setField(CompanyProfileUpdateResponse.class, companyProfileUpdateResponse, "isIdentityNumberVerified", boolean$$0);
            // Also stores the finished object under the key read from the parcel, so later
            // references carrying that key resolve to it.
            identityCollection$$1.put(int$$0, companyProfileUpdateResponse);
            return companyProfileUpdateResponse;
        }
    }
}
