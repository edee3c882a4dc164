/*
 * Uses Parceler's identity scheme to write and read a TalreNiaPopularPosition. Each instance is
 * written first as an int key. Only the first time an instance appears in one IdentityCollection
 * are its fields written after the key; a later appearance writes the key alone, and read resolves
 * it to the instance already built. The fields are private, so they are read and set by name
 * through InjectionUtil reflection. For a new instance the layout is: key, positionName string, a
 * -1 or 1 flag, the category id int only when the flag is 1, and then positionId.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries one TalreNiaPopularPosition across a Parcel, and getParcel returns it.
 */
public class TalreNiaPopularPosition$$Parcelable implements Parcelable, ParcelWrapper {
    private TalreNiaPopularPosition talreNiaPopularPosition$$0;

    public static final Parcelable.Creator<TalreNiaPopularPosition$$Parcelable> CREATOR = new Parcelable.Creator<TalreNiaPopularPosition$$Parcelable>() {
        public TalreNiaPopularPosition$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection is made for every top-level read, just as writeToParcel makes one for
            // every write.
            return new TalreNiaPopularPosition$$Parcelable(TalreNiaPopularPosition$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public TalreNiaPopularPosition$$Parcelable[] newArray(int size) {
            return new TalreNiaPopularPosition$$Parcelable[size];
        }
    };

    /**
     * Wraps an existing instance for writing; instances created by CREATOR get theirs from read
     * instead.
     */
    public TalreNiaPopularPosition$$Parcelable(TalreNiaPopularPosition position) {
        talreNiaPopularPosition$$0 = position;
    }

    /**
     * Creates a fresh IdentityCollection here, so instances share keys only within this one write.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(talreNiaPopularPosition$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The first call for an instance gets -1 from getKey, so it stores the instance and writes the
     * new key followed by its fields. A second call with the same collection finds the key and
     * writes only that int.
     */
    public static void write(TalreNiaPopularPosition position, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(position);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(position));
            parcel.writeString((java.lang.String)InjectionUtil.getField(java.lang.String.class, TalreNiaPopularPosition.class, position, "positionName"));
            // -1 marks a null category id, 1 a present one followed by its value
            if (InjectionUtil.getField(java.lang.Integer.class, TalreNiaPopularPosition.class, position, "positionServiceCategoryId") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(((java.lang.Integer)InjectionUtil.getField(java.lang.Integer.class, TalreNiaPopularPosition.class, position, "positionServiceCategoryId")).intValue());
            }
            // positionId is a primitive int, so its value is fetched with int.class and unboxed;
            // unlike the category id, it needs no null flag.
            parcel.writeInt(((java.lang.Integer)InjectionUtil.getField(int.class, TalreNiaPopularPosition.class, position, "positionId")).intValue());
        }
    }

    public int describeContents() {
        return 0;
    }

    public TalreNiaPopularPosition getParcel() {
        return talreNiaPopularPosition$$0;
    }

    /**
     * When a(identity) is true, nothing more is read from the Parcel and the result comes from
     * b(identity). If d(identity) is also true, ParcelerRuntimeException is thrown instead.
     */
    public static TalreNiaPopularPosition read(Parcel parcel, IdentityCollection identityCollection) {
        TalreNiaPopularPosition result;
        // This key is the one written first by write, whether the instance was new there or
        // repeated.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A key already seen in this read returns the instance built earlier, without reading
            // any field values.
            result = (TalreNiaPopularPosition)identityCollection.get(identity);
        } else {
            // A key is reserved and bound to the empty instance before any field is read. A nested
            // reference back to an instance that is still being built would therefore find a
            // reserved key and stop with the exception above.
            int id = identityCollection.reserve();
            TalreNiaPopularPosition position = new TalreNiaPopularPosition() ;
            identityCollection.put(id, position);
            java.lang.String positionName = (java.lang.String)parcel.readString();
            java.lang.Integer positionServiceCategoryId;
            // Mirrors write's flag: -1 gives null, and 1 means the next int is the id, so the
            // sequence 1, 42 yields 42.
            if (parcel.readInt() < 0) {
                positionServiceCategoryId = null;
            } else {
                positionServiceCategoryId = Integer.valueOf(parcel.readInt());
            }
            int positionId = parcel.readInt();
            // These strings must match TalreNiaPopularPosition's declared field names exactly.
            InjectionUtil.setField(TalreNiaPopularPosition.class, position, "positionName", positionName);
            InjectionUtil.setField(TalreNiaPopularPosition.class, position, "positionServiceCategoryId", positionServiceCategoryId);
            InjectionUtil.setField(TalreNiaPopularPosition.class, position, "positionId", Integer.valueOf(positionId));
            // Also binds the instance to the key taken from the stream, so later occurrences of
            // that key in the same read return this same object.
            identityCollection.put(identity, position);
            result = position;
        }

        return result;
    }
}
