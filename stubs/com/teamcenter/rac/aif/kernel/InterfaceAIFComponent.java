// Stand-in for the host.
package com.teamcenter.rac.aif.kernel;

public interface InterfaceAIFComponent {
}
