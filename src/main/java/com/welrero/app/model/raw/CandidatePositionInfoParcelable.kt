/*
 * Wraps CandidatePositionInfo for Android parcelling; write emits an identity id, the name string,
 * then the nullable position id, and read consumes them in the same order. A fresh
 * IdentityCollection per top-level write or create lets a repeated instance be written once and
 * then referenced by its id.
 */
package com.welrero.app.model.raw

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `CandidatePositionInfo$$Parcelable` : Parcelable,ParcelWrapper<CandidatePositionInfo>{
    private var mInput: CandidatePositionInfo? = null

    override fun writeToParcel(p0: Parcel, p1: Int) {
        write(mInput,p0,p1, IdentityCollection())
    }

    override fun describeContents(): Int = 0
    override fun getParcel(): CandidatePositionInfo? = mInput
    constructor(p0: CandidatePositionInfo?){
        mInput = p0
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`CandidatePositionInfo$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `CandidatePositionInfo$$Parcelable` {
                return `CandidatePositionInfo$$Parcelable`(
                    read(`in`, IdentityCollection())
                )
            }
            override fun newArray(size: Int): Array<`CandidatePositionInfo$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): CandidatePositionInfo {
            val candidatePositionInfo: CandidatePositionInfo
            val nextId= parcel.readInt()
            if(identityCollection.containsKey(nextId)){
                if(identityCollection.isReserved(nextId)){
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(nextId) as CandidatePositionInfo
            }
            candidatePositionInfo = CandidatePositionInfo()
            var id: Int = identityCollection.reserve()
            identityCollection.put(id,candidatePositionInfo)
            // Here the name comes first, unlike CandidateDriverLicence, to match write below;
            // swapping the two reads would treat the string slot as the null marker.
            InjectionUtil.setField(CandidatePositionInfo::class.java,candidatePositionInfo,"positionName", parcel.readString())
            // a negative marker means the value was written as null
            val value = parcel.readInt()
            // Example: marker 1 then 12 yields positionId 12; marker -1 yields null and nothing
            // more is read for this field.
            val positionId = if (value < 0) null else parcel.readInt()
            InjectionUtil.setField(CandidatePositionInfo::class.java,candidatePositionInfo,"positionId", positionId)
            identityCollection.put(nextId,candidatePositionInfo)
            return candidatePositionInfo
        }
        @JvmStatic
        fun write(Input: CandidatePositionInfo?,p0: Parcel, p1: Int, identityCollection: IdentityCollection) {
            // -1 means Input is new to this collection; an already written instance is emitted as
            // its id alone.
            val nextId = identityCollection.getKey(Input)
            if(nextId!=-1){
                p0.writeInt(nextId)
            }else{
                p0.writeInt(identityCollection.put(Input))
                p0.writeString(InjectionUtil.getField(String::class.java,CandidatePositionInfo::class.java,Input,"positionName") as String?)
                // A null id writes -1; otherwise 1 and the value, so position 12 named "Driver"
                // gives id, "Driver", 1, 12.
                if(InjectionUtil.getField(Int::class.javaObjectType ,CandidatePositionInfo::class.java , Input ,"positionId") == null) p0.writeInt(-1) else {
                    p0.writeInt(1)
                    p0.writeInt(InjectionUtil.getField(Int::class.javaObjectType,CandidatePositionInfo::class.java,Input,"positionId") as Int)
                }
            }
        }
    }
}
