// Host stand-in.
package com.teamcenter.rac.kernel;

import com.teamcenter.rac.aif.kernel.AIFComponentContext;
import com.teamcenter.rac.aif.kernel.InterfaceAIFComponent;

import java.util.ArrayList;
import java.util.HashMap;

public class TCComponentBOMLine implements InterfaceAIFComponent {

	private final TCComponentBOMLine parent;
	private final HashMap<String, String> properties = new HashMap<>();
	private final ArrayList<TCComponentBOMLine> children = new ArrayList<>();
	private final ArrayList<TCComponentBOMLine> packed = new ArrayList<>();

	public TCComponentBOMLine(TCComponentBOMLine parent, String ugName) {
		this.parent = parent;
		properties.put("UG NAME", ugName);
	}

	public TCComponentBOMLine add(String occurrences) {
		String[] ugNames = occurrences.split("\\+");
		TCComponentBOMLine child = new TCComponentBOMLine(this, ugNames[0]);
		children.add(child);
		for (int i = 1; i < ugNames.length; i++)
			child.packed.add(new TCComponentBOMLine(this, ugNames[i]));
		return child;
	}

	public AIFComponentContext[] getChildren() throws TCException {
		return children.stream().map(AIFComponentContext::new).toArray(AIFComponentContext[]::new);
	}

	/**
	 * Any name not set gives an empty string here; nothing is thrown.
	 */
	public String getProperty(String name) {
		return properties.getOrDefault(name, "");
	}

	public void setProperty(String name, String value) {
		properties.put(name, value);
	}

	public boolean isPacked() {
		return !packed.isEmpty();
	}

	/**
	 * Moves the packed lines into the parent's children just after this line, so a later
	 * getChildren lists them as separate lines.
	 */
	public void unpack() {
		parent.children.addAll(parent.children.indexOf(this) + 1, packed);
		packed.clear();
	}

	public void save() {
	}
}
