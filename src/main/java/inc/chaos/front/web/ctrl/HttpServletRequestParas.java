/*
 * Serves the named parameters of an HttpServletRequest through the StringParasBase API. Every read
 * goes straight to the request's parameter map, so nothing is cached or copied here. The
 * constructors chain down to the four-argument one, filling in the request's own locale, a
 * HttpServletRequestCaller built from the same request, and the BeanUtils singleton as defaults.
 */
package inc.chaos.front.web.ctrl;

import inc.chaos.ally.commons.bean.BeanUtils;
import inc.chaos.bean.BeanUtil;
import inc.chaos.front.ctrl.StringParasBase;
import inc.chaos.front.para.ParaException;
import inc.chaos.security.identity.Caller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Provide wrapper for Paras which is backed by a HttpServletRequest parameter Map.
 *
 */
public class HttpServletRequestParas
extends StringParasBase
{

    private HttpServletRequest req;

    public HttpServletRequestParas( HttpServletRequest req ) {
        // The locale defaults to the one the request reports, which the servlet container takes
        // from the Accept-Language header or else the server default.
        this( req, req.getLocale());
    }

    public HttpServletRequestParas( HttpServletRequest req, Locale locale ) {
        // The caller is derived from the same request, so its name and roles follow that request's
        // session and container login.
        this( req, new HttpServletRequestCaller( req ), locale );
    }

    public HttpServletRequestParas(HttpServletRequest req, Caller caller, Locale locale) {
        this(req, BeanUtils.getInstance(), caller, locale);
    }

    public HttpServletRequestParas(HttpServletRequest req, BeanUtil beanUtils, Caller caller, Locale locale) {
        super(beanUtils, caller, locale );
        this.req = req;
    }

    @Override
    public Object  getWrapped()
    {   // exposes the underlying request for methods not wrapped here
        return req;
    }

    @Override
    public boolean hasPara(String name) {
        return req.getParameterMap().containsKey( name );
    }

    @Override
    public List<String>   getParaNames()
    {
        return Collections.list( req.getParameterNames() );
    }

    @Override
    protected List<String>   getParaList( String name )
    {
        // getParameterValues gives null for an absent name; here that becomes a new mutable empty
        // list, while getStringList gives the shared immutable empty list.
        String[] list = req.getParameterValues( name );
        if (list == null) return new ArrayList<String>();

        // Arrays.asList is a fixed-size view over the request's array, so add and remove on it
        // throw.
        return Arrays.asList( list );
    }

    @Override
    public int getSize() {
        return req.getParameterMap().size();
    }

    @Override
    protected void setParaString( String name, String value )
    {
        throw new UnsupportedOperationException("PortletRequestParas.setParaString: @toDo" );
    }

    @Override
    public Map<String,?>   getParaMap()
    {
        return req.getParameterMap();
    }

    @Override
    public List<String> getStringList( String key )
    {
        String[] list = req.getParameterValues( key );
        if (list == null) return Collections.<String>emptyList();

        return Arrays.asList( list );
    }

    @Override
    public Object get( String key )
    {
        // getParameter yields only the first value of a multi-valued parameter, or null if the
        // name is absent.
        return req.getParameter( key );
    }

    @Override
    public String getString( String key )
        throws ParaException
    {
        String str = parseString( req.getParameter( key ));
        // Any null from parseString, whatever the raw input was, is reported as a missing
        // parameter under this key instead of being returned.
        if (str == null) throw ParaException.errorParaMissing( key );
        return str;
    }

    @Override
    protected String parseText(String text) {
        throw new UnsupportedOperationException("HttpServletRequestParas.parseText: @toDo" );
    }

}
