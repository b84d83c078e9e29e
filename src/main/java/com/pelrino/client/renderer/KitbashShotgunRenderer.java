package com.pelrino.client.renderer;

import com.pelrino.client.model.KitbashShotgunGeoModel;
import com.pelrino.item.KitbashShotgunItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/** Renders the kitbash shotgun with its GeckoLib model. */
public class KitbashShotgunRenderer extends GeoItemRenderer<KitbashShotgunItem> {
	/**
	 * Each renderer builds its own KitbashShotgunGeoModel instance here.
	 */
	public KitbashShotgunRenderer() {
		super(new KitbashShotgunGeoModel());
	}
}
