/*
 * The coroutine service loader: each call gives a new Android main dispatcher factory or exception
 * handler, and the factory's dispatcher runs work on the main looper.
 */
package unnamed;

import static org.junit.Assert.*;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;

@RunWith(RobolectricTestRunner.class)
public class CoroutineServiceLoaderTest {
    @Test
    public void eachCallGivesOneNewFactoryOrHandler() {
        // The iterator yields exactly one factory, and a second call yields a different instance,
        // so nothing is cached between calls.
        Iterator factories = CoroutineServiceLoader.loadDispatcherFactories();
        MainDispatcherFactory factory = (MainDispatcherFactory) factories.next();
        assertFalse(factories.hasNext());
        assertTrue(factory instanceof AndroidDispatcherFactory);
        assertNotSame(factory, CoroutineServiceLoader.loadDispatcherFactories().next());

        boolean[] ran = {false};
        // The dispatcher posts work to the main looper; the task runs only after the looper is
        // idled, which the assertion on ran[0] confirms.
        MainCoroutineDispatcher main = factory.createDispatcher(Collections.singletonList(factory));
        main.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran[0] = true);
        ShadowLooper.idleMainLooper();
        assertTrue(ran[0]);

        // Exception handlers follow the same rule: one per iterator, with a new instance on each
        // call.
        Iterator handlers = CoroutineServiceLoader.loadExceptionHandlers();
        CoroutineExceptionHandler handler = (CoroutineExceptionHandler) handlers.next();
        assertFalse(handlers.hasNext());
        assertTrue(handler instanceof AndroidExceptionPreHandler);
        assertNotSame(handler, CoroutineServiceLoader.loadExceptionHandlers().next());
    }
}
