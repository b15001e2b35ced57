/*
 * An exam record that can be put into intents and bundles as a Parcelable. writeToParcel and
 * CREATOR must list the fields in the same order, or every value after the first mismatch is read
 * wrong.
 */
package com.jallenia.drivingtest.repository.bean

import android.os.Parcel
import android.os.Parcelable

/** One exam record: car type 0..3, subject 0..3, time in ms (0 = none), score (-1 = none). */
data class ExamEntity(
    var id: Int = 0,
    var car_type: Int? = 0,
    var exam_subject: Int? = 0,
    var exam_time: Long = 0,
    var exam_score: Int = -1,
    var exam_location: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // writeValue keeps a null car type or subject, which writeInt cannot; readValue(null)
        // reads them back as Int?.
        dest.writeValue(car_type)
        dest.writeValue(exam_subject)
        dest.writeLong(exam_time)
        dest.writeInt(exam_score)
        dest.writeString(exam_location)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExamEntity> {
            override fun createFromParcel(parcel: Parcel) = ExamEntity(
                parcel.readInt(), parcel.readValue(null) as Int?, parcel.readValue(null) as Int?,
                parcel.readLong(), parcel.readInt(), parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ExamEntity>(size)
        }
    }
}
