/*
 * Wraps a MemberShipInfoResponse for Android Parcel transport and reads and writes its four
 * package-private int fields directly instead of by reflection. writeToParcel and
 * CREATOR.createFromParcel each start a new IdentityCollection and hand off to the static write
 * and read. Those two share one fixed layout: an identity int, then membershipDurationDay,
 * companyId, jobCount and publishDurationDay. An instance met twice in one pass is emitted as its
 * id alone, and read returns the object already built for that id.
 */
package com.welrero.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MemberShipInfoResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.welrero.app.model.response.MemberShipInfoResponse>
{

    private com.welrero.app.model.response.MemberShipInfoResponse memberShipInfoResponse$$0;

    public MemberShipInfoResponse$$Parcelable(com.welrero.app.model.response.MemberShipInfoResponse memberShipInfoResponse$$2) {
        memberShipInfoResponse$$0 = memberShipInfoResponse$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(memberShipInfoResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The order of the four ints is the wire format. If read does not take them in the same order,
     * values land silently in the wrong fields; for example, companyId 12 and jobCount 3 would
     * swap.
     */
    public static void write(com.welrero.app.model.response.MemberShipInfoResponse memberShipInfoResponse$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(memberShipInfoResponse$$1);
        if (identity$$0 != -1) {
            // This instance was already written in this pass, so only its id is emitted as a
            // back-reference.
            parcel$$1 .writeInt(identity$$0) ;
        } else {
            // A new id is assigned and written before the fields so that read can reserve a slot
            // for it first.
            parcel$$1 .writeInt(identityMap$$0 .put(memberShipInfoResponse$$1)) ;
            // The fields are primitive ints, so no null flag is needed. Each field costs exactly
            // one int in the parcel.
            parcel$$1 .writeInt(memberShipInfoResponse$$1 .membershipDurationDay);
            parcel$$1 .writeInt(memberShipInfoResponse$$1 .companyId);
            parcel$$1 .writeInt(memberShipInfoResponse$$1 .jobCount);
            parcel$$1 .writeInt(memberShipInfoResponse$$1 .publishDurationDay);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.welrero.app.model.response.MemberShipInfoResponse getParcel() {
        return memberShipInfoResponse$$0;
    }

    public static final Creator<com.welrero.app.model.response.MemberShipInfoResponse$$Parcelable> CREATOR = new Creator<com.welrero.app.model.response.MemberShipInfoResponse$$Parcelable>() {


        @Override
        public com.welrero.app.model.response.MemberShipInfoResponse$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Uses a fresh IdentityCollection, mirroring writeToParcel, so that stream ids resolve
            // within this single read.
            return new com.welrero.app.model.response.MemberShipInfoResponse$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.welrero.app.model.response.MemberShipInfoResponse$$Parcelable[] newArray(int size) {
            return new com.welrero.app.model.response.MemberShipInfoResponse$$Parcelable[size] ;
        }
    };

    /**
     * Rebuilds the model by reading the identity first, then the four ints in write order.
     */
    public static com.welrero.app.model.response.MemberShipInfoResponse read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved but unfilled id means the object is being referenced while it is still
            // under construction, so reading stops.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.welrero.app.model.response.MemberShipInfoResponse) identityMap$$1 .get(identity$$1);
        } else {
            // The slot is reserved before the object is created so that any repeat of it during
            // the build is detected.
            int key$$0 = identityMap$$1 .reserve();
            com.welrero.app.model.response.MemberShipInfoResponse memberShipInfoResponse$$4 = new com.welrero.app.model.response.MemberShipInfoResponse();
            identityMap$$1.put(key$$0, memberShipInfoResponse$$4);
            // Assignments follow write's order: membershipDurationDay, companyId, jobCount,
            // publishDurationDay.
            memberShipInfoResponse$$4 .membershipDurationDay = parcel$$3 .readInt();
            memberShipInfoResponse$$4 .companyId = parcel$$3 .readInt();
            memberShipInfoResponse$$4 .jobCount = parcel$$3 .readInt();
            memberShipInfoResponse$$4 .publishDurationDay = parcel$$3 .readInt();
            com.welrero.app.model.response.MemberShipInfoResponse memberShipInfoResponse$$3 = memberShipInfoResponse$$4;
            // The object is registered under the parcel's id so that later back-references to that
            // id return this same instance.
            identityMap$$1 .put(identity$$1, memberShipInfoResponse$$3);
            return memberShipInfoResponse$$3;
        }
    }

}
