<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib uri="http://inc.chaos/tags/ui" prefix="sui" %><%@ taglib uri="http://inc.chaos/tags/android" prefix="android" %>
<sui:ui ns="main-">
<sui:uiView name="start">
<sui:block tagId="b1" cssStyle="color:red">block of ${uiView}</sui:block>
<sui:icon src="/images/treeItem.gif" toolTip="Tip" name="i" binding="#{icon}"/>
<sui:block tagId="b2" rendered="false">hidden block</sui:block>
<sui:layout tagId="l1"><sui:row><sui:cell>left</sui:cell><sui:cell colspan="2">right</sui:cell></sui:row></sui:layout>
<sui:form action="save" method="post">
<sui:formContent>
<sui:formFields>
<sui:formField label="Name">Ann</sui:formField>
</sui:formFields>
<sui:formFields layout="horizontal" cellpadding="3" cellspacing="1">
<sui:formField label="City">Rome</sui:formField>
<sui:formInput label="Age" name="age" value="31" type="text"/>
</sui:formFields>
</sui:formContent>
</sui:form>
<sui:formField label="Alone">by itself</sui:formField>
<sui:filterLayout tagId="f1" name="filter" city="<input name='city'/>" zip="<input name='zip'/>"/>
<sui:field name="f"/>
</sui:uiView>
</sui:ui>
<android:linearLayout><android:textView/></android:linearLayout>[android]
