package chain.gate.rest;

import inc.chaos.front.web.ctrl.HttpServletRequestCaller;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.GET;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;

/**
 * The caller of the request, as the container's login knows it.
 */
public abstract class SecurityAspectRest {

	@GET
	@Produces("application/json")
	public HttpServletRequestCaller getCaller(@Context HttpServletRequest request) {
		return new HttpServletRequestCaller(request);
	}
}
