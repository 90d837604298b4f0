/*
 * Converts an UpdateApp to and from a structure of eight nullable elements. Index 0 holds a list
 * of strings, followed by latestVersion, latestVersionCode, force, time, url, appVersion and
 * appVersionCode at indices 1 to 7, in the order the static block registers them. Decoding takes
 * either the in-order path or the index loop, setting bit 1 << index for each element read. It
 * passes the mask and the eight values, in index order, to the UpdateApp constructor. Encoding
 * writes the list unconditionally; each later element is written only when it differs from a fixed
 * comparison value or the format requests defaults.
 */
package app.update.serializer;

import com.melvetia.mytv.api.model.update.UpdateApp;

import d1.s.c.k;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import e1.b.n.a1_2;
import e1.b.n.b1_2;
import e1.b.n.c0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import e1.b.n.m1;
import e1.b.n.v;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

public final class UpdateAppSerializer implements v {
    public static final UpdateAppSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public Object c(Decoder decoder) {
        // These locals are shared by both decoding branches so one constructor call at the end
        // serves either path.
        List<String> list;
        String latestVersion;
        Integer latestVersionCode;
        Integer force;
        Integer time;
        String url;
        String appVersion;
        Integer appVersionCode;
        int bitMask0;
        k.e(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        if (input.decodeSequentially()) {
            // Sequential decoding: every element is present, so all bits are set.
            list = (List) input.decodeNullableSerializableElement(desc, 0, BuiltinSerializersKt.ListSerializer(m1.b), null);
            latestVersion = (String) input.decodeNullableSerializableElement(desc, 1, m1.b, null);
            latestVersionCode = (Integer) input.decodeNullableSerializableElement(desc, 2, c0.b, null);
            force = (Integer) input.decodeNullableSerializableElement(desc, 3, c0.b, null);
            time = (Integer) input.decodeNullableSerializableElement(desc, 4, c0.b, null);
            url = (String) input.decodeNullableSerializableElement(desc, 5, m1.b, null);
            appVersion = (String) input.decodeNullableSerializableElement(desc, 6, m1.b, null);
            appVersionCode = (Integer) input.decodeNullableSerializableElement(desc, 7, c0.b, null);
            // Integer.MAX_VALUE sets bits 0 to 30, covering all eight element bits 1 through 128.
            bitMask0 = Integer.MAX_VALUE;
        } else {
            boolean done = false;
            list = null;
            latestVersion = null;
            latestVersionCode = null;
            force = null;
            time = null;
            url = null;
            appVersion = null;
            appVersionCode = null;
            // The mask starts at zero and gains one bit per element read. For input with only url
            // and force, it ends as 32 | 8 = 40 and the other six values stay null.
            bitMask0 = 0;
            while (!done) {
                // -1 ends the loop, and any index outside 0..7 throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        // A new ListSerializer is created for each read of element 0. The current
                        // list is passed as the old value, so a repeated element is decoded again
                        // and bit 1 stays set.
                        list = (List) input.decodeNullableSerializableElement(desc, 0, BuiltinSerializersKt.ListSerializer(m1.b), list);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        latestVersion = (String) input.decodeNullableSerializableElement(desc, 1, m1.b, latestVersion);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        latestVersionCode = (Integer) input.decodeNullableSerializableElement(desc, 2, c0.b, latestVersionCode);
                        bitMask0 |= 4;
                        break;
                    case 3:
                        force = (Integer) input.decodeNullableSerializableElement(desc, 3, c0.b, force);
                        bitMask0 |= 8;
                        break;
                    case 4:
                        time = (Integer) input.decodeNullableSerializableElement(desc, 4, c0.b, time);
                        bitMask0 |= 16;
                        break;
                    case 5:
                        url = (String) input.decodeNullableSerializableElement(desc, 5, m1.b, url);
                        bitMask0 |= 32;
                        break;
                    case 6:
                        appVersion = (String) input.decodeNullableSerializableElement(desc, 6, m1.b, appVersion);
                        bitMask0 |= 64;
                        break;
                    case 7:
                        appVersionCode = (Integer) input.decodeNullableSerializableElement(desc, 7, c0.b, appVersionCode);
                        bitMask0 |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure is reached only after the loop or the in-order reads complete without
        // throwing.
        input.endStructure(desc);
        // Arguments follow the mask and then index order; several neighbours share a type, so a
        // swap would compile but misplace values.
        return new UpdateApp(bitMask0, list, latestVersion, latestVersionCode, force, time, url, appVersion, appVersionCode);
    }

    @Override
    public void d(Encoder encoder, Object o) {
        UpdateApp value = (UpdateApp) o;
        k.e(encoder, "encoder");
        k.e(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        k.e(value, "self");
        k.e(output, "output");
        k.e(desc, "serialDesc");
        // releaseNotes is written on every call, even when null, with no default check; it is the
        // one name registered with false below.
        output.encodeNullableSerializableElement(desc, 0, BuiltinSerializersKt.ListSerializer(m1.b), value.releaseNotes);
        // Default values are only written when the format asks for them.
        if (!k.a(value.latestVersion, "") || output.shouldEncodeElementDefault(desc, 1)) {
            output.encodeNullableSerializableElement(desc, 1, m1.b, value.latestVersion);
        }
        // Integer elements here are compared against 0 and string elements against "". For
        // example, force 1 with all other fields at their comparison values writes only
        // releaseNotes and force.
        if (!k.a(value.latestVersionCode, 0) || output.shouldEncodeElementDefault(desc, 2)) {
            output.encodeNullableSerializableElement(desc, 2, c0.b, value.latestVersionCode);
        }
        if (!k.a(value.force, 0) || output.shouldEncodeElementDefault(desc, 3)) {
            output.encodeNullableSerializableElement(desc, 3, c0.b, value.force);
        }
        if (!k.a(value.time, 0) || output.shouldEncodeElementDefault(desc, 4)) {
            output.encodeNullableSerializableElement(desc, 4, c0.b, value.time);
        }
        if (!k.a(value.url, "") || output.shouldEncodeElementDefault(desc, 5)) {
            output.encodeNullableSerializableElement(desc, 5, m1.b, value.url);
        }
        // appVersion and appVersionCode are compared against "2.0.3" and 200003 rather than "" or
        // 0, so an UpdateApp carrying exactly those values omits both elements when the format
        // skips defaults.
        if (!k.a(value.appVersion, "2.0.3") || output.shouldEncodeElementDefault(desc, 6)) {
            output.encodeNullableSerializableElement(desc, 6, m1.b, value.appVersion);
        }
        if (!k.a(value.appVersionCode, 200003) || output.shouldEncodeElementDefault(desc, 7)) {
            output.encodeNullableSerializableElement(desc, 7, c0.b, value.appVersionCode);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] e() {
        // One entry per element in index order; a change to any element's type must be mirrored
        // here, in c, in d and in the static block.
        return new KSerializer[]{b1.a.q.a.l0(BuiltinSerializersKt.ListSerializer(m1.b)), b1.a.q.a.l0(m1.b), b1.a.q.a.l0(c0.b), b1.a.q.a.l0(c0.b), b1.a.q.a.l0(c0.b), b1.a.q.a.l0(m1.b), b1.a.q.a.l0(m1.b), b1.a.q.a.l0(c0.b)};
    }

    @Override
    public SerialDescriptor a() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] b() {
        return b1_2.a;
    }

    static {
        UpdateAppSerializer $serializer = new UpdateAppSerializer();
        INSTANCE = $serializer;
        // The count 8 must equal the number of names registered below. These names are camelCase,
        // unlike the snake_case names used by JsSerializer, and only releaseNotes is passed false.
        a1_2 serialClassDesc = new a1_2("com.melvetia.mytv.api.model.update.UpdateApp", $serializer, 8);
        serialClassDesc.h("releaseNotes", false);
        serialClassDesc.h("latestVersion", true);
        serialClassDesc.h("latestVersionCode", true);
        serialClassDesc.h("force", true);
        serialClassDesc.h("time", true);
        serialClassDesc.h("url", true);
        serialClassDesc.h("appVersion", true);
        serialClassDesc.h("appVersionCode", true);
        descriptor = serialClassDesc;
    }
}
