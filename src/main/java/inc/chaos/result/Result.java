/*
 * Empty common supertype for EditResult and QueryResult.
 */
package inc.chaos.result;

public interface Result {

}
