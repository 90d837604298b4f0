/*
 * Configures the JsonBuilder passed to it; each of the five kinds turns on both lenient parsing
 * and ignoring of unknown keys, then returns the unit value. Kinds 0 to 2 set ignoreUnknownKeys
 * first and kinds 3 and 4 set lenient first, which ends in the same state. SeriesItemClickListener
 * passes prettyJson and compactJson to b1.a.q.a.g to get the objects it decodes and encodes
 * preference values with.
 */
package unnamed;

public final class JsonSettingsConfigurator extends d1.s.c.l<kotlin.Unit> implements d1.s.b.l<kotlinx.serialization.json.JsonBuilder, kotlin.Unit> {
   /**
    * Because every kind sets the same two flags, choosing INSTANCE, decoding, compactJson,
    * encoding or prettyJson does not change the resulting settings.
    */
   public static final JsonSettingsConfigurator INSTANCE = new JsonSettingsConfigurator(0);
   public static final JsonSettingsConfigurator decoding = new JsonSettingsConfigurator(1);
   public static final JsonSettingsConfigurator compactJson = new JsonSettingsConfigurator(4);
   public static final JsonSettingsConfigurator encoding = new JsonSettingsConfigurator(2);
   public static final JsonSettingsConfigurator prettyJson = new JsonSettingsConfigurator(3);
   /** The names the adult-PIN watchers read and write the stored PIN with. */
   public static final JsonSettingsConfigurator READ_CONFIG = decoding;
   /**
    * WRITE_CONFIG is the very same object as encoding, just as READ_CONFIG is decoding, so
    * identity comparisons treat each pair as one instance.
    */
   public static final JsonSettingsConfigurator WRITE_CONFIG = encoding;
   /** The name the favourite film categories' move screen reads. */
   public static final JsonSettingsConfigurator BUILDER_ACTION = INSTANCE;
   /**
    * Fixed at construction. Values outside 0 to 4 reach throw null in m.
    */
   public final int kind;

   public JsonSettingsConfigurator(int kind) {
      super(1);
      this.kind = kind;
   }

   @Override
   public final kotlin.Unit m(kotlinx.serialization.json.JsonBuilder value) {
      kotlin.Unit unit = d1.n.a;
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               if (kind != 3) {
                  if (kind == 4) {
                     kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder)value;
                     d1.s.c.k.e(builder, "$this$Json");
                     builder.setLenient(true);
                     builder.setIgnoreUnknownKeys(true);
                     return unit;
                  } else {
                     throw null;
                  }
               } else {
                  kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder)value;
                  d1.s.c.k.e(builder, "$this$Json");
                  builder.setLenient(true);
                  builder.setIgnoreUnknownKeys(true);
                  return unit;
               }
            } else {
               kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder)value;
               d1.s.c.k.e(builder, "$receiver");
               builder.setIgnoreUnknownKeys(true);
               builder.setLenient(true);
               return unit;
            }
         } else {
            kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder)value;
            d1.s.c.k.e(builder, "$receiver");
            builder.setIgnoreUnknownKeys(true);
            builder.setLenient(true);
            return unit;
         }
      } else {
         kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder)value;
         d1.s.c.k.e(builder, "$receiver");
         builder.setIgnoreUnknownKeys(true);
         builder.setLenient(true);
         return unit;
      }
   }
}
