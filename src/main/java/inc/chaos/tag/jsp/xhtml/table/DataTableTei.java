package inc.chaos.tag.jsp.xhtml.table;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class DataTableTei extends TagExtraInfo
{
  public DataTableTei()
  {
    super();
  }

  /**
   * beanId, where given, is declared with beanClass as its type, or java.lang.Object without one;
   * AT_BEGIN makes it visible from the start of the body.
   */
  public VariableInfo[] getVariableInfo(TagData data)
  {
    List<VariableInfo> varList = new ArrayList<VariableInfo>(2);

    //Define bean, if bean name was given, with the given class or java.lang.Object:
    String beanId = data.getAttributeString("beanId");
    String type = data.getAttributeString("beanClass");
    if(type == null)
      type = "java.lang.Object";
    if(beanId != null)
    {
      varList.add(new VariableInfo(
        beanId,
        type,
        true, VariableInfo.AT_BEGIN));
    }

    //Define index, if index name was given:
    String indexId = data.getAttributeString("indexId");
    // The index is declared as Integer to match the boxed idx the tag stores.
    if(indexId != null)
    {
      varList.add(
        new VariableInfo(
          indexId,
          "java.lang.Integer",
          true, VariableInfo.AT_BEGIN));
    }

    return varList.toArray(new VariableInfo[varList.size()]);
  }


  /**
   * Returns true if this TagData is valid for the associated tag
   */
  public boolean isValid(TagData data)
  {
    //Bean set?
    if(data.getAttribute("bean") == null
       && data.getAttribute("rows") == null)
    {
      // At least one of bean or rows must be given; sortProp and orderProp each require their
      // matching name.
      return false;
    }

    //Sortable, but no name given?
    if(data.getAttributeString("sortProp") != null
       && data.getAttributeString("sortName") == null)
    {
      return false;
    }

    //Orderable, but no name given?
    if(data.getAttributeString("orderProp") != null
       && data.getAttributeString("orderName") == null)
    {
      return false;
    }

    return super.isValid(data);
  }




}
