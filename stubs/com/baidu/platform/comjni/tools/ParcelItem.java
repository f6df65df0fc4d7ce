// Stand-in for Baidu's ParcelItem (Baidu's SDK, which no registry serves): a Parcelable holding a Bundle,
// restored by the first commit's ParcelItemCreator.
package com.baidu.platform.comjni.tools;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelItem implements Parcelable {
	public static final Parcelable.Creator<ParcelItem> CREATOR = new ParcelItemCreator();

	private Bundle bundle;

	public Bundle getBundle() {
		return bundle;
	}

	public void setBundle(Bundle bundle) {
		this.bundle = bundle;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeBundle(bundle);
	}
}
