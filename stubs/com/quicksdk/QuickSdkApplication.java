// Stand-in for QuickSDK's QuickSdkApplication (the channel's SDK, which no registry serves): the Application
// that the SDK asks the game's own Application to extend; the stand-in needs no setup of its own.
package com.quicksdk;

import android.app.Application;

public class QuickSdkApplication extends Application {
}
