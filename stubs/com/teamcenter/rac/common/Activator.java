// Host stand-in.
package com.teamcenter.rac.common;

public class Activator {

	private static final Activator plugin = new Activator();

	public static Activator getDefault() {
		return plugin;
	}
}
