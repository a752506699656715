/*
 * Empty base type for models; it declares no state or behaviour.
 */
package mvp.model;

public class BaseModel {
}
