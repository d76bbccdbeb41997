/*
 * Builds, when the class loads, a one-element D5.c_2 array holding a y5.k_2 created for this
 * class.
 */
package app.sessions;

public final class SessionSerializers {
   public static final D5.c_2[] $$delegatedProperties;

   static {
      y5.k_2 property = new y5.k_2(SessionSerializers.class);
      y5.o_2.a.getClass();
      $$delegatedProperties = new D5.c_2[]{property};
   }
}
