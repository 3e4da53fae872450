package compat;

import helper.FragmentHelper;

/** Stand-in for the action bar that the window decor supplies. */
public final class WindowActionBar extends FragmentHelper {
}
