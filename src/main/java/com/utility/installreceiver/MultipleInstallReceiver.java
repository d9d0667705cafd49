package com.utility.installreceiver;

import android.content.Context;
import android.content.Intent;

public class MultipleInstallReceiver 
{	
	public MultipleInstallReceiver()
	{
		// Every construction throws an Error, so no instance is ever created.
		throw new Error("Unresolved compilation problems: \n\tThe type java.lang.Object cannot be resolved. It is indirectly referenced from required .class files\n\tThe type android.content.BroadcastReceiver cannot be resolved. It is indirectly referenced from required .class files\n\tThe type android.content.Context cannot be resolved. It is indirectly referenced from required .class files\n\tThe type android.content.Intent cannot be resolved. It is indirectly referenced from required .class files\n\tThe type android.os.Bundle cannot be resolved. It is indirectly referenced from required .class files\n\tThe import android.content.BroadcastReceiver cannot be resolved\n\tThe import android.content.Context cannot be resolved\n\tThe import android.content.Intent cannot be resolved\n\tThe import android.os.Bundle cannot be resolved\n\tBroadcastReceiver cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tContext cannot be resolved to a type\n\tIntent cannot be resolved to a type\n");
	}

	public void onReceive(Context context, Intent intent) 
	{
		// This also throws an Error on every call and never reads context or intent.
		throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tContext cannot be resolved to a type\n\tIntent cannot be resolved to a type\n");
	}
}
