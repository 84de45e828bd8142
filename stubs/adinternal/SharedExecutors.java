package adinternal;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/** Stand-in for the ads SDK's shared executors. */
public final class SharedExecutors {
    public static final ThreadPoolExecutor background = (ThreadPoolExecutor) Executors.newCachedThreadPool();
}
