/*
 * Renders objects as HTML into a caller's StringBuilder. Null values and classes from java.lang
 * packages go through the value formatter as plain text. Lists become a table with one row per
 * element and one column per property. Maps and other beans become two-column tables. BeanUtil
 * supplies property names and values, and each call wraps the same buffer in a new HtmlWriter, so
 * all output appends to that buffer.
 */
package inc.chaos.io.format;

import inc.chaos.bean.BeanEx;
import inc.chaos.bean.BeanUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class BeanFormatterHtml 
extends HtmlFormatterBase 
implements BeanFormatter {
	
	private BeanUtil util;
	
	public BeanFormatterHtml(BeanUtil util) {
		this.util = util;
	}

	@Override
	public StringBuilder formatBean(StringBuilder buffer, Object value)
			throws IOException, BeanEx {
		// A null value has no class to dispatch on, so it is formatted directly and yields the
		// formatter's null text.
		if (value == null) {
			getValueFormatter().formatValue(buffer, value);
		}
		else {
			formatBean(buffer, value, value.getClass());
		}
		return buffer;
	}
	
	@Override
	public StringBuilder formatBean(StringBuilder buffer, Object bean, Class cls)
			throws IOException, BeanEx {
		if (List.class.isAssignableFrom(cls)) {
			formatBeanTable(buffer, (List) bean);
		}
		else if (Map.class.isAssignableFrom(cls)) {
			appendMap(getWriter(buffer), (Map) bean, "Key", "Value");
		}
		else {
			// Matches any package name that begins with java.lang, so String, Integer and classes
			// in its subpackages print as one value rather than as a property table.
			if (cls.getPackageName()
					.startsWith("java.lang")) {
				getValueFormatter().formatValue(buffer, bean);
			}
			else {
				formatBeanInfo(buffer, bean);
			}
		}
		return buffer;
	}
	
	// Format Bean ...............................
	public StringBuilder formatBeanInfo(StringBuilder buffer, Object bean) throws IOException, BeanEx {
		HtmlWriter<String> out = getWriter(buffer);
		BeanUtil util = getUtil();
		Map<String, Object> propMap = util.getPropMap(bean);
		appendMap(out, propMap, "Property", "Value");
		return buffer;
	}
	
	// Format Bean Table ...........................
	public StringBuilder formatBeanTable(StringBuilder buffer, List rows, List headers, List<String> props) throws IOException, BeanEx {
		if (rows.isEmpty()) {
			return buffer;
		}
		BeanUtil util = getUtil();
		HtmlWriter<String> out = getWriter(buffer);
		out.tableStart(null, null, null, null, "2", "2", "0");
		appendTableHeaderRow(out, headers);
		
		for (Object row : rows) {
			out.tabH().tagStart("tr").newLine();
			out.tabIncrease();
			
			// In the base class the row class is ignored and the shared formatter is returned. The
			// value text goes straight into buffer, between the td tags that out writes, because
			// out wraps that same buffer.
			ValueFormatter valueFormatter = getValueFormatter(row.getClass()); 
			for (String propName : props) {
				Object value = util.getProperty(row, propName);
				out.tabH().tagStart("td"); 
				// A null property is written as &nbsp; so the cell is never empty.
				valueFormatter.formatValue(buffer, value, "&nbsp;");
				out.tabH().tagEnd("td");
			}
			out.tabDecrease();
			out.tabH().tagEnd("tr").newLine();
		}
		out.tableEnd(); 
		return buffer;
	}	
	
	public StringBuilder formatBeanTable(StringBuilder buffer, List rows) throws IOException, BeanEx {
		if (rows.isEmpty()) {
			return buffer;
		}
		// Columns come from the first row's class: a list of beans of one class gets that class's
		// property names as its columns.
		return formatBeanTable(buffer, rows, rows.get(0).getClass());
	}
	
	public StringBuilder formatBeanTable(StringBuilder buffer, List rows, Class cls) throws IOException, BeanEx {
		if (rows.isEmpty()) {
			return buffer;
		}
		BeanUtil util = getUtil();
		List<String> propNames = util.getPropNames(cls);
		// The same list serves as header labels and as property names, so the headers show raw
		// property names.
		return formatBeanTable(buffer, rows, propNames, propNames);
	}
	
	public StringBuilder formatBeanTable(StringBuilder buffer, List rows, String... props) throws IOException, BeanEx {
		List<String> propNames = Arrays.asList(props);
		return formatBeanTable(buffer, rows, propNames, propNames);
	}	
	
	public BeanUtil getUtil() {
		return util;
	}
	public void setUtil(BeanUtil util) {
		this.util = util;
	}
}
