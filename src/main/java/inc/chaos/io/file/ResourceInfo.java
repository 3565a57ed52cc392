package inc.chaos.io.file;

import inc.chaos.base.anno.Beta;
import inc.chaos.data.Info;

/**
 * Information about a resource in a ResourceSys.
 */
@Beta
public interface ResourceInfo extends Info {

    String getUri();  // the uri in the resource sys
    boolean isLocal();  // Is local or in the cloud.

    boolean isFolder();

    /**
     * An info may describe a resource not yet created, see ResourceInfoFactory.createPathInfo.
     */
    boolean isExisting();


    String getPath();  // the path in ResourceSys.
    String getResourceType();

    long getSize();
}
