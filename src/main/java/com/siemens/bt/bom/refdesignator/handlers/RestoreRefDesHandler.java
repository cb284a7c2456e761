/*
 * Command handler that runs the reference-designator restore operation for the active workbench
 * window under a progress dialog, and reports its failures as command exceptions.
 */
package com.siemens.bt.bom.refdesignator.handlers;

import com.siemens.bt.bom.refdesignator.operations.RestoreRefDefOperation;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.handlers.HandlerUtil;

public class RestoreRefDesHandler extends AbstractHandler {

	HashMap<String, String> refDesignatorMap = new HashMap<>();
	private IWorkbenchWindow window;

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Get the active shell
		window = HandlerUtil.getActiveWorkbenchWindowChecked(event);
		Shell shell = window.getShell();
	
		try {
			// Runs the operation with fork and cancel both set.
			new ProgressMonitorDialog(shell).run(true, true, new RestoreRefDefOperation(window));
		} catch (InvocationTargetException e) {
			// The dialog wraps errors from the operation, so the cause is passed on to report the
			// operation's own error.
			throw new ExecutionException("Restore Ref Designator failed", e.getCause());
		} catch (InterruptedException e) {
			// Cancelling ends up here: the exception is printed and the handler still returns
			// null.
			e.printStackTrace();
		}

		return null;
	}

}
