package chain.gate.rest;

import inc.chaos.ioc.IocContext;

import javax.servlet.ServletContext;
import javax.ws.rs.core.Context;

/**
 * Base of the REST resources of an aspect: the aspect is the bean of its type in the IocContext
 * that the program put into the ServletContext at start, under IOC_CONTEXT.
 *
 * @param <A> the aspect
 */
public abstract class RestAspect<A> {

	public static final String IOC_CONTEXT = IocContext.class.getName();

	private final Class<A> aspectClass;

	@Context
	private ServletContext servletContext;

	protected RestAspect(Class<A> aspectClass) {
		this.aspectClass = aspectClass;
	}

	public A getAspect() {
		return ((IocContext) servletContext.getAttribute(IOC_CONTEXT)).getBean(aspectClass);
	}
}
