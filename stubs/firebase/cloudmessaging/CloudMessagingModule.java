// Stand-in for the firebase.cloudmessaging module: keeps the app that it is started with.
package firebase.cloudmessaging;

import org.appcelerator.titanium.TiApplication;

public final class CloudMessagingModule {

	public static TiApplication app;

	public static void onAppCreate(TiApplication app) {
		CloudMessagingModule.app = app;
	}
}
