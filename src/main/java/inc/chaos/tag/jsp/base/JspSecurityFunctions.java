package inc.chaos.tag.jsp.base;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

public class JspSecurityFunctions {

	public static boolean checkRoles( HttpServletRequest req, String roles )
	{
		// A comma-separated list is OR-ed: the first role that passes wins. An empty list grants
		// nothing.
		StringTokenizer t = new StringTokenizer(roles, ",");

		while (t.hasMoreTokens()) {

			String role = t.nextToken().trim();

			if ( checkRole( req,role ) )
				return true;
		}

		return false;
	}

	public static boolean checkRole( HttpServletRequest req, String role )
	{
		// no role - the user is allowed
		if (role == null)
			return true;

		// a role prefixed with ! matches when the user lacks that role
		try {
			if ( role.startsWith("!") && (!req.isUserInRole( role.substring(1))) )
				return true;
			else {
				if (!req.isUserInRole(role))
					return false;
				else
					return true;
			}
		}
		catch (Throwable e ) {
			return false;
		}
	}
}
