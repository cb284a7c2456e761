// Host stand-in.
package com.teamcenter.rac.aif.kernel;

public interface InterfaceAIFComponent {
}
