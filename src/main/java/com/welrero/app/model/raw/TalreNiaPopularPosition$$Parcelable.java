package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.a_2;
import org.parceler.b_2;
import org.parceler.d_2;
import org.parceler.e_2;

/**
 * Carries one TalreNiaPopularPosition across a Parcel, and getParcel returns it.
 */
public class TalreNiaPopularPosition$$Parcelable implements Parcelable, d_2 {
    private TalreNiaPopularPosition talreNiaPopularPosition$$0;

    public static final Parcelable.Creator<TalreNiaPopularPosition$$Parcelable> CREATOR = new Parcelable.Creator<TalreNiaPopularPosition$$Parcelable>() {
        public TalreNiaPopularPosition$$Parcelable createFromParcel(Parcel parcel) {
            // A new a_2 is made for every top-level read, just as writeToParcel makes one for
            // every write.
            return new TalreNiaPopularPosition$$Parcelable(TalreNiaPopularPosition$$Parcelable.read(parcel, new a_2()));
        }

        public TalreNiaPopularPosition$$Parcelable[] newArray(int size) {
            return new TalreNiaPopularPosition$$Parcelable[size];
        }
    };

    public TalreNiaPopularPosition$$Parcelable(TalreNiaPopularPosition position) {
        talreNiaPopularPosition$$0 = position;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(talreNiaPopularPosition$$0, parcel, flags, new a_2());
    }

    /**
     * Wire format: one leading int always comes first. The three fields follow it only when
     * c(position) returns -1, and in that case the leading int comes from e(position). read() must
     * branch on that same int.
     */
    public static void write(TalreNiaPopularPosition position, Parcel parcel, int flags, a_2 identityCollection) {
        int identity = identityCollection.c(position);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.e(position));
            // Fields go out in the order name, category marker plus optional value, then id.
            // read() consumes them in this order.
            parcel.writeString((java.lang.String)b_2.a(java.lang.String.class, TalreNiaPopularPosition.class, position, "positionName"));
            // -1 marks a null category id, 1 a present one followed by its value
            if (b_2.a(java.lang.Integer.class, TalreNiaPopularPosition.class, position, "positionServiceCategoryId") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(((java.lang.Integer)b_2.a(java.lang.Integer.class, TalreNiaPopularPosition.class, position, "positionServiceCategoryId")).intValue());
            }
            // positionId is a primitive int, so it is always written with no null marker.
            parcel.writeInt(((java.lang.Integer)b_2.a(int.class, TalreNiaPopularPosition.class, position, "positionId")).intValue());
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
     * b(identity). If d(identity) is also true, e_2 is thrown instead.
     */
    public static TalreNiaPopularPosition read(Parcel parcel, a_2 identityCollection) {
        TalreNiaPopularPosition result;
        int identity = parcel.readInt();
        if (identityCollection.a(identity)) {
            if (identityCollection.d(identity)) {
                throw new e_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            result = (TalreNiaPopularPosition)identityCollection.b(identity);
        } else {
            int id = identityCollection.g();
            TalreNiaPopularPosition position = new TalreNiaPopularPosition() ;
            // The new instance is passed to f under g()'s id before any field is read. After the
            // fields are set, it is passed again under the parcel identity.
            identityCollection.f(id, position);
            java.lang.String positionName = (java.lang.String)parcel.readString();
            java.lang.Integer positionServiceCategoryId;
            // Any negative marker means null. Only a non-negative marker is followed by the value,
            // matching the -1 or 1 that write() emits.
            if (parcel.readInt() < 0) {
                positionServiceCategoryId = null;
            } else {
                positionServiceCategoryId = Integer.valueOf(parcel.readInt());
            }
            int positionId = parcel.readInt();
            // These strings must match TalreNiaPopularPosition's declared field names exactly.
            b_2.c(TalreNiaPopularPosition.class, position, "positionName", positionName);
            b_2.c(TalreNiaPopularPosition.class, position, "positionServiceCategoryId", positionServiceCategoryId);
            b_2.c(TalreNiaPopularPosition.class, position, "positionId", Integer.valueOf(positionId));
            identityCollection.f(identity, position);
            result = position;
        }

        return result;
    }
}
