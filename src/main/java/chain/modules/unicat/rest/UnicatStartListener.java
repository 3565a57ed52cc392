package chain.modules.unicat.rest;

import chain.gate.rest.RestAspect;
import chain.modules.unicat.service.UnicatContext;

import java.io.IOException;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Builds the Unicat module once at start and puts it where the REST resources look for it.
 */
public class UnicatStartListener implements ServletContextListener {

	@Override
	public void contextInitialized(ServletContextEvent event) {
		try {
			event.getServletContext().setAttribute(RestAspect.IOC_CONTEXT, new UnicatContext());
		} catch (IOException ex) {
			throw new IllegalStateException("Unicat settings not readable", ex);
		}
	}

	@Override
	public void contextDestroyed(ServletContextEvent event) {
		event.getServletContext().removeAttribute(RestAspect.IOC_CONTEXT);
	}
}
