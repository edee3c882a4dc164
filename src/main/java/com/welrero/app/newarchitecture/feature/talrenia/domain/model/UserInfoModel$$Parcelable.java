/*
 * Turns a UserInfoModel into Android Parcel data and back by hand, wrapping the model so it can
 * travel where a Parcelable is required. write and read share an IdentityCollection that gives
 * each instance an integer key. The first time an instance is met, its key and six fields are
 * written; later meetings write only the key, and read returns the instance already built for a
 * known key. write and read must list the fields in the same order, because a Parcel carries no
 * field names. CREATOR and writeToParcel each start a fresh IdentityCollection for one top-level
 * model.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserInfoModel$$Parcelable
    implements Parcelable, ParcelWrapper<UserInfoModel>
{

    private UserInfoModel userInfoModel$$0;
    public static final android.os.Parcelable.Creator<UserInfoModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<UserInfoModel$$Parcelable>() {

        @Override
        public UserInfoModel$$Parcelable createFromParcel(Parcel parcel1) {
            return new UserInfoModel$$Parcelable(read(parcel1, new IdentityCollection()));
        }

        @Override
        public UserInfoModel$$Parcelable[] newArray(int i) {
            return new UserInfoModel$$Parcelable[i];
        }

    }
    ;

    public UserInfoModel$$Parcelable(UserInfoModel userinfomodel) {
        userInfoModel$$0 = userinfomodel;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(userInfoModel$$0, parcel, i, new IdentityCollection());
    }

    public static void write(UserInfoModel userinfomodel, Parcel parcel, int i, IdentityCollection identitycache) {
        int j = identitycache.getKey(userinfomodel);
        // A key found in the cache means this instance was already written in the same pass.
        // Writing only the key lets read return that same object instead of building a copy.
        if (j != -1) {
            parcel.writeInt(j);
        } else {
            parcel.writeInt(identitycache.put(userinfomodel));
            parcel.writeString(userinfomodel.getFirstName());
            parcel.writeString(userinfomodel.getLastName());
            parcel.writeString(userinfomodel.getBirthDate());
            parcel.writeString(userinfomodel.getPosition());
            parcel.writeInt(userinfomodel.getPositionListSize());
            parcel.writeString(userinfomodel.getAddress());
        }
    }

    @Override
    public UserInfoModel getParcel() {
        return userInfoModel$$0;
    }

    public static UserInfoModel read(Parcel parcel, IdentityCollection identitycache) {
        int identity = parcel.readInt();
        if (identitycache.containsKey(identity)) {
            // A reserved key belongs to an instance whose fields are still being read. Meeting it
            // again means a cycle that this read order cannot build, so reading stops with an
            // exception.
            if (identitycache.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (UserInfoModel)identitycache.get(identity);
        } else {
            int i = identitycache.reserve();
            UserInfoModel userinfomodel = new UserInfoModel();
            // The new instance is stored under the reserved slot before its fields are read, and
            // under the parcel's key once it is complete.
            identitycache.put(i, userinfomodel);
            userinfomodel.setFirstName(parcel.readString());
            userinfomodel.setLastName(parcel.readString());
            userinfomodel.setBirthDate(parcel.readString());
            userinfomodel.setPosition(parcel.readString());
            userinfomodel.setPositionListSize(parcel.readInt());
            userinfomodel.setAddress(parcel.readString());
            identitycache.put(identity, userinfomodel);
            return userinfomodel;
        }
    }

}
