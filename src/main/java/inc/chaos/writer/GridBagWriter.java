/*
 * Writer that adds Swing components to an AWT container, by default a new JPanel with
 * GridBagLayout, which getOutput returns. Its indentation methods do nothing, tab returns this,
 * and getTab returns null.
 */
package inc.chaos.writer;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.io.IOException;

import javax.swing.JPanel;

public class GridBagWriter
extends ChaosWriterAdapter {
	private static final String CLASS_SHORT = "GridBagWriter";
	private Container cont;
	/**
	 * Public cursor fields: newLine and println() move them to column 0 of the next row.
	 */
	public int X;
	public int Y;
	
	public GridBagWriter() {
		cont = new JPanel(new GridBagLayout());		
	}
	
	public GridBagWriter(Container cont) {
		this.cont = cont;		
	}
	
	public Object getOutput() throws IOException {
		return getCont();
	}
	
	@Override
	public void newLine() throws IOException {
		Y++;
		X = 0;
	}
	
	@Override
	public void println() throws IOException {
		newLine();
	}
	
	@Override
	public void println(Object o) throws IOException {
		// The object must be a Component, or the cast throws ClassCastException. It is added
		// without constraints, and Y advances while X keeps its value.
		getCont().add((Component) o);
		Y++;
	}
	
	@Override
	public ChaosWriter tab() throws IOException {
		return this;
	}
	@Override
	public void tabIncrease() {
	}
	@Override
	public void tabDecrease() {
	}
	@Override
	public String getTab() {
		return null;
	}
	@Override
	public void setTab(String indent) {
	}
	
	//getter, setter .................
	public Container getCont() {
		return cont;
	}
	public void setCont(Container cont) {
		this.cont = cont;
	}
	
	public String getClassShort() {
		return CLASS_SHORT;
	}	
}
