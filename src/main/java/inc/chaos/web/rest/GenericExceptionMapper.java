/*
 * Maps any Throwable reaching JAX-RS into a Response through the base class's mapException,
 * overriding its status hook to pick 404 by exception class name.
 */
package inc.chaos.web.rest;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

public class GenericExceptionMapper extends ExceptionMapperBase implements ExceptionMapper<Throwable> {
	@Override
	public Response toResponse(Throwable exception) {
		return mapException(exception);
	}

	@Override
	protected void setHttpStatus(Throwable ex, ErrorMessage errorMessage) {
		// exceptions whose class name signals a missing resource map to 404
		if (ex.getClass().getSimpleName().matches("DataNotFound.*|ObjectNotFound.*|Missing.*")) {
			// The simple name must match from its first character, so MyDataNotFoundException
			// stays unmatched and keeps whatever status it already had.
			errorMessage.setStatus(Response.Status.NOT_FOUND.getStatusCode());
		}
	}
}
