// Host stand-in.
package com.teamcenter.rac.util;

import java.util.HashMap;

public class OSGIUtil {

	private static final HashMap<String, Object> services = new HashMap<>();

	public static void registerService(String name, Object service) {
		services.put(name, service);
	}

	public static Object getService(Object bundle, String name) {
		// Ignores the bundle and looks up by name alone.
		return services.get(name);
	}
}
