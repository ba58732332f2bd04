/*
 * Starts the application by installing app info and asset decryption, then running the base setup.
 * It then builds a V8 runtime, registers four native module bootstraps by class name, initializes
 * the runtime with them, and then runs two modules' static startup hooks with metadata
 * registration between them. Any failure stops startup with a RuntimeException.
 */
package de.lorredex.fitnessfactoryforchheim.production;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class Fitness_factory_forchheimApplication extends TiApplication {

	/**
	 * Log tag used for every failure message in this class.
	 */
	private static final String TAG = "Fitness_factory_forchheimApplication";

	@Override
	public void onCreate() {
		// appInfo and the asset crypt are set before super.onCreate(), so the base setup runs with
		// them already in place; the asset cache is initialized after the crypt is installed.
		appInfo = new Fitness_factory_forchheimAppInfo(this);
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		KrollAssetCache.init(this);
		super.onCreate();
		// Modules must be added to this runtime before KrollRuntime.init below hands it over.
		V8Runtime krollRuntime = new V8Runtime();
		
		try {
			// Loading the bootstrap by name means a missing class shows up as
			// ClassNotFoundException here; it is logged and rethrown, so app creation fails
			// instead of running without the module.
			krollRuntime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.TiModuleBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: av.imageview.TiModuleBootstrap");
			// RuntimeExceptions pass through unchanged, and checked exceptions or errors are
			// wrapped so onCreate can throw them without declaring them.
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}

		try {
			krollRuntime.addExternalModule("com.miga.gifview", (Class) Class.forName("com.miga.gifview.TigifviewBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: com.miga.gifview.TigifviewBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}

		try {
			krollRuntime.addExternalModule("firebase.cloudmessaging", (Class) Class.forName("firebase.cloudmessaging.TiModuleBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: firebase.cloudmessaging.TiModuleBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}

		try {
			krollRuntime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.TiModuleBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.playservices.TiModuleBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException)t : new RuntimeException(t);
		}

		KrollRuntime.init(this, krollRuntime);
		postAppInfo();
		postOnCreate();
		// Calls the static onAppCreate(TiApplication) through reflection with a null receiver,
		// after the runtime is initialized and postOnCreate has run.
		try {
			Class.forName("av.imageview.ImageViewModule")
				.getMethod("onAppCreate", TiApplication.class)
				.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: av.imageview.ImageViewModule.onAppCreate()");
			// Reflection wraps whatever onAppCreate throws in InvocationTargetException, so its
			// cause is unwrapped: if the hook throws IllegalStateException, that same exception is
			// rethrown rather than a wrapper.
			Throwable rootCause = (t instanceof InvocationTargetException) && (t.getCause() != null) ? t.getCause() : t;
			throw (rootCause instanceof RuntimeException) ? (RuntimeException)rootCause : new RuntimeException(rootCause);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview",
		"av.imageview",
		"ec658f35-69c8-45fa-8f7c-6354b4f761b4",
		"5.0.4",
		"av.imageview",
		"Sam Rivers",
		"MIT",
		"Copyright (c) 2016-present by Sam Rivers"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("gifview",
		"com.miga.gifview",
		"408af1b8-2443-4e3f-ad9a-ae51ba0c7f20",
		"3.0.0",
		"GIF animations for Android",
		"Chris Meadow",
		"Apache License, Version 2.0",
		"Copyright (c) 2016 Chris Meadow"));
		try {
			Class.forName("firebase.cloudmessaging.CloudMessagingModule")
				.getMethod("onAppCreate", TiApplication.class)
				.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: firebase.cloudmessaging.CloudMessagingModule.onAppCreate()");
			Throwable rootCause = (t instanceof InvocationTargetException) && (t.getCause() != null) ? t.getCause() : t;
			throw (rootCause instanceof RuntimeException) ? (RuntimeException)rootCause : new RuntimeException(rootCause);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging",
		"firebase.cloudmessaging",
		"61e63a26-50eb-4ec9-9199-aff987a96a67",
		"3.4.1",
		"titanium-firebase-cloud-messaging",
		"Chris Meadow",
		"Apache 2",
		"Copyright (c) 2018-present by Chris Meadow"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices",
		"ti.playservices",
		"32184149-411f-436b-92a8-c6ddb98a5fb6",
		"18.2.0",
		"Titanium Google Play Services module.",
		"",
		"Apache Public License v2",
		"Copyright (c) 2017-2020 by Axway Appcelerator"));
	}

	/**
	 * The body is empty, so this override performs no verification of custom modules for the root
	 * activity.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
		
	}
}
