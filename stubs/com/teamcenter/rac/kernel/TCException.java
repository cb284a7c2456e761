// Stand-in for the host.
package com.teamcenter.rac.kernel;

public class TCException extends Exception {
}
