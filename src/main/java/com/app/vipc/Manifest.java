/*
 * Collects permission name strings as constants in a nested permission class, so code can refer to
 * them by field rather than repeating the literals.
 */
package com.app.vipc;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.app.vipc.permission.C2D_MESSAGE";

    public static final String MESSAGE = "com.app.vipc.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.app.vipc.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.app.vipc.hihonor.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.app.vipc.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.app.vipc.permission.PUSH_WRITE_PROVIDER";

    /**
     * Unlike the others, this name ends with the package name rather than starting with it.
     */
    public static final String vipc = "getui.permission.GetuiService.com.app.vipc";
  }
}
