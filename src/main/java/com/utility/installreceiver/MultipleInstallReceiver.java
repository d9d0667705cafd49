/*
 * Passes a received broadcast on to each other receiver this app declares for the same action. It
 * creates each one by reflection and calls its onReceive with the original context and intent.
 */
package com.utility.installreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

public class MultipleInstallReceiver extends BroadcastReceiver
{	
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		if (BuildConfig.DEBUG)
		{
			Bundle extras = intent.getExtras();
			Log.d("MultipleInstallReceiver", "referrer : " + extras.getString("referrer"));
		}

		// Hands the same intent on to every other receiver of this app listed for it.
		Intent query = new Intent(intent.getAction()).setPackage(context.getPackageName());
		for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(query, 0))
		{
			String className = info.activityInfo.name;
			// Skips itself by class name, since calling its own onReceive would repeat the loop
			// without end.
			if (className.equals(getClass().getName()))
				continue;
			try
			{
				((BroadcastReceiver) Class.forName(className).newInstance()).onReceive(context, intent);
			}
			catch (Exception e)
			{
				// A receiver that fails to load or throws is logged and skipped, and the remaining
				// ones still run.
				Log.e("MultipleInstallReceiver", "cannot hand on to " + className, e);
			}
		}
	}
}
