package e1.b.n;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Forwarding subclass: the shrunk name of PluginGeneratedSerialDescriptor, with its shrunk addElement. */
public class a1_2 extends PluginGeneratedSerialDescriptor {
    public a1_2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void h(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
