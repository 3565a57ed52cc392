/*
 * Value tag that stores its value attribute in the dynamic attribute map.
 */
package inc.chaos.front.jsp.tag;

import javax.el.ValueExpression;

public abstract class SimpleValueTag  extends SimpleDynTag {

    public Object getValue(){
        return getAtrib("value");
    }

    public void setValue(Object value){
        if (value instanceof ValueExpression){
            ValueExpression ve = (ValueExpression) value;
            // Evaluates the expression at once in the current EL context and stores the result; a
            // null result removes the value.
            setAtrib("value",ve.getValue(getJspContext().getELContext()));
        } else
            setAtrib("value",value);
    }


}
