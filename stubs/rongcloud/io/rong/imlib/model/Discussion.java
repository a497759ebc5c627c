/* Stand-in for RongCloud's Discussion (io.rong.imlib.model): only a type here (an event the app's list ignores). */
package io.rong.imlib.model;

/**
 * Empty here; the SDK's Discussion carries id, name and members.
 */
public class Discussion {
}
