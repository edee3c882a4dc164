/*
 * Moves a TalreNiaPopularPositionsResponse through an Android Parcel. write emits an identity key
 * for the object, then the list length, or -1 for a null list, then each position through
 * TalreNiaPopularPosition$$Parcelable with the same IdentityCollection; read consumes the same
 * layout and rebuilds the object. An object already seen in the collection is written as its key
 * alone and read back as the same instance. The private list is reached by its name through
 * InjectionUtil, so that name must match the field in TalreNiaPopularPositionsResponse.
 */
package com.welrero.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrero.app.model.raw.TalreNiaPopularPosition;
import com.welrero.app.model.raw.TalreNiaPopularPosition$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for TalreNiaPopularPositionsResponse. getParcel hands back the wrapped
 * instance.
 */
public class TalreNiaPopularPositionsResponse$$Parcelable implements Parcelable, ParcelWrapper<TalreNiaPopularPositionsResponse> {

    private TalreNiaPopularPositionsResponse talreNiaPopularPositionsResponse$$0;

    public TalreNiaPopularPositionsResponse$$Parcelable(TalreNiaPopularPositionsResponse talreNiaPopularPositionsResponse$$2) {
        talreNiaPopularPositionsResponse$$0 = talreNiaPopularPositionsResponse$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection for each top-level write, so keys count only the objects of
        // this one write.
        write(talreNiaPopularPositionsResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(TalreNiaPopularPositionsResponse talreNiaPopularPositionsResponse$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection) {
        // getKey returns -1 when this instance has not yet been written through this collection.
        int identity = identityCollection.getKey(talreNiaPopularPositionsResponse$$1);
        if (identity != -1) {
            parcel$$1.writeInt(identity);
        } else {
            // put assigns the next key, which is written ahead of the fields so read can register
            // the object under the same key.
            parcel$$1.writeInt(identityCollection.put(talreNiaPopularPositionsResponse$$1));
            // A null list becomes the single int -1; otherwise the size comes first, so a list of
            // three positions writes 3 and then three entries, and an empty list writes just 0.
            if (InjectionUtil.getField(new InjectionUtil.GenericType(), TalreNiaPopularPositionsResponse.class, talreNiaPopularPositionsResponse$$1, "popularPositionResponseList") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(((List) InjectionUtil.getField(new InjectionUtil.GenericType(), TalreNiaPopularPositionsResponse.class, talreNiaPopularPositionsResponse$$1, "popularPositionResponseList")).size());
                for (TalreNiaPopularPosition talreNiaPopularPosition$$0 : (List<TalreNiaPopularPosition>) InjectionUtil.getField(new InjectionUtil.GenericType(), TalreNiaPopularPositionsResponse.class, talreNiaPopularPositionsResponse$$1, "popularPositionResponseList")) {
                    // Sharing the collection means a position object that appears twice is written
                    // in full once, then as its key.
                    TalreNiaPopularPosition$$Parcelable.write(talreNiaPopularPosition$$0, parcel$$1, flags$$0, identityCollection);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TalreNiaPopularPositionsResponse$$Parcelable> CREATOR = new Parcelable.Creator<TalreNiaPopularPositionsResponse$$Parcelable>() {
        @Override
        public TalreNiaPopularPositionsResponse$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new TalreNiaPopularPositionsResponse$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
        @Override
        public TalreNiaPopularPositionsResponse$$Parcelable[] newArray(int size) {
            return new TalreNiaPopularPositionsResponse$$Parcelable[size];
        }
    };

    public static TalreNiaPopularPositionsResponse read(Parcel parcel$$3, IdentityCollection identityCollection) {
        int int$$0 = parcel$$3.readInt();
        if(identityCollection.containsKey(int$$0)) {
            // A reserved key belongs to an object still being read, so meeting it again means the
            // object refers back to itself mid-build, and reading stops with an exception.
            if(identityCollection.isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TalreNiaPopularPositionsResponse) identityCollection.get(int$$0);
        } else {
            int reservation = identityCollection.reserve();
            TalreNiaPopularPositionsResponse talreNiaPopularPositionsResponse$$4 = new TalreNiaPopularPositionsResponse();
            // The empty instance is registered under a reserved slot before its list is read, and
            // under its parcel key only once the list is set.
            identityCollection.put(reservation, (Object) talreNiaPopularPositionsResponse$$4);
            ArrayList arrayList$$0 = null;
            int int$$1 = parcel$$3.readInt();
            // Any negative count, such as the -1 written for a null list, leaves the field null.
            if(int$$1 < 0) {
                arrayList$$0 = null;
            } else {
                arrayList$$0 = new ArrayList(int$$1);
                int count$$0 = 0;
                while(count$$0 < int$$1) {
                    arrayList$$0.add((TalreNiaPopularPosition$$Parcelable.read(parcel$$3, identityCollection)));
                    count$$0++;
                }
            }
            // The list field is private, so it is set by name; renaming the field breaks this
            // lookup.
            InjectionUtil.setField(TalreNiaPopularPositionsResponse.class, talreNiaPopularPositionsResponse$$4, "popularPositionResponseList", arrayList$$0);
            identityCollection.put(int$$0, (Object) talreNiaPopularPositionsResponse$$4);
            return talreNiaPopularPositionsResponse$$4;
        }
    }

    @Override
    public TalreNiaPopularPositionsResponse getParcel() {
        return talreNiaPopularPositionsResponse$$0;
    }
}
