// Stand-in for the ad SDK's (com.lbe.uniads) request built by an ad provider; callers only name
// the type.
package request;

public final class AdRequest {
}
