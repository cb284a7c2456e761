// Stand-in for the host.
package com.teamcenter.rac.pse.services;

public interface IPSEUIService {
}
