/*
 * Registers with JAX-RS, class by class, the six Unicat aspect resources, the generic exception
 * mapper, the filtered list XML writer and the Jackson JSON provider. Only classes named in this
 * set are registered by this application, so a new resource or provider must be added here.
 */
package chain.modules.unicat.rest;

import chain.modules.unicat.rest.service.EntryAspectRest;
import chain.modules.unicat.rest.service.LayoutAspectRest;
import chain.modules.unicat.rest.service.ProfileAspectRest;
import chain.modules.unicat.rest.service.PropAspectRest;
import chain.modules.unicat.rest.service.UnicatModAspectRest;
import chain.modules.unicat.rest.service.UnicatSecurityAspectRest;

import inc.chaos.web.rest.FilteredListXmlWriter;
import inc.chaos.web.rest.GenericExceptionMapper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.ws.rs.core.Application;

import org.codehaus.jackson.jaxrs.JacksonJsonProvider;

/**
 * The Unicat REST resources and providers, named one by one (Jersey 1 cannot scan Java 17 classes).
 */
public class UnicatApplication extends Application {

	@Override
	public Set<Class<?>> getClasses() {
		// A HashSet, so the order of registration is not fixed and a class listed twice counts
		// once.
		return new HashSet<>(Arrays.asList(
				ProfileAspectRest.class,
				EntryAspectRest.class,
				PropAspectRest.class,
				LayoutAspectRest.class,
				UnicatModAspectRest.class,
				UnicatSecurityAspectRest.class,
				GenericExceptionMapper.class,
				FilteredListXmlWriter.class,
				JacksonJsonProvider.class));
	}
}
