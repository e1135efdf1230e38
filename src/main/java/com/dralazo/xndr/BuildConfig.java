package com.dralazo.xndr;

public final class BuildConfig {
	public static final String APPLICATION_ID = "com.dralazo.xndr";
}
