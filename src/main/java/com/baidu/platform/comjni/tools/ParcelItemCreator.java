/*
 * Rebuilds a ParcelItem from a Parcel by reading one Bundle into it, and allocates ParcelItem
 * arrays of the requested size for Parcelable.
 */
package com.baidu.platform.comjni.tools;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelItemCreator implements Parcelable.Creator<ParcelItem> {

	@Override
	public ParcelItem createFromParcel(Parcel in) {
		ParcelItem item = new ParcelItem();
		item.setBundle(in.readBundle());
		return item;
	}

	@Override
	public ParcelItem[] newArray(int size) {
		return new ParcelItem[size];
	}
}
