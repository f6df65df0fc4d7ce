/*
 * Writes a ParcelItem holding a one-entry Bundle into a Parcel and reads it back through
 * ParcelItem.CREATOR, checking that the string value survives the round trip.
 */
package com.baidu.platform.comjni.tools;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelItemCreatorTest {

	@Test
	public void aParcelItemReadBackThroughItsCreatorKeepsItsBundle() {
		Bundle bundle = new Bundle();
		bundle.putString("city", "Beijing");
		ParcelItem item = new ParcelItem();
		item.setBundle(bundle);
		Parcel parcel = Parcel.obtain();
		item.writeToParcel(parcel, 0);
		// Rewinds the parcel. Without this, the creator would start reading after the bundle that
		// was just written.
		parcel.setDataPosition(0);

		ParcelItem restored = ParcelItem.CREATOR.createFromParcel(parcel);

		assertEquals("Beijing", restored.getBundle().getString("city"));
		parcel.recycle();
	}
}
