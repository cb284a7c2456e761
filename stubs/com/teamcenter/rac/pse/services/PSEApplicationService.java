// Host stand-in.
package com.teamcenter.rac.pse.services;

import com.teamcenter.rac.pse.common.BOMPanel;

public class PSEApplicationService implements IPSEUIService {

	private final BOMPanel[] bomPanels;

	public PSEApplicationService(BOMPanel... bomPanels) {
		this.bomPanels = bomPanels;
	}

	public BOMPanel[] getAllBOMPanels() {
		return bomPanels;
	}
}
