/*
 * Contract z_2 implements: b(boolean) stores a flag that e() returns.
 */
package io.sentry.hints;

public interface f_2 {
  boolean e();

  void b(boolean completed);
}
