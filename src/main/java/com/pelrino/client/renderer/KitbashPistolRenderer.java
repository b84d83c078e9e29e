package com.pelrino.client.renderer;

import com.pelrino.client.model.KitbashPistolGeoModel;
import com.pelrino.item.KitbashPistolItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/** Renders the kitbash pistol with its GeckoLib model. */
public class KitbashPistolRenderer extends GeoItemRenderer<KitbashPistolItem> {
	/**
	 * Each renderer builds its own KitbashPistolGeoModel instance.
	 */
	public KitbashPistolRenderer() {
		super(new KitbashPistolGeoModel());
	}
}
