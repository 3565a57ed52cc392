/*
 * Writes HTML tables through an HtmlWriter for subclasses: header rows of th cells, single-cell
 * list rows and two-column map rows. Each row is opened with tr, its cells are indented one level,
 * and the level is restored before tr closes. It also holds one ValueFormatter, a
 * ValueFormatterHtml by default, which subclasses fetch for cell values.
 */
package inc.chaos.io.format;

import inc.chaos.writer.HtmlWriter;
import inc.chaos.writer.html.HtmlWriterDefault;
import inc.chaos.writer.string.ChaosWriterString;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class HtmlFormatterBase {
	private ValueFormatter valueFormatter = new ValueFormatterHtml(); 
	
	/**
	 * One header row is built from headers, then each element of rows becomes a row with a single
	 * cell. For example, rows ["a","b"] with header "Name" give a Name column with two rows.
	 */
	protected HtmlWriter<String> appendListTable(HtmlWriter<String> out, List rows, Object... headers) 
	throws IOException {
		out.tableStart(null, null, null, null, "2", "2", "0");
		out.tabH().tagStart("tr").newLine();
		out.tabIncrease();
		for (Object header : headers) {
			appendTableHeaderCell(out, header);
		}
		out.tabDecrease();
		out.tabH().tagEnd("tr").newLine();	
		for (Object row : rows) {
			out.tabH().tagStart("tr").newLine();
			out.tabIncrease();
			appendTableCell(out, row);
			out.tabDecrease();
			out.tabH().tagEnd("tr").newLine();	
		}
		out.tableEnd();
		return out;
	}
	
	protected HtmlWriter<String> appendTableHeaderRow(
			HtmlWriter<String> out, Object... headers) 
	throws IOException {
		// Wraps the varargs in a list so that both overloads share one loop; a List argument
		// selects the other overload rather than becoming a single header.
		return appendTableHeaderRow(out, Arrays.asList(headers));		
	}
	
	protected HtmlWriter<String> appendTableHeaderRow(
			HtmlWriter<String> out, List headers) 
	throws IOException {
		out.tabH().tagStart("tr").newLine();
		out.tabIncrease();
		for (Object header : headers) {
			appendTableHeaderCell(out, header);
		}
		out.tabDecrease();
		out.tabH().tagEnd("tr").newLine();
		return out;
	}
	
	protected HtmlWriter<String> appendTableHeaderCell(
			HtmlWriter<String> out, Object name
			) 
	throws IOException {
		out.tabH().tagSimple("th", name).newLine();
		return out;
	}
	
	protected HtmlWriter<String> appendTableCell(
			HtmlWriter<String> out, Object value
			) 
	throws IOException {
		out.tabH().tagSimple("td", value).newLine();
		return out;
	}
	// Map as Table .................................
	protected void appendMap(
			HtmlWriter<String> out, 
			Map<?,?> map, String keyHeader, String valueHeader ) 
	throws IOException {
		// Uses the same table attributes as the list table, then writes one row per entry, with
		// key and value cells in the map's iteration order.
		out.tableStart(null, null, null, null, "2", "2", "0");
		appendTableHeaderRow(out, keyHeader, valueHeader);
		for (Map.Entry<?, ?> row : map.entrySet()) {
			out.tabH().tagStart("tr").newLine();
			out.tabIncrease();
			appendTableCell(out, row.getKey());
			appendTableCell(out, row.getValue());
			out.tabDecrease();
			out.tabH().tagEnd("tr").newLine();	
		}
		out.tableEnd();
	}
	/**
	 * A new writer is created on every call; only the buffer carries output from one call to the
	 * next.
	 */
	protected HtmlWriterDefault<String> getWriter(
			StringBuilder buffer) {
		return new HtmlWriterDefault<String>(
				new ChaosWriterString(buffer));
	}
	
	
	// Value Formatting
	public ValueFormatter getValueFormatter(Class beanClass) {
		return getValueFormatter();
	}
	public ValueFormatter getValueFormatter() {
		return valueFormatter;
	}
	public void setValueFormatter(ValueFormatter valueFormatter) {
		this.valueFormatter = valueFormatter;
	}
}
