/*
 * Runs the handler named in plugin.xml on BOMs built by the example helpers and checks the
 * per-child report. The first test expects the packed line split out, each child's UG NAME copied
 * into its designator and the window saved; the second covers cancellation, no open BOM and a
 * failed save.
 */
package com.siemens.bt.bom.refdesignator.handlers;

import static example.RestoreRefDesExample.*;
import static org.junit.Assert.*;

import com.siemens.bt.bom.refdesignator.operations.RestoreRefDefOperation;
import com.teamcenter.rac.kernel.TCComponentBOMLine;
import com.teamcenter.rac.pse.common.BOMTreeTable;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

public class RestoreRefDesHandlerTest {

	@Test
	public void copiesEachChildsUgNameIntoItsDesignator() throws Exception {
		BOMTreeTable bomTreeTable = open("R1", "R2+R3");
		TCComponentBOMLine grandchild = ((TCComponentBOMLine) bomTreeTable.getBOMWindow().getTopBOMLine().getChildren()[0]
				.getComponent()).add("G1");
		execute();
		assertEquals("R1 -> R1\nR2 -> R2\nR3 -> R3\nBOM window saved: true", report(bomTreeTable));
		// G1 hangs under R1, not under the top line, so this empty default shows that only the top
		// line's own children are expected to be rewritten.
		assertEquals("", grandchild.getProperty("bl_ref_designator"));
		assertEquals(2, bomTreeTable.getViewerSelectionModel().selection.size());
	}

	@Test
	public void changesNothingWhenCancelledOrWithNoBOMOpenAndFailsWhenSavingFails() throws Exception {
		BOMTreeTable bomTreeTable = open("R1");
		NullProgressMonitor monitor = new NullProgressMonitor();
		monitor.setCanceled(true);
		try {
			new RestoreRefDefOperation(null).run(monitor);
			fail();
		} catch (InterruptedException expected) {
		}
		// With no children, open registers a null PSE service; the report then reads the earlier
		// table, which is expected to stay untouched and unsaved.
		open();
		execute();
		assertEquals("R1 -> \nBOM window saved: false", report(bomTreeTable));
		open("R1").getBOMWindow().readOnly = true;
		try {
			execute();
			fail();
		} catch (ExecutionException expected) {
		}
	}
}
