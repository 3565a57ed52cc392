/*
 * Declares a writer over an output of type O whose print overloads return the writer so calls can
 * chain, while the println overloads return nothing and end a chain. The print results use the raw
 * ChaosWriter type, so a chain loses O after its first call. Indentation is handled through a tab
 * string that can be read, replaced, increased and decreased. The nested interfaces let other
 * objects write themselves into a writer.
 */
package inc.chaos.writer;

import java.io.IOException;

public interface ChaosWriter<O> {

	/**
	 * Four spaces; as an interface field it is implicitly public static final and shared by every
	 * implementation.
	 */
	public String TAB = "    ";

	O getOutput() throws IOException;


	/* writer - wrap */

	void flush() throws IOException;

	void close() throws IOException;


	/* writer - methods */

	void newLine() throws IOException;

	ChaosWriter print(boolean v) throws IOException;

	ChaosWriter print(char v) throws IOException;

	ChaosWriter print(int v) throws IOException;

	ChaosWriter print(long v) throws IOException;

	ChaosWriter print(float v) throws IOException;

	ChaosWriter print(double v) throws IOException;

	ChaosWriter print(char[] v) throws IOException;

	ChaosWriter print(String v) throws IOException;

	ChaosWriter print(Object v) throws IOException;

	void println() throws IOException;

	void println(boolean v) throws IOException;

	void println(char v) throws IOException;

	void println(int v) throws IOException;

	void println(long v) throws IOException;

	void println(float v) throws IOException;

	void println(double v) throws IOException;

	void println(char[] v) throws IOException;

	void println(String v) throws IOException;

	void println(Object v) throws IOException;

	ChaosWriter tab() throws IOException;

	void tabIncrease();

	void tabDecrease();

	String getTab();

	void setTab(String tab);


	/* interface */

	public interface Write {
		void write(ChaosWriter out);
	}

	public interface out<E extends ChaosWriter> {
		void out(E out);
	}

	public interface WrappedWriter<O, W extends ChaosWriter<O>> {

		public W getWrappedWriter();
	}

}
