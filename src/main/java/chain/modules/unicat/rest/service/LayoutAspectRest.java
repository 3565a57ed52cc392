/*
 * Maps Unicat layout operations under the layouts path onto the LayoutAspect from getAspect(), and
 * each method returns the aspect's result as is. Table and property queries use POST with a
 * LayoutFilter body. A single layout loads by numeric id in the path, edits send a LayoutKapsel
 * with PUT, and deletes send a filter with DELETE. Several public methods carry no HTTP annotation
 * and can only be called from Java.
 */
package chain.modules.unicat.rest.service;

import chain.error.ChainError;
import chain.gate.rest.RestAspect;
import chain.modules.unicat.kaps.Layout;
import chain.modules.unicat.kaps.LayoutFilter;
import chain.modules.unicat.kaps.LayoutKapsel;
import chain.modules.unicat.kaps.LayoutRow;
import chain.modules.unicat.kaps.PropLayout;
import chain.modules.unicat.service.LayoutAspect;

import inc.chaos.data.table.FilteredList;

import io.swagger.annotations.Api;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("layouts")
@Produces({"application/json", "application/xml", "text/xml"})
@Consumes({"application/json", "application/xml", "text/xml"})
@Api(value = "LayoutAspect", description = "Unicat Layout Aspect")
public class LayoutAspectRest extends RestAspect<LayoutAspect> {

	private final static Logger log = LoggerFactory.getLogger( LayoutAspectRest.class );

	public LayoutAspectRest() {
		// The class literal sets which aspect type getAspect() supplies to every method below.
		super( LayoutAspect.class );
	}

	// This method has no HTTP method annotation, so JAX-RS routes no request to it.
	public List<LayoutKapsel> findLayoutList(LayoutFilter filter) throws ChainError {
		return getAspect().findLayoutList( filter );
	}

	public List<LayoutRow> findLayouts(LayoutFilter filter) throws ChainError {
		return getAspect().findLayouts( filter );
	}

	@POST
	@Path("table")
	public FilteredList<LayoutRow, LayoutFilter> findLayoutTable(LayoutFilter filter) throws ChainError {
		return getAspect().findLayoutTable( filter );
	}

	@POST
	@Path("props")
	public List<PropLayout> findPropLayouts(LayoutFilter filter) throws ChainError {
		return getAspect().findPropLayouts( filter );
	}

	@GET
	@Path("/{layoutId}")
	public Layout loadLayout(@PathParam("layoutId") long layoutId) throws ChainError {
		return loadLayout( new LayoutFilter( layoutId ) );
	}

	public Layout loadLayout(LayoutFilter filter) throws ChainError {
		return getAspect().loadLayout( filter );
	}

	public List<Layout> loadLayoutList(LayoutFilter filter) throws ChainError {
		return getAspect().loadLayoutList( filter );
	}

	@PUT
	@Path("/")
	public Long editLayout(LayoutKapsel layout) throws ChainError {
		return getAspect().editLayout( layout );
	}

	@DELETE
	@Path("/")
	public int deleteLayouts(LayoutFilter filter) throws ChainError {
		return getAspect().deleteLayouts( filter );
	}
}
