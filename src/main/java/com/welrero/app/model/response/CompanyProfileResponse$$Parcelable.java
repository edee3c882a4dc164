/*
 * Converts a CompanyProfileResponse to parcel data and back, including its nested tax number info,
 * verification state, phone and editable field list. The static write and read pass one
 * IdentityCollection to the nested wrappers they call, so an object met twice is stored once. read
 * must take each value in the same order and with the same Parcel method write used; a field added
 * to CompanyProfileResponse has to be added at the same position on both sides.
 */
package com.welrero.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrero.app.model.raw.CompanyVerificationState$$Parcelable;
import com.welrero.app.model.raw.EditableField;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.raw.TaxIdentificationNumberInfo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

/**
 * Parcels a CompanyProfileResponse as an identity key followed by its fields; read takes them in
 * the same order.
 */
public class CompanyProfileResponse$$Parcelable implements Parcelable, ParcelWrapper<CompanyProfileResponse> {

    private final CompanyProfileResponse companyProfileResponse$$0;

    public CompanyProfileResponse$$Parcelable(CompanyProfileResponse companyProfileResponse) {
        companyProfileResponse$$0 = companyProfileResponse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(companyProfileResponse$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CompanyProfileResponse r, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(r);
        // Already written in this parcel, so only its identity key goes out; read maps that key
        // back to the instance it built the first time.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(r));
        parcel.writeInt(r.companyId);
        parcel.writeInt(r.companyTypeId);
        parcel.writeInt(r.enterpriseCompanyTypeId);
        parcel.writeInt(r.companyDocumentProcessType);
        parcel.writeString(r.companyName);
        parcel.writeString(r.name);
        parcel.writeString(r.surname);
        parcel.writeString(r.nameSurname);
        parcel.writeString(r.tcIdentityNumber);
        parcel.writeString(r.birthDate);
        parcel.writeString(r.birthDateUiFormatted);
        parcel.writeString(r.email);
        // writeParcelable stores the Phone's class name ahead of its data, which is why read needs
        // a class loader for it; a null phone is written as a null marker and read back as null.
        parcel.writeParcelable(r.phone, flags);
        parcel.writeString(r.description);
        parcel.writeString(r.address);
        parcel.writeString(r.cityName);
        parcel.writeString(r.townName);
        parcel.writeString(r.countryCode);
        parcel.writeString(r.countryName);
        parcel.writeString(r.postalCode);
        // writeValue tags the boxed Double with its type, so a null latitude or longitude survives
        // the round trip, unlike the primitive writeDouble used for totalJobRight.
        parcel.writeValue(r.latitude);
        parcel.writeValue(r.longitude);
        parcel.writeString(r.imageUrl);
        parcel.writeString(r.largeImageUrl);
        parcel.writeDouble(r.totalJobRight);
        parcel.writeInt(r.isJobRightShow ? 1 : 0);
        parcel.writeInt(r.isEditable ? 1 : 0);
        parcel.writeInt(r.isIdentityNumberVerified ? 1 : 0);
        parcel.writeInt(r.isIdentityInformationsVerified ? 1 : 0);
        // The nested wrappers get the same identityMap, so an object this profile shares with them
        // is written once and restored as one instance.
        TaxIdentificationNumberInfo$$Parcelable.write(r.taxIdentificationNumberInfo, parcel, flags, identityMap);
        CompanyVerificationState$$Parcelable.write(r.companyVerificationState, parcel, flags, identityMap);
        // -1 stands for a null list; otherwise the size comes first and then each field, so an
        // empty list writes 0 and is read back as an empty list rather than null.
        if (r.editableFieldList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(r.editableFieldList.size());
            for (EditableField field : r.editableFieldList) {
                parcel.writeParcelable(field, flags);
            }
        }
    }

    public static CompanyProfileResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // A reserved key marks an object whose read has not completed, so no instance can
                // be returned for it and reading stops.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CompanyProfileResponse) identityMap.get(identity);
        }
        // A key is reserved and bound to the empty profile before the nested reads below, which
        // take keys of their own from the same map.
        int key = identityMap.reserve();
        CompanyProfileResponse r = new CompanyProfileResponse();
        identityMap.put(key, r);
        // One class loader serves every readParcelable and readValue below, for the Phone, each
        // EditableField and the boxed coordinates.
        ClassLoader loader = CompanyProfileResponse$$Parcelable.class.getClassLoader();
        r.companyId = parcel.readInt();
        r.companyTypeId = parcel.readInt();
        r.enterpriseCompanyTypeId = parcel.readInt();
        r.companyDocumentProcessType = parcel.readInt();
        r.companyName = parcel.readString();
        r.name = parcel.readString();
        r.surname = parcel.readString();
        r.nameSurname = parcel.readString();
        r.tcIdentityNumber = parcel.readString();
        r.birthDate = parcel.readString();
        r.birthDateUiFormatted = parcel.readString();
        r.email = parcel.readString();
        r.phone = parcel.readParcelable(loader);
        r.description = parcel.readString();
        r.address = parcel.readString();
        r.cityName = parcel.readString();
        r.townName = parcel.readString();
        r.countryCode = parcel.readString();
        r.countryName = parcel.readString();
        r.postalCode = parcel.readString();
        // readValue returns an Object; the cast to Double matches what writeValue stored, either a
        // Double or null.
        r.latitude = (Double) parcel.readValue(loader);
        r.longitude = (Double) parcel.readValue(loader);
        r.imageUrl = parcel.readString();
        r.largeImageUrl = parcel.readString();
        r.totalJobRight = parcel.readDouble();
        r.isJobRightShow = parcel.readInt() == 1;
        r.isEditable = parcel.readInt() == 1;
        r.isIdentityNumberVerified = parcel.readInt() == 1;
        r.isIdentityInformationsVerified = parcel.readInt() == 1;
        r.taxIdentificationNumberInfo = TaxIdentificationNumberInfo$$Parcelable.read(parcel, identityMap);
        r.companyVerificationState = CompanyVerificationState$$Parcelable.read(parcel, identityMap);
        // A negative size means write saw a null list, so editableFieldList stays null; a size of
        // 0 gives an empty ArrayList.
        int size = parcel.readInt();
        if (size >= 0) {
            r.editableFieldList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                r.editableFieldList.add((EditableField) parcel.readParcelable(loader));
            }
        }
        // Files the finished profile under the key read at the start, so a later back-reference to
        // that key in this parcel returns it.
        identityMap.put(identity, r);
        return r;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CompanyProfileResponse getParcel() {
        return companyProfileResponse$$0;
    }

    public static final Creator<CompanyProfileResponse$$Parcelable> CREATOR = new Creator<CompanyProfileResponse$$Parcelable>() {
        @Override
        public CompanyProfileResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Each createFromParcel starts a new IdentityCollection, so shared references are only
            // resolved within one parcelled profile.
            return new CompanyProfileResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CompanyProfileResponse$$Parcelable[] newArray(int size) {
            return new CompanyProfileResponse$$Parcelable[size];
        }
    };
}
