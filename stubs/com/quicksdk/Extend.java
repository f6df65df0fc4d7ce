// Stand-in for QuickSDK's Extend (the channel's SDK, which no registry serves): the channel this build is packed for.
package com.quicksdk;

public class Extend {
	private static final Extend INSTANCE = new Extend();
	private static final int CHANNEL_TYPE = 153;

	public static Extend getInstance() {
		return INSTANCE;
	}

	public int getChannelType() {
		return CHANNEL_TYPE;
	}
}
