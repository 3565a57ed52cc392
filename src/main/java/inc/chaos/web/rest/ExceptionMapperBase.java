package inc.chaos.web.rest;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * Turns an exception into a JSON ErrorMessage answer. The status starts as the exception's own
 * where it has one (a WebApplicationException), else 500; setHttpStatus may change it.
 */
public abstract class ExceptionMapperBase {

	protected Response mapException(Throwable ex) {
		int status = ex instanceof WebApplicationException
				? ((WebApplicationException) ex).getResponse().getStatus()
				: Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
		ErrorMessage errorMessage = new ErrorMessage(status, ex.getMessage());
		setHttpStatus(ex, errorMessage);
		return Response.status(errorMessage.getStatus()).entity(errorMessage).type(MediaType.APPLICATION_JSON).build();
	}

	/**
	 * Hook to set the status of the answer by the exception.
	 */
	protected abstract void setHttpStatus(Throwable ex, ErrorMessage errorMessage);
}
