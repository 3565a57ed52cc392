<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib uri="http://inc.chaos/tags/front" prefix="f" %>
<f:front>front body</f:front>
call: <f:serviceCall service="${42}" name="doubleValue"/>
load: <f:loader service="${'chaos'}" name="length"/>
<f:modelBean name="model">model body</f:modelBean>
<f:ctrlModel>ctrl model body</f:ctrlModel>
<f:ctrlParas>never shown</f:ctrlParas>
<f:ctrlDefineObjects/>
