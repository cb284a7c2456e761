// Host stand-in.
package com.teamcenter.rac.aif.kernel;

public class AIFComponentContext {

	private final InterfaceAIFComponent component;

	public AIFComponentContext(InterfaceAIFComponent component) {
		this.component = component;
	}

	public InterfaceAIFComponent getComponent() {
		return component;
	}
}
