package com.utility.installreceiver;

public final class BuildConfig {

	public BuildConfig()
	{
		throw new Error("Unresolved compilation problem: \n\tImplicit super constructor Object() is undefined for default constructor. Must define an explicit constructor\n");
	}

	public static final boolean DEBUG = true;
}
