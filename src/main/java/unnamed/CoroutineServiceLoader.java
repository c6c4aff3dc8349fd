/*
 * Supplies coroutine service instances directly from fixed arrays instead of scanning service
 * configuration files. Each method returns an iterator over exactly one hard-coded implementation,
 * so the order is always the same. Any failure during construction is rethrown as
 * ServiceConfigurationError, the error type ServiceLoader callers already expect.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class CoroutineServiceLoader {

  /**
   * Load services of type {@link kotlinx.coroutines.internal.MainDispatcherFactory} and returns the
   * instances of them.
   *
   * The order of the resulting list is stable and
   * corresponds to the order of {@link java.util.ServiceLoader#iterator ServiceLoader.iterator} output.
   */
  public static Iterator loadDispatcherFactories() {
    // Yields a one-element iterator holding a new AndroidDispatcherFactory; a fresh instance is
    // built on every call.
    try {
      return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}
      ).iterator();
    } catch (Throwable e) {
      // Wrapping keeps the original throwable as the cause while presenting the ServiceLoader
      // failure type.
      throw new ServiceConfigurationError(e.getMessage(), e);
    }
  }

  /**
   * Load services of type {@link kotlinx.coroutines.CoroutineExceptionHandler} and returns the instances
   * of them.
   *
   * The order of the resulting list is stable and
   * corresponds to the order of {@link java.util.ServiceLoader#iterator ServiceLoader.iterator} output.
   */
  public static Iterator loadExceptionHandlers() {
    // Yields a single new AndroidExceptionPreHandler per call, so the handler list always has
    // exactly one entry.
    try {
      return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}
      ).iterator();
    } catch (Throwable e) {
      throw new ServiceConfigurationError(e.getMessage(), e);
    }
  }
}
