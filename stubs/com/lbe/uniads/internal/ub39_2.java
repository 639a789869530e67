// Stand-in for the ad SDK's (com.lbe.uniads) internal native ad data, which callers only hold.
package com.lbe.uniads.internal;

public final class ub39_2 {
}
