/*
 * Application class that takes all its behaviour from QuickSdkApplication and adds nothing of its
 * own.
 */
package com.meldelia.zhaoqin.miaole;

import com.quicksdk.QuickSdkApplication;

public class MainApplication extends QuickSdkApplication
{

}
