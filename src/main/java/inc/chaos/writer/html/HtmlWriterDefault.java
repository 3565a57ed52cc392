/*
 * Writes HTML markup through a wrapped ChaosWriter, building on XmlWriterDefault's tag and
 * attribute primitives and returning this so calls chain. The head helpers work as a pair.
 * headStart opens the head element and raises the indent, the caller may add content, and headEnd
 * writes stylesheet, script, icon and no-cache entries before lowering the indent and closing
 * head. head runs that whole sequence in one call. tableStart and tableEnd pair the same way, each
 * raising or lowering the indent twice around the table and tbody elements. Some output goes
 * straight to out rather than through this writer's own print methods.
 */
package inc.chaos.writer.html;

import inc.chaos.string.StringUtil;
import inc.chaos.writer.ChaosWriter;
import inc.chaos.writer.HtmlWriter;
import inc.chaos.writer.xml.XmlWriterDefault;

import java.io.IOException;
import java.util.StringTokenizer;

public class HtmlWriterDefault<O> extends XmlWriterDefault<O> implements HtmlWriter<O> {
    public HtmlWriterDefault(ChaosWriter<O> out) {
        super(out);
    }


    /**
     * Returns HtmlWriter rather than the inherited type, so the indentation call can lead a chain
     * such as tabH().meta(...).newLine().
     */
    @Override
    public HtmlWriter tabH() throws IOException {
        super.tab();
        return this;
    }

    /**
     * <pre>
     * This will print the title tag (&lt;title ...&gt;) in the header.
     * </pre>
     * 
     * @throws IOException
     **/
    @Override
    public HtmlWriter title(String title) throws IOException {
          tagSimple("title", title);
        return this;
    }


    @Override
    public HtmlWriter meta(String equiv, String content) throws IOException {
        // Both attributes go through atribOpt, and the element is finished with tagCloseFinal
        // rather than tagClose followed by tagEnd, so no separate closing tag is written here.
        tagOpen("meta").atribOpt("http-equiv", equiv).atribOpt("content", content).tagCloseFinal();
        return this;
    }

    @Override
    public HtmlWriter metaJavaScript(String src, String scriptBody) throws IOException {
        // The type attribute is written with atrib while src uses atribOpt. The opening tag is
        // closed before any body, so the body sits inside the element.
        tagOpen("script");
            atrib("type","text/javascript");
            atribOpt("src",src);
        tagClose();
        if(scriptBody!=null) {
            // With a body, the script goes on its own lines and four spaces are printed before the
            // end tag, lining it up one step in. Without one, the end tag follows the opening tag
            // directly.
            out.newLine();
            out.print(scriptBody);
            out.newLine();
            out.print("    ");
        }
        tagEnd("script");
        return this;
    }

    @Override
    public HtmlWriter metaStyleSheet(String location) throws IOException {
        metaLink("stylesheet", location,"text/css");
        return this;
    }


    @Override
    public HtmlWriter metaFavIconLink(String location) throws IOException {
        metaLink("shortcut icon", location, null);
        return this;
    }

    public HtmlWriter metaLink(String rel, String href , String type) throws IOException {
        // href and rel use atrib, while type uses atribOpt. metaFavIconLink relies on this by
        // passing a null type.
        tagOpen("link").atrib("href", href).atrib("rel", rel)
            .atribOpt("type",type)
        .tagCloseFinal();
        return this;
    }


    /////////////////////////////////////////////////////////////
    // helpers


    public void headNoCache() throws IOException {
        // Writes three http-equiv meta entries, each on its own indented line. headEnd calls this
        // only when noCache is true.
        tabH().meta("pragma"        , "no-cache").newLine();
        tabH().meta("cache-control" , "no-cache").newLine();
        tabH().meta("expires"       , "0").newLine();
    }

    public void head(String title, String styleSheet, String scriptSrc, String favIcon, boolean noCache, String additionalContent) throws IOException {
        // When given, additionalContent is written between the title and the headEnd entries using
        // out's own tab and println, not this writer's tabH.
        headStart(title);
        if( additionalContent!=null)
            out.tab().println(additionalContent);
        headEnd(styleSheet, scriptSrc, favIcon, noCache );
    }

    public void headEnd(String styleSheet, String scriptSrc, String favIcon, boolean noCache) throws IOException {
        if    ( styleSheet != null    )
            tabH().metaStyleSheet(styleSheet).newLine();
        if    ( scriptSrc != null     ) {
            // script sources are separated by commas
            StringTokenizer tokens = new StringTokenizer( scriptSrc, ",", false);
            while( tokens.hasMoreTokens() )
                tabH().metaJavaScript( tokens.nextToken().trim() ,null ).newLine();
        }
        if  ( favIcon != null   )
            tabH().metaFavIconLink(favIcon).newLine();
        if  ( noCache  )
            headNoCache();
        // This tabDecrease undoes the tabIncrease in headStart, so the closing head tag lines up
        // with the opening one.
        tabDecrease();
        tabH().tagEnd("head").newLine();
    }

    public void headStart( String title) throws IOException {
        // The head start tag is followed by a newline and a raised indent, which headEnd later
        // lowers. The title line is written only when title is non-null.
        tagStart("head");
        out.newLine();
        tabIncrease();
        if( title!=null)
            tabH().title(title).newLine();
    }


    /**
     * <pre>
     * Create an html heading
     * &lt;h1&gt; Defines the largest heading 
     * &lt;h6&gt; Defines the smallest heading
     * </pre>
     * 
     * @param level
     *            - int, 1 = h1, 6=h6
     * @param text
     *            - Any
     * @return
     * @throws IOException
     */
    public HtmlWriter h( int level, Object text) throws IOException {
        // The opening tag is built by hand from level, so level 2 and text Intro print "<h2>Intro"
        // before tagEnd("h2") closes it.
        print("<h").print(level).print('>').print(text);
        tagEnd("h"+level);
        return this;
    }


    /**
     * <pre>
     * Create an html heading with optional class and style attributes.
     * Blank class or style values are not output.
     * </pre>
     * 
     * @param level
     *            - int, 1 = h1, 6=h6
     * @param text
     *            - Any
     * @return
     * @throws IOException
     */
    public HtmlWriter h( int level, String text, String styleClass, String style ) throws IOException {
        // Unlike the other h overload, this one builds the opening tag with tagOpen and tagClose
        // so style and class can be added, and it prints text straight to out.
        tagOpen("h"+level);
            atribOpt("style", style );
            atribOpt("class", styleClass );
        tagClose();
        out.print(text);
        tagEnd("h"+level);
        return this;
    }
    public HtmlWriter a( String href, String id, String name, String title , String styleClass, String style, String body ) throws IOException {
        // Composes aOpen, tagBody and tagEnd, so a and aOpen write the same attributes in the
        // order href, name, id, title, class, style.
        aOpen(href,id,name,title,styleClass,style)
            .tagBody( body )
        .tagEnd( "a" );
        return this;
    }
    public HtmlWriter aOpen( String href, String id, String name, String title, String styleClass, String style ) throws IOException {
        tagOpen("a")
            .atribOpt("href", href )
            .atribOpt("name", name )
            .atribOpt("id"    , id    )
            .atribOpt("title"   , title )
            .atribOpt("class"   , styleClass)
            .atribOpt("style"   , style )
        .tagClose();
        return this;
    }
    
    public HtmlWriter img( String src, String id, String name, String alt, String styleClass, String style, String width, String height   ) throws IOException {
        // Attributes are written through atribOpt in the order src, name, id, alt, width, height,
        // class, style. The tag ends with tagCloseFinal, so no separate end tag is written here.
        tagOpen("img")
            .atribOpt("src", src ).atribOpt("name", name ).atribOpt("id"    , id ).atribOpt("alt"   , alt)
            .atribOpt("width" ,  width).atribOpt("height", height).atribOpt("class", styleClass )
            .atribOpt("style", style)
        .tagCloseFinal();
        return this;
    }
    
    
    
    /**
     * The shorter img forms write only src and alt, plus width and height in the four-argument
     * form, and finish with tagCloseFinal like the full form.
     */
    public HtmlWriter img( String src, String alt   ) throws IOException {
        tagOpen("img").atribOpt("src", src ) .atribOpt("alt", alt).tagCloseFinal();
        return this;
    }
    
    public HtmlWriter img( String src, String alt,String width, String height   ) throws IOException {
        tagOpen("img").atribOpt("src", src ) .atribOpt("alt", alt)
            .atribOpt("width" ,  width)
            .atribOpt("height", height).tagCloseFinal();
        return this;
    }
    

    public HtmlWriter cssClass(String value) throws IOException {
        // Adds the attribute only when StringUtil.isEmpty reports false, so an empty value leaves
        // the tag unchanged. Since it writes an attribute, it belongs between tagOpen and the
        // tag's close.
        if(!StringUtil.isEmpty(value))
            atrib("class", value);
        return this;
    }
    
    public HtmlWriter cssStyle(String value) throws IOException {
        if(!StringUtil.isEmpty(value))
            atrib("style", value);
        return this;
    }
    
    
    @Override
    public HtmlWriter tableStart( String name, String id, String styleClass, String style, String spacing, String padding, String border ) throws IOException {
        // The opening tag is ended with a plain ">" on out instead of tagClose, and tbody is then
        // printed as a raw line. The two tabIncrease calls put rows two steps in and must be
        // balanced by tableEnd.
        tabH().tagOpen("table");
            atribOpt( "id",id );
            atribOpt( "name", name );
            atribOpt( "class"  , styleClass );
            atribOpt( "style" , style );
            
            
            atribOpt( "border", border );
            atribOpt( "cellspacing", spacing );
            atribOpt( "cellpadding", padding );
            
        out.print(">");
        out.newLine();
        tabIncrease();
        tabH().println("<tbody>");
        tabIncrease();
        return this;
    }
    public HtmlWriter tableStart( String name, String id, String styleClass, String style, String spacing, String padding, String width, String height, String border ) throws IOException {
        tabH().tagOpen("table");
            atribOpt( "id",id );
            atribOpt( "name", name );
            atribOpt( "class"  , styleClass );
            atribOpt( "style" , style );
            
            
            atribOpt( "border", border );
            atribOpt( "cellspacing", spacing );
            atribOpt( "cellpadding", padding );atribOpt("width",width);atribOpt("height",height);
            
        out.print(">");
        out.newLine();
        tabIncrease();
        tabH().println("<tbody>");
        tabIncrease();
        return this;
    }

    
    @Override
    public HtmlWriter tableEnd() throws IOException {
        // Lowers the indent once before each end tag, mirroring the two raises in tableStart, so
        // tbody closes one step in and table closes at the starting level.
        tabDecrease();
        tabH().tagEnd("tbody").newLine();
        tabDecrease();
        tabH().tagEnd("table").newLine();
        return this;
    }


    @Override
    public HtmlWriter tag(String tagName) throws IOException {
        // tag and both print overrides delegate to XmlWriterDefault and only narrow the return
        // type to HtmlWriter for chaining.
        super.tag(tagName);
        return this;
    }


    @Override
    public HtmlWriter print(Object o) throws IOException {
        super.print(o);
        return this;
    }


    @Override
    public HtmlWriter print(String s) throws IOException {
        super.print(s);
        return this;
    }

    @Override
    public String getClassShort() {
        // Uses the runtime class, so a subclass reports its own simple name without overriding
        // this.
        return this.getClass().getSimpleName();
    }
}
