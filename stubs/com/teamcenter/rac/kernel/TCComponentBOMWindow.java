// Host stand-in.
package com.teamcenter.rac.kernel;

public class TCComponentBOMWindow {

	private final TCComponentBOMLine topBOMLine;
	public boolean saved, readOnly;

	public TCComponentBOMWindow(TCComponentBOMLine topBOMLine) {
		this.topBOMLine = topBOMLine;
	}

	public TCComponentBOMLine getTopBOMLine() {
		return topBOMLine;
	}

	/**
	 * Gives back the same line unchanged in this stub.
	 */
	public TCComponentBOMLine mapBOMLine(TCComponentBOMLine bomLine) throws TCException {
		return bomLine;
	}

	public void save() throws TCException {
		if (readOnly)
			throw new TCException();
		saved = true;
	}
}
