package inject.scope;

/** Checks for scoped bindings kept behind an UninitializedMarker. */
public final class ScopeChecks {
    private ScopeChecks() {
    }

    /** A binding that was made while it was being made (a cycle) leaves two instances: refuse that. */
    public static Object checkReentrant(Object currentInstance, Object newInstance) {
        if (!(currentInstance instanceof UninitializedMarker) && currentInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                    + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }
}
