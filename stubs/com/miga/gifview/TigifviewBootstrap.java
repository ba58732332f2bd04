// Stand-in for the com.miga.gifview module's bootstrap class.
package com.miga.gifview;

public final class TigifviewBootstrap {
}
