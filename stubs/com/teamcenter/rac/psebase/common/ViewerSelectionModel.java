// Host stand-in.
package com.teamcenter.rac.psebase.common;

import com.teamcenter.rac.pse.common.BOMLineNode;

import java.util.HashSet;

public class ViewerSelectionModel {

	public final HashSet<BOMLineNode> selection = new HashSet<>();

	public void startGroup() {
	}

	public void endGroup() {
	}

	public void clearSelection() {
		selection.clear();
	}

	public void add(BOMLineNode node) {
		selection.add(node);
	}
}
