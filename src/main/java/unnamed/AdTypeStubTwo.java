/*
 * An empty public class; it has no members, state or behavior.
 */
package unnamed;

public class AdTypeStubTwo {}
