package com.badlogic.gdx.math.collision;

import com.badlogic.gdx.math.Vector3;

import java.io.Serializable;

/** Encapsulates an axis aligned bounding box. */
public class BoundingBox implements Serializable {

   /** the minimum and maximum vector **/
   public final Vector3 min = new Vector3(), max = new Vector3();
   /** the center of the bounding box **/
   private final Vector3 d = new Vector3();
   /** the dimensions of the bounding box **/
   private final Vector3 e = new Vector3();

   private static final Vector3 c = new Vector3();

   /** Constructs a new bounding box with zero minimum and maximum vector. */
   public BoundingBox() {
      clr();
   }

   /** Gets the center of this bounding box.
    * @param out The {@link Vector3} to be use for returning the result.
    * @return The out parameter for chaining */
   public Vector3 getCenter (Vector3 out) {
      // The center is kept in d and is only recalculated by set(Vector3, Vector3); the reset in inf()
      // leaves it at zero.
      return out.set(d);
   }

   /** Gets the dimensions (width, height and depth) of this bounding box.
    * @param out The {@link Vector3} to be use for returning the result.
    * @return The out parameter for chaining */
   public Vector3 getDimensions (Vector3 out) {
      return out.set(e);
   }

   /** Sets the minimum and maximum vector from the given vectors, taking the smaller and larger value per component. This has
    * the overhead of recalculating the center and dimensions of the bounding box. */
   public BoundingBox set (Vector3 minimum, Vector3 maximum) {
      // Each component is ordered independently, so passing the corners swapped still gives a
      // valid box, e.g. (4,1,0) and (2,3,5) give minimum (2,1,0) and maximum (4,3,5).
      this.min.set(minimum.x < maximum.x ? minimum.x : maximum.x, minimum.y < maximum.y ? minimum.y : maximum.y,
            minimum.z < maximum.z ? minimum.z : maximum.z);
      this.max.set(minimum.x > maximum.x ? minimum.x : maximum.x, minimum.y > maximum.y ? minimum.y : maximum.y,
            minimum.z > maximum.z ? minimum.z : maximum.z);
      // Center and dimensions come from both corners, so they must follow the two assignments
      // above.
      this.d.set(this.min).add(this.max).scl(0.5f);
      this.e.set(this.max).sub(this.min);
      return this;
   }

   /** Sets the minimum and maximum vector to positive and negative infinity. */
   public BoundingBox inf () {
      // Infinite corners form an empty box: the first point added through ext(Vector3) becomes both
      // corners. Center and dimensions stay zero and do not match these corners until then.
      this.min.set(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
      this.max.set(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
      this.d.set(0, 0, 0);
      this.e.set(0, 0, 0);
      return this;
   }

   /** Extends the bounding box by the given vector. This has the overhead of recalculating the center and dimensions of the
    * bounding box.
    * @param point The vector
    * @return This bounding box for chaining. */
   public BoundingBox ext (final Vector3 point) {
      // With the zero box from the constructor the origin stays inside: adding (5,5,5) gives
      // minimum (0,0,0) and maximum (5,5,5).
      return set(min.set(min(min.x, point.x), min(min.y, point.y), min(min.z, point.z)),
            max.set(Math.max(max.x, point.x), Math.max(max.y, point.y), Math.max(max.z, point.z)));
   }

   /** Resets the minimum and maximum vector to zero and recalculates the center and dimensions of the bounding box. */
   public BoundingBox clr () {
      return set(this.min.set(0, 0, 0), this.max.set(0, 0, 0));
   }

   @Override
   public String toString () {
      return "[" + min + "|" + max + "]";
   }

   /** @return the smaller of the two given numbers. */
   final static float min (final float first, final float second) {
      // If second is NaN, the comparison is false and first is returned. A NaN first is returned
      // as is.
      return !(first > second) ? first : second;
   }
}
