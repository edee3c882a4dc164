/*
 * Moves a TalreNiaCertificate through an Android Parcel as an identity key followed by seven
 * fields in this order: candidateCertificateId; four strings for institution name, name, issue
 * date and description; candidateId; and the UI-formatted issue date. CREATOR runs read and
 * writeToParcel runs write, each with a new IdentityCollection. The key lets a certificate written
 * more than once in one pass be sent once and rebuilt as one instance.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries a TalreNiaCertificate. It assigns the package-private fields directly instead of
 * looking them up by name.
 */
public class TalreNiaCertificate$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<TalreNiaCertificate$$Parcelable> CREATOR = new Parcelable.Creator<TalreNiaCertificate$$Parcelable>() {
        @Override
        public TalreNiaCertificate$$Parcelable createFromParcel(Parcel parcel) {
            return new TalreNiaCertificate$$Parcelable(TalreNiaCertificate$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public TalreNiaCertificate$$Parcelable[] newArray(int size) {
            return new TalreNiaCertificate$$Parcelable[size];
        }
    };
    private TalreNiaCertificate talreNiaCertificate$$0;

    public TalreNiaCertificate$$Parcelable(TalreNiaCertificate talreNiaCertificate) {
        this.talreNiaCertificate$$0 = talreNiaCertificate;
    }

    /**
     * When the key is known and finished, this returns the stored instance and reads nothing more.
     * A known key that is still reserved means its object is still being built, so this throws.
     */
    public static TalreNiaCertificate read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TalreNiaCertificate) identityMap.get(readInt);
        }
        int reservedKey = identityMap.reserve();
        // The object is registered under a reserved key before the fields are read, and under the
        // parcel's key only after the last field is read.
        TalreNiaCertificate talreNiaCertificate = new TalreNiaCertificate();
        identityMap.put(reservedKey, talreNiaCertificate);
        talreNiaCertificate.candidateCertificateId = parcel.readInt();
        talreNiaCertificate.certificateInstitutionName = parcel.readString();
        talreNiaCertificate.certificateName = parcel.readString();
        talreNiaCertificate.certificateIssueDate = parcel.readString();
        talreNiaCertificate.description = parcel.readString();
        // The int candidateId sits between string fields, so reading the wrong type here misaligns
        // every later field, ending with certificateIssueDateUiFormatted.
        talreNiaCertificate.candidateId = parcel.readInt();
        talreNiaCertificate.certificateIssueDateUiFormatted = parcel.readString();
        identityMap.put(readInt, talreNiaCertificate);
        return talreNiaCertificate;
    }

    public static void write(TalreNiaCertificate talreNiaCertificate, Parcel parcel, int flags, IdentityCollection identityMap) {
        int existingKey = identityMap.getKey(talreNiaCertificate);
        if (existingKey != -1) {
            parcel.writeInt(existingKey);
            return;
        }
        // Example: writing one certificate twice in a pass gives the key, two ints and five
        // strings the first time, then only that key.
        parcel.writeInt(identityMap.put(talreNiaCertificate));
        parcel.writeInt(talreNiaCertificate.candidateCertificateId);
        parcel.writeString(talreNiaCertificate.certificateInstitutionName);
        parcel.writeString(talreNiaCertificate.certificateName);
        parcel.writeString(talreNiaCertificate.certificateIssueDate);
        parcel.writeString(talreNiaCertificate.description);
        parcel.writeInt(talreNiaCertificate.candidateId);
        parcel.writeString(talreNiaCertificate.certificateIssueDateUiFormatted);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TalreNiaCertificate getParcel() {
        return this.talreNiaCertificate$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.talreNiaCertificate$$0, parcel, flags, new IdentityCollection());
    }
}
