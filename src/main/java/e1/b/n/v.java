package e1.b.n;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Forwarding interface: the shrunk name of kotlinx.serialization.internal.GeneratedSerializer that
 * the decompiled serializers implement; each real callback goes to the shrunk member they override.
 */
public interface v<T> extends GeneratedSerializer<T> {
    SerialDescriptor a();

    KSerializer<?>[] b();

    Object c(Decoder decoder);

    void d(Encoder encoder, Object value);

    KSerializer<?>[] e();

    @Override
    default SerialDescriptor getDescriptor() {
        return a();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return b();
    }

    @SuppressWarnings("unchecked")
    @Override
    default T deserialize(Decoder decoder) {
        return (T) c(decoder);
    }

    @Override
    default void serialize(Encoder encoder, T value) {
        d(encoder, value);
    }

    @Override
    default KSerializer<?>[] childSerializers() {
        return e();
    }
}
