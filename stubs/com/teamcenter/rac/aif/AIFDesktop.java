// Host stand-in.
package com.teamcenter.rac.aif;

public class AIFDesktop {

	private static final AIFDesktop activeDesktop = new AIFDesktop();
	/**
	 * Null until a caller assigns it directly.
	 */
	public Object currentApplication;

	public static AIFDesktop getActiveDesktop() {
		return activeDesktop;
	}

	public Object getCurrentApplication() {
		return currentApplication;
	}
}
