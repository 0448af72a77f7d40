/*
 * An empty abstract base class; it adds no state or behavior.
 */
package oblanor.infrastructure;

public abstract class BaseMapper {

  public BaseMapper() {
    super();
  }

}
