package unnamed;

/**
 * Sets both the b and c flags of a Json builder and returns d1.n.a.
 */
public final class JsonSettingsConfigurator extends d1.s.c.l implements d1.s.b.l {
   /**
    * All five shared instances configure the builder identically, whatever their names say. Their
    * kinds are not declared in numeric order.
    */
   public static final JsonSettingsConfigurator defaultJson = new JsonSettingsConfigurator(0);
   public static final JsonSettingsConfigurator lenientJson = new JsonSettingsConfigurator(1);
   public static final JsonSettingsConfigurator compactJson = new JsonSettingsConfigurator(4);
   public static final JsonSettingsConfigurator strictJson = new JsonSettingsConfigurator(2);
   public static final JsonSettingsConfigurator prettyJson = new JsonSettingsConfigurator(3);
   public final int kind;

   public JsonSettingsConfigurator(int kind) {
      super(1);
      this.kind = kind;
   }

   @Override
   public final Object m(Object value) {
      d1.n unit = d1.n.a;
      int kind = this.kind;
      // The value must be an e1.b.o.e builder or the cast fails. Kinds outside 0..4 throw
      // NullPointerException.
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               if (kind != 3) {
                  if (kind == 4) {
                     e1.b.o.e builder = (e1.b.o.e)value;
                     d1.s.c.k.e(builder, "$this$Json");
                     builder.c = true;
                     builder.b = true;
                     return unit;
                  } else {
                     throw null;
                  }
               } else {
                  e1.b.o.e builder = (e1.b.o.e)value;
                  d1.s.c.k.e(builder, "$this$Json");
                  builder.c = true;
                  builder.b = true;
                  return unit;
               }
            } else {
               e1.b.o.e builder = (e1.b.o.e)value;
               d1.s.c.k.e(builder, "$receiver");
               builder.b = true;
               builder.c = true;
               return unit;
            }
         } else {
            e1.b.o.e builder = (e1.b.o.e)value;
            d1.s.c.k.e(builder, "$receiver");
            builder.b = true;
            builder.c = true;
            return unit;
         }
      } else {
         e1.b.o.e builder = (e1.b.o.e)value;
         d1.s.c.k.e(builder, "$receiver");
         builder.b = true;
         builder.c = true;
         return unit;
      }
   }
}
