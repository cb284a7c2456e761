/*
 * Copies the "UG NAME" property of each direct child of the top BOM line into its
 * bl_ref_designator property, then saves the top line and its BOM window. The progress dialog
 * calls run, which calls restoreRefDesignators. That method takes the first BOM panel from the PSE
 * service and first calls extendBOMView, which uses viewBOMLine to bring each child into view in
 * the current application's BOM tree, unpacks packed children and selects them. It then copies the
 * values and saves. A TCException during the copy or save is rethrown unchecked, whereas any error
 * while preparing the view is only shown in a message box and the copy still runs.
 */
package com.siemens.bt.bom.refdesignator.operations;

import com.teamcenter.rac.aif.AIFDesktop;
import com.teamcenter.rac.aif.AbstractAIFOperation;
import com.teamcenter.rac.aif.kernel.AIFComponentContext;
import com.teamcenter.rac.common.Activator;
import com.teamcenter.rac.kernel.TCComponentBOMLine;
import com.teamcenter.rac.kernel.TCComponentBOMWindow;
import com.teamcenter.rac.kernel.TCException;
import com.teamcenter.rac.pse.AbstractPSEApplication;
import com.teamcenter.rac.pse.common.BOMLineNode;
import com.teamcenter.rac.pse.common.BOMPanel;
import com.teamcenter.rac.pse.common.BOMTreeTable;
import com.teamcenter.rac.pse.services.IPSEUIService;
import com.teamcenter.rac.pse.services.PSEApplicationService;
import com.teamcenter.rac.psebase.common.BOMLineViewer;
import com.teamcenter.rac.psebase.common.ViewerSelectionModel;
import com.teamcenter.rac.util.MessageBox;
import com.teamcenter.rac.util.OSGIUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.IWorkbenchWindow;

public class RestoreRefDefOperation extends AbstractAIFOperation implements IRunnableWithProgress {

	private IWorkbenchWindow window;

	/**
	 * Pause in milliseconds after the restore finishes and before the monitor is closed.
	 */
	private static final int INCREMENT = 500;

	
	public RestoreRefDefOperation(IWorkbenchWindow window) {
		this.window = window;
	}

	public void executeOperation() throws Exception {

	}

	@SuppressWarnings("unused")
	private void restoreRefDesignators(IWorkbenchWindow window) {

		BOMPanel activePanel = null;

		PSEApplicationService service = (PSEApplicationService) OSGIUtil
				.getService(Activator.getDefault(), IPSEUIService.class.getName());
		try {

			if (service != null) {

				BOMPanel[] panels = service.getAllBOMPanels();

				// Only the first panel is used; with no panels, or no service, nothing is changed
				// or saved.
				if (panels.length > 0) {

					activePanel = panels[0];
					TCComponentBOMWindow bomWindow = activePanel.getBOMWindow();
					TCComponentBOMLine topBOMLine = bomWindow.getTopBOMLine();

					if (topBOMLine != null) {

						// Unpacking and selecting happen here, before the copy step reads the
						// children again.
						extendBOMView(topBOMLine);
										
						copyRefDesignatorAttribut(topBOMLine);
						// The line is saved before its window.
						topBOMLine.save();
						
						bomWindow.save();

					}

				}

			}
		} catch (TCException e) {
			// Wrapped unchecked because run cannot throw TCException; the progress dialog then
			// hands it to the handler as the cause of an InvocationTargetException.
			throw new RuntimeException(e);
		}

	}

	/**
	 * Only the first level below the top line is visited, not deeper descendants. Each child is
	 * cast to a BOM line.
	 */
	private void copyRefDesignatorAttribut(TCComponentBOMLine topBOMLine) {

		AIFComponentContext[] children;
		try {
			children = topBOMLine.getChildren();

			for (int i = 0, n = children.length; i < n; i++) {
				TCComponentBOMLine currentBOMLine = (TCComponentBOMLine) children[i].getComponent();

				String ugName = currentBOMLine.getProperty("UG NAME");
				currentBOMLine.setProperty("bl_ref_designator", ugName);

			}

		} catch (TCException e) {
			throw new RuntimeException(e);
		}

	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

		// The total is UNKNOWN, so the dialog shows indeterminate progress.
		monitor.beginTask("Restoring Ref Designator Attribut ...", IProgressMonitor.UNKNOWN);
		
		// Cancellation is checked only before and after the restore, so it cannot interrupt a
		// restore that has already started.
		if (!monitor.isCanceled()) {

			restoreRefDesignators(window);
			Thread.sleep(INCREMENT);
		}
		monitor.done();
		// A cancel requested during the work surfaces here as InterruptedException, after done has
		// already been called.
		if (monitor.isCanceled())
			throw new InterruptedException("The long running operation was cancelled");
	}

	/**
	 * Maps the line into the tree's own BOM window and makes sure its node exists, expanding
	 * ancestors as needed. It then records the node for selection and scrolls it into view if the
	 * viewer is showing. On a TCException the node is not recorded.
	 */
	private void viewBOMLine(BOMTreeTable bomTreeTable, TCComponentBOMLine bomLine, Set<BOMLineNode> selectedNodes)
			throws Exception {
		try {

			TCComponentBOMLine mappedBOMLine = bomTreeTable.getBOMWindow().mapBOMLine(bomLine);
			BOMLineNode bomLineNode = bomTreeTable.ensureNodeExistsPartiallyExpanded(mappedBOMLine);
			if (bomLineNode != null) {
				selectedNodes.add(bomLineNode);
				BOMLineViewer bomLineViewer = (BOMLineViewer) bomTreeTable.getViewer();
				if (bomLineViewer != null && bomLineViewer.isShowing())
					bomLineViewer.setVisible(bomLineNode, true);
			}
		} catch (TCException tcException) {
			MessageBox.post(tcException);
		}
	}

	private void extendBOMView(TCComponentBOMLine topBOMLine) {
		AbstractPSEApplication application = (AbstractPSEApplication) AIFDesktop.getActiveDesktop()
				.getCurrentApplication();

		BOMTreeTable bomTreeTable = application.getBOMTreeTable();
		ViewerSelectionModel selectionModel = bomTreeTable.getViewerSelectionModel();

		try {

			// startGroup and endGroup bracket all selection changes into one batch; endGroup is in
			// finally so the group is closed even when an error occurs.
			selectionModel.startGroup();
			// A set, so a node reached more than once is selected only once.
			HashSet<BOMLineNode> selectedNodes = new HashSet<>();

			AIFComponentContext[] children;

			children = topBOMLine.getChildren();
			for (int i = 0, n = children.length; i < n; i++) {
				TCComponentBOMLine currentBOMLine = (TCComponentBOMLine) children[i].getComponent();
				viewBOMLine(bomTreeTable, currentBOMLine, selectedNodes);

				if (currentBOMLine.isPacked()) {

					currentBOMLine.unpack();

				}

			}
			// Replaces any earlier selection with exactly the child nodes reached above.
			selectionModel.clearSelection();
			for (BOMLineNode bomLineNode : selectedNodes)
				selectionModel.add(bomLineNode);
		} catch (Exception exception) {
			// Errors are shown rather than rethrown, so restoreRefDesignators goes on to copy and
			// save.
			MessageBox.post(getCurrentDesktop(), exception);
		} finally {
			selectionModel.endGroup();
		}

	}

}
