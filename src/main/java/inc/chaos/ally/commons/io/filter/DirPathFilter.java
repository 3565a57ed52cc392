package inc.chaos.ally.commons.io.filter;

import inc.chaos.io.file.ResourceSys;

import java.io.File;

/**
 * Filter files from commons-io by path prefix, where commons-io is working on real
 * files and we want to match a virtual path.
 *
 */
public class DirPathFilter extends IoFilterBase {
  final String startWith;
  final ResourceSys fileSys;
  
  public DirPathFilter(final String startWith, final ResourceSys fileSys) {
    this.startWith = startWith;
    this.fileSys = fileSys;
  }

  @Override
  public boolean doAccept(File dir) {
    // Plain string prefix test, so a start of "/a" also accepts "/ab".
    final String path = fileSys.toVirtualPath(dir.getPath());
    
    return path.startsWith(startWith);
  }
  
  @Override
  public boolean doAccept(File dir, String name) {
    // The name is not consulted; the directory's virtual path alone decides, so every entry of a
    // matching directory passes.
    final String path = fileSys.toVirtualPath(dir.getPath());
    
    return path.startsWith(startWith);
  }
  
}
