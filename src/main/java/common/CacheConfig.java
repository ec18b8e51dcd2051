/*
 * An empty final class with no members, holding no state or behaviour.
 */
package common;

public final class CacheConfig {
}
