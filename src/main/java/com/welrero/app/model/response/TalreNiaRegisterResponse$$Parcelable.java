/*
 * Converts one TalreNiaRegisterResponse to Parcel values and back. write emits an instance id,
 * then all twenty fields as strings, ints, doubles and 1/0 booleans, plus phone as an Android
 * Parcelable. Each top-level entry point starts its own IdentityCollection, so ids mean something
 * only within one parcel round trip.
 */
package com.welrero.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrero.app.model.raw.Phone;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one TalreNiaRegisterResponse for an Android Parcel. read and write must list the same
 * fields in the same order and with the same types. A mismatch shifts every later value, and the
 * stream has no field names to catch it.
 */
public class TalreNiaRegisterResponse$$Parcelable implements Parcelable, ParcelWrapper {
    /**
     * Android requires this static CREATOR. createFromParcel runs read with a new
     * IdentityCollection, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<TalreNiaRegisterResponse$$Parcelable> CREATOR = new Parcelable.Creator<TalreNiaRegisterResponse$$Parcelable>() {

        @Override // android.os.Parcelable.Creator
        public TalreNiaRegisterResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new TalreNiaRegisterResponse$$Parcelable(TalreNiaRegisterResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override // android.os.Parcelable.Creator
        public TalreNiaRegisterResponse$$Parcelable[] newArray(int i) {
            return new TalreNiaRegisterResponse$$Parcelable[i];
        }
    };
    private TalreNiaRegisterResponse talreNiaRegisterResponse;

    public TalreNiaRegisterResponse$$Parcelable(TalreNiaRegisterResponse response) {
        this.talreNiaRegisterResponse = response;
    }

    /**
     * The leading int is an instance id. When identityMap.a rejects it, a new object is filled
     * from the stream. Otherwise the instance stored earlier is returned from b, or ParcelerRuntimeException is thrown
     * if d flags the id.
     */
    public static TalreNiaRegisterResponse read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is the instance id. A new id is followed by the fields, while a known id
        // stands for an instance already read.
        int readInt = parcel.readInt();
        if (!identityMap.containsKey(readInt)) {
            // Stores the empty instance under a reserved slot before its fields are read. The
            // finished instance is stored again under the stream id once all fields are in.
            int g = identityMap.reserve();
            TalreNiaRegisterResponse response = new TalreNiaRegisterResponse();
            identityMap.put(g, response);
            response.townName = parcel.readString();
            response.address = parcel.readString();
            // Booleans are ints, and only 1 means true. write emits 1 or 0.
            response.isAgreementApproved = parcel.readInt() == 1;
            response.hasLatitude = parcel.readInt() == 1;
            response.postalCode = parcel.readInt();
            response.hasLongitude = parcel.readInt() == 1;
            response.latitude = parcel.readDouble();
            response.nameSurname = parcel.readString();
            response.positionName = parcel.readString();
            // This is a plain string, written and read as is with no date parsing.
            response.AgreementApprovedDate = parcel.readString();
            response.accountId = parcel.readInt();
            response.positionId = parcel.readInt();
            response.cityName = parcel.readString();
            // phone uses Android's own Parcelable path with this class's loader and is not tracked
            // in identityMap. A null written by writeParcelable reads back as null.
            response.phone = (Phone) parcel.readParcelable(TalreNiaRegisterResponse$$Parcelable.class.getClassLoader());
            response.sourceType = parcel.readString();
            response.countryCode = parcel.readString();
            response.agreementId = parcel.readInt();
            response.countryName = parcel.readString();
            response.candidateId = parcel.readInt();
            response.longitude = parcel.readDouble();
            identityMap.put(readInt, response);
            return response;
        } else if (!identityMap.isReserved(readInt)) {
            return (TalreNiaRegisterResponse) identityMap.get(readInt);
        } else {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }

    public static void write(TalreNiaRegisterResponse response, Parcel parcel, int i, IdentityCollection identityMap) {
        // A result of -1 means the object has not been written through this identityMap. Otherwise
        // only its id is emitted, and read returns the earlier instance.
        int c = identityMap.getKey(response);
        if (c != -1) {
            parcel.writeInt(c);
            return;
        }
        // The id from put goes first, and every write below must keep the same position and type
        // as the matching read call.
        parcel.writeInt(identityMap.put(response));
        parcel.writeString(response.townName);
        parcel.writeString(response.address);
        parcel.writeInt(response.isAgreementApproved ? 1 : 0);
        parcel.writeInt(response.hasLatitude ? 1 : 0);
        parcel.writeInt(response.postalCode);
        parcel.writeInt(response.hasLongitude ? 1 : 0);
        parcel.writeDouble(response.latitude);
        parcel.writeString(response.nameSurname);
        parcel.writeString(response.positionName);
        parcel.writeString(response.AgreementApprovedDate);
        parcel.writeInt(response.accountId);
        parcel.writeInt(response.positionId);
        parcel.writeString(response.cityName);
        parcel.writeParcelable(response.phone, i);
        parcel.writeString(response.sourceType);
        parcel.writeString(response.countryCode);
        parcel.writeInt(response.agreementId);
        parcel.writeString(response.countryName);
        parcel.writeInt(response.candidateId);
        parcel.writeDouble(response.longitude);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // org.parceler.ParcelWrapper
    public TalreNiaRegisterResponse getParcel() {
        return this.talreNiaRegisterResponse;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Each call uses a fresh IdentityCollection, so an id written here can only be matched by
        // the createFromParcel that reads this parcel.
        write(this.talreNiaRegisterResponse, parcel, i, new IdentityCollection());
    }
}
