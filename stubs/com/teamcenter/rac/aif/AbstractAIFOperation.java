// Host stand-in.
package com.teamcenter.rac.aif;

public abstract class AbstractAIFOperation {

	public abstract void executeOperation() throws Exception;

	public AIFDesktop getCurrentDesktop() {
		return AIFDesktop.getActiveDesktop();
	}
}
