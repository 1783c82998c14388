package com.badlogic.gdx.math.a;

import com.badlogic.gdx.math.Vector3;

import java.io.Serializable;

/** Encapsulates an axis aligned bounding box. */
public class a_2 implements Serializable {

   /** the minimum and maximum vector **/
   public final Vector3 a = new Vector3(), b = new Vector3();
   /** the center of the bounding box **/
   private final Vector3 d = new Vector3();
   /** the dimensions of the bounding box **/
   private final Vector3 e = new Vector3();

   private static final Vector3 c = new Vector3();

   /** Constructs a new bounding box with zero minimum and maximum vector. */
   public a_2() {
      b();
   }

   /** Gets the center of this bounding box.
    * @param out The {@link Vector3} to be use for returning the result.
    * @return The out parameter for chaining */
   public Vector3 a (Vector3 out) {
      // The center is kept in d and is only recalculated by a(Vector3, Vector3); the reset in a()
      // leaves it at zero.
      return out.a(d);
   }

   /** Gets the dimensions (width, height and depth) of this bounding box.
    * @param out The {@link Vector3} to be use for returning the result.
    * @return The out parameter for chaining */
   public Vector3 b (Vector3 out) {
      return out.a(e);
   }

   /** Sets the minimum and maximum vector from the given vectors, taking the smaller and larger value per component. This has
    * the overhead of recalculating the center and dimensions of the bounding box. */
   public a_2 a (Vector3 minimum, Vector3 maximum) {
      // Each component is ordered independently, so passing the corners swapped still gives a
      // valid box, e.g. (4,1,0) and (2,3,5) give minimum (2,1,0) and maximum (4,3,5).
      this.a.a(minimum.x < maximum.x ? minimum.x : maximum.x, minimum.y < maximum.y ? minimum.y : maximum.y,
            minimum.z < maximum.z ? minimum.z : maximum.z);
      this.b.a(minimum.x > maximum.x ? minimum.x : maximum.x, minimum.y > maximum.y ? minimum.y : maximum.y,
            minimum.z > maximum.z ? minimum.z : maximum.z);
      // Center and dimensions come from both corners, so they must follow the two assignments
      // above.
      this.d.a(this.a).b(this.b).a(0.5f);
      this.e.a(this.b).c(this.a);
      return this;
   }

   /** Sets the minimum and maximum vector to positive and negative infinity. */
   public a_2 a () {
      // Infinite corners form an empty box: the first point added through c(Vector3) becomes both
      // corners. Center and dimensions stay zero and do not match these corners until then.
      this.a.a(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
      this.b.a(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
      this.d.a(0, 0, 0);
      this.e.a(0, 0, 0);
      return this;
   }

   /** Extends the bounding box by the given vector. This has the overhead of recalculating the center and dimensions of the
    * bounding box.
    * @param point The vector
    * @return This bounding box for chaining. */
   public a_2 c (final Vector3 point) {
      // With the zero box from the constructor the origin stays inside: adding (5,5,5) gives
      // minimum (0,0,0) and maximum (5,5,5).
      return a(a.a(a(a.x, point.x), a(a.y, point.y), a(a.z, point.z)),
            b.a(Math.max(b.x, point.x), Math.max(b.y, point.y), Math.max(b.z, point.z)));
   }

   /** Resets the minimum and maximum vector to zero and recalculates the center and dimensions of the bounding box. */
   public a_2 b () {
      return a(this.a.a(0, 0, 0), this.b.a(0, 0, 0));
   }

   @Override
   public String toString () {
      return "[" + a + "|" + b + "]";
   }

   /** @return the smaller of the two given numbers. */
   final static float a (final float first, final float second) {
      // If second is NaN, the comparison is false and first is returned. A NaN first is returned
      // as is.
      return !(first > second) ? first : second;
   }
}
