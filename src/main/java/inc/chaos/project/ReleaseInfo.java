package inc.chaos.project;

import inc.chaos.data.InfoBean;

/**
 * Das Objekt erlaubt Informationen zum aktuellen Package-Build zu sammeln.
 */

public class ReleaseInfo extends InfoBean {
}
