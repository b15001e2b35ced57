/*
 * Holds the variable-id constants used by this package's bindings.
 */
package com.obsadex.drivingtest;

/** The layouts bind no variables: only the id every binding has. */
public class BR {
  public static final int _all = 0;
}
