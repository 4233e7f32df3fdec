/*
 * Holds an item's name and description plus an image resource id and a raw video resource id, made
 * Parcelable by hand so it can be passed in Intents or Bundles.
 */
package com.talsania.virtual.chatbot.bb.model

import android.os.Parcel
import android.os.Parcelable

data class AIModel(val name: String, val description: String, val image: Int, val videoRaw: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(image)
        parcel.writeInt(videoRaw)
    }

    companion object CREATOR : Parcelable.Creator<AIModel> {
        override fun createFromParcel(parcel: Parcel): AIModel {
            // Reads fields in exactly the order writeToParcel wrote them; a null string throws
            // here because of the non-null assertion.
            return AIModel(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AIModel?> {
            return arrayOfNulls(size)
        }
    }
}
