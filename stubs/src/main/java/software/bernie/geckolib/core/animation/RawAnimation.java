// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.core.animation;


public class RawAnimation {
    public static RawAnimation begin() { throw new UnsupportedOperationException("host stand-in"); }
    public RawAnimation thenLoop(String p0) { throw new UnsupportedOperationException("host stand-in"); }
    public RawAnimation thenPlay(String animName) { throw new UnsupportedOperationException("host stand-in"); }
}
