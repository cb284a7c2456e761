// Example: does the host's part to start the plug-in in the stand-in.
package example;

import com.teamcenter.rac.aif.AIFDesktop;
import com.teamcenter.rac.aif.kernel.AIFComponentContext;
import com.teamcenter.rac.kernel.TCComponentBOMLine;
import com.teamcenter.rac.kernel.TCComponentBOMWindow;
import com.teamcenter.rac.pse.AbstractPSEApplication;
import com.teamcenter.rac.pse.common.BOMTreeTable;
import com.teamcenter.rac.pse.services.IPSEUIService;
import com.teamcenter.rac.pse.services.PSEApplicationService;
import com.teamcenter.rac.util.OSGIUtil;

import java.lang.reflect.Proxy;
import java.util.Map;

import javax.xml.xpath.XPathFactory;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.expressions.EvaluationContext;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.xml.sax.InputSource;

public class RestoreRefDesExample {

	public static void main(String[] args) throws Exception {
		BOMTreeTable bomTreeTable = open(args);
		execute();
		System.out.println(report(bomTreeTable));
	}

	public static BOMTreeTable open(String... childLines) {
		TCComponentBOMLine topBOMLine = new TCComponentBOMLine(null, "top");
		for (String childLine : childLines)
			topBOMLine.add(childLine);
		BOMTreeTable bomTreeTable = new BOMTreeTable(new TCComponentBOMWindow(topBOMLine));
		AIFDesktop.getActiveDesktop().currentApplication = new AbstractPSEApplication() {
			public BOMTreeTable getBOMTreeTable() {
				return bomTreeTable;
			}
		};
		OSGIUtil.registerService(IPSEUIService.class.getName(),
				childLines.length == 0 ? null : new PSEApplicationService(bomTreeTable));
		return bomTreeTable;
	}

	public static void execute() throws Exception {
		Shell shell = new Shell();
		String handler = XPathFactory.newInstance().newXPath().evaluate("//command/@defaultHandler",
				new InputSource("plugin.xml"));
		// The proxy answers getShell with the shell and every other IWorkbenchWindow method with
		// null, unlike a real workbench window.
		IWorkbenchWindow window = (IWorkbenchWindow) Proxy.newProxyInstance(IWorkbenchWindow.class.getClassLoader(),
				new Class<?>[] { IWorkbenchWindow.class }, (proxy, method, arguments) -> method.getName().equals("getShell") ? shell : null);
		EvaluationContext context = new EvaluationContext(null, window);
		context.addVariable("activeWorkbenchWindow", window);
		((IHandler) Class.forName(handler).getDeclaredConstructor().newInstance())
				.execute(new ExecutionEvent(null, Map.of(), null, context));
	}

	public static String report(BOMTreeTable bomTreeTable) throws Exception {
		String report = "";
		for (AIFComponentContext child : bomTreeTable.getBOMWindow().getTopBOMLine().getChildren()) {
			TCComponentBOMLine line = (TCComponentBOMLine) child.getComponent();
			report += line.getProperty("UG NAME") + " -> " + line.getProperty("bl_ref_designator") + "\n";
		}
		return report + "BOM window saved: " + bomTreeTable.getBOMWindow().saved;
	}
}
