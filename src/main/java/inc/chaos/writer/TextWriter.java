/*
 * Subtype adding no methods; XmlWriter builds on it.
 */
package inc.chaos.writer;

public interface TextWriter<O> extends ChaosWriter<O> {
}
