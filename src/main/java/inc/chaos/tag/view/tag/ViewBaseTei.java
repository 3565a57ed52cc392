package inc.chaos.tag.view.tag;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Declares the view map, under the tag's name, as a nested variable; the attributes prefixed with
 * that name are no Java identifiers, so they stay reachable through the map.
 */
public class ViewBaseTei extends TagExtraInfo {

    @Override
    public VariableInfo[] getVariableInfo(TagData data) {
        List<VariableInfo> varList = new ArrayList<VariableInfo>(2);
        Enumeration<String> atribEnum = data.getAttributes();

        // put the name of the dynamic view map
        String name = data.getAttributeString("name");
        varList.add(new VariableInfo(name, "java.util.Map", true, VariableInfo.NESTED));

        // the name of the dynamic view
        name = name + ".";
        varList.add(new VariableInfo(name + "name", "java.lang.String", true, VariableInfo.NESTED));

        // for all other dynamic attributes
        while (atribEnum.hasMoreElements()) {
            String atribName = atribEnum.nextElement();
            if (atribName.startsWith("xmlns")) {
                // Ignore namespaces
                continue;
            }
            Object value = data.getAttribute(atribName);
            String type;
            // Variable type is the class of the attribute's value; a null value yields Object.
            if (value != null) {
                type = value.getClass().getName();
            } else {
                type = "java.lang.Object";
            }
            varList.add(new VariableInfo(name + atribName, type, true, VariableInfo.NESTED));
        }
        // Only Java identifiers can be scripting variables: a page reaches "name.title" through
        // the map, as ${name.title}.
        varList.removeIf(var -> !isJavaIdentifier(var.getVarName()));
        return varList.toArray(new VariableInfo[varList.size()]);
    }

    private static boolean isJavaIdentifier(String name) {
        if (name == null || name.isEmpty() || !Character.isJavaIdentifierStart(name.charAt(0))) {
            return false;
        }
        return name.chars().allMatch(Character::isJavaIdentifierPart);
    }

    
    @Override
    public boolean isValid(TagData tagData) {
        // Accepts any attribute combination.
        return true;
    }
}
