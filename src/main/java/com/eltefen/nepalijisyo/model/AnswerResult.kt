/*
 * Holds a quiz's total, correct and wrong counts, each nullable, and makes them Parcelable so they
 * can travel as an intent extra.
 */
package com.eltefen.nepalijisyo.model

import android.os.Parcel
import android.os.Parcelable

data class AnswerResult(val totalQuestion: Int?, val correctAnswer: Int?, val wrongAnswer: Int?) : Parcelable {
    /**
     * Reads the three values in the order writeToParcel writes them; readValue keeps nulls, and
     * any non-Int value becomes null through the safe cast.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(totalQuestion)
        parcel.writeValue(correctAnswer)
        parcel.writeValue(wrongAnswer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerResult> {
        override fun createFromParcel(parcel: Parcel): AnswerResult {
            return AnswerResult(parcel)
        }

        override fun newArray(size: Int): Array<AnswerResult?> {
            return arrayOfNulls(size)
        }
    }

}
