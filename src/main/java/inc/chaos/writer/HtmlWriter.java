/*
 * Extends the XML writer with HTML helpers for the head, meta and link entries, headings, anchors,
 * images, CSS attributes and tables, each returning HtmlWriter so calls chain. It narrows tag and
 * both print overloads from their XmlWriter and ChaosWriter return types to HtmlWriter, so a chain
 * keeps the HTML methods after those generic calls. The nested WriteHtml callback lets a component
 * render itself into any such writer.
 */
package inc.chaos.writer;

import java.io.IOException;

public interface HtmlWriter<O> extends XmlWriter<O> {

	HtmlWriter tabH() throws IOException;

	void headEnd(String charset, String title, String description, boolean noCache
	) throws IOException;

	void headStart(String title
	) throws IOException;

	void head(String title, String description, String keywords, String author, boolean noCache, String charset
	) throws IOException;

	void headNoCache() throws IOException;


	HtmlWriter title(String title) throws IOException;

	HtmlWriter meta(String name, String content) throws IOException;

	HtmlWriter metaJavaScript(String type, String src) throws IOException;

	HtmlWriter metaStyleSheet(String href) throws IOException;

	HtmlWriter metaFavIconLink(String href) throws IOException;

	HtmlWriter metaLink(String rel, String type, String href) throws IOException;


	HtmlWriter h(int level, Object body) throws IOException;

	HtmlWriter h(int level, String href, String cssClass, String id) throws IOException;

	HtmlWriter a(String href, String cssClass, String id, String style, String target, String title, String body
	) throws IOException;

	HtmlWriter aOpen(String href, String cssClass, String id, String style, String target, String title
	) throws IOException;

	HtmlWriter img(String src, String alternate) throws IOException;

	/**
	 * Width and height are strings rather than numbers; the eight-argument form adds the CSS
	 * class, id, style and title.
	 */
	HtmlWriter img(String src, String alternate, String width, String height) throws IOException;

	HtmlWriter img(String src, String alternate, String width, String height
			, String cssClass, String id, String style, String title
	) throws IOException;


	HtmlWriter cssClass(String cssClass) throws IOException;

	HtmlWriter cssStyle(String cssStyle) throws IOException;

	HtmlWriter tableStart(String border, String cellSpacing, String cellPadding, String cssClass
			, String style, String width, String id
	) throws IOException;

	/**
	 * Same as the seven-argument form with summary and caption appended.
	 */
	HtmlWriter tableStart(String border, String cellSpacing, String cellPadding, String cssClass
			, String style, String width, String id, String summary, String caption
	) throws IOException;

	HtmlWriter tableEnd() throws IOException;


	/**
	 * Covariant override of XmlWriter.tag, returning HtmlWriter so the chain keeps HTML methods.
	 */
	@Override
	HtmlWriter tag(String element) throws IOException;

	@Override
	HtmlWriter print(Object v) throws IOException;

	@Override
	HtmlWriter print(String v) throws IOException;


	/* interface */

	public interface WriteHtml {

		/**
		 * Declared to throw IOException, unlike ChaosWriter.Write.write.
		 */
		public void writeHtml(HtmlWriter html) throws IOException;
	}
}
