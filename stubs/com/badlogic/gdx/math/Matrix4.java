package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX's Matrix4: a 4x4 matrix in column-major order (val[column * 4 + row]).
 */
public class Matrix4 {

    public final float[] val = new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    /** Sets this to an orthographic projection of the given box. */
    public Matrix4 setToOrtho(float left, float right, float bottom, float top, float near, float far) {
        java.util.Arrays.fill(val, 0f);
        val[0] = 2 / (right - left);
        val[5] = 2 / (top - bottom);
        val[10] = -2 / (far - near);
        val[12] = -(right + left) / (right - left);
        val[13] = -(top + bottom) / (top - bottom);
        val[14] = -(far + near) / (far - near);
        val[15] = 1;
        return this;
    }

    public Matrix4 set(Matrix4 matrix) {
        System.arraycopy(matrix.val, 0, val, 0, 16);
        return this;
    }

    /** Inverts this matrix (Gauss-Jordan elimination). */
    public Matrix4 inv() {
        // This works in doubles and throws only when a pivot is exactly zero, while libGDX
        // computes the inverse from a float determinant and throws when that is zero, so
        // near-singular matrices may invert here yet fail there, or differ in their last bits.
        double[] m = new double[16];
        double[] r = new double[16];
        for (int i = 0; i < 16; i++) {
            m[i] = val[i];
            r[i] = i % 5 == 0 ? 1 : 0;
        }
        for (int c = 0; c < 4; c++) {
            int pivot = c;
            for (int k = c + 1; k < 4; k++) {
                if (Math.abs(m[k * 4 + c]) > Math.abs(m[pivot * 4 + c])) pivot = k;
            }
            if (m[pivot * 4 + c] == 0) throw new RuntimeException("non-invertible matrix");
            for (int j = 0; j < 4; j++) {
                double t = m[c * 4 + j];
                m[c * 4 + j] = m[pivot * 4 + j];
                m[pivot * 4 + j] = t;
                t = r[c * 4 + j];
                r[c * 4 + j] = r[pivot * 4 + j];
                r[pivot * 4 + j] = t;
            }
            double d = m[c * 4 + c];
            for (int j = 0; j < 4; j++) {
                m[c * 4 + j] /= d;
                r[c * 4 + j] /= d;
            }
            for (int k = 0; k < 4; k++) {
                if (k == c) continue;
                double f = m[k * 4 + c];
                for (int j = 0; j < 4; j++) {
                    m[k * 4 + j] -= f * m[c * 4 + j];
                    r[k * 4 + j] -= f * r[c * 4 + j];
                }
            }
        }
        for (int i = 0; i < 16; i++) {
            val[i] = (float) r[i];
        }
        return this;
    }
}
