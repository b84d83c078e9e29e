// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

/** A bone read from a geo.json: pivot and initial rotation, plus its current position and rotation. */
public class GeoBone implements CoreGeoBone {
    private final String name;
    private final GeoBone parent;
    public final List<GeoBone> children = new ArrayList<>();
    public final float pivotX, pivotY, pivotZ;
    private final float initRotX, initRotY, initRotZ;
    private float posX, posY, posZ, rotX, rotY, rotZ;

    public GeoBone(String name, GeoBone parent, float[] pivot, float[] rotation) {
        this.name = name;
        this.parent = parent;
        pivotX = pivot[0]; pivotY = pivot[1]; pivotZ = pivot[2];
        initRotX = rotation[0]; initRotY = rotation[1]; initRotZ = rotation[2];
        reset();
    }

    /** Back to the geo.json pose (done before each frame's animation). */
    public void reset() {
        posX = posY = posZ = 0;
        rotX = initRotX; rotY = initRotY; rotZ = initRotZ;
    }

    public String getName() { return name; }
    public GeoBone getParent() { return parent; }
    public float getPosX() { return posX; }
    public float getPosY() { return posY; }
    public float getPosZ() { return posZ; }
    public float getRotX() { return rotX; }
    public float getRotY() { return rotY; }
    public float getRotZ() { return rotZ; }
    public void setPosX(float x) { posX = x; }
    public void setRotX(float x) { rotX = x; }
    public void setRotY(float y) { rotY = y; }
    public void setRotZ(float z) { rotZ = z; }

    public String toString() {
        return name + "[pos " + posX + "," + posY + "," + posZ + " rot " + rotX + "," + rotY + "," + rotZ + "]";
    }
}
