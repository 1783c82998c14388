package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX's Vector3.
 */
public class Vector3 {

    public float x, y, z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Sets the components. */
    public Vector3 set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    /** Sets the components from the other vector. */
    public Vector3 set(Vector3 v) {
        return set(v.x, v.y, v.z);
    }

    /** Adds the other vector. */
    public Vector3 add(Vector3 v) {
        return set(x + v.x, y + v.y, z + v.z);
    }

    /** Subtracts the other vector. */
    public Vector3 sub(Vector3 v) {
        return set(x - v.x, y - v.y, z - v.z);
    }

    /** Scales by the scalar. */
    public Vector3 scl(float scalar) {
        return set(x * scalar, y * scalar, z * scalar);
    }

    /** Multiplies by the matrix, without the perspective divide. */
    public Vector3 mul(Matrix4 matrix) {
        float[] m = matrix.val;
        return set(x * m[0] + y * m[4] + z * m[8] + m[12], x * m[1] + y * m[5] + z * m[9] + m[13],
                x * m[2] + y * m[6] + z * m[10] + m[14]);
    }

    /** Multiplies by the matrix and divides by w. */
    public Vector3 prj(Matrix4 matrix) {
        float[] m = matrix.val;
        float w = 1f / (x * m[3] + y * m[7] + z * m[11] + m[15]);
        return set((x * m[0] + y * m[4] + z * m[8] + m[12]) * w, (x * m[1] + y * m[5] + z * m[9] + m[13]) * w,
                (x * m[2] + y * m[6] + z * m[10] + m[14]) * w);
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + "," + z + ")";
    }
}
