/*
 * Supplies the app info object the runtime expects; its constructor ignores the app it receives.
 */
package de.lorredex.fitnessfactoryforchheim.production;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class Fitness_factory_forchheimAppInfo implements ITiAppInfo {

	public Fitness_factory_forchheimAppInfo(TiApplication app) {
	}
}
