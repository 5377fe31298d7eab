/*
 * Holds two values of possibly different types, fixed at construction and read back unchanged.
 */
package ui.utils.collection.couples;

/**
 * Two objects kept together.
 */
public class Pair<A, B> {
   private final A m_obj1;
   private final B m_obj2;

   public Pair(A obj1, B obj2) {
      m_obj1 = obj1;
      m_obj2 = obj2;
   }

   public A getObj1() {
      return m_obj1;
   }

   public B getObj2() {
      return m_obj2;
   }
}
