package de.lorredex.fitnessfactoryforchheim.production;

import org.appcelerator.kroll.util.KrollAssetHelper;

// The app hides no assets, so there is nothing here to read them back.
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
}
