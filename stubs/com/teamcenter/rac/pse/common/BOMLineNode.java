// Host stand-in.
package com.teamcenter.rac.pse.common;

public class BOMLineNode {
}
