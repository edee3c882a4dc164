/*
 * Lets a CompanyRegisterRequest travel through an Android Parcel by writing its fields in a fixed
 * order and reading them back in that same order. writeToParcel and CREATOR.createFromParcel each
 * start a fresh IdentityCollection and hand off to the static write and read. Those methods record
 * each instance under an integer id, so an instance seen again in the same pass is written as its
 * id alone and read back as the same object. The order of fields in write and read must match
 * exactly: adding, removing or moving a field on one side only shifts every later value in the
 * stream.
 */
package com.welrero.app.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrero.app.model.raw.Phone;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompanyRegisterRequest$$Parcelable implements Parcelable, ParcelWrapper<CompanyRegisterRequest> {

	/**
	 * The wrapped instance; getParcel returns this same reference, and read builds a new one.
	 */
	private CompanyRegisterRequest companyRegisterRequest$$0;

	public CompanyRegisterRequest$$Parcelable(CompanyRegisterRequest companyRegisterRequest$$2) {
		companyRegisterRequest$$0 = companyRegisterRequest$$2;
	}

	@Override
	public CompanyRegisterRequest getParcel() {
		return companyRegisterRequest$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		// A new IdentityCollection for each top-level write, so ids from an earlier parcel never
		// leak into this one.
		write(companyRegisterRequest$$0, parcel$$1, flags, new IdentityCollection());
	}

	public static void write(CompanyRegisterRequest companyRegisterRequest$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
		// getKey gives -1 for an instance not yet written in this pass; a known instance is
		// written as its id alone, and read then returns the object it already built.
		int identity$$1 = identityMap$$1.getKey(companyRegisterRequest$$1);
		if (identity$$1 != -1) {
			parcel$$3.writeInt(identity$$1);
		} else {
			// put assigns a new id and returns it; writing it first lets read decide between a
			// back-reference and a full object.
			parcel$$3.writeInt(identityMap$$1.put(companyRegisterRequest$$1));
			// A null array is written as length -1 and an empty one as 0 with no elements. Each
			// element then carries its own marker, -1 for null or 1 followed by the value, so {5,
			// null} becomes 2, 1, 5, -1.
			if (companyRegisterRequest$$1.fringeBenefitIdList == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(companyRegisterRequest$$1.fringeBenefitIdList.length);
				for (Integer integer$$0 : companyRegisterRequest$$1.fringeBenefitIdList) {
					if (integer$$0 == null) {
						parcel$$3.writeInt(-1);
					} else {
						parcel$$3.writeInt(1);
						parcel$$3.writeInt(integer$$0);
					}
				}
			}
			parcel$$3.writeString(companyRegisterRequest$$1.applicationType);
			// Booleans go out as 1 or 0, and read treats only 1 as true.
			parcel$$3.writeInt(companyRegisterRequest$$1.isAgreementApproved ? 1 : 0);
			parcel$$3.writeString(companyRegisterRequest$$1.companyName);
			parcel$$3.writeString(companyRegisterRequest$$1.postalCode);
			parcel$$3.writeInt(companyRegisterRequest$$1.hasLongitude ? 1 : 0);
			parcel$$3.writeDouble(companyRegisterRequest$$1.latitude);
			parcel$$3.writeString(companyRegisterRequest$$1.nameSurname);
			parcel$$3.writeString(companyRegisterRequest$$1.campaignReferenceCode);
			parcel$$3.writeString(companyRegisterRequest$$1.positionName);
			parcel$$3.writeString(companyRegisterRequest$$1.cityName);
			parcel$$3.writeString(companyRegisterRequest$$1.surname);
			parcel$$3.writeString(companyRegisterRequest$$1.countryCode);
			parcel$$3.writeInt(companyRegisterRequest$$1.workingAreaId);
			parcel$$3.writeInt(companyRegisterRequest$$1.agreementId);
			// Same null scheme as the array elements: -1 alone for null, or 1 followed by the
			// value.
			if (companyRegisterRequest$$1.personalDataAgreementId == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeInt(companyRegisterRequest$$1.personalDataAgreementId);
			}
			parcel$$3.writeInt(companyRegisterRequest$$1.isDisabled ? 1 : 0);
			parcel$$3.writeInt(companyRegisterRequest$$1.isRegistrationWithoutJob ? 1 : 0);
			parcel$$3.writeInt(companyRegisterRequest$$1.hasCommunicationPermission ? 1 : 0);
			parcel$$3.writeString(companyRegisterRequest$$1.email);
			parcel$$3.writeDouble(companyRegisterRequest$$1.longitude);
			parcel$$3.writeString(companyRegisterRequest$$1.anonymousId);
			parcel$$3.writeString(companyRegisterRequest$$1.townName);
			parcel$$3.writeString(companyRegisterRequest$$1.address);
			parcel$$3.writeString(companyRegisterRequest$$1.companyType);
			parcel$$3.writeInt(companyRegisterRequest$$1.hasLatitude ? 1 : 0);
			parcel$$3.writeInt(companyRegisterRequest$$1.campaignId);
			parcel$$3.writeString(companyRegisterRequest$$1.companyDescription);
			parcel$$3.writeString(companyRegisterRequest$$1.agreementApprovedDate);
			parcel$$3.writeInt(companyRegisterRequest$$1.positionId);
			parcel$$3.writeString(companyRegisterRequest$$1.sourceType);
			// writeParcelable records the Phone's class with its data, so a null phone is also
			// handled; readParcelable rebuilds it further down at the matching position.
			parcel$$3.writeParcelable(companyRegisterRequest$$1.phone, flags);
			parcel$$3.writeString(companyRegisterRequest$$1.name);
			parcel$$3.writeString(companyRegisterRequest$$1.jobDescription);
			parcel$$3.writeString(companyRegisterRequest$$1.countryName);
			parcel$$3.writeParcelable(companyRegisterRequest$$1.contactPhone, flags);
		}
	}

	/**
	 * Reads in exactly the order write used and returns either an instance already built in this
	 * pass or a newly filled one.
	 */
	public static CompanyRegisterRequest read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
		int identity$$2 = parcel$$4.readInt();
		// An id seen before is either still reserved, meaning the object is mid-construction and a
		// loop was hit, which throws, or finished, in which case that same object is returned.
		if (identityMap$$2.containsKey(identity$$2)) {
			if (identityMap$$2.isReserved(identity$$2)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (CompanyRegisterRequest) identityMap$$2.get(identity$$2);
		} else {
			CompanyRegisterRequest companyRegisterRequest$$4;
			// reserve an id so that a loop back to this instance is detected while reading
			int reservation$$0 = identityMap$$2.reserve();
			companyRegisterRequest$$4 = new CompanyRegisterRequest();
			// The empty instance is registered before any field is read, so nested reads in this
			// pass can find it.
			identityMap$$2.put(reservation$$0, companyRegisterRequest$$4);
			Integer[] fringeBenefitIdList;
			// A negative length means the array was null; zero gives an empty array.
			int int$$10 = parcel$$4.readInt();
			if (int$$10 < 0) {
				fringeBenefitIdList = null;
			} else {
				fringeBenefitIdList = new Integer[int$$10];
				for (int int$$11 = 0; int$$11 < int$$10; ++int$$11) {
					// The marker is read first and the value only when the marker is not negative,
					// so a null element consumes one int and a present one two: 1, 5 gives 5 and
					// -1 gives null.
					fringeBenefitIdList[int$$11] = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
				}
			}
			companyRegisterRequest$$4.fringeBenefitIdList = fringeBenefitIdList;
			companyRegisterRequest$$4.applicationType = parcel$$4.readString();
			companyRegisterRequest$$4.isAgreementApproved = parcel$$4.readInt()==1;
			companyRegisterRequest$$4.companyName = parcel$$4.readString();
			companyRegisterRequest$$4.postalCode = parcel$$4.readString();
			companyRegisterRequest$$4.hasLongitude = parcel$$4.readInt()==1;
			companyRegisterRequest$$4.latitude = parcel$$4.readDouble();
			companyRegisterRequest$$4.nameSurname = parcel$$4.readString();
			companyRegisterRequest$$4.campaignReferenceCode = parcel$$4.readString();
			companyRegisterRequest$$4.positionName = parcel$$4.readString();
			companyRegisterRequest$$4.cityName = parcel$$4.readString();
			companyRegisterRequest$$4.surname = parcel$$4.readString();
			companyRegisterRequest$$4.countryCode = parcel$$4.readString();
			companyRegisterRequest$$4.workingAreaId = parcel$$4.readInt();
			companyRegisterRequest$$4.agreementId = parcel$$4.readInt();
			// Same marker-then-value read as the array elements; a negative marker yields null
			// with no second read.
			companyRegisterRequest$$4.personalDataAgreementId = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
			companyRegisterRequest$$4.isDisabled = parcel$$4.readInt()==1;
			companyRegisterRequest$$4.isRegistrationWithoutJob = parcel$$4.readInt()==1;
			companyRegisterRequest$$4.hasCommunicationPermission = parcel$$4.readInt()==1;
			companyRegisterRequest$$4.email = parcel$$4.readString();
			companyRegisterRequest$$4.longitude = parcel$$4.readDouble();
			companyRegisterRequest$$4.anonymousId = parcel$$4.readString();
			companyRegisterRequest$$4.townName = parcel$$4.readString();
			companyRegisterRequest$$4.address = parcel$$4.readString();
			companyRegisterRequest$$4.companyType = parcel$$4.readString();
			companyRegisterRequest$$4.hasLatitude = parcel$$4.readInt()==1;
			companyRegisterRequest$$4.campaignId = parcel$$4.readInt();
			companyRegisterRequest$$4.companyDescription = parcel$$4.readString();
			companyRegisterRequest$$4.agreementApprovedDate = parcel$$4.readString();
			companyRegisterRequest$$4.positionId = parcel$$4.readInt();
			companyRegisterRequest$$4.sourceType = parcel$$4.readString();
			// This class's loader is passed so the Phone class can be resolved when the parcel is
			// rebuilt.
			companyRegisterRequest$$4.phone = (Phone)parcel$$4.readParcelable(CompanyRegisterRequest$$Parcelable.class.getClassLoader());
			companyRegisterRequest$$4.name = parcel$$4.readString();
			companyRegisterRequest$$4.jobDescription = parcel$$4.readString();
			companyRegisterRequest$$4.countryName = parcel$$4.readString();
			companyRegisterRequest$$4.contactPhone = (Phone)parcel$$4.readParcelable(CompanyRegisterRequest$$Parcelable.class.getClassLoader());
			// Also stores the instance under the id read from the parcel, so later back-references
			// to that id resolve to it.
			identityMap$$2.put(identity$$2, companyRegisterRequest$$4);
			return companyRegisterRequest$$4;
		}
	}

	@SuppressWarnings("UnusedDeclaration")
	public static final Parcelable.Creator<CompanyRegisterRequest$$Parcelable> CREATOR = new Parcelable.Creator<CompanyRegisterRequest$$Parcelable>() {
		@Override
		public CompanyRegisterRequest$$Parcelable createFromParcel(Parcel parcel$$6) {
			return new CompanyRegisterRequest$$Parcelable(read(parcel$$6, new IdentityCollection()));
		}

		@Override
		public CompanyRegisterRequest$$Parcelable[] newArray(int size) {
			return new CompanyRegisterRequest$$Parcelable[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero: the contents hold no file descriptors or other special objects.
		return 0;
	}
}
