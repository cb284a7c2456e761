// Host stand-in.
package com.teamcenter.rac.pse.services;

public interface IPSEUIService {
}
