package chain.gate.rest;

import inc.chaos.project.ReleaseInfo;

import javax.ws.rs.GET;
import javax.ws.rs.Produces;

/**
 * The module's release info, as its settings give it.
 */
public abstract class ModAspectRest extends RestAspect<ReleaseInfo> {

	protected ModAspectRest() {
		super(ReleaseInfo.class);
	}

	@GET
	@Produces("application/json")
	public ReleaseInfo getReleaseInfo() {
		return getAspect();
	}
}
