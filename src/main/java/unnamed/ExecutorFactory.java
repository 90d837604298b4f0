/*
 * Creates an executor on each call to a(), its kind fixed by index: POOL_FIXED yields a fixed pool
 * of four threads and POOL_SINGLE a single-thread executor, each with its own thread factory.
 */
package unnamed;

import java.util.concurrent.Executors;

import lib.files.concurrent.PoolThreadFactory;
import lib.files.concurrent.SingleThreadFactory;

public final class ExecutorFactory extends d1.s.c.l implements d1.s.b.a {
    
    public final int index;

    public static final ExecutorFactory POOL_FIXED = new ExecutorFactory(0);
    
    public static final ExecutorFactory POOL_SINGLE = new ExecutorFactory(1);
    
    @Override
    public final Object a() {
        switch (index) {
            case 0: 
                // Each call returns a new executor, so two calls give two separate pools.
                return Executors.newFixedThreadPool(4, new PoolThreadFactory());
            case 1: 
                return Executors.newSingleThreadExecutor(new SingleThreadFactory());
            default: 
                throw null;
        }
    }
    
    public ExecutorFactory(int i) {
        super(0);
        index = i;
    }
}
