/*
 * An immutable record of one device, made Parcelable so that a scan's device list can travel in an
 * Intent. It reports TYPE_OTHER as its item type, so KBaseAdAdapter shows it as an ordinary row.
 */
package com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.engine.model

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsarix.server.ctselves.common.base.KBaseAdAdapter

/** A device found on the LAN (or this device): the rows of the scan result list. */
data class DevInfo(
    val mac: String,
    val ip: String,
    val vendor: String,
    val macType: Int,
    val name: String? = null
) : Parcelable, MultiItemEntity {

    /**
     * Every device returns the same item type, so none of them is laid out as another kind of row.
     */
    override val itemType: Int
        get() = KBaseAdAdapter.TYPE_OTHER

    /**
     * The write order (mac, ip, vendor, macType, name) must match the order in which
     * createFromParcel reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mac)
        dest.writeString(ip)
        dest.writeString(vendor)
        dest.writeInt(macType)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DevInfo> {
        /**
         * The three !! rely on mac, ip and vendor having been written non-null, which their
         * non-null constructor parameters ensure; only name may read back as null.
         */
        override fun createFromParcel(source: Parcel): DevInfo =
            DevInfo(source.readString()!!, source.readString()!!, source.readString()!!, source.readInt(), source.readString())

        override fun newArray(size: Int): Array<DevInfo?> = arrayOfNulls(size)
    }
}
