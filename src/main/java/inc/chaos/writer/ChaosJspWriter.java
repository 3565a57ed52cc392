/*
 * Adapts a JSP page writer to the ChaosWriter interface. Each print and println is forwarded to
 * the wrapped JspWriter, and print returns this so calls can chain. Each println variant prints
 * its value and then calls newLine, so the line break comes from the JspWriter. Indentation is a
 * string held only when styled is true. setTab, tabIncrease and tabDecrease change it, mostly in
 * four-space steps, and tab writes it. When unstyled, these calls do nothing and the indent stays
 * empty.
 */
package inc.chaos.writer;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

public class ChaosJspWriter implements ChaosWriter<JspWriter>{
	
    private final JspWriter writer;
    protected final boolean styled;
	/**
	 * Stays "" unless styled is true; only setTab, tabIncrease and tabDecrease change it.
	 */
	private String indent = "";

	public ChaosJspWriter(JspWriter writer){
		this.writer = writer;
		this.styled = false;
	}
	
    public ChaosJspWriter(JspWriter writer, boolean styled){
    	this.writer = writer; 
    	this.styled = styled;
    }
    
	public ChaosJspWriter(JspWriter writer, boolean styled, String indent) {
		this.writer = writer;
		this.styled = styled;
		// setTab runs after styled is assigned, so an indent passed together with styled false is
		// dropped.
		setTab(indent);
	}
	
	@Override
		public JspWriter getOutput() throws IOException {
			return writer;
		}

		public void flush() throws IOException {
			writer.flush();
		}

		public void close() throws IOException {
			writer.close();
		}
	
	@Override
		public void newLine() throws IOException {
			writer.newLine();
		}

		public ChaosWriter print(boolean b) throws IOException {
			writer.print(b);
			return this;
		}

		public ChaosWriter print(char c) throws IOException {
			writer.print(c);
			return this;
		}

		public ChaosWriter print(int i) throws IOException {
			writer.print(i);
			return this;
		}

		public ChaosWriter print(long l) throws IOException {
			writer.print(l);
			return this;
		}

		public ChaosWriter print(float v) throws IOException {
			writer.print(v);
			return this;
		}

		public ChaosWriter print(double v) throws IOException {
			writer.print(v);
			return this;
		}

		public ChaosWriter print(char[] chars) throws IOException {
			writer.print(chars);
			return this;
		}

		public ChaosWriter print(String s) throws IOException {
			writer.print(s);
			return this;
		}

		public ChaosWriter print(Object o) throws IOException {
			writer.print(o);
			return this;
		}

		public void println() throws IOException {
			newLine();
		}

		public void println(boolean b) throws IOException {
			writer.print(b);
			newLine();
		}

		public void println(char c) throws IOException {
			writer.print(c);
			newLine();
		}

		public void println(int i) throws IOException {
			writer.print(i);
			newLine();
		}

		public void println(long l) throws IOException {
			writer.print(l);
			newLine();
		}

		public void println(float v) throws IOException {
			writer.print(v);
			newLine();
		}

		public void println(double v) throws IOException {
			writer.print(v);
			newLine();
		}

		public void println(char[] chars) throws IOException {
			writer.print(chars);
			newLine();
		}

		public void println(String s) throws IOException {
			writer.print(s);
			newLine();
		}

		public void println(Object o) throws IOException {
			writer.print(o);
			newLine();
		}

	@Override
	public String getTab() {
		return indent;
	}

	/**
	 * A null tab becomes "", which keeps tab() and tabDecrease from ever working on null.
	 */
	public void setTab(String tab) {
		if( styled)
			if( tab == null)
				indent = "";
			else
				indent = tab;
	}

	public void tabIncrease() {
		if( styled)
			indent += "    ";
	}

	/**
	 * Removes four characters from the end, so twelve spaces become eight. An indent of four or
	 * fewer characters, such as exactly "    ", is cleared, since its length is not greater than
	 * four.
	 */
	public void tabDecrease() {
		if( styled)
			if( indent.length() > "    ".length() )
				indent = indent.substring(0,indent.length() - "    ".length());
			else
				indent = "";
	}

	/**
	 * Writes only the current indent and no line break, so callers use it at the start of a line.
	 */
	public ChaosWriter tab() throws IOException {
		if(styled)
			writer.print(indent);
		return this;
	}
}
