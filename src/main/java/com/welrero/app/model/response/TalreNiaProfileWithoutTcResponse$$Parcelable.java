/*
 * Turns one TalreNiaProfileWithoutTcResponse into a flat run of Parcel values and back. write
 * emits an instance id, then the fields. Nested Parceler types go to their own wrappers with the
 * same IdentityCollection, while Phone and Experience go through Android's writeParcelable.
 * CREATOR and writeToParcel are the Android entry points, and each starts a fresh
 * IdentityCollection, so instance ids are shared only within one top-level write or read.
 */
package com.welrero.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrero.app.model.raw.AccountConfirmationResponse;
import com.welrero.app.model.raw.AccountConfirmationResponse$$Parcelable;
import com.welrero.app.model.raw.TalreNiaEducation$$Parcelable;
import com.welrero.app.model.raw.TalreNiaMilitary$$Parcelable;
import com.welrero.app.model.raw.CandidateDriverLicence;
import com.welrero.app.model.raw.CandidateDriverLicence$$Parcelable;
import com.welrero.app.model.raw.DisabledCategory$$Parcelable;
import com.welrero.app.model.raw.DisabledPercentage$$Parcelable;
import com.welrero.app.model.raw.Experience;
import com.welrero.app.model.raw.Phone;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one TalreNiaProfileWithoutTcResponse so it can be placed in an Android Parcel. The
 * stream carries no field names, so read and write must use exactly the same sequence. If one side
 * is out of step, every later value shifts and is read as the wrong field.
 */
public class TalreNiaProfileWithoutTcResponse$$Parcelable implements Parcelable, ParcelWrapper {
    /**
     * Android looks up this static field to rebuild the wrapper from a Parcel. createFromParcel
     * delegates to read, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<TalreNiaProfileWithoutTcResponse$$Parcelable> CREATOR = new Parcelable.Creator<TalreNiaProfileWithoutTcResponse$$Parcelable>() {

        @Override // android.os.Parcelable.Creator
        public TalreNiaProfileWithoutTcResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new TalreNiaProfileWithoutTcResponse$$Parcelable(TalreNiaProfileWithoutTcResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override // android.os.Parcelable.Creator
        public TalreNiaProfileWithoutTcResponse$$Parcelable[] newArray(int i) {
            return new TalreNiaProfileWithoutTcResponse$$Parcelable[i];
        }
    };
    private TalreNiaProfileWithoutTcResponse talreNiaProfileWithoutTcResponse;

    public TalreNiaProfileWithoutTcResponse$$Parcelable(TalreNiaProfileWithoutTcResponse response) {
        this.talreNiaProfileWithoutTcResponse = response;
    }

    /**
     * The leading int is an instance id. When identityMap.a rejects it, a new object is built and
     * its fields are read. Otherwise the instance stored earlier is returned from b, or ParcelerRuntimeException is
     * thrown if d flags the id.
     */
    public static TalreNiaProfileWithoutTcResponse read(Parcel parcel, IdentityCollection identityMap) {
        // Every record starts with the id that write produced. That is either a fresh id for a
        // first occurrence or the id of an instance already written earlier in the same stream.
        int readInt = parcel.readInt();
        ArrayList<AccountConfirmationResponse> confirmationList = null;
        if (!identityMap.containsKey(readInt)) {
            // Stores the still-empty instance under a reserved slot before any nested read runs,
            // so nested wrappers sharing identityMap can reach this object while its fields are
            // being filled.
            int g = identityMap.reserve();
            TalreNiaProfileWithoutTcResponse response = new TalreNiaProfileWithoutTcResponse();
            identityMap.put(g, response);
            response.shortAddress = parcel.readString();
            response.postalCode = parcel.readInt();
            boolean z = true;
            // Booleans travel as ints, and only the value 1 reads as true. write emits 1 or 0, so
            // a stored 0 reads back as false.
            response.hasLongitude = parcel.readInt() == 1;
            response.latitude = parcel.readDouble();
            response.disabledCategoryResponse = DisabledCategory$$Parcelable.read(parcel, identityMap);
            // Lists are prefixed by a count, and write emits -1 for a null list. A negative count
            // restores null, while 0 restores an empty ArrayList, so null and empty survive the
            // trip as distinct values.
            int readInt2 = parcel.readInt();
            if (readInt2 < 0) {
                response.candidateDriverLicenceList = null;
            } else {
                ArrayList<CandidateDriverLicence> arrayList = new ArrayList<>(readInt2);
                for (int i = 0; i < readInt2; i++) {
                    arrayList.add(CandidateDriverLicence$$Parcelable.read(parcel, identityMap));
                }
                response.candidateDriverLicenceList = arrayList;
            }
            response.positionName = parcel.readString();
            response.hasChat = parcel.readInt() == 1;
            response.emailAddress = parcel.readString();
            response.cityName = parcel.readString();
            response.countryCode = parcel.readString();
            response.imageUrl = parcel.readString();
            response.disabledPercentageResponse = DisabledPercentage$$Parcelable.read(parcel, identityMap);
            response.longitude = parcel.readDouble();
            response.genderType = parcel.readString();
            response.summary = parcel.readString();
            response.candidateMilitaryStatus = TalreNiaMilitary$$Parcelable.read(parcel, identityMap);
            response.townName = parcel.readString();
            response.disabledType = parcel.readString();
            response.accountCode = parcel.readString();
            response.address = parcel.readString();
            response.candidateAccountId = parcel.readInt();
            // This is the same test as readInt() == 1, because z is set to true above and never
            // changed.
            response.hasLatitude = parcel.readInt() != 1 ? false : z;
            int readInt3 = parcel.readInt();
            if (readInt3 < 0) {
                response.candidateWorkingExperienceList = null;
            } else {
                ArrayList<Experience> arrayList2 = new ArrayList<>(readInt3);
                for (int i2 = 0; i2 < readInt3; i2++) {
                    // Experience items are read with Android's readParcelable and this class's
                    // loader, outside identityMap, matching writeParcelable in write.
                    arrayList2.add((Experience) parcel.readParcelable(TalreNiaProfileWithoutTcResponse$$Parcelable.class.getClassLoader()));
                }
                response.candidateWorkingExperienceList = arrayList2;
            }
            // Unlike the other lists, a negative count here leaves confirmationList at the null it
            // was initialised to, and that null is what gets assigned below.
            int readInt4 = parcel.readInt();
            if (readInt4 >= 0) {
                ArrayList<AccountConfirmationResponse> arrayList3 = new ArrayList<>(readInt4);
                for (int i3 = 0; i3 < readInt4; i3++) {
                    arrayList3.add(AccountConfirmationResponse$$Parcelable.read(parcel, identityMap));
                }
                confirmationList = arrayList3;
            }
            response.confirmationList = confirmationList;
            response.phone = (Phone) parcel.readParcelable(TalreNiaProfileWithoutTcResponse$$Parcelable.class.getClassLoader());
            response.largeImageUrl = parcel.readString();
            response.countryName = parcel.readString();
            response.candidateEducation = TalreNiaEducation$$Parcelable.read(parcel, identityMap);
            response.age = parcel.readInt();
            response.genderTypeText = parcel.readString();
            // Once every field is read, the instance is also stored under the stream id, so a
            // later record carrying only this id returns the same object.
            identityMap.put(readInt, response);
            return response;
        } else if (!identityMap.isReserved(readInt)) {
            return (TalreNiaProfileWithoutTcResponse) identityMap.get(readInt);
        } else {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }

    public static void write(TalreNiaProfileWithoutTcResponse response, Parcel parcel, int i, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written through this identityMap. Any other
        // value means the object was already emitted, so only its id is written, and read resolves
        // that id to the same instance.
        int c = identityMap.getKey(response);
        if (c != -1) {
            parcel.writeInt(c);
            return;
        }
        // put registers the object and returns its new id, which is written first so that read can
        // match it.
        parcel.writeInt(identityMap.put(response));
        parcel.writeString(response.shortAddress);
        parcel.writeInt(response.postalCode);
        parcel.writeInt(response.hasLongitude ? 1 : 0);
        parcel.writeDouble(response.latitude);
        // Nested Parceler types write inline into the same parcel with the same identityMap, so a
        // nested object reached twice is written once and referenced by id afterwards.
        DisabledCategory$$Parcelable.write(response.disabledCategoryResponse, parcel, i, identityMap);
        List<CandidateDriverLicence> list = response.candidateDriverLicenceList;
        if (list == null) {
            // Writing -1 lets read tell a null list from an empty one, which writes 0 and no
            // elements.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list.size());
            for (CandidateDriverLicence candidateDriverLicence : response.candidateDriverLicenceList) {
                CandidateDriverLicence$$Parcelable.write(candidateDriverLicence, parcel, i, identityMap);
            }
        }
        parcel.writeString(response.positionName);
        parcel.writeInt(response.hasChat ? 1 : 0);
        parcel.writeString(response.emailAddress);
        parcel.writeString(response.cityName);
        parcel.writeString(response.countryCode);
        parcel.writeString(response.imageUrl);
        DisabledPercentage$$Parcelable.write(response.disabledPercentageResponse, parcel, i, identityMap);
        parcel.writeDouble(response.longitude);
        parcel.writeString(response.genderType);
        parcel.writeString(response.summary);
        TalreNiaMilitary$$Parcelable.write(response.candidateMilitaryStatus, parcel, i, identityMap);
        parcel.writeString(response.townName);
        parcel.writeString(response.disabledType);
        parcel.writeString(response.accountCode);
        parcel.writeString(response.address);
        parcel.writeInt(response.candidateAccountId);
        parcel.writeInt(response.hasLatitude ? 1 : 0);
        List<Experience> list2 = response.candidateWorkingExperienceList;
        if (list2 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list2.size());
            for (Experience experience : response.candidateWorkingExperienceList) {
                // Experience items go through Android's writeParcelable with the caller's flags,
                // not through identityMap.
                parcel.writeParcelable(experience, i);
            }
        }
        List<AccountConfirmationResponse> list3 = response.confirmationList;
        if (list3 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list3.size());
            for (AccountConfirmationResponse accountConfirmationResponse : response.confirmationList) {
                AccountConfirmationResponse$$Parcelable.write(accountConfirmationResponse, parcel, i, identityMap);
            }
        }
        // phone may be null here; writeParcelable then records a null marker, and readParcelable
        // returns null.
        parcel.writeParcelable(response.phone, i);
        parcel.writeString(response.largeImageUrl);
        parcel.writeString(response.countryName);
        TalreNiaEducation$$Parcelable.write(response.candidateEducation, parcel, i, identityMap);
        parcel.writeInt(response.age);
        parcel.writeString(response.genderTypeText);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returning 0 reports that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override // org.parceler.ParcelWrapper
    public TalreNiaProfileWithoutTcResponse getParcel() {
        return this.talreNiaProfileWithoutTcResponse;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // A fresh IdentityCollection per call means ids stay consistent only within this one write
        // and the matching createFromParcel.
        write(this.talreNiaProfileWithoutTcResponse, parcel, i, new IdentityCollection());
    }
}
