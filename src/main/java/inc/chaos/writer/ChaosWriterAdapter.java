package inc.chaos.writer;

import java.io.IOException;

/**
 * Base of the writers that write to an output of their own. It writes the ChaosWriter methods in
 * terms of a few: every print goes to print(Object), which writes a whole element with
 * println(Object) unless a subclass writes text itself; every println of a value goes to
 * println(Object). Flush and close have nothing to do unless a subclass holds a stream.
 */
@SuppressWarnings("rawtypes")
public abstract class ChaosWriterAdapter implements ChaosWriter {

	public void flush() throws IOException {
	}

	public void close() throws IOException {
	}

	public ChaosWriter print(boolean v) throws IOException {
		return print((Object) String.valueOf(v));
	}

	public ChaosWriter print(char v) throws IOException {
		return print((Object) String.valueOf(v));
	}

	public ChaosWriter print(int v) throws IOException {
		return print((Object) String.valueOf(v));
	}

	public ChaosWriter print(long v) throws IOException {
		return print((Object) String.valueOf(v));
	}

	public ChaosWriter print(float v) throws IOException {
		return print((Object) String.valueOf(v));
	}

	public ChaosWriter print(double v) throws IOException {
		return print((Object) String.valueOf(v));
	}

	public ChaosWriter print(char[] v) throws IOException {
		return print((Object) String.valueOf(v));
	}

	public ChaosWriter print(String v) throws IOException {
		return print((Object) v);
	}

	public ChaosWriter print(Object v) throws IOException {
		println(v);
		return this;
	}

	public void println(boolean v) throws IOException {
		println((Object) String.valueOf(v));
	}

	public void println(char v) throws IOException {
		println((Object) String.valueOf(v));
	}

	public void println(int v) throws IOException {
		println((Object) String.valueOf(v));
	}

	public void println(long v) throws IOException {
		println((Object) String.valueOf(v));
	}

	public void println(float v) throws IOException {
		println((Object) String.valueOf(v));
	}

	public void println(double v) throws IOException {
		println((Object) String.valueOf(v));
	}

	public void println(char[] v) throws IOException {
		println((Object) String.valueOf(v));
	}

	public void println(String v) throws IOException {
		println((Object) v);
	}
}
