package a1.a.b;

import dagger.hilt.internal.GeneratedComponentManager;

/** Forwarding interface: the shrunk name of Hilt's GeneratedComponentManager (b = generatedComponent). */
public interface b extends GeneratedComponentManager<Object> {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
