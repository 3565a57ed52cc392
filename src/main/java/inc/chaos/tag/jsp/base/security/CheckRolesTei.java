/*
 * Tells the JSP translator that CheckRolesTag declares a scripting variable named by its var
 * attribute.
 */
package inc.chaos.tag.jsp.base.security;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * <p>Title: CheckRolesTei</p>
 * Description: TagExtraInfo für CheckRolesTag
 */
public class CheckRolesTei extends TagExtraInfo {
    @Override
    public VariableInfo[] getVariableInfo(TagData data) {
        String var = data.getAttributeString("var");
        // Declared as a new java.lang.Boolean visible from the tag's start; without var the
        // superclass result is returned.
        if (var != null) {
           return new VariableInfo[]{
              new VariableInfo(var, "java.lang.Boolean", true, VariableInfo.AT_BEGIN)
           };
        }
        return super.getVariableInfo(data);
    }
}
