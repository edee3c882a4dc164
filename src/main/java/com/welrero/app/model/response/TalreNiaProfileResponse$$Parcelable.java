/*
 * Copies a TalreNiaProfileResponse field by field into an Android Parcel and rebuilds it from one,
 * so the profile can pass between components. Android calls writeToParcel and the CREATOR as entry
 * points. Each starts a fresh IdentityCollection and hands it to the static write or read, which
 * pass it on to the nested $$Parcelable classes for embedded objects and list elements. An object
 * gets a key in that collection the first time it is seen. When the same object is met again in
 * that pass, only its key is written, and it is read back as the same instance.
 */
package com.welrero.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrero.app.model.raw.AccountConfirmationResponse;
import com.welrero.app.model.raw.AccountConfirmationResponse$$Parcelable;
import com.welrero.app.model.raw.TalreNiaCertificate;
import com.welrero.app.model.raw.TalreNiaCertificate$$Parcelable;
import com.welrero.app.model.raw.TalreNiaEducation$$Parcelable;
import com.welrero.app.model.raw.TalreNiaMilitary$$Parcelable;
import com.welrero.app.model.raw.CandidateDriverLicence;
import com.welrero.app.model.raw.CandidateDriverLicence$$Parcelable;
import com.welrero.app.model.raw.CandidatePositionInfo;
import com.welrero.app.model.raw.CandidatePositionInfo$$Parcelable;
import com.welrero.app.model.raw.DisabledCategory$$Parcelable;
import com.welrero.app.model.raw.DisabledPercentage$$Parcelable;
import com.welrero.app.model.raw.Experience;
import com.welrero.app.model.raw.Phone;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one TalreNiaProfileResponse for Android's Parcelable mechanism. write() and read() must
 * stay exact mirrors, with the same fields, the same types and the same order. A field added,
 * dropped or moved on only one side shifts every later read onto the wrong bytes. The field order
 * here is not declaration order, so compare against the other method, not the model class.
 */
public class TalreNiaProfileResponse$$Parcelable
    implements Parcelable, ParcelWrapper<TalreNiaProfileResponse>
{

    /**
     * The wrapped instance, held by reference. writeToParcel serializes whatever state it has at
     * call time, and getParcel returns this same object.
     */
    private TalreNiaProfileResponse talreNiaProfileResponse$$0;

    /**
     * The argument is kept as is, not copied, so any edits made to the profile before
     * writeToParcel runs are what gets written.
     */
    public TalreNiaProfileResponse$$Parcelable(TalreNiaProfileResponse talreNiaProfileResponse$$2) {
        talreNiaProfileResponse$$0 = talreNiaProfileResponse$$2;
    }

    /**
     * The Parcelable contract reads this value as a bit mask of special contents such as file
     * descriptors. 0 reports none for this wrapper.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Each top-level write starts with a new IdentityCollection. All nested write calls below receive that same
     * identityMap, just as the CREATOR passes one new IdentityCollection through a whole read.
     */
    public void writeToParcel(Parcel parcel, int i) {
        write(talreNiaProfileResponse$$0, parcel, i, new IdentityCollection());
    }

    /**
     * Writes one int header first: either the key the profile already has in identityMap, or a
     * newly assigned key followed by all fields. getKey returns -1 for an object not yet seen, so
     * -1 never serves as a key here. Example: in a fresh collection, the first write of a profile
     * gets a new key and full field data; if that same object is reached again within the write,
     * only its key is emitted. The parcel flags i are passed unchanged to every nested write and
     * writeParcelable.
     */
    public static void write(TalreNiaProfileResponse talreNiaProfileResponse$$2, Parcel parcel, int i, IdentityCollection identityMap) {
        int identity = identityMap.getKey(talreNiaProfileResponse$$2);
        if (identity != -1) {
            // Back-reference: only the key is written and no fields follow, which lets read()
            // return the instance it already built instead of making a copy.
            parcel.writeInt(identity);
        } else {
            // put registers the profile before any field is written, so nested objects that lead
            // back to this profile find its key instead of writing it again.
            parcel.writeInt(identityMap.put(talreNiaProfileResponse$$2));
            parcel.writeString(talreNiaProfileResponse$$2.shortAddress);
            parcel.writeInt(talreNiaProfileResponse$$2.postalCode);
            // Booleans travel as int 1 or 0. read() restores them with == 1, so any other int
            // would come back as false.
            parcel.writeInt(talreNiaProfileResponse$$2.hasLongitude ? 1 : 0);
            parcel.writeDouble(talreNiaProfileResponse$$2.latitude);
            // Embedded objects go through their own $$Parcelable write with the shared
            // identityMap, so they also get identity keys and are written in full only once per
            // pass.
            DisabledCategory$$Parcelable.write(talreNiaProfileResponse$$2.disabledCategoryResponse, parcel, i, identityMap);
            parcel.writeString(talreNiaProfileResponse$$2.nameSurname);
            // Lists carry a length prefix, with -1 standing for null, so read() can tell a null
            // list (-1) from an empty one (0). For two licences the parcel holds 2, then two
            // entries, each written by CandidateDriverLicence$$Parcelable.
            if (talreNiaProfileResponse$$2.candidateDriverLicenceList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(talreNiaProfileResponse$$2.candidateDriverLicenceList.size());
                for (CandidateDriverLicence candidateDriverLicence : talreNiaProfileResponse$$2.candidateDriverLicenceList) {
                    CandidateDriverLicence$$Parcelable.write(candidateDriverLicence, parcel, i, identityMap);
                }
            }
            parcel.writeInt(talreNiaProfileResponse$$2.hasChat ? 1 : 0);
            // Parcel.writeString accepts null and readString then returns null, so the String
            // fields need no null check here.
            parcel.writeString(talreNiaProfileResponse$$2.emailAddress);
            parcel.writeString(talreNiaProfileResponse$$2.cityName);
            parcel.writeString(talreNiaProfileResponse$$2.surname);
            parcel.writeString(talreNiaProfileResponse$$2.countryCode);
            parcel.writeString(talreNiaProfileResponse$$2.imageUrl);
            DisabledPercentage$$Parcelable.write(talreNiaProfileResponse$$2.disabledPercentageResponse, parcel, i, identityMap);
            parcel.writeString(talreNiaProfileResponse$$2.tcIdentityNumber);
            parcel.writeInt(talreNiaProfileResponse$$2.isIdentityNumberVerified ? 1 : 0);
            // Doubles are written raw. hasLatitude and hasLongitude are separate ints elsewhere in
            // the stream, so moving one of them shifts every read after it.
            parcel.writeDouble(talreNiaProfileResponse$$2.longitude);
            parcel.writeString(talreNiaProfileResponse$$2.genderType);
            parcel.writeString(talreNiaProfileResponse$$2.summary);
            TalreNiaMilitary$$Parcelable.write(talreNiaProfileResponse$$2.candidateMilitaryStatus, parcel, i, identityMap);
            if (talreNiaProfileResponse$$2.candidateCertificateList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(talreNiaProfileResponse$$2.candidateCertificateList.size());
                for (TalreNiaCertificate talreNiaCertificate : talreNiaProfileResponse$$2.candidateCertificateList) {
                    TalreNiaCertificate$$Parcelable.write(talreNiaCertificate, parcel, i, identityMap);
                }
            }
            parcel.writeString(talreNiaProfileResponse$$2.townName);
            parcel.writeString(talreNiaProfileResponse$$2.disabledType);
            parcel.writeString(talreNiaProfileResponse$$2.accountCode);
            parcel.writeString(talreNiaProfileResponse$$2.address);
            parcel.writeInt(talreNiaProfileResponse$$2.candidateAccountId);
            parcel.writeInt(talreNiaProfileResponse$$2.hasLatitude ? 1 : 0);
            if (talreNiaProfileResponse$$2.candidateWorkingExperienceList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(talreNiaProfileResponse$$2.candidateWorkingExperienceList.size());
                // Experience entries use writeParcelable, which records each element's class name
                // followed by its own Parcelable data. They bypass identityMap, so an Experience
                // object that appears twice is written in full both times.
                for (Experience experience : talreNiaProfileResponse$$2.candidateWorkingExperienceList) {
                    parcel.writeParcelable(experience, i);
                }
            }
            parcel.writeString(talreNiaProfileResponse$$2.birthDate);
            parcel.writeString(talreNiaProfileResponse$$2.birthDateUiFormatted);
            parcel.writeInt(talreNiaProfileResponse$$2.isAffectedByEarthquake ? 1 : 0);
            if (talreNiaProfileResponse$$2.confirmationList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(talreNiaProfileResponse$$2.confirmationList.size());
                for (AccountConfirmationResponse accountConfirmationResponse : talreNiaProfileResponse$$2.confirmationList) {
                    AccountConfirmationResponse$$Parcelable.write(accountConfirmationResponse, parcel, i, identityMap);
                }
            }
            // Written like the Experience entries. Parcel.writeParcelable puts a null marker for a
            // null phone, and readParcelable then returns null.
            parcel.writeParcelable(talreNiaProfileResponse$$2.phone, i);
            parcel.writeString(talreNiaProfileResponse$$2.largeImageUrl);
            parcel.writeInt(talreNiaProfileResponse$$2.isVolunteer ? 1 : 0);
            parcel.writeString(talreNiaProfileResponse$$2.name);
            parcel.writeString(talreNiaProfileResponse$$2.countryName);
            TalreNiaEducation$$Parcelable.write(talreNiaProfileResponse$$2.candidateEducation, parcel, i, identityMap);
            parcel.writeInt(talreNiaProfileResponse$$2.age);
            parcel.writeString(talreNiaProfileResponse$$2.genderTypeText);
            // This is the last field, so read() must consume it last too; its final
            // identityMap.put runs only after this list is read.
            if (talreNiaProfileResponse$$2.candidatePositionList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(talreNiaProfileResponse$$2.candidatePositionList.size());
                for (CandidatePositionInfo candidatePositionInfo : talreNiaProfileResponse$$2.candidatePositionList) {
                    CandidatePositionInfo$$Parcelable.write(candidatePositionInfo, parcel, i, identityMap);
                }
            }
        }
    }

    /**
     * Reads the header int written by write(), then either resolves a back-reference or builds a
     * new profile. For a new profile, it reserves a key and stores the bare instance before
     * reading any field. A nested object that refers back during the read then gets this same
     * instance. Fields are assigned directly, so none of the model's setters run.
     */
    public static TalreNiaProfileResponse read(Parcel parcel, IdentityCollection identityMap) {
        int intValue = parcel.readInt();
        // When identityMap.a accepts intValue, no field bytes follow, matching the single-int
        // branch of write(). The instance then comes from identityMap.b, or the read stops with
        // ParcelerRuntimeException.
        if (identityMap.containsKey(intValue)) {
            if (identityMap.isReserved(intValue)) {
                // A key that is reserved but not yet filled belongs to an object whose
                // construction has not finished, so there is no instance to return and the read
                // aborts.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                // The cast is not checked by generics: if the key maps to an object of another
                // type, a ClassCastException is thrown here.
                return (TalreNiaProfileResponse) identityMap.get(intValue);
            }
        } else {
            // reserve takes the next key in the reading collection. Storing the empty instance at
            // once means nested reads that meet this key receive the object being filled in,
            // instead of hitting the reserved-key exception.
            int identity = identityMap.reserve();
            TalreNiaProfileResponse talreNiaProfileResponse$$2 = new TalreNiaProfileResponse();
            identityMap.put(identity, talreNiaProfileResponse$$2);
            // Fields are read in the same order write() emits them
            talreNiaProfileResponse$$2.shortAddress = parcel.readString();
            talreNiaProfileResponse$$2.postalCode = parcel.readInt();
            talreNiaProfileResponse$$2.hasLongitude = parcel.readInt() == 1;
            talreNiaProfileResponse$$2.latitude = parcel.readDouble();
            talreNiaProfileResponse$$2.disabledCategoryResponse = DisabledCategory$$Parcelable.read(parcel, identityMap);
            talreNiaProfileResponse$$2.nameSurname = parcel.readString();
            int candidateDriverLicenceListSize = parcel.readInt();
            ArrayList<CandidateDriverLicence> candidateDriverLicenceList;
            // A negative size is write()'s null marker, and 0 gives an empty list rather than
            // null. The list is rebuilt as an ArrayList presized to the count, whatever List type
            // was written.
            if (candidateDriverLicenceListSize < 0) {
                candidateDriverLicenceList = null;
            } else {
                candidateDriverLicenceList = new ArrayList<CandidateDriverLicence>(candidateDriverLicenceListSize);
                for (int index = 0; index < candidateDriverLicenceListSize; index++) {
                    candidateDriverLicenceList.add(CandidateDriverLicence$$Parcelable.read(parcel, identityMap));
                }
            }
            talreNiaProfileResponse$$2.candidateDriverLicenceList = candidateDriverLicenceList;
            talreNiaProfileResponse$$2.hasChat = parcel.readInt() == 1;
            talreNiaProfileResponse$$2.emailAddress = parcel.readString();
            talreNiaProfileResponse$$2.cityName = parcel.readString();
            talreNiaProfileResponse$$2.surname = parcel.readString();
            talreNiaProfileResponse$$2.countryCode = parcel.readString();
            talreNiaProfileResponse$$2.imageUrl = parcel.readString();
            talreNiaProfileResponse$$2.disabledPercentageResponse = DisabledPercentage$$Parcelable.read(parcel, identityMap);
            talreNiaProfileResponse$$2.tcIdentityNumber = parcel.readString();
            talreNiaProfileResponse$$2.isIdentityNumberVerified = parcel.readInt() == 1;
            talreNiaProfileResponse$$2.longitude = parcel.readDouble();
            talreNiaProfileResponse$$2.genderType = parcel.readString();
            talreNiaProfileResponse$$2.summary = parcel.readString();
            talreNiaProfileResponse$$2.candidateMilitaryStatus = TalreNiaMilitary$$Parcelable.read(parcel, identityMap);
            int candidateCertificateListSize = parcel.readInt();
            ArrayList<TalreNiaCertificate> candidateCertificateList;
            if (candidateCertificateListSize < 0) {
                candidateCertificateList = null;
            } else {
                candidateCertificateList = new ArrayList<TalreNiaCertificate>(candidateCertificateListSize);
                for (int index = 0; index < candidateCertificateListSize; index++) {
                    candidateCertificateList.add(TalreNiaCertificate$$Parcelable.read(parcel, identityMap));
                }
            }
            talreNiaProfileResponse$$2.candidateCertificateList = candidateCertificateList;
            talreNiaProfileResponse$$2.townName = parcel.readString();
            talreNiaProfileResponse$$2.disabledType = parcel.readString();
            talreNiaProfileResponse$$2.accountCode = parcel.readString();
            talreNiaProfileResponse$$2.address = parcel.readString();
            talreNiaProfileResponse$$2.candidateAccountId = parcel.readInt();
            talreNiaProfileResponse$$2.hasLatitude = parcel.readInt() == 1;
            int candidateWorkingExperienceListSize = parcel.readInt();
            ArrayList<Experience> candidateWorkingExperienceList;
            if (candidateWorkingExperienceListSize < 0) {
                candidateWorkingExperienceList = null;
            } else {
                candidateWorkingExperienceList = new ArrayList<Experience>(candidateWorkingExperienceListSize);
                for (int index = 0; index < candidateWorkingExperienceListSize; index++) {
                    // readParcelable uses the class name stored by writeParcelable to find
                    // Experience's CREATOR, and it needs a class loader for that lookup, here the
                    // one that loaded this class.
                    candidateWorkingExperienceList.add((Experience) parcel.readParcelable(TalreNiaProfileResponse$$Parcelable.class.getClassLoader()));
                }
            }
            talreNiaProfileResponse$$2.candidateWorkingExperienceList = candidateWorkingExperienceList;
            talreNiaProfileResponse$$2.birthDate = parcel.readString();
            talreNiaProfileResponse$$2.birthDateUiFormatted = parcel.readString();
            talreNiaProfileResponse$$2.isAffectedByEarthquake = parcel.readInt() == 1;
            int confirmationListSize = parcel.readInt();
            ArrayList<AccountConfirmationResponse> confirmationList;
            if (confirmationListSize < 0) {
                confirmationList = null;
            } else {
                confirmationList = new ArrayList<AccountConfirmationResponse>(confirmationListSize);
                for (int index = 0; index < confirmationListSize; index++) {
                    confirmationList.add(AccountConfirmationResponse$$Parcelable.read(parcel, identityMap));
                }
            }
            talreNiaProfileResponse$$2.confirmationList = confirmationList;
            // Mirrors the writeParcelable of phone in write(); a null phone comes back as null.
            talreNiaProfileResponse$$2.phone = (Phone) parcel.readParcelable(TalreNiaProfileResponse$$Parcelable.class.getClassLoader());
            talreNiaProfileResponse$$2.largeImageUrl = parcel.readString();
            talreNiaProfileResponse$$2.isVolunteer = parcel.readInt() == 1;
            talreNiaProfileResponse$$2.name = parcel.readString();
            talreNiaProfileResponse$$2.countryName = parcel.readString();
            talreNiaProfileResponse$$2.candidateEducation = TalreNiaEducation$$Parcelable.read(parcel, identityMap);
            talreNiaProfileResponse$$2.age = parcel.readInt();
            talreNiaProfileResponse$$2.genderTypeText = parcel.readString();
            int candidatePositionListSize = parcel.readInt();
            ArrayList<CandidatePositionInfo> candidatePositionList;
            if (candidatePositionListSize < 0) {
                candidatePositionList = null;
            } else {
                candidatePositionList = new ArrayList<CandidatePositionInfo>(candidatePositionListSize);
                for (int index = 0; index < candidatePositionListSize; index++) {
                    candidatePositionList.add(CandidatePositionInfo$$Parcelable.read(parcel, identityMap));
                }
            }
            talreNiaProfileResponse$$2.candidatePositionList = candidatePositionList;
            // Records the finished profile under the key read from the parcel, so a later header
            // with that key in this read returns this instance.
            identityMap.put(intValue, talreNiaProfileResponse$$2);
            return talreNiaProfileResponse$$2;
        }
    }

    /**
     * ParcelWrapper accessor. It returns the profile given to the constructor or built by the
     * CREATOR, as the same reference.
     */
    public TalreNiaProfileResponse getParcel() {
        return talreNiaProfileResponse$$0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild a Parcelable. Each createFromParcel
     * reads with its own new IdentityCollection, mirroring writeToParcel.
     */
    public static final Creator<TalreNiaProfileResponse$$Parcelable> CREATOR = new Creator<TalreNiaProfileResponse$$Parcelable>() {

        public TalreNiaProfileResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Rebuilds the profile with a fresh collection, then wraps it so Android receives a
            // Parcelable; callers take the profile out through getParcel.
            return new TalreNiaProfileResponse$$Parcelable(TalreNiaProfileResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        // Android's Creator contract for typed arrays: the array is sized i and its entries start
        // as null.
        public TalreNiaProfileResponse$$Parcelable[] newArray(int i) {
            return new TalreNiaProfileResponse$$Parcelable[i];
        }
    };
}
