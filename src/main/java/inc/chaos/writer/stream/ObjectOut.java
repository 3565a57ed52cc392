/*
 * Writes values in binary form to an ObjectOutputStream held by StreamOut, mapping each print
 * overload to the matching primitive or object write method. The println overloads do exactly what
 * print does, with no line separator. println() with no arguments writes nothing, so newLine adds
 * nothing to the stream either.
 */
package inc.chaos.writer.stream;

import inc.chaos.io.ChaosOut;
import inc.chaos.writer.ChaosWriter;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class ObjectOut<O> extends StreamOut<ObjectOutputStream, O> {
    private static final String CLASS_SHORT = "ChaosWriterObjectStream";

    /**
     * Wrapping a stream in a new ObjectOutputStream writes the serialization header right away,
     * which is why these constructors can throw IOException.
     */
    public ObjectOut(OutputStream stream) throws IOException {
        super(new ObjectOutputStream(stream));
    }


    public ObjectOut(ObjectOutputStream stream) {
        super(stream);
    }

    /**
     * Takes the raw stream from co and wraps it, so co and this writer then write to the same
     * underlying stream.
     */
    public ObjectOut( ChaosOut<? extends OutputStream> co ) throws IOException {
        super(new ObjectOutputStream(co.getStream()));
    }


    @Override
    public void println() throws IOException {
        // nop for this one.
    }

    @Override
    public ChaosWriter print(boolean b) throws IOException {
        stream.writeBoolean(b);
        return this;
    }

    @Override
    public ChaosWriter print(char c) throws IOException {
        stream.writeChar(c);
        return this;
    }

    @Override
    public ChaosWriter print(int i) throws IOException {
        stream.writeInt(i);
        return this;
    }

    @Override
    public ChaosWriter print(long l) throws IOException {
        stream.writeLong(l);
        return this;
    }

    @Override
    public ChaosWriter print(float v) throws IOException {
        stream.writeFloat(v);
        return this;
    }

    @Override
    public ChaosWriter print(double v) throws IOException {
        stream.writeDouble(v);
        return this;
    }

    @Override
    public ChaosWriter print(char[] chars) throws IOException {
        // writeChars emits two bytes per char with no length prefix, so "ab" becomes four bytes
        // and a reader cannot tell where one string ends.
        stream.writeChars(new String(chars));
        return this;
    }

    @Override
    public ChaosWriter print(String s) throws IOException {
        stream.writeChars(s);
        return this;
    }

    @Override
    public ChaosWriter print(Object o) throws IOException {
        // writeObject serializes o, so it fails with NotSerializableException for types that do
        // not implement Serializable.
        stream.writeObject(o);
        return this;
    }



    @Override
    public void println(boolean b) throws IOException {
        stream.writeBoolean(b);
    }

    @Override
    public void println(char c) throws IOException {
        stream.writeChar(c);
    }

    @Override
    public void println(int i) throws IOException {
        stream.writeInt(i);
    }

    @Override
    public void println(long l) throws IOException {
        stream.writeLong(l);
    }

    @Override
    public void println(float v) throws IOException {
        stream.writeFloat(v);
    }

    @Override
    public void println(double v) throws IOException {
        stream.writeDouble(v);

    }

    @Override
    public void println(char[] chars) throws IOException {
        stream.writeChars(new String(chars));
    }

    @Override
    public void println(String s) throws IOException {
        stream.writeChars(s);
    }

    @Override
    public void println(Object o) throws IOException {
        stream.writeObject(o);
    }


    @Override
    public String getClassShort() {
        return CLASS_SHORT;
    }

}
