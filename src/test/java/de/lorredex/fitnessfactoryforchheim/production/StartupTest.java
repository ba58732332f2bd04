/*
 * Checks under Robolectric that the application's startup installs its asset crypt, hands four
 * external modules' bootstrap classes to the V8 runtime, gives the app to two modules and
 * registers each module's id and version. A second test defines the application class again under
 * a loader that hides every ti. class, and expects onCreate to fail.
 */
package de.lorredex.fitnessfactoryforchheim.production;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import av.imageview.ImageViewModule;
import firebase.cloudmessaging.CloudMessagingModule;

import java.util.stream.Collectors;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

	@Test
	public void startsWithItsModules() {
		// Robolectric has already created the application, so the checks below read static state
		// left by its startup.
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof Fitness_factory_forchheimApplication);
		assertTrue(KrollAssetHelper.assetCrypt instanceof AssetCryptImpl);
		// The map keeps insertion order, so adding the same modules in another order fails this
		// string match.
		assertEquals("{av.imageview=class av.imageview.TiModuleBootstrap, com.miga.gifview=class com.miga.gifview.TigifviewBootstrap, "
			+ "firebase.cloudmessaging=class firebase.cloudmessaging.TiModuleBootstrap, ti.playservices=class ti.playservices.TiModuleBootstrap}",
			((V8Runtime) KrollRuntime.getInstance()).externalModules.toString());
		assertSame(app, ImageViewModule.app);
		assertSame(app, CloudMessagingModule.app);
		assertEquals("av.imageview 5.0.4, com.miga.gifview 3.0.0, firebase.cloudmessaging 3.4.1, ti.playservices 18.2.0",
			KrollModule.customModuleInfos.values().stream().map(i -> i.id + " " + i.version).collect(Collectors.joining(", ")));
	}

	@Test
	public void aModuleThatCannotBeLoadedAbortsStartUp() throws Exception {
		String name = Fitness_factory_forchheimApplication.class.getName();
		// The class's bytes are needed because the parent loader would just return the already
		// loaded class.
		byte[] code = getClass().getResourceAsStream("Fitness_factory_forchheimApplication.class").readAllBytes();
		// Loads the app class anew where one module's bootstrap class is missing.
		Application app = (Application) new ClassLoader(getClass().getClassLoader()) {
			@Override
			protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
				// This removes ti.playservices' bootstrap class; the app class name does not start
				// with ti., so it passes through.
				if (className.startsWith("ti.")) throw new ClassNotFoundException(className);
				// Defining the app class here makes its references resolve through this loader, so
				// the hidden class goes missing.
				return className.equals(name) ? defineClass(name, code, 0, code.length) : super.loadClass(className, resolve);
			}
		}.loadClass(name).getConstructor().newInstance();
		// Constructing succeeds; the ClassNotFoundException surfaces only in onCreate, wrapped in
		// a RuntimeException.
		assertTrue(assertThrows(RuntimeException.class, app::onCreate).getCause() instanceof ClassNotFoundException);
	}
}
