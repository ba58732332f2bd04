// Stand-in for the av.imageview module: keeps the app that it is started with.
package av.imageview;

import org.appcelerator.titanium.TiApplication;

public final class ImageViewModule {

	public static TiApplication app;

	public static void onAppCreate(TiApplication app) {
		ImageViewModule.app = app;
	}
}
