/*
 * Writes a MilitaryStatus into an Android Parcel and reads it back, wrapping it so it can be
 * passed wherever a Parcelable is accepted. Both directions share an IdentityCollection keyed by
 * integers. An instance already seen is written or rebuilt as only its key, so the same object
 * written twice comes back as one object. write and read must handle the fields in the same order,
 * text first and then id.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MilitaryStatus$$Parcelable implements Parcelable, ParcelWrapper<MilitaryStatus> {
  private MilitaryStatus militaryStatus$$0;

  /**
   * Wraps the given instance; getParcel returns that same reference.
   */
  public MilitaryStatus$$Parcelable(MilitaryStatus militaryStatus$$2) {
    militaryStatus$$0 = militaryStatus$$2;
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(militaryStatus$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Example: writing one instance twice with the same collection writes key, text and id the first
   * time, and only the key the second time.
   */
  public static void write(MilitaryStatus militaryStatus$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(militaryStatus$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      identity$$1 = identity$$0.put(militaryStatus$$1);
      parcel$$1.writeInt(identity$$1);
      parcel$$1.writeString(militaryStatus$$1.militaryStatusText);
      parcel$$1.writeInt(militaryStatus$$1.militaryStatusId);
    }
  }

  @Override
  public MilitaryStatus getParcel() {
    return militaryStatus$$0;
  }

  /**
   * Used by Android to rebuild the wrapper; each top-level read starts with a fresh
   * IdentityCollection.
   */
  public static final Creator<MilitaryStatus$$Parcelable> CREATOR = new Creator<MilitaryStatus$$Parcelable>() {
    @Override
    public MilitaryStatus$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new MilitaryStatus$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public MilitaryStatus$$Parcelable[] newArray(int size) {
      return new MilitaryStatus$$Parcelable[size];
    }
  };

  /**
   * Reads the key first. A known key returns the cached instance, while a key that is still
   * reserved means the object refers back to itself while being built, so reading stops with an
   * error. Otherwise a slot is reserved, and a new instance is filled in write order and
   * registered under the key.
   */
  public static MilitaryStatus read(Parcel parcel$$3, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$3.readInt();
    if (identity$$2.containsKey(identity$$3)) {
      if (identity$$2.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MilitaryStatus) identity$$2.get(identity$$3);
    }
    int reservation$$0 = identity$$2.reserve();
    MilitaryStatus militaryStatus$$3 = new MilitaryStatus();
    identity$$2.put(reservation$$0, militaryStatus$$3);
    militaryStatus$$3.militaryStatusText = parcel$$3.readString();
    militaryStatus$$3.militaryStatusId = parcel$$3.readInt();
    identity$$2.put(identity$$3, militaryStatus$$3);
    return militaryStatus$$3;
  }
}
