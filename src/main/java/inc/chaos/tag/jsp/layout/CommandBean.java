/*
 * Serializable holder for one command entry: a label, a command string flagged as script or not,
 * and display data such as tip, target, icon, roles and internal style settings. It also acts as a
 * MsgLookUp, with the label as message key, no parameters and the runtime class name as bundle
 * name, so the label can be resolved as a localized text.
 */
package inc.chaos.tag.jsp.layout;

import inc.chaos.res.MsgLookUp;

import java.io.Serializable;

/**
 * <p>Title: CommandBean</p>
 */
public class CommandBean implements MsgLookUp, Serializable {
    private static final long serialVersionUID = 6536905423819738253L;

    private String label;
    private boolean script;
    private String command;
    private String tip;
    private String target;
    private String icon;
    private String roles;
    // nur interne Daten
    private String styleId;
    private boolean styleHidden;
    /**
     * Starts false and is reported to MsgLookUp callers through isLookUpInParas.
     */
    private boolean lookUpInParas = false;
    /**
     * The only flag that starts true; script, styleHidden and lookUpInParas start false.
     */
    private boolean direct = true;

    public CommandBean() {

    }

    /**
     * Tip, target, icon, roles and styleId stay null, and the flags keep their field defaults.
     */
    public CommandBean(String label, String command, boolean script) {
        this.label = label;
        this.script = script;
        this.command = command;
    }

    public String getMsgKey() {
        return label;
    }

    public Object[] getMsgParas() {
        // No parameters, so the label is resolved as a message without substitutions.
        return null;
    }

    public String getBundleName() {
        // Uses the runtime class, so a subclass reports its own name as bundle rather than this
        // class's.
        return getClass().getName();
    }

    public boolean isLookUpInParas() {
        return lookUpInParas;
    }

    public String getStyleId() {
        return styleId;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isScript() {
        return script;
    }

    public void setScript(boolean script) {
        this.script = script;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setLookUpInParas(boolean lookUpInParas) {
        this.lookUpInParas = lookUpInParas;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isStyleHidden() {
        return styleHidden;
    }

    public void setStyleHidden(boolean styleHidden) {
        this.styleHidden = styleHidden;
    }

    public boolean isDirect() {
        return direct;
    }

    public void setDirect(boolean direct) {
        this.direct = direct;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    @Override
    public String toString() {
        // Lists label, command, flags and display fields, but not roles or direct.
        return "CommandBean{" +
                "label='" + label + '\'' +
                ", script=" + script +
                ", command='" + command + '\'' +
                ", styleId='" + styleId + '\'' +
                ", tip='" + tip + '\'' +
                ", target='" + target + '\'' +
                ", icon='" + icon + '\'' +
                ", lookUpInParas=" + lookUpInParas +
                ", styleHidden=" + styleHidden +
                '}';
    }
}
