/*
 * Maps Unicat profile operations under the profiles path onto the ProfileAspect from getAspect().
 * GET on the base path lists profiles and GET with an id loads one. POST table returns a filtered
 * list, PUT saves the Profile in the body, and DELETE with an id removes one. Each method builds
 * or takes a ProfileFilter and returns the aspect's result directly.
 */
package chain.modules.unicat.rest.service;

import chain.gate.rest.RestAspect;
import chain.modules.unicat.kaps.Profile;
import chain.modules.unicat.kaps.ProfileFilter;
import chain.modules.unicat.service.ProfileAspect;

import inc.chaos.data.table.FilteredList;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("profiles")
@Produces({"application/json", "application/xml", "text/xml"})
@Consumes({"application/json", "application/xml", "text/xml"})
@Api(value = "ProfileAspect", description = "Unicat Profile Aspect")
public class ProfileAspectRest extends RestAspect<ProfileAspect> {

	private final static Logger log = LoggerFactory.getLogger( ProfileAspectRest.class );

	public ProfileAspectRest() {
		super( ProfileAspect.class );
	}

	@GET
	@ApiOperation("findProfiles")
	public List<Profile> findProfiles(@QueryParam("lang") String lang, @QueryParam("report") String report) {
		// This is the no-argument filter, so the aspect receives only the criteria that filter
		// sets by default.
		ProfileFilter filter = new ProfileFilter();
		return getAspect().findProfiles( filter );
	}

	@GET
	@Path("{profileId}")
	@ApiOperation("loadProfile")
	public Profile loadProfile(@PathParam("profileId") long profileId, @QueryParam("lang") String lang, @QueryParam("report") String report) {
		// The numeric path id, such as 7 from profiles/7, becomes the only criterion of the filter
		// passed to loadProfile.
		ProfileFilter filter = new ProfileFilter( profileId );
		return getAspect().loadProfile( filter );
	}

	@POST
	@Path("table")
	@ApiOperation("findProfileTable")
	public FilteredList<Profile, ProfileFilter> findProfileTable(ProfileFilter filter) {
		return getAspect().findProfileTable( filter );
	}

	@PUT
	@ApiOperation("editProfile")
	public Profile editProfile(@ApiParam(required=true) Profile profile) {
		return getAspect().editProfile( profile );
	}

	@DELETE
	@Path("{profileId}")
	@ApiOperation("deleteProfile")
	public int deleteProfile(@PathParam("profileId") long profileId) {
		// The int returned by the aspect is passed back to the caller.
		return getAspect().deleteProfile( new ProfileFilter( profileId ) );
	}
}
