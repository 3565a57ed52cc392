/*
 * Contract for scanning configured locations and returning the resources selected by the given
 * filter settings.
 */
package inc.chaos.data.media;

import inc.chaos.io.file.ResourceInfo;

import java.util.List;

/**
 * Simple media scanner
 *
 * @see inc.chaos.io.file.FileInfo
 */
@Deprecated
public interface ResourceScanner {

	public List<ResourceInfo> findResources(ResourceFilter filter);
}
