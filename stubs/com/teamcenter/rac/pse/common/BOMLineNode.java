// Stand-in for the host.
package com.teamcenter.rac.pse.common;

public class BOMLineNode {
}
