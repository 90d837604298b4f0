package inject.scope;

/** Held by a scoped binding's field until the binding is first made; the marker is also its lock. */
public final class UninitializedMarker {
}
