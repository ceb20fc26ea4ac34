/*
 * Exposes the app's custom push-message permission string as a compile-time constant.
 */
package com.prisavan.yxb_parent;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.prisavan.yxb_parent.permission.JPUSH_MESSAGE";
  }
}
