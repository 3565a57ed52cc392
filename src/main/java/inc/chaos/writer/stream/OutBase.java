package inc.chaos.writer.stream;

import inc.chaos.io.ChaosOut;
import inc.chaos.writer.ChaosWriter;

import java.io.IOException;

/**
 * Holds the stream and an optional output object. The ChaosWriter printing methods are left to
 * subclasses.
 */
public abstract class OutBase<S, O> implements ChaosOut<S>, ChaosWriter {
    private static final String CLASS_SHORT = "ChaosOutBase";
    /**
     * <pre>
     * The basic stream object used to output data
     * </pre>
     */
    protected S stream;

    /**
     * <pre>
     * If the stream has an object abstracted from it 
     * 
     * This is a descriptive object that optionally allows you to get the actual object that is being output to disk or stream.
     * </pre>
     */
    protected O outputObject;

    public OutBase(S stream) {
        this.stream = stream;
        // With only a stream, getOutput returns null.
        this.outputObject = null;
    }

    protected OutBase(S stream, O outputObject) {
        this.stream = stream;
        this.outputObject = outputObject;
    }

    @Override
    public S getStream() {
        return this.stream;
    }

    /**
     * Replaces the stream without flushing or closing the old one.
     */
    public void setStream(S stream) {
        this.stream = stream;
    }

    void testBlah() throws IOException {
        new ObjectOut<>(new FileOut(""));
    }

    @Override
    public O getOutput() throws IOException {
        return this.outputObject;
    }


    @Override
    public void newLine() throws IOException {
        // The line break is whatever the subclass's println writes. In ObjectOut that is nothing.
        this.println();
    }

    public String getClassShort() {
        return CLASS_SHORT;
    }
}
