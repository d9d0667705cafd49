package com.utility.installreceiver;

public final class BuildConfig {

	public static final boolean DEBUG = true;
}
