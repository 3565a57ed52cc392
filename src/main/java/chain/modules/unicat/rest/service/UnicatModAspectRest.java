/*
 * Mounts the inherited ModAspectRest resources under the mod path for Unicat.
 */
package chain.modules.unicat.rest.service;

import chain.gate.rest.ModAspectRest;

import io.swagger.annotations.Api;

import javax.ws.rs.Path;

@Api("ModAspect")
@Path("mod")
public class UnicatModAspectRest extends ModAspectRest {
}
