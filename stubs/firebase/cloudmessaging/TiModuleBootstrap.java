// Stand-in for the firebase.cloudmessaging module's bootstrap class.
package firebase.cloudmessaging;

public final class TiModuleBootstrap {
}
