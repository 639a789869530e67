// Stand-in for the ad SDK's (com.lbe.uniads) placement; callers only name Placement.Params.
package placement;

public final class Placement {

    public static final class Params {
    }
}
