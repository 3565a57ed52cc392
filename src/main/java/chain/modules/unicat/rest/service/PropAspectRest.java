/*
 * Maps Unicat property operations under the props path onto the PropAspect from getAspect(). Both
 * lookups use POST so the PropFilter can be sent in the body: table returns a filtered list of
 * rows, and info returns type info records. PUT saves a PropRow and DELETE removes whatever a
 * filter selects. Each method returns the aspect's result unchanged.
 */
package chain.modules.unicat.rest.service;

import chain.data.IN8InfoKapsel;
import chain.error.ChainError;
import chain.gate.rest.RestAspect;
import chain.modules.unicat.kaps.PropFilter;
import chain.modules.unicat.kaps.PropRow;
import chain.modules.unicat.service.PropAspect;

import inc.chaos.data.table.FilteredList;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("props")
@Produces({"application/json", "application/xml", "text/xml"})
@Consumes({"application/json", "application/xml", "text/xml"})
@Api(value = "PropAspect", description = "Unicat Prop Aspect")
public class PropAspectRest extends RestAspect<PropAspect> {

	private final static Logger log = LoggerFactory.getLogger( PropAspectRest.class );

	public PropAspectRest() {
		super( PropAspect.class );
	}

	@POST
	@Path("table")
	@ApiOperation("findPropTable")
	public FilteredList<PropRow, PropFilter> findPropTable(PropFilter filter) throws ChainError {
		return getAspect().findPropTable( filter );
	}

	@POST
	@Path("info")
	@ApiOperation("findPropTypeInfos")
	public List<IN8InfoKapsel> findPropTypeInfos(PropFilter filter) throws ChainError {
		return getAspect().findPropTypeInfos( filter );
	}

	@PUT
	@Path("/")
	@ApiOperation("editProp")
	public PropRow editProp(@ApiParam(required=true) PropRow detail) throws ChainError {
		return getAspect().editProp( detail );
	}

	@DELETE
	@Path("/")
	@ApiOperation("deleteProp")
	public int deleteProp(PropFilter filter) throws ChainError {
		return getAspect().deleteProp( filter );
	}
}
