/*
 * Holds identifiers for three menu resources, numbered consecutively from 0x7f0e0000.
 */
package com.obsadex.drivingtest;

public final class R$menu {
  public static final int example_menu = 0x7f0e0000;

  public static final int example_menu2 = 0x7f0e0001;

  public static final int menu_pop = 0x7f0e0002;

  private R$menu() {
  }
}
