/*
 * Tag-time checks and scripting variables for a part's mode, name and type attributes.
 */
package inc.chaos.tag.view.tag;

import inc.chaos.tag.view.comp.PartMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.ValidationMessage;
import javax.servlet.jsp.tagext.VariableInfo;

public abstract class PartModeTei extends TagExtraInfo {

    @Override
    public VariableInfo[] getVariableInfo(TagData data) {
        String type = null;
        try {
            String modeName = data.getAttributeString("mode");
            if (modeName != null) {
                // valueOf is case-sensitive: "List" throws and lands in the empty catch below.
                PartMode mode = PartMode.valueOf(modeName);
                String name = data.getAttributeString("name");
                if (PartMode.list == mode) {
                    type = data.getAttributeString("type");
                    if (type == null) {
                        type = "java.lang.Object";
                    }
                } else if (PartMode.object == mode) {
                    type = data.getAttributeString("type");
                    if (type == null) {
                        type = "java.lang.Object";
                    }
                } else if (PartMode.map == mode) {
                    type = data.getAttributeString("type");
                    if (type == null) {
                        type = "java.util.Map";
                    }
                }
                if (type != null) {
                    return new VariableInfo[] {new VariableInfo(name, type, true, VariableInfo.NESTED)};
                }
            }
        } catch (IllegalArgumentException e) {
        }

        return new VariableInfo[] {};
    }

    
    @Override
    public boolean isValid(TagData data) {
        // The name attribute is required. The mode is optional, but when present it must match a
        // constant exactly.
        try {
            String modeName = data.getAttributeString("mode");
            if (modeName != null) {
                PartMode.valueOf(modeName);
            }
            String name = data.getAttributeString("name");
            if (name == null) {
                return false;
            }
        } catch (IllegalArgumentException e) {
            return false;
        }
        return super.isValid(data);
    }


    @Override
    public ValidationMessage[] validate(TagData data) {
        List<ValidationMessage> msgList = new ArrayList<ValidationMessage>();

        PartMode mode = null;
        String modeName = data.getAttributeString("mode");
        if (modeName != null) {
            try {
                mode = PartMode.valueOf(modeName);
            } catch (IllegalArgumentException e) {
                // The message lists all valid modes so the author sees the allowed spellings.
                msgList.add(new ValidationMessage("mode", String.format("invalid part mode %s. %s", modeName, Arrays.asList(PartMode.values()))));
            }
        }

        String type = data.getAttributeString("type");
        // Type is rejected unless the mode is list, object or map, including when mode is absent
        // or invalid. For example, mode="buffer" type="String" adds one message.
        if (PartMode.list != mode && PartMode.object != mode && PartMode.map != mode && type != null) {
            msgList.add(new ValidationMessage("type", "type only allowed in mode object, list or map"));
        }

        return msgList.toArray(new ValidationMessage[msgList.size()]);
    }

}
