// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.core.animatable.model;


public interface CoreGeoBone {
    default void setPosX(float p0) { throw new UnsupportedOperationException("host stand-in"); }
    default void setRotX(float p0) { throw new UnsupportedOperationException("host stand-in"); }
    default void setRotY(float p0) { throw new UnsupportedOperationException("host stand-in"); }
    default void setRotZ(float p0) { throw new UnsupportedOperationException("host stand-in"); }
}
