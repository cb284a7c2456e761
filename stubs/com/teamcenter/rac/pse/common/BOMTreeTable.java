// Host stand-in; here a BOM panel is its own tree table.
package com.teamcenter.rac.pse.common;

import com.teamcenter.rac.kernel.TCComponentBOMLine;
import com.teamcenter.rac.kernel.TCComponentBOMWindow;
import com.teamcenter.rac.psebase.common.BOMLineViewer;
import com.teamcenter.rac.psebase.common.ViewerSelectionModel;

public class BOMTreeTable extends BOMPanel {

	private final ViewerSelectionModel viewerSelectionModel = new ViewerSelectionModel();

	public BOMTreeTable(TCComponentBOMWindow bomWindow) {
		super(bomWindow);
	}

	/**
	 * Every call returns a new node tied to no line, so two calls for one line give two different
	 * nodes.
	 */
	public BOMLineNode ensureNodeExistsPartiallyExpanded(TCComponentBOMLine bomLine) {
		return new BOMLineNode();
	}

	public ViewerSelectionModel getViewerSelectionModel() {
		return viewerSelectionModel;
	}

	/**
	 * Every call returns a new viewer.
	 */
	public BOMLineViewer getViewer() {
		return new BOMLineViewer();
	}
}
