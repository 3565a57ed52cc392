/*
 * Abstract writer base that keeps a fixed output object, which getOutput returns, and makes
 * newLine call println; the no-argument constructor leaves the output null.
 */
package inc.chaos.writer;

import java.io.IOException;

public abstract class ChaosWriterBase <O> 
extends ChaosWriterAdapter  {

	private static final String CLASS_SHORT = "ChaosWriterBase";
	protected final O outputObject;
	
	protected ChaosWriterBase() {
		outputObject = null;
	}
	
	protected ChaosWriterBase(O output) {
		outputObject = output;
	}
	
	// ChaosWriter .....

	public O getOutput() throws IOException {
		return outputObject;
	}
	@Override
	public void newLine() throws IOException {
		println();
	}
	
	public String getClassShort() {
		return CLASS_SHORT;
	}	
}
