package inc.chaos.tag.jsp.xhtml.ui;

/** Marker interface for Layout Tags
 @deprecated Use  {@link UiElem} style
 replace
 <pre>
     <sui:layout id="main-054" boxy >
            <sui:row>
                  <sui:column> This column has width 100</sui:column>
            </sui:row>
            <sui:row>
                <sui:column> left </sui:column>
                <sui:column> right </sui:column>
            </sui:row>
    </sui:layout>
 </pre>

 By
 <pre>
    <sui:El2Table>
         <ui:Element tag= sui:layout >
             <sui:row>
                  <sui:column> This column has width 100</sui:column>
             </sui:row>
             <sui:row>
                 <sui:column> left </sui:column>
                 <sui:column> right </sui:column>
             </sui:row>
         </ui:Element >
    </sui:El2Table >
 </pre>
 */
@Deprecated
public interface UiLayout {
}
