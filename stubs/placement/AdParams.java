// Stand-in for the ad SDK's (com.lbe.uniads) per-request ad parameters; callers only name the type.
package placement;

public final class AdParams<T> {
}
