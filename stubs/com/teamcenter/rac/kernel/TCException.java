// Host stand-in.
package com.teamcenter.rac.kernel;

public class TCException extends Exception {
}
