/*
 * Wraps a CompanyVerificationState so it can go into a Parcel through the Parceler library. The
 * static write and read methods copy each private field by name through InjectionUtil. An
 * IdentityCollection maps objects to int ids: an object already written goes out as just its id,
 * and an id seen before on read returns the same instance. Shared references therefore come back
 * shared. getParcel returns the wrapped object, and CREATOR rebuilds the wrapper with a fresh
 * registry for each parcel.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompanyVerificationState$$Parcelable implements Parcelable, ParcelWrapper<CompanyVerificationState>
{

    /**
     * The wrapped instance, set by the constructor and returned unchanged by getParcel.
     */
    private CompanyVerificationState companyVerificationState$$0;
    public static final Creator<CompanyVerificationState$$Parcelable> CREATOR = new Creator<CompanyVerificationState$$Parcelable>() {

        @Override
        public CompanyVerificationState$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection for each top-level read keeps ids from different parcels
            // apart.
            return new CompanyVerificationState$$Parcelable(CompanyVerificationState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public CompanyVerificationState$$Parcelable[] newArray(int i) {
            return new CompanyVerificationState$$Parcelable[i];
        }

    }
    ;

    public CompanyVerificationState$$Parcelable(CompanyVerificationState p1) {
        this.companyVerificationState$$0 = p1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CompanyVerificationState$$Parcelable.write(this.companyVerificationState$$0, parcel, flags, new IdentityCollection());
    }

    public static CompanyVerificationState read(Parcel parcel, IdentityCollection registry) {
        // The first int is the registry id that write emitted before any fields.
        int id = parcel.readInt();
        if (registry.containsKey(id)) {
            // An id that is reserved but still being built is treated as a reference loop. Reading
            // stops with a ParcelerRuntimeException instead of returning a half-filled object.
            if (registry.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((CompanyVerificationState)registry.get(id));
        }
        // The new object is registered before its fields are read, so any nested reference to it
        // would resolve to this instance.
        int id2 = registry.reserve();
        CompanyVerificationState companyVerificationState = new CompanyVerificationState();
        registry.put(id2, companyVerificationState);
        // Fields are read in the order write emits them: three strings, two ints, then three
        // strings. Lookups are by field name, so renaming a field of CompanyVerificationState
        // breaks this at run time, not at compile time.
        InjectionUtil.setField(CompanyVerificationState.class, companyVerificationState, "hintDescription", parcel.readString());
        InjectionUtil.setField(CompanyVerificationState.class, companyVerificationState, "hintTitle", parcel.readString());
        InjectionUtil.setField(CompanyVerificationState.class, companyVerificationState, "companyVerificationStateTitle", parcel.readString());
        InjectionUtil.setField(CompanyVerificationState.class, companyVerificationState, "companyVerificationState", parcel.readInt());
        InjectionUtil.setField(CompanyVerificationState.class, companyVerificationState, "profileFillRate", parcel.readInt());
        InjectionUtil.setField(CompanyVerificationState.class, companyVerificationState, "companyVerificationStateDescription", parcel.readString());
        InjectionUtil.setField(CompanyVerificationState.class, companyVerificationState, "hintTitleColor", parcel.readString());
        InjectionUtil.setField(CompanyVerificationState.class, companyVerificationState, "hintContentColor", parcel.readString());
        // Also stores the object under the id read from the parcel, so a later occurrence of that
        // id in this parcel returns this instance.
        registry.put(id, companyVerificationState);
        return companyVerificationState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(CompanyVerificationState companyVerificationState, Parcel parcel, int flags, IdentityCollection registry) {
        int id = registry.getKey(companyVerificationState);
        // A key other than -1 means this object was already written to this parcel, so only its id
        // is emitted.
        if (id != -1) {
            parcel.writeInt(id);
        }
        else {
            // put registers the object and returns its new id, which is written before the fields
            // so read can register it first.
            parcel.writeInt(registry.put(companyVerificationState));
            parcel.writeString(InjectionUtil.getField(String.class, CompanyVerificationState.class, companyVerificationState, "hintDescription"));
            parcel.writeString(InjectionUtil.getField(String.class, CompanyVerificationState.class, companyVerificationState, "hintTitle"));
            parcel.writeString(InjectionUtil.getField(String.class, CompanyVerificationState.class, companyVerificationState, "companyVerificationStateTitle"));
            // The two ints sit between the first three strings and the last three, matching the
            // order read expects.
            parcel.writeInt(InjectionUtil.getField(int.class, CompanyVerificationState.class, companyVerificationState, "companyVerificationState"));
            parcel.writeInt(InjectionUtil.getField(int.class, CompanyVerificationState.class, companyVerificationState, "profileFillRate"));
            parcel.writeString(InjectionUtil.getField(String.class, CompanyVerificationState.class, companyVerificationState, "companyVerificationStateDescription"));
            parcel.writeString(InjectionUtil.getField(String.class, CompanyVerificationState.class, companyVerificationState, "hintTitleColor"));
            parcel.writeString(InjectionUtil.getField(String.class, CompanyVerificationState.class, companyVerificationState, "hintContentColor"));
        }
    }

    @Override
    public CompanyVerificationState getParcel() {
        return this.companyVerificationState$$0;
    }

}
