/*
 * Abstract base type that declares nothing beyond what it inherits from SystemProperties.
 */
package app.base;

import util.SystemProperties;

public abstract class AppBaseView extends SystemProperties {
}
