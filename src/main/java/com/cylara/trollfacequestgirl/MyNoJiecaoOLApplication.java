/*
 * Application subclass that adds nothing to the platform's default startup.
 */
package com.cylara.trollfacequestgirl;

import android.app.Application;

public class MyNoJiecaoOLApplication extends Application
{
	@Override
	public void onCreate()
	{
		super.onCreate();
	}
}
