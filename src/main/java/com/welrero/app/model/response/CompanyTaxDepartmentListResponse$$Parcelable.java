/*
 * Wraps a CompanyTaxDepartmentListResponse so it can travel through an Android Parcel, copying its
 * three private fields by reflection through InjectionUtil. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to the static write
 * and read. Those two must agree on one layout: an identity int, then taxOfficeId as a flag plus
 * value, then name as a string, then cityId as a flag plus value. Within one pass, an instance
 * that was already written is emitted as its id alone, and read returns the object it already
 * built for that id.
 */
package com.welrero.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Serves as both the Android Parcelable and Parceler's ParcelWrapper, so getParcel hands back the
 * model that the constructor or createFromParcel received.
 */
public class CompanyTaxDepartmentListResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.welrero.app.model.response.CompanyTaxDepartmentListResponse>
{

    /**
     * Holds the model being carried. It is the object written by writeToParcel and the one
     * returned by getParcel.
     */
    private com.welrero.app.model.response.CompanyTaxDepartmentListResponse companyTaxDepartmentListResponse$$0;

    public CompanyTaxDepartmentListResponse$$Parcelable(com.welrero.app.model.response.CompanyTaxDepartmentListResponse companyTaxDepartmentListResponse$$2) {
        companyTaxDepartmentListResponse$$0 = companyTaxDepartmentListResponse$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection is created for each top-level write, so identity ids restart
        // for every parcel and match the fresh collection that createFromParcel uses when reading.
        write(companyTaxDepartmentListResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes the identity first, then the fields. Any change to the field order or the null
     * encoding here must be mirrored in read, or values shift into the wrong fields.
     */
    public static void write(com.welrero.app.model.response.CompanyTaxDepartmentListResponse companyTaxDepartmentListResponse$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A key of -1 means this instance has not been written yet in this pass. Any other value
        // is its earlier id.
        int identity$$0 = identityMap$$0 .getKey(companyTaxDepartmentListResponse$$1);
        if (identity$$0 != -1) {
            // This is a back-reference: only the id goes out, with no fields, and read resolves it
            // by lookup.
            parcel$$1 .writeInt(identity$$0) ;
        } else {
            // put assigns the next id and records the instance before its fields are written, so
            // the id in the stream comes ahead of the data.
            parcel$$1 .writeInt(identityMap$$0 .put(companyTaxDepartmentListResponse$$1)) ;
            // The nullable Integer is encoded as a flag. A null value writes -1 alone. A value
            // such as 34 writes 1 and then 34. read treats any negative flag as null.
            if (InjectionUtil.getField(java.lang.Integer.class, com.welrero.app.model.response.CompanyTaxDepartmentListResponse.class, companyTaxDepartmentListResponse$$1, "taxOfficeId") == null) {
                parcel$$1 .writeInt(-1) ;
            } else {
                parcel$$1 .writeInt(1) ;
                parcel$$1 .writeInt(((java.lang.Integer)InjectionUtil.getField(java.lang.Integer.class, com.welrero.app.model.response.CompanyTaxDepartmentListResponse.class, companyTaxDepartmentListResponse$$1, "taxOfficeId")).intValue());
            }
            // The name is written directly as a string. Parcel.writeString accepts null, so no
            // flag is needed here.
            parcel$$1 .writeString(((java.lang.String)InjectionUtil.getField(java.lang.String.class, com.welrero.app.model.response.CompanyTaxDepartmentListResponse.class, companyTaxDepartmentListResponse$$1, "name")));
            // cityId uses the same flag scheme as taxOfficeId: -1 alone for null, or 1 followed by
            // the value.
            if (InjectionUtil.getField(java.lang.Integer.class, com.welrero.app.model.response.CompanyTaxDepartmentListResponse.class, companyTaxDepartmentListResponse$$1, "cityId") == null) {
                parcel$$1 .writeInt(-1) ;
            } else {
                parcel$$1 .writeInt(1) ;
                parcel$$1 .writeInt(((java.lang.Integer)InjectionUtil.getField(java.lang.Integer.class, com.welrero.app.model.response.CompanyTaxDepartmentListResponse.class, companyTaxDepartmentListResponse$$1, "cityId")).intValue());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.welrero.app.model.response.CompanyTaxDepartmentListResponse getParcel() {
        return companyTaxDepartmentListResponse$$0;
    }

    /**
     * Android looks up this static CREATOR to rebuild the wrapper on the receiving side.
     */
    public static final Creator<com.welrero.app.model.response.CompanyTaxDepartmentListResponse$$Parcelable> CREATOR = new Creator<com.welrero.app.model.response.CompanyTaxDepartmentListResponse$$Parcelable>() {


        @Override
        public com.welrero.app.model.response.CompanyTaxDepartmentListResponse$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Reading starts with its own empty IdentityCollection, matching the fresh one used in
            // writeToParcel so that ids line up.
            return new com.welrero.app.model.response.CompanyTaxDepartmentListResponse$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.welrero.app.model.response.CompanyTaxDepartmentListResponse$$Parcelable[] newArray(int size) {
            return new com.welrero.app.model.response.CompanyTaxDepartmentListResponse$$Parcelable[size] ;
        }
    };

    /**
     * Reads values in exactly the order that write emits them: identity, taxOfficeId flag and
     * value, name, cityId flag and value.
     */
    public static com.welrero.app.model.response.CompanyTaxDepartmentListResponse read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A known id means the object was built earlier in this read. It is returned, unless its
        // slot is only reserved and not yet filled.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                // A reserved id that shows up again means the object is still under construction,
                // so returning it would expose a half-built instance.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.welrero.app.model.response.CompanyTaxDepartmentListResponse) identityMap$$1 .get(identity$$1);
        } else {
            // Reserves a slot before construction so that a repeat of this object during its own
            // build is detected as a loop.
            int key$$0 = identityMap$$1 .reserve();
            int int$$0 = parcel$$3 .readInt();
            java.lang.Integer taxOfficeId$$0;
            // The flag is read before the object exists. A negative flag means no value follows in
            // the parcel.
            if (int$$0 < 0) {
                taxOfficeId$$0 = null;
            } else {
                taxOfficeId$$0 = Integer.valueOf(parcel$$3 .readInt());
            }
            com.welrero.app.model.response.CompanyTaxDepartmentListResponse companyTaxDepartmentListResponse$$4 = new com.welrero.app.model.response.CompanyTaxDepartmentListResponse();
            // The new object is stored under the reserved key right after construction, before any
            // field is set.
            identityMap$$1.put(key$$0, companyTaxDepartmentListResponse$$4);
            // Fields are set by reflection using their declared names, so renaming a model field
            // breaks this copy.
            InjectionUtil.setField(com.welrero.app.model.response.CompanyTaxDepartmentListResponse.class, companyTaxDepartmentListResponse$$4, "taxOfficeId", taxOfficeId$$0);
            // name is read between the two Integers, matching the order in write.
            InjectionUtil.setField(com.welrero.app.model.response.CompanyTaxDepartmentListResponse.class, companyTaxDepartmentListResponse$$4, "name", parcel$$3 .readString());
            int int$$1 = parcel$$3 .readInt();
            java.lang.Integer cityId$$0;
            if (int$$1 < 0) {
                cityId$$0 = null;
            } else {
                cityId$$0 = Integer.valueOf(parcel$$3 .readInt());
            }
            InjectionUtil.setField(com.welrero.app.model.response.CompanyTaxDepartmentListResponse.class, companyTaxDepartmentListResponse$$4, "cityId", cityId$$0);
            com.welrero.app.model.response.CompanyTaxDepartmentListResponse companyTaxDepartmentListResponse$$3 = companyTaxDepartmentListResponse$$4;
            // The object is also registered under the id read from the parcel, so a later
            // back-reference with that id returns this same instance.
            identityMap$$1 .put(identity$$1, companyTaxDepartmentListResponse$$3);
            return companyTaxDepartmentListResponse$$3;
        }
    }

}
