/*
 * Wraps CandidateDriverLicence for Android parcelling, with read and write sharing one layout: an
 * identity id, the nullable type id, then the text. Each top-level writeToParcel or
 * createFromParcel starts a fresh IdentityCollection, which records instances by id so a repeated
 * instance is written once and afterwards referenced by its id alone.
 */
package com.welrero.app.model.raw

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `CandidateDriverLicence$$Parcelable` : Parcelable,ParcelWrapper<CandidateDriverLicence>{
    private var mInput: CandidateDriverLicence? = null

    override fun writeToParcel(p0: Parcel, p1: Int) {
        write(mInput,p0,p1, IdentityCollection())
    }

    override fun describeContents(): Int = 0
    override fun getParcel(): CandidateDriverLicence? =  mInput
    constructor(p0: CandidateDriverLicence?){
        mInput = p0
    }
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`CandidateDriverLicence$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `CandidateDriverLicence$$Parcelable` {
                return `CandidateDriverLicence$$Parcelable`(
                    read(`in`, IdentityCollection())
                )
            }
            override fun newArray(size: Int): Array<`CandidateDriverLicence$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): CandidateDriverLicence {
            val candidateDriverLicence: CandidateDriverLicence
            val nextId= parcel.readInt()
            if(identityCollection.containsKey(nextId)){
                if(identityCollection.isReserved(nextId)){
                     throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(nextId) as CandidateDriverLicence
            }
            candidateDriverLicence = CandidateDriverLicence()
            var id: Int = identityCollection.reserve()
            identityCollection.put(id,candidateDriverLicence)
            // a negative marker means the value was written as null
            val value = parcel.readInt()
            // Example: ints 1 then 3 give driverLicenseTypeId 3; a -1 gives null and no value int
            // is read.
            val driverLicenseTypeId = if (value < 0) null else parcel.readInt()
            InjectionUtil.setField(CandidateDriverLicence::class.java,candidateDriverLicence,"driverLicenseTypeId", driverLicenseTypeId)
            InjectionUtil.setField(CandidateDriverLicence::class.java,candidateDriverLicence,"text", parcel.readString())
            // Registers the result under the id read from the parcel so later references to that
            // id resolve to this instance.
            identityCollection.put(nextId,candidateDriverLicence)
            return candidateDriverLicence
        }
        @JvmStatic
        fun write(Input: CandidateDriverLicence?,p0: Parcel, p1: Int, identityCollection: IdentityCollection) {
            // getKey gives -1 for an instance not yet written in this collection; a known instance
            // is written only as its id.
            val nextId = identityCollection.getKey(Input)
            if(nextId!=-1){
                p0.writeInt(nextId)
            }else{
                p0.writeInt(identityCollection.put(Input))
                // Marker then value: type id 3 with text "B" yields id, 1, 3, "B"; a null id
                // yields id, -1, "B". read must consume in exactly this order.
                if(InjectionUtil.getField(Int::class.javaObjectType ,CandidateDriverLicence::class.java , Input ,"driverLicenseTypeId") == null) p0.writeInt(-1) else {
                    p0.writeInt(1)
                    p0.writeInt(InjectionUtil.getField(Int::class.javaObjectType,CandidateDriverLicence::class.java,Input,"driverLicenseTypeId") as Int)
                }
                p0.writeString(InjectionUtil.getField(String::class.java,CandidateDriverLicence::class.java,Input,"text") as String?)
            }
        }
    }
}
