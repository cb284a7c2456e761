// Host stand-in.
package com.teamcenter.rac.pse;

import com.teamcenter.rac.pse.common.BOMTreeTable;

public abstract class AbstractPSEApplication {

	public abstract BOMTreeTable getBOMTreeTable();
}
