/*
 * Constants holder with no members; its private constructor blocks instantiation from outside the
 * class.
 */
package xcrash.buildconfig;

public final class XcrashConstants {
  private XcrashConstants() {}
}
