package inc.chaos.tag.view.tag;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Declares the view map and one nested variable per attribute, each prefixed with the tag's name.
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
        return varList.toArray(new VariableInfo[varList.size()]);
    }

    
    @Override
    public boolean isValid(TagData tagData) {
        // Accepts any attribute combination.
        return true;
    }
}
