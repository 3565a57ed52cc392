package inc.chaos.ally.commons.io.filter;

import java.io.File;

import org.apache.commons.io.filefilter.AbstractFileFilter;

/**
 * A filter that can be handed to commons-io, but with simpler methods to override.
 *
 */
public class IoFilterBase extends AbstractFileFilter {
  @Override
  public final boolean accept(File file) {   
    return doAccept(file);
  }

  /**
   * Subclasses must override at least one doAccept form, because the commons-io defaults route
   * each accept form through the other.
   */
  protected boolean doAccept(File file) {
    return super.accept(file);
  }
  
  @Override
  public final boolean accept(File dir, String name) {
    return doAccept(dir, name);
  }

  protected boolean doAccept(File dir, String name) {
    return super.accept(dir, name);
  }
}
