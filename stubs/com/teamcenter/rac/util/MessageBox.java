// Host stand-in; writes to standard error, not a dialog.
package com.teamcenter.rac.util;

public class MessageBox {

	public static void post(Throwable throwable) {
		throwable.printStackTrace();
	}

	public static void post(Object parent, Throwable throwable) {
		post(throwable);
	}
}
