// Stand-in for the av.imageview module's bootstrap class.
package av.imageview;

public final class TiModuleBootstrap {
}
