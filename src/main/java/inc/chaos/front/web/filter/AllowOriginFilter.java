/*
 * Adds CORS response headers to every HTTP response before the request continues down the filter
 * chain. init lets the filter init parameters "origin" and "maxAge" replace the allowed origin and
 * set a max age; the method list, header list and credentials flag keep their field values.
 * doFilter always sends Allow-Origin, sends Allow-Credentials only when the origin is not the
 * wildcard, and answers OPTIONS preflight requests itself without calling the chain. Responses
 * that are not HttpServletResponse pass through with no headers added.
 */
package inc.chaos.front.web.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Adds CORS (Cross-origin resource sharing) headers to HTTP responses.
 *
 */
public class AllowOriginFilter implements Filter {

    protected static  final   String  HEADER_ACCESS_CONTROL_ALLOW_ORIGIN = "Access-Control-Allow-Origin";
    protected static  final   String  HEADER_ACCESS_CONTROL_ALLOW_AUTH = "Access-Control-Allow-Credentials";
    protected static  final   String  HEADER_ACCESS_CONTROL_ALLOW_METHOD = "Access-Control-Allow-Methods";
    protected static  final   String  HEADER_ACCESS_CONTROL_ALLOW_HEADERS =  "Access-Control-Allow-Headers";
    protected static  final   String  HEADER_ACCESS_CONTROL_MAX_AGE =  "Access-Control-Max-Age";
    protected static  final   String  HEADER_REQ_ORIGIN = "Origin";
    /**
     * "*" allows any origin and also turns off the credentials header, because browsers reject
     * credentials together with a wildcard origin.
     */
    private String origin = "*";
    /**
     * Stays null unless "maxAge" is configured, in which case the Max-Age header is never sent.
     */
    private String maxAge = null;
    private String allowMethod = "PROPFIND, PROPPATCH, COPY, MOVE, DELETE, MKCOL, LOCK, UNLOCK, PUT, GETLIB, VERSION-CONTROL, CHECKIN, CHECKOUT, UNCHECKOUT, REPORT, UPDATE, CANCELUPLOAD, HEAD, OPTIONS, GET, POST";
    private String allowHeaders = "Authorization,Origin,Overwrite,Destination,Content-Type,Depth,User-Agent,X-File-Size,X-Requested-With,If-Modified-Since,X-File-Name,Cache-Control,Referer,Upgrade-Insecure-Requests";
    private String allowAuth = "true";

    public void init(FilterConfig filterConfig) throws ServletException {
        String config = filterConfig.getInitParameter("origin");
        // A missing or empty "origin" parameter keeps the "*" default.
        if (config!=null && !config.isEmpty()) {
            origin = config;
            filterConfig.getServletContext().log(String.format("Adding header '%s'='%s' to http responses", HEADER_ACCESS_CONTROL_ALLOW_ORIGIN , origin));
        }

        config = filterConfig.getInitParameter("maxAge");
        if (config!=null && !config.isEmpty()) {
            maxAge = config;
            filterConfig.getServletContext().log(String.format("Adding header '%s'='%s' to http responses", HEADER_ACCESS_CONTROL_MAX_AGE , maxAge));
        }

        // This only logs; the same test on allowAuth and origin is repeated for each request in
        // doFilter.
        if (allowAuth!=null && !"*".equals(origin)) {
            filterConfig.getServletContext().log(String.format("Adding header '%s'='%s' to http responses", HEADER_ACCESS_CONTROL_ALLOW_AUTH , allowAuth));
        }
    }


    @Override
    public void doFilter(ServletRequest  servletRequest, ServletResponse servletResponse, FilterChain filterChain)
            throws IOException, ServletException {
        if( servletResponse instanceof HttpServletResponse) {
            final HttpServletResponse  response = (HttpServletResponse) servletResponse;
            // The request is cast without a check; only the response type is tested above.
            final HttpServletRequest   request  = (HttpServletRequest)servletRequest;
            final boolean anyOrigin = "*".equals(origin);
            // addHeader appends, so a value already set under this name by earlier code stays and
            // the response carries both.
            response.addHeader(HEADER_ACCESS_CONTROL_ALLOW_ORIGIN, origin);


            if(allowAuth!=null && !anyOrigin) {
                response.addHeader(HEADER_ACCESS_CONTROL_ALLOW_AUTH, allowAuth);
            }
            if(maxAge!=null) {
                response.addHeader(HEADER_ACCESS_CONTROL_MAX_AGE, maxAge);
            }
            if(allowMethod!=null) {
                response.addHeader(HEADER_ACCESS_CONTROL_ALLOW_METHOD, allowMethod);
            }
            if(allowHeaders!=null) {
                response.addHeader(HEADER_ACCESS_CONTROL_ALLOW_HEADERS, allowHeaders);
            }

            // A preflight ends here with only the headers; the chain is not called, so no servlet
            // sees OPTIONS requests.
            if ("OPTIONS".equalsIgnoreCase(request.getMethod())) return;
        }
        // Reached by every non-OPTIONS HTTP request and by any non-HTTP response.
        filterChain.doFilter(servletRequest, servletResponse);
    }

    @Override
    public void destroy() {
    }
}
