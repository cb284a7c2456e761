// Host stand-in.
package com.teamcenter.rac.pse.common;

import com.teamcenter.rac.kernel.TCComponentBOMWindow;

public class BOMPanel {

	private final TCComponentBOMWindow bomWindow;

	public BOMPanel(TCComponentBOMWindow bomWindow) {
		this.bomWindow = bomWindow;
	}

	public TCComponentBOMWindow getBOMWindow() {
		return bomWindow;
	}
}
