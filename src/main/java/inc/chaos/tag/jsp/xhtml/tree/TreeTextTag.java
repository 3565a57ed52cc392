/*
 * Renders a bean tree as nested HTML tables from a JSP tag. _doStartTag looks up the root bean or
 * beans from name, property and scope and turns them into a collection. renderNodes then walks
 * that collection depth-first, reading each bean's label, title and children by configured
 * property names. Each node becomes a table with an image cell and a label cell, and its children
 * go into an extra nested row. Selected and checked state is looked up once per render and cached
 * in fields that releaseTemp clears in both _doEndTag and _release.
 */
package inc.chaos.tag.jsp.xhtml.tree;

import chain.client.taglib.util.TagLibUtils;

import inc.chaos.tag.error.TagLibEx;
import inc.chaos.tag.jsp.JspTagStyledBase;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.servlet.jsp.tagext.Tag;

/**
 * Bean based text tree tag.
 *
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class TreeTextTag extends JspTagStyledBase implements Tag {
  // Written into the HTML comment that marks the start of the tree's output.
  private static final String TAG_NAME = "treeText";
  private String name;
  private String property;

  private String labelProp;
  private String titleProp;
  private String childProp;
  private String keyProp;
  private Integer scopeID;
  // Prefix joined directly to image file names with no separator added, so "img/" gives
  // "img/treeItem.gif".
  private String imageBase = "";
  private String labelClass = "nodeLabel";
  // MessageFormat pattern for the link href, where {0} is the node key and {1} the label; null
  // means no href pattern is used.
  private String nodeHref = null;
  private String nodeOnClick = null;

  private String selectedClass;
  private String selectedName;
  private String selectedProp;
  private Integer selectedScopeID;

  // Compared case-insensitively to "radio" and "checkbox" only to decide the checked attribute;
  // any other non-null value still writes an input that is never checked.
  private String inputType = null;  // radio/checkbox
  private String inputProp = null;
  private String inputName = null;

  private String checkedName;
  private String checkedProp;
  private String checkedKeyProp;
  private Integer checkedScopeID;
  // Lazily built by getBackStyle and reused for every node until releaseTemp clears it.
  private String backStyle = null;
  private long nodeIdx = 0;
  // selectInit and checkedInit guard one lookup each per render, and selected and checked hold the
  // cached results.
  private boolean selectInit = false;
  private String selected;
  private boolean checkedInit = false;
  private Collection checked;
  private String width;
  private String linkStyleClass = "nodeLink";

  /**
   * Releases any resources we may have (or inherit).
   */
  @Override
  public void _release() {
    // Only the input settings and per-render caches are reset here; attributes such as name,
    // labelProp and childProp keep their values.
    inputType = null;
    inputProp = null;
    inputName = null;
    releaseTemp();
    super._release();
  }

  // Resets per-render state so the next render looks up selection again and restarts node
  // numbering at 0.
  private void releaseTemp() {
    backStyle = null;
    nodeIdx = 0;
    selected = null;
    selectInit = false;
    checked = null;
    checkedInit = false;
  }

  protected String getTagName() {
    return TAG_NAME;
  }

  /**
   * Process the start of this tag.
   */
  public int _doStartTag() throws IOException, TagLibEx {
    // An empty root collection still produces the outer table wrapper with no node tables inside.
    Collection rootElems = getRootElems();
    if (rootElems == null) {
      return EVAL_PAGE;
    }
    PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
    HtmlWriter out = pcu.getHtmlWriter();

    out.println("<!-- " + getTagName() + " : " + getTreeName() + " -->");
    out.print("<table cellspacing=\"0\" cellpadding=\"0\"");
    out.atribOpt("width", width);
    out.atribOpt("id", tagId);
    out.tagClose().newLine();
    out.println("<tbody><tr><td align=\"left\">");

    // Passing true enables the single-root check for the top level only.
    renderNodes(out, rootElems, true);

    out.println("</td></tr></tbody></table>");
    // The tag body is never evaluated; all output is written here.
    return SKIP_BODY;
  }

  private void renderNodes(HtmlWriter out, Collection col, boolean root) throws IOException, TagLibEx {
    // first starts false for nested levels, so only a top-level collection can mark a node as the
    // single root. Example: exactly one root bean gets firstSingleRoot and the clear pixel image
    // instead of a connector.
    boolean first = root;
    for (Iterator iter = col.iterator(); iter.hasNext();) {
      Object nodeBean = iter.next();
      NodeData nodeData = getNodeData(nodeBean);
      nodeData.setLast(!iter.hasNext());
      if (first && root) {
        first = false;
        if (!iter.hasNext()) {
          nodeData.setFirstSingleRoot(true);
        }
      }
      nodeData.setLast(!iter.hasNext());
      renderNodeTableStart(out, nodeData);
      // The counter advances once the node's own row is written, before its subtree, so every
      // node gets its own number. It feeds the default key and every element id, and only
      // releaseTemp resets it.
      nodeIdx++;
      // A failing child lookup comes back as an empty collection, so the node is rendered as a
      // leaf.
      Collection subs = getSubs(nodeBean);
      if (!subs.isEmpty()) {
        // Must be set before renderSubRowStart, because getBackStyle reads it to decide whether to
        // draw the vertical line.
        nodeData.setSubs(true);
        renderSubRowStart(out, nodeData);
        renderNodes(out, subs, false);
        renderSubRowEnd(out, nodeData);
      }
      renderNodeTableEnd(out, nodeData);
    }
  }

  /**
   * Process the end of this tag.
   */
  public int _doEndTag() throws IOException {
    releaseTemp();
    return EVAL_PAGE;
  }


  private void renderNodeTableStart(HtmlWriter out, NodeData node) throws IOException, TagLibEx {
    // Element ids are the tree name plus the node key. Example: name "menu" with no keyProp gives
    // "menu0", "menu0Label" and "menu0NodeImage" for the first root, since the key is read before
    // nodeIdx is incremented.
    out.tableStart(null, getTreeName() + getNodeIdx(node), null, null, "0", "0", "0");
    out.tagStart("tr");
    out.print("<td class=\"nodeImage\" >");
    renderNodeImage(out, node);
    out.println("</td>");
    out.tagOpen("td").atrib("id", getTreeName() + getNodeIdx(node) + "Label");
    // The selected class replaces labelClass only when selectedClass is set and the node key
    // matches the selected value.
    if ((selectedClass != null) && isNodeSelected(node)) {
      out.atrib("class", selectedClass);
    } else {
      out.atrib("class", labelClass);
    }
    out.tagClose();
    renderNodeContent(out, node);
    out.tabH().println("</td>");
    out.tabH().println("</tr>");
  }

  // Writes the optional input first, then the escaped label, wrapped in an anchor when an href or
  // onclick pattern is set.
  private void renderNodeContent(HtmlWriter out, NodeData node) throws IOException, TagLibEx {
    if (inputType != null) {
      renderNodeInput(out, node);
    }
    String label = node.getNodeLabel();
    if ((nodeHref != null) || (nodeOnClick != null)) {
      Object nodeId = getNodeIdx(node);
      String href;
      if (nodeHref != null) {
        // Example: nodeHref "page?id={0}" with key "5" gives "page?id=5". The key is passed as a
        // String, so no number formatting applies, but MessageFormat quote rules do.
        href = MessageFormat.format(nodeHref, nodeId, label);
      } else {
        // With only an onclick pattern, a no-op href keeps the anchor clickable.
        href = "javascript:;";
      }
      String onclick;
      if (nodeOnClick != null) {
        onclick = MessageFormat.format(nodeOnClick, nodeId, label);
      } else {
        onclick = null;
      }
      out.tagOpen("a").atribOpt("href", out.escape(href)).atribOpt("title", out.escape(node.getNodeTitle())).atribOpt("class", linkStyleClass).atribOpt("onclick", onclick == null ? null : out.escape(onclick)).tagClose();
    }
    out.print(out.escape(label));
    if ((nodeHref != null) || (nodeOnClick != null)) {
      out.tagEnd("a");
    }
  }


  // Every input shares one name, inputName or else the tree name, so radio inputs form a single
  // group across the whole tree. The value is the inputProp value of the bean, or the node key.
  private void renderNodeInput(HtmlWriter out, NodeData node) throws IOException, TagLibEx {
    out.tagOpen("input");
    out.atrib("type", inputType);

    if (inputName != null) {
      out.atrib("name", inputName);
    } else {
      out.atrib("name", getTreeName());
    }
    if (inputProp != null) {
      out.atrib("value", TagLibUtils.findProperty(
              inputProp, node.getNodeBean(), getClass().getSimpleName(), pageContext).toString());
    } else {
      out.atrib("value", getNodeIdx(node));
    }
    // Radio inputs take their checked state from the selected bean and checkboxes from the checked
    // collection.
    if ("radio".equalsIgnoreCase(inputType) && isNodeSelected(node)) {
      out.atrib("checked", "checked");
    } else if ("checkbox".equalsIgnoreCase(inputType) && isNodeChecked(node)) {
      out.atrib("checked", "checked");
    }
    out.print("/>");
  }

  // The single top-level root gets a blank image; otherwise the last sibling gets the end
  // connector and the others the tee connector.
  private void renderNodeImage(HtmlWriter out, NodeData node) throws IOException, TagLibEx {
    String src;
    if (node.isFirstSingleRoot()) {
      src = imageBase + "treeClearPixel.gif";
    } else if (node.isLast()) {
      src = imageBase + "treeItemLast.gif";
    } else {
      src = imageBase + "treeItem.gif";
    }
    out.img(src, getTreeName() + getNodeIdx(node) + "NodeImage", null, "", null, null, null, null);
  }

  // The left cell draws the vertical line that links later siblings, and the right cell holds the
  // child tables.
  private void renderSubRowStart(HtmlWriter out, NodeData node) throws IOException {
    out.println("<tr>");
    out.println("<td style=\"" + getBackStyle(node) + "\" valign=\"top\" ></td>");
    out.println("<td class=\"nodeBody\"  valign=\"top\">");
  }

  private void renderSubRowEnd(HtmlWriter out, NodeData node) throws IOException {
    out.println("</td>");
    out.println("</tr>");
  }

  private void renderNodeTableEnd(HtmlWriter out, NodeData node) throws IOException {
    out.println("</tbody>");
    out.println("</table>");
  }

  // The line is left out for the last node with children, because no sibling below it needs
  // connecting.
  private String getBackStyle(NodeData node) {
    if (backStyle == null) {
      backStyle = "background-image: url(" + imageBase + "treeLine.gif); background-repeat: repeat-y;";
    }
    if (node.isLast() && node.isSubs()) {
      return ""; // no back line when last node with subs
    } else {
      return backStyle;
    }
  }

  // Always returns a String, either the keyProp value of the bean or the current counter, which
  // lets the selected and checked comparisons use string equality.
  private Object getNodeIdx(NodeData node) throws TagLibEx {
    assert (node != null) : "Invalid Node - null";
    if (keyProp == null) {
      return String.valueOf(nodeIdx);
    } else {
      return TagLibUtils.findProperty(keyProp, node.getNodeBean(), getClass().getSimpleName(), pageContext).toString();
    }
  }

  // A set property wins over name, both for element ids and for the default input name.
  private String getTreeName() {
    if (property != null) {
      return property;
    } else {
      return name;
    }
  }

  // The label is always looked up through labelProp, the title only when titleProp is set; null
  // results keep the empty-string defaults.
  private NodeData getNodeData(Object nodeBean) throws TagLibEx {
    NodeData node = new NodeData();
    node.setNodeBean(nodeBean);
    Object ref;
    ref = TagLibUtils.findProperty(labelProp, nodeBean, nodeBean.getClass().getName(), pageContext);
    if (ref != null) {
      node.setNodeLabel(ref.toString());
    }
    if (titleProp != null) {
      ref = TagLibUtils.findProperty(titleProp, nodeBean, nodeBean.getClass().getName(), pageContext);
      if (ref != null) {
        node.setNodeTitle(ref.toString());
      }
    }
    return node;
  }

  // Resolves the selected bean once per render and compares its string form with the node key.
  // Example: a selected value of 3 matches only the node whose key is "3".
  private boolean isNodeSelected(NodeData node) throws TagLibEx {
    if (selectedName == null) {
      return false;
    }
    if (!selectInit) {
      Object ref;
      selectInit = true;
      ref = TagLibUtils.findBean(pageContext, selectedScopeID, selectedName, selectedProp);
      if (ref != null) {
        selected = ref.toString();
      }
    }
    if (selected == null) {
      return false;
    }
    return selected.equals(getNodeIdx(node).toString());
  }


  // Builds the checked collection once per render. Because the key is a String and contains uses
  // equals, unmapped elements must be Strings to match. Example: an Integer 3 never matches the
  // key "3" unless checkedKeyProp maps it to "3".
  private boolean isNodeChecked(NodeData node) throws TagLibEx, IOException {
    if (checkedName == null) {
      return false;
    }
    if (!checkedInit) {
      Object ref;
      checkedInit = true;
      ref = TagLibUtils.findOptBean(pageContext, checkedScopeID, checkedName, checkedProp);
      checked = buildCollection(ref);
      if (checkedKeyProp != null) {
        List<String> checkKeys = new ArrayList<String>(checked.size());
        for (Object rootElem : checked) {
          // String.valueOf turns a null property value into "null" rather than failing.
          checkKeys.add(String.valueOf(TagLibUtils.findProperty(checkedKeyProp, rootElem, checkedName, pageContext)));
        }
        checked = checkKeys;
      }
    }
    if (checked == null) {
      return false;
    }
    return checked.contains(getNodeIdx(node));
  }

  // Root lookup uses the same scope, name and property that determine the tree name.
  private Collection getRootElems() throws TagLibEx, IOException {
    Object ref = TagLibUtils.findBean(pageContext, scopeID, getName(), property);
    return buildCollection(ref);
  }

  private Collection getSubs(Object parent) throws TagLibEx {
    Object ref = null;
    try {
      // A lookup failure is swallowed on purpose, so beans without the child property become
      // leaves.
      ref = TagLibUtils.findProperty(childProp, parent, parent.getClass().getName(), pageContext);
    } catch (TagLibEx ex) {
    }
    return buildCollection(ref);
  }

  // Normalizes any lookup result into a collection. Null gives the shared empty list, a Collection
  // is used as is, an Object array is converted, and any other single object becomes a one-element
  // list.
  private Collection buildCollection(Object ref) throws TagLibEx {
    Collection rootElems = null;
    if (ref == null) {
      return Collections.EMPTY_LIST;
    }
    if (ref instanceof Collection) {
      rootElems = (Collection) ref;
    } else if (ref instanceof Object[]) {
      rootElems = TagLibUtils.convertToCol(ref, pageContext);
    } else {
      rootElems = new ArrayList();
      rootElems.add(ref);
    }
    return rootElems;
  }

  public String getName() {
    return name;
  }

  /**
   * Set the name of the base or root bean.
   * 
   * @param name Name of bean
   */
  public void setName(String name) {
    this.name = name;
  }

  public String getProperty() {
    return property;
  }

  /**
   * Set the name of a property that returns the root bean or array of root beans.
   * 
   * @param property name of root
   */
  public void setProperty(String property) {
    this.property = property;
  }

  public String getLabelProp() {
    return labelProp;
  }

  public void setLabelProp(String labelProp) {
    this.labelProp = labelProp;
  }

  public String getTitleProp() {
    return titleProp;
  }

  public void setTitleProp(String titleProp) {
    this.titleProp = titleProp;
  }

  public String getChildProp() {
    return childProp;
  }

  public void setChildProp(String childProp) {
    this.childProp = childProp;
  }

  /**
   * Set the name of a property that returns the unique key for a node.
   * 
   * @param keyProp name of the key property
   */
  public void setKeyProp(String keyProp) {
    this.keyProp = keyProp;
  }

  public String getKeyProp() {
    return keyProp;
  }

  public String getScope() {
    return TagLibUtils.convertScopeID(scopeID);
  }

  public void setScope(String scope) {
    // Stored as the numeric scope id that findBean uses for the root lookup.
    scopeID = new Integer(TagLibUtils.convertScope(scope));
  }

  public String getWidth() {
    return width;
  }

  public void setWidth(String width) {
    this.width = width;
  }

  public String getImageBase() {
    return imageBase;
  }

  public void setImageBase(String imageBase) {
    this.imageBase = imageBase;
  }

  public String getLabelClass() {
    return labelClass;
  }

  public void setLabelClass(String labelClass) {
    this.labelClass = labelClass;
  }

  public String getNodeHref() {
    return nodeHref;
  }

  public void setNodeHref(String nodeHref) {
    this.nodeHref = nodeHref;
  }

  public String getNodeOnClick() {
    return nodeOnClick;
  }

  public void setNodeOnClick(String nodeOnClick) {
    this.nodeOnClick = nodeOnClick;
  }

  public String getSelectedClass() {
    return selectedClass;
  }

  public void setSelectedClass(String selectedClass) {
    this.selectedClass = selectedClass;
  }

  public String getSelectedName() {
    return selectedName;
  }

  public void setSelectedName(String selectedName) {
    this.selectedName = selectedName;
  }

  public String getSelectedProp() {
    return selectedProp;
  }

  public void setSelectedProp(String selectedProp) {
    this.selectedProp = selectedProp;
  }

  public String getSelectedScope() {
    return TagLibUtils.convertScopeID(selectedScopeID);
  }

  public void setSelectedScope(String selectedScope) {
    selectedScopeID = new Integer(TagLibUtils.convertScope(selectedScope));
  }

  public String getInputType() {
    return inputType;
  }

  public void setInputType(String inputType) {
    this.inputType = inputType;
  }

  public String getInputProp() {
    return inputProp;
  }

  public void setInputProp(String inputProp) {
    this.inputProp = inputProp;
  }

  public String getInputName() {
    return inputName;
  }

  public void setInputName(String inputName) {
    this.inputName = inputName;
  }

  public String getCheckedScope() {
    return TagLibUtils.convertScopeID(checkedScopeID);
  }

  public void setCheckedScope(String selectedScope) {
    checkedScopeID = new Integer(TagLibUtils.convertScope(selectedScope));
  }

  public String getCheckedName() {
    return checkedName;
  }

  public void setCheckedName(String checkedName) {
    this.checkedName = checkedName;
  }

  public String getCheckedProp() {
    return checkedProp;
  }

  public void setCheckedProp(String checkedProp) {
    this.checkedProp = checkedProp;
  }

  @Override
  public String getTagId() {
    return super.getTagId();
  }

  @Override
  public void setTagId(String tagId) {
    super.setTagId(tagId);
  }

  @Override
  public String getStyleClass() {
    return super.getStyleClass();
  }

  @Override
  public void setStyleClass(String styleClass) {
    super.setStyleClass(styleClass);
  }

  @Override
  public String getStyle() {
    return super.getStyle();
  }

  @Override
  public void setStyle(String style) {
    super.setStyle(style);
  }

  public String getLinkStyleClass() {
    return linkStyleClass;
  }

  public void setLinkStyleClass(String linkStyleClass) {
    this.linkStyleClass = linkStyleClass;
  }

  public String getCheckedKeyProp() {
    return checkedKeyProp;
  }

  public void setCheckedKeyProp(String checkedKeyProp) {
    this.checkedKeyProp = checkedKeyProp;
  }

  @Override
  public String toString() {
    // Includes the per-render caches checked and selected, so the output depends on when it is
    // called during rendering.
    StringBuffer buf = new StringBuffer();
    buf.append("<TreeTextTag");
    buf.append(" checked=").append("'").append(checked).append("'");
    buf.append(" selected=").append("'").append(selected).append("'");
    buf.append(" property=").append("'").append(property).append("'");
    buf.append(" labelProp=").append("'").append(labelProp).append("'");
    buf.append(" titleProp=").append("'").append(titleProp).append("'");
    buf.append(" childProp=").append("'").append(childProp).append("'");
    buf.append(" keyProp=").append("'").append(keyProp).append("'");
    buf.append("/>");
    return buf.toString();
  }

  public String toXML() {
    return "<TreeTextTag />";
  }

  // Per-node holder created by getNodeData. renderNodes sets the last, single-root and subs flags
  // before the render methods read them.
  static class NodeData {
    private String nodeLabel = "";
    private String nodeTitle = "";
    private String valign;
    private boolean last;
    private boolean subs;
    private boolean firstRoot;
    private Object nodeBean;

    public String getNodeLabel() {
      return nodeLabel;
    }

    public void setNodeLabel(String nodeLabel) {
      this.nodeLabel = nodeLabel;
    }

    public String getValign() {
      return valign;
    }

    public void setValign(String valign) {
      this.valign = valign;
    }

    public boolean isLast() {
      return last;
    }

    public void setLast(boolean last) {
      this.last = last;
    }

    public boolean isSubs() {
      return subs;
    }

    public void setSubs(boolean subs) {
      this.subs = subs;
    }

    public boolean isFirstSingleRoot() {
      return firstRoot;
    }

    public void setFirstSingleRoot(boolean firstRoot) {
      this.firstRoot = firstRoot;
    }

    public Object getNodeBean() {
      return nodeBean;
    }

    public void setNodeBean(Object nodeBean) {
      this.nodeBean = nodeBean;
    }

    public String getNodeTitle() {
      return nodeTitle;
    }

    public void setNodeTitle(String nodeTitle) {
      this.nodeTitle = nodeTitle;
    }

    @Override
    public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("<NodeData");
      buf.append(" nodeLabel=").append("'").append(this.nodeLabel).append("'");
      buf.append(" valign=").append("'").append(this.valign).append("'");
      buf.append(" last=").append("'").append(this.last).append("'");
      buf.append(" subs=").append("'").append(this.subs).append("'");
      buf.append(" firstRoot=").append("'").append(this.firstRoot).append("'");
      buf.append("/>");
      return buf.toString();
    }
  }
}
