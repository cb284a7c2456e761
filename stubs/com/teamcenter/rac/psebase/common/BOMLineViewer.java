// Host stand-in; this viewer is on no screen.
package com.teamcenter.rac.psebase.common;

import com.teamcenter.rac.pse.common.BOMLineNode;

public class BOMLineViewer {

	public boolean isShowing() {
		return false;
	}

	public void setVisible(BOMLineNode node, boolean visible) {
	}
}
