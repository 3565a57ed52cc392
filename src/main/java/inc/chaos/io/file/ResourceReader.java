/*
 * Finds resource infos, either as a list matching a filter or as one resource chosen by a filter
 * or by source path.
 */
package inc.chaos.io.file;

import inc.chaos.data.media.ResourceFilter;

import java.util.List;

public interface ResourceReader<I extends ResourceInfo> {
    List<I> findResources(ResourceFilter resourceFilter);
    I loadResource(ResourceFilter resourceFilter) throws FileEx;
    I loadResource(String srcPath) throws FileEx;
}
