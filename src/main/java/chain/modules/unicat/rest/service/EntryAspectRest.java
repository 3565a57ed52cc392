/*
 * Serves Unicat entry operations over JAX-RS as JSON or XML, and each endpoint hands its work to
 * the EntryAspect that getAspect() returns. Searches use POST so that the filter travels in the
 * request body. Single loads arrive as two numeric path segments or as one key segment, and both
 * go through the EntryKey overload into one protected EntryFilter overload.
 */
package chain.modules.unicat.rest.service;

import chain.error.ChainError;
import chain.gate.rest.RestAspect;
import chain.modules.unicat.data.EntryView;
import chain.modules.unicat.kaps.Entry;
import chain.modules.unicat.kaps.EntryFilter;
import chain.modules.unicat.kaps.EntryKey;
import chain.modules.unicat.kaps.EntryRow;
import chain.modules.unicat.para.EntryViewFilter;
import chain.modules.unicat.service.EntryAspect;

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

@Path("/")
@Produces({"application/json", "application/xml", "text/xml"})
@Consumes({"application/json", "application/xml", "text/xml"})
@Api(value = "EntryAspectRest", description = "Unicat Entries Aspect")
public class EntryAspectRest extends RestAspect<EntryAspect> {

	private final static Logger log = LoggerFactory.getLogger( EntryAspectRest.class );

	public EntryAspectRest() {
		// Passing EntryAspect.class ties this resource to the aspect type that getAspect()
		// returns.
		super( EntryAspect.class );
	}

	@POST
	@Path("entries/find")
	public List<EntryRow> findEntries(EntryFilter filter) throws ChainError {
		return getAspect().findEntries( filter );
	}

	@POST
	@Path("entries/table")
	public FilteredList<EntryRow, EntryFilter> findEntryTable(EntryFilter filter) throws ChainError {
		return getAspect().findEntryTable( filter );
	}

	@POST
	@Path("entries/view")
	public List<EntryView> viewEntries(EntryViewFilter filter) throws ChainError {
		return getAspect().viewEntries( filter );
	}

	// For entries/5/7, profileId 5 and entryId 7 become an EntryKey. A request to entries/key/x
	// goes to the next method instead, because JAX-RS prefers the template with more literal
	// characters.
	@GET
	@Path("entries/{profileId}/{entryId}")
	public Entry loadEntry(@PathParam("profileId") long profileId, @PathParam("entryId") long entryId) throws ChainError {
		return loadEntry( new EntryKey( profileId, entryId ) );
	}
	// JAX-RS can bind the {key} segment to an EntryKey only through a String constructor, a static
	// valueOf or fromString, or a registered ParamConverter.
	@GET
	@Path("entries/key/{key}")
	public Entry loadEntry(@PathParam("key") EntryKey key) throws ChainError {
		return loadEntry( new EntryFilter( key ) );
	}
	// No HTTP method annotation, so this is not an endpoint; it is the shared end of both
	// loadEntry routes.
	protected Entry loadEntry(EntryFilter filter) throws ChainError {
		return getAspect().loadEntry( filter );
	}

	@PUT
	@Path("entries")
	public EntryKey editEntry(EntryRow entry) throws ChainError {
		return getAspect().editEntry( entry );
	}

	@DELETE
	@Path("entries")
	public int deleteEntry(EntryKey key) throws ChainError {
		return getAspect().deleteEntries( new EntryFilter( key ) );
	}
}
