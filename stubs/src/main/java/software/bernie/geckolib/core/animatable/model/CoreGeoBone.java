// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.core.animatable.model;

/** A model bone: position offset (model units) and rotation (radians). */
public interface CoreGeoBone {
    String getName();
    float getPosX();
    float getPosY();
    float getPosZ();
    float getRotX();
    float getRotY();
    float getRotZ();
    void setPosX(float x);
    void setRotX(float x);
    void setRotY(float y);
    void setRotZ(float z);
}
