/*
 * Checks that a bounding box keeps its corners, centre and dimensions right through five steps:
 * the zero box a new box starts as, growing it by a point, setting it from unordered corners, the
 * empty box left by inf(), and clearing. assertBox works out the expected centre and size from the
 * given corners, so one pair of arrays checks four vectors.
 */
package com.badlogic.gdx.math.collision;

import com.badlogic.gdx.math.Vector3;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BoundingBoxTest {

    /**
     * Zero tolerance works here because every expected value is a small integer, or a half or
     * difference of small integers, which a float holds exactly.
     */
    private static void assertVector(float x, float y, float z, Vector3 v) {
        assertEquals(x, v.x, 0f);
        assertEquals(y, v.y, 0f);
        assertEquals(z, v.z, 0f);
    }

    private static void assertBox(BoundingBox box, float[] min, float[] max) {
        assertVector(min[0], min[1], min[2], box.min);
        assertVector(max[0], max[1], max[2], box.max);
        // For the corners (2,1,0) and (4,3,5), the expected centre is (3,2,2.5) and the expected
        // dimensions are (2,2,5).
        assertVector((min[0] + max[0]) / 2, (min[1] + max[1]) / 2, (min[2] + max[2]) / 2, box.getCenter(new Vector3()));
        assertVector(max[0] - min[0], max[1] - min[1], max[2] - min[2], box.getDimensions(new Vector3()));
    }

    @Test
    public void setExtendAndResetKeepCornersCentreAndDimensions() {
        BoundingBox box = new BoundingBox();
        assertBox(box, new float[]{0, 0, 0}, new float[]{0, 0, 0});
        // Extending the zero box keeps the origin in.
        box.ext(new Vector3(5, 5, 5));
        assertBox(box, new float[]{0, 0, 0}, new float[]{5, 5, 5});
        // Corners given mixed are ordered per component.
        box.set(new Vector3(4, 1, 0), new Vector3(2, 3, 5));
        assertBox(box, new float[]{2, 1, 0}, new float[]{4, 3, 5});

        // The infinite box is empty: the first point added is both corners.
        box.inf();
        assertVector(0, 0, 0, box.getDimensions(new Vector3()));
        box.ext(new Vector3(1, 2, 3));
        assertBox(box, new float[]{1, 2, 3}, new float[]{1, 2, 3});
        // clr() is expected to return the box to the zero box the constructor made, not to the
        // empty box inf() left.
        box.clr();
        assertBox(box, new float[]{0, 0, 0}, new float[]{0, 0, 0});
    }
}
