package inc.chaos.front.web.ctrl;

import inc.chaos.security.identity.Caller;
import inc.chaos.security.identity.CallerBase;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

/**
 * Provide implementation of Caller which wraps around the HttpServletRequest's ability to identify caller.
 * The name of the caller can only be as good as the information held by the session.
 *
 */
public class HttpServletRequestCaller extends CallerBase implements Caller {

    private final HttpServletRequest req;

    public HttpServletRequestCaller(HttpServletRequest req) {
        this.req = req;
    }

    @Override
    public Serializable getUserId()
    {
        // The remote user name is read as a decimal long; without a user, or with a non-numeric
        // name, the caller has no id.
        try {
            return Long.parseLong( req.getRemoteUser() );
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    @Override
    public String getName() {
        try {
            // getSession() creates a session if none exists. Any exception, such as a non-array
            // value or an empty array, falls back to the remote user.
            String[] login = (String[]) req.getSession().getAttribute("chain.auth.login");
            if (login != null) return login[0];
        } catch (Exception ex) {
        }
        return req.getRemoteUser();
    }

    @Override
    public boolean inRole(String name) {
        return req.isUserInRole(name);
    }

    @Override
    public String toString() {
        return "HttpServletRequestCaller{" + getUserId() + ',' + getName() + '}';
    }

}
