/*
 * Hands every ChaosWriter call on to one wrapped writer, so the output, the flushing and the
 * indentation all live in that writer. The print methods and tab answer this wrapper rather than
 * the wrapped writer, so a chain of calls keeps reaching the subclass's own methods. The wrapped
 * writer is fixed at construction.
 */
package inc.chaos.writer;

import java.io.IOException;

/**
 * Base of the writers that write markup onto another writer: every ChaosWriter method is handed on
 * to the wrapped writer out; the print methods answer this writer, so chains stay on it.
 *
 * @param <O> the output of the wrapped writer
 * @param <W> the wrapped writer
 */
public abstract class WriterWrapperBase<O, W extends ChaosWriter<O>> implements ChaosWriter<O> {

	/**
	 * Answered by getClassShort.
	 */
	private static final String CLASS_SHORT = "WriterWrapperBase";

	/**
	 * Final and set only by the constructor; every method forwards to it, so it must not be null.
	 */
	protected final W out;

	protected WriterWrapperBase(W out) {
		this.out = out;
	}

	public O getOutput() throws IOException {
		return out.getOutput();
	}

	public void flush() throws IOException {
		out.flush();
	}

	public void close() throws IOException {
		out.close();
	}

	public void newLine() throws IOException {
		out.newLine();
	}

	/**
	 * Returns this rather than what out.print answers, so chained calls stay on the wrapper.
	 */
	public ChaosWriter print(boolean v) throws IOException {
		out.print(v);
		return this;
	}

	public ChaosWriter print(char v) throws IOException {
		out.print(v);
		return this;
	}

	public ChaosWriter print(int v) throws IOException {
		out.print(v);
		return this;
	}

	public ChaosWriter print(long v) throws IOException {
		out.print(v);
		return this;
	}

	public ChaosWriter print(float v) throws IOException {
		out.print(v);
		return this;
	}

	public ChaosWriter print(double v) throws IOException {
		out.print(v);
		return this;
	}

	public ChaosWriter print(char[] v) throws IOException {
		out.print(v);
		return this;
	}

	public ChaosWriter print(String v) throws IOException {
		out.print(v);
		return this;
	}

	public ChaosWriter print(Object v) throws IOException {
		out.print(v);
		return this;
	}

	/**
	 * The println methods answer nothing, so they only forward.
	 */
	public void println() throws IOException {
		out.println();
	}

	public void println(boolean v) throws IOException {
		out.println(v);
	}

	public void println(char v) throws IOException {
		out.println(v);
	}

	public void println(int v) throws IOException {
		out.println(v);
	}

	public void println(long v) throws IOException {
		out.println(v);
	}

	public void println(float v) throws IOException {
		out.println(v);
	}

	public void println(double v) throws IOException {
		out.println(v);
	}

	public void println(char[] v) throws IOException {
		out.println(v);
	}

	public void println(String v) throws IOException {
		out.println(v);
	}

	public void println(Object v) throws IOException {
		out.println(v);
	}

	/**
	 * Writes the current indentation through the wrapped writer and, like print, answers this
	 * wrapper.
	 */
	public ChaosWriter tab() throws IOException {
		out.tab();
		return this;
	}

	/**
	 * The indentation depth and the tab string are kept by the wrapped writer, not here.
	 */
	public void tabIncrease() {
		out.tabIncrease();
	}

	public void tabDecrease() {
		out.tabDecrease();
	}

	public String getTab() {
		return out.getTab();
	}

	public void setTab(String tab) {
		out.setTab(tab);
	}

	public String getClassShort() {
		return CLASS_SHORT;
	}
}
