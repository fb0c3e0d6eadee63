/*
 * Lets one thread wait for another to report an outcome. d() blocks on a one-count latch for up to
 * the timeout given at construction. b(boolean) stores its flag in c and releases that latch.
 * c(boolean) and a() set and read a separate flag b, and e() reads back what b(boolean) stored.
 */
package io.sentry.android.core;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import v1.ListFactory;

/** Hint whose d() blocks on a latch until b(boolean) records the result. */
public final class z_2
    implements io.sentry.hints.a_2,
        io.sentry.hints.c_2,
        io.sentry.hints.f_2,
        io.sentry.hints.b_2 {

  /**
   * Wait limit for d() in milliseconds; with zero or less, await does not wait and reports only
   * whether the latch is already open.
   */
  public final long e;
  public CountDownLatch d = new CountDownLatch(1);
  public boolean b = false;
  public boolean c = false;

  public final ILogger f;

  public z_2(final long timeoutMs, final ILogger logger) {
    this.e = timeoutMs;
    ListFactory.requireNonNull("ILogger is required.", logger);
    this.f = logger;
  }

  @Override
  public final boolean a() {
    return b;
  }

  @Override
  public final void b(final boolean tryComplete) {
    c = tryComplete;
    // The latch starts at one, so the first call releases every waiter; later calls leave the
    // count at zero.
    d.countDown();
  }

  @Override
  public final void c(final boolean success) {
    this.b = success;
  }

  @Override
  public final boolean d() {
    try {
      // True if b(boolean) ran before the time ran out, false on timeout.
      return d.await(this.e, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      // Catching the exception cleared the thread's interrupt status; setting it again lets
      // callers up the stack still see it.
      Thread.currentThread().interrupt();
      f.log(SentryLevel.ERROR, "Exception while awaiting on lock.", e);
    }
    return false;
  }

  @Override
  public final boolean e() {
    return c;
  }
}
