/*
 * Combines reading and writing of resource infos into one interface.
 */
package inc.chaos.io.file;

public interface ResourceDao<I extends ResourceInfo> extends ResourceReader<I>, ResourceWriter<I> {
}
