/*
 * Mounts the inherited SecurityAspectRest resources under the security path for Unicat.
 */
package chain.modules.unicat.rest.service;

import chain.gate.rest.SecurityAspectRest;

import io.swagger.annotations.Api;

import javax.ws.rs.Path;

@Api("SecurityAspect")
@Path("security")
public class UnicatSecurityAspectRest extends SecurityAspectRest {
}
